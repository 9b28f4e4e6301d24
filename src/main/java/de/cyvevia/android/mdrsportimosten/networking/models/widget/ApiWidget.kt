/*
 * Widget model of teasers and matches under two type strings; data-class equality compares all
 * four fields, and the match lists compare element by element by matchId.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.widget

import de.cyvevia.android.mdrsportimosten.data.sources.network.models.news.ApiTeaser
import de.cyvevia.android.mdrsportimosten.networking.interfaces.widget.IWidget
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiMatchContent

data class ApiWidget(
        override val type: String,
        override val widgetType: String,
        override val teasers: List<ApiTeaser>,
        override val matches: List<ApiMatchContent>
) : IWidget
