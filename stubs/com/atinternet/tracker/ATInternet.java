// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

import android.content.Context;

public final class ATInternet {

    private static final ATInternet INSTANCE = new ATInternet();
    private static boolean optedOut;

    private final Tracker defaultTracker = new Tracker();

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public Tracker getDefaultTracker() {
        return defaultTracker;
    }

    public static void optOut(Context context, boolean enabled) {
        optedOut = enabled;
    }

    public static boolean optOutEnabled(Context context) {
        return optedOut;
    }
}
