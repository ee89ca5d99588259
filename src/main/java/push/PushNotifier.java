package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.zy.gamlib.base.BaseApplication;

/**
 * Posts a system notification for IM messages that arrive while the app is in the background, and
 * clears them again (flush) once the app comes to the foreground.
 */
public class PushNotifier {
    private static final String CHANNEL_ID = "im_message";
    private static final int BASE_ID = 0x5100;
    private static volatile PushNotifier instance;

    /** Ids posted since the last flush; each conversation keeps its own id. */
    private final java.util.Set<Integer> postedIds = new java.util.HashSet<>();

    private PushNotifier() {}

    public static PushNotifier getInstance() {
        if (instance == null) {
            synchronized (PushNotifier.class) {
                if (instance == null) instance = new PushNotifier();
            }
        }
        return instance;
    }

    public synchronized void handleMessage(V2TIMMessage message) {
        if (message == null) return;
        Context context = BaseApplication.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        }
        String title = !TextUtils.isEmpty(message.getFriendRemark()) ? message.getFriendRemark()
                : !TextUtils.isEmpty(message.getNickName()) ? message.getNickName() : "新消息";
        // One notification per conversation: a newer message replaces the older one.
        String conversation = !TextUtils.isEmpty(message.getGroupID()) ? message.getGroupID() : message.getSender();
        int id = BASE_ID + (conversation == null ? 0 : (conversation.hashCode() & 0xFFFF));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(summaryOf(message))
                .setAutoCancel(true)
                .setWhen(message.getTimestamp() > 0 ? message.getTimestamp() * 1000 : System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        if (launch != null) {
            // The tap hands the app the message's push payload, as a vendor notification does.
            if (message.getOfflinePushInfo() != null && message.getOfflinePushInfo().getExt() != null) {
                launch.putExtra("ext", new String(message.getOfflinePushInfo().getExt(), java.nio.charset.StandardCharsets.UTF_8));
            }
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, flags));
        }
        manager.notify(id, builder.build());
        postedIds.add(id);
    }

    /** Cancels every notification posted since the last flush. */
    public synchronized void flush() {
        NotificationManager manager = (NotificationManager) BaseApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            for (Integer id : postedIds) manager.cancel(id);
        }
        postedIds.clear();
    }

    private static String summaryOf(V2TIMMessage message) {
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem() != null ? message.getTextElem().getText() : "";
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                return "[表情]";
            default:
                return "[新消息]";
        }
    }
}
