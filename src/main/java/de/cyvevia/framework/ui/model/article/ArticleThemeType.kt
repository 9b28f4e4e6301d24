/*
 * Gives each theme the string tracking reports, e.g. FLASH_NEWS.value is "flash_news" and
 * TOP_THEME.value is "top_theme".
 */
package de.cyvevia.framework.ui.model.article

/**
 * Theme of an article in the list: an ordinary article, a top theme or a flash (breaking) news.
 * [value] is the name tracking reports for it.
 */
enum class ArticleThemeType(val value: String) {
    DEFAULT("default"),
    TOP_THEME("top_theme"),
    FLASH_NEWS("flash_news")
}
