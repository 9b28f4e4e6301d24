// Stand-in for the Huawei Mobile Services push kit (com.huawei.hms:push), which no registry serves.
// A plain bound-less service: the host (or a test) calls onNewToken/onMessageReceived on it, and it
// keeps the last token and message it was given. It talks to no push server. Only the members the
// project calls exist.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    private String lastToken;
    private RemoteMessage lastMessage;

    /** Called with a new push token of this device. */
    public void onNewToken(String token) {
        lastToken = token;
    }

    /** Called with a data message sent to this device. */
    public void onMessageReceived(RemoteMessage message) {
        lastMessage = message;
    }

    public String getLastToken() {
        return lastToken;
    }

    public RemoteMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
