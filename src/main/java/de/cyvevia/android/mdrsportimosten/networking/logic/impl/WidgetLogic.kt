/*
 * Fetches widget data synchronously through the injected widget repository. It uses the filtered
 * endpoint when a filter is given and the plain endpoint for an empty filter. An unsuccessful
 * response, an ApiErrorException or a ConnectException all yield null, so callers see the same
 * result for every handled failure.
 */
package de.cyvevia.android.mdrsportimosten.networking.logic.impl

import android.content.Context
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IWidgetLogic
import de.cyvevia.android.mdrsportimosten.networking.models.widget.ApiWidget
import de.cyvevia.android.mdrsportimosten.networking.repository.IWidgetRepository
import de.cyvevia.framework.exceptions.ApiErrorException
import java.net.ConnectException

class WidgetLogic(context: Context) : IWidgetLogic {
    @MVPInject
    private lateinit var widgetRepository: IWidgetRepository

    init {
        MVPInjector.inject(context, this)
    }

    override fun getWidgetData(filter : String): ApiWidget? {
        return try {
            // The first repository parameter keeps its default value
            val call = if (filter.isNotEmpty())
                widgetRepository.loadWidgetWithFilter(filter = filter)
            else
                widgetRepository.loadWidget()
            // execute blocks the calling thread, so this method has to be called off the Android
            // main thread.
            val response =  call.execute()
            if (response.isSuccessful)
                return response.body()
            else
                null
        } catch (e: ApiErrorException) {
            // Only ApiErrorException and ConnectException are turned into null; any other
            // exception reaches the caller.
            null
        } catch (c: ConnectException) {
            null
        }
    }
}
