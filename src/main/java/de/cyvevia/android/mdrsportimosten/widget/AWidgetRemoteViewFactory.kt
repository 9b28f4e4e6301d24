/*
 * Supplies rows for a collection widget. fetchData loads items through the injected IWidgetLogic,
 * and protected helpers build a row's RemoteViews for news, event promo or match promo items. Each
 * row gets a title and text, images loaded synchronously with Glide, a livestream label and an
 * update-time stamp. Each click fill-in intent carries two values: the tracking type copied from
 * the service intent, and either the news URL or the promo match id. These merge into the
 * provider's template.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IWidgetLogic
import de.cyvevia.android.mdrsportimosten.utils.getFutureEventFormattedData
import de.cyvevia.android.mdrsportimosten.utils.getFutureEventFormattedTime
import de.cyvevia.android.mdrsportimosten.utils.getStringDate
import de.cyvevia.android.mdrsportimosten.utils.isSameDay
import de.cyvevia.android.mdrsportimosten.utils.getTeamLogoV1x1
import de.cyvevia.android.mdrsportimosten.widget.model.WidgetItemModel
import de.cyvevia.android.mdrsportimosten.widget.model.getWidgetNewsCrossPromoList
import de.cyvevia.framework.util.AspectRatio

import java.util.Date
import java.util.Locale

/**
 * intent is the service intent; its WIDGET_TRACKING_TYPE extra is copied into every click fill-in
 * intent.
 */
abstract class AWidgetRemoteViewFactory(
    val ctx: Context,
    private val intent: Intent
) :
    RemoteViewsService.RemoteViewsFactory {

    /**
     * Current rows; getCount reads this list, and fetchData replaces its contents.
     */
    protected val items = arrayListOf<WidgetItemModel>()
    /**
     * Created together with the factory, so widgetLogic is injected before any fetch.
     */
    private val injectionDelegate = InjectionDelegate(ctx)

    override fun onCreate() {}

    override fun onDestroy() {}

    override fun getCount() = items.size

    protected fun fetchData(sortList: Boolean) {
        // When getWidgetData returns null, the previous items stay in place. Otherwise the list is
        // cleared and refilled, sorted by the items' natural order when sortList is true.
        injectionDelegate.widgetLogic.getWidgetData()?.let { widget ->
            items.clear()
            val widgetList = widget.getWidgetNewsCrossPromoList()
            items.addAll(
                if (sortList) {
                    widgetList.sorted()
                } else {
                    widgetList
                }
            )
        }
    }

    /**
     * The title combines the sport label and the teaser timestamp through buildTeaserTitle. The
     * V1x1 image is loaded at widget_image_size with rounded corners. A null link URL puts a null
     * news extra into the fill-in intent.
     */
    protected fun initNewsItem(model: WidgetItemModel.WidgetNewsItemModel, itemLayout: Int, ctx: Context): RemoteViews {
        val views = RemoteViews(ctx.packageName, itemLayout)
        val teaserItem = model.teaser.teaser
        val sportsDataFirst = model.teaser.sportsData

        val teaserTitle = buildTeaserTitle(sportsDataFirst?.sportLabel, teaserItem.timeStamp, ctx)
        views?.setTextViewText(R.id.title, teaserTitle)

        views?.setTextViewText(R.id.text, teaserItem.shortTitle)

        val imageSize = ctx.resources.getDimension(R.dimen.widget_image_size).toInt()
        setImageIntoWidget(teaserItem.image?.getImage(AspectRatio.V1x1, imageSize), imageSize, R.id.image, views, ctx, ctx.resources.getDimension(R.dimen.list_widget_image_corner_radius).toInt())

        views?.setOnClickFillInIntent(R.id.widgetItemContainer, createNewsClickFillIntent(teaserItem.link?.url))

        views.setTextViewText(R.id.updateIndicator,
            getUpdateTimestampString(
                ctx
            )
        )
        return views
    }

    /**
     * Event promo row: the title uses the match start time, the label follows avContentFlag, and a
     * click carries the match id.
     */
    protected fun initPromoEventItem(model: WidgetItemModel.WidgetPromoModel.WidgetPromoEventItemModel, itemLayout: Int, ctx: Context): RemoteViews {
        val views = RemoteViews(ctx.packageName, itemLayout)
        val matchItem = model.match

        val eventTitle = buildTeaserTitle(matchItem.sportLabel, matchItem.startTime, ctx)
        views?.setTextViewText(R.id.title, eventTitle)

        views?.setTextViewText(R.id.text, matchItem.event?.shortTitle)

        views?.setTextViewText(
            R.id.updateIndicator,
            getUpdateTimestampString(
                ctx
            )
        )
        setLivestreamLabel(R.id.promoLivestream, views, matchItem.avContentFlag, ctx)

        setOnClickFillIntentForPromo(views, matchItem.matchId, R.id.widgetItemContainer)

        val imageSize = ctx.resources.getDimension(R.dimen.widget_image_size).toInt()
        setImageIntoWidget(matchItem.image?.getImage(AspectRatio.V1x1, imageSize), imageSize, R.id.image, views, ctx, ctx.resources.getDimension(R.dimen.list_widget_image_corner_radius).toInt())

        return views
    }

    /**
     * Match promo row: the start date and time go into separate views. Both team logos are loaded
     * at the subscription icon size, without cropping or rounding.
     */
    protected fun initPromoMatchItem(model: WidgetItemModel.WidgetPromoModel.WidgetPromoMatchItemModel, itemLayout: Int, ctx: Context): RemoteViews {
        val views = RemoteViews(ctx.packageName, itemLayout)
        val matchItem = model.match

        val date = getFutureEventFormattedData(
            matchItem.startTime, ctx)
        val time = getFutureEventFormattedTime(
            matchItem.startTime
        )
        views?.setTextViewText(R.id.dateTextView, date)
        views?.setTextViewText(R.id.timeTextView, time)
        views?.setTextViewText(
            R.id.updateIndicator,
            getUpdateTimestampString(
                ctx
            )
        )

        val matchTeamIconSize = ctx.resources.getDimension(R.dimen.subscriptionContentMatchTeamIconSize).toInt()

        setImageIntoWidget(getTeamLogoV1x1(matchItem.teamHome), matchTeamIconSize, R.id.homeIcon, views, ctx)
        setImageIntoWidget(getTeamLogoV1x1(matchItem.teamAway), matchTeamIconSize,R.id.awayIcon, views, ctx)
        setLivestreamLabel(R.id.promoLivestream, views, matchItem.avContentFlag, ctx)

        setOnClickFillIntentForPromo(views, matchItem.matchId, R.id.widgetItemContainer)

        return views
    }

    private fun setOnClickFillIntentForPromo(
        views: RemoteViews,
        data: Int?,
        viewId: Int
    ) {
        views?.setOnClickFillInIntent(viewId, createPromoClickFillIntent(data))
    }

    /**
     * The tracking type is stored as null when the service intent has no extras or lacks that key.
     */
    private fun createPromoClickFillIntent(data: Int?): Intent {
        val fillInIntent = Intent()
        val extras = intent.extras
        fillInIntent.putExtra(
            WIDGET_TRACKING_TYPE,
            extras?.getString(WIDGET_TRACKING_TYPE)
        )
        fillInIntent.putExtra(
            WIDGET_PROMO_DATA,
            data
        )
        return fillInIntent
    }

    /**
     * Same shape as the promo intent, but the news URL goes under WIDGET_NEWS_DATA.
     */
    private fun createNewsClickFillIntent(data: String?): Intent {
        val fillInIntent = Intent()
        val extras = intent.extras
        fillInIntent.putExtra(
            WIDGET_TRACKING_TYPE,
            extras?.getString(WIDGET_TRACKING_TYPE)
        )
        fillInIntent.putExtra(
            WIDGET_NEWS_DATA,
            data
        )
        return fillInIntent
    }

    /**
     * Tells the host that rows use four distinct view types.
     */
    override fun getViewTypeCount() = 4

    /**
     * Maps avContentFlag strings to the two livestream label kinds.
     */
    private enum class AVContentFlagHelper(val value: String) {
        VIDEO_LIVESTREAM("videoLivestream"),
        AUDIO_LIVESTREAM("audioLivestream")
    }

    private fun setLivestreamLabel(viewId: Int, remoteView: RemoteViews, avContentFlag: String?, ctx: Context) {
        // The label is made visible first so the two known flags show it. Any other value,
        // including null, hides it but keeps its space (INVISIBLE, not GONE).
        remoteView.setViewVisibility(viewId, View.VISIBLE)
        when(avContentFlag) {
            AVContentFlagHelper.VIDEO_LIVESTREAM.value -> {
                remoteView.setTextViewText(viewId, ctx.getString(R.string.videoLivestream))
            }
            AVContentFlagHelper.AUDIO_LIVESTREAM.value -> {
                remoteView.setTextViewText(viewId, ctx.getString(R.string.audioLivestream))
            }
            else -> {
                remoteView.setViewVisibility(viewId, View.INVISIBLE)
            }
        }
    }

    /**
     * A null date gives an empty date part. A non-empty sport label is capitalised and joined with
     * " | ". E.g. sport "fußball" and a date matching neither isSameDay check gives "Fußball |
     * <date>, <time>".
     */
    private fun buildTeaserTitle(sport: String?, date: Date?, ctx: Context): String {
        val formattedData = date?.let {
            val formattedData = getWidgetFormattedDate(it, ctx)
            val formattedTime = getFutureEventFormattedTime(it)
            "$formattedData${formattedTime}"
        } ?: ""

        return sport?.let {
            if (it.isNotEmpty()) {
                "${it.capitalize(Locale.getDefault())} | $formattedData"
            } else {
                formattedData
            }
        } ?: formattedData
    }

    private fun getWidgetFormattedDate(date: Date, ctx: Context): String {
        // Keeps the text before the first 'T'; if there is no 'T', the whole string is kept.
        val stringDate = getStringDate(date).substringBefore('T')
        // A match at offset 0 gives no prefix, a match at offset -1 gives the yesterday string,
        // and anything else gives the date. Both prefixes end in ", " so the time follows
        // directly.
        return when {
            isSameDay(date, 0) -> {
                ""
            }
            isSameDay(date, -1) -> {
                "${ctx.getString(R.string.yesterday)}, "
            }
            else -> {
                "$stringDate, "
            }
        }
    }

    private fun setImageIntoWidget(imageUrl: String?, imageSize: Int, imageId: Int, view: RemoteViews, ctx: Context, imageCornerRadius: Int) {
        try {
            // Blocks the calling thread until Glide delivers a bitmap, centre-cropped then rounded
            // and sized imageSize. Any exception is printed and leaves the image view unchanged.
            val loadedImage = Glide.with(ctx)
                .asBitmap()
                .transform(
                    CenterCrop(),
                    RoundedCorners(imageCornerRadius)
                )
                .load(imageUrl)
                .override(imageSize)
                .submit()
                .get()

            view.setImageViewBitmap(imageId, loadedImage)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Variant without transforms, used for team logos.
     */
    private fun setImageIntoWidget(imageUrl: String?, imageSize: Int, imageId: Int, view: RemoteViews, ctx: Context) {
        try {
            val loadedImage = Glide.with(ctx)
                .asBitmap()
                .load(imageUrl)
                .override(imageSize)
                .submit()
                .get()

            view.setImageViewBitmap(imageId, loadedImage)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null lets the host show its default loading view.
     */
    override fun getLoadingView() = null

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Ids are just positions and not stable, so the host cannot match rows across data changes by
     * id.
     */
    override fun hasStableIds() = false

    private class InjectionDelegate(ctx: Context) {
        @MVPInject
        lateinit var widgetLogic: IWidgetLogic

        init {
            MVPInjector.inject(ctx, this)
        }
    }
}
