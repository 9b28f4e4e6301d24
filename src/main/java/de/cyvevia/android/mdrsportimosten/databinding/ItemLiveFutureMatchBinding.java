/*
 * Base type for binding the item_live_future_match layout. It holds final references to the
 * layout's views, including the included eventPush binding, and protected bindable fields for team
 * names, logos, date, time, stream hint, special state and push values. The getters return those
 * fields. The setters are abstract, so a subclass decides how each value reaches the views. Static
 * factories either inflate the layout resource or attach to an already inflated view. Both paths
 * go through ViewDataBinding and use DataBindingUtil's default component when none is supplied.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveMatchLayout;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus;

public abstract class ItemLiveFutureMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final Barrier bott;

  @NonNull
  public final Guideline center;

  @NonNull
  public final LiveMatchLayout cont;

  @NonNull
  public final LinearLayout dataTimeContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateTextViewDummy;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ViewEventPushBinding eventPush;

  @NonNull
  public final TextView gameSpecialStateIndicator;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final Guideline middleGuidline;

  @NonNull
  public final View placeholder;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView streamIndicator;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final Barrier teamsNameBarrier;

  @NonNull
  public final TextView timeTextView;

  /**
   * The bindable fields are written only by subclass setters. Each getter returns the last value
   * set, or null before any set.
   */
  @Bindable
  protected String mSportIconUrl;

  @Bindable
  protected PushStatus mPushStatus;

  @Bindable
  protected View.OnClickListener mPushClickListener;

  @Bindable
  protected String mSpecialState;

  @Bindable
  protected String mHomeName;

  @Bindable
  protected String mAwayName;

  @Bindable
  protected String mHomeLogo;

  @Bindable
  protected String mAwayLogo;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mStreamHint;

  /**
   * Stores the view references the subclass has pulled out of its mapped bindings array.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ItemLiveFutureMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView awayIcon, Barrier bott, Guideline center, LiveMatchLayout cont,
      LinearLayout dataTimeContainer, TextView dateTextView, TextView dateTextViewDummy,
      Guideline end, ViewEventPushBinding eventPush, TextView gameSpecialStateIndicator,
      ImageView homeIcon, Guideline middleGuidline, View placeholder, Guideline start,
      TextView streamIndicator, TextView teamAwayName, TextView teamHomeName, Barrier teamsNameBarrier,
      TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayIcon = awayIcon;
    this.bott = bott;
    this.center = center;
    this.cont = cont;
    this.dataTimeContainer = dataTimeContainer;
    this.dateTextView = dateTextView;
    this.dateTextViewDummy = dateTextViewDummy;
    this.end = end;
    this.eventPush = eventPush;
    this.gameSpecialStateIndicator = gameSpecialStateIndicator;
    this.homeIcon = homeIcon;
    this.middleGuidline = middleGuidline;
    this.placeholder = placeholder;
    this.start = start;
    this.streamIndicator = streamIndicator;
    this.teamAwayName = teamAwayName;
    this.teamHomeName = teamHomeName;
    this.teamsNameBarrier = teamsNameBarrier;
    this.timeTextView = timeTextView;
  }

  /**
   * Implementations are expected to store the value in the matching field, so the getter below
   * reflects it.
   */
  public abstract void setSportIconUrl(@Nullable String sportIconUrl);

  @Nullable
  public String getSportIconUrl() {
    return mSportIconUrl;
  }

  public abstract void setPushStatus(@Nullable PushStatus pushStatus);

  @Nullable
  public PushStatus getPushStatus() {
    return mPushStatus;
  }

  public abstract void setPushClickListener(@Nullable View.OnClickListener pushClickListener);

  @Nullable
  public View.OnClickListener getPushClickListener() {
    return mPushClickListener;
  }

  public abstract void setSpecialState(@Nullable String specialState);

  @Nullable
  public String getSpecialState() {
    return mSpecialState;
  }

  public abstract void setHomeName(@Nullable String homeName);

  @Nullable
  public String getHomeName() {
    return mHomeName;
  }

  public abstract void setAwayName(@Nullable String awayName);

  @Nullable
  public String getAwayName() {
    return mAwayName;
  }

  public abstract void setHomeLogo(@Nullable String homeLogo);

  @Nullable
  public String getHomeLogo() {
    return mHomeLogo;
  }

  public abstract void setAwayLogo(@Nullable String awayLogo);

  @Nullable
  public String getAwayLogo() {
    return mAwayLogo;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setStreamHint(@Nullable String streamHint);

  @Nullable
  public String getStreamHint() {
    return mStreamHint;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemLiveFutureMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the item_live_future_match resource through inflateInternal with an explicit
   * component and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ItemLiveFutureMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveFutureMatchBinding>inflateInternal(inflater, R.layout.item_live_future_match, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached and its root layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemLiveFutureMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFutureMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveFutureMatchBinding>inflateInternal(inflater, R.layout.item_live_future_match, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static ItemLiveFutureMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveFutureMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_live_future_match, since the layout id
    // decides which concrete binding the library returns.
    return (ItemLiveFutureMatchBinding)bind(component, view, R.layout.item_live_future_match);
  }
}
