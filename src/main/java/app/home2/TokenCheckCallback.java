/*
 * Handles the reply to the token-check request started by TokenFetchCallback. On success it copies
 * the account flags into preferences, updates the cached UserInfo name and avatar, and tells
 * HomeView one of three outcomes. On failure it counts attempts in HomePresenter's sample counter
 * and re-runs loginThenLocate with the stored ipAddr, regType and owner until the limit is hit.
 * The counter lives on the presenter, so it persists across the fresh callbacks each retry
 * creates, and a success resets it.
 */
package app.home2;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

public class TokenCheckCallback extends ResultCallback<CheckTokenBean> {
    public final TokenFetchCallback fetchCallback;

    public TokenCheckCallback(TokenFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }

    @Override
    public void onSuccess(CheckTokenBean result) {
        CheckTokenBean.BaseInfo baseInfo;
        // Read before the preference writes; a non-null record decides the outcome below
        // regardless of the other fields.
        BannedRecord bannedRecord = result.getResponseBean().getBannedRecord();

        baseInfo = result.getResponseBean().getBaseInfo();
        // These go to the default preference store, not the per-user one used below.
        SPUtils.getInstance().put("sp_is_restricted", result.getResponseBean().isUserRestricted());
        SPUtils.getInstance().put("sp_has_real_certification", result.getResponseBean().isRealityAuth());
        SPUtils.getInstance().put("sp_is_real_name", result.getResponseBean().isRealNameAuthPassed());
        SPUtils.getInstance().put("sp_is_phone_verify", result.getResponseBean().isPhoneAuthRestrict());
        SPUtils.getInstance().put("sp_show_conversation_greet_fun", result.getResponseBean().getSayHelloSwitch() == 1);
        SPUtils.getInstance().put("sp_show_greet_fun", result.getResponseBean().getSayHelloSetting() == 1);
        SPUtils.getInstance().put("sp_model_enable", result.getResponseBean().isUserRestrictedPart());
        // From here on the store is named by the current user id, so each account keeps its own
        // values.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", result.getResponseBean().getInviteUrl());
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", result.getResponseBean().getShowInvite() == 1);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", result.getResponseBean().getGuide() == 1);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", result.getResponseBean().getNoteOpenSwitch() == 1);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", result.getResponseBean().getBaseInfo().isVipChecked());
        // Inverted test: SP_SHOW_ONLINE is true when the online switch is 0.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("SP_SHOW_ONLINE", result.getResponseBean().getOnlineSwitch() == 0);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", result.getResponseBean().isPay());
        UserInfo.getInstance().setAvatar(baseInfo.getHeadImgUrl());
        UserInfo.getInstance().setName(baseInfo.getNickName());
        // Event 43 is posted when either the note switch or the invite flag is 1.
        if (result.getResponseBean().getNoteOpenSwitch() == 1 || result.getResponseBean().getShowInvite() == 1) {
            EventBus.getDefault().post(new MessageEvent(43));
        }
        // Outcome order is a banned record first, then a gender of 0; otherwise the checked bean
        // goes to onTokenChecked.
        if (bannedRecord != null) {
            ((HomeView) HomePresenter.viewForBanned(fetchCallback.presenter)).showBanned(bannedRecord);
        } else if (baseInfo.getGender() == 0) {
            ((HomeView) HomePresenter.viewForGenderUnset(fetchCallback.presenter)).showGenderPrompt();
        } else {
            ((HomeView) HomePresenter.viewForTokenChecked(fetchCallback.presenter)).onTokenChecked(result.getResponseBean());
        }
        // Reset so that a later failure starts counting from zero again.
        HomePresenter.setSampleCount(fetchCallback.presenter, 0);
    }

    @Override
    public void onFailure(int code, String msg) {
        ((HomeView) HomePresenter.viewForFailure(fetchCallback.presenter)).showMessage(msg);
        // Trace from 0: the first and second failures give 1 and 2 and retry, and the third gives
        // 3 and ends with onCheckFailed.
        HomePresenter.setSampleCount(fetchCallback.presenter, HomePresenter.getSampleCount(fetchCallback.presenter) + 1);
        // retry up to three times before giving up
        if (HomePresenter.getSampleCount(fetchCallback.presenter) < 3) {
            fetchCallback.presenter.loginThenLocate(fetchCallback.owner, fetchCallback.ipAddr, fetchCallback.regType);
        } else {
            ((HomeView) HomePresenter.viewForRetryExhausted(fetchCallback.presenter)).onCheckFailed();
        }
    }

    @Override
    public void onServerFailure(int code, String msg) {
        // Server failures skip the counter and end the check at once.
        super.onServerFailure(code, msg);
        ((HomeView) HomePresenter.viewForServerFailure(fetchCallback.presenter)).onCheckFailed();
    }
}
