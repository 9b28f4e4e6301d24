/*
 * App bar layout that inflates the subscription app bar binding into itself in every constructor
 * and exposes that binding to callers.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.appbar.AppBarLayout

import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionAppBarBinding

class SubscriptionAppBarView : AppBarLayout {
    constructor(context: Context) : super(context) {
        binding = SubscriptionAppBarBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = SubscriptionAppBarBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = SubscriptionAppBarBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Kotlin requires each constructor to assign this val, so any constructor added later must
     * inflate the binding too.
     */
    val binding: SubscriptionAppBarBinding
}
