/*
 * Keeps the app running in the background as a foreground service with an ongoing notification
 * under id 10001. Callers start it through startCallService, which uses startForegroundService on
 * Android O and later. onCreate then creates the notification channel, calls startForeground with
 * the default notification and registers with EventBus. ServiceEvent messages later replace that
 * notification in place, or stop the service when UserCheckUtils.shouldOpenForegroundService() is
 * false. Removing the app's task stops the service, and onDestroy takes the notification down and
 * unregisters from EventBus.
 */
package com.zy.pelsatec.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.utils.UserCheckUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: Service 保持APP后台
 **/
public class CallForegroundService extends Service {
    /**
     * Shared by createChannel and both notification builders; on O and later a notification is
     * only shown on a channel that was created under this id.
     */
    public String channelId = "keep_app_live";
    public String channelName = "APP后台运行中";

    public NotificationManager notificationManager;

    /**
     * Returns early when ServiceUtils reports the service running, so repeated calls do not start
     * it again. Any Throwable is caught and printed, so a start refused by the platform does not
     * reach the caller. One such refusal is the IllegalStateException for background starts on O
     * and later.
     */
    public static void startCallService(Context context) {
        try {
            if (ServiceUtils.isServiceRunning(CallForegroundService.class)) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, CallForegroundService.class));
            } else {
                context.startService(new Intent(context, CallForegroundService.class));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void stopCallService(Context context) {
        try {
            context.stopService(new Intent(context, CallForegroundService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title and text come from the caller, and tapping the notification opens the app's launch
     * activity. setChannelId exists only from API 26, hence the version check.
     */
    public final Notification buildNotification(String title, String content) {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.app_launcher)
                .setContentTitle(title)
                .setContentIntent(createLaunchIntent())
                .setContentText(content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }

    /**
     * Both branches use request code 1 with the same launch intent, so every notification here
     * shares one PendingIntent. From Android 12 (S) a mutability flag is required, so
     * FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT before it.
     */
    @SuppressLint("WrongConstant")
    public final PendingIntent createLaunchIntent() {
        PackageManager pm = getApplicationContext().getPackageManager();
        Intent notificationIntent = pm.getLaunchIntentForPackage(getPackageName());
        PendingIntent pendingIntent;
        // 适配Android 12 之前要设置
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Builds the same app-name text that a type-1 ServiceEvent posts; it is used for the first
     * startForeground call.
     */
    public final Notification buildCallNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.app_launcher)
                .setContentTitle(AppUtils.getAppName())
                .setContentIntent(createLaunchIntent())
                .setContentText(AppUtils.getAppName() + "正在后台运行，可以及时收到" + AppUtils.getAppName() + "通话");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }

    /**
     * notificationManager is assigned here on every version, and onMessageEvent depends on it. The
     * channel has high importance with vibration, sound and lights turned off. Creating a channel
     * whose id already exists does not replace the settings it already has.
     */
    public final void createChannel() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.canBypassDnd();
            mChannel.enableLights(false);
            notificationManager.createNotificationChannel(mChannel);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The channel comes first because the foreground notification refers to it; on O and later
        // startForeground must follow a startForegroundService call promptly.
        createChannel();
        startForeground(10001, buildCallNotification());
        // Registered only after notificationManager is set, so incoming events never find it null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Type 1 reposts the default text if the user check still allows
     * the service, and otherwise stops it. Type 2 shows the event's content, or the title text
     * when the content is empty. Both post under 10001 and so replace the foreground notification;
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServiceEvent event) {
        if (event.getType() == 1) {
            if (!UserCheckUtils.shouldOpenForegroundService()) {
                stopCallService(this);
                return;
            }
            Notification builder = buildNotification(AppUtils.getAppName(), AppUtils.getAppName() + "正在后台运行，可以及时收到" + AppUtils.getAppName() + "通话");
            notificationManager.notify(10001, builder);
        } else if (event.getType() == 2) {
            String chatType = event.getContent();
            Notification updateBuilder = buildNotification("正在派对中", TextUtils.isEmpty(chatType) ? "正在派对中" : chatType);
            notificationManager.notify(10001, updateBuilder);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app away from recents ends the service.
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills the process.
        return START_STICKY;
    }
}
