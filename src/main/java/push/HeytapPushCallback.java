/*
 * Implements a push callback interface whose methods c, d, e and f only log their integer codes
 * and strings as warnings under TAG. Method a does nothing. The class also offers a helper that
 * registers a notification channel for push messages. Nothing here keeps state, and no method acts
 * on the codes it receives.
 */
package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.log2.ApiLog;

public class HeytapPushCallback implements com.heytap.msp.push.callback.a_2 {
    public static final String TAG = "a";

    @Override
    public void c(int i, int i2) {
        ApiLog.logWarn(TAG, "onGetNotificationStatus responseCode: " + i + " status: " + i2);
    }

    @Override
    public void d(int i, int i2) {
        ApiLog.logWarn(TAG, "onGetPushStatus responseCode: " + i + " status: " + i2);
    }

    @Override
    public void e(int i, String s) {
        ApiLog.logWarn(TAG, "onSetPushTime responseCode: " + i + " s: " + s);
    }

    @Override
    public void f(int i, String s, String s2) {
        // Only the response code is logged; both strings are dropped.
        ApiLog.logWarn(TAG, "onUnRegister responseCode: " + i);
    }

    @Override
    public void a(int i, String s, String s2, String s3) {

    }

    /**
     * 创建通知渠道
     */
    public void createNotificationChannel2(Context context) {
        // Notification channels exist only from Android O on, so older devices skip this. Creating
        // a channel with an existing ID only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("push_oplus_category_message",
                    "消息推送",
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setDescription("离线消息推送");

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
