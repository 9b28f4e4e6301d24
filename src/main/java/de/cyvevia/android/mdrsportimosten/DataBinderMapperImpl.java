/*
 * Maps Android layout resource ids and view tags to the binding classes for this package's
 * layouts, and maps binding property ids back to their names. A layout id is first translated into
 * a small local code through a sparse lookup. The root view's tag then picks the concrete binding,
 * and screen-qualified folders such as w600dp or w900dp-land select their own variant. Two nested
 * holder classes keep the reverse tables, from tag to layout id and from property id to name. A
 * further method lists the mapper instances of the libraries this module builds on.
 */
package de.cyvevia.android.mdrsportimosten;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.databinding.FragmentContactBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.FragmentWebViewNestetBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerAudioView2BindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerAudioViewBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerBottomAudioOnDemandControls2BindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.InlinePlayerCenterControls2BindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveEventBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveEventBindingW600dpImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveFutureMatchBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveFutureMatchBindingW600dpImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveMatchBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveMatchBindingW600dpImpl;
import de.cyvevia.android.mdrsportimosten.databinding.LayoutNoInternetBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.LayoutServerErrorBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailPinpollWebViewFragmentBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailWebViewFragmentBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.LiveFragmentBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.LiveFragmentBindingW900dpImpl;
import de.cyvevia.android.mdrsportimosten.databinding.LiveFragmentBindingW900dpLandImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBindingImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBindingW600dpImpl;
import de.cyvevia.android.mdrsportimosten.databinding.ViewSetupLandingPagePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup table here is filled once in a static initializer and only read afterwards, so a
 * mapper instance carries no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 16 with no gaps. None may be 0, because 0 is what the sparse
   * lookup returns for a layout id it does not hold, and getDataBinder treats 0 as not handled.
   */
  private static final int LAYOUT_FRAGMENTCONTACT = 1;

  private static final int LAYOUT_FRAGMENTWEBVIEWNESTET = 2;

  private static final int LAYOUT_INLINEPLAYERAUDIOVIEW = 3;

  private static final int LAYOUT_INLINEPLAYERAUDIOVIEW2 = 4;

  private static final int LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS2 = 5;

  private static final int LAYOUT_INLINEPLAYERCENTERCONTROLS2 = 6;

  private static final int LAYOUT_ITEMLIVEEVENT = 7;

  private static final int LAYOUT_ITEMLIVEFUTUREMATCH = 8;

  private static final int LAYOUT_ITEMLIVEMATCH = 9;

  private static final int LAYOUT_LAYOUTNOINTERNET = 10;

  private static final int LAYOUT_LAYOUTSERVERERROR = 11;

  private static final int LAYOUT_LIVEDETAILPINPOLLWEBVIEWFRAGMENT = 12;

  private static final int LAYOUT_LIVEDETAILWEBVIEWFRAGMENT = 13;

  private static final int LAYOUT_LIVEFRAGMENT = 14;

  private static final int LAYOUT_VIEWEVENTPUSH = 15;

  private static final int LAYOUT_VIEWSETUPLANDINGPAGEPOPUP = 16;

  /**
   * Keyed by resource id and valued by the local code. It is sized for its 16 entries, one per
   * layout, even though several layouts have more than one screen-qualified variant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout resource appears only once here, even when it has w600dp or w900dp variants,
    // because the variant is told apart later by the view tag rather than by the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_nestet, LAYOUT_FRAGMENTWEBVIEWNESTET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inline_player_audio_view, LAYOUT_INLINEPLAYERAUDIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inline_player_audio_view_2, LAYOUT_INLINEPLAYERAUDIOVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inline_player_bottom_audio_on_demand_controls_2, LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inline_player_center_controls_2, LAYOUT_INLINEPLAYERCENTERCONTROLS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_event, LAYOUT_ITEMLIVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_future_match, LAYOUT_ITEMLIVEFUTUREMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match, LAYOUT_ITEMLIVEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_server_error, LAYOUT_LAYOUTSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_pinpoll_web_view_fragment, LAYOUT_LIVEDETAILPINPOLLWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_web_view_fragment, LAYOUT_LIVEDETAILWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, LAYOUT_LIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_push, LAYOUT_VIEWEVENTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setup_landing_page_popup, LAYOUT_VIEWSETUPLANDINGPAGEPOPUP);
  }

  /**
   * Resolves a binding for a single root view. The layout id chooses a case, and the view's tag
   * must then equal one of that case's expected strings exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module does not own, the lookup yields 0 and the outer test fails. The method
    // then falls through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag there is an error rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException naming the
      // layout and the tag it received, so a known layout with an unexpected tag never yields
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTACT: {
          // Each expected tag ends in _0 after the layout name, a form shared by every string
          // compared in this switch.
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWNESTET: {
          if ("layout/fragment_web_view_nestet_0".equals(tag)) {
            return new FragmentWebViewNestetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_nestet is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERAUDIOVIEW: {
          if ("layout/inline_player_audio_view_0".equals(tag)) {
            return new InlinePlayerAudioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_audio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERAUDIOVIEW2: {
          if ("layout/inline_player_audio_view_2_0".equals(tag)) {
            return new InlinePlayerAudioView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_audio_view_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS2: {
          if ("layout/inline_player_bottom_audio_on_demand_controls_2_0".equals(tag)) {
            return new InlinePlayerBottomAudioOnDemandControls2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_bottom_audio_on_demand_controls_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERCENTERCONTROLS2: {
          if ("layout/inline_player_center_controls_2_0".equals(tag)) {
            return new InlinePlayerCenterControls2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_center_controls_2 is invalid. Received: " + tag);
        }
        // The tag prefix names the resource folder. For example, the tag
        // layout-w600dp/item_live_event_0 builds the W600dp binding, while
        // layout/item_live_event_0 builds the default one. The checks are exact matches on
        // distinct strings, so their order does not change the result.
        case  LAYOUT_ITEMLIVEEVENT: {
          if ("layout-w600dp/item_live_event_0".equals(tag)) {
            return new ItemLiveEventBindingW600dpImpl(component, view);
          }
          if ("layout/item_live_event_0".equals(tag)) {
            return new ItemLiveEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEFUTUREMATCH: {
          if ("layout/item_live_future_match_0".equals(tag)) {
            return new ItemLiveFutureMatchBindingImpl(component, view);
          }
          if ("layout-w600dp/item_live_future_match_0".equals(tag)) {
            return new ItemLiveFutureMatchBindingW600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_future_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMATCH: {
          if ("layout/item_live_match_0".equals(tag)) {
            return new ItemLiveMatchBindingImpl(component, view);
          }
          if ("layout-w600dp/item_live_match_0".equals(tag)) {
            return new ItemLiveMatchBindingW600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOINTERNET: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new LayoutNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVERERROR: {
          if ("layout/layout_server_error_0".equals(tag)) {
            return new LayoutServerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_server_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILPINPOLLWEBVIEWFRAGMENT: {
          if ("layout/live_detail_pinpoll_web_view_fragment_0".equals(tag)) {
            return new LiveDetailPinpollWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_pinpoll_web_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILWEBVIEWFRAGMENT: {
          if ("layout/live_detail_web_view_fragment_0".equals(tag)) {
            return new LiveDetailWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_web_view_fragment is invalid. Received: " + tag);
        }
        // The live fragment layout has three variants. Because layout-w900dp-land and
        // layout-w900dp are different strings, a landscape-qualified tag never matches the plain
        // w900dp check.
        case  LAYOUT_LIVEFRAGMENT: {
          if ("layout/live_fragment_0".equals(tag)) {
            return new LiveFragmentBindingImpl(component, view);
          }
          if ("layout-w900dp-land/live_fragment_0".equals(tag)) {
            return new LiveFragmentBindingW900dpLandImpl(component, view);
          }
          if ("layout-w900dp/live_fragment_0".equals(tag)) {
            return new LiveFragmentBindingW900dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTPUSH: {
          if ("layout/view_event_push_0".equals(tag)) {
            return new ViewEventPushBindingImpl(component, view);
          }
          if ("layout-w600dp/view_event_push_0".equals(tag)) {
            return new ViewEventPushBindingW600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_push is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETUPLANDINGPAGEPOPUP: {
          if ("layout/view_setup_landing_page_popup_0".equals(tag)) {
            return new ViewSetupLandingPagePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setup_landing_page_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since each known case returns or
    // throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views, and it never returns a binding. A null or
   * empty array returns null before any lookup. Otherwise it returns null, or throws when the
   * layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout whose first view is untagged
        // throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the table above: turns a view tag into the layout resource id, with several tags
   * mapping to one id. For example, all three live_fragment tags give R.layout.live_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is referenced, so the reverse table is not
    // built for it.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer. The conditional returns 0 instead, which avoids a
    // NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a binding property id, using the same numbering as BR. For
   * example, 22 gives item and 48 gives visibility, while an id outside 0 to 48 gives null from
   * the sparse array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one builds on, as new instances on each
   * call. The list's initial capacity of 12 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.appsfactory.mvplib.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.article.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.core.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.base.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.floating.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.fullscreen.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.inline.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.module.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharedinterfaces.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharing.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes a nested class only on first use, so this map is built on
   * the first getLayoutId call with a non-null tag rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 22 tag entries. An initial capacity of 22 rounds up to 32 buckets, with a resize
     * threshold of 24 at the default load factor, so filling it never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_web_view_nestet_0", R.layout.fragment_web_view_nestet);
      sKeys.put("layout/inline_player_audio_view_0", R.layout.inline_player_audio_view);
      sKeys.put("layout/inline_player_audio_view_2_0", R.layout.inline_player_audio_view_2);
      sKeys.put("layout/inline_player_bottom_audio_on_demand_controls_2_0", R.layout.inline_player_bottom_audio_on_demand_controls_2);
      sKeys.put("layout/inline_player_center_controls_2_0", R.layout.inline_player_center_controls_2);
      // Variant tags of one layout share the same resource id value, so this map is many-to-one.
      sKeys.put("layout-w600dp/item_live_event_0", R.layout.item_live_event);
      sKeys.put("layout/item_live_event_0", R.layout.item_live_event);
      sKeys.put("layout/item_live_future_match_0", R.layout.item_live_future_match);
      sKeys.put("layout-w600dp/item_live_future_match_0", R.layout.item_live_future_match);
      sKeys.put("layout/item_live_match_0", R.layout.item_live_match);
      sKeys.put("layout-w600dp/item_live_match_0", R.layout.item_live_match);
      sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      sKeys.put("layout/layout_server_error_0", R.layout.layout_server_error);
      sKeys.put("layout/live_detail_pinpoll_web_view_fragment_0", R.layout.live_detail_pinpoll_web_view_fragment);
      sKeys.put("layout/live_detail_web_view_fragment_0", R.layout.live_detail_web_view_fragment);
      sKeys.put("layout/live_fragment_0", R.layout.live_fragment);
      sKeys.put("layout-w900dp-land/live_fragment_0", R.layout.live_fragment);
      sKeys.put("layout-w900dp/live_fragment_0", R.layout.live_fragment);
      sKeys.put("layout/view_event_push_0", R.layout.view_event_push);
      sKeys.put("layout-w600dp/view_event_push_0", R.layout.view_event_push);
      sKeys.put("layout/view_setup_landing_page_popup_0", R.layout.view_setup_landing_page_popup);
    }
  }

  /**
   * Built lazily in the same way, on the first convertBrIdToString call. Its keys 0 to 48 have to
   * stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 49 matches the 49 property ids, one per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "awayLogo");
      sKeys.put(3, "awayName");
      sKeys.put(4, "awayResult");
      sKeys.put(5, "backgroundColorRes");
      sKeys.put(6, "canGoBack");
      sKeys.put(7, "date");
      sKeys.put(8, "dateTime");
      sKeys.put(9, "eventName");
      sKeys.put(10, "extended");
      sKeys.put(11, "firstVisibleItemPosition");
      sKeys.put(12, "homeLogo");
      sKeys.put(13, "homeName");
      sKeys.put(14, "homeResult");
      sKeys.put(15, "inDisabilityAccessMode");
      sKeys.put(16, "isBreakingNews");
      sKeys.put(17, "isInDisabilityAccessMode");
      sKeys.put(18, "isInScrollContainer");
      sKeys.put(19, "isLive");
      sKeys.put(20, "isTopNews");
      sKeys.put(21, "isUpdate");
      sKeys.put(22, "item");
      sKeys.put(23, "itemPresenter");
      sKeys.put(24, "lastVisibleItemPosition");
      sKeys.put(25, "maxCardHeight");
      sKeys.put(26, "onBack");
      sKeys.put(27, "onBackClickListener");
      sKeys.put(28, "onClose");
      sKeys.put(29, "onCloseClickListener");
      sKeys.put(30, "playbackSpeedIndex");
      sKeys.put(31, "playbackSpeedText");
      sKeys.put(32, "presenter");
      sKeys.put(33, "pushClickListener");
      sKeys.put(34, "pushStatus");
      sKeys.put(35, "resetPosition");
      sKeys.put(36, "scrollEnabled");
      sKeys.put(37, "specialState");
      sKeys.put(38, "sportIconUrl");
      sKeys.put(39, "streamHint");
      sKeys.put(40, "teaserState");
      sKeys.put(41, "text");
      sKeys.put(42, "time");
      sKeys.put(43, "timeStamp");
      sKeys.put(44, "title");
      sKeys.put(45, "update");
      sKeys.put(46, "value");
      sKeys.put(47, "viewPool");
      sKeys.put(48, "visibility");
    }
  }
}
