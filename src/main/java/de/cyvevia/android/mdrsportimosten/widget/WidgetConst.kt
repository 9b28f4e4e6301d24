/*
 * Intent extra keys for the widget tracking type and for clicked news or promo data.
 */
package de.cyvevia.android.mdrsportimosten.widget

const val WIDGET_TRACKING_TYPE = "widget.type"
const val WIDGET_PROMO_DATA = "widget.promo.data"
const val WIDGET_NEWS_DATA = "widget.news.data"
