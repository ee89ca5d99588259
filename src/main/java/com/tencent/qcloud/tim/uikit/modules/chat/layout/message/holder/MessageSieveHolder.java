/*
 * Shows a dice-style game message as a bare image, with the bubble background, click handling and
 * parent padding removed. The face id read from the custom element's JSON selects one of six
 * static images. On first display a frame animation plays before that image is revealed. When the
 * animation ends, the message is flagged in memory, and its SDK copy is fetched again by ID so its
 * local custom int can be set to 1. Either flag then makes later binds skip the animation.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.view.AnimationImageView;

import java.util.Collections;
import java.util.List;

public class MessageSieveHolder extends MessageContentHolder {

    private AnimationImageView ivShowType2;
    private AnimationImageView ivShowType;

    public MessageSieveHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_game_sieve;
    }

    @Override
    public void initVariableViews() {
        ivShowType = rootView.findViewById(R.id.ivShowType);
        ivShowType2 = rootView.findViewById(R.id.ivShowType2);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {

        Object customData = msg.getTimMessage().getCloudCustomData();

        getPropBean(msg);


        //隐藏气泡框
        msgContentFrame.setBackground(null);
        // Clearing the click listener stops taps on the bare image from acting like taps on a
        // bubble.
        msgContentFrame.setOnClickListener(null);
        //去掉父布局内边距
        resetParentLayout();
        V2TIMMessage timMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null) {
            return;
        }
        String data = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage tipCustomMessage = gson.fromJson(data, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        String id = tipCustomMessage.getId();
        Object localCustomData = timMessage.getLocalCustomData();
        int localCustomInt = timMessage.getLocalCustomInt();
        // The static face is set before the animation starts, so it is already correct when
        // ivShowType becomes visible in onEnd.
        changeImage(id);
        // The animation plays only when neither flag is set. A fresh message with local int 0
        // animates, while one reloaded with local int 1 shows the face at once.
        if (!msg.isAnimationStarted() && 1 != localCustomInt) {
            ivShowType.setVisibility(View.GONE);
            ivShowType2.setVisibility(View.VISIBLE);
            ivShowType2.loadAnimation(R.drawable.animation_sieve, new AnimationImageView.OnFrameAnimationListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd() {
                    // Swaps the animated view for the static face and records the in-memory flag,
                    // so a rebind of this MessageInfo won't replay the animation.
                    ivShowType2.clearAnimation();
                    ivShowType.setVisibility(View.VISIBLE);
                    ivShowType2.setVisibility(View.GONE);
                    msg.setAnimationStarted(true);
                    V2TIMMessage temp = msg.getTimMessage();
                    temp.setExcludedFromLastMessage(true);
                    // Fetches the SDK's copy of the message by its ID and stores 1 as its local
                    // custom int, then puts that copy back into msg. If the lookup fails, only the
                    // in-memory flag prevents a replay.
                    V2TIMManager.getMessageManager().findMessages(Collections.singletonList(timMessage.getMsgID()), new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            if (v2TIMMessages != null && v2TIMMessages.size() > 0) {
                                V2TIMMessage message = v2TIMMessages.get(0);
                                message.setLocalCustomInt(1);
                                msg.setTimMessage(message);
                            }

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

                }
            });
        } else {
            ivShowType.setVisibility(View.VISIBLE);
            ivShowType2.setVisibility(View.GONE);

        }

    }

    /**
     * Ids "1" through "6" map to the six face drawables. Any other id leaves whatever image the
     * view already had.
     */
    private void changeImage(String id) {

        switch (id) {
            case "1":
                ivShowType.setImageResource(R.drawable.zentetec_game_sieve1);
                break;
            case "2":
                ivShowType.setImageResource(R.drawable.zentetec_game_sieve2);
                break;
            case "3":
                ivShowType.setImageResource(R.drawable.zentetec_game_sieve3);
                break;
            case "4":
                ivShowType.setImageResource(R.drawable.zentetec_game_sieve4);
                break;
            case "5":
                ivShowType.setImageResource(R.drawable.zentetec_game_sieve5);
                break;
            case "6":
                ivShowType.setImageResource(R.drawable.zentetec_game_sieve6);
                break;
            default:
                break;
        }
    }

    /**
     * Assumes that ivShowType's grandparent is a FrameLayout and removes that view's padding, so
     * the image fills the cell.
     */
    private void resetParentLayout() {
        ((FrameLayout) ivShowType.getParent().getParent()).setPadding(0, 0, 0, 0);
    }

}
