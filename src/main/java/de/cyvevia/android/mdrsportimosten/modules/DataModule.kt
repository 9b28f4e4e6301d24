/*
 * Supplies the data layer setup to ADataModule: the API base URL, the repository interfaces listed
 * as external API services, and a sport logic instance taken from Koin.
 */
package de.cyvevia.android.mdrsportimosten.modules

import android.content.Context
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.ISportLogic
import de.cyvevia.android.mdrsportimosten.networking.repository.IPushRepository
import de.cyvevia.android.mdrsportimosten.networking.repository.ISportRepository
import de.cyvevia.android.mdrsportimosten.networking.repository.IVotingRepository
import de.cyvevia.android.mdrsportimosten.networking.repository.IWidgetRepository
import de.cyvevia.framework.modules.ADataModule
import org.koin.java.KoinJavaComponent

class DataModule(val context: Context) : ADataModule(context) {
    override val baseUrl: String = "https://www.sport-news.example/api/v1/"

    /**
     * Koin's inject is lazy, so an ISportLogic binding only has to exist by the time sportLogic is
     * first read, not when the module is built.
     */
    val sportLogic: ISportLogic by KoinJavaComponent.inject(ISportLogic::class.java)

    override val externalApiServices: List<Class<*>> = listOf(
        ISportRepository::class.java,
        IPushRepository::class.java,
        IVotingRepository::class.java,
        IWidgetRepository::class.java
    )
}
