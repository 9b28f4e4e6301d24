/*
 * Data binding adapters let layout XML set view properties that have no direct attribute, such as
 * tints, sizes, margins, visibility, image loading, drawer and tab hooks, and RecyclerView
 * adapters. Generated binding code calls each function with the view and the bound values, and
 * calls it again whenever a bound value changes. Several adapters register listeners on the view
 * or its tree observer, so their effect repeats on later layout, focus or drawer events. The two
 * list adapters create an MVP adapter on the first binding and afterwards set the list again only
 * when a different list instance is bound.
 */
package de.cyvevia.android.mdrsportimosten.bindings

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import de.appsfactory.mvplib.presenter.MVPRecyclerItem
import de.appsfactory.mvplib.view.MVPMultiTypeRecyclerAdapter
import de.appsfactory.mvplib.view.MVPRecyclerAdapter
import de.cyvevia.framework.ui.view.InlinePlayerView
import de.cyvevia.framework.utils.e

/**
 * Log tag used by setSelectedTab.
 */
val TAG = "ViewBindings"

@BindingAdapter("tint", "mode")
fun setTintWithMode(imageView: ImageView, color: Int, mode: PorterDuff.Mode) {
    ImageViewCompat.setImageTintMode(imageView, mode)
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
}

@BindingAdapter("aspectRatio")
fun setAspectRatio(view: View, aspectRatio: Float) {
    // The height is recomputed on every global layout pass from the current width, so width 320
    // with ratio 1.6 gives 200, and the integer conversion truncates any fraction.
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.layoutParams.height = (view.width / aspectRatio).toInt()
        }
    })
}

@BindingAdapter("minHeight")
fun setMinHeight(view: View, value: Float) {
    // The value is truncated to whole pixels, so 12.7 becomes 12.
    view.minimumHeight = value.toInt()
}

@BindingAdapter("drawerListener")
fun setOnExpandListener(drawer: DrawerLayout, action: Runnable) {
    // Only the opened callback does work, so the action runs each time the drawer finishes opening
    // but not while it slides or when it closes.
    drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }

        override fun onDrawerOpened(drawerView: View) {
            action.run()
        }

        override fun onDrawerClosed(drawerView: View) {
        }
    })
}

/**
 * On every global focus change, sets the minimal height of this view
 * to the height of its child view with the given id.
 */
@BindingAdapter("basedMinHeight")
fun setMinimalHeightBasedOnAnotherView(view: View, id: Int) {
    view.viewTreeObserver.addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {
        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            // The child is looked up again on each focus change, so its latest height is used.
            val toMatch = view.findViewById<View>(id)
            view.minimumHeight = toMatch.height
        }
    })
}

@BindingAdapter("tabSelected")
fun setSelectedTab(tabLayout: TabLayout, tabIndex: Int) {
    // A layout without tabs is left alone, and an index past the last tab makes getTabAt return
    // null, so the safe call selects nothing.
    if (tabLayout.tabCount > 0) {
        Log.d(TAG, "Tab at: " + tabLayout.getTabAt(tabIndex))
        tabLayout.getTabAt(tabIndex)?.select()
    }
}

@BindingAdapter("playerId")
fun initInlinePlayer(inlinePlayerView: InlinePlayerView, playerId: String) {
    inlinePlayerView.setPlayer(playerId)
}

@BindingAdapter("refreshProgressBarOffset")
fun setRefreshProgressBarOffset(swipeToRefresh: SwipeRefreshLayout, enable: Boolean) {
    // Only the spinner's start and end offsets change between the two states, and scaling stays
    // off in both.
    if (!enable) {
        swipeToRefresh.setProgressViewOffset(false, -1000, -1000)
    } else {
        swipeToRefresh.setProgressViewOffset(false, 0, 50)
    }
}

@BindingAdapter("roundedBackground")
fun setRoundedBackground(view: View, color: Int) {
    // Expects the background to already be a GradientDrawable, such as a shape drawable, and
    // recolours its fill in place.
    val drawable = view.background as GradientDrawable
    drawable.setColor(color)
}

@BindingAdapter("drawableTint")
fun setTint(view: TextView, color: Int) {
    // compoundDrawables always holds four slots (left, top, right, bottom), and empty slots are
    // null and skipped.
    for (drawable in view.compoundDrawables) {
        drawable?.setTint(color)
    }
}

@BindingAdapter(value = ["imageUrl", "placeholder", "setImageFromUrl"], requireAll = false)
fun loadImageFallbackToPlaceholder(imageView: ImageView, imageUrl: String?, placeholder: Drawable?, setImage: Boolean?) {
    // With requireAll false, unset attributes arrive as null, so only an explicit false for
    // setImageFromUrl blocks loading.
    if (setImage == false) {
        return
    }

    // A URL with a placeholder shows the placeholder while loading and on error, a URL alone loads
    // without one, and a placeholder alone is shown directly. A null or empty URL with no
    // placeholder leaves the view unchanged.
    if (!TextUtils.isEmpty(imageUrl) && null != placeholder) {
        Glide.with(imageView.context)
                .load(imageUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .into(imageView)
    } else if (!TextUtils.isEmpty(imageUrl)) {
        Glide.with(imageView.context)
                .load(imageUrl)
                .into(imageView)
    } else if (null != placeholder) {
        imageView.setImageDrawable(placeholder)
    }
}

@BindingAdapter("itemsHorizontal")
fun <T : MVPRecyclerItem> setItemsHorizontal(recyclerView: RecyclerView, items: ObservableArrayList<T>) {
    // When no adapter is set, a new MVPMultiTypeRecyclerAdapter is created, and a layout manager
    // that is already set is kept rather than replaced.
    var adapter: MVPRecyclerAdapter<T>? = recyclerView.adapter as MVPRecyclerAdapter<T>?
    if (null == adapter) {

        adapter = MVPMultiTypeRecyclerAdapter()
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }

        adapter.setItems(items)
        recyclerView.adapter = adapter
    } else {
        // for adapter instances with the same items target, they will be updated via the observableArrayList callbacks
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }

        // This is an identity check, so rebinding the same list instance does not set it again.
        if (adapter.items !== items) {
            adapter.setItems(items)
        }
    }
}

@BindingAdapter("layout_marginStart")
fun setMarginStart(view: View, margin: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // Zero or negative margins leave the params untouched. A positive value is truncated, so 8.9
    // becomes 8, and it replaces the left margin. Reassigning layoutParams makes the view lay out
    // again.
    if (margin > 0) {
        params.setMargins(margin.toInt(), params.topMargin, params.rightMargin, params.bottomMargin)
        view.layoutParams = params
    }
}

@BindingAdapter("layout_marginEnd")
fun setMarginEnd(view: View, margin: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // This follows the same rule as setMarginStart, but the value replaces the right margin.
    if (margin > 0) {
        params.setMargins(params.leftMargin, params.topMargin, margin.toInt(), params.bottomMargin)
        view.layoutParams = params
    }
}

@BindingAdapter("imageVisible")
fun setImageVisibleIfImageAvailable(imageView: ImageView, drawableName: String?) {
    // getIdentifier returns 0 when the app package has no drawable of that name, and a null name
    // also maps to 0, so in both cases the view is hidden.
    val resourceId = drawableName?.let {
        imageView.context.resources.getIdentifier(it, "drawable", imageView.context.packageName)
    } ?: 0
    if (resourceId != 0) {
        imageView.visibility = View.VISIBLE
    } else {
        imageView.visibility = View.GONE
    }
}

@BindingAdapter("invisible")
fun setVisibility(view: View, invisible: Boolean?) {
    // Anything but an explicit false hides the view, so a null value counts as invisible, and a
    // hidden view still keeps its space in the layout.
    view.visibility = if (invisible != false) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("items", "spanCount", "adapter")
fun <T> RecyclerView.setStaggeredGridItems(items: ObservableList<T>, spanCount: Int, adapterClass: String) {

    try {
        var adapter: MVPRecyclerAdapter<T>? = this.adapter as? MVPRecyclerAdapter<T>
        if (null == adapter) {
            // The adapter class is named in XML and created by reflection, so it needs an
            // accessible no-argument constructor.
            adapter = Class.forName(adapterClass).newInstance() as? MVPRecyclerAdapter<T>

            // A vertical staggered grid with spanCount columns is made only when the adapter is
            // created and no layout manager exists yet.
            if (layoutManager == null) {
                layoutManager = StaggeredGridLayoutManager(spanCount, OrientationHelper.VERTICAL)
            }

            adapter?.setItems(items)
            setAdapter(adapter)
        } else {
            // An existing adapter gets the bound list only if it already holds a list and that
            // list is a different instance.
            adapter.items?.also {
                if (it !== items) {
                    adapter.setItems(items)
                }
            }
        }
    } catch (ex: ClassNotFoundException) {
        // Reflection failures are logged through e and are thrown before anything is changed, so
        // the RecyclerView keeps its previous adapter and layout manager.
        e(this, ex.message ?: "", ex)
    } catch (ex: InstantiationException) {
        e(this, ex.message ?: "", ex)
    } catch (ex: IllegalAccessException) {
        e(this, ex.message ?: "", ex)
    }
}
