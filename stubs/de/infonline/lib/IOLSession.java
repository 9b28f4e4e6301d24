// Stand-in for the INFOnline measurement SDK (de.infonline.lib), which no registry serves.
// It keeps what it is given (offer id, debug flag, session state, logged events) and sends nothing.
// Only the members the project calls exist.
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IOLSession {

    public interface MultiIdentifierCallback {
        void onMultiIdentifier(String multiIdentifier);
    }

    private static final Map<IOLSessionType, IOLSession> SESSIONS = new EnumMap<>(IOLSessionType.class);

    private final IOLSessionType type;
    private final List<String> loggedEvents = new ArrayList<>();
    private String offerIdentifier;
    private boolean debugMode;
    private boolean initialized;
    private boolean running;
    private String multiIdentifier;

    private IOLSession(IOLSessionType type) {
        this.type = type;
    }

    public static synchronized IOLSession getSessionForType(IOLSessionType type) {
        IOLSession session = SESSIONS.get(type);
        if (session == null) {
            session = new IOLSession(type);
            SESSIONS.put(type, session);
        }
        return session;
    }

    public synchronized void initIOLSession(Context context, String offerIdentifier, boolean debug) {
        this.offerIdentifier = offerIdentifier;
        this.debugMode = debug;
        this.initialized = true;
    }

    public synchronized void startSession() {
        running = initialized;
    }

    public synchronized void stopSession() {
        running = false;
    }

    public synchronized void logEvent(String event, String category, String comment) {
        if (running) {
            loggedEvents.add(event + "|" + category + "|" + comment);
        }
    }

    public synchronized void requestMultiIdentifier(MultiIdentifierCallback callback) {
        if (multiIdentifier == null) {
            multiIdentifier = UUID.randomUUID().toString();
        }
        callback.onMultiIdentifier(multiIdentifier);
    }

    public IOLSessionType getType() {
        return type;
    }

    public synchronized String getOfferIdentifier() {
        return offerIdentifier;
    }

    public synchronized boolean isDebugMode() {
        return debugMode;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}
