/*
 * Gives typed access to the function card layout: the headline TextView, the info LinearLayout and
 * the FunctionItemPresenter shown. All inflate overloads end in inflateInternal with
 * R.layout.item_article_detail_function_card, and bind wraps a card that is already inflated.
 * setItem is abstract and left to the concrete binding for this layout. getItem only returns what
 * mItem holds, which is null until that binding stores an item.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.functional.FunctionItemPresenter;

/**
 * Binding for item_article_detail_function_card: the closing card of an article with its related
 * links headline and the info section (broadcast hint, image rights).
 */
public abstract class ItemArticleDetailFunctionCardBinding extends ViewDataBinding {
  /**
   * Both view fields come from the subclass constructor and are final, so each one refers to the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final TextView functionHeadline;

  @NonNull
  public final LinearLayout functionInfo;

  @Bindable
  protected FunctionItemPresenter mItem;

  protected ItemArticleDetailFunctionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView functionHeadline, LinearLayout functionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionHeadline = functionHeadline;
    this.functionInfo = functionInfo;
  }

  public abstract void setItem(@Nullable FunctionItemPresenter item);

  @Nullable
  public FunctionItemPresenter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleDetailFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView row must pass false for attachToRoot and let the list attach it; true adds
    // the card to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here applies to this one inflation, while the overload above always
    // uses the default component.
    return ViewDataBinding.<ItemArticleDetailFunctionCardBinding>inflateInternal(inflater, R.layout.item_article_detail_function_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailFunctionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the card's root are dropped until the view is
    // added to a container.
    return ViewDataBinding.<ItemArticleDetailFunctionCardBinding>inflateInternal(inflater, R.layout.item_article_detail_function_card, null, false, component);
  }

  public static ItemArticleDetailFunctionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailFunctionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; for a view of another layout, the cast to
    // ItemArticleDetailFunctionCardBinding fails.
    return (ItemArticleDetailFunctionCardBinding)bind(component, view, R.layout.item_article_detail_function_card);
  }
}
