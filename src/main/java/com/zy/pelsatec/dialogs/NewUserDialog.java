/*
 * Shows a bottom-sliding popup that offers new-user rewards as one step in a chain of popups
 * driven by a DialogTurnHelper. `intercept` decides whether this step appears. If it is skipped,
 * it reports cancellation to the sign-in callback and advances the chain at once. The reward
 * fields must be set before the popup is created, because `onCreate` fills the texts from them.
 * Closing the popup marks the user as served (flag 2), shows a toast, reports the dismissal and
 * then advances the chain, so the next popup waits for this one.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.databinding.NewUserDataBing;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.dialogs.DialogTurnHelper;

import app.state.AppInfoHolder;

public class NewUserDialog extends BaseCenterPopWindow<NewUserDataBing, String> {
    public CheckTokenBean checkToken;

    public String freeMoney;
    public String freeMsg;
    public String freeVideo;

    /**
     * Gets `onCancelled` when the popup is skipped and `onDismissed(true)` when it is closed after
     * being shown.
     */
    public SignInDialog.SignInCallback signInCallback;
    @Override
    public void intercept(DialogTurnHelper helper) {
        super.intercept(helper);
        // 新用户且未引导时弹出，否则继续后续弹窗
        if (checkToken!=null&&UserInfo.getInstance().getNewUserFlag() == 1 && checkToken.getGuide() != 1 && checkToken.isShowBeginnerPopupWindow()&& !isShow()) {
            // Shown only when the token is present, the new-user flag is 1, guide is not 1, the
            // beginner-popup flag is true and the popup is not already showing.
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .navigationBarColor(com.zy.gamlib.R.color.black)
                    .asCustom(this).show();
        }else {
            // The skipped path must still call `proceed`, otherwise the popups queued after this
            // one would never appear.
            if (signInCallback!=null){
                signInCallback.onCancelled();
            }
            if (getHelper()!=null){
                getHelper().proceed();
            }
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Setting the flag to 2 makes every later `intercept` fail the `== 1` test, so the reward
        // popup is offered at most once per flag reset.
        UserInfo.getInstance().setNewUserFlag(2);
        ToastUtils.showShort("领取成功");
        if (signInCallback!=null){
            signInCallback.onDismissed(true);
        }
        if (getHelper()!=null){
            getHelper().proceed();
        }
    }

    public NewUserDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.new_user_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.getBtn.setOnClickListener(v -> {
            dismiss();
        });
        // Null or empty reward values leave the layout's default text in place.
        if (!TextUtils.isEmpty(freeMoney)) {
            dataBinding.tvFreeMoney.setText(freeMoney);
        }
        if (!TextUtils.isEmpty(freeMsg)) {
            dataBinding.tvFreeMsg.setText("赠送" + AppInfoHolder.getCoinName() + " x" + freeMsg);
        }

        // Only the value "2" selects the video2 icon; null, empty or any other value falls back to
        // the video1 icon.
        if (!TextUtils.isEmpty(freeVideo) && "2".equals(freeVideo)) {
            dataBinding.tvFreeVideo.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.mipmap.zentetec_ic_chat_zentetec_video2), null, null);
        } else {
            dataBinding.tvFreeVideo.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.mipmap.zentetec_ic_chat_zentetec_video1), null, null);
        }
        // For example, "5" shows "5 分钟视频卷 x1", while "0", null or empty hides both the video row
        // and the plus sign before it.
        if (!TextUtils.isEmpty(freeVideo) && !"0".equals(freeVideo)) {
            dataBinding.tvFreeVideo.setText(freeVideo + " 分钟视频卷 x1");
        } else {
            dataBinding.tvFreeVideo.setVisibility(View.GONE);
            dataBinding.addSymbolTv.setVisibility(View.GONE);
        }

    }

    public void setFreeMoney(String freeMoney) {
        this.freeMoney = freeMoney;
    }

    public void setFreeMsg(String freeMsg) {
        this.freeMsg = freeMsg;
    }

    public void setFreeVideo(String freeVideo) {
        this.freeVideo = freeVideo;
    }

}
