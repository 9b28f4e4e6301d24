package de.cyvevia.framework.exceptions

/**
 * A setting was read or written with another type than it holds.
 */
class IncompatibleTypesException(expected: Class<*>, actual: Class<*>) :
    RuntimeException("expected ${expected.name} but the setting holds ${actual.name}")
