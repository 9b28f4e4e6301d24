/*
 * Read side of the app config. Implementations hand out URL allow and block lists, streams and
 * their shortcuts, tracking settings, the minimum version and menu entries; nothing here changes
 * the config.
 */
package de.cyvevia.framework.models;

import java.util.List;

/**
 * The app config the backend delivers (bundled default in res/raw/appconfig).
 */
public interface IConfig {

    IUrlException getWhiteList();

    /**
     * Shares the IUrlException type with getWhiteList; only the getter tells the two lists apart.
     */
    IUrlException getBlackList();

    List<IStream> getStreams();

    List<IStreamShortcut> getStreamsShortcuts();

    /** Whether the mini player shows at app start by default; null leaves the setting's default. */
    Boolean showPlayerOnStartup();

    /** Tracking providers to use ("ivw", "ati", "adjust"); null means the app's defaults. */
    List<String> getTrackingProviders();

    IAtiConfig getAtiConfig();

    /** Lowest version code that may still run; older apps must update. */
    int getMinAppVersion();

    /** The entries of the menu drawer. */
    List<IDynamicMenuEntry> getMenuEntries();
}
