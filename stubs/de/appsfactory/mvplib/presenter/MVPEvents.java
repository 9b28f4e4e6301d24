// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.presenter;

/**
 * Marker for the interfaces through which views and presenters report events to each other.
 */
public interface MVPEvents {
}
