/*
 * Pairs an optional icon string with a required accessibility description.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

class EntryIconModel(val icon: String?, val accessibilityDesc: String)
