/*
 * Declares the abstract data-binding type for the teaser card text box: six view references plus
 * twelve @Bindable properties covering state flags, title, text, teaser state, timestamp and
 * maximum card height. Getters read the protected fields directly, while every setter is abstract
 * and must be supplied by a concrete subclass. All inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with the teaser layout id. When no component is given,
 * they fall back to DataBindingUtil's default component.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.enums.TeaserState;
import de.cyvevia.framework.ui.views.EllipsizeTextView;

import java.util.Date;

public abstract class LayoutTeaserCardsTextBoxBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorSpace;

  @NonNull
  public final View teaserSquareIndicator;

  @NonNull
  public final EllipsizeTextView teaserTextText;

  @NonNull
  public final AppCompatTextView teaserTextTitle;

  @NonNull
  public final TextView topNewsIndicatorText;

  @NonNull
  public final TextView updateIndicator;

  /**
   * A plain boolean flag, not a View visibility constant. Like the other flags it reads false
   * until set, while the String, TeaserState and Date properties read null and mMaxCardHeight
   * reads 0.
   */
  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected boolean mIsTopNews;

  @Bindable
  protected boolean mIsBreakingNews;

  /**
   * Stored like the other bindable flags; this class gives it no behaviour of its own, so any
   * effect depends on the subclass and layout expressions.
   */
  @Bindable
  protected boolean mResetPosition;

  @Bindable
  protected boolean mIsUpdate;

  @Bindable
  protected boolean mIsInDisabilityAccessMode;

  @Bindable
  protected boolean mIsInScrollContainer;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mText;

  @Bindable
  protected TeaserState mTeaserState;

  @Bindable
  protected Date mTimeStamp;

  @Bindable
  protected int mMaxCardHeight;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * arguments must already be looked up, since the fields are final and set only here.
   */
  protected LayoutTeaserCardsTextBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View indicatorSpace, @NonNull View teaserSquareIndicator,
      @NonNull EllipsizeTextView teaserTextText, @NonNull AppCompatTextView teaserTextTitle,
      @NonNull TextView topNewsIndicatorText, @NonNull TextView updateIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorSpace = indicatorSpace;
    this.teaserSquareIndicator = teaserSquareIndicator;
    this.teaserTextText = teaserTextText;
    this.teaserTextTitle = teaserTextTitle;
    this.topNewsIndicatorText = topNewsIndicatorText;
    this.updateIndicator = updateIndicator;
  }

  /**
   * The getters never change state; a property such as mVisibility changes only through a
   * subclass's implementation of the matching setter.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setIsTopNews(boolean isTopNews);

  public boolean getIsTopNews() {
    return mIsTopNews;
  }

  public abstract void setIsBreakingNews(boolean isBreakingNews);

  public boolean getIsBreakingNews() {
    return mIsBreakingNews;
  }

  public abstract void setResetPosition(boolean resetPosition);

  public boolean getResetPosition() {
    return mResetPosition;
  }

  public abstract void setIsUpdate(boolean isUpdate);

  public boolean getIsUpdate() {
    return mIsUpdate;
  }

  public abstract void setIsInDisabilityAccessMode(boolean isInDisabilityAccessMode);

  public boolean getIsInDisabilityAccessMode() {
    return mIsInDisabilityAccessMode;
  }

  public abstract void setIsInScrollContainer(boolean isInScrollContainer);

  public boolean getIsInScrollContainer() {
    return mIsInScrollContainer;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public abstract void setTeaserState(TeaserState teaserState);

  public TeaserState getTeaserState() {
    return mTeaserState;
  }

  public abstract void setTimeStamp(Date timeStamp);

  public Date getTimeStamp() {
    return mTimeStamp;
  }

  public abstract void setMaxCardHeight(int maxCardHeight);

  public int getMaxCardHeight() {
    return mMaxCardHeight;
  }

  @NonNull
  public static LayoutTeaserCardsTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered app-wide through
    // DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent).
   */
  @NonNull
  @Deprecated
  public static LayoutTeaserCardsTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the teaser layout into root as attachToRoot asks and returns the
    // binding for that layout. The explicit type argument fixes the returned type to this class.
    return ViewDataBinding.<LayoutTeaserCardsTextBoxBinding>inflateInternal(inflater, R.layout.layout_teaser_cards_text_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeaserCardsTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent).
   */
  @NonNull
  @Deprecated
  public static LayoutTeaserCardsTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent variant always inflates detached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<LayoutTeaserCardsTextBoxBinding>inflateInternal(inflater, R.layout.layout_teaser_cards_text_box, null, false, component);
  }

  @NonNull
  public static LayoutTeaserCardsTextBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutTeaserCardsTextBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns ViewDataBinding, so the cast relies on the layout id mapping to an
    // implementation of this class.
    return (LayoutTeaserCardsTextBoxBinding)bind(component, view, R.layout.layout_teaser_cards_text_box);
  }
}
