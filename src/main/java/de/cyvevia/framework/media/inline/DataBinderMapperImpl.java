/*
 * Decides which binding class to create for a view tree of this module's layouts. getDataBinder
 * turns the global resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root's tag names the same layout and constructs the matching Impl. Ids from other
 * modules give null, which lets the data-binding library ask the next mapper. getLayoutId runs the
 * other way, from a root tag to a resource id, and collectDependencies lists the mappers of the
 * modules this one builds on.
 */
package de.cyvevia.framework.media.inline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.databinding.InlinePlayerAudioViewBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerTopVideoControlsBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerVideoViewBindingImpl;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the media.inline module: it binds the module's data-binding layouts (the inline
 * player view and its audio and video items with their controls) by their root tags and lists the
 * mappers the module depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not one of this module's layouts".
   */
  private static final int LAYOUT_INLINEPLAYERAUDIOVIEW = 1;

  private static final int LAYOUT_INLINEPLAYERBOTTOMAUDIOLIVECONTROLS = 2;

  private static final int LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS = 3;

  private static final int LAYOUT_INLINEPLAYERBOTTOMVIDEOLIVECONTROLS = 4;

  private static final int LAYOUT_INLINEPLAYERBOTTOMVIDEOONDEMANDCONTROLS = 5;

  private static final int LAYOUT_INLINEPLAYERCENTERCONTROLS = 6;

  private static final int LAYOUT_INLINEPLAYERTOPAUDIOCONTROLS = 7;

  private static final int LAYOUT_INLINEPLAYERTOPVIDEOCONTROLS = 8;

  private static final int LAYOUT_INLINEPLAYERVIDEOVIEW = 9;

  private static final int LAYOUT_INLINEPLAYERVIEW = 10;

  /**
   * Maps each resource id of this module's R.layout to its local id. The capacity of 10 matches
   * the ten layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_audio_view, LAYOUT_INLINEPLAYERAUDIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_live_controls, LAYOUT_INLINEPLAYERBOTTOMAUDIOLIVECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_on_demand_controls, LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_live_controls, LAYOUT_INLINEPLAYERBOTTOMVIDEOLIVECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_on_demand_controls, LAYOUT_INLINEPLAYERBOTTOMVIDEOONDEMANDCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_center_controls, LAYOUT_INLINEPLAYERCENTERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_top_audio_controls, LAYOUT_INLINEPLAYERTOPAUDIOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_top_video_controls, LAYOUT_INLINEPLAYERTOPVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_video_view, LAYOUT_INLINEPLAYERVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.inline.R.layout.inline_player_view, LAYOUT_INLINEPLAYERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.inline_player_view yields 10 and reaches the last case. A layout id
    // from another module is absent, yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout, so a known layout id with a tagless
      // root throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INLINEPLAYERAUDIOVIEW: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // non-String tag simply fails the match.
          if ("layout/inline_player_audio_view_0".equals(tag)) {
            return new InlinePlayerAudioViewBindingImpl(component, view);
          }
          // A tag naming a different layout throws here instead of building a binding whose view
          // fields would not fit the tree.
          throw new IllegalArgumentException("The tag for inline_player_audio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERBOTTOMAUDIOLIVECONTROLS: {
          if ("layout/inline_player_bottom_audio_live_controls_0".equals(tag)) {
            return new InlinePlayerBottomAudioLiveControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_bottom_audio_live_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS: {
          if ("layout/inline_player_bottom_audio_on_demand_controls_0".equals(tag)) {
            return new InlinePlayerBottomAudioOnDemandControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_bottom_audio_on_demand_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERBOTTOMVIDEOLIVECONTROLS: {
          if ("layout/inline_player_bottom_video_live_controls_0".equals(tag)) {
            return new InlinePlayerBottomVideoLiveControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_bottom_video_live_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERBOTTOMVIDEOONDEMANDCONTROLS: {
          if ("layout/inline_player_bottom_video_on_demand_controls_0".equals(tag)) {
            return new InlinePlayerBottomVideoOnDemandControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_bottom_video_on_demand_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERCENTERCONTROLS: {
          if ("layout/inline_player_center_controls_0".equals(tag)) {
            return new InlinePlayerCenterControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_center_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERTOPAUDIOCONTROLS: {
          if ("layout/inline_player_top_audio_controls_0".equals(tag)) {
            return new InlinePlayerTopAudioControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_top_audio_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERTOPVIDEOCONTROLS: {
          if ("layout/inline_player_top_video_controls_0".equals(tag)) {
            return new InlinePlayerTopVideoControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_top_video_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERVIDEOVIEW: {
          if ("layout/inline_player_video_view_0".equals(tag)) {
            return new InlinePlayerVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERVIEW: {
          if ("layout/inline_player_view_0".equals(tag)) {
            return new InlinePlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root whose tag could be read, so there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only when the layout id belongs to this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of these layouts has a merge root, so there is no binding of several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // For example, the tag "layout/inline_player_center_controls_0" yields
    // R.layout.inline_player_center_controls. Any other tag, including those of other modules,
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so a missing key gives 0 instead of
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 32 are known here. Any other id, such as 22 for item, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.appsfactory.mvplib.DataBinderMapperImpl());
    // Needed because InlinePlayerAudioViewBinding holds a ViewPlayingInChromecastBinding from the
    // media.base module, and that binding must be resolved by its own module's mapper.
    result.add(new de.cyvevia.framework.media.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Built only when convertBrIdToString first reads sKeys, because a nested class is initialized
   * on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // presenter is the variable that InlinePlayerAudioViewBinding declares as mPresenter.
      sKeys.put(32, "presenter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares, so both tables must spell
     * each layout the same way. A tag missing here makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/inline_player_audio_view_0", de.cyvevia.framework.media.inline.R.layout.inline_player_audio_view);
      sKeys.put("layout/inline_player_bottom_audio_live_controls_0", de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_live_controls);
      sKeys.put("layout/inline_player_bottom_audio_on_demand_controls_0", de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_on_demand_controls);
      sKeys.put("layout/inline_player_bottom_video_live_controls_0", de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_live_controls);
      sKeys.put("layout/inline_player_bottom_video_on_demand_controls_0", de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_video_on_demand_controls);
      sKeys.put("layout/inline_player_center_controls_0", de.cyvevia.framework.media.inline.R.layout.inline_player_center_controls);
      sKeys.put("layout/inline_player_top_audio_controls_0", de.cyvevia.framework.media.inline.R.layout.inline_player_top_audio_controls);
      sKeys.put("layout/inline_player_top_video_controls_0", de.cyvevia.framework.media.inline.R.layout.inline_player_top_video_controls);
      sKeys.put("layout/inline_player_video_view_0", de.cyvevia.framework.media.inline.R.layout.inline_player_video_view);
      sKeys.put("layout/inline_player_view_0", de.cyvevia.framework.media.inline.R.layout.inline_player_view);
    }
  }
}
