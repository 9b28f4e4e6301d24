/*
 * Reads back, by reflection, the private action list that a RemoteViews builds up, and the fields
 * of those actions. Tests can then see which intents were bound to a view without any widget host.
 * field searches the object's class and then its superclasses for a field of the given name. Each
 * public helper takes the first action for the view id that has the wanted field set;
 * firstNotNullOf throws if none has it.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews

/*
 * What a RemoteViews asks the widget host to do with one view (its actions), read back as the host
 * would apply them.
 */

private fun field(o: Any, name: String): Any? = generateSequence<Class<*>>(o.javaClass) { it.superclass }
    .mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name } }.firstOrNull()
    ?.let { it.isAccessible = true; it.get(o) }

/**
 * A missing action list gives an empty result, and only actions whose view id matches are kept.
 */
private fun RemoteViews.actions(viewId: Int) =
    (field(this, "mActions") as List<*>?).orEmpty().filterNotNull().filter { field(it, "mViewId") == viewId }

/** The service intent a collection view is bound to. */
fun RemoteViews.adapterIntent(viewId: Int) = actions(viewId).firstNotNullOf { field(it, "mIntent") as Intent? }

/** The PendingIntent template of a collection view's items. */
fun RemoteViews.template(viewId: Int) = actions(viewId).firstNotNullOf { field(it, "mPendingIntentTemplate") as PendingIntent? }

/** The fill-in intent a collection item's view adds to the template when tapped. */
fun RemoteViews.fillIn(viewId: Int) =
    actions(viewId).firstNotNullOf { action -> field(action, "mResponse")?.let { field(it, "mFillIntent") as Intent? } }

/** The PendingIntent a view sends when tapped. */
fun RemoteViews.clickIntent(viewId: Int) =
    actions(viewId).firstNotNullOf { action -> field(action, "mResponse")?.let { field(it, "mPendingIntent") as PendingIntent? } }
