/*
 * Centered confirmation popup that asks whether to spend an amount to give a gift, and shows the
 * gift image. actionText defaults to the app's coin name and can be replaced through
 * setActionText. Confirm calls the listener and then dismisses. Cancel only dismisses. onCreate
 * reads the fields once, so setGiftInfo and setActionText must come before the popup is created.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.gift.R;
import com.zy.pelsatec.utils.GlideImageLoader;

import app.state.AppInfoHolder;

public class RewardRequestGiftDialog extends CenterPopupView {
    public String giftImageUrl, giftName, giftCount;
    public RequestGiftConfirmListener callback;
    public String actionText;

    public RewardRequestGiftDialog(@NonNull Context context) {
        super(context);
        // The default is read once at construction. setActionText ignores empty values, so in that
        // case this default stays.
        actionText = AppInfoHolder.getCoinName();
    }
    public void setGiftInfo(String giftName, String giftImgUrl, String count) {
        this.giftName = giftName;
        this.giftImageUrl = giftImgUrl;
        this.giftCount = count;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView tvGift = findViewById(R.id.tvGift);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvDescribe = findViewById(R.id.tvDescribe);
        // The sentence is built only when both giftName and giftCount are non-empty. Otherwise the
        // layout's text stays. Values are joined in the order giftName, actionText, giftCount. The
        // pronoun is 她 when the current user is male and 他 otherwise.
        if (!StringUtils.isEmpty(giftName) && !StringUtils.isEmpty(giftCount)) {
            String pronoun = UserInfo.getInstance().isMan() ? "她" : "他";
            tvDescribe.setText("是否花费" + giftName + actionText + "赠送" + giftCount + "礼物给" + pronoun);
        }
        GlideImageLoader.loadPlaceholder(getContext(), tvGift, giftImageUrl);

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        tvConfirm.setOnClickListener(view -> {
            // The listener runs before dismiss, so it is called while the popup is still showing.
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_reward_request_gift;
    }

    public void setOnRewardRequestGiftClickListener(RequestGiftConfirmListener listener) {
        this.callback = listener;
    }

    public interface RequestGiftConfirmListener {
        void onConfirm();
    }

    public RewardRequestGiftDialog setActionText(String actionText) {
        // Empty or null input keeps the current value, and the method returns this so calls can be
        // chained.
        if (!StringUtils.isEmpty(actionText)) {
            this.actionText = actionText;
        }
        return this;
    }
}
