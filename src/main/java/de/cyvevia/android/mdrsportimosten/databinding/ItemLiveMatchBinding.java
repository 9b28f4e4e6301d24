/*
 * Declares the typed handle for the item_live_match layout. Public fields expose its views,
 * including a nested ViewEventPushBinding for the included push view, and thirteen bindable
 * variables hold the match data shown in them. Each variable has a concrete getter that returns
 * its backing field and an abstract setter that a subclass implements to store the value and
 * schedule a rebind. The static inflate and bind methods are the entry points: they go through
 * ViewDataBinding and cast its result to this type, and the protected constructor receives the
 * views already looked up.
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

public abstract class ItemLiveMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final Barrier bott;

  @NonNull
  public final Guideline center;

  @NonNull
  public final LiveMatchLayout cont;

  @NonNull
  public final TextView dateTimeIndicator;

  @NonNull
  public final Guideline end;

  /**
   * Binding of the included push view. The subclass does not set this view's widgets itself; it
   * forwards push status, click listener and sport icon URL into this binding.
   */
  @NonNull
  public final ViewEventPushBinding eventPush;

  @NonNull
  public final TextView gameSpecialStateIndicator;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView liveIndicator;

  @NonNull
  public final View livePlaceholder;

  @NonNull
  public final LinearLayout matchDateTimeStatusContainer;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView resultAway;

  @NonNull
  public final TextView resultDivider;

  @NonNull
  public final TextView resultHome;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView streamIndicator;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final LinearLayout teamNamesContainer;

  @NonNull
  public final Barrier teamsNameBarrier;

  /**
   * Backing fields for the bindable variables. They start null, mIsLive included since it is a
   * boxed Boolean, and change only through the subclass setters, which also mark the matching
   * dirty bit.
   */
  @Bindable
  protected String mHomeResult;

  @Bindable
  protected String mSportIconUrl;

  @Bindable
  protected String mDateTime;

  @Bindable
  protected String mAwayName;

  @Bindable
  protected PushStatus mPushStatus;

  @Bindable
  protected String mSpecialState;

  @Bindable
  protected View.OnClickListener mPushClickListener;

  @Bindable
  protected String mAwayLogo;

  @Bindable
  protected String mAwayResult;

  @Bindable
  protected String mHomeLogo;

  @Bindable
  protected Boolean mIsLive;

  @Bindable
  protected String mHomeName;

  @Bindable
  protected String mStreamHint;

  /**
   * Receives each view already resolved by the caller. _localFieldCount is the number of
   * observable fields the base class tracks for change events; the subclass passes 1, for the
   * child binding.
   */
  protected ItemLiveMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayIcon, Barrier bott, Guideline center, LiveMatchLayout cont,
      TextView dateTimeIndicator, Guideline end, ViewEventPushBinding eventPush,
      TextView gameSpecialStateIndicator, ImageView homeIcon, TextView liveIndicator,
      View livePlaceholder, LinearLayout matchDateTimeStatusContainer, View placeholder,
      TextView resultAway, TextView resultDivider, TextView resultHome, Guideline start,
      TextView streamIndicator, TextView teamAwayName, TextView teamHomeName,
      LinearLayout teamNamesContainer, Barrier teamsNameBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayIcon = awayIcon;
    this.bott = bott;
    this.center = center;
    this.cont = cont;
    this.dateTimeIndicator = dateTimeIndicator;
    this.end = end;
    this.eventPush = eventPush;
    this.gameSpecialStateIndicator = gameSpecialStateIndicator;
    this.homeIcon = homeIcon;
    this.liveIndicator = liveIndicator;
    this.livePlaceholder = livePlaceholder;
    this.matchDateTimeStatusContainer = matchDateTimeStatusContainer;
    this.placeholder = placeholder;
    this.resultAway = resultAway;
    this.resultDivider = resultDivider;
    this.resultHome = resultHome;
    this.start = start;
    this.streamIndicator = streamIndicator;
    this.teamAwayName = teamAwayName;
    this.teamHomeName = teamHomeName;
    this.teamNamesContainer = teamNamesContainer;
    this.teamsNameBarrier = teamsNameBarrier;
  }

  /**
   * The setter is abstract so the concrete binding can pair storing the value with its own dirty
   * flag and property id. The getter below only reads the stored field, so it returns null until a
   * value has been set.
   */
  public abstract void setHomeResult(String HomeResult);

  public String getHomeResult() {
    return mHomeResult;
  }

  public abstract void setSportIconUrl(String SportIconUrl);

  public String getSportIconUrl() {
    return mSportIconUrl;
  }

  public abstract void setDateTime(String DateTime);

  public String getDateTime() {
    return mDateTime;
  }

  public abstract void setAwayName(String AwayName);

  public String getAwayName() {
    return mAwayName;
  }

  public abstract void setPushStatus(PushStatus PushStatus);

  public PushStatus getPushStatus() {
    return mPushStatus;
  }

  public abstract void setSpecialState(String SpecialState);

  public String getSpecialState() {
    return mSpecialState;
  }

  public abstract void setPushClickListener(View.OnClickListener PushClickListener);

  public View.OnClickListener getPushClickListener() {
    return mPushClickListener;
  }

  public abstract void setAwayLogo(String AwayLogo);

  public String getAwayLogo() {
    return mAwayLogo;
  }

  public abstract void setAwayResult(String AwayResult);

  public String getAwayResult() {
    return mAwayResult;
  }

  public abstract void setHomeLogo(String HomeLogo);

  public String getHomeLogo() {
    return mHomeLogo;
  }

  /**
   * Boxed Boolean, so null is allowed; it is treated as false when the live indicator is bound.
   */
  public abstract void setIsLive(Boolean IsLive);

  public Boolean getIsLive() {
    return mIsLive;
  }

  public abstract void setHomeName(String HomeName);

  public String getHomeName() {
    return mHomeName;
  }

  public abstract void setStreamHint(String StreamHint);

  public String getStreamHint() {
    return mStreamHint;
  }

  /**
   * Inflates item_live_match with the default binding component. attachToRoot has the usual
   * LayoutInflater meaning, and root may be null.
   */
  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component. Every inflate overload ends either here or in the
   * two-argument form below, and both call inflateInternal with R.layout.item_live_match.
   */
  @NonNull
  @Deprecated
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveMatchBinding>inflateInternal(inflater, R.layout.item_live_match, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no layout params from a parent are applied
   * to the root view.
   */
  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveMatchBinding>inflateInternal(inflater, R.layout.item_live_match, null, false, component);
  }

  /**
   * Wraps an already inflated item_live_match view instead of inflating a new one. The view must
   * be the root of that layout.
   */
  public static ItemLiveMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_match; the root of another layout
    // would not yield this type.
    return (ItemLiveMatchBinding)bind(component, view, R.layout.item_live_match);
  }
}
