/* Stand-in for the IM server's offline push through the phone maker's push channel (vivo, Xiaomi, OPPO,
   Huawei, Honor, Meizu; none can be had here): a message for a user who is not logged in that carries
   offline push info shows as the vendor's notification (its title and text), and a tap opens the app's
   launch activity with the info's ext under "ext", as the vendors' notifications hand it to the app. */
package com.tencent.imsdk.v2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.nio.charset.StandardCharsets;

final class IMOfflinePush {
    private static final String CHANNEL_ID = "offline_push";
    static volatile Context context;
    private static int nextId = 0x7100;

    private IMOfflinePush() {
    }

    static void post(V2TIMMessage m) {
        Context c = context;
        V2TIMOfflinePushInfo info = m.offlinePushInfo;
        if (c == null || info == null) return;
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        if (manager == null || launch == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push", NotificationManager.IMPORTANCE_HIGH));
        }
        if (info.getExt() != null) launch.putExtra("ext", new String(info.getExt(), StandardCharsets.UTF_8));
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id;
        synchronized (IMOfflinePush.class) {
            id = nextId++;
        }
        String title = info.getTitle() != null && !info.getTitle().isEmpty() ? info.getTitle() : m.nickName;
        manager.notify(id, new NotificationCompat.Builder(c, CHANNEL_ID)
                .setSmallIcon(c.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(info.getDesc())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(c, id, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
