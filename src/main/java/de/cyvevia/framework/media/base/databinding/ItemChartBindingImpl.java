/*
 * Binds a ChartItemPresenter's observable index, title, trend, interpreter and highlight fields to
 * the seven views of a chart row: three text views, a trend icon, a text container and a
 * placeholder image. Setting the presenter, or a change in one of its observed fields, sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. Each observed object has its own registration slot
 * from 0 to 5, and onFieldChange maps each slot back to its dirty bit. mDirtyFlags is only touched
 * while synchronized on the binding, so changes can be flagged while a pass runs.
 */
package de.cyvevia.framework.media.base.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import de.appsfactory.mvplib.bindings.BindingConversions;
import de.appsfactory.mvplib.util.ObservableString;
import de.cyvevia.framework.media.base.BR;
import de.cyvevia.framework.media.base.R;
import de.cyvevia.framework.presenter.models.ChartItemPresenter;

public class ItemChartBindingImpl extends ItemChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits 0-5: observed fields of the presenter, bit 6: full rebind, higher bits: branch results
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FlexboxLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    /**
     * sIncludes and sViewsWithIds are null, so the seven views are found only through their
     * binding tags, as indices 0 to 6 of the returned array.
     */
    public ItemChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, 0 to 5, that updateRegistration
        // uses below.
        super(bindingComponent, root, 6
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view's tag is cleared once its reference is stored, because the tag served only to
        // locate the view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit, and every mask in executeBindings includes it, so the
            // first pass after construction sets every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemPresenter is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.itemPresenter == variableId) {
            setItemPresenter((ChartItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPresenter(@Nullable ChartItemPresenter ItemPresenter) {
        // Moving slot 2 to the new presenter drops the listener on the previous one, and null only
        // unregisters.
        updateRegistration(2, ItemPresenter);
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // 0x4 is part of every field mask (0x45, 0x46, 0x4c, 0x56, 0x64), so a new presenter
            // makes the next pass re-read all five fields and re-register their observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 index, 1 title, 2 presenter, 3
        // trend, 4 interpreter, 5 highlight; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPresenterMIndex((ObservableString) object, fieldId);
            case 1 :
                return onChangeItemPresenterMTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeItemPresenter((ChartItemPresenter) object, fieldId);
            case 3 :
                return onChangeItemPresenterMTrend((ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemPresenterMInterpreter((ObservableString) object, fieldId);
            case 5 :
                return onChangeItemPresenterMHighlight((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPresenterMIndex(ObservableString MIndex, int fieldId) {
        // In this and the five handlers below, only a whole-object change (BR._all) sets the bit
        // and returns true; any other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterMTitle(ObservableString MTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenter(ChartItemPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterMTrend(ObservableInt MTrend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterMInterpreter(ObservableString MInterpreter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterMHighlight(ObservableBoolean MHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change flagged during this pass
        // sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartItemPresenter itemPresenter = mItemPresenter;
        String itemPresenterMIndexGet = null;
        ObservableString itemPresenterMTitle = null;
        String itemPresenterMTitleGet = null;
        int itemPresenterMTrendGet = 0;
        boolean itemPresenterMTrendGetEqualsInt1 = false;
        String itemPresenterMInterpreterGet = null;
        boolean itemPresenterMInterpreterGetIsEmpty = false;
        boolean itemPresenterMInterpreterGetNotEmpty = false;
        boolean itemPresenterMTitleGetIsEmpty = false;
        boolean itemPresenterMTitleGetNotEmpty = false;
        int itemIndexTextColor = 0;
        int interpreterTextColor = 0;
        int titleTextColor = 0;
        Drawable trendDrawable = null;
        boolean textContainerVisible = false;
        boolean placeholderVisible = false;

        // 0x7f covers the six field bits plus the full-rebind bit; presenter values are read only
        // when one of these is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is the field's own bit plus 0x4 for the presenter and 0x40 for a full
            // rebind, for example 0x45 = 0x40 | 0x4 | 0x1 for the index.
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableString itemPresenterMIndex = null;
                if (itemPresenter != null) {
                    // read itemPresenter.mIndex
                    itemPresenterMIndex = itemPresenter.mIndex;
                }
                // Re-registering slot 0 on every read keeps the listener on the current mIndex
                // object, or removes it when the presenter or the field is null.
                updateRegistration(0, itemPresenterMIndex);
                if (itemPresenterMIndex != null) {
                    // read itemPresenter.mIndex.get()
                    itemPresenterMIndexGet = itemPresenterMIndex.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (itemPresenter != null) {
                    // read itemPresenter.mTitle
                    itemPresenterMTitle = itemPresenter.mTitle;
                }
                updateRegistration(1, itemPresenterMTitle);
                if (itemPresenterMTitle != null) {
                    // read itemPresenter.mTitle.get()
                    itemPresenterMTitleGet = itemPresenterMTitle.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                ObservableInt itemPresenterMTrend = null;
                if (itemPresenter != null) {
                    // read itemPresenter.mTrend
                    itemPresenterMTrend = itemPresenter.mTrend;
                }
                updateRegistration(3, itemPresenterMTrend);
                if (itemPresenterMTrend != null) {
                    // read itemPresenter.mTrend.get()
                    itemPresenterMTrendGet = itemPresenterMTrend.get();
                }
                // read itemPresenter.mTrend.get() == 1
                itemPresenterMTrendGetEqualsInt1 = itemPresenterMTrendGet == 1;
                // A trend of 1 sets branch bit 0x40000 and later gets the up icon; any other value
                // sets 0x20000, which routes to the -1 check below.
                if (itemPresenterMTrendGetEqualsInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x56L) != 0) {
                ObservableString itemPresenterMInterpreter = null;
                if (itemPresenter != null) {
                    // read itemPresenter.mInterpreter
                    itemPresenterMInterpreter = itemPresenter.mInterpreter;
                }
                updateRegistration(4, itemPresenterMInterpreter);
                if (itemPresenterMInterpreter != null) {
                    // read itemPresenter.mInterpreter.get()
                    itemPresenterMInterpreterGet = itemPresenterMInterpreter.get();
                }
                // read itemPresenter.mInterpreter.get().isEmpty()
                itemPresenterMInterpreterGetIsEmpty = TextUtils.isEmpty(itemPresenterMInterpreterGet);
                // An empty interpreter sets 0x100000 and 0x8000, a non-empty one 0x80000 and
                // 0x10000; only the empty case matches the 0x108000 mask of the title check below.
                dirtyFlags |= itemPresenterMInterpreterGetIsEmpty ? 0x100000L : 0x80000L;
                itemPresenterMInterpreterGetNotEmpty = !itemPresenterMInterpreterGetIsEmpty;
                if (itemPresenterMInterpreterGetNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean itemPresenterMHighlight = null;
                boolean itemPresenterMHighlightGet = false;
                if (itemPresenter != null) {
                    // read itemPresenter.mHighlight
                    itemPresenterMHighlight = itemPresenter.mHighlight;
                }
                updateRegistration(5, itemPresenterMHighlight);
                if (itemPresenterMHighlight != null) {
                    // read itemPresenter.mHighlight.get()
                    itemPresenterMHighlightGet = itemPresenterMHighlight.get();
                }
                // Bits 0x80 to 0x4000 only record the branch taken. The colors come from the
                // ternaries below: true gives player_main_color to all three text views, false
                // gives text_color_dark.
                if (itemPresenterMHighlightGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                itemIndexTextColor = itemPresenterMHighlightGet ? getColorFromResource(mboundView3, R.color.player_main_color) : getColorFromResource(mboundView3, R.color.text_color_dark);
                interpreterTextColor = itemPresenterMHighlightGet ? getColorFromResource(mboundView4, R.color.player_main_color) : getColorFromResource(mboundView4, R.color.text_color_dark);
                // This has the same outcome as the two lines above, but the choice is made on the
                // resource id before the lookup.
                titleTextColor = getColorFromResource(mboundView5, itemPresenterMHighlightGet ? R.color.player_main_color : R.color.text_color_dark);
            }
        }
        // Here the trend is not 1. A value of -1 gives ic_stats_down, and any other value gives
        // ic_stats_equal, including 0 when the presenter or field is null.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read itemPresenter.mTrend.get() == -1
            boolean itemPresenterMTrendGetEqualsIntMinus1 = itemPresenterMTrendGet == -1;
            dirtyFlags |= itemPresenterMTrendGetEqualsIntMinus1 ? 0x400L : 0x200L;
            trendDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), itemPresenterMTrendGetEqualsIntMinus1 ? R.drawable.ic_stats_down : R.drawable.ic_stats_equal);
        }
        // Title emptiness is computed only when the interpreter is empty, because a non-empty
        // interpreter decides both visibilities by itself. This re-reads mTitle and re-registers
        // slot 1 even when it was read above.
        if ((dirtyFlags & 0x108000L) != 0) {
            if (itemPresenter != null) {
                // read itemPresenter.mTitle
                itemPresenterMTitle = itemPresenter.mTitle;
            }
            updateRegistration(1, itemPresenterMTitle);
            if (itemPresenterMTitle != null) {
                // read itemPresenter.mTitle.get()
                itemPresenterMTitleGet = itemPresenterMTitle.get();
            }
            // read itemPresenter.mTitle.get().isEmpty()
            itemPresenterMTitleGetIsEmpty = TextUtils.isEmpty(itemPresenterMTitleGet);
            if ((dirtyFlags & 0x8000L) != 0) {
                itemPresenterMTitleGetNotEmpty = !itemPresenterMTitleGetIsEmpty;
            }
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // placeholder only when interpreter and title are both empty
            placeholderVisible = itemPresenterMInterpreterGetIsEmpty ? itemPresenterMTitleGetIsEmpty : false;
            // Interpreter "" with title "Song" gives placeholder false and container true. Both
            // empty gives placeholder true and container false. Interpreter "X" gives container
            // true whatever the title is.
            textContainerVisible = itemPresenterMInterpreterGetNotEmpty ? true : itemPresenterMTitleGetNotEmpty;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // A trend of 1 gets its icon here, since other values got theirs above. Without a
            // trend bit the drawable is set to null, but it is not applied, because the setter
            // below checks the same mask.
            if (itemPresenterMTrendGetEqualsInt1) {
                trendDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_stats_up);
            }
        }
        else {
            trendDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x56L) != 0) {
                // BindingConversions turns the two booleans into View visibility values for the
                // text container and the placeholder.
                this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(textContainerVisible));
                this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(placeholderVisible));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView2, trendDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, itemPresenterMIndexGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.mboundView3.setTextColor(itemIndexTextColor);
                this.mboundView4.setTextColor(interpreterTextColor);
                this.mboundView5.setTextColor(titleTextColor);
        }
        // The interpreter text uses 0x54, without the title bit 0x2, because a title change
        // affects visibility but not this text.
        if ((dirtyFlags & 0x54L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, itemPresenterMInterpreterGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, itemPresenterMTitleGet);
        }
    }
}
