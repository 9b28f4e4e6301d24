/*
 * Builds argument-free navigation directions from the settings screen to its two sub-screens.
 */
package de.cyvevia.framework.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.cyvevia.framework.core.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToMediaSettingsFragment(): NavDirections {
            // Only the action id is carried, so the target screen receives no arguments.
            return ActionOnlyNavDirections(R.id.action_settingsFragment_to_mediaSettingsFragment)
        }

        fun actionSettingsFragmentToChannelStreamSettingsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_settingsFragment_to_channelStreamSettingsFragment)
        }
    }
}
