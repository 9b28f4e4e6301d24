/*
 * Gson fills the private fields through the private no-argument constructor, and the copy
 * constructor turns any IConfig into this class, converting nested items into their Api types. The
 * stream and menu entry getters return new lists, empty when absent, while the shortcut getter
 * returns null when absent. After loading, setDefaultChannels fills in streams when none came, and
 * removeInvalidObjects prunes the lists.
 */
package de.cyvevia.framework.networking.model;

import com.google.gson.annotations.SerializedName;

import de.cyvevia.framework.models.IAtiConfig;
import de.cyvevia.framework.models.IConfig;
import de.cyvevia.framework.models.IDynamicMenuEntry;
import de.cyvevia.framework.models.IStream;
import de.cyvevia.framework.models.IStreamShortcut;
import de.cyvevia.framework.models.IUrlException;
import de.cyvevia.framework.networking.ApiStreamShortcut;

import java.util.ArrayList;
import java.util.List;

/**
 * The config as Gson reads and writes it.
 */
public class ApiConfig implements IConfig {

    /**
     * Null when the JSON has no such object; copies keep that null.
     */
    private UrlException whiteList;
    private UrlException blackList;
    private List<ApiStream> streams;
    private List<ApiStreamShortcut> streamsShortcuts;
    /**
     * Boolean, so a missing key stays null instead of false.
     */
    @SerializedName("showPlayerOnStartup")
    private Boolean playerOnStartup;
    private List<String> trackingProviders;
    private AtiConfig atiConfig;
    /**
     * 0 when the JSON has no value.
     */
    private int minAppVersion;
    private List<ApiMenuEntry> menuEntries;

    /**
     * Private, so only reflection such as Gson's creates instances this way; fields then keep
     * their JSON values or stay null.
     */
    private ApiConfig() {
    }

    /**
     * Copies any config; the default channels fill in when it has no streams.
     */
    public ApiConfig(IConfig config, List<ApiStream> defaultChannels) {
        // New lists, so this config shares no URL list with the source.
        whiteList = UrlException.copy(config.getWhiteList());
        blackList = UrlException.copy(config.getBlackList());
        if (config.getStreams() != null) {
            streams = new ArrayList<>();
            for (IStream stream : config.getStreams()) {
                // An ApiStream from the source is reused, not copied; any other IStream is
                // converted.
                streams.add(stream instanceof ApiStream ? (ApiStream) stream : new ApiStream(stream));
            }
        }
        if (config.getStreamsShortcuts() != null) {
            streamsShortcuts = new ArrayList<>();
            for (IStreamShortcut shortcut : config.getStreamsShortcuts()) {
                // Other shortcut types are rebuilt from tag, title and color.
                streamsShortcuts.add(shortcut instanceof ApiStreamShortcut ? (ApiStreamShortcut) shortcut
                        : new ApiStreamShortcut(shortcut.getTag(), shortcut.getTitle(), shortcut.getColor()));
            }
        }
        playerOnStartup = config.showPlayerOnStartup();
        // Copied into a new list; null stays null.
        trackingProviders = config.getTrackingProviders() == null ? null : new ArrayList<>(config.getTrackingProviders());
        atiConfig = AtiConfig.copy(config.getAtiConfig());
        minAppVersion = config.getMinAppVersion();
        if (config.getMenuEntries() != null) {
            menuEntries = new ArrayList<>();
            for (IDynamicMenuEntry entry : config.getMenuEntries()) {
                menuEntries.add(entry instanceof ApiMenuEntry ? (ApiMenuEntry) entry : new ApiMenuEntry(entry));
            }
        }
        // Runs last, so defaults only fill in when the copy has no streams; for example, a source
        // with an empty list and three default channels ends with those three.
        setDefaultChannels(defaultChannels);
    }

    @Override
    public IUrlException getWhiteList() {
        return whiteList;
    }

    @Override
    public IUrlException getBlackList() {
        return blackList;
    }

    @Override
    public List<IStream> getStreams() {
        // Never null: an absent list gives a new empty one, otherwise a shallow copy, so adding or
        // removing in the result does not change the config.
        return streams == null ? new ArrayList<>() : new ArrayList<>(streams);
    }

    @Override
    public List<IStreamShortcut> getStreamsShortcuts() {
        // Unlike the other list getters, this returns null when there are no shortcuts.
        return streamsShortcuts == null ? null : new ArrayList<>(streamsShortcuts);
    }

    @Override
    public Boolean showPlayerOnStartup() {
        return playerOnStartup;
    }

    @Override
    public List<String> getTrackingProviders() {
        // The stored list itself, so changes made by a caller reach this config.
        return trackingProviders;
    }

    @Override
    public IAtiConfig getAtiConfig() {
        return atiConfig;
    }

    @Override
    public int getMinAppVersion() {
        return minAppVersion;
    }

    @Override
    public List<IDynamicMenuEntry> getMenuEntries() {
        return menuEntries == null ? new ArrayList<>() : new ArrayList<>(menuEntries);
    }

    public void setDefaultChannels(List<ApiStream> defaultChannels) {
        // A non-empty stream list is never replaced, and null defaults change nothing.
        if ((streams == null || streams.isEmpty()) && defaultChannels != null) {
            streams = new ArrayList<>(defaultChannels);
        }
    }

    /**
     * Drops streams without id or title and shortcuts without tag or title.
     */
    public void removeInvalidObjects() {
        // New lists replace the old ones; a null list stays null, so getStreams still returns
        // empty.
        if (streams != null) {
            List<ApiStream> valid = new ArrayList<>();
            for (ApiStream stream : streams) {
                // Null entries, which Gson yields for a JSON null in the array, are dropped too;
                // isValid decides the rest.
                if (stream != null && stream.isValid()) {
                    valid.add(stream);
                }
            }
            streams = valid;
        }
        if (streamsShortcuts != null) {
            List<ApiStreamShortcut> valid = new ArrayList<>();
            for (ApiStreamShortcut shortcut : streamsShortcuts) {
                // For example, a shortcut with a tag but no title is dropped.
                if (shortcut != null && shortcut.getTag() != null && shortcut.getTitle() != null) {
                    valid.add(shortcut);
                }
            }
            streamsShortcuts = valid;
        }
    }

    /**
     * Pair of URL and pattern lists whose getters turn an absent list into an empty one.
     */
    static class UrlException implements IUrlException {
        private List<String> urls;
        private List<String> regularExpressions;

        static UrlException copy(IUrlException source) {
            if (source == null) {
                return null;
            }
            UrlException copy = new UrlException();
            // Both lists of the source are copied into new lists.
            copy.urls = new ArrayList<>(source.getUrls());
            copy.regularExpressions = new ArrayList<>(source.getRegularExpressions());
            return copy;
        }

        @Override
        public List<String> getUrls() {
            // A present list is returned itself, but an absent one gives a fresh empty list each
            // time, so adding to it stores nothing.
            return urls == null ? new ArrayList<>() : urls;
        }

        @Override
        public List<String> getRegularExpressions() {
            return regularExpressions == null ? new ArrayList<>() : regularExpressions;
        }
    }

    /**
     * Tracking settings, copied field by field; its fields are strings and an int, so a copy
     * shares nothing that can change.
     */
    static class AtiConfig implements IAtiConfig {
        private String chapter1;
        private String chapter2;
        private String chapter3;
        private String lvl2Name;
        private int lvl2Id;
        private String logSSL;
        private String atiDomain;
        private String pixelPath;

        /**
         * A null source gives null, as in UrlException.copy.
         */
        static AtiConfig copy(IAtiConfig source) {
            if (source == null) {
                return null;
            }
            AtiConfig copy = new AtiConfig();
            copy.chapter1 = source.getChapter1();
            copy.chapter2 = source.getChapter2();
            copy.chapter3 = source.getChapter3();
            copy.lvl2Name = source.getLvl2Name();
            copy.lvl2Id = source.getLvl2Id();
            copy.logSSL = source.getLogSSL();
            copy.atiDomain = source.getAtiDomain();
            copy.pixelPath = source.getPixelPath();
            return copy;
        }

        @Override
        public String getChapter1() {
            return chapter1;
        }

        @Override
        public String getChapter2() {
            return chapter2;
        }

        @Override
        public String getChapter3() {
            return chapter3;
        }

        @Override
        public String getLvl2Name() {
            return lvl2Name;
        }

        @Override
        public int getLvl2Id() {
            return lvl2Id;
        }

        @Override
        public String getLogSSL() {
            return logSSL;
        }

        @Override
        public String getAtiDomain() {
            return atiDomain;
        }

        @Override
        public String getPixelPath() {
            return pixelPath;
        }
    }
}
