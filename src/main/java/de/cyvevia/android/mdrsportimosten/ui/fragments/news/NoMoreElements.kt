/*
 * Stateless singleton news item that carries no data of its own.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

object NoMoreElements : INewsItem
