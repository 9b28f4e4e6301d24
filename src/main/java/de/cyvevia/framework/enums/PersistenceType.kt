/*
 * One constant per primitive kind a setting can hold, plus STRING.
 */
package de.cyvevia.framework.enums

/**
 * How a setting's value is stored.
 */
enum class PersistenceType {
    BOOLEAN, FLOAT, INT, LONG, STRING
}
