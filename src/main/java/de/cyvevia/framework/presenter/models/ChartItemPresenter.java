/*
 * Models a chart row whose fields are observables filled by whoever builds the list. The layout
 * bound through itemPresenter picks them up and redraws when any of them changes.
 */
package de.cyvevia.framework.presenter.models;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import de.appsfactory.mvplib.presenter.MVPRecyclerItem;
import de.appsfactory.mvplib.util.ObservableString;
import de.cyvevia.framework.media.base.BR;
import de.cyvevia.framework.media.base.R;

/**
 * A row of a chart list, shown with the layout item_chart: its place, title and interpreter, the
 * trend since the last chart (1 up, -1 down, anything else equal) and whether it is highlighted.
 */
public class ChartItemPresenter extends MVPRecyclerItem {

    /**
     * The place is kept as text, not as a number, and starts empty.
     */
    public final ObservableString mIndex = new ObservableString();
    public final ObservableString mTitle = new ObservableString();
    public final ObservableString mInterpreter = new ObservableString();
    /**
     * Starts at 0, which falls under "equal" until a trend is set.
     */
    public final ObservableInt mTrend = new ObservableInt();
    /**
     * Starts false, so no row is highlighted until one is set.
     */
    public final ObservableBoolean mHighlight = new ObservableBoolean();

    @Override
    public int getLayoutId() {
        return R.layout.item_chart;
    }

    @Override
    public int getItemId() {
        return BR.itemPresenter;
    }
}
