// Stand-in for the Huawei Mobile Services base library (com.huawei.hms:base), which no registry
// serves: the result codes of the availability check. Only the members the project uses exist.
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
