/*
 * Renaming a constant changes the value that gets tracked.
 */
package de.cyvevia.framework.enums

/**
 * Why a weather request failed; tracked by name.
 */
enum class WeatherErrorType {
    OTHER_ERROR, NO_CONNECTION, NO_RESULT, GPS
}
