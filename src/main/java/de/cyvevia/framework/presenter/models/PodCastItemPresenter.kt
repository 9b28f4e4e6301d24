/*
 * Builds an episode row from one media model. Its texts are read once at construction; only the
 * two flags change afterwards.
 */
package de.cyvevia.framework.presenter.models

import androidx.databinding.ObservableBoolean
import de.cyvevia.framework.models.media.IMediaModel

/**
 * A podcast episode in the podcast list: its titles, whether it is the one playing and whether its
 * description is expanded.
 */
class PodCastItemPresenter(val mediaModel: IMediaModel) : APodCastItemPresenter() {

    val mIsCurrentlyPlaying = ObservableBoolean(false)
    val mDetailContentVisible = ObservableBoolean(false)

    /**
     * A missing mediaContent leaves all three texts null, and later changes to the model do not
     * reach these fields.
     */
    val title: String? = mediaModel.mediaContent?.title
    val topLine: String? = mediaModel.mediaContent?.topLine
    val text: String? = mediaModel.mediaContent?.text

    fun onToggleDetailContent() {
        mDetailContentVisible.set(!mDetailContentVisible.get())
    }
}
