/*
 * Declares string constants naming the sports and teams kinds.
 */
package de.cyvevia.android.mdrsportimosten.networking.logic

const val SPORT = "sports"
const val TEAM = "teams"
