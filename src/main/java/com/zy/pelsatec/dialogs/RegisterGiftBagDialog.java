/*
 * Shows a centered popup with the chat-card and video-card counts of a registration gift, and
 * hides any row whose count is empty. Both buttons dismiss first and then notify the click
 * callback: cancel for the cancel button and define(null) for continue. onCreate reads the counts
 * once, so the chainable setters must be called before the popup is created.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zy.pelsatec.feature.gift.R;
import com.zy.pelsatec.feature.gift.databinding.DialogRegisterGiftBagBinding;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

public class RegisterGiftBagDialog extends BaseCenterPopWindow<DialogRegisterGiftBagBinding, Object> {
    public String chatCardCount, videoCardCount;

    public RegisterGiftBagDialog(@NonNull Context context) {
        super(context);
    }

    public RegisterGiftBagDialog setChatCardCount(String chatCard) {
        this.chatCardCount = chatCard;
        return this;
    }

    public RegisterGiftBagDialog setVideoCardCount(String videoCard) {
        this.videoCardCount = videoCard;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_register_gift_bag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A null or empty count hides its row. For example, chatCardCount "3" shows "x3" and
        // videoCardCount "2" shows "视频卡x2".
        if (TextUtils.isEmpty(chatCardCount)) {
            dataBinding.chatCardTv.setVisibility(View.GONE);
        } else {
            dataBinding.chatCardTv.setText("x" + chatCardCount);
        }
        if (TextUtils.isEmpty(videoCardCount)) {
            dataBinding.videoCardTv.setVisibility(View.GONE);
        } else {
            dataBinding.videoCardTv.setText("视频卡x" + videoCardCount);
        }
        dataBinding.cancelBtn.setOnClickListener(v -> {
            dismiss();
            if(getClickCallBack() != null) {
                getClickCallBack().cancel();
            }
        });
        dataBinding.continueBtn.setOnClickListener(v -> {
            dismiss();
            if(getClickCallBack() != null) {
                getClickCallBack().define(null);
            }
        });
    }

}
