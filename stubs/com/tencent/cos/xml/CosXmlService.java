/* Stand-in for Tencent COS (com.tencent.cos.xml), which the registry does not serve: only the members this app calls. There is no COS server here: the service hands its config to the stand-in's TransferManager, which keeps each upload in a folder of its own on this machine. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

public class CosXmlService {
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
    }

    /** The address of the object at key in bucket, as the service's host and scheme give it. */
    public String getAccessUrl(String bucket, String key) {
        String host = config.hostFormat == null ? "${bucket}.cos.${region}.myqcloud.com" : config.hostFormat;
        host = host.replace("${bucket}", bucket).replace("${region}", config.region == null ? "" : config.region);
        return (config.https ? "https://" : "http://") + host + "/" + key;
    }
}
