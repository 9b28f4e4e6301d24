/*
 * Both variants take forceUpdate; getConfig may return null, while getConfigRx delivers configs
 * through an Observable.
 */
package de.cyvevia.framework.logic

import de.cyvevia.framework.models.IConfig
import io.reactivex.Observable

/**
 * The app config: downloaded from the backend, stored locally, with a bundled default.
 */
interface IConfigLogic {
    fun getConfig(forceUpdate: Boolean): IConfig?

    fun getConfigRx(forceUpdate: Boolean): Observable<out IConfig>
}
