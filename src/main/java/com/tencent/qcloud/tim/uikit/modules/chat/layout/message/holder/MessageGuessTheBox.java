/*
 * Shows the outcome of a guessing-game message as one of three images, chosen by the id in the
 * custom element's JSON. On a message's first bind, a frame animation plays in a second view. When
 * the animation ends, the static result image replaces it and the message is flagged in memory. An
 * SDK lookup then also stores a local custom int on the message, so later binds skip the
 * animation. Each bind first resets the content frame and the parent padding left by the recycled
 * holder.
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

public class MessageGuessTheBox extends MessageContentHolder {

    private AnimationImageView ivShowType;
    private AnimationImageView ivShowType2;

    public MessageGuessTheBox(View itemView) {
        super(itemView);
    }

    /**
     * Maps ids 1, 2 and 3 to their result drawables; any other id leaves whatever image the view
     * last showed.
     */
    private void changeImage(String id) {
        switch (id) {
            case "1":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess1);
                break;
            case "2":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess2);
                break;
            case "3":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess3);
                break;
        }
    }

    @Override
    public void initVariableViews() {
        ivShowType = rootView.findViewById(R.id.ivShowType);
        ivShowType2 = rootView.findViewById(R.id.ivShowType2);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Removes the bubble background and any click listener set by an earlier binding of this
        // recycled holder.
        msgContentFrame.setBackground(null);
        msgContentFrame.setOnClickListener(null);
        resetParentLayout();
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        // When the element or the parsed payload is missing, binding stops here and the image
        // views keep their previous state.
        if (customElem == null) {
            return;
        }
        Gson gson = new Gson();
        TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }

        changeImage(tipCustomMessage.getId());
        // A local custom int of 1 marks the guess animation as already played.
        if (v2TIMMessage.getLocalCustomInt() == 1 || msg.isAnimationStarted()) {
            ivShowType.setVisibility(View.VISIBLE);
            ivShowType2.setVisibility(View.GONE);
        } else {
            ivShowType.setVisibility(View.GONE);
            ivShowType2.setVisibility(View.VISIBLE);
            // Only reached for a message that has not been animated yet; animationStarted covers
            // the gap before the stored flag is written.
            ivShowType2.loadAnimation(R.drawable.animation_guess, new AnimationImageView.OnFrameAnimationListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    ivShowType2.clearAnimation();
                    V2TIMMessage timMessage = msg.getTimMessage();
                    ivShowType.setVisibility(View.VISIBLE);
                    ivShowType2.setVisibility(View.GONE);
                    // Marking the in-memory message before the asynchronous lookup means a rebind
                    // during that lookup already shows the static image.
                    msg.setAnimationStarted(true);
                    msg.getTimMessage().setExcludedFromLastMessage(true);
                    V2TIMManager.getMessageManager().findMessages(Collections.singletonList(timMessage.getMsgID()), new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            if (v2TIMMessages != null && v2TIMMessages.size() > 0) {
                                V2TIMMessage v2TIMMessage = v2TIMMessages.get(0);
                                // Sets the flag tested above on the message the lookup returns and
                                // swaps it into msg. On error nothing is retried, so only the
                                // in-memory flag remains.
                                v2TIMMessage.setLocalCustomInt(1);
                                msg.setTimMessage(v2TIMMessage);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                }
            });
        }
    }

    private void resetParentLayout() {
        // Relies on the image view's grandparent being a FrameLayout; any other hierarchy makes
        // this cast throw.
        FrameLayout parent = (FrameLayout) ivShowType.getParent().getParent();
        parent.setPadding(0,0,0,0);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_game_guess;
    }
}
