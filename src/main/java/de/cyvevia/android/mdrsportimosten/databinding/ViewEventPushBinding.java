/*
 * Declares the typed views of the event push layout: a sport icon, a push button, a progress bar
 * and two guidelines. It also holds the icon URL, click listener and push status that drive those
 * views. Concrete subclasses implement the setters, which store values in the protected fields
 * read by the getters here and later apply them to the views. The static inflate and bind helpers
 * go through the data binding library, using the default component unless a caller passes one.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus;

public abstract class ViewEventPushBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView pushButton;

  @NonNull
  public final ProgressBar pushProgressBar;

  @NonNull
  public final ImageView sportIcon;

  /**
   * Protected so subclass setters can write it; the getter below only reads it back and triggers
   * no rebind.
   */
  @Bindable
  protected String mSportIconUrl;

  @Bindable
  protected View.OnClickListener mPushClickListener;

  @Bindable
  protected PushStatus mPushStatus;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the implementations
   * shown pass 0.
   */
  protected ViewEventPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHorizontal, Guideline guidelineVertical, ImageView pushButton,
      ProgressBar pushProgressBar, ImageView sportIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.pushButton = pushButton;
    this.pushProgressBar = pushProgressBar;
    this.sportIcon = sportIcon;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of touching the
   * view at once.
   */
  public abstract void setSportIconUrl(@Nullable String sportIconUrl);

  @Nullable
  public String getSportIconUrl() {
    return mSportIconUrl;
  }

  public abstract void setPushClickListener(@Nullable View.OnClickListener pushClickListener);

  @Nullable
  public View.OnClickListener getPushClickListener() {
    return mPushClickListener;
  }

  public abstract void setPushStatus(@Nullable PushStatus pushStatus);

  @Nullable
  public PushStatus getPushStatus() {
    return mPushStatus;
  }

  @NonNull
  public static ViewEventPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEventPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the inflated root to root; the result is
    // whichever concrete binding matches the inflated layout.
    return ViewDataBinding.<ViewEventPushBinding>inflateInternal(inflater, R.layout.view_event_push, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEventPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEventPushBinding>inflateInternal(inflater, R.layout.view_event_push, null, false, component);
  }

  public static ViewEventPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for an already inflated view; the view must come from
    // view_event_push.
    return (ViewEventPushBinding)bind(component, view, R.layout.view_event_push);
  }
}
