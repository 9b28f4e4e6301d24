/*
 * Item identity is the uuid; content equality is title plus timestamp. Anything that is not a
 * NewsItemModel, such as NoMoreElements, never matches either check.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import androidx.recyclerview.widget.DiffUtil

class NewsDiffUtilCallback : DiffUtil.ItemCallback<INewsItem>() {

    override fun areItemsTheSame(oldItem: INewsItem, newItem: INewsItem): Boolean {
        return oldItem is NewsItemModel && newItem is NewsItemModel && oldItem.uuid == newItem.uuid;
    }

    override fun areContentsTheSame(oldItem: INewsItem, newItem: INewsItem): Boolean {
        return oldItem is NewsItemModel && newItem is NewsItemModel && (oldItem.title == newItem.title
            && oldItem.timestamp == newItem.timestamp);
    }
}
