/*
 * Lays out a live match row in one of two arrangements, chosen by the measured width in pixels.
 * onFinishInflate first stores the views the two icons are anchored to in the XML. Each onMeasure
 * then compares the width with the threshold and, only when the mode changes, calls
 * changeOrientation. That method rewrites the constraints of both icons and both team names before
 * super.onMeasure measures the children.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.cyvevia.android.mdrsportimosten.R

class LiveMatchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var endToStartId: Int = 0
    private var startToEndId: Int = 0
    /**
     * Null until the first measure, so the first onMeasure always applies one of the two
     * arrangements.
     */
    private var isHorizontal: Boolean? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // wide layouts show icons and team names side by side
        val shouldBeHorizontal = MeasureSpec.getSize(widthMeasureSpec) > 900

        // Comparing against the nullable flag means constraints are rewritten only on the first
        // pass or when the width crosses 900. For example, 1080 gives horizontal and a later 720
        // switches to vertical. Widths that stay on one side leave the params alone.
        if(isHorizontal!=shouldBeHorizontal){
            changeOrientation(shouldBeHorizontal)
            isHorizontal = shouldBeHorizontal
        }

        // Runs after the constraint change so this same pass measures the new arrangement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<View>(R.id.homeIcon).apply {
            // Assumes a direct child with ConstraintLayout params; any other params type throws a
            // ClassCastException here.
            endToStartId = (layoutParams as LayoutParams).endToStart
        }

        findViewById<View>(R.id.awayIcon).apply {
            startToEndId = (layoutParams as LayoutParams).startToEnd
        }
    }

    private fun changeOrientation(isHorizontal: Boolean) {

        findViewById<View>(R.id.homeIcon).apply {
            //icon
            layoutParams = (layoutParams as LayoutParams).apply {
                // In vertical mode, top and bottom both pin to the stored anchor, which centres
                // the icon vertically on that view.
                bottomToBottom = if (isHorizontal) LayoutParams.PARENT_ID else endToStartId
                endToStart = endToStartId
                topToTop = if (isHorizontal) LayoutParams.PARENT_ID else endToStartId
                // Pinning start to parent with bias 0 keeps the vertical-mode icon toward the
                // start edge.
                startToStart = if (isHorizontal) LayoutParams.UNSET else LayoutParams.PARENT_ID
                horizontalBias = 0f
            }
        }
        //name

        findViewById<TextView>(R.id.teamHomeName).apply {

            textAlignment = if (isHorizontal) TextView.TEXT_ALIGNMENT_VIEW_END else TextView.TEXT_ALIGNMENT_VIEW_START

            layoutParams = (layoutParams as LayoutParams).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                // The vertical-mode name spans from the parent start to center and sits below
                // bott, with margins from resources.
                endToStart = if (isHorizontal) R.id.homeIcon else R.id.center
                startToStart = LayoutParams.PARENT_ID
                topToTop = if (isHorizontal) LayoutParams.PARENT_ID else LayoutParams.UNSET
                topToBottom = if (isHorizontal) LayoutParams.UNSET else R.id.bott
                verticalBias = if (isHorizontal) .5f else 0f
                topMargin = if (isHorizontal) 0 else resources.getDimension(R.dimen.subscriptionContentMatchDateMarginTop).toInt()
                bottomMargin = if (isHorizontal) 0 else resources.getDimension(R.dimen.subscriptionContentMatchTeamMarginBottom).toInt()
            }
        }

        findViewById<View>(R.id.awayIcon).apply {
            //icon
            layoutParams = (layoutParams as LayoutParams).apply {
                bottomToBottom = if (isHorizontal) LayoutParams.PARENT_ID else startToEndId
                startToEnd = startToEndId
                endToEnd = if (isHorizontal) LayoutParams.UNSET else LayoutParams.PARENT_ID
                topToTop = if (isHorizontal) LayoutParams.PARENT_ID else startToEndId
                // With both horizontal sides constrained in vertical mode, bias 1 pushes the away
                // icon to the end edge.
                horizontalBias = 1f
            }
        }

        findViewById<TextView>(R.id.teamAwayName).apply {

            // Alignment mirrors the home name, so in both modes each name sits on its own team's
            // side.
            textAlignment = if (isHorizontal) TextView.TEXT_ALIGNMENT_VIEW_START else TextView.TEXT_ALIGNMENT_VIEW_END

            layoutParams = (layoutParams as LayoutParams).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                startToEnd = if (isHorizontal) R.id.awayIcon else R.id.center
                topToBottom = if (isHorizontal) LayoutParams.UNSET else R.id.bott
                topToTop = if (isHorizontal) LayoutParams.PARENT_ID else LayoutParams.UNSET
                verticalBias = if (isHorizontal) .5f else 0f
                topMargin = if (isHorizontal) 0 else resources.getDimension(R.dimen.subscriptionContentMatchDateMarginTop).toInt()
                bottomMargin = if (isHorizontal) 0 else resources.getDimension(R.dimen.subscriptionContentMatchTeamMarginBottom).toInt()
            }
        }

    }
}
