/*
 * Each object carries one path, for example Settings has /settings, and the sealed class lets a
 * when cover all four without an else.
 */
package de.cyvevia.framework.navigation

/**
 * The screens the menu opens by URI; each app registers the screen for a destination with
 * [buildUriHandler].
 */
sealed class NavigationDestinations(val destinationUri: String) {
    object Info : NavigationDestinations("/info")
    object Contact : NavigationDestinations("/contact")
    object Settings : NavigationDestinations("/settings")
    object MyComments : NavigationDestinations("/myComments")
}
