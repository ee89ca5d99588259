/* Stand-in for the Xiaomi push SDK (com.xiaomi.push), which the registry does not serve: only the members this app calls. Push is not available here, so network changes start nothing. */
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
