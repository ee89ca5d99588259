/*
 * Shows a positioned popup for an incoming voice or video call carried by a custom IM message. Its
 * JSON payload, when the business ID is "av_call", yields a MessageCallInfo. Accept starts the
 * matching call activity with a UserModel built from the sender and the room; reject posts an
 * EventMessage with code 11 keyed by room ID and user ID. The accepted flag is shared with
 * cleanupCall, which runs from both onDismiss and onDetachedFromWindow and posts that same event
 * when the popup closes unhandled. cleanupCall then clears the message, so a second run finds no
 * call info and posts nothing. Swiping the card up past a threshold dismisses it.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCallInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.DialogCallNotifyBinding;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.utils.GlideImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class CallNotifyDialog extends BasePositionPopWindow<DialogCallNotifyBinding, String> {
    /** 上滑关闭阈值（px），向上滑动超过该距离抬起时视为关闭 */
    public final int dismissThreshold = 90;
    public Context context;
    /**
     * True once the user has accepted or rejected the call; cleanupCall resets it.
     */
    public boolean accepted = false;
    public V2TIMMessage message;
    /** 触屏坐标缓存，用于上滑关闭手势判断 */
    public int touchDownY;
    /**
     * Vertical distance of the last move from the touch-down point; a negative value means upward.
     */
    public int dragOffset;
    /** 接听通话后执行的外部回调 */
    public Runnable dismissLiveFloatCallback;

    /**
     * Leaves context and message null, so onCreate fills nothing and cleanupCall posts nothing.
     */
    public CallNotifyDialog(Context context) {
        super(context);
    }

    public CallNotifyDialog(Context context, V2TIMMessage message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_call_notify;
    }

    public void setDismissLiveFloatCallback(Runnable dismissLiveFloatCallback) {
        this.dismissLiveFloatCallback = dismissLiveFloatCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler returns false except when a swipe-up dismisses the card.
        dataBinding.shadowLayout.setOnTouchListener((v, event) -> handleSwipe(v, event));
        if (message != null) {
            try {
                // Shows the friend remark when it is non-empty, otherwise the nickname.
                dataBinding.tvName.setText(StringUtils.isEmpty(message.getFriendRemark()) ? message.getNickName() : message.getFriendRemark());
                // Rounds the avatar corners by 8dp converted to pixels for this screen.
                GlideImageLoader.loadRounded(context, message.getFaceUrl(), dataBinding.ivHead, AutoSizeUtils.dp2px(context, 8));
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    MessageCallInfo data = getMessageCallInfo();
                    if (data != null && "av_call".equals(data.getBusinessID())) {
                        // Here call_type 1 means voice and any other value means video.
                        dataBinding.tvMessage.setText(data.getCall_type() == 1 ? "邀请你语音通话" : "邀请你视频通话");
                        // The buttons are wired only for an av_call payload; for any other message
                        // they do nothing here.
                        dataBinding.tvCall.setOnClickListener(v -> acceptCall(data, v));
                        dataBinding.tvReject.setOnClickListener(v -> rejectCall(data, v));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void acceptCall(MessageCallInfo data, View view) {
        UserModel self = new UserModel();
        self.userId = message.getSender();
        self.roomId = data.getRoom_id();
        self.faceOpen = data.isOpenFace();

        if (data.getCall_type() == 1) {
            TCAudioCallActivity.startBeingCall(getContext().getApplicationContext(), self, null);
        } else {
            TCVideoCallActivity.startBeingCall(getContext().getApplicationContext(), self, null);
        }
        // Set before dismiss so that the cleanupCall reached through dismissal does not post the
        // reject event.
        accepted = true;
        dismiss();
        // 接听后执行外部回调
        if (dismissLiveFloatCallback != null) {
            dismissLiveFloatCallback.run();
        }
    }

    private void rejectCall(MessageCallInfo data, View view) {
        EventBus.getDefault().post(new EventMessage(11, data.getRoom_id() + "_" + message.getUserID()));
        // Marked as handled so cleanupCall, which runs from onDismiss, does not post it again.
        accepted = true;
        dismiss();
    }

    private MessageCallInfo getMessageCallInfo() {
        if (message == null) {
            return null;
        }
        V2TIMCustomElem elem = message.getCustomElem();
        String name = "";
        if (elem == null || elem.getData() == null) {
            return null;
        } else {
            // The bytes are decoded with the platform default charset.
            name = new String(elem.getData());
        }
        // The payload is two-level JSON: the outer MessageCustom carries a data string that is
        // parsed again into MessageCallInfo.
        MessageCustom custom = GsonUtils.fromJson(name, MessageCustom.class);
        MessageCallInfo data = GsonUtils.fromJson(custom.data, MessageCallInfo.class);
        return data;
    }

    /**
     * 处理上滑关闭手势。
     *
     * @return true 表示已消费事件，false 表示不消费
     */
    private boolean handleSwipe(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a touch down at y=500 and a move to y=380 give an offset of -120.
                dragOffset = ((int) event.getRawY()) - touchDownY;
                break;
            case MotionEvent.ACTION_UP:
                // 向上滑动（负值），超过阈值视为关闭
                if (dragOffset < -dismissThreshold) {
                    dismiss();
                    return true;
                }
                break;
        }
        return false;
    }

    public final void cleanupCall() {
        MessageCallInfo data = getMessageCallInfo();
        // After a first cleanup the message is null, so getMessageCallInfo returns null and
        // nothing is posted again.
        if (data != null && !accepted && message != null) {
            EventBus.getDefault().post(new EventMessage(11, data.getRoom_id() + "_" + message.getUserID()));
        }
        accepted = false;
        context = null;
        message = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on both detach and dismissal; whichever comes second finds the message already
        // cleared.
        cleanupCall();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        cleanupCall();
    }
}
