/*
 * Adds endpoint choice, refreshing of the tracker list and cold-start tracking from app and build
 * information maps to the tracker contract.
 */
package de.cyvevia.framework.modules;

import de.cyvevia.framework.tracking.ITracker;

import java.util.Map;

public interface ITrackingModule extends ITracker {

    boolean useLiveEndpoint();

    void updateTrackerList();

    void trackAppStartColdIfNeeded(Map<String, String> appInformation, Map<String, String> buildConfigurationInformation);
}
