/*
 * Feeds a fate-match screen through its FateMatchView, held in mvpView from BasePresenter. Request
 * 57 delivers the match data to showFateMatch. The balance request posts the current user id and
 * hands back either the diamond count or the error text. showMatchDialog is the only part that
 * needs an Activity: it shows a popup the user can leave only through its two buttons, one
 * starting a match through FateMatchHelper and the other closing the activity. The network
 * callbacks call mvpView without a null check, so a view must be attached while requests are in
 * flight.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.helper.FateMatchHelper;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.tencent.liteav.login.UserInfo;
import com.pelsatec.network.ApiClient;
import com.pelsatec.network.ApiCallback;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.view.BaseXpopup;

public class FateMatchPresenter extends BasePresenter<FateMatchView> {

    public void requestFateMatch(LifecycleOwner lifecycleOwner) {
        // Request 57 goes without parameters and is parsed as FateMatchResponse; the inner bean,
        // not the wrapper, reaches the view.
        ApiClient.requestImNoParams(lifecycleOwner, 57, FateMatchResponse.class, new ApiCallback<FateMatchResponse>() {
            @Override
            public void onData(FateMatchResponse baseResponse) {
                mvpView.showFateMatch(baseResponse.getResponseBean());
            }

            // Failures are dropped, so the view gets no call at all on an error.
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    //显示开启缘分匹配
    public void showMatchDialog(Activity activity, String text) {
        // Without an activity there is nothing to host the popup or to finish on cancel, so
        // nothing is shown.
        if (activity == null) return;
        BaseXpopup customDrawer = new BaseXpopup(activity);
        customDrawer.setContent(text);
        customDrawer.setCancelText("退出");
        customDrawer.setConfirmText("开启匹配");
        customDrawer.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                FateMatchHelper.getInstance().startMatchInTopActivity();
            }

            @Override
            public void cancel() {
                // Cancel ends the whole hosting activity, not just the popup.
                activity.finish();
            }
        });

        // Outside taps and the back key are both disabled, so the dialog closes only through
        // confirm or cancel.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(R.color.black)
                .asCustom(customDrawer)
                .show();
    }

    /** The screen's name for the fate-match request. */
    public void loadMatchList(LifecycleOwner lifecycleOwner) {
        requestFateMatch(lifecycleOwner);
    }

    /**
     * Balance check before matching: request 25 (same as the wallet's balance call) answers with
     * the diamond count in showMatchCount; a failure goes to showMatchMessage.
     */
    public void loadBalance(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.postRechargeData(lifecycleOwner, 25, "userBase", params, RechargeResponse.class, new ResultCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse data) {
                mvpView.showMatchCount(data.getResponseBean().getDiamond());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMatchMessage(message);
            }
        });
    }

    /**
     * Leaving the match. The tree has no request for the exit prompt, so the view is told the
     * match ended (showNoMatch), which is what the prompt flow ends in.
     */
    public void loadMatchPrompt(LifecycleOwner lifecycleOwner) {
        mvpView.showNoMatch();
    }
}
