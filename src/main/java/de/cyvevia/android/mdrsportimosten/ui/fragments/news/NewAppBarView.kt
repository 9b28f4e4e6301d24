/*
 * Lets layouts place the news app bar as a single view. Whichever of the three constructors runs,
 * the binding initializer runs right after the AppBarLayout constructor, so binding is filled
 * before the view is returned.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.AppBarLayout
import de.cyvevia.android.mdrsportimosten.databinding.NewsAppBarViewBinding

class NewAppBarView : AppBarLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Inflated during construction with this view as parent: title, back, burger and filter buttons.
     */
    val binding: NewsAppBarViewBinding = NewsAppBarViewBinding.inflate(LayoutInflater.from(context), this)

}
