package de.cyvevia.framework.comm

/** A request failed while the device had no network connection. */
class NoConnectionException : Exception()
