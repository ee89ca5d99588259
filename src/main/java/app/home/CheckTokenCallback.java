/*
 * Handles the reply to the token-check request sent by AntiCheatTokenCallback. A failure raises
 * the presenter's pending counter and resends the check until the counter reaches 3; after that
 * the view is told the check failed. A warning reports failure at once. On data, account flags are
 * stored in shared preferences and the cached user name and avatar are updated. The view then
 * shows a ban record, a missing-gender prompt or the full result, in that priority. The counter is
 * reset to zero only after a successful reply.
 */
package app.home;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.pelsatec.network.ApiCallback;

import event.EventMessage;

import app.state.AppState;

import org.greenrobot.eventbus.EventBus;

/**
 * Check token interface callback
 */
public class CheckTokenCallback extends ApiCallback<CheckTokenBean> {

        /**
         * Holds the request context (presenter, owner, address, registration type) so a retry
         * reuses exactly the same values.
         */
        public final AntiCheatTokenCallback callback;

    public CheckTokenCallback(AntiCheatTokenCallback callback) {
        this.callback = callback;
    }

    @Override
        public void onFailure(int code, String msg) {
            ((HomeView) HomePresenter.getErrorView(callback.presenter)).showMessage((msg)); // error message
            // Starting from 0, the first two failures bring the counter to 1 and 2 and resend the
            // check. The third brings it to 3, and the view's failure handler runs instead.
            HomePresenter.setPendingCount(callback.presenter, HomePresenter.getPendingCount(callback.presenter) + 1);
            if (HomePresenter.getPendingCount(callback.presenter) < 3) { // retry
                callback.presenter.onLocationReady(callback.owner, callback.ipAddr, callback.regType);
            } else {
                ((HomeView) HomePresenter.getSpareView(callback.presenter)).onTokenCheckFailed();
            }
        }

        @Override
        public void onWarning(int code, String msg) {
            // A warning is not retried and leaves the pending counter unchanged; the base handling
            // runs first, then the view reports failure.
            super.onWarning(code, msg);
            ((HomeView) HomePresenter.getSpareViewTwo(callback.presenter)).onTokenCheckFailed();
        }

    @Override
    public void onData(CheckTokenBean baseData) {
            BannedRecord bannedRecord = baseData.getResponseBean().getBannedRecord();
            CheckTokenBean.BaseInfo baseInfo = baseData.getResponseBean().getBaseInfo();
            // These flags go to the default preferences store, while the later invite, guide, VIP,
            // online and pay entries go to a store named after the current user id, so they are
            // kept per account.
            SPUtils.getInstance().put("sp_is_restricted", baseData.getResponseBean().isUserRestricted());
            SPUtils.getInstance().put("sp_has_real_certification", baseData.getResponseBean().isRealityAuth());
            SPUtils.getInstance().put("sp_is_real_name", baseData.getResponseBean().isRealNameAuthPassed());
            SPUtils.getInstance().put("sp_is_phone_verify", baseData.getResponseBean().isPhoneAuthRestrict());
            // Integer switches become booleans by comparing with 1, so any other value, such as 0
            // or 2, is stored as false.
            SPUtils.getInstance().put("sp_show_conversation_greet_fun", baseData.getResponseBean().getSayHelloSwitch() == 1);
            SPUtils.getInstance().put("sp_show_greet_fun", baseData.getResponseBean().getSayHelloSetting() == 1);
            SPUtils.getInstance().put("sp_model_enable", baseData.getResponseBean().isUserRestrictedPart());
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", baseData.getResponseBean().getInviteUrl());
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", baseData.getResponseBean().getShowInvite() == 1);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", baseData.getResponseBean().getGuide() == 1);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", baseData.getResponseBean().getNoteOpenSwitch() == 1);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", baseData.getResponseBean().getBaseInfo().isVipChecked());
            // Online display is inverted: an onlineSwitch of 0 stores true, and any other value
            // stores false.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("SP_SHOW_ONLINE", baseData.getResponseBean().getOnlineSwitch() == 0);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", baseData.getResponseBean().isPay());
            UserInfo.getInstance().setAvatar(baseInfo.getHeadImgUrl());
            UserInfo.getInstance().setName(baseInfo.getNickName());
            // Event 43 is posted when either the note switch or the invite flag is 1, and only
            // then.
            if (baseData.getResponseBean().getNoteOpenSwitch() == 1 || baseData.getResponseBean().getShowInvite() == 1) {
                EventBus.getDefault().post(new EventMessage(43));
            }
            AppState.setLoginStatus(baseData.getResponseBean().isBadgeNewFlag());
            // Only one outcome reaches the view: a ban record wins even when gender is 0, and the
            // full result is shown only with no ban and a non-zero gender.
            if (bannedRecord != null) {
                ((HomeView) HomePresenter.getBannedView(callback.presenter)).showBannedRecord(bannedRecord);
            } else if (baseInfo.getGender() == 0) {
                ((HomeView) HomePresenter.getGenderView(callback.presenter)).onGenderMissing();
            } else {
                ((HomeView) HomePresenter.getTokenView(callback.presenter)).showCheckTokenResult(baseData.getResponseBean());
            }

            // Reset after a successful reply so that later failures start counting from zero
            // again.
            HomePresenter.setPendingCount(callback.presenter, 0);
        }


    }
