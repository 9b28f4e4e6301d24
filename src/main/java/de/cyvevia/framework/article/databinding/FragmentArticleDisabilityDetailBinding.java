/*
 * Abstract data binding for the accessibility-mode article detail layout: it holds typed
 * references to the layout's views and leaves dirty tracking and executeBindings to concrete
 * subclasses, one per layout variant, such as the w720dp portrait and w900dp landscape ones. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind, so the library picks the concrete class for the inflated
 * variant. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.ui.views.RecyclerPaginationView;

public abstract class FragmentArticleDisabilityDetailBinding extends ViewDataBinding {
  @NonNull
  public final View articleContainer;

  /**
   * This is the nested binding of an included layout. The w720dp and w900dp subclasses bind it
   * only when its view was found, and otherwise pass null.
   */
  @NonNull
  public final LayoutBroadcastAndImageRightsBinding broadcastImageRightsContainer;

  /**
   * The w720dp portrait and w900dp landscape subclasses pass null here, since those variants map
   * no view to this field.
   */
  @NonNull
  public final FrameLayout closeButtonContainer;

  @NonNull
  public final ImageView closeButtonStory;

  @NonNull
  public final ConstraintLayout functionCard;

  @NonNull
  public final TextView functionHeadline;

  @NonNull
  public final LinearLayout functionsButtonContainer;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView navigationHint;

  @NonNull
  public final RecyclerPaginationView paginationView;

  @NonNull
  public final LinearLayout pushContainer;

  @NonNull
  public final AppCompatTextView pushText;

  @NonNull
  public final AppCompatTextView pushTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView relatedLinksRecycler;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView shareButton;

  /**
   * Subclasses must pass views in exactly this order, because several parameters share a type (two
   * RecyclerViews, two AppCompatTextViews, two TextViews, four ImageViews) and a swap compiles but
   * binds the wrong view. _localFieldCount is the number of observable fields a subclass tracks;
   * the w720dp and w900dp subclasses pass 0.
   */
  protected FragmentArticleDisabilityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View articleContainer,
      LayoutBroadcastAndImageRightsBinding broadcastImageRightsContainer,
      FrameLayout closeButtonContainer, ImageView closeButtonStory,
      ConstraintLayout functionCard, TextView functionHeadline,
      LinearLayout functionsButtonContainer, ImageView infoButton, TextView navigationHint,
      RecyclerPaginationView paginationView, LinearLayout pushContainer, AppCompatTextView pushText,
      AppCompatTextView pushTitle, RecyclerView recycler, RecyclerView relatedLinksRecycler,
      ImageView shadow, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContainer = articleContainer;
    this.broadcastImageRightsContainer = broadcastImageRightsContainer;
    this.closeButtonContainer = closeButtonContainer;
    this.closeButtonStory = closeButtonStory;
    this.functionCard = functionCard;
    this.functionHeadline = functionHeadline;
    this.functionsButtonContainer = functionsButtonContainer;
    this.infoButton = infoButton;
    this.navigationHint = navigationHint;
    this.paginationView = paginationView;
    this.pushContainer = pushContainer;
    this.pushText = pushText;
    this.pushTitle = pushTitle;
    this.recycler = recycler;
    this.relatedLinksRecycler = relatedLinksRecycler;
    this.shadow = shadow;
    this.shareButton = shareButton;
  }

  @NonNull
  public static FragmentArticleDisabilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDisabilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call. With attachToRoot true the root view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentArticleDisabilityDetailBinding>inflateInternal(inflater, R.layout.fragment_article_disability_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDisabilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDisabilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is always detached (parent null, attach false), so the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<FragmentArticleDisabilityDetailBinding>inflateInternal(inflater, R.layout.fragment_article_disability_detail, null, false, component);
  }

  @NonNull
  public static FragmentArticleDisabilityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDisabilityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast holds because the library returns a subclass
    // of this type for this layout id.
    return (FragmentArticleDisabilityDetailBinding)bind(component, view, R.layout.fragment_article_disability_detail);
  }
}
