/*
 * Starts ShowLiveAudienceActivity for a live room and relays a message string and a boolean flag
 * through two process-wide LiveData holders. Each open method runs the same gates in order (model
 * enable/certification, active call with a toast, talk live room, party float window) and returns
 * silently at the first that blocks. It then fills an Intent from a RoomInfo or from a numeric
 * group id. Posting works from any thread, while observers are bound to a LifecycleOwner.
 */
package app.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import app.floatwindow.FloatWindows;
import com.zy.pelsatec.family.Router;
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity;
import com.zy.pelsatec.utils.CommonUtils;

public class LiveRoomLauncher {
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;
    public static int typeFive = 5;
    public static int codeOne = 1;
    public static int codeTwo = 2;
    public static int codeThree = 3;
    public static int codeFour = 4;
    public static int codeFive = 5;
    /**
     * Static, so every screen shares it; as LiveData keeps its latest value, a newly active
     * observer receives the last posted message.
     */
    public static MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public static MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();


    public static void openLiveRoom(Context context, RoomInfo roomInfo, boolean isFloat) {
        // Checked first; when it fails, nothing else runs and this method shows no toast of its
        // own.
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }

        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            return;
        }

        if (FloatWindows.isPartyFloatEnabled()) return;

        // Unlike the id-based methods, no FLAG_ACTIVITY_NEW_TASK is set here, so the caller's
        // context must be able to start an activity in its current task.
        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        intent.putExtra("room_title", roomInfo.roomName);
        intent.putExtra("group_id", Integer.valueOf(roomInfo.roomId));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", roomInfo.ownerId);
        intent.putExtra("pusher_name", roomInfo.roomName);
        intent.putExtra("cover_pic", roomInfo.coverUrl);
        intent.putExtra("pusher_avatar", roomInfo.coverUrl);
        intent.putExtra("play_url", roomInfo.streamUrl);
        intent.putExtra("is_float", isFloat);
        intent.putExtra("live_id", roomInfo.liveId);
        context.startActivity(intent);
    }

    public static void openLiveRoomById(Context context, String group_id) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            return;
        }

        if (FloatWindows.isPartyFloatEnabled()) return;

        // A null or empty id ends here, after the gates and with no message.
        if (TextUtils.isEmpty(group_id)) return;

        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application context, start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Integer.valueOf throws NumberFormatException for text like "abc"; "123" becomes the int
        // extra 123, while pusher_id keeps the string form.
        intent.putExtra("group_id", Integer.valueOf(group_id));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", group_id);
        context.startActivity(intent);
    }

    public static void openLiveRoomFrom(Context context, String group_id, int from) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            return;
        }

        if (FloatWindows.isPartyFloatEnabled()) return;

        if (TextUtils.isEmpty(group_id)) return;

        if (Router.INSTANCE.isInTalkLiveRoom()) {
            return;
        }

        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("group_id", Integer.valueOf(group_id));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", group_id);
        // Apart from this extra carrying the caller's origin code, the intent matches
        // openLiveRoomById.
        intent.putExtra("live_from", from);
        context.startActivity(intent);


    }

    public static void postMessage(String msg) {
        // postValue queues the update onto the main thread; if several posts arrive before it
        // runs, only the last is delivered.
        messageLiveData.postValue(msg);
    }

    public static void postFlag(boolean flag) {
        flagLiveData.postValue(flag);
    }

    public static void observeMessage(LifecycleOwner owner, Observer<String> observer) {
        // The observer is detached automatically when the owner is destroyed.
        messageLiveData.observe(owner, observer);
    }

    public static void observeFlag(LifecycleOwner owner, Observer<Boolean> observer) {
        flagLiveData.observe(owner, observer);
    }
}
