package de.cyvevia.framework.tracking.atiTrackers

import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper

/**
 * ATI Naviation Menu Tracker
 */
class AtiNavigationMenuTracker(private val atiHelper: AtiGeneralTrackingHelper) {

    /**
     * Menu Call BT
     * BT: app_menu.00
     * Keys:
     * x4	String	Menü
     * x6	String	app_menu_call_00
     */
    fun sendMenuOpenBT() {
        // Setup Placement
        val sendoffPlacement = "app_menu.00"

        // Create Screen
        val screen = atiHelper.getScreen(sendoffPlacement)
        // The fixed placement serves as both the screen name and the general params. The x4 and x6
        // values are literals that must match the keys listed above.
        atiHelper.addGeneralParams(screen, sendoffPlacement)
        atiHelper.addCustomVar(screen, 4, "Menü")
        atiHelper.addCustomVar(screen, 6, "app_menu_call_00")
        // x9 and x10 are always "0" with false. Every screen in this class sends the same pair.
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Send Screen
        screen.sendView()
    }

    /**
     * Setting Call BT
     * BT: app_einstellungen.start
     * Keys:
     * x4	String	Einstellungen > Start
     * x6	String	app_settings_call_start
     */
    fun sendSettingOpenBT() {
        // Setup Placement
        val sendoffPlacement = "app_einstellungen.start"

        // Create Screen
        val screen = atiHelper.getScreen(sendoffPlacement)
        // This uses the same sequence as sendMenuOpenBT; only the placement, x4 and x6 differ. The
        // placement uses German words, while x6 uses English.
        atiHelper.addGeneralParams(screen, sendoffPlacement)
        atiHelper.addCustomVar(screen, 4, "Einstellungen > Start")
        atiHelper.addCustomVar(screen, 6, "app_settings_call_start")
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Send Screen
        screen.sendView()
    }

    /**
     * Settings AV Settings Call BT
     * BT: app_einstellungen.audiovideo
     * Keys:
     * x4	String	Einstellungen > Audio & Video
     * x6	String	app_settings_call_audiovideo
     */
    fun sendAVSettingsOpenBT() {
        // Setup Placement
        val sendoffPlacement = "app_einstellungen.audiovideo"

        // Create Screen
        val screen = atiHelper.getScreen(sendoffPlacement)
        // This uses the same sequence as sendMenuOpenBT with the audio/video literals. The x4 text
        // contains "&" as a literal character.
        atiHelper.addGeneralParams(screen, sendoffPlacement)
        atiHelper.addCustomVar(screen, 4, "Einstellungen > Audio & Video")
        atiHelper.addCustomVar(screen, 6, "app_settings_call_audiovideo")
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Send Screen
        screen.sendView()
    }

    /**
     * Info Page Call BT
     * BT: app_informationen
     * Keys:
     * x4	String	Informationen
     * x6	String	app_information_call
     */
    fun sendInfoPageOpenBT() {
        // Setup Placement
        val sendoffPlacement = "app_informationen"

        // Create Screen
        val screen = atiHelper.getScreen(sendoffPlacement)
        // This uses the same sequence as sendMenuOpenBT. The placement has no dot segment.
        atiHelper.addGeneralParams(screen, sendoffPlacement)
        atiHelper.addCustomVar(screen, 4, "Informationen")
        atiHelper.addCustomVar(screen, 6, "app_information_call")
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Send Screen
        screen.sendView()
    }

    /**
     * Contact Page Call BT
     * BT: app_kontakt
     * Keys:
     * x4	String	Kontakt
     * x6	String	app_contact_call
     */
    fun sendContactPageOpenBT() {
        // Setup Placement
        val sendoffPlacement = "app_kontakt"

        // Create Screen
        val screen = atiHelper.getScreen(sendoffPlacement)
        // This uses the same sequence as sendMenuOpenBT. The placement has no dot segment.
        atiHelper.addGeneralParams(screen, sendoffPlacement)
        atiHelper.addCustomVar(screen, 4, "Kontakt")
        atiHelper.addCustomVar(screen, 6, "app_contact_call")
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Send Screen
        screen.sendView()
    }
}
