/*
 * Provides the app configuration, keeping one copy in memory that is filled from the local
 * database and, when an update is forced, is first refreshed from the backend. Both getters prune
 * invalid objects from a downloaded config, write it to the database and then push its
 * show-player-on-startup flag into the settings module. The blocking getter always reloads from
 * the database after writing, so the cache holds the stored form. The reactive getter caches the
 * downloaded object itself. Dependencies are injected in the constructor, and both getters rely on
 * that.
 */
package de.cyvevia.framework.logic

import android.content.Context
import android.text.TextUtils
import android.util.Log

import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.modules.ASettingsModule
import de.cyvevia.framework.networking.IApiConfigRepository
import de.cyvevia.framework.networking.model.ApiConfig
import de.cyvevia.framework.persistence.IDbConfigRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

class ConfigLogic(val context: Context) : IConfigLogic {

    companion object {
        private val TAG = ConfigLogic::class.java.simpleName
    }

    @field:MVPInject
    private lateinit var mDbConfigRepository: IDbConfigRepository
    @field:MVPInject
    private lateinit var mApiConfigRepository: IApiConfigRepository
    @field:MVPInject
    private lateinit var mSettingsModule: ASettingsModule

    /**
     * Shared cache for both getters. It is null until the first load and is replaced only when it
     * is null or an update is forced.
     */
    private var mConfig: IConfig? = null

    init {
        MVPInjector.inject(context, this)
    }

    /**
     * CAUTION: should not be used for UI related things!
     *
     * Note: accesses the database and server and should not be called from UI thread.
     *
     * @param forceUpdate true if the config should be downloaded from the backend
     */
    override fun getConfig(forceUpdate: Boolean): IConfig? {
        // Without forceUpdate, a cached config is returned as is. A first call without forceUpdate
        // reads only the database and never the network.
        if (mConfig == null || forceUpdate) {
            var config: ApiConfig? = null

            if (forceUpdate) {
                val hostName = context.getString(
                        if (mSettingsModule.isDevConfigEnable())
                            de.cyvevia.framework.core.R.string.appconfig_url_dev
                        else
                            de.cyvevia.framework.core.R.string.appconfig_url)
                if (!TextUtils.isEmpty(hostName)) {
                    try {
                        // A failed download (IOException) is only logged and leaves config null,
                        // so the code below falls back to whatever the database holds.
                        config = mApiConfigRepository.loadConfig(hostName).execute().body()
                    } catch (exception: IOException) {
                        Log.e(TAG, "Error while loading config from api", exception)
                    }
                }
            }

            if (config != null) {
                config.removeInvalidObjects()
                mDbConfigRepository.writeConfig(context, config)
            }

            // The database is read back even after a successful download, so the cache matches the
            // stored copy rather than the downloaded object.
            mConfig = mDbConfigRepository.restoreConfig(context)
            mConfig?.showPlayerOnStartup()?.let {
                mSettingsModule.setShowMiniAudioPlayerOnStartDefault(it)
            }
        }

        return mConfig
    }

    override fun getConfigRx(forceUpdate: Boolean): Observable<out IConfig> {
        val hostName = context.getString(
            if (mSettingsModule.isDevConfigEnable())
                de.cyvevia.framework.core.R.string.appconfig_url_dev
            else
                de.cyvevia.framework.core.R.string.appconfig_url)

        if (forceUpdate) {
            return mApiConfigRepository.loadConfigRx(hostName)
                .onErrorReturn {
                    // On any download error, the stored config is wrapped in a new ApiConfig with
                    // an empty list, and the flatMap below writes that back to the database as
                    // well.
                    val restoredConfig = mDbConfigRepository.restoreConfig(context)
                    ApiConfig(restoredConfig, emptyList())
                }
                .flatMap { apiConfig ->
                    mConfig = apiConfig
                    // mConfig points at this same object, so pruning here also changes the cached
                    // copy.
                    apiConfig.removeInvalidObjects()
                    mDbConfigRepository.writeConfig(context, apiConfig)

                    mConfig?.showPlayerOnStartup()?.let {
                        mSettingsModule.setShowMiniAudioPlayerOnStartDefault(it)
                    }

                    Observable.just(apiConfig)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Without forceUpdate, the value is emitted synchronously from the cache or database
            // on the caller's thread. The not-null assertion throws if neither has a config.
            if (mConfig == null) {
                mConfig = mDbConfigRepository.restoreConfig(context)
            }

            return Observable.just(mConfig!!)
        }
    }
}
