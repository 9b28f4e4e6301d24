package de.cyvevia.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.presenter.InlinePlayerViewPresenter
import de.cyvevia.framework.ui.fragments.APlayerView
import de.cyvevia.framework.util.AspectRatio
import kotlin.math.abs

/**
 * The floating player (type 2): a small window over the screens showing the floating player's
 * item, hidden while the player is empty. It can be dragged and snaps to the nearest corner; the
 * bottom offset (room for the bottom navigation) can be ignored.
 */
class FloatingPlayerView : APlayerView<InlinePlayerViewPresenter> {

    private val floatingWindow = object : FrameLayout(context) {
        /** A drag that starts on the item's controls moves the window too. */
        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            val dragging = event.actionMasked == MotionEvent.ACTION_MOVE &&
                abs(event.rawX - downX - translationX) + abs(event.rawY - downY - translationY) > TOUCH_SLOP
            if (event.actionMasked == MotionEvent.ACTION_DOWN || dragging) onDrag(this, event)
            return dragging
        }
    }
    private var ignoreBottomOffset = false
    private var downX = 0f
    private var downY = 0f

    override val containerId: Int
        get() = View.NO_ID

    override val layoutId: Int
        get() = 0

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setUp()
    }

    private fun setUp() {
        val width = (resources.displayMetrics.widthPixels * WIDTH_FRACTION).toInt()
        val height = (width / AspectRatio.V16x9.ratio).toInt()
        addView(floatingWindow, LayoutParams(width, height, Gravity.BOTTOM or Gravity.END).apply { bottomMargin = bottomOffset() })
        floatingWindow.visibility = View.GONE
        floatingWindow.setOnTouchListener { view, event -> onDrag(view, event) }
        isClickable = false
    }

    override fun createPresenter(context: Context) = InlinePlayerViewPresenter(context)

    override fun createPlayerItemView(playerItem: IPlayerItem): APlayerItemView<*> =
        if (playerItem.isVideo) FloatingVideoPlayerItemView(context) else FloatingAudioPlayerItemView(context)

    override fun onPlayerEvent(player: de.cyvevia.framework.modules.media.IPlayer?, eventType: Int, data: Any?) {
        super.onPlayerEvent(player, eventType, data)
        floatingWindow.visibility = if (getCurrentPlayerView() != null) View.VISIBLE else View.GONE
    }

    override fun onMediaTransferred(fromPlayer: de.cyvevia.framework.modules.media.IPlayer, toPlayer: de.cyvevia.framework.modules.media.IPlayer, item: IPlayerItem) {
        super.onMediaTransferred(fromPlayer, toPlayer, item)
        floatingWindow.visibility = if (getCurrentPlayerView() != null) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        floatingWindow.visibility = if (getCurrentPlayerView() != null) View.VISIBLE else View.GONE
    }

    /** The item views go into the floating floatingWindow. */
    override fun itemContainer(): ViewGroup = floatingWindow

    fun setIgnoreBottomOffset(ignore: Boolean) {
        ignoreBottomOffset = ignore
    }

    /** Moves the window to the corner nearest to where it is now. */
    fun snapToNextCorner() {
        val params = floatingWindow.layoutParams as LayoutParams
        val centerX = floatingWindow.x + floatingWindow.width / 2f
        val centerY = floatingWindow.y + floatingWindow.height / 2f
        val horizontal = if (centerX < width / 2f) Gravity.START else Gravity.END
        val vertical = if (centerY < height / 2f) Gravity.TOP else Gravity.BOTTOM
        params.gravity = horizontal or vertical
        params.bottomMargin = if (ignoreBottomOffset || vertical == Gravity.TOP) 0 else bottomOffset()
        floatingWindow.translationX = 0f
        floatingWindow.translationY = 0f
        floatingWindow.layoutParams = params
    }

    private fun bottomOffset(): Int = (resources.displayMetrics.density * BOTTOM_OFFSET_DP).toInt()

    private fun onDrag(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX - view.translationX
                downY = event.rawY - view.translationY
            }
            MotionEvent.ACTION_MOVE -> {
                view.translationX = event.rawX - downX
                view.translationY = event.rawY - downY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moved = abs(view.translationX) + abs(view.translationY)
                if (moved > TOUCH_SLOP) snapToNextCorner() else view.performClick()
            }
        }
        return true
    }

    companion object {
        private const val WIDTH_FRACTION = 0.5f
        private const val BOTTOM_OFFSET_DP = 64f
        private const val TOUCH_SLOP = 16f
    }
}
