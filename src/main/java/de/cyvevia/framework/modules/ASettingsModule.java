/*
 * Keeps a fixed list of typed, keyed setting objects, each with a default value and a factory for
 * its settings-screen presenter, and exposes them through typed getters and setters. The
 * constructor fills the list through initSettings, publishes every entry whose key is not
 * blacklisted on settingsSource, loads stored values through SettingsLogic, then gives each entry
 * a callback bound to SettingsLogic.persistValue. Every accessor finds its entry by key string and
 * checks the runtime class of the stored value. addChannelStreamItemSettings appends per-channel
 * entries from a config and reruns the restore, publish and callback steps. Subclasses supply the
 * blacklist and may override initSettings.
 */
package de.cyvevia.framework.modules;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.google.gson.Gson;

import de.cyvevia.framework.core.R;
import de.cyvevia.framework.enums.AudioPlaybackSpeed;
import de.cyvevia.framework.enums.SettingsCategory;
import de.cyvevia.framework.enums.VideoPlaybackSpeed;
import de.cyvevia.framework.exceptions.IncompatibleTypesException;
import de.cyvevia.framework.logic.SettingsLogic;
import de.cyvevia.framework.model.SubscriptionChannelPref;
import de.cyvevia.framework.models.IConfig;
import de.cyvevia.framework.models.IStream;
import de.cyvevia.framework.models.IStreamShortcut;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.presenter.ChannelStreamItemPresenter;
import de.cyvevia.framework.presenter.model.AudioMobileQualitySettingsItemPresenter;
import de.cyvevia.framework.presenter.model.AudioWifiQualitySettingsItemPresenter;
import de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter;
import de.cyvevia.framework.presenter.model.CrashReportSettingItemPresenter;
import de.cyvevia.framework.presenter.model.DevConfigEnableSettingItemPresenter;
import de.cyvevia.framework.presenter.model.DisabilityAccessModeSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.LandingPageSettingItemPresenter;
import de.cyvevia.framework.presenter.model.MockEndpointNameSettingItemPresenter;
import de.cyvevia.framework.presenter.model.MockEndpointSettingItemPresenter;
import de.cyvevia.framework.presenter.model.SettingsItemPresenter;
import de.cyvevia.framework.presenter.model.ShowPlayerOnStartSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.SubtitleSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.TestEnableSettingItemPresenter;
import de.cyvevia.framework.presenter.model.TrackingSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.VideoAutoPlaySettingsItemPresenter;
import de.cyvevia.framework.presenter.model.VideoLoopSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.VideoMobileQualitySettingsItemPresenter;
import de.cyvevia.framework.presenter.model.VideoPlaybackSpeedSettingsItemPresenter;
import de.cyvevia.framework.presenter.model.VideoWifiQualitySettingsItemPresenter;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Subclasses must implement getBlackList; most other behaviour comes from the list that
 * initSettings builds.
 */
public abstract class ASettingsModule implements ISettingsModule {

    /**
     * A BehaviorSubject replays its latest emission, so a late subscriber still gets the current
     * public set. Each emission passes the mPublicSettings instance itself, so subscribers see
     * later additions and removals to that same set.
     */
    public BehaviorSubject<LinkedHashSet<ASettingsObject<?>>> settingsSource = BehaviorSubject.create();
    /**
     * The key is built from this class's simple name. The value lives directly in SettingsLogic,
     * outside mSettingsInternal, so restore, publishing and persist callbacks never touch it.
     */
    private static final String SETTING_COM_SCORE_ID = ASettingsModule.class.getSimpleName() + ".cspi";
    /**
     * Insertion order decides the order of the published set. Because
     * addSettingsAsPublicIfNotBlacklisted runs again after channel streams are added, re-adding an
     * entry that is already present must not duplicate it, which the set guarantees.
     */
    protected LinkedHashSet<ASettingsObject<?>> mPublicSettings = new LinkedHashSet<>();
    private final SettingsLogic mSettingsLogic;
    /**
     * The full list, hidden entries included, in the order they were added. Lookups scan it front
     * to back, so when a key occurs more than once the earliest entry wins.
     */
    private ArrayList<ASettingsObject<?>> mSettingsInternal = new ArrayList<>();


    /**
     * Notified from enableTracking after the tracking value changes, so it must be non-null by
     * then.
     */
    private ITrackingModule mTrackingModule;
    private IDataModule mDataModule;

    /**
     * Java runs this constructor before the subclass's field initializers and constructor body, so
     * an overriding initSettings cannot rely on subclass fields yet.
     */
    public ASettingsModule(Context context, ITrackingModule trackingModule, IDataModule dataModule) {
        mSettingsLogic = new SettingsLogic(context);
        mTrackingModule = trackingModule;
        mDataModule = dataModule;
        // The list must be filled before it is filtered, restored or given callbacks, because
        // every later step iterates it.
        initSettings(context);
        // Publishing happens before restore, but the published objects are the same instances, so
        // they hold restored values once the next line has run.
        addSettingsAsPublicIfNotBlacklisted();
        // Callbacks are attached only after this, so whatever restore changes is done while no
        // persist callback exists yet.
        mSettingsLogic.restore(mSettingsInternal);
        // One consumer is shared by every entry. It forwards the entry to
        // SettingsLogic.persistValue.
        Consumer<ASettingsObject> persistConsumer = mSettingsLogic::persistValue;
        Stream.of(mSettingsInternal).forEach(aSettingsObject -> aSettingsObject.setCallback(persistConsumer));
    }

    @Override
    public ArrayList<Integer> getViewsWithoutDecor() {
        return new ArrayList<>();
    }

    /**
     * Treats a null collection as empty. A null blacklist therefore lets every setting through,
     * and callers need no null check.
     */
    protected static <T> boolean contains(Collection<T> collection, T object) {
        if(collection != null){
            return collection.contains(object);
        }else {
            return false;
        }
    }

    /**
     * Blacklist entries are compared to keys with List.contains, so matching is exact string
     * equality. This only adds entries and never removes ones published earlier. One emission
     * follows the whole pass.
     */
    protected void addSettingsAsPublicIfNotBlacklisted() {
        List<String> blacklist = getBlackList();
        Stream.of(mSettingsInternal).forEach(settingsObject -> {
            if (!contains(blacklist, settingsObject.getKey())) {
                mPublicSettings.add(settingsObject);
            }
        });
        settingsSource.onNext(mPublicSettings);
    }
    /**
     * The setting goes only into the public set, not into mSettingsInternal. getSettingsObject
     * cannot find it, and neither restore nor the persist callback is applied to it here.
     */
    public void addExternalPublicSetting(ASettingsObject setting){
        mPublicSettings.add(setting);
        settingsSource.onNext(mPublicSettings);
    }
    /**
     * Removes at most the first public entry whose key equals the given one, and still emits when
     * nothing matched. The internal list is left as is, so the value stays readable through the
     * getters.
     */
    public void removePublicSetting(String key){
        for(ASettingsObject setting: this.mPublicSettings){
            if(setting.getKey().equals(key)){
                this.mPublicSettings.remove(setting);
                // Leaving the loop right after remove stops the iterator from advancing over a set
                // that was changed under it, which would throw ConcurrentModificationException.
                break;
            }
        }
        settingsSource.onNext(mPublicSettings);
    }

    /**
     * True when the blacklist is null or does not name "breaking.push.enabled". getBlackList is
     * called twice, so both calls must return the same list.
     */
    public boolean hasPushed(){
        return (getBlackList() == null) || !getBlackList().contains("breaking.push.enabled");
    }

    /**
     * Changes only the default of the entry. It does nothing when the key is absent, and throws
     * IncompatibleTypesException when the stored value is not a Boolean.
     */
    public void setShowMiniAudioPlayerOnStartDefault(boolean value){
        ASettingsObject<Boolean> settingsObject = getSettingsObject("show.player.on.start", Boolean.class);
        if(settingsObject != null){
            settingsObject.setDefault(value);
        }
    }

    /**
     * Fails loudly instead of ignoring the write. A missing key gives a RuntimeException, and a
     * type mismatch already throws IncompatibleTypesException inside getSettingsObject before this
     * check.
     */
    protected <T> void setValue(String key, Class<T> clazz, T value) {
        ASettingsObject<T> settingsObject = getSettingsObject(key, clazz);
        if (settingsObject != null) {
            settingsObject.setValue(value);
        } else {
            throw new RuntimeException("Couldn't find settings for " + key + ".");
        }
    }

    /**
     * Keys listed here stay out of the public set and out of settingsSource. Returning null is
     * handled and means nothing is hidden.
     */
    protected abstract List<String> getBlackList();

    /**
     * Scans linearly and returns the first entry with an equal key, or null when none matches; the
     * key itself must not be null. The check uses exact class equality, not assignability. A
     * stored Integer 2 requested with Integer.class is returned, but requested with Number.class
     * it throws IncompatibleTypesException.
     */
    protected <T> ASettingsObject<T> getSettingsObject(String key, Class<T> clazz) {
        for (ASettingsObject<?> settingsObject : mSettingsInternal) {
            if (key.equals(settingsObject.getKey())) {
                // A setting whose value is null has no runtime class to compare, so it is
                // returned as it is. That can happen after setPushToken(null), for example.
                if (settingsObject.getValue() == null || settingsObject.getValue().getClass() == clazz) {
                    // Unchecked cast, made safe by the class comparison above, except for null
                    // values, which are let through.
                    return (ASettingsObject<T>) settingsObject;
                } else {
                    throw new IncompatibleTypesException(clazz, settingsObject.getValue().getClass());
                }
            }
        }
        return null;
    }

    @Override
    public void addChannelStreamItemSettings(IConfig config) {
        final List<IStream> streams = config.getStreams();
        final List<IStreamShortcut> streamsShortcuts = config.getStreamsShortcuts();
        if(streamsShortcuts == null) return;
        // streams are ordered like the shortcuts they belong to
        final List<String> itemOrder = Stream.of(streamsShortcuts).map(IStreamShortcut::getTag).collect(Collectors.toList());
        // The filter drops streams whose tag is null or "default-stream". The sort compares
        // indexOf positions, so a tag missing from the shortcuts gets -1 and sorts first. With
        // shortcuts [a, b] and stream tags b, x, a, the keys are 1, -1, 0 and the order becomes x,
        // a, b. groupingBy into a LinkedHashMap keeps that first-seen order of tags. Indices are
        // bounded by the list size, so the subtraction cannot overflow.
        Stream.of(streams)
                .filter(stream -> stream.getTag() != null && !stream.getTag().equals("default-stream"))
                .sorted((stream, stream2) -> itemOrder.indexOf(stream.getTag()) - itemOrder.indexOf(stream2.getTag()))
                .collect(Collectors.groupingBy(IStream::getTag, LinkedHashMap::new, Collectors.toList()))
                .forEach((key, value) -> {
                    // One entry per tag, default "", stored under "selected.channel.stream." plus
                    // the tag. getSelectedChannelStream and setSelectedChannelStream build the
                    // same key.
                    mSettingsInternal.add(new ASettingsObject<String>("", "selected.channel.stream." + key) {

                        @Override
                        public SettingsItemPresenter<String> createItemPresenter() {
                            // The title comes from the first shortcut whose tag equals this
                            // group's tag. It is looked up each time a presenter is requested,
                            // using the shortcut list captured from the config.
                            Optional<String> shortcutTitle = Stream.of(streamsShortcuts)
                                    .filter(streamShortcut -> streamShortcut.getTag().equals(key))
                                    .findFirst()
                                    .map(IStreamShortcut::getTitle);
                            if (shortcutTitle.isPresent()) {
                                // Each choice pairs a stream id with its title, in the sorted
                                // order of the group.
                                final List<Pair<String, String>> pairs = Stream.of(value)
                                        .map(stream -> new Pair<>(stream.getId(), stream.getTitle()))
                                        .collect(Collectors.toList());
                                return new ChannelStreamItemPresenter(shortcutTitle.get(), pairs, this);
                            } else {
                                // A tag with no shortcut, such as one sorted to the front with
                                // index -1, gets no presenter.
                                return null;
                            }
                        }
                    });
                    // This is added once per tag group, so several entries can share the key, and
                    // lookups use the first. When no group exists the key is never created:
                    // getLastSelectedChannelStream then returns "" and
                    // setLastSelectedChannelStream throws.
                    mSettingsInternal.add(new ASettingsObject<String>("", "last.selected.channel.stream") {

                        @Override
                        public SettingsItemPresenter<String> createItemPresenter() {
                            return null;
                        }
                    });
                });

        // Restore runs again over the whole list so the new entries pick up stored values. Here it
        // runs before publishing, unlike in the constructor.
        mSettingsLogic.restore(mSettingsInternal);
        addSettingsAsPublicIfNotBlacklisted();

        // Callbacks are reassigned on every entry, old ones included, so the new entries persist
        // as the older ones do.
        Consumer<ASettingsObject> persistConsumer = mSettingsLogic::persistValue;
        Stream.of(mSettingsInternal).forEach(aSettingsObject -> aSettingsObject.setCallback(persistConsumer));
    }

    /**
     * Each entry is an anonymous subclass that holds a default, a key and optionally a category.
     * Its presenter factory captures context, and a null context makes several of them return no
     * presenter. The add order here sets the order of the published set. An override that skips
     * super loses these keys: their getters fall back to defaults and their setters throw.
     */
    protected void initSettings(Context context) {

        // A presenter exists only with a context and a non-empty landing_pages array; otherwise
        // the value can still be read.
        mSettingsInternal.add(new ASettingsObject<String>("", "preferred.landing.page") {

            @Override
            public SettingsItemPresenter<String> createItemPresenter() {
                if (context == null) {
                    return null;
                }
                String[] landingPages = context.getResources().getStringArray(R.array.landing_pages);
                return landingPages.length != 0 ? new LandingPageSettingItemPresenter(Arrays.asList(landingPages), this) : null;
            }
        });

        // The presenter is built even when context is null; the context is passed through as it
        // is.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "breaking.push.enabled", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new BreakingPushEnabledItemPresenter(this, context);
            }
        });

        // Shown only when the test_path_setting_visible resource is true; the value is readable
        // either way through isTestPathEnabled.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "test_path") {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return context != null && context.getResources().getBoolean(R.bool.test_path_setting_visible) ? new TestEnableSettingItemPresenter(this) : null;
            }
        });

        // This entry and "mock.endpoint.name" below are gated on the same
        // mock_endpoint_setting_enable flag, so they appear or hide together.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "mock.endpoint") {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return context != null && context.getResources().getBoolean(R.bool.mock_endpoint_setting_enable) ? new MockEndpointSettingItemPresenter(this) : null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<String>("", "mock.endpoint.name") {

            @Override
            public SettingsItemPresenter<String> createItemPresenter() {
                return context != null && context.getResources().getBoolean(R.bool.mock_endpoint_setting_enable) ? new MockEndpointNameSettingItemPresenter(this) : null;
            }
        });

        // Gated on dev_conf_setting_visible; isDevConfigEnable reads it regardless.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "dev.config") {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return context != null && context.getResources().getBoolean(R.bool.dev_conf_setting_visible) ? new DevConfigEnableSettingItemPresenter(this) : null;
            }
        });

        // Off by default. enableSendingCrashes also marks the crash dialog as shown when it writes
        // this.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "send.crashes") {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new CrashReportSettingItemPresenter(this, context);
            }
        });

        // isDisabilityAccessModeEnabled reports true under touch exploration, and only when the
        // manager is also enabled, whatever is stored here.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "disability.access.mode.enabled") {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                // the setting is hidden while the system's touch exploration is active
                boolean forceEnabled = false;
                if (context != null) {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    forceEnabled = accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();
                }

                return !forceEnabled ? new DisabilityAccessModeSettingsItemPresenter(this) : null;
            }
        });

        // Tracking starts enabled. Changing it through enableTracking also notifies the tracking
        // module.
        mSettingsInternal.add(new ASettingsObject<Boolean>(true, "tracking") {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new TrackingSettingsItemPresenter(this);
            }
        });


        // Its default can be changed later through setShowMiniAudioPlayerOnStartDefault.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "show.player.on.start", SettingsCategory.MEDIA_AUDIO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new ShowPlayerOnStartSettingsItemPresenter(this);
            }
        });

        // High audio quality defaults to on for wifi, while the mobile entry further down defaults
        // to off.
        mSettingsInternal.add(new ASettingsObject<Boolean>(true, "audio_wifi_quality", SettingsCategory.MEDIA_AUDIO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new AudioWifiQualitySettingsItemPresenter(this);
            }
        });

        // The default comes from the isAutoPlayerDefaultEnable resource; with a null context it is
        // true.
        mSettingsInternal.add(new ASettingsObject<Boolean>(context == null || context.getResources().getBoolean(R.bool.isAutoPlayerDefaultEnable), "video.auto.play.enabled.wifi", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return VideoAutoPlaySettingsItemPresenter.createWifiItemPresenter(this);
            }
        });

        // Mobile autoplay stays off by default, independent of the wifi resource flag.
        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "video.auto.play.enabled.mobile", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return VideoAutoPlaySettingsItemPresenter.createMobileItemPresenter(this);
            }
        });

        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "audio_mobile_quality", SettingsCategory.MEDIA_AUDIO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new AudioMobileQualitySettingsItemPresenter(this);
            }
        });


        // Video quality follows the audio pattern: wifi on by default, mobile off.
        mSettingsInternal.add(new ASettingsObject<Boolean>(true, "video_wifi_quality", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new VideoWifiQualitySettingsItemPresenter(this);
            }
        });

        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "video_mobile_quality", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new VideoMobileQualitySettingsItemPresenter(this);
            }
        });

        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "video.subtitles.enabled", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new SubtitleSettingsItemPresenter(this);
            }
        });

        // Stored as the enum ordinal, so reordering VideoPlaybackSpeed constants changes what
        // existing stored numbers mean.
        mSettingsInternal.add(new ASettingsObject<Integer>(VideoPlaybackSpeed.NORMAL.ordinal(), "video.playback.speed", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return new VideoPlaybackSpeedSettingsItemPresenter(this);

            }
        });

        // Stored as the speed value itself, not an ordinal. getAudioPlaybackSpeed maps it back by
        // exact float comparison. It has no presenter even though its category is MEDIA_VIDEO.
        mSettingsInternal.add(new ASettingsObject<Float>(AudioPlaybackSpeed.NORMAL.getPlaybackSpeed(), "audio.playback.speed", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Float> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "video.loop.enabled", SettingsCategory.MEDIA_VIDEO) {
            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return new VideoLoopSettingsItemPresenter(this);
            }
        });

        // This and the entries below have no presenter; they only keep counters, flags, tokens and
        // positions across runs.
        mSettingsInternal.add(new ASettingsObject<Integer>(0, "count.until.alert.show", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Boolean>(false, "crashes.shown", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Boolean> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Integer>(0, "amount.of.app.starts", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Integer>(0, "amount.of.articles.opened", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        // Holds a JSON string that isAppRegisteredForPushNotifications and
        // setAppRegisteredForPushNotifications parse with SubscriptionChannelPref.
        mSettingsInternal.add(new ASettingsObject<String>("", "registered.for.push", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<String> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<String>("", "push.token", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<String> createItemPresenter() {
                return null;
            }
        });

        // The default 2 matches the fallback that getFloatingPlayerPosition returns when the entry
        // is missing.
        mSettingsInternal.add(new ASettingsObject<Integer>(2, "player.position", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        // The four floating.* entries together store one Rect, all zero by default.
        mSettingsInternal.add(new ASettingsObject<Integer>(0, "floating.left", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Integer>(0, "floating.top", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Integer>(0, "floating.right", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Integer>(0, "floating.bottom", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });

        mSettingsInternal.add(new ASettingsObject<Integer>(0, "show.rate.dialog", SettingsCategory.DEFAULT) {

            @Override
            public SettingsItemPresenter<Integer> createItemPresenter() {
                return null;
            }
        });
    }

    /**
     * Like the other Boolean getters here, it yields false when the key is missing and otherwise
     * the stored value.
     */
    @Override
    public boolean isDevConfigEnable() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("dev.config", Boolean.class);
        return settingsObject != null && settingsObject.getValue();
    }

    @Override
    public boolean isSendingCrashes() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("send.crashes", Boolean.class);
        return settingsObject != null && settingsObject.getValue();
    }

    @Override
    public void enableSendingCrashes(boolean enable, Context context) {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("send.crashes", Boolean.class);
        if (settingsObject != null) {
            settingsObject.setValue(enable);
            setCrashDialogShown();
        } else {
            throw new RuntimeException("Couldn't find settings for tracking.");
        }
    }

    @Override
    public boolean isTrackingEnabled() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("tracking", Boolean.class);
        return settingsObject != null && settingsObject.getValue();
    }

    @Override
    public void enableTracking(boolean enable) {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("tracking", Boolean.class);
        if (settingsObject != null) {
            settingsObject.setValue(enable);
            mTrackingModule.onTrackingEnabled(enable);
        } else {
            throw new RuntimeException("Couldn't find settings for tracking.");
        }
    }

    @Override
    public boolean useHighQualityForMobile() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("audio_mobile_quality", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public boolean useHighQualityForWifi() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("audio_wifi_quality", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void setUseHighQualityForMobile(boolean value) {
        setValue("audio_mobile_quality", Boolean.class, value);
    }

    @Override
    public void setUseHighQualityForWifi(boolean value) {
        setValue("audio_wifi_quality", Boolean.class, value);
    }

    @Override
    public boolean showMiniAudioPlayerOnStart() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("show.player.on.start", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void setShowMiniAudioPlayerOnStart(boolean value) {
        setValue("show.player.on.start", Boolean.class, value);

    }

    @Override
    public String getComScorePublisherUniqueDeviceId() {
        // Returns null until an id has been stored, because null is the default passed to
        // SettingsLogic.
        return mSettingsLogic.getString(SETTING_COM_SCORE_ID, null);
    }

    @Override
    public void setComScorePublisherUniqueDeviceId(String id) {
        mSettingsLogic.setString(SETTING_COM_SCORE_ID, id);
    }

    @Override
    public boolean useHighQualityForMobileVideo() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("video_mobile_quality", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void setUseHighQualityForMobileVideo(boolean value) {
        setValue("video_mobile_quality", Boolean.class, value);
    }

    @Override
    public boolean useHighQualityForWifiVideo() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("video_wifi_quality", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void setUseHighQualityForWifiVideo(boolean value) {
        setValue("video_wifi_quality", Boolean.class, value);
    }

    @Override
    public boolean useSubTitle() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("video.subtitles.enabled", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void setUseSubTitle(boolean value) {
        setValue("video.subtitles.enabled", Boolean.class, value);
    }

    @Override
    public VideoPlaybackSpeed getVideoPlaybackSpeed() {
        ASettingsObject<Integer> settingsObject = getSettingsObject("video.playback.speed", Integer.class);
        int speed = settingsObject != null ? settingsObject.getValue() : 0;

        return VideoPlaybackSpeed.values()[speed];
    }

    @Override
    public void setVideoPlaybackSpeed(VideoPlaybackSpeed speed) {
        setValue("video.playback.speed", Integer.class, speed.ordinal());
    }

    @Override
    public AudioPlaybackSpeed getAudioPlaybackSpeed() {
        ASettingsObject<Float> settingsObject = getSettingsObject("audio.playback.speed", Float.class);
        float speed = settingsObject != null ? settingsObject.getValue() : 0;
        for (AudioPlaybackSpeed s : AudioPlaybackSpeed.values()) {
            if (s.getPlaybackSpeed() == speed) {
                return s;
            }
        }
        return AudioPlaybackSpeed.NORMAL;
    }

    @Override
    public void setAudioPlaybackSpeed(AudioPlaybackSpeed speed) {
        setValue("audio.playback.speed", Float.class, speed.getPlaybackSpeed());
    }

    @Override
    public boolean loopVideos() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("video.loop.enabled", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void setLoopVideos(boolean value) {
        setValue("video.loop.enabled", Boolean.class, value);

    }

    @Override
    public boolean videoAutoPlayWifiEnabled() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("video.auto.play.enabled.wifi", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void enableWifiVideoAutoPlay(boolean value) {
        setValue("video.auto.play.enabled.wifi", Boolean.class, value);
    }

    @Override
    public boolean videoAutoPlayMobileEnabled() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("video.auto.play.enabled.mobile", Boolean.class);
        return (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void enableMobileVideoAutoPlay(boolean value) {
        setValue("video.auto.play.enabled.mobile", Boolean.class, value);
    }

    @Override
    public boolean isDisabilityAccessModeEnabled(Context context) {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("disability.access.mode.enabled", Boolean.class);
        AccessibilityManager accessibilityManager = null;
        if (context != null) {
            accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        }
        boolean forceEnabled = accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
        return forceEnabled || (settingsObject != null && settingsObject.getValue());
    }

    @Override
    public void enableDisabilityAccessMode(boolean enable) {
        setValue("disability.access.mode.enabled", Boolean.class, enable);
    }

    @Override
    public int getCountUntilBreakingPushAlertShow() {
        ASettingsObject<Integer> settingsObject = getSettingsObject("count.until.alert.show", Integer.class);
        return settingsObject != null ? settingsObject.getValue() : 0;
    }

    @Override
    public void setCountUntilBreakingPushAlertShow(int count) {
        setValue("count.until.alert.show", Integer.class, count);
    }

    @Override
    public boolean getIsCrashDialogShown() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("crashes.shown", Boolean.class);
        boolean isDialogShown = true;
        if (settingsObject != null) {
            isDialogShown = settingsObject.getValue();
        }
        return isDialogShown;
    }

    @Override
    public void setCrashDialogShown() {
        setValue("crashes.shown", Boolean.class, true);
    }


    @Override
    public int getAppStarts() {
        ASettingsObject<Integer> settingsObject = getSettingsObject("amount.of.app.starts", Integer.class);
        return settingsObject != null ? settingsObject.getValue() : 0;
    }

    @Override
    public void setAppStarts(int count) {
        setValue("amount.of.app.starts", Integer.class, count);
    }

    @Override
    public int getAmountOfOpenedArticles() {
        ASettingsObject<Integer> settingsObject = getSettingsObject("amount.of.articles.opened", Integer.class);
        return settingsObject != null ? settingsObject.getValue() : 0;
    }

    @Override
    public void setAmountOfOpenedArticles(int count) {
        setValue("amount.of.articles.opened", Integer.class, count);
    }

    @Override
    public boolean isBreakingPushNotificationsEnabled() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("breaking.push.enabled", Boolean.class);
        return settingsObject != null && settingsObject.getValue();
    }

    @Override
    public boolean isTestPathEnabled() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("test_path", Boolean.class);
        return settingsObject != null && settingsObject.getValue();
    }

    @Override
    public boolean isMockEndpointEnable() {
        ASettingsObject<Boolean> settingsObject = getSettingsObject("mock.endpoint", Boolean.class);
        return settingsObject != null && settingsObject.getValue();
    }

    @Override
    public String getMockEndpointName() {
        ASettingsObject<String> settingsObject = getSettingsObject("mock.endpoint.name", String.class);
        return settingsObject != null ? settingsObject.getValue() : "";
    }

    @Override
    public void enableBreakingPushNotifications(boolean enable) {
        enableBreakingPushNotifications(null, enable, null);
    }

    @Override
    public void enableBreakingPushNotifications(final Activity activity, boolean enable, IPushModule pushModule) {
        boolean previouslyEnabled = isBreakingPushNotificationsEnabled();
        if (previouslyEnabled != enable) {
            setValue("breaking.push.enabled", Boolean.class, enable);
            if (activity != null && pushModule != null) {
                if (enable) {
                    pushModule.registerBreakingPushAsync(this);
                } else {
                    pushModule.unRegisterBreakingPushAsync(this);
                }
            }
        }
    }

    @Override
    public boolean isAppRegisteredForPushNotifications(String breakingTag) {
        ASettingsObject<String> settingsObject = getSettingsObject("registered.for.push", String.class);
        if(settingsObject!=null){
            String json = settingsObject.getValue();
            if(json != null){
                SubscriptionChannelPref channelPref = SubscriptionChannelPref.getChannelsFromString(json);
                return channelPref.containsChannel(breakingTag);
            }
        }
        return false;
    }
    @Override
    public void setAppRegisteredForPushNotifications(boolean enabled, String breakingTag) {
        ASettingsObject<String> settingsObject = getSettingsObject("registered.for.push", String.class);
        if (settingsObject != null) {
            String json = settingsObject.getValue();
            if(json != null) {
                SubscriptionChannelPref channelPref = SubscriptionChannelPref.getChannelsFromString(json);
                if (enabled) {
                    channelPref.addChannel(breakingTag);
                } else {
                    channelPref.removeChannel(breakingTag);
                }

                setValue("registered.for.push", String.class, new Gson().toJson(channelPref));
            }
        }
    }

    @Override
    public String getPushToken() {
        ASettingsObject<String> settingsObject = getSettingsObject("push.token", String.class);
        return settingsObject != null ? settingsObject.getValue() : null;
    }

    @Override
    public void setPushToken(String token) {
        setValue("push.token", String.class, token);

    }



    @Override
    public int getFloatingPlayerPosition() {
        ASettingsObject<Integer> settingsObject = getSettingsObject("player.position", Integer.class);
        return settingsObject != null ? settingsObject.getValue() : 2;
    }

    @Override
    public void setFloatingPlayerPosition(int position) {
        setValue("player.position", Integer.class, position);
    }

    @Override
    public void setFloatingPlayerRectangle(Rect rect) {
        setValue("floating.left", Integer.class, rect.left);
        setValue("floating.top", Integer.class, rect.top);
        setValue("floating.bottom", Integer.class, rect.bottom);
        setValue("floating.right", Integer.class, rect.right);

    }

    @Override
    public Rect getFloatingPlayerRectangle() {
        ASettingsObject<Integer> settingsObjectLeft = getSettingsObject("floating.left", Integer.class);
        ASettingsObject<Integer> settingsObjectTop = getSettingsObject("floating.top", Integer.class);
        ASettingsObject<Integer> settingsObjectBottom = getSettingsObject("floating.bottom", Integer.class);
        ASettingsObject<Integer> settingsObjectRight = getSettingsObject("floating.right", Integer.class);
        if (settingsObjectLeft != null && settingsObjectTop != null && settingsObjectRight != null && settingsObjectBottom != null) {
            return new Rect(settingsObjectLeft.getValue(), settingsObjectTop.getValue(), settingsObjectRight.getValue(), settingsObjectBottom.getValue());
        } else {
            return new Rect(0,0,0,0);
        }
    }

    @Override
    public int getCountUntilShowRateDialog() {
        ASettingsObject<Integer> settingsObject = getSettingsObject("show.rate.dialog", Integer.class);
        return settingsObject != null ? settingsObject.getValue() : 0;
    }

    @Override
    public void setCountUntilShowRateDialog(int count) {
        setValue("show.rate.dialog", Integer.class, count);
    }

    @Override
    public String getPreferredLandingPage() {
        ASettingsObject<String> settingsObject = getSettingsObject("preferred.landing.page", String.class);
        return settingsObject != null ? settingsObject.getValue() : "";
    }

    @Override
    public String getSelectedChannelStream(String key) {
        ASettingsObject<String> settingsObject = getSettingsObject("selected.channel.stream." + key, String.class);
        return settingsObject != null ? settingsObject.getValue() : "";
    }

    @Override
    public void setSelectedChannelStream(String key, String value) {
        setValue("selected.channel.stream." + key, String.class, value);

    }

    @Override
    public String getLastSelectedChannelStream() {
        ASettingsObject<String> settingsObject = getSettingsObject("last.selected.channel.stream", String.class);
        return settingsObject != null ? settingsObject.getValue() : "";
    }

    @Override
    public void setLastSelectedChannelStream(String value) {
        setValue("last.selected.channel.stream", String.class, value);

    }






}
