/* Stand-in for Tencent COS (com.tencent.cos.xml), which the registry does not serve: only the members this app calls. There is no COS server here: every upload made through this service fails with "not available". */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

public class CosXmlService {
    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
    }
}
