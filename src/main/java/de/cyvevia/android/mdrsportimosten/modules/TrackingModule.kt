/*
 * Builds the analytics trackers from the optional config, adding each provider only when the
 * config allows it. The live-endpoint switch below decides the InfOnline tracker's third argument.
 */
package de.cyvevia.android.mdrsportimosten.modules

import android.app.Application

import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.modules.ATrackingModule
import de.cyvevia.framework.tracking.AdjustTracker
import de.cyvevia.framework.tracking.AtiTracker
import de.cyvevia.framework.tracking.ITracker
import de.cyvevia.framework.tracking.InfOnlineTracker

import java.util.ArrayList

class TrackingModule(context: Application) : ATrackingModule(context) {

    companion object {
        private val INF_ONLINE_OFFER_ID = "YOUR_INF_ONLINE_OFFER_ID"
        private val INF_ONLINE_CP_PARAM: String = "mdr_sp_and_neu"
    }

    override fun createTracker(config: IConfig?): Collection<ITracker> {

        val trackerList = ArrayList<ITracker>()

        // A null config or a null provider list enables this tracker; otherwise the list must
        // contain "ivw". Because useLiveEndpoint returns true, the third argument is false.
        if (config == null || config.trackingProviders == null || config.trackingProviders.contains("ivw")) {
            val infOnlineTracker = InfOnlineTracker(
                INF_ONLINE_OFFER_ID,
                INF_ONLINE_CP_PARAM,
                !useLiveEndpoint()
            )
            trackerList.add(infOnlineTracker)
        }

        // Unlike the other providers, this one needs a non-null config and a non-null atiConfig,
        // so a null config skips it.
        if (config != null && (config.trackingProviders == null || config.trackingProviders.contains("ati"))) {
            val atiTrackerConfig = config.atiConfig
            if (atiTrackerConfig != null) {
                val atiTracker = AtiTracker(
                    config,
                    2021100501.toString(),
                    596352
                )
                trackerList.add(atiTracker)
            }
        }

        // For example, providers ["adjust"] yield only Adjust, and a null config yields InfOnline
        // and Adjust but no ATI.
        if (config == null || config.trackingProviders == null || config.trackingProviders.contains("adjust")) {
            trackerList.add(AdjustTracker())
        }

        return trackerList
    }

    override fun useLiveEndpoint() = true
}
