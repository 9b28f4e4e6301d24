/*
 * Provides the loading row at the end of the podcast list, which reads the parent's loading flag
 * afresh each time it is asked.
 */
package de.cyvevia.framework.presenter.models

import de.cyvevia.framework.presenter.AAudioPlayerItemViewPresenter

/**
 * The last row of the podcast list: it stands for further episodes still loading for [parent].
 */
class PodCastLastItemPresenter(val parent: AAudioPlayerItemViewPresenter) : APodCastItemPresenter() {

    val isLoading: Boolean
        get() = parent.isTitleListLoading.get()
}
