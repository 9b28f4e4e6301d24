/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * as a DataBinderMapper for the Android data binding library. A static SparseIntArray turns each
 * R.layout id into a local index from 1 to 34. getDataBinder switches on that index, then compares
 * the root view's tag string to choose and construct a binding class, because some layouts have
 * width- or orientation-specific variants. getLayoutId goes the other way, from tag string to
 * R.layout id, and convertBrIdToString turns a binding variable index into its name, each reading
 * a lazily built nested table. collectDependencies returns nine further mapper instances.
 */
package de.cyvevia.framework.article;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.databinding.FragmentArticleDisabilityDetailBindingImpl;
import de.cyvevia.framework.article.databinding.FragmentArticleDisabilityDetailBindingW720dpPortImpl;
import de.cyvevia.framework.article.databinding.FragmentArticleDisabilityDetailBindingW900dpLandImpl;
import de.cyvevia.framework.article.databinding.FragmentArticleTeaserBindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenActivityImageRightsBindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerAudioView2BindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsAudioOnDemand2BindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoLive2BindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerBottomControlsVideoOnDemand2BindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsAudio2BindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerCenterControlsVideo2BindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerTopControls2BindingImpl;
import de.cyvevia.framework.article.databinding.FullscreenPlayerVideoView2BindingImpl;
import de.cyvevia.framework.article.databinding.InlinePlayerAudioView2BindingImpl;
import de.cyvevia.framework.article.databinding.InlinePlayerBottomAudioOnDemandControls2BindingImpl;
import de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsAudio2BindingImpl;
import de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsVideo2BindingImpl;
import de.cyvevia.framework.article.databinding.InlinePlayerTopAudioControlsAudio2BindingImpl;
import de.cyvevia.framework.article.databinding.InlinePlayerTopVideoControls2BindingImpl;
import de.cyvevia.framework.article.databinding.InlinePlayerVideoView2BindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleContentHelperBindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailCitation16x9BindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailCitation1x1BindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailCitationBindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailFunctionCardBindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailImage16x9BindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailImage1x1BindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailImage1x1BindingW720dpImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailTeaserCardBindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailTeaserCardBindingW720dpImpl;
import de.cyvevia.framework.article.databinding.ItemArticleDetailTextBindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleMediaBindingImpl;
import de.cyvevia.framework.article.databinding.ItemArticleTeaserCardsBindingImpl;
import de.cyvevia.framework.article.databinding.ItemBannerBindingImpl;
import de.cyvevia.framework.article.databinding.ItemBannersDividerBindingImpl;
import de.cyvevia.framework.article.databinding.ItemBannersTitleBindingImpl;
import de.cyvevia.framework.article.databinding.LayoutTeaserCardsTextBoxBindingImpl;
import de.cyvevia.framework.article.databinding.ViewArticleTeaserDateHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps all lookups in static tables filled once per class load, so instances hold no state and
 * any number of them behave the same; the unchecked-warning suppression covers the whole class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 34 without gaps, one per layout resource, and act as the switch
   * labels in getDataBinder. Zero is never used, because SparseIntArray.get returns 0 for a
   * missing key; keeping 0 free lets getDataBinder read 0 as "not one of this module's layouts". A
   * new layout needs a new unique positive index, a put in the static block below and a matching
   * case.
   */
  private static final int LAYOUT_FRAGMENTARTICLEDISABILITYDETAIL = 1;

  private static final int LAYOUT_FRAGMENTARTICLETEASER = 2;

  private static final int LAYOUT_FULLSCREENACTIVITYIMAGERIGHTS = 3;

  private static final int LAYOUT_FULLSCREENPLAYERAUDIOVIEW2 = 4;

  private static final int LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSAUDIOONDEMAND2 = 5;

  private static final int LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSVIDEOLIVE2 = 6;

  private static final int LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSVIDEOONDEMAND2 = 7;

  private static final int LAYOUT_FULLSCREENPLAYERCENTERCONTROLSAUDIO2 = 8;

  private static final int LAYOUT_FULLSCREENPLAYERCENTERCONTROLSVIDEO2 = 9;

  private static final int LAYOUT_FULLSCREENPLAYERTOPCONTROLS2 = 10;

  private static final int LAYOUT_FULLSCREENPLAYERVIDEOVIEW2 = 11;

  private static final int LAYOUT_INLINEPLAYERAUDIOVIEW2 = 12;

  private static final int LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS2 = 13;

  private static final int LAYOUT_INLINEPLAYERCENTERCONTROLSAUDIO2 = 14;

  private static final int LAYOUT_INLINEPLAYERCENTERCONTROLSVIDEO2 = 15;

  private static final int LAYOUT_INLINEPLAYERTOPAUDIOCONTROLSAUDIO2 = 16;

  private static final int LAYOUT_INLINEPLAYERTOPVIDEOCONTROLS2 = 17;

  private static final int LAYOUT_INLINEPLAYERVIDEOVIEW2 = 18;

  private static final int LAYOUT_ITEMARTICLECONTENTHELPER = 19;

  private static final int LAYOUT_ITEMARTICLEDETAILCITATION = 20;

  /**
   * The 16x9 and 1x1 citation layouts are separate resources with their own indices, not variants
   * of the plain citation layout, so each has its own single-tag case.
   */
  private static final int LAYOUT_ITEMARTICLEDETAILCITATION16X9 = 21;

  private static final int LAYOUT_ITEMARTICLEDETAILCITATION1X1 = 22;

  private static final int LAYOUT_ITEMARTICLEDETAILFUNCTIONCARD = 23;

  private static final int LAYOUT_ITEMARTICLEDETAILIMAGE16X9 = 24;

  private static final int LAYOUT_ITEMARTICLEDETAILIMAGE1X1 = 25;

  private static final int LAYOUT_ITEMARTICLEDETAILTEASERCARD = 26;

  private static final int LAYOUT_ITEMARTICLEDETAILTEXT = 27;

  private static final int LAYOUT_ITEMARTICLEMEDIA = 28;

  private static final int LAYOUT_ITEMARTICLETEASERCARDS = 29;

  private static final int LAYOUT_ITEMBANNER = 30;

  private static final int LAYOUT_ITEMBANNERSDIVIDER = 31;

  private static final int LAYOUT_ITEMBANNERSTITLE = 32;

  private static final int LAYOUT_LAYOUTTEASERCARDSTEXTBOX = 33;

  /**
   * The highest index, 34, equals the number of layouts and the initial capacity given to the
   * table below, so the table holds every entry without growing.
   */
  private static final int LAYOUT_VIEWARTICLETEASERDATEHEADER = 34;

  /**
   * Keyed by the resource id from R.layout, valued by the local index above; resource ids are
   * arbitrary large ints, which is why a sparse array is used instead of an indexed array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Fills the resource-id-to-index table once, when the class is initialized, before any
    // getDataBinder call can read it. Each layout resource appears exactly once here, even when it
    // has several variant binding classes; the variants are told apart later by the view tag, not
    // by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fragment_article_disability_detail, LAYOUT_FRAGMENTARTICLEDISABILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fragment_article_teaser, LAYOUT_FRAGMENTARTICLETEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_activity_image_rights, LAYOUT_FULLSCREENACTIVITYIMAGERIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_audio_view2, LAYOUT_FULLSCREENPLAYERAUDIOVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_audio_on_demand2, LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSAUDIOONDEMAND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_video_live2, LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSVIDEOLIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_video_on_demand2, LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSVIDEOONDEMAND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_center_controls_audio2, LAYOUT_FULLSCREENPLAYERCENTERCONTROLSAUDIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_center_controls_video2, LAYOUT_FULLSCREENPLAYERCENTERCONTROLSVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_top_controls_2, LAYOUT_FULLSCREENPLAYERTOPCONTROLS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.fullscreen_player_video_view2, LAYOUT_FULLSCREENPLAYERVIDEOVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.inline_player_audio_view2, LAYOUT_INLINEPLAYERAUDIOVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.inline_player_bottom_audio_on_demand_controls2, LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.inline_player_center_controls_audio2, LAYOUT_INLINEPLAYERCENTERCONTROLSAUDIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.inline_player_center_controls_video2, LAYOUT_INLINEPLAYERCENTERCONTROLSVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.inline_player_top_audio_controls_audio2, LAYOUT_INLINEPLAYERTOPAUDIOCONTROLSAUDIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.inline_player_top_video_controls2, LAYOUT_INLINEPLAYERTOPVIDEOCONTROLS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.inline_player_video_view2, LAYOUT_INLINEPLAYERVIDEOVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_content_helper, LAYOUT_ITEMARTICLECONTENTHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_citation, LAYOUT_ITEMARTICLEDETAILCITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_citation_16x9, LAYOUT_ITEMARTICLEDETAILCITATION16X9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_citation_1x1, LAYOUT_ITEMARTICLEDETAILCITATION1X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_function_card, LAYOUT_ITEMARTICLEDETAILFUNCTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_image_16x9, LAYOUT_ITEMARTICLEDETAILIMAGE16X9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_image_1x1, LAYOUT_ITEMARTICLEDETAILIMAGE1X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_teaser_card, LAYOUT_ITEMARTICLEDETAILTEASERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_detail_text, LAYOUT_ITEMARTICLEDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_media, LAYOUT_ITEMARTICLEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_article_teaser_cards, LAYOUT_ITEMARTICLETEASERCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_banners_divider, LAYOUT_ITEMBANNERSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.item_banners_title, LAYOUT_ITEMBANNERSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.layout_teaser_cards_text_box, LAYOUT_LAYOUTTEASERCARDSTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.cyvevia.framework.article.R.layout.view_article_teaser_date_header, LAYOUT_VIEWARTICLETEASERDATEHEADER);
  }

  /**
   * Builds the binding object for a single root view that was inflated from layoutId. The method
   * first narrows the resource id to a local index, then requires a tag on the view and matches it
   * against the exact tag strings allowed for that layout. Outcomes: null for a layout this mapper
   * does not know, RuntimeException for an untagged view, IllegalArgumentException for a tag that
   * matches none of the layout's variants, otherwise a new binding instance built from component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, the default of SparseIntArray.get, so
    // unknown ids skip the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards on the index before view.getTag() is read, so an untagged view passed with a foreign
    // layout id produces null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison in the switch. The view must be
      // non-null here; only the null tag is checked.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, so no case needs its own null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals called on a String literal, so a tag that is not a
      // String never matches and ends in the case's IllegalArgumentException, not in a
      // ClassCastException.
      switch(localizedLayoutId) {
        // This layout has three binding classes, chosen by which resource directory the inflated
        // view came from as recorded in its tag. The comparisons are exact, so their order does
        // not change the result. Example: layoutId R.layout.fragment_article_disability_detail
        // gives index 1; the tag "layout-w900dp-land/fragment_article_disability_detail_0" fails
        // the first test, passes the second and returns the W900dpLand binding.
        case  LAYOUT_FRAGMENTARTICLEDISABILITYDETAIL: {
          if ("layout-w720dp-port/fragment_article_disability_detail_0".equals(tag)) {
            return new FragmentArticleDisabilityDetailBindingW720dpPortImpl(component, view);
          }
          if ("layout-w900dp-land/fragment_article_disability_detail_0".equals(tag)) {
            return new FragmentArticleDisabilityDetailBindingW900dpLandImpl(component, view);
          }
          // The plain "layout/" tag selects the default binding; it is tested last here but would
          // be chosen the same way at any position.
          if ("layout/fragment_article_disability_detail_0".equals(tag)) {
            return new FragmentArticleDisabilityDetailBindingImpl(component, view);
          }
          // Reached only when the tag is non-null yet none of the three strings; the received tag
          // is put into the message so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for fragment_article_disability_detail is invalid. Received: " + tag);
        }
        // From here on, most layouts have one binding class and accept exactly one tag; any other
        // tag throws with the layout name and the received tag.
        case  LAYOUT_FRAGMENTARTICLETEASER: {
          if ("layout/fragment_article_teaser_0".equals(tag)) {
            return new FragmentArticleTeaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENACTIVITYIMAGERIGHTS: {
          if ("layout/fullscreen_activity_image_rights_0".equals(tag)) {
            return new FullscreenActivityImageRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_activity_image_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERAUDIOVIEW2: {
          if ("layout/fullscreen_player_audio_view2_0".equals(tag)) {
            return new FullscreenPlayerAudioView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_audio_view2 is invalid. Received: " + tag);
        }
        // The three fullscreen bottom-control layouts each have their own index and binding class;
        // a view inflated from one of them cannot be bound with another's id, since the tag test
        // would fail.
        case LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSAUDIOONDEMAND2: {
          if ("layout/fullscreen_player_bottom_controls_audio_on_demand2_0".equals(tag)) {
            return new FullscreenPlayerBottomControlsAudioOnDemand2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_bottom_controls_audio_on_demand2 is invalid. Received: " + tag);
        }
        case LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSVIDEOLIVE2: {
          if ("layout/fullscreen_player_bottom_controls_video_live2_0".equals(tag)) {
            return new FullscreenPlayerBottomControlsVideoLive2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_bottom_controls_video_live2 is invalid. Received: " + tag);
        }
        case LAYOUT_FULLSCREENPLAYERBOTTOMCONTROLSVIDEOONDEMAND2: {
          if ("layout/fullscreen_player_bottom_controls_video_on_demand2_0".equals(tag)) {
            return new FullscreenPlayerBottomControlsVideoOnDemand2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_bottom_controls_video_on_demand2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERCENTERCONTROLSAUDIO2: {
          if ("layout/fullscreen_player_center_controls_audio2_0".equals(tag)) {
            return new FullscreenPlayerCenterControlsAudio2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_center_controls_audio2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERCENTERCONTROLSVIDEO2: {
          if ("layout/fullscreen_player_center_controls_video2_0".equals(tag)) {
            return new FullscreenPlayerCenterControlsVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_center_controls_video2 is invalid. Received: " + tag);
        }
        // The tag string here follows the resource name, which carries an underscore before the 2,
        // unlike its neighbours; a tag must match the resource name character for character.
        case  LAYOUT_FULLSCREENPLAYERTOPCONTROLS2: {
          if ("layout/fullscreen_player_top_controls_2_0".equals(tag)) {
            return new FullscreenPlayerTopControls2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_top_controls_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERVIDEOVIEW2: {
          if ("layout/fullscreen_player_video_view2_0".equals(tag)) {
            return new FullscreenPlayerVideoView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_video_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERAUDIOVIEW2: {
          if ("layout/inline_player_audio_view2_0".equals(tag)) {
            return new InlinePlayerAudioView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_audio_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERBOTTOMAUDIOONDEMANDCONTROLS2: {
          if ("layout/inline_player_bottom_audio_on_demand_controls2_0".equals(tag)) {
            return new InlinePlayerBottomAudioOnDemandControls2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_bottom_audio_on_demand_controls2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERCENTERCONTROLSAUDIO2: {
          if ("layout/inline_player_center_controls_audio2_0".equals(tag)) {
            return new InlinePlayerCenterControlsAudio2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_center_controls_audio2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERCENTERCONTROLSVIDEO2: {
          if ("layout/inline_player_center_controls_video2_0".equals(tag)) {
            return new InlinePlayerCenterControlsVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_center_controls_video2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERTOPAUDIOCONTROLSAUDIO2: {
          if ("layout/inline_player_top_audio_controls_audio2_0".equals(tag)) {
            return new InlinePlayerTopAudioControlsAudio2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_top_audio_controls_audio2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPLAYERTOPVIDEOCONTROLS2: {
          if ("layout/inline_player_top_video_controls2_0".equals(tag)) {
            return new InlinePlayerTopVideoControls2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_top_video_controls2 is invalid. Received: " + tag);
        }
        // Each inline-player layout has its own index and binding class, like the fullscreen ones
        // above; the switch never shares a binding class between two layouts.
        case  LAYOUT_INLINEPLAYERVIDEOVIEW2: {
          if ("layout/inline_player_video_view2_0".equals(tag)) {
            return new InlinePlayerVideoView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_player_video_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLECONTENTHELPER: {
          if ("layout/item_article_content_helper_0".equals(tag)) {
            return new ItemArticleContentHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_content_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILCITATION: {
          if ("layout/item_article_detail_citation_0".equals(tag)) {
            return new ItemArticleDetailCitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_citation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILCITATION16X9: {
          if ("layout/item_article_detail_citation_16x9_0".equals(tag)) {
            return new ItemArticleDetailCitation16x9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_citation_16x9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILCITATION1X1: {
          if ("layout/item_article_detail_citation_1x1_0".equals(tag)) {
            return new ItemArticleDetailCitation1x1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_citation_1x1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILFUNCTIONCARD: {
          if ("layout/item_article_detail_function_card_0".equals(tag)) {
            return new ItemArticleDetailFunctionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_function_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILIMAGE16X9: {
          if ("layout/item_article_detail_image_16x9_0".equals(tag)) {
            return new ItemArticleDetailImage16x9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_image_16x9 is invalid. Received: " + tag);
        }
        // Two binding classes share this one layout resource. Trace: layoutId
        // R.layout.item_article_detail_image_1x1 gives index 25; the tag
        // "layout-w720dp/item_article_detail_image_1x1_0" returns the W720dp binding,
        // "layout/item_article_detail_image_1x1_0" returns the default one, and any other non-null
        // tag throws.
        case  LAYOUT_ITEMARTICLEDETAILIMAGE1X1: {
          if ("layout-w720dp/item_article_detail_image_1x1_0".equals(tag)) {
            return new ItemArticleDetailImage1x1BindingW720dpImpl(component, view);
          }
          if ("layout/item_article_detail_image_1x1_0".equals(tag)) {
            return new ItemArticleDetailImage1x1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_image_1x1 is invalid. Received: " + tag);
        }
        // Same two-variant pattern as the image case, with the default tag tested first; because
        // the matches are exact, swapping the two tests would give the same results.
        case  LAYOUT_ITEMARTICLEDETAILTEASERCARD: {
          if ("layout/item_article_detail_teaser_card_0".equals(tag)) {
            return new ItemArticleDetailTeaserCardBindingImpl(component, view);
          }
          if ("layout-w720dp/item_article_detail_teaser_card_0".equals(tag)) {
            return new ItemArticleDetailTeaserCardBindingW720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_teaser_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILTEXT: {
          if ("layout/item_article_detail_text_0".equals(tag)) {
            return new ItemArticleDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEMEDIA: {
          if ("layout/item_article_media_0".equals(tag)) {
            return new ItemArticleMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETEASERCARDS: {
          if ("layout/item_article_teaser_cards_0".equals(tag)) {
            return new ItemArticleTeaserCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_teaser_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERSDIVIDER: {
          if ("layout/item_banners_divider_0".equals(tag)) {
            return new ItemBannersDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banners_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERSTITLE: {
          if ("layout/item_banners_title_0".equals(tag)) {
            return new ItemBannersTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banners_title is invalid. Received: " + tag);
        }
        // Tag matching uses the resource name, which here itself begins with "layout_", so the
        // full expected tag starts with "layout/layout_".
        case  LAYOUT_LAYOUTTEASERCARDSTEXTBOX: {
          if ("layout/layout_teaser_cards_text_box_0".equals(tag)) {
            return new LayoutTeaserCardsTextBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_teaser_cards_text_box is invalid. Received: " + tag);
        }
        // Last of the 34 cases; every index put into the lookup table has a case, so no known
        // index can fall out of the switch without returning or throwing.
        case  LAYOUT_VIEWARTICLETEASERDATEHEADER: {
          if ("layout/view_article_teaser_date_header_0".equals(tag)) {
            return new ViewArticleTeaserDateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_article_teaser_date_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, telling the caller that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array, and it throws only when the layout id is one of this module's and the first
   * view has no tag; every other path also returns null, because no case builds a binding from an
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index step as the single-view overload; unknown ids give 0 and skip the
    // tag test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here with null, including known layouts whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag to the R.layout id it came from, used to find the layout of an
   * already tagged view. It returns 0 when the tag is null or not known, which is the same value
   * the forward table uses for "absent". Several tags can give one id: both
   * "layout-w720dp/item_article_detail_teaser_card_0" and
   * "layout/item_article_detail_teaser_card_0" return R.layout.item_article_detail_teaser_card.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested before the map access so a null tag returns 0 straight away and does not reach
    // HashMap.get.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so the first call here runs that class's
    // static initializer and fills the map; by Java's class-initialization rules this happens
    // once, before the map is read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found; a missing key gives null, which is mapped to 0 instead
    // of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local index, for example 12 gives "item" and 22 gives
   * "presenter". Indices outside 0 to 32 give null, which SparseArray.get returns for a missing
   * key. The first call here initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on each call, so callers may keep or change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine add calls below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.appsfactory.mvplib.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.core.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.base.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.floating.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.fullscreen.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.media.inline.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharedinterfaces.DataBinderMapperImpl());
    result.add(new de.cyvevia.framework.sharing.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table for binding variables. As a nested static class it is
   * initialized only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 33 matches the 33 entries, indices 0 through 32.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Index 0 is "_all"; the other names are in alphabetical order from index 1 upward, so an
      // index is the position of its name in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "backgroundColorRes");
      sKeys.put(3, "canGoBack");
      sKeys.put(4, "extended");
      sKeys.put(5, "firstVisibleItemPosition");
      sKeys.put(6, "inDisabilityAccessMode");
      sKeys.put(7, "isBreakingNews");
      sKeys.put(8, "isInDisabilityAccessMode");
      sKeys.put(9, "isInScrollContainer");
      sKeys.put(10, "isTopNews");
      sKeys.put(11, "isUpdate");
      sKeys.put(12, "item");
      sKeys.put(13, "itemPresenter");
      sKeys.put(14, "lastVisibleItemPosition");
      sKeys.put(15, "maxCardHeight");
      sKeys.put(16, "onBack");
      sKeys.put(17, "onBackClickListener");
      sKeys.put(18, "onClose");
      sKeys.put(19, "onCloseClickListener");
      sKeys.put(20, "playbackSpeedIndex");
      sKeys.put(21, "playbackSpeedText");
      sKeys.put(22, "presenter");
      sKeys.put(23, "resetPosition");
      sKeys.put(24, "scrollEnabled");
      sKeys.put(25, "teaserState");
      sKeys.put(26, "text");
      sKeys.put(27, "timeStamp");
      sKeys.put(28, "title");
      sKeys.put(29, "update");
      sKeys.put(30, "value");
      sKeys.put(31, "viewPool");
      sKeys.put(32, "visibility");
    }
  }

  /**
   * Holds the tag-to-layout-id table used only by getLayoutId; as a nested static class it is
   * built the first time getLayoutId reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 38 entries: one per layout, 34, plus two extra tags for the disability detail layout and one
     * each for the 1x1 image and teaser card layouts. An initial capacity of 38 gives a HashMap
     * table of 64 buckets with a resize threshold of 48 at the default load factor, so filling it
     * never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // The three disability detail tags all map to the same resource id; the forward switch in
      // getDataBinder accepts exactly these three strings for that layout, so the two tables must
      // list the same tags.
      sKeys.put("layout-w720dp-port/fragment_article_disability_detail_0", de.cyvevia.framework.article.R.layout.fragment_article_disability_detail);
      sKeys.put("layout-w900dp-land/fragment_article_disability_detail_0", de.cyvevia.framework.article.R.layout.fragment_article_disability_detail);
      sKeys.put("layout/fragment_article_disability_detail_0", de.cyvevia.framework.article.R.layout.fragment_article_disability_detail);
      sKeys.put("layout/fragment_article_teaser_0", de.cyvevia.framework.article.R.layout.fragment_article_teaser);
      sKeys.put("layout/fullscreen_activity_image_rights_0", de.cyvevia.framework.article.R.layout.fullscreen_activity_image_rights);
      sKeys.put("layout/fullscreen_player_audio_view2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_audio_view2);
      sKeys.put("layout/fullscreen_player_bottom_controls_audio_on_demand2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_audio_on_demand2);
      sKeys.put("layout/fullscreen_player_bottom_controls_video_live2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_video_live2);
      sKeys.put("layout/fullscreen_player_bottom_controls_video_on_demand2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_bottom_controls_video_on_demand2);
      sKeys.put("layout/fullscreen_player_center_controls_audio2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_center_controls_audio2);
      sKeys.put("layout/fullscreen_player_center_controls_video2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_center_controls_video2);
      sKeys.put("layout/fullscreen_player_top_controls_2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_top_controls_2);
      sKeys.put("layout/fullscreen_player_video_view2_0", de.cyvevia.framework.article.R.layout.fullscreen_player_video_view2);
      sKeys.put("layout/inline_player_audio_view2_0", de.cyvevia.framework.article.R.layout.inline_player_audio_view2);
      sKeys.put("layout/inline_player_bottom_audio_on_demand_controls2_0", de.cyvevia.framework.article.R.layout.inline_player_bottom_audio_on_demand_controls2);
      sKeys.put("layout/inline_player_center_controls_audio2_0", de.cyvevia.framework.article.R.layout.inline_player_center_controls_audio2);
      sKeys.put("layout/inline_player_center_controls_video2_0", de.cyvevia.framework.article.R.layout.inline_player_center_controls_video2);
      sKeys.put("layout/inline_player_top_audio_controls_audio2_0", de.cyvevia.framework.article.R.layout.inline_player_top_audio_controls_audio2);
      sKeys.put("layout/inline_player_top_video_controls2_0", de.cyvevia.framework.article.R.layout.inline_player_top_video_controls2);
      sKeys.put("layout/inline_player_video_view2_0", de.cyvevia.framework.article.R.layout.inline_player_video_view2);
      sKeys.put("layout/item_article_content_helper_0", de.cyvevia.framework.article.R.layout.item_article_content_helper);
      sKeys.put("layout/item_article_detail_citation_0", de.cyvevia.framework.article.R.layout.item_article_detail_citation);
      sKeys.put("layout/item_article_detail_citation_16x9_0", de.cyvevia.framework.article.R.layout.item_article_detail_citation_16x9);
      sKeys.put("layout/item_article_detail_citation_1x1_0", de.cyvevia.framework.article.R.layout.item_article_detail_citation_1x1);
      sKeys.put("layout/item_article_detail_function_card_0", de.cyvevia.framework.article.R.layout.item_article_detail_function_card);
      sKeys.put("layout/item_article_detail_image_16x9_0", de.cyvevia.framework.article.R.layout.item_article_detail_image_16x9);
      // This tag and the next one both resolve to R.layout.item_article_detail_image_1x1, matching
      // the two branches of case 25 in getDataBinder.
      sKeys.put("layout-w720dp/item_article_detail_image_1x1_0", de.cyvevia.framework.article.R.layout.item_article_detail_image_1x1);
      sKeys.put("layout/item_article_detail_image_1x1_0", de.cyvevia.framework.article.R.layout.item_article_detail_image_1x1);
      // Listed in the same order as the teaser card case in getDataBinder, default tag first;
      // order is irrelevant for a HashMap, since each key is distinct.
      sKeys.put("layout/item_article_detail_teaser_card_0", de.cyvevia.framework.article.R.layout.item_article_detail_teaser_card);
      sKeys.put("layout-w720dp/item_article_detail_teaser_card_0", de.cyvevia.framework.article.R.layout.item_article_detail_teaser_card);
      sKeys.put("layout/item_article_detail_text_0", de.cyvevia.framework.article.R.layout.item_article_detail_text);
      sKeys.put("layout/item_article_media_0", de.cyvevia.framework.article.R.layout.item_article_media);
      sKeys.put("layout/item_article_teaser_cards_0", de.cyvevia.framework.article.R.layout.item_article_teaser_cards);
      sKeys.put("layout/item_banner_0", de.cyvevia.framework.article.R.layout.item_banner);
      sKeys.put("layout/item_banners_divider_0", de.cyvevia.framework.article.R.layout.item_banners_divider);
      sKeys.put("layout/item_banners_title_0", de.cyvevia.framework.article.R.layout.item_banners_title);
      sKeys.put("layout/layout_teaser_cards_text_box_0", de.cyvevia.framework.article.R.layout.layout_teaser_cards_text_box);
      // Last put of the table; a tag added to getDataBinder without a matching entry here would
      // make getLayoutId return 0 for views carrying it.
      sKeys.put("layout/view_article_teaser_date_header_0", de.cyvevia.framework.article.R.layout.view_article_teaser_date_header);
    }
  }
}
