/*
 * Shows a live room's stream in a small draggable window, reports watch time to the server every
 * minute, and leaves the window when the room's IM group is dismissed. setData builds a player
 * inside the flFloat container, starts playback on a later UI pass, wires the click and close
 * buttons, registers an IM listener under this view's session token and queues the first report.
 * Each report, on success, warning or failure, queues the next one on reportHandler. Detaching
 * unregisters the listener and drops the handler, and attaching again restores both unless close
 * has run. close stops and destroys the player and turns off every later re-registration.
 */
package com.zy.pelsatec.ui.live.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import app.liveroom.RoomFloatWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.ITUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.pelsatec.general.business.floatwindow.FloatingMagnetView;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.live.LiveEntryHelper;
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity;
import com.zy.pelsatec.utils.TimerManager;

import room.session.LiveSessionTracker;

import floatwindow.RoomManager2;

import java.util.Map;

import log.Logger2;

public class EnFloatingView extends FloatingMagnetView {
    /**
     * Shared by all instances; lets the dismissal check run on the main looper whatever thread
     * delivers the IM callback.
     */
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView iconView;
    private final LiveSessionTracker sessionManager = LiveSessionTracker.getInstance();
    /**
     * Token that keys this view's registration in the tracker, so unregister removes only this
     * view's listener.
     */
    private final long sessionId = sessionManager.nextToken();
    private String liveId;
    private String ownerId;
    /**
     * Start in ms of the interval not yet reported; set by setData and again after each successful
     * report.
     */
    private long watchStartTime;
    /**
     * Set by close and cleared by setData; while set, attaching neither re-registers the IM
     * listener nor recreates reportHandler.
     */
    private boolean closed;
    TUIBarrageDisplayView barrageView;
    TUIPlayerView playerView;
    String roomId;
    FrameLayout floatLayout;
    ViewGroup rootView;
    /**
     * Null until setData runs and again after close; registerImListener and onAttachedToWindow
     * both skip work while it is null.
     */
    IMRoomManager.IMServiceListener imListener;

    public EnFloatingView(Context context) {
        this(context, 0);
    }

    public EnFloatingView(Context context, @LayoutRes int layoutId) {
        super(context, null);
        // With this view as root, inflate attaches the layout to this view and returns this view,
        // so rootView is the view itself.
        rootView = (ViewGroup) FrameLayout.inflate(context, layoutId, this);
        // Null when the layout has no R.id.icon view; setIconImage checks for that.
        iconView = findViewById(R.id.icon);
    }

    public void setIconImage(@DrawableRes int resId) {
        // A resId of 0 is ignored and leaves the current image.
        if (iconView != null && resId != 0) iconView.setImageResource(resId);
    }

    // Reports the watch time; each finished report schedules the next one
    Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            reportWatchLive(ownerId, liveId);
        }
    };

    /**
     * Bound to the thread that creates the view. It is set to null once released, and made anew
     * when an open window is attached again.
     */
    Handler reportHandler = new Handler();


    /**
     * Must run before the close button or player can be used, because both are wired here. Calls
     * startPlay through post, so it runs on a later UI-thread pass after the player has been added
     * to floatLayout.
     */
    public void setData(RoomInfo roomInfo) {
        closed = false;
        watchStartTime = System.currentTimeMillis();
        Logger2.log("EnFloatingView==RoomInfo" + roomInfo.streamUrl);
        playerView = new TUIPlayerView(getContext());
        playerView.updatePlayerUIState(ITUIPlayerView.TUIPlayerUIState.TUIPLAYER_UISTATE_VIDEOONLY);
        playerView.setGroupId(roomInfo.roomId);
        String playUrl = roomInfo.streamUrl;
        roomId = roomInfo.roomId;
        liveId = roomInfo.liveId;
        ownerId = roomInfo.ownerId;
        playerView.setRadius(true, ConvertUtils.dp2px(10f));
        barrageView = (TUIBarrageDisplayView) playerView.getBarrageView();

        floatLayout = rootView.findViewById(R.id.flFloat);
        // Clipping to the background outline makes the rounded background corners also crop the
        // player.
        floatLayout.setClipToOutline(true);
        floatLayout.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        floatLayout.addView(playerView);

        floatLayout.post(() -> playStream(playUrl));

        ImageView closeView = rootView.findViewById(R.id.iv_close_float_window);
        // Keeps the close button drawn above flFloat and the player just added to it.
        rootView.bringChildToFront(closeView);

        playerView.setOnClickListener(v -> {
            onFloatClick(roomInfo, v);
        });

        closeView.setOnClickListener(v -> {
            onCloseClick(v);
        });
        imListener = new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupDismissed(String groupId) {
                // Only a dismissal of this room's group counts; an empty group id is ignored.
                if (!TextUtils.isEmpty(groupId) && TextUtils.equals(groupId, roomInfo.roomId)) {
                    exitRoom3();
                    // The room is left at once, but whether the view closes depends on it still
                    // being the window RoomManager2 shows.
                    mainHandler.post(this::checkFloatOnTop);
                }
            }

            private void checkFloatOnTop() {
                FloatingMagnetView floatingView = RoomManager2.INSTANCE.getView();
                if (floatingView == EnFloatingView.this) {
                    exitIfNoTopActivity();
                }
            }

            @Override
            public void onGroupAttributeChanged(String groupId, Map<String, String> groupAttributeMap) {

            }

            @Override
            public void onMemberInfoChanged(String userId, boolean isAudienceRoom) {

            }

            @Override
            public void onMemberKicked(String userId) {

            }
        };
        registerImListener();
        scheduleReport();
    }

    /**
     * Registers imListener in the tracker under sessionId and roomId, then installs the tracker
     * itself as the IM service listener. It does nothing after close, before setData, or without a
     * room id.
     */
    private void registerImListener() {
        if (closed) return;
        if (imListener == null) return;
        if (TextUtils.isEmpty(roomId)) return;
        sessionManager.register(sessionId, roomId, imListener);
        IMRoomManager.getInstance().setIMServiceListener(sessionManager);
    }

    /**
     * Unregisters first so no dismissal callback reaches a view being torn down. View teardown
     * happens only while playerView is set, so a second call skips it. Clearing imListener stops
     * onAttachedToWindow from registering again.
     */
    public void close() {
        closed = true;

        sessionManager.unregister(sessionId);

        if (playerView != null) {
            Logger2.log("EnFloatingView==close" + roomId);
            // Playback is stopped before the gift view and player are destroyed and removed from
            // the layout.
            playerView.stopPlay();
            if (playerView.getContainerView() != null
                    && (playerView.getContainerView().getTuiGiftPlayView() instanceof TUIGiftPlayView)) {
                ((TUIGiftPlayView) playerView.getContainerView().getTuiGiftPlayView()).destroy();
            }
            playerView.destroy();
            if (floatLayout != null) floatLayout.removeView(playerView);
            playerView = null;

            if (reportHandler != null) reportHandler.post(reportTask);
            releaseReportHandler();
            if (barrageView != null) {
                barrageView.destroy();
                barrageView = null;
            }
        }
        imListener = null;
        // Also drops the timer stored under the key "watch_live_time".
        TimerManager.getInstance().remove("watch_live_time");
    }

    private void playStream(String streamUrl) {
        if (playerView != null) playerView.startPlay(streamUrl);
    }

    /**
     * Restores the float window against the top activity and opens the full room, falling back to
     * this view's context when no activity is on top, then removes this window.
     */
    private void onFloatClick(RoomInfo roomInfo, View view) {
        Activity act = ActivityUtils.getTopActivity();
        if (act != null) {
            RoomFloatWindow.restoreFloatWindow(act);
            LiveEntryHelper.openLiveRoom(act, roomInfo, true);
        } else {
            LiveEntryHelper.openLiveRoom(getContext(), roomInfo, true);
        }
        RoomManager2.INSTANCE.remove();
    }

    /**
     * Clears both live flags, leaves the room, removes this window and finishes the audience
     * screen.
     */
    private void onCloseClick(View view) {
        Activity act = ActivityUtils.getTopActivity();
        LiveConstants.isInLive = false;
        LiveConstants.isShowing = false;
        exitRoom3();
        if (act != null) RoomFloatWindow.restoreFloatWindow(act);

        RoomManager2.INSTANCE.remove();
        ActivityUtils.finishActivity(ShowLiveAudienceActivity.class);
    }

    private void exitRoom3() {
        RoomService.getInstance().exitRoom(roomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
            }
        });
    }

    /**
     * When a top activity exists, or this view's context is an activity, it only restores the
     * float window and returns. The view is closed and removed only when neither exists.
     */
    private void exitIfNoTopActivity() {
        LiveConstants.isInLive = false;
        Activity act = ActivityUtils.getTopActivity();
        if (act == null && getContext() instanceof Activity)
            act = (Activity) getContext();
        if (act != null) {
            RoomFloatWindow.restoreFloatWindow(act);
            return;
        }
        close();
        RoomManager2.INSTANCE.remove();
        LiveConstants.isShowing = false;
    }

    /**
     * Removing pending callbacks first keeps at most one report queued. The next report runs 60 *
     * 1000 = 60 000 ms later. Once the handler is released this does nothing, which ends the
     * chain.
     */
    private void scheduleReport() {
        Logger2.log("EnFloatingView loopReport");
        if (reportHandler == null) return;
        reportHandler.removeCallbacks(reportTask);
        reportHandler.postDelayed(reportTask, 60 * 1000);
    }

    /**
     * A null handler makes scheduleReport a no-op until onAttachedToWindow makes a new one.
     */
    private void releaseReportHandler() {
        if (reportHandler != null) {
            reportHandler.removeCallbacks(reportTask);
            reportHandler.removeCallbacksAndMessages("");
            reportHandler = null;
        }
    }

    /**
     * Sends the whole seconds since watchStartTime. For example, 65 400 ms gives 65 and a request
     * with dataNum 65, while 9 800 ms gives 9, which is under 10 and returns. Each early return
     * skips scheduleReport, so no further report is queued from that run. Reports are skipped for
     * the viewer's own room or when an id is empty.
     */
    public void reportWatchLive(String ownerId, String liveId) {
        Logger2.log("EnFloatingView watchLiveReport");
        if (ownerId.equals(UserInfo.getInstance().getUserId())) return;
        if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(ownerId)) return;
        long duration;
        // With no start time recorded the interval starts now, so the duration is 0 and the method
        // returns below.
        if (watchStartTime == 0) watchStartTime = System.currentTimeMillis();
        duration = (System.currentTimeMillis() - watchStartTime) / 1000;
        if (duration < 10) return;
        Map<String, Object> map = new ArrayMap<>();
        map.put("anchorUserId", ownerId);
        map.put("liveId", liveId);
        map.put("dataType", 1);
        map.put("dataNum", (int) duration);
        // All three callbacks queue the next report. Only onData resets the start time, so after a
        // warning or failure the next report covers the longer interval since the last success.
        NetUtils.requestLiveSimple("watchLiveReport", 19, "liveReq", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onWarning(int i, String s) {
                super.onWarning(i, s);
                scheduleReport();
            }

            @Override
            public void onData(BaseResponse data) {
                scheduleReport();
                watchStartTime = System.currentTimeMillis();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                scheduleReport();
            }
        });
    }

    /**
     * Registers the listener again, and restarts reporting only when setData has run, close has
     * not, and the handler was released by a detach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerImListener();
        if (!closed && imListener != null && reportHandler == null) {
            reportHandler = new Handler();
            scheduleReport();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.log("浮窗==EnFloatingView===onDetachedFromWindow");
        sessionManager.unregister(sessionId);
        releaseReportHandler();
    }
}
