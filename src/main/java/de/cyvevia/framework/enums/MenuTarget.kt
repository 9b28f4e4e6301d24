/*
 * The constants carry the config numbers 1 to 5. fromValue scans them in order and returns null
 * for any other number, such as 0 or 6.
 */
package de.cyvevia.framework.enums

/**
 * What a menu entry opens; [value] is the number the config gives as an entry's target.
 */
enum class MenuTarget(val value: Int) {
    WEB_VIEW(1),
    SETTINGS(2),
    INFO(3),
    EXTERNLINK(4),
    CONTACT(5);

    companion object {
        fun fromValue(value: Int): MenuTarget? = values().firstOrNull { it.value == value }
    }
}
