/*
 * Runs a two-step real-name check against the userAuthInfo endpoint. loadCertifyParams sends the
 * card number and name read from the view. It stores the returned certify id in the current user's
 * preferences and gives the view the certify URL. verifyCertify later reads that stored id back
 * and asks the server whether verification passed. loadCustomServer separately fetches
 * customer-service info.
 */
package auth;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.AliVerifiedParamsResponse;
import com.zy.pelsatec.model.responseBean.CustomServerResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class RealNameAuthPresenter extends BasePresenter<RealNameAuthView> {

    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * 加载实名认证地址
     */
    public void loadCertifyParams(LifecycleOwner owner) {
        mvpView.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // The view must already hold the card number and name, because they are read at the moment
        // this call is made.
        params.put("cardNo", mvpView.getCardNo());
        params.put("readName", mvpView.getReadName());
        params.put("version", "v2");
        NetUtils.postRechargeData(owner, 7, "userAuthInfo",
                params, AliVerifiedParamsResponse.class, new ResultCallback<AliVerifiedParamsResponse>() {
                    @Override
                    public void onSuccess(AliVerifiedParamsResponse response) {
                        String certifyId = response.getResponseBean().getCertify_id();
                        // The id is saved in a preferences store named by the user id.
                        // verifyCertify can therefore find it even after this screen is recreated,
                        // and ids of different users stay apart.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_certify_id", certifyId);
                        String url = response.getResponseBean().getUrl();
                        mvpView.showCertifyUrl(url, certifyId);
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        // Base handling runs first, then loading is cleared.
                        super.onServerFailure(code, msg);
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Code 1010 gets its own view callback, which carries the code; every
                        // other failure just shows the message text.
                        if (code == 1010) {
                            mvpView.showCertifyError(code, msg);
                        } else {
                            mvpView.showMessage(msg);
                        }
                        mvpView.hideLoading();
                    }


                });
    }

    /**
     * 实名认证验证
     */
    public void verifyCertify(LifecycleOwner owner) {

        mvpView.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // This step relies on loadCertifyParams having stored an id for this user. Otherwise
        // whatever was last stored, or the store's default, is sent.
        params.put("certifyId", getCertifyId());
        params.put("version", "v2");
        NetUtils.postRechargeData(owner, 24, "userAuthInfo",
                params, AliVerifiedParamsResponse.class, new ResultCallback<AliVerifiedParamsResponse>() {
                    @Override
                    public void onSuccess(AliVerifiedParamsResponse response) {
                        // Success is a substring test: any data containing "true", such as "true"
                        // or "verify true", counts as a pass. Any other text goes to
                        // showVerifyError.
                        if (response.getData().contains("true")) {
                            // Users for whom isMan() is false get the separate female callback;
                            // all others get onVerifyPassed. The success message follows either
                            // branch.
                            if (!UserInfo.getInstance().isMan()) {
                                mvpView.onFemaleVerifyPassed();
                            } else {
                                mvpView.onVerifyPassed();
                            }
                            mvpView.showMessage("\u8ba4\u8bc1\u6210\u529f\uff01");
                        } else {
                            mvpView.showVerifyError(response.getData());
                        }
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showVerifyError(msg);
                        mvpView.hideLoading();
                    }


                });
    }

    /**
     * Reads the id saved by loadCertifyParams, using the same per-user store and key.
     */
    public String getCertifyId() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_certify_id");
    }

    public void loadCustomServer(LifecycleOwner owner) {
        // Neither failure path notifies the view; a server failure gets only the base callback's
        // handling.
        NetUtils.requestCommonData(owner, 159, CustomServerResponse.class, new ResultCallback<CustomServerResponse>() {
            @Override
            public void onSuccess(CustomServerResponse response) {
                mvpView.showCustomServer(response.getResponseBean());
            }

            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onServerFailure(int i, String s) {
                super.onServerFailure(i, s);
            }
        });
    }
}
