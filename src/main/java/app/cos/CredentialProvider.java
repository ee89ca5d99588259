/*
 * Supplies session credentials to the COS SDK from a CosCredential held in a field, and fetches
 * new ones from the app's backend. requestCredential asks the server, parses the reply into a
 * CosCredential and hands it to the caller's callback. CosManager then calls updateCredential,
 * which swaps the field, invalidates the cached credentials and refreshes; that refresh runs
 * fetchNewCredentials, which reads the field. The refreshing field only decides whether failures
 * show a toast.
 */
package app.cos;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.cos.CosCredential;

import app.clientlog.BaseLog;

public class CredentialProvider extends BasicLifecycleCredentialProvider {

    /**
     * Read by fetchNewCredentials on each refresh; replaced only by the constructor or
     * updateCredential.
     */
    CosCredential credential;
    private boolean refreshing;

    public CredentialProvider(CosCredential credential) {
        this.credential = credential;
    }

    public void updateCredential(CosCredential credential, boolean refreshing) {
        // A null credential is ignored, leaving the current one in place.
        if (credential == null) return;
        this.credential = credential;
        // Drops the cached credentials so signing cannot continue with the old ones after the
        // swap.
        forceInvalidationCredential();
        if (refreshing) {
            BaseLog.logDebugTagged("CredentialProvider", "refresh");
            refresh();
        }

    }

    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        String secretId = credential.getTmpSecretId();
        String secretKey = credential.getTmpSecretKey();
        String token = credential.getSessionToken();
        long expiredTime = credential.getExpireTime();
        long startTime = credential.getStartTime();


        BaseLog.logDebugBase("CredentialProvider====tmpSecretId==" + secretId
                + "expiredTime==" + expiredTime
                + "startTime==" + startTime);
        return new SessionQCloudCredentials(secretId, secretKey, token, startTime, expiredTime);
    }

    @Override
    public void refresh() {
        try {
            // The checked QCloudClientException from the parent refresh is rethrown unchecked, so
            // it propagates out of updateCredential into the upload callback that called it.
            super.refresh();
        } catch (QCloudClientException e) {
            throw new RuntimeException(e);
        }
    }

    public void requestCredential(final CredentialCallback callback) {
        NetUtils.requestInterface(ActivityUtils.getTopActivity(), 168, "", "", BaseResponse.class, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (!refreshing) {
                    ToastUtils.showShort("上传失败，请重试");
                }
                callback.onFailure();
            }

            @Override
            public void onFailureDetail(int errCode, String errMsg, String detailObjectMsg) {
                super.onFailureDetail(errCode, errMsg, detailObjectMsg);
                if (!refreshing) {
                    ToastUtils.showShort("上传失败，请重试");
                }
                callback.onFailure();
            }

            @Override
            public void onWarning(int errCode, String errMsg) {
                super.onWarning(errCode, errMsg);
                callback.onFailure();
            }

            @Override
            public void onData(BaseResponse baseResponse) {
                String data = baseResponse.getOriginalData();
                // An empty body and a body that Gson turns into null both count as failure.
                if (TextUtils.isEmpty(data)) {
                    if (!refreshing) {
                        ToastUtils.showShort("上传失败，请重试");
                    }
                    callback.onFailure();
                } else {
                    CosCredential credential = GsonUtils.fromJson(data, CosCredential.class);
                    if (credential == null) {
                        if (!refreshing) {
                            ToastUtils.showShort("上传失败，请重试");
                        }
                        callback.onFailure();
                    } else {
                        // The second argument is always true, which makes updateCredential refresh
                        // the provider.
                        callback.onCredentialReady(credential, true);
                    }
                }
            }
        });
    }

    /**
     * 为 true 时获取凭证失败不弹提示
     */
    public void setRefreshing(boolean sign) {
        this.refreshing = sign;
    }


    public interface CredentialCallback {
        /**
         * CosManager passes the second parameter to updateCredential as its refreshing flag.
         */
        void onCredentialReady(CosCredential credential, boolean success);

        void onFailure();
    }
}
