/*
 * Declares the data-binding class for the live_detail_web_view_fragment layout: fields for the
 * SwipeRefreshLayout, NestedScrollView and WebView, plus a bindable presenter whose behaviour a
 * subclass supplies through setPresenter. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and delegate to ViewDataBinding. ViewDataBinding creates
 * the concrete binding for the layout id, and the result is cast back to this type.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.presenter.WebViewPresenter;

public abstract class LiveDetailWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final NestedScrollView webViewNestedScroll;

  @NonNull
  public final WebView webview;

  /**
   * Protected so the implementing subclass can store it in setPresenter; getPresenter reads it
   * back, and it is null until a presenter is set.
   */
  @Bindable
  protected WebViewPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots this binding can watch; the subclass passes
   * two.
   */
  protected LiveDetailWebViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeContainer, NestedScrollView webViewNestedScroll,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContainer = swipeContainer;
    this.webViewNestedScroll = webViewNestedScroll;
    this.webview = webview;
  }

  /**
   * Implementations both store the presenter and register it for change notification, so the views
   * update when it changes.
   */
  public abstract void setPresenter(@Nullable WebViewPresenter presenter);

  @Nullable
  public WebViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LiveDetailWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveDetailWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate that layout and create the binding class
    // registered for it.
    return ViewDataBinding.<LiveDetailWebViewFragmentBinding>inflateInternal(inflater, R.layout.live_detail_web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDetailWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the hierarchy is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveDetailWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDetailWebViewFragmentBinding>inflateInternal(inflater, R.layout.live_detail_web_view_fragment, null, false, component);
  }

  @NonNull
  public static LiveDetailWebViewFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from live_detail_web_view_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveDetailWebViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (LiveDetailWebViewFragmentBinding)bind(component, view, R.layout.live_detail_web_view_fragment);
  }
}
