/*
 * Checks two framework views on the app's resources under Robolectric: the teaser card's
 * wide-screen binding once it is bound to a breaking-news article, and the citation view's line
 * count when its parent clips it. Each test builds its views directly, runs the pending bindings
 * or main-looper work, then reads backgrounds or maxLines.
 */
package de.cyvevia.framework.article

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.cyvevia.framework.article.databinding.ItemArticleDetailTeaserCardBinding
import de.cyvevia.framework.article.databinding.ItemArticleDetailTeaserCardBindingW720dpImpl
import de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter
import de.cyvevia.framework.ui.model.article.ArticleThemeType
import de.cyvevia.framework.ui.model.article.NewsUiModel
import de.cyvevia.framework.ui.views.CitationTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The framework's article views the app does not reach, on the whole app: the wide teaser card's
 * colours and the citation's line count.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleViewsTest {

    /**
     * Clears Koin's global context, which the application starts, so the next test's application
     * can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "w720dp")
    fun wideTeaserCardKeepsItsOverlayAndTintsTheCard() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), de.cyvevia.android.mdrsportimosten.R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ItemArticleDetailTeaserCardBinding>(LayoutInflater.from(context),
            R.layout.item_article_detail_teaser_card, FrameLayout(context), false)
        // The w720dp qualifier picks the wide layout variant; this check makes sure the assertions
        // below run against that variant's binding.
        assertTrue(binding is ItemArticleDetailTeaserCardBindingW720dpImpl)
        val article = NewsUiModel.ArticleUiModel(null, ArticleThemeType.FLASH_NEWS, "uuid-1", "news-1", null,
            "Kurzer Text zur Meldung 1.", "Meldung 1", null, emptyList(), null, emptyList(), null)
        binding.setVariable(BR.item, TeaserItemPresenter(article, false, false))
        // Applies the bound presenter now rather than on the next frame, so the backgrounds read
        // below are already set.
        binding.executePendingBindings()
        // the breaking news' overlay shape stays; the teaser state's colour lies behind title and text
        assertTrue(binding.overlay.background is GradientDrawable)
        // The root background has to be a plain ColorDrawable, otherwise the cast fails the test.
        assertEquals(ContextCompat.getColor(context, R.color.accent_color_08), (binding.root.background as ColorDrawable).color)
    }

    @Test
    fun aClippedCitationGetsTheLinesOfItsWholeHeight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val quote = "Wir haben heute gezeigt, was in dieser Mannschaft steckt, und das über die ganze Spielzeit hinweg."
        fun citation() = CitationTextView(activity).apply { setQuote(quote, "Trainerin", "nach dem Spiel") }
        val shown = citation()
        val clipped = citation()
        // the second one lies in a frame a quarter of its height, as a page not yet scrolled into view
        activity.setContentView(FrameLayout(activity).apply {
            addView(shown, FrameLayout.LayoutParams(150, 400))
            // The inner frame is 150 by 100 px and starts 10 px to the right of the first view;
            // the clipped citation keeps its own 400 px height inside it.
            addView(FrameLayout(activity).apply { addView(clipped, FrameLayout.LayoutParams(150, 400)) },
                FrameLayout.LayoutParams(150, 100).apply { leftMargin = 160 })
        })
        // Runs the pending layout passes and posted tasks in which the views settle their line
        // count.
        shadowOf(Looper.getMainLooper()).idle()
        fun lines(view: CitationTextView) = view.findViewById<TextView>(R.id.citation_text).maxLines
        // Rules out both an unset value and an unlimited one.
        assertTrue(lines(shown) in 1 until Int.MAX_VALUE)
        // Equal counts mean the clipped view sized its lines by its full 400 px, not by the 100 px
        // its frame shows.
        assertEquals(lines(shown), lines(clipped))
    }
}
