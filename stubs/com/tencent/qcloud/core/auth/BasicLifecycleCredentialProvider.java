/* Stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core), which the registry does not serve: only the members this app calls. */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider {
    private volatile QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    public void refresh() throws QCloudClientException {
        credentials = fetchNewCredentials();
    }

    public void forceInvalidationCredential() {
        credentials = null;
    }
}
