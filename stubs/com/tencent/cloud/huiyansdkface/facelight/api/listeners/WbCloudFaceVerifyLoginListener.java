/* Stand-in for the Tencent Huiyan face verify SDK (com.tencent.cloud.huiyansdkface), which the registry does not serve: only the members this app calls. */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
