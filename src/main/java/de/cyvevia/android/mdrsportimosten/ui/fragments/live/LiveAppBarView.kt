/*
 * App bar that inflates its layout into itself when constructed. It exposes the binding so that
 * callers can reach the child views.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.AppBarLayout
import de.cyvevia.android.mdrsportimosten.databinding.LiveAppBarViewBinding

class LiveAppBarView : AppBarLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Runs after whichever constructor is used, since property initializers follow the super call.
     * Passing this as the parent attaches the inflated views.
     */
    val binding: LiveAppBarViewBinding = LiveAppBarViewBinding.inflate(LayoutInflater.from(context), this)

}
