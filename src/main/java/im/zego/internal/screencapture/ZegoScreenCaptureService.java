/*
 * Bound service that enters the foreground with a low-importance notification when the manager
 * binds it, and leaves the foreground when it is unbound. A failed foreground start is not thrown;
 * it is recorded in a flag that the manager reads through the binder right after connecting.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

@TargetApi(21)
public class ZegoScreenCaptureService extends Service {
    /**
     * Set when startForeground throws SecurityException; the manager reads it to decide whether to
     * request the projection.
     */
    private boolean occurSecurityException = false;

    /**
     * Builds the notification and starts the foreground state. On Android 8 and later the channel
     * is created and attached first, because the platform requires a channel for notifications
     * there.
     */
    private void createNotificationChannel() {
        Notification.Builder opChannel = new Notification.Builder(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            opChannel.setChannelId("notification_id");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel("notification_id",
                    "notification_name", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(nc);
        }
        Notification notification = opChannel.build();
        notification.defaults = Notification.DEFAULT_SOUND;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10及以上可以指定类型
            try {
                startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } catch (SecurityException se) {
                     se.printStackTrace();
                     occurSecurityException = true;
            }
        } else {
            try {
                // Older versions take no foreground service type argument; a SecurityException
                // here is recorded the same way.
                startForeground(110, notification);
            } catch (SecurityException se) {
                se.printStackTrace();
                occurSecurityException = true;
            }
        }
    }

    public class ZegoScreenCaptureLocalBinder extends Binder {

        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }

    /**
     * Entering the foreground here means it has already happened when onServiceConnected runs in
     * the manager.
     */
    @Override
    public IBinder onBind(Intent intent) {
        createNotificationChannel();
        return new ZegoScreenCaptureLocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Passing true removes the notification along with the foreground state.
        stopForeground(true);
        return super.onUnbind(intent);
    }

    public boolean occurSecurityException() {
        return occurSecurityException;
    }
}
