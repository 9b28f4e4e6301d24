package de.cyvevia.android.mdrsportimosten.networking.logic.impl

import de.appsfactory.mvplib.annotations.MVPInject
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IWidgetLogic
import de.cyvevia.android.mdrsportimosten.networking.models.widget.ApiWidget
import de.cyvevia.android.mdrsportimosten.networking.repository.IWidgetRepository
import de.cyvevia.framework.exceptions.ApiErrorException
import java.net.ConnectException

class WidgetLogic : IWidgetLogic {
    @MVPInject
    private lateinit var widgetRepository: IWidgetRepository

    override fun getWidgetData(filter : String): ApiWidget? {
        return try {
            // The first repository parameter keeps its default value
            val call = if (filter.isNotEmpty())
                widgetRepository.loadWidgetWithFilter(filter = filter)
            else
                widgetRepository.loadWidget()
            val response =  call.execute()
            if (response.isSuccessful)
                return response.body()
            else
                null
        } catch (e: ApiErrorException) {
            null
        } catch (c: ConnectException) {
            null
        }
    }
}
