/*
 * Describes widget data: a type, a widget type, and the teasers and matches to show; both lists
 * are non-null.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.widget

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaser
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatchContent

interface IWidget {
    abstract val type: String

    abstract val widgetType: String

    abstract val teasers: List<ITeaser>

    abstract val matches: List<IMatchContent>
}
