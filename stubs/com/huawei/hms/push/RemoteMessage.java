// Stand-in for the Huawei Mobile Services push kit (com.huawei.hms:push), which no registry serves:
// a received push message holding its data payload as key/value pairs. Only the members the project
// calls exist.
package com.huawei.hms.push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? new HashMap<>() : new HashMap<>(data);
    }

    /** The message's data payload. */
    public Map<String, String> getDataOfMap() {
        return Collections.unmodifiableMap(data);
    }
}
