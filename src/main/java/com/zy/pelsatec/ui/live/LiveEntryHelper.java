/*
 * Decides whether the user may enter a live room as a viewer and then launches the audience
 * screen. It also relays a room id and a success flag between components through process-wide
 * LiveData. Each open method checks, in order, user access, an ongoing call, a voice chat, app
 * initialisation and, last, canJoinLive. Only when all of these pass does it build an Intent for
 * ShowLiveAudienceActivity. canJoinLive runs last because it may leave a room that is currently
 * showing, so the earlier checks can still refuse entry without side effects.
 */
package com.zy.pelsatec.ui.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.utils.UserCheckUtils;

import java.util.List;

import app.liveroom.RoomFloatWindow;
import startup.AppInitializer;
import voice.bridge.VoiceChatManager;

public class LiveEntryHelper {

    public static int liveMode = 2;

    /**
     * Static holders shared across the process: setRoomId and setFlag write them, and
     * observeRoomId and observeFlag read them. A newly registered observer receives the last
     * posted value once its owner becomes active.
     */
    public static MutableLiveData<String> roomIdLiveData = new MutableLiveData<>();
    public static MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    /**
     * Opens the audience screen with full room details taken from a RoomInfo. No
     * FLAG_ACTIVITY_NEW_TASK is set here, and Android requires an Activity context to start an
     * activity without it.
     */
    public static void openLiveRoom(Context context, RoomInfo data, boolean isFloat) {
        if (!UserCheckUtils.checkAccess(context)) return;
        // An ongoing call blocks entry with a toast, while the voice-chat and initialisation
        // checks below refuse silently.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if (VoiceChatManager.instance.isInCall())
            return;
        if (AppInitializer.instance.isInitializing()) {
            return;
        }
        if (!canJoinLive()) {
            return;
        }
        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        intent.putExtra("room_title", data.roomName);
        // The room id is parsed as an integer. A non-numeric id throws NumberFormatException,
        // which is not caught here, after canJoinLive may already have left the current room.
        intent.putExtra("group_id", Integer.valueOf(data.roomId));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", data.ownerId);
        intent.putExtra("pusher_name", data.roomName);
        intent.putExtra("cover_pic", data.coverUrl);
        intent.putExtra("pusher_avatar", data.coverUrl);
        intent.putExtra("play_url", data.streamUrl);
        intent.putExtra("is_float", isFloat);
        intent.putExtra("live_id", data.liveId);
        context.startActivity(intent);
    }


    // 根据房间号跳转
    public static void openLiveRoomById(Context context, String roomId) {
        // Variant for when only a room id is known: the id also fills pusher_id, and
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
        if (!UserCheckUtils.checkAccess(context)) return;
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if (VoiceChatManager.instance.isInCall())
            return;
        if (AppInitializer.instance.isInitializing()) {
            return;
        }
        // The empty-id check runs before canJoinLive, so a missing id never causes the current
        // room to be left.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (!canJoinLive()) {
            return;
        }
        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("group_id", Integer.valueOf(roomId));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", roomId);
        context.startActivity(intent);
    }


    // 根据房间号和来源跳转
    public static void openLiveRoomFromSource(Context context, String roomId, int source) {
        // Same flow as openLiveRoomById, plus a live_from extra that carries the caller's source
        // value unchanged.
        if (!UserCheckUtils.checkAccess(context)) return;
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if (VoiceChatManager.instance.isInCall())
            return;
        if (AppInitializer.instance.isInitializing()) {
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (!canJoinLive()) {
            return;
        }
        if (VoiceChatManager.instance.isInCall())
            return;
        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("group_id", Integer.valueOf(roomId));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", roomId);
        intent.putExtra("live_from", source);
        context.startActivity(intent);
    }



    /**
     * Returns false, with a toast, while this device is broadcasting, or silently while a room is
     * showing and no activity is available to leave it from. If a room is showing, it calls
     * RoomFloatWindow.leaveRoom with the top activity, falling back to an open audience activity,
     * and then returns true.
     */
    public static boolean canJoinLive() {
        Activity liveAudienceActivity = null;
        List<Activity> activities = ActivityUtils.getActivityList();
        // The scan keeps the last match in list order among audience activities that are neither
        // finishing nor destroyed; the result is used only as the fallback below.
        for (Activity activity : activities) {
            if (activity instanceof ShowLiveAudienceActivity && !activity.isFinishing() && !activity.isDestroyed()) {
                liveAudienceActivity = activity;
            }
        }

        // 如果之前的直播正在直播，就不允许加入第二个
        if (LiveConstants.isLiving) {
            ToastUtil.toastShortMessage("正在直播中，结束后可加入");
            return false;
        }

        if (LiveConstants.isShowing) {
            // 查找当前存在的直播页面, 走关闭退出流程
            Activity topActivity = ActivityUtils.getTopActivity();
            // The top activity is preferred even when it is not an audience screen.
            if (topActivity != null) {
                RoomFloatWindow.leaveRoom(topActivity);
            } else if (liveAudienceActivity != null) {
                RoomFloatWindow.leaveRoom(liveAudienceActivity);
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * postValue can be called from any thread; several posts made before the main thread runs
     * deliver only the last value.
     */
    public static void setRoomId(String roomId) {
        roomIdLiveData.postValue(roomId);
    }

    public static void setFlag(boolean isSuccess) {
        flagLiveData.postValue(isSuccess);
    }

    /**
     * The observer is bound to the owner's lifecycle, so it stops receiving values once the owner
     * is destroyed.
     */
    public static void observeRoomId(LifecycleOwner owner, Observer<String> observer) {
        roomIdLiveData.observe(owner, observer);
    }

    public static void observeFlag(LifecycleOwner owner, Observer<Boolean> observer) {
        flagLiveData.observe(owner, observer);
    }
}
