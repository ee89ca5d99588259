/* Stand-in for the Tencent Huiyan face verify SDK (com.tencent.cloud.huiyansdkface), which the registry does not serve: only the members this app calls. */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean isSuccess;
    private WbFaceError error;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean success) {
        this.isSuccess = success;
    }

    public WbFaceError getError() {
        return error;
    }

    public void setError(WbFaceError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{isSuccess=" + isSuccess + ", error=" + error + "}";
    }
}
