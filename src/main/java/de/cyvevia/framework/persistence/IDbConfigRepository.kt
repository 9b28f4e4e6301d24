/*
 * Contract for saving a config and reading it back; both calls take a Context.
 */
package de.cyvevia.framework.persistence

import android.content.Context
import de.cyvevia.framework.models.IConfig

/**
 * Local copy of the app config.
 */
interface IDbConfigRepository {
    fun writeConfig(context: Context, config: IConfig)

    fun restoreConfig(context: Context): IConfig
}
