/*
 * Lets audio item views give their layout as an abstract property. getItemLayoutId passes it to
 * APlayerItemView, which inflates it in createView during init.
 */
package de.cyvevia.framework.ui.view

import android.content.Context
import de.cyvevia.framework.presenter.AAudioPlayerItemViewPresenter

/**
 * View of an audio player item; its layout is [layoutId].
 */
abstract class AAudioPlayerItemView<P : AAudioPlayerItemViewPresenter>(context: Context) : APlayerItemView<P>(context) {

    abstract val layoutId: Int

    override fun getItemLayoutId(): Int = layoutId
}
