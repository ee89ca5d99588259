/*
 * A floating bubble for a voice room that is still running after its full screen is left. The
 * constructor inflates the layout into the view itself and finds the cover image and the SVGA
 * view. Attaching to a window plays an animation from assets, and detaching releases it. bindRoom
 * must be called before the view is used. It stores the room and its manager, loads the cover, and
 * releases the float when the room's live status becomes DASHBOARD. It also wires a tap that
 * resumes the room. kickedReceiver dispatches room broadcasts by action; only the kicked-out and
 * kicked-off-seat actions have any effect.
 */
package com.zy.pelsatec.ui.voiceroom.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager;
import com.zentetec.trtc.talk.room.state.RoomState;
import com.zy.pelsatec.general.business.floatwindow.FloatingMagnetView;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.CommonUtils;


import service.ServiceLocator;

import viewlifecycle.ViewHelper;

import voice.bridge.VoiceChatManager;

public class PartyEnFloatingView extends FloatingMagnetView {
    /**
     * Created with the looper of the thread that constructs the view.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public ViewGroup container;

    public ImageView headImage;
    public RoomInfo roomInfo;
    public SVGAImageView svgaImage;
    public VoiceRoomManager roomManager;

    public PartyEnFloatingView(Context context) {
        this(context, 0);
    }

    public PartyEnFloatingView(Context context, int layoutId) {
        super(context, null);
        // With this view as the root, inflate attaches the layout to this view and returns the
        // root, so container is this view itself.
        container = (ViewGroup) FrameLayout.inflate(context, layoutId, this);
        headImage = container.findViewById(R.id.ivHead);
        svgaImage = container.findViewById(R.id.svgaImage);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so moving the bubble into another activity's content view replays
        // the animation that onDetachedFromWindow released.
        SvgaUtils.playSvgaFromAssets("party.svga", svgaImage);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SvgaUtils.releaseSvga(this.svgaImage);
    }

    public void bindRoom(RoomInfo roomInfo, VoiceRoomManager roomManager2) {
        this.roomInfo = roomInfo;
        // The cover comes from the bound RoomInfo, so it is reloaded only when bindRoom is called
        // again.
        GlideImageLoader.loadRoundImage(headImage.getContext(), headImage, roomInfo.coverUrl, 3.0F, -1);
        this.roomManager = roomManager2;
        // The observer is tied to the lifecycle owner found for headImage, so it stops when that
        // owner ends. When the status becomes DASHBOARD, the user tag is set with a close-room
        // label and the float is released on the top activity.
        roomManager2.getRoomState().getLiveStatus().observe(ViewHelper.getLifecycleOwner(headImage), new Observer<RoomState.LiveStatus>() {
            @Override
            public void onChanged(RoomState.LiveStatus liveStatus) {
                if (liveStatus == RoomState.LiveStatus.DASHBOARD) {
                    if (ServiceLocator.get() != null) {
                        ServiceLocator.get().setUserTag(true,"关闭语音房3");
                    }
                    PartyEasyFloat.INSTANCE.release(ActivityUtils.getTopActivity());
                }
            }
        });
        // Set after roomInfo is assigned because onHeadClick reads roomInfo.liveId.
        headImage.setOnClickListener(v->{
            onHeadClick(v);
        });
    }

    private void onHeadClick(View v) {
        // liveId is converted to a long by CommonUtils.toLong. The room is resumed first; then the
        // float is released and this view is closed, so the bubble disappears once the room has
        // been reopened.
        VoiceChatManager.INSTANCE.resumeRoom(CommonUtils.toLong(roomInfo.liveId));
        PartyEasyFloat.INSTANCE.release(ActivityUtils.getTopActivity());
        PartyEnFloatingView.this.close();
    }
    public void setIconImage(int resId) {
        headImage.setImageResource(resId);
    }

    /**
     * Dispatches on the intent's action string. Enter, leave, gift, seat, manager, video-call and
     * unlike actions are matched but change nothing here.
     */
    public BroadcastReceiver kickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM") {
                String userId = intent.getStringExtra("extra_common_params");
                // The extra_common_params value is compared with the bound room's roomId. Only on
                // a match is the user notified, the float released and the user tag set, so
                // roomInfo must already be bound.
                if (userId.equals(roomInfo.roomId)) {
                    ToastUtil.toastShortMessage("您已被踢出房间");
                    PartyEasyFloat.INSTANCE.release(ActivityUtils.getTopActivity());
                    if (ServiceLocator.get() != null) {
                        ServiceLocator.get().setUserTag(true,"关闭语音房3");
                    }
                }
            } else if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT") {

            } else if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT") {
                intent.getStringExtra("extra_common_params1");
                // Being kicked off the seat only sets the tag and shows a toast; the float stays
                // open.
                if (ServiceLocator.get() != null) {
                    ServiceLocator.get().setUserTag(true,"被踢下麦");
                }

                ToastUtil.toastShortMessage("您已被踢下麦");
            } else if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER") {

            } else {
                intent.getAction();
            }
        }
    };

}
