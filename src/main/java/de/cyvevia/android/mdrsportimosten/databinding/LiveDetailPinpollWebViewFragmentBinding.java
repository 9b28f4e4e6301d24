/*
 * Declares the data-binding contract for a screen holding a WebView inside a SwipeRefreshLayout,
 * with one bindable variable, a WebViewPresenter. The static inflate and bind methods resolve the
 * layout through ViewDataBinding and return an instance of a concrete subclass that implements
 * setPresenter. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). They then forward to the deprecated overloads that take a
 * component explicitly.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.presenter.WebViewPresenter;

public abstract class LiveDetailPinpollWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final WebView webview;

  /**
   * Set through the abstract setPresenter and returned as is by getPresenter; it stays null until
   * a presenter is set.
   */
  @Bindable
  protected WebViewPresenter mPresenter;

  protected LiveDetailPinpollWebViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContainer = swipeContainer;
    this.webview = webview;
  }

  public abstract void setPresenter(@Nullable WebViewPresenter presenter);

  @Nullable
  public WebViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LiveDetailPinpollWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDetailPinpollWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding the library
    // pairs with it. The type argument fixes the returned binding type.
    return ViewDataBinding.<LiveDetailPinpollWebViewFragmentBinding>inflateInternal(inflater, R.layout.live_detail_pinpoll_web_view_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static LiveDetailPinpollWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDetailPinpollWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDetailPinpollWebViewFragmentBinding>inflateInternal(inflater, R.layout.live_detail_pinpoll_web_view_fragment, null, false, component);
  }

  public static LiveDetailPinpollWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDetailPinpollWebViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast. The layout id
    // tells it which binding to create for the view.
    return (LiveDetailPinpollWebViewFragmentBinding)bind(component, view, R.layout.live_detail_pinpoll_web_view_fragment);
  }
}
