package de.cyvevia.framework.observer;

/**
 * Registry singleton for the video events of the legacy video player (see
 * {@code ACoreModuleApplication.registerInjections()}). Nothing in the tree calls any member of it
 * beyond the constructor, so it holds none.
 */
public class VideoEventObserver {
}
