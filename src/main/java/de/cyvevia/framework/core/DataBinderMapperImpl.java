/*
 * Turns inflated layouts of this module into their data binding classes, and answers the reverse
 * lookups that the androidx data binding runtime asks of a mapper. A layout resource id is first
 * turned into a small local number through a static table. A switch on that number checks the root
 * view's tag and builds the matching binding class. Two string tables map tags back to layout
 * resource ids and binding property ids back to property names. Four further mappers are reported
 * as dependencies, so layouts this mapper does not know can be served by them, and those mappers
 * are built anew on each call.
 */
package de.cyvevia.framework.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.databinding.ActivityMenuBindingImpl;
import de.cyvevia.framework.core.databinding.ActivityWebPushErrorBindingImpl;
import de.cyvevia.framework.core.databinding.FragmentAppInfoBindingImpl;
import de.cyvevia.framework.core.databinding.FragmentContactBindingImpl;
import de.cyvevia.framework.core.databinding.FragmentMediaSettingsBindingImpl;
import de.cyvevia.framework.core.databinding.FragmentNavigationBottomBindingImpl;
import de.cyvevia.framework.core.databinding.FragmentSettingsBindingImpl;
import de.cyvevia.framework.core.databinding.FragmentStreamSettingsBindingImpl;
import de.cyvevia.framework.core.databinding.ItemMenuChildBindingImpl;
import de.cyvevia.framework.core.databinding.ItemMenuGroupedBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsBreakingPushEnabledBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsChannelStreamBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsCrashReportsBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsDevConfigEnabledBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsDisabilityAccessModeBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsLandingPageBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsLinkBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsMobileQualityAudioBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsMobileQualityVideoBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsMockEndpointBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsMockEndpointNameBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsSectionHeaderBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsShowPlayerOnStartBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsTestEnableBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsTrackingBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsVideoAutoPlayBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsVideoLoopBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsVideoPlaybackSpeedBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsVideoSubtitleBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsWifiQualityAudioBindingImpl;
import de.cyvevia.framework.core.databinding.ItemSettingsWifiQualityVideoBindingImpl;
import de.cyvevia.framework.core.databinding.LayoutFakeActionBarBindingImpl;
import de.cyvevia.framework.core.databinding.PartActionBarBindingImpl;
import de.cyvevia.framework.core.databinding.ViewMenuDrawerLeftBindingImpl;
import de.cyvevia.framework.core.databinding.ViewMenuDrawerRightBindingImpl;
import de.cyvevia.framework.core.databinding.ViewNavigationActivityMenuBindingImpl;
import de.cyvevia.framework.core.databinding.ViewNavigationDrawerLeftBindingImpl;
import de.cyvevia.framework.core.databinding.ViewNavigationDrawerRightBindingImpl;
import de.cyvevia.framework.core.databinding.ViewNavigationNoMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or removing a layout means touching all four, or lookups will fail
 * with null results or tag exceptions.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run to 39 without gaps, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats any value above 0 as a layout this class owns. A
   * constant of 0 would make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYMENU = 1;

  private static final int LAYOUT_ACTIVITYWEBPUSHERROR = 2;

  private static final int LAYOUT_FRAGMENTAPPINFO = 3;

  private static final int LAYOUT_FRAGMENTCONTACT = 4;

  private static final int LAYOUT_FRAGMENTMEDIASETTINGS = 5;

  private static final int LAYOUT_FRAGMENTNAVIGATIONBOTTOM = 6;

  private static final int LAYOUT_FRAGMENTSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTSTREAMSETTINGS = 8;

  private static final int LAYOUT_ITEMMENUCHILD = 9;

  private static final int LAYOUT_ITEMMENUGROUPED = 10;

  private static final int LAYOUT_ITEMSETTINGSBREAKINGPUSHENABLED = 11;

  private static final int LAYOUT_ITEMSETTINGSCHANNELSTREAM = 12;

  private static final int LAYOUT_ITEMSETTINGSCRASHREPORTS = 13;

  private static final int LAYOUT_ITEMSETTINGSDEVCONFIGENABLED = 14;

  private static final int LAYOUT_ITEMSETTINGSDISABILITYACCESSMODE = 15;

  private static final int LAYOUT_ITEMSETTINGSLANDINGPAGE = 16;

  private static final int LAYOUT_ITEMSETTINGSLINK = 17;

  private static final int LAYOUT_ITEMSETTINGSMOBILEQUALITYAUDIO = 18;

  private static final int LAYOUT_ITEMSETTINGSMOBILEQUALITYVIDEO = 19;

  private static final int LAYOUT_ITEMSETTINGSMOCKENDPOINT = 20;

  private static final int LAYOUT_ITEMSETTINGSMOCKENDPOINTNAME = 21;

  private static final int LAYOUT_ITEMSETTINGSSECTIONHEADER = 22;

  private static final int LAYOUT_ITEMSETTINGSSHOWPLAYERONSTART = 23;

  private static final int LAYOUT_ITEMSETTINGSTESTENABLE = 24;

  private static final int LAYOUT_ITEMSETTINGSTRACKING = 25;

  private static final int LAYOUT_ITEMSETTINGSVIDEOAUTOPLAY = 26;

  private static final int LAYOUT_ITEMSETTINGSVIDEOLOOP = 27;

  private static final int LAYOUT_ITEMSETTINGSVIDEOPLAYBACKSPEED = 28;

  private static final int LAYOUT_ITEMSETTINGSVIDEOSUBTITLE = 29;

  private static final int LAYOUT_ITEMSETTINGSWIFIQUALITYAUDIO = 30;

  private static final int LAYOUT_ITEMSETTINGSWIFIQUALITYVIDEO = 31;

  private static final int LAYOUT_LAYOUTFAKEACTIONBAR = 32;

  /**
   * Only the value matters here, not the name. It must be unique among these constants and above
   * 0, and the same constant must be used both in the lookup table and in the switch case.
   */
  private static final int LAYOUT_PARTACTIONBAR = 33;

  private static final int LAYOUT_VIEWMENUDRAWERLEFT = 34;

  private static final int LAYOUT_VIEWMENUDRAWERRIGHT = 35;

  private static final int LAYOUT_VIEWNAVIGATIONACTIVITYMENU = 36;

  private static final int LAYOUT_VIEWNAVIGATIONDRAWERLEFT = 37;

  private static final int LAYOUT_VIEWNAVIGATIONDRAWERRIGHT = 38;

  private static final int LAYOUT_VIEWNAVIGATIONNOMENU = 39;

  /**
   * Keys are the R.layout resource ids and values are the local LAYOUT_ numbers above. The initial
   * capacity of 39 equals the number of puts in the static block, so filling the table needs no
   * regrowth, though more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs a resource id with its local number. If two layouts were given the same local
    // number, both ids would lead to one case and so to one binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.activity_web_push_error, LAYOUT_ACTIVITYWEBPUSHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.fragment_media_settings, LAYOUT_FRAGMENTMEDIASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.fragment_navigation_bottom, LAYOUT_FRAGMENTNAVIGATIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.fragment_stream_settings, LAYOUT_FRAGMENTSTREAMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_menu_child, LAYOUT_ITEMMENUCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_menu_grouped, LAYOUT_ITEMMENUGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_breaking_push_enabled, LAYOUT_ITEMSETTINGSBREAKINGPUSHENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_channel_stream, LAYOUT_ITEMSETTINGSCHANNELSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_crash_reports, LAYOUT_ITEMSETTINGSCRASHREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_dev_config_enabled, LAYOUT_ITEMSETTINGSDEVCONFIGENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_disability_access_mode, LAYOUT_ITEMSETTINGSDISABILITYACCESSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_landing_page, LAYOUT_ITEMSETTINGSLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_link, LAYOUT_ITEMSETTINGSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_mobile_quality_audio, LAYOUT_ITEMSETTINGSMOBILEQUALITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_mobile_quality_video, LAYOUT_ITEMSETTINGSMOBILEQUALITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_mock_endpoint, LAYOUT_ITEMSETTINGSMOCKENDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_mock_endpoint_name, LAYOUT_ITEMSETTINGSMOCKENDPOINTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_section_header, LAYOUT_ITEMSETTINGSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_show_player_on_start, LAYOUT_ITEMSETTINGSSHOWPLAYERONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_test_enable, LAYOUT_ITEMSETTINGSTESTENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_tracking, LAYOUT_ITEMSETTINGSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_video_auto_play, LAYOUT_ITEMSETTINGSVIDEOAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_video_loop, LAYOUT_ITEMSETTINGSVIDEOLOOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_video_playback_speed, LAYOUT_ITEMSETTINGSVIDEOPLAYBACKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_video_subtitle, LAYOUT_ITEMSETTINGSVIDEOSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_wifi_quality_audio, LAYOUT_ITEMSETTINGSWIFIQUALITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.item_settings_wifi_quality_video, LAYOUT_ITEMSETTINGSWIFIQUALITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.layout_fake_action_bar, LAYOUT_LAYOUTFAKEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.part_action_bar, LAYOUT_PARTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.view_menu_drawer_left, LAYOUT_VIEWMENUDRAWERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.view_menu_drawer_right, LAYOUT_VIEWMENUDRAWERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.view_navigation_activity_menu, LAYOUT_VIEWNAVIGATIONACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.view_navigation_drawer_left, LAYOUT_VIEWNAVIGATIONDRAWERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.view_navigation_drawer_right, LAYOUT_VIEWNAVIGATIONDRAWERRIGHT);
    // This is the last of the 39 entries; the constants and this table are filled in the same
    // order, but lookups do not depend on that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.core.R.layout.view_navigation_no_menu, LAYOUT_VIEWNAVIGATIONNOMENU);
  }

  /**
   * Builds the binding for a layout whose root is a single view. A null return means the layout id
   * is not in this module's table. Any other outcome is either a new binding object or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from the SparseIntArray, not as an error. For example,
    // an id from one of the dependency mappers' own layouts yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the check fails, all the work below is skipped and the method returns null. The view's
    // tag is then never read, so an untagged view only causes an exception for layouts this class
    // owns.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only proof that the view was inflated from the expected layout.
      // The resource id alone is not checked against the view itself.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a plain RuntimeException, before
        // any case is chosen. A wrong but non-null tag only fails later, inside its case, with
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Trace: layoutId = R.layout.fragment_contact gives local number 4, so the
      // LAYOUT_FRAGMENTCONTACT case runs. If the tag is "layout/fragment_contact_0", a
      // FragmentContactBindingImpl is built from the component and the view. Any other tag throws.
      // Every case has this same shape, and none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMENU: {
          // The literal is the receiver of equals, so the tag may be of any type. A non-String
          // tag, even one whose text looks the same, compares unequal and leads to the exception
          // below.
          if("layout/activity_menu_0".equals(tag)) {
            // The component passed in is handed straight to the binding constructor unchanged;
            // whether it may be null is left to that constructor.
            return new ActivityMenuBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag that was found, which tells
          // a mismatched inflation apart from a missing tag.
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPUSHERROR: {
          if("layout/activity_web_push_error_0".equals(tag)) {
            return new ActivityWebPushErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_push_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINFO: {
          if("layout/fragment_app_info_0".equals(tag)) {
            return new FragmentAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIASETTINGS: {
          if("layout/fragment_media_settings_0".equals(tag)) {
            return new FragmentMediaSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONBOTTOM: {
          if("layout/fragment_navigation_bottom_0".equals(tag)) {
            return new FragmentNavigationBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREAMSETTINGS: {
          if("layout/fragment_stream_settings_0".equals(tag)) {
            return new FragmentStreamSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stream_settings is invalid. Received: " + tag);
        }
        // Menu item layouts use the same tag rule as the screen layouts above: the literal must
        // match the string stored for the same layout in InnerLayoutIdLookup.
        case  LAYOUT_ITEMMENUCHILD: {
          if("layout/item_menu_child_0".equals(tag)) {
            return new ItemMenuChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUGROUPED: {
          if("layout/item_menu_grouped_0".equals(tag)) {
            return new ItemMenuGroupedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_grouped is invalid. Received: " + tag);
        }
        // The item_settings cases from here on repeat the pattern with one tag literal per layout;
        // a change to a layout's tag string has to be made both here and in InnerLayoutIdLookup.
        case  LAYOUT_ITEMSETTINGSBREAKINGPUSHENABLED: {
          if("layout/item_settings_breaking_push_enabled_0".equals(tag)) {
            return new ItemSettingsBreakingPushEnabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_breaking_push_enabled is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSCHANNELSTREAM: {
          if("layout/item_settings_channel_stream_0".equals(tag)) {
            return new ItemSettingsChannelStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_channel_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSCRASHREPORTS: {
          if("layout/item_settings_crash_reports_0".equals(tag)) {
            return new ItemSettingsCrashReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_crash_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSDEVCONFIGENABLED: {
          if("layout/item_settings_dev_config_enabled_0".equals(tag)) {
            return new ItemSettingsDevConfigEnabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_dev_config_enabled is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSDISABILITYACCESSMODE: {
          if("layout/item_settings_disability_access_mode_0".equals(tag)) {
            return new ItemSettingsDisabilityAccessModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_disability_access_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSLANDINGPAGE: {
          if("layout/item_settings_landing_page_0".equals(tag)) {
            return new ItemSettingsLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSLINK: {
          if("layout/item_settings_link_0".equals(tag)) {
            return new ItemSettingsLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSMOBILEQUALITYAUDIO: {
          if("layout/item_settings_mobile_quality_audio_0".equals(tag)) {
            return new ItemSettingsMobileQualityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_mobile_quality_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSMOBILEQUALITYVIDEO: {
          if("layout/item_settings_mobile_quality_video_0".equals(tag)) {
            return new ItemSettingsMobileQualityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_mobile_quality_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSMOCKENDPOINT: {
          if("layout/item_settings_mock_endpoint_0".equals(tag)) {
            return new ItemSettingsMockEndpointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_mock_endpoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSMOCKENDPOINTNAME: {
          if("layout/item_settings_mock_endpoint_name_0".equals(tag)) {
            return new ItemSettingsMockEndpointNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_mock_endpoint_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSSECTIONHEADER: {
          if("layout/item_settings_section_header_0".equals(tag)) {
            return new ItemSettingsSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSSHOWPLAYERONSTART: {
          if("layout/item_settings_show_player_on_start_0".equals(tag)) {
            return new ItemSettingsShowPlayerOnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_show_player_on_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSTESTENABLE: {
          if("layout/item_settings_test_enable_0".equals(tag)) {
            return new ItemSettingsTestEnableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_test_enable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSTRACKING: {
          if("layout/item_settings_tracking_0".equals(tag)) {
            return new ItemSettingsTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSVIDEOAUTOPLAY: {
          if("layout/item_settings_video_auto_play_0".equals(tag)) {
            return new ItemSettingsVideoAutoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_video_auto_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSVIDEOLOOP: {
          if("layout/item_settings_video_loop_0".equals(tag)) {
            return new ItemSettingsVideoLoopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_video_loop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSVIDEOPLAYBACKSPEED: {
          if("layout/item_settings_video_playback_speed_0".equals(tag)) {
            return new ItemSettingsVideoPlaybackSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_video_playback_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSVIDEOSUBTITLE: {
          if("layout/item_settings_video_subtitle_0".equals(tag)) {
            return new ItemSettingsVideoSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_video_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSWIFIQUALITYAUDIO: {
          if("layout/item_settings_wifi_quality_audio_0".equals(tag)) {
            return new ItemSettingsWifiQualityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_wifi_quality_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSWIFIQUALITYVIDEO: {
          if("layout/item_settings_wifi_quality_video_0".equals(tag)) {
            return new ItemSettingsWifiQualityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_wifi_quality_video is invalid. Received: " + tag);
        }
        // The literal starts with "layout/layout_" because the resource name itself begins with
        // "layout_"; the prefix is not doubled by mistake, and the string must stay exactly as
        // written to match InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTFAKEACTIONBAR: {
          if("layout/layout_fake_action_bar_0".equals(tag)) {
            return new LayoutFakeActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fake_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTACTIONBAR: {
          if("layout/part_action_bar_0".equals(tag)) {
            return new PartActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUDRAWERLEFT: {
          if("layout/view_menu_drawer_left_0".equals(tag)) {
            return new ViewMenuDrawerLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_drawer_left is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUDRAWERRIGHT: {
          if("layout/view_menu_drawer_right_0".equals(tag)) {
            return new ViewMenuDrawerRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_drawer_right is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONACTIVITYMENU: {
          if("layout/view_navigation_activity_menu_0".equals(tag)) {
            return new ViewNavigationActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONDRAWERLEFT: {
          if("layout/view_navigation_drawer_left_0".equals(tag)) {
            return new ViewNavigationDrawerLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_drawer_left is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONDRAWERRIGHT: {
          if("layout/view_navigation_drawer_right_0".equals(tag)) {
            return new ViewNavigationDrawerRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_drawer_right is invalid. Received: " + tag);
        }
        // This is the last case. If a local number is in the table but has no case here, control
        // leaves the switch and the method returns null, as it does for unknown ids.
        case  LAYOUT_VIEWNAVIGATIONNOMENU: {
          if("layout/view_navigation_no_menu_0".equals(tag)) {
            return new ViewNavigationNoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_no_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for table numbers with no case. Returning null rather than
    // throwing lets the caller treat the layout as not handled by this mapper.
    return null;
  }

  /**
   * Overload for layouts whose root yields several views, with the tag read from the first one.
   * For every layout known here the switch has no case, so the result is null even after the tag
   * check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: a null or empty array returns null before the table is consulted, so
    // it never throws here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same ids count as known and the same
    // 0 result marks an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first array element's tag is checked; the tags of the remaining views are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still throws here, even though no case below
        // could return a binding for it.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local number falls through to the final return, so this
      // overload never builds a binding object.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 when nothing matches,
   * the same "none" value that the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here rather than reaching HashMap.get; that get would accept null, but
    // there is no null key to find.
    if (tag == null) {
      return 0;
    }
    // The first access loads the nested class and fills its map, so the 39 puts cost nothing until
    // a tag is first looked up. For example, "layout/fragment_settings_0" gives
    // R.layout.fragment_settings.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a tag missing from the map is
    // turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property number to its name. SparseArray.get returns null for an unknown
   * number, and that null is passed on unchanged. For example, 10 gives "presenter", while 14 or
   * -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts can appear next to this module's. Each call builds new
   * mapper instances, and the list has the same four entries in the same order each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the base adapters mapper from the androidx data binding library; the
    // remaining three come from other packages of the application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.appsfactory.mvplib.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharedinterfaces.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharing.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id map in its own class, so that the map is only built when
   * getLayoutId first runs and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal, character for character, the tag literals tested in getDataBinder, because
     * both sides describe the same root view tag. The capacity of 39 matches the number of
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each entry is the reverse of one INTERNAL_LAYOUT_ID_LOOKUP pair, but it leads to the
      // resource id itself, not to a local LAYOUT_ number.
      sKeys.put("layout/activity_menu_0", de.cyvevia.framework.core.R.layout.activity_menu);
      sKeys.put("layout/activity_web_push_error_0", de.cyvevia.framework.core.R.layout.activity_web_push_error);
      sKeys.put("layout/fragment_app_info_0", de.cyvevia.framework.core.R.layout.fragment_app_info);
      sKeys.put("layout/fragment_contact_0", de.cyvevia.framework.core.R.layout.fragment_contact);
      sKeys.put("layout/fragment_media_settings_0", de.cyvevia.framework.core.R.layout.fragment_media_settings);
      sKeys.put("layout/fragment_navigation_bottom_0", de.cyvevia.framework.core.R.layout.fragment_navigation_bottom);
      sKeys.put("layout/fragment_settings_0", de.cyvevia.framework.core.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stream_settings_0", de.cyvevia.framework.core.R.layout.fragment_stream_settings);
      sKeys.put("layout/item_menu_child_0", de.cyvevia.framework.core.R.layout.item_menu_child);
      sKeys.put("layout/item_menu_grouped_0", de.cyvevia.framework.core.R.layout.item_menu_grouped);
      sKeys.put("layout/item_settings_breaking_push_enabled_0", de.cyvevia.framework.core.R.layout.item_settings_breaking_push_enabled);
      sKeys.put("layout/item_settings_channel_stream_0", de.cyvevia.framework.core.R.layout.item_settings_channel_stream);
      sKeys.put("layout/item_settings_crash_reports_0", de.cyvevia.framework.core.R.layout.item_settings_crash_reports);
      sKeys.put("layout/item_settings_dev_config_enabled_0", de.cyvevia.framework.core.R.layout.item_settings_dev_config_enabled);
      sKeys.put("layout/item_settings_disability_access_mode_0", de.cyvevia.framework.core.R.layout.item_settings_disability_access_mode);
      sKeys.put("layout/item_settings_landing_page_0", de.cyvevia.framework.core.R.layout.item_settings_landing_page);
      sKeys.put("layout/item_settings_link_0", de.cyvevia.framework.core.R.layout.item_settings_link);
      sKeys.put("layout/item_settings_mobile_quality_audio_0", de.cyvevia.framework.core.R.layout.item_settings_mobile_quality_audio);
      sKeys.put("layout/item_settings_mobile_quality_video_0", de.cyvevia.framework.core.R.layout.item_settings_mobile_quality_video);
      sKeys.put("layout/item_settings_mock_endpoint_0", de.cyvevia.framework.core.R.layout.item_settings_mock_endpoint);
      sKeys.put("layout/item_settings_mock_endpoint_name_0", de.cyvevia.framework.core.R.layout.item_settings_mock_endpoint_name);
      sKeys.put("layout/item_settings_section_header_0", de.cyvevia.framework.core.R.layout.item_settings_section_header);
      sKeys.put("layout/item_settings_show_player_on_start_0", de.cyvevia.framework.core.R.layout.item_settings_show_player_on_start);
      sKeys.put("layout/item_settings_test_enable_0", de.cyvevia.framework.core.R.layout.item_settings_test_enable);
      sKeys.put("layout/item_settings_tracking_0", de.cyvevia.framework.core.R.layout.item_settings_tracking);
      sKeys.put("layout/item_settings_video_auto_play_0", de.cyvevia.framework.core.R.layout.item_settings_video_auto_play);
      sKeys.put("layout/item_settings_video_loop_0", de.cyvevia.framework.core.R.layout.item_settings_video_loop);
      sKeys.put("layout/item_settings_video_playback_speed_0", de.cyvevia.framework.core.R.layout.item_settings_video_playback_speed);
      sKeys.put("layout/item_settings_video_subtitle_0", de.cyvevia.framework.core.R.layout.item_settings_video_subtitle);
      sKeys.put("layout/item_settings_wifi_quality_audio_0", de.cyvevia.framework.core.R.layout.item_settings_wifi_quality_audio);
      sKeys.put("layout/item_settings_wifi_quality_video_0", de.cyvevia.framework.core.R.layout.item_settings_wifi_quality_video);
      sKeys.put("layout/layout_fake_action_bar_0", de.cyvevia.framework.core.R.layout.layout_fake_action_bar);
      sKeys.put("layout/part_action_bar_0", de.cyvevia.framework.core.R.layout.part_action_bar);
      sKeys.put("layout/view_menu_drawer_left_0", de.cyvevia.framework.core.R.layout.view_menu_drawer_left);
      sKeys.put("layout/view_menu_drawer_right_0", de.cyvevia.framework.core.R.layout.view_menu_drawer_right);
      sKeys.put("layout/view_navigation_activity_menu_0", de.cyvevia.framework.core.R.layout.view_navigation_activity_menu);
      sKeys.put("layout/view_navigation_drawer_left_0", de.cyvevia.framework.core.R.layout.view_navigation_drawer_left);
      sKeys.put("layout/view_navigation_drawer_right_0", de.cyvevia.framework.core.R.layout.view_navigation_drawer_right);
      // The last tag entry; the map then holds one key per layout in the switch, 39 in all.
      sKeys.put("layout/view_navigation_no_menu_0", de.cyvevia.framework.core.R.layout.view_navigation_no_menu);
    }
  }

  /**
   * Holds the property-number-to-name table used by convertBrIdToString, built on first access to
   * this nested class, in the same way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * The 14 entries use keys 0 to 13 without gaps, so the capacity matches exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 is the name "_all" rather than a field of any layout, so it is the one entry that
      // names no single property.
      sKeys.put(0, "_all");
      sKeys.put(1, "canGoBack");
      sKeys.put(2, "extended");
      sKeys.put(3, "firstVisibleItemPosition");
      sKeys.put(4, "item");
      sKeys.put(5, "lastVisibleItemPosition");
      sKeys.put(6, "onBack");
      sKeys.put(7, "onBackClickListener");
      sKeys.put(8, "onClose");
      sKeys.put(9, "onCloseClickListener");
      // Numbers follow the alphabetical order of the names, so a new property name added in the
      // middle would shift the numbers of all names after it.
      sKeys.put(10, "presenter");
      sKeys.put(11, "title");
      sKeys.put(12, "value");
      // The highest key is 13; any larger number passed to convertBrIdToString returns null.
      sKeys.put(13, "visibility");
    }
  }
}
