/*
 * Fixed IConfig with no state: every getter returns an empty list, null or zero, so each call
 * gives the same answer and one instance can be shared by any number of callers.
 */
package de.cyvevia.framework.logic.mock

import de.cyvevia.framework.models.IAtiConfig
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.models.IDynamicMenuEntry
import de.cyvevia.framework.models.IStream
import de.cyvevia.framework.models.IStreamShortcut
import de.cyvevia.framework.models.IUrlException

/**
 * Config used when not even the bundled default can be read: no streams, no link lists, no
 * trackers and no update requirement.
 */
class MockConfig : IConfig {
    override fun getWhiteList(): IUrlException? = null

    override fun getBlackList(): IUrlException? = null

    override fun getStreams(): List<IStream> = emptyList()

    override fun getStreamsShortcuts(): List<IStreamShortcut> = emptyList()

    /**
     * Null here, not false, so the config gives no answer at all on showing the player at start.
     */
    override fun showPlayerOnStartup(): Boolean? = null

    override fun getTrackingProviders(): List<String> = emptyList()

    override fun getAtiConfig(): IAtiConfig? = null

    override fun getMinAppVersion(): Int = 0

    override fun getMenuEntries(): List<IDynamicMenuEntry> = emptyList()
}
