package de.cyvevia.framework.observer;

/**
 * Registry singleton for the audio events of the legacy audio player (see
 * {@code ACoreModuleApplication.registerInjections()}). Nothing in the tree calls any member of it
 * beyond the constructor, so it holds none.
 */
public class AudioEventObserver {
}
