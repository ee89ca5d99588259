/*
 * Supplies temporary Tencent Cloud COS session credentials built from a held CosCredential.
 * fetchCredential asks the server for new values, parses the JSON body into a CosCredential and
 * passes it to a CredentialCallback with refresh set to true, or shows a toast and reports
 * failure. updateCredential swaps in a credential and invalidates the cached one.
 * fetchNewCredentials, invoked by the SDK base class, turns the held credential into a
 * SessionQCloudCredentials.
 */
package app.login;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.CosCredential;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

//临时密钥
public class CosCredentialProvider extends BasicLifecycleCredentialProvider {
    /**
     * Read directly by fetchNewCredentials, so it must be non-null whenever the SDK asks for
     * credentials.
     */
    public CosCredential credential;

    public CosCredentialProvider(CosCredential credential) {
        this.credential = credential;
    }

    public void updateCredential(CosCredential credential, boolean refresh) {
        // A null credential leaves the current one and its cached session untouched.
        if (credential == null) {
            return;
        }
        this.credential = credential;
        // Invalidating first makes the base class drop the old session, so the next fetch uses the
        // new values.
        this.forceInvalidationCredential();
        // With refresh false the new values are used only from the next fetchNewCredentials call.
        if(refresh){
            LogUtils.e("CredentialProvider","refresh");
            this.refresh();
        }

    }
    
    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        String tmpSecretId = credential.getTmpSecretId(); // 获取到的临时密钥 SecretId
        String tmpSecretKey = credential.getTmpSecretKey(); // 获取到了临时密钥 SecretKey
        String sessionToken = credential.getSessionToken(); // 获取到了临时密钥 Token
        long expiredTime = credential.getExpireTime(); //过期时间
        long startTime = credential.getStartTime(); // 开始时间
        LogUtils.e("CredentialProvider====" + "tmpSecretId==" + tmpSecretId + "expiredTime==" + expiredTime + "startTime==" + startTime);
        // Start and expiry times are passed on exactly as the server sent them.
        SessionQCloudCredentials cloudCredentials = new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
        return cloudCredentials;
    }
    
    @Override
    public void refresh() {
        // The base refresh throws a checked exception; it is rethrown unchecked so callers of
        // refresh need no try block.
        try {
            super.refresh();
        } catch (QCloudClientException e) {
          throw new RuntimeException(e);
        }
    }
    
    public void fetchCredential(CredentialCallback callback) {
        // The top activity is cast to LifecycleOwner, so it must be one when this runs, otherwise
        // a ClassCastException is thrown.
        NetUtils.requestCommonResponse((LifecycleOwner) ActivityUtils.getTopActivity(), 168, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, @androidx.annotation.Nullable String message) {
                ToastUtil.toastShortMessage("上传失败，请重试");
                callback.onFailure();
            }
            
            @Override
            public void onServerFailure(int code, @androidx.annotation.Nullable String message) {
                // No toast is shown on this path, unlike the other failure paths; only the
                // callback is told.
                super.onServerFailure(code, message);
                callback.onFailure();
            }
            
            @Override
            public void onSuccess(BaseResponse response) {
                String originalData = response.getOriginalData();
                // An empty body and a null parse result both end in the same toast and onFailure.
                if (TextUtils.isEmpty(originalData)) {
                    ToastUtil.toastShortMessage("上传失败，请重试");
                    callback.onFailure();
                } else {
                    //解析为Json
                    CosCredential cosCredential = GsonUtils.fromJson(originalData, CosCredential.class);
                    if (cosCredential == null) {
                        ToastUtil.toastShortMessage("上传失败，请重试");
                        callback.onFailure();
                    } else {
                        // Refresh is always true here, so a caller passing these values to
                        // updateCredential forces an immediate refresh.
                        callback.onSuccess(cosCredential,true);
                    }
                }
            }
            
            @Override
            public void onFailure(int errorCode, @androidx.annotation.Nullable String message, String reqId) {
                super.onFailure(errorCode, message, reqId);
                ToastUtil.toastShortMessage("上传失败，请重试");
                callback.onFailure();
            }
        });
        
    }
    
    public interface CredentialCallback {
        public void onSuccess(CosCredential credential, boolean refresh);
        
        public void onFailure();
    }
}
