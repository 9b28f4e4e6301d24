/*
 * Maps the floating module's four data-binding layouts, by resource id and root tag, to their
 * binding classes. getDataBinder turns the resource id into a local number from 1 to 4, then
 * requires the matching root tag before it builds the binding. getLayoutId maps a tag back to its
 * resource id. collectDependencies puts the media.base mapper after the library mappers, so the
 * base layouts are reachable from this mapper's chain.
 */
package de.cyvevia.framework.media.floating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.floating.databinding.FloatingPlayerAudioSecondaryViewBindingImpl;
import de.cyvevia.framework.media.floating.databinding.FloatingPlayerPrimaryControlsBindingImpl;
import de.cyvevia.framework.media.floating.databinding.FloatingPlayerSecondaryControlsBindingImpl;
import de.cyvevia.framework.media.floating.databinding.FloatingPlayerVideoPrimaryViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the media.floating module: it binds the module's data-binding layouts (the
 * floating player's audio and video items and their controls) by their root tags and lists the mappers the
 * module depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FLOATINGPLAYERAUDIOSECONDARYVIEW = 1;

  private static final int LAYOUT_FLOATINGPLAYERPRIMARYCONTROLS = 2;

  private static final int LAYOUT_FLOATINGPLAYERSECONDARYCONTROLS = 3;

  private static final int LAYOUT_FLOATINGPLAYERVIDEOPRIMARYVIEW = 4;

  /**
   * Sized for the four layouts put into it just below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Local numbers run from 1 to 4; a layout not listed gets 0 from SparseIntArray.get, which the
    // check in getDataBinder reads as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.floating.R.layout.floating_player_audio_secondary_view, LAYOUT_FLOATINGPLAYERAUDIOSECONDARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.floating.R.layout.floating_player_primary_controls, LAYOUT_FLOATINGPLAYERPRIMARYCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.floating.R.layout.floating_player_secondary_controls, LAYOUT_FLOATINGPLAYERSECONDARYCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.floating.R.layout.floating_player_video_primary_view, LAYOUT_FLOATINGPLAYERVIDEOPRIMARYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not in the table skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before the switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLOATINGPLAYERAUDIOSECONDARYVIEW: {
          // Only the root tag with the _0 suffix builds a binding; a view of this layout with any
          // other tag throws IllegalArgumentException.
          if ("layout/floating_player_audio_secondary_view_0".equals(tag)) {
            return new FloatingPlayerAudioSecondaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_player_audio_secondary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGPLAYERPRIMARYCONTROLS: {
          if ("layout/floating_player_primary_controls_0".equals(tag)) {
            return new FloatingPlayerPrimaryControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_player_primary_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGPLAYERSECONDARYCONTROLS: {
          if ("layout/floating_player_secondary_controls_0".equals(tag)) {
            return new FloatingPlayerSecondaryControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_player_secondary_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGPLAYERVIDEOPRIMARYVIEW: {
          if ("layout/floating_player_video_primary_view_0".equals(tag)) {
            return new FloatingPlayerVideoPrimaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_player_video_primary_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup, because every local number from 1 to 4 has
    // its own case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to inspect, so null comes back before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout a missing tag still throws
      // even though no binding follows.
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
    if (tag == null) {
      return 0;
    }
    // A tag not among the four stored gives 0, exactly as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 32 give null; for example 23 (itemPresenter) has no entry here, though
    // the base mapper has one.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.appsfactory.mvplib.DataBinderMapperImpl());
    // The base mapper lists its own dependencies in turn, so those mappers sit one step further
    // down this chain.
    result.add(new de.cyvevia.framework.media.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built by the JVM only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(32, "presenter");
    }
  }

  /**
   * Holder class as well; the four tag entries are built only when getLayoutId first looks up a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/floating_player_audio_secondary_view_0", de.cyvevia.framework.media.floating.R.layout.floating_player_audio_secondary_view);
      sKeys.put("layout/floating_player_primary_controls_0", de.cyvevia.framework.media.floating.R.layout.floating_player_primary_controls);
      sKeys.put("layout/floating_player_secondary_controls_0", de.cyvevia.framework.media.floating.R.layout.floating_player_secondary_controls);
      sKeys.put("layout/floating_player_video_primary_view_0", de.cyvevia.framework.media.floating.R.layout.floating_player_video_primary_view);
    }
  }
}
