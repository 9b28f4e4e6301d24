// Stand-in for the Huawei Mobile Services base library (com.huawei.hms:base), which no registry
// serves: tells whether the device offers Huawei Mobile Services, which it does when the HMS core
// package is installed. Only the members the project calls exist.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class HuaweiApiAvailability {

    /** Package of the HMS core app that carries the services on a device. */
    public static final String SERVICES_PACKAGE = "com.huawei.hwid";

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /** {@link ConnectionResult#SUCCESS} when the services are installed, else {@link ConnectionResult#SERVICE_MISSING}. */
    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            // Package presence alone gives SUCCESS here, while the library also checks the
            // installed version and can return other codes.
            context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
