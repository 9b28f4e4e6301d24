/*
 * Serves as the base for podcast list rows: episodes and the trailing loading row share the
 * item_pod_cast layout and bind themselves to the itemPresenter variable.
 */
package de.cyvevia.framework.presenter.models

import de.appsfactory.mvplib.presenter.MVPRecyclerItem
import de.cyvevia.framework.media.base.BR
import de.cyvevia.framework.media.base.R

/**
 * A row of the audio player's podcast list, shown with the layout item_pod_cast.
 */
abstract class APodCastItemPresenter : MVPRecyclerItem() {

    override fun getLayoutId(): Int = R.layout.item_pod_cast

    override fun getItemId(): Int = BR.itemPresenter
}
