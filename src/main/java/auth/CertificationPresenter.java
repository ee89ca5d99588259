/*
 * Fetches the current user's authentication records and hands them to an AuthRecordView.
 * loadAuthRecords posts a request keyed by the user id. On success it unpacks the response bean
 * into the record list, the head-image review flag, the head-image URL and the reality-auth type.
 * On failure it flags a load error and shows the server's message.
 */
package auth;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.UserAuthListResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

/**
 * 认证记录
 */
public class CertificationPresenter extends BasePresenter<AuthRecordView> {

    public final String tag = "CertificationPresenter";

    @Override
    public void handleApiError(Exception e) {

    }

    public void stop(LifecycleOwner owner) {
    }

    public void loadAuthRecords(LifecycleOwner owner) {
        // Only userId varies from call to call; authContent, authType and verifyCode are always
        // sent with the same fixed values for this query.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("authContent", "");
        map.put("authType", 0);
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("verifyCode", "");
        NetUtils.postRechargeData(owner, 45, "userAuthRecords",
                map, UserAuthListResponse.class, new ResultCallback<UserAuthListResponse>() {
                    @Override
                    public void onSuccess(UserAuthListResponse response) {
                        mvpView.showAuthList(response.getResponseBean().getAuthInfo(),
                                response.getResponseBean().isHeadImgAuthing(),
                                response.getResponseBean().getHeadImgUrl(),
                                response.getResponseBean().getRealityAuthType());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failure both marks the list as failed to load and shows the server's
                        // message text, in that order.
                        mvpView.showLoadError();
                        mvpView.showMessage(message);
                    }
                });
    }


}
