/*
 * Maps layout resource ids and root tags of this module's three data-binding layouts to their
 * binding classes. getDataBinder first turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the binding.
 * getLayoutId goes the other way, from tag to resource id. A layout this mapper does not know
 * falls through to null, and the other mappers are the ones listed by collectDependencies.
 */
package de.cyvevia.framework.media.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.databinding.ItemChartBindingImpl;
import de.cyvevia.framework.media.base.databinding.ItemPodCastBindingImpl;
import de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the media.base module: it binds the module's data-binding layouts (the chart row,
 * the podcast row and the note over a player whose item plays on a cast device) by their root tags
 * and lists the mappers the module depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCHART = 1;

  private static final int LAYOUT_ITEMPODCAST = 2;

  private static final int LAYOUT_VIEWPLAYINGINCHROMECAST = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * only a layout not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.base.R.layout.item_chart, LAYOUT_ITEMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.base.R.layout.item_pod_cast, LAYOUT_ITEMPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.media.base.R.layout.view_playing_in_chromecast, LAYOUT_VIEWPLAYINGINCHROMECAST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0, and the method returns null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCHART: {
          // The expected tag ends in _0, the tag of the layout's root; any other tag on a view of
          // this layout throws instead of building a binding.
          if ("layout/item_chart_0".equals(tag)) {
            return new ItemChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCAST: {
          if ("layout/item_pod_cast_0".equals(tag)) {
            return new ItemPodCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pod_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYINGINCHROMECAST: {
          if ("layout/view_playing_in_chromecast_0".equals(tag)) {
            return new ViewPlayingInChromecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_playing_in_chromecast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since the switch covers all three local
    // numbers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup; for a known layout only the first
    // view's tag is checked, and even then no binding is built.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A tag with no entry gives 0, the same value as a null tag; for example "layout/item_chart_1"
    // is not stored and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not stored, for example 22 (item), since only 0, 23 and 32 are put
    // in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.appsfactory.mvplib.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharedinterfaces.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharing.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: the JVM fills its table on first access, so the names are built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(23, "itemPresenter");
      sKeys.put(32, "presenter");
    }
  }

  /**
   * Also a holder class, so the tag table is built only when getLayoutId first reaches it with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_chart_0", de.cyvevia.framework.media.base.R.layout.item_chart);
      sKeys.put("layout/item_pod_cast_0", de.cyvevia.framework.media.base.R.layout.item_pod_cast);
      sKeys.put("layout/view_playing_in_chromecast_0", de.cyvevia.framework.media.base.R.layout.view_playing_in_chromecast);
    }
  }
}
