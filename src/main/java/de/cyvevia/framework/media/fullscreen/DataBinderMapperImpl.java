/*
 * Maps this module's five data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small internal code through a SparseIntArray, checks that the root
 * view's tag names the same layout and builds the matching Impl. Ids from other modules give null
 * so that another mapper can answer. getLayoutId goes the other way, from tag to resource id,
 * convertBrIdToString names the two bindable ids, and collectDependencies lists the mappers this
 * module builds on so they are merged with this one.
 */
package de.cyvevia.framework.media.fullscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerAudioViewBindingImpl;
import de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerBottomControlsAudioLiveBindingImpl;
import de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerVideoViewBindingImpl;
import de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerViewBindingImpl;
import de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the media.fullscreen module: it binds the module's data-binding layouts (the
 * fullscreen player view and its audio and video items) by their root tags and lists the mappers
 * the module depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout of another module.
   */
  private static final int LAYOUT_FULLSCREENPLAYERAUDIOVIEW = 1;

  private static final int LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSAUDIOLIVE = 2;

  private static final int LAYOUT_FULLSCREENPLAYERVIDEOVIEW = 3;

  private static final int LAYOUT_FULLSCREENPLAYERVIEW = 4;

  private static final int LAYOUT_VIEWPLAYINGINCHROMECASTFULLSCREEN = 5;

  /**
   * Sized for the five layouts. The keys are resource ids and the values are the codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_audio_view, LAYOUT_FULLSCREENPLAYERAUDIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_bottom_controls_audio_live, LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSAUDIOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_video_view, LAYOUT_FULLSCREENPLAYERVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_view, LAYOUT_FULLSCREENPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.fullscreen.R.layout.view_playing_in_chromecast_fullscreen, LAYOUT_VIEWPLAYINGINCHROMECASTFULLSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: fullscreen_player_view gives 4, while a layout of another module gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root that was inflated without data binding carries no tag, and it throws here rather
      // than being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FULLSCREENPLAYERAUDIOVIEW: {
          // The tag must equal this exact string; a matching layout id with any other tag throws
          // IllegalArgumentException.
          if ("layout/fullscreen_player_audio_view_0".equals(tag)) {
            return new FullscreenPlayerAudioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_audio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSAUDIOLIVE: {
          if ("layout/fullscreen_player_bottom_controls_audio_live_0".equals(tag)) {
            return new FullscreenPlayerBottomControlsAudioLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_bottom_controls_audio_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERVIDEOVIEW: {
          if ("layout/fullscreen_player_video_view_0".equals(tag)) {
            return new FullscreenPlayerVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERVIEW: {
          if ("layout/fullscreen_player_view_0".equals(tag)) {
            return new FullscreenPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYINGINCHROMECASTFULLSCREEN: {
          if ("layout/view_playing_in_chromecast_fullscreen_0".equals(tag)) {
            return new ViewPlayingInChromecastFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_playing_in_chromecast_fullscreen is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the merged mapper ask the next mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, an untagged first view still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of these layouts has a merge root, so there is no binding of several views.
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag, the same value the code lookup uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers of the base adapter library, mvplib and the media.base module, so that
    // their layouts and variable ids are also found.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.appsfactory.mvplib.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is built only on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 is _all, the id that the bindings' onFieldChange handlers react to.
      sKeys.put(0, "_all");
      sKeys.put(32, "presenter");
    }
  }

  /**
   * Built on the first call to getLayoutId. The keys are the root tags that getDataBinder checks
   * and the values are resource ids, so the two lookups agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fullscreen_player_audio_view_0", de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_audio_view);
      sKeys.put("layout/fullscreen_player_bottom_controls_audio_live_0", de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_bottom_controls_audio_live);
      sKeys.put("layout/fullscreen_player_video_view_0", de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_video_view);
      sKeys.put("layout/fullscreen_player_view_0", de.cyvevia.framework.media.fullscreen.R.layout.fullscreen_player_view);
      sKeys.put("layout/view_playing_in_chromecast_fullscreen_0", de.cyvevia.framework.media.fullscreen.R.layout.view_playing_in_chromecast_fullscreen);
    }
  }
}
