package de.cyvevia.framework.presenter

import android.content.Context

/**
 * Presenter bound to the inline player view's frame; the item views have their own presenters.
 */
class InlinePlayerViewPresenter(val context: Context)
