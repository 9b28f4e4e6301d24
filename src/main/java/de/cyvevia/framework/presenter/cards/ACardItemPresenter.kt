/*
 * Base of the card presenters. Subclasses supply the content type and the tracking data; this
 * class keeps a bindable scroll switch and sends the shown-card event through a tracking module
 * looked up in Koin when needed.
 */
package de.cyvevia.framework.presenter.cards

import androidx.databinding.Bindable
import de.appsfactory.mvplib.presenter.MVPRecyclerItem
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.tracking.ArticleModuleTracker
import org.koin.core.component.KoinComponent

/**
 * One card of an article's card pager. Cards scroll their content unless the pager turns it off,
 * and report being shown to tracking.
 *
 * @param trackingPixel the article's tracking pixel, may be absent
 */
abstract class ACardItemPresenter(val trackingPixel: IMediaTrackingPixel?) : MVPRecyclerItem(), KoinComponent {

    abstract val cardContentType: CardContentType

    abstract val trackingInfoModel: TrackingInfoCardInfoModel

    private var mScrollEnabled = true

    @Bindable
    fun isScrollEnabled(): Boolean = mScrollEnabled

    fun setScrollEnabled(scrollEnabled: Boolean) {
        mScrollEnabled = scrollEnabled
        // Notifies the bindable property so that a bound view picks up the new value right away.
        notifyPropertyChanged(BR.scrollEnabled)
    }

    /**
     * Tracks that the card became the selected card of its pager.
     *
     * @param position position of the card in the pager
     */
    fun trackCardShownAction(position: Int) {
        // getOrNull gives null when no ITrackingModule is registered in Koin, and then nothing is
        // tracked. A new ArticleModuleTracker is built on each call.
        getKoin().getOrNull<ITrackingModule>()?.let {
            ArticleModuleTracker(it).trackCard(position, trackingInfoModel)
        }
    }
}
