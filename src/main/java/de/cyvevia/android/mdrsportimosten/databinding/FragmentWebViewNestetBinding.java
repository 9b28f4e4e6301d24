/*
 * Declares the binding contract for a layout built from two included layouts (no internet, server
 * error), a swipe-refresh container, a nested scroll view and a web view, plus one bindable
 * WebViewPresenter variable. Callers obtain an instance through inflate or bind, which delegate to
 * ViewDataBinding with this layout's resource and return the concrete subclass the library pairs
 * with it. setPresenter is abstract, so that subclass decides how presenter changes reach the
 * views, while getPresenter returns the stored value.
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

public abstract class FragmentWebViewNestetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final LayoutServerErrorBinding serverError;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final NestedScrollView webViewNestedScroll;

  @NonNull
  public final WebView webview;

  /**
   * Holds the value last passed to setPresenter; the subclass reads it each time it recomputes
   * view state, and getPresenter returns it unchanged.
   */
  @Bindable
  protected WebViewPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change listeners;
   * the view arguments arrive already resolved from the inflated tree.
   */
  protected FragmentWebViewNestetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoInternetBinding noInternet, LayoutServerErrorBinding serverError,
      SwipeRefreshLayout swipeContainer, NestedScrollView webViewNestedScroll, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternet = noInternet;
    this.serverError = serverError;
    this.swipeContainer = swipeContainer;
    this.webViewNestedScroll = webViewNestedScroll;
    this.webview = webview;
  }

  public abstract void setPresenter(@Nullable WebViewPresenter presenter);

  @Nullable
  public WebViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentWebViewNestetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is set as the library default, which may be null when no custom
    // binding adapters are installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewNestetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentWebViewNestetBinding>inflateInternal(inflater, R.layout.fragment_web_view_nestet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewNestetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewNestetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and the caller decides
    // where it goes.
    return ViewDataBinding.<FragmentWebViewNestetBinding>inflateInternal(inflater, R.layout.fragment_web_view_nestet, null, false, component);
  }

  public static FragmentWebViewNestetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewNestetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast relies on the view being the root
    // of this layout, since the layout id is what selects the binding type.
    return (FragmentWebViewNestetBinding)bind(component, view, R.layout.fragment_web_view_nestet);
  }
}
