/*
 * Uploads local files to COS object storage and hands back CDN URLs through one lazily created
 * shared instance. initService builds the COS service from a stored host format and a stored
 * credential. Each upload method first asks CredentialProvider for new credentials over the
 * network, pushes them into the provider, and then starts one transfer task per file. Results
 * reach the caller through UploadCallback or TransferCallback from the SDK listeners, and toCdnUrl
 * rewrites every success URL onto a fixed CDN prefix. The service and credentialProvider fields
 * are shared by all uploads and are replaced whenever initService runs again.
 */
package app.cos;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.cos.CosCredential;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.clientlog.BaseLog;

public class CosManager {
    /**
     * Built by initService and handed to a new TransferManager for every upload; it signs requests
     * through credentialProvider.
     */
    private CosXmlService service;
    /**
     * The starting credential, loaded from preferences, or an empty one with -1 start and expiry
     * times when nothing is stored; later uploads update the provider, not this field.
     */
    private CosCredential credential;
    private CredentialProvider credentialProvider;

    /**
     * Private, so the only instance comes from InstanceHolder, and the service is ready before
     * getInstance returns.
     */
    private CosManager() {
        initService();
    }

    /**
     * Can be called again to rebuild the service from the current preferences; it then also
     * replaces credentialProvider, which drops any credentials pushed into the old one.
     */
    public void initService() {
        String headUrl = SPUtils.getInstance().getString("sp_url_cos_source_head");
        CosXmlServiceConfig serviceConfig;
        // With no stored host format the SDK's default host for the region is used; otherwise the
        // stored format replaces it and the Host header is left out of the signature.
        if (StringUtils.isEmpty(headUrl)) {
            serviceConfig = new CosXmlServiceConfig.Builder().setRegion("ap-guangzhou").isHttps(true).builder();
        } else {
            serviceConfig = new CosXmlServiceConfig.Builder().setRegion("ap-guangzhou").isHttps(true).setHostFormat(headUrl).addNoSignHeaders("Host").builder();

        }
        // The credential comes from the preferences store named by the app id, which is a
        // different store from the one holding the host format above.
        String json = SPUtils.getInstance(BaseApplication.application.getAppId()).getString("sp_cos_credential");
        if (!TextUtils.isEmpty(json)) {
            credential = GsonUtils.fromJson(json, CosCredential.class);
        }else {
            credential = new CosCredential("","","","", -1L,-1L);
        }
        credentialProvider = new CredentialProvider(credential);
        service = new CosXmlService(BaseApplication.application, serviceConfig, credentialProvider);
    }

    // 将 COS 返回的地址换成 CDN 地址
    public String toCdnUrl(String resultUrl) {
        BaseLog.logDebugBase("cdn===" + resultUrl);

        if (resultUrl.indexOf(".com") > 0) {
            String[] temp = resultUrl.split("com/");
            return "http://cdn.example/" + temp[1];
        } else {
            String[] temp = resultUrl.split("cn/");
            return "http://cdn.example/" + temp[1];
        }
    }

    /**
     * The JVM initializes this holder, and so builds the instance, on the first getInstance call,
     * once and thread-safely.
     */
    private static class InstanceHolder {
        private static final CosManager INSTANCE = new CosManager();

        private InstanceHolder() {
        }

        public static CosManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static CosManager getInstance() {
        return InstanceHolder.getInstance();
    }

    // 上传表情
    public void uploadGifs(final List<File> files, final UploadCallback callback) {

        // Nothing is uploaded until a credential request succeeds; if it fails, the callback gets
        // onFailure and no file is touched.
        credentialProvider.requestCredential(new CredentialProvider.CredentialCallback() {
            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onCredentialReady(CosCredential credential, boolean refreshing) {
                // Installs the new credential before any task is created, so every task signs with
                // it; requestCredential always passes true here, so the provider refreshes at
                // once.
                credentialProvider.updateCredential(credential, refreshing);

                String bucket = credential.getBucket();

                // Collects CDN URLs in the order the uploads finish, not in the order of files.
                List<String> result = new ArrayList<>();
                for (File file : files) {
                    // Each file gets its own TransferManager over the shared service, and the loop
                    // does not wait for any upload to finish before starting the next.
                    TransferConfig transferConfig = new TransferConfig.Builder().build();
                    TransferManager transferManager = new TransferManager(service, transferConfig);
                    // Each file gets a random key. For "/sdcard/a.gif" the key is
                    // "/zentetec/gif/<randomId>.gif", and a file with no extension gets no suffix.
                    StringBuilder temp = new StringBuilder("/zentetec/gif/" + ImageUrlKt.randomId());
                    String fileExtension = FileUtils.getFileExtension(file.getAbsolutePath());
                    if (!TextUtils.isEmpty(fileExtension)) {
                        if (fileExtension.startsWith(".")) {
                            temp.append(fileExtension);
                        } else {
                            temp.append(".").append(fileExtension);
                        }
                    }

                    COSXMLUploadTask cosxmlUploadTask = null;
                    cosxmlUploadTask = transferManager.upload(bucket, temp.toString(),
                            file.getAbsolutePath(), null);
                    cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                        @Override
                        public void onSuccess(CosXmlRequest request, CosXmlResult re) {
                            COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) re;
                            result.add(toCdnUrl(cosxmlResult.accessUrl));
                            // onSuccessList fires only after every file has succeeded; for an
                            // empty list no task starts and no callback fires at all.
                            if (files.size() == result.size()) {
                                if (callback != null) {
                                    callback.onSuccessList(result);
                                }
                            }
                        }

                        @Override
                        public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                            if (exception != null) {
                                exception.printStackTrace();
                            } else {
                                serviceException.printStackTrace();
                            }
                            // Only server-side errors show a toast; client-side errors are only
                            // printed.
                            if (serviceException != null) {
                                ToastUtils.showShort("上传失败error:" + serviceException.getErrorMessage());
                            }
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Same flow as uploadGifs, but each key is a random UUID joined to the app id under the
     * head-image folder, with no file extension.
     */
    public void uploadHeadImages(final List<File> files, final UploadCallback callback) {

        credentialProvider.requestCredential(new CredentialProvider.CredentialCallback() {
            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
            @Override
            public void onCredentialReady(CosCredential credential, boolean refreshing) {
                credentialProvider.updateCredential(credential, refreshing);
                String bucket = credential.getBucket();
                List<String> result = new ArrayList<>();
                for (File file : files) {
                    TransferConfig transferConfig = new TransferConfig.Builder().build();
                    TransferManager transferManager = new TransferManager(service, transferConfig);
                    String cosPath = "/zenteTec/userHeadImg/" + UUID.randomUUID() + "_" + BaseApplication.application.getAppId();

                    COSXMLUploadTask cosxmlUploadTask = null;
                    cosxmlUploadTask = transferManager.upload(bucket, cosPath, file.getAbsolutePath(), null);
                    cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                        @Override
                        public void onSuccess(CosXmlRequest request, CosXmlResult re) {
                            COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) re;
                            result.add(toCdnUrl(cosxmlResult.accessUrl));
                            if (files.size() == result.size()) {
                                if (callback != null) {
                                    callback.onSuccessList(result);
                                }
                            }
                        }

                        @Override
                        public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                            if (exception != null) {
                                exception.printStackTrace();
                            } else {
                                serviceException.printStackTrace();
                            }
                            if (serviceException != null) {
                                ToastUtils.showShort("上传失败error:" + serviceException.getErrorMessage());
                            }
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Uploads one file under a key built from the caller's uuid and echoes that uuid as a string
     * in onSuccess2 and onFailure, so the caller can match each result to its request; progress
     * values from the SDK are forwarded unchanged.
     */
    public void uploadUserHeadWithId(File file, final UUID uuid, final TransferCallback callback) {
        credentialProvider.requestCredential(new CredentialProvider.CredentialCallback() {
            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure(uuid.toString());
                }
            }

            @Override
            public void onCredentialReady(CosCredential credential, boolean refreshing) {
                credentialProvider.updateCredential(credential, refreshing);
                String bucket = credential.getBucket();

                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(service, transferConfig);
                String cosPath = "/zenteTec/userHeadImg/" + uuid + "_" + BaseApplication.application.getAppId();
                COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, file.getAbsolutePath(), null);
                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                        if (callback != null) {
                            callback.onProgress(complete, target);
                        }
                    }
                });
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {

                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult re) {
                        COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) re;
                        BaseLog.logWarnTagged("CosManager", "cos 上传成功回调：" + re);

                        if (callback != null) {
                            callback.onSuccess2(toCdnUrl(cosxmlResult.accessUrl), uuid.toString());
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                        BaseLog.logWarnTagged("CosManager", "CosManager request == " + request);
                        if (exception != null) {
                            exception.printStackTrace();
                            BaseLog.logWarnTagged("CosManager", "CosManager clientException == " + exception.toString());
                        } else {
                            serviceException.printStackTrace();
                            BaseLog.logWarnTagged("CosManager", "CosManager serviceException == " + serviceException.toString());
                        }
                        if (serviceException != null) {
                            ToastUtils.showShort("上传失败error:" + serviceException.getErrorMessage());
                        }

                        if (callback != null) {
                            callback.onFailure(uuid.toString());
                        }
                    }
                });
                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });
            }
        });
    }

    /**
     * Single-file upload under a random UUID key, answered through onSuccessUrl; the bucket is the
     * literal given in the upload call, not the credential's bucket.
     */
    public void uploadUserHead(File file, final UploadCallback callback) {
        credentialProvider.requestCredential(new CredentialProvider.CredentialCallback() {
            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onCredentialReady(CosCredential credential, boolean refreshing) {
                credentialProvider.updateCredential(credential, refreshing);

                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(service, transferConfig);
                String cosPath = "/zenteTec/userHeadImg/" + UUID.randomUUID() + "_" + BaseApplication.application.getAppId();
                COSXMLUploadTask cosxmlUploadTask = transferManager.upload("your-bucket-appid", cosPath, file.getAbsolutePath(), null);
                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long progress, long max) {
                    }
                });
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult re) {
                        COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) re;
                        BaseLog.logWarnTagged("CosManager", "cos 上传成功回调：" + re);

                        if (callback != null) {
                            callback.onSuccessUrl(toCdnUrl(cosxmlResult.accessUrl));
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                        BaseLog.logWarnTagged("CosManager", "CosManager request == " + request);
                        // Here both exception kinds are checked separately, and the toast comes
                        // only from a server error.
                        if (exception != null) {
                            exception.printStackTrace();
                            BaseLog.logWarnTagged("CosManager", "CosManager clientException == " + exception.toString());
                        }
                        if (serviceException != null) {
                            serviceException.printStackTrace();
                            BaseLog.logWarnTagged("CosManager", "CosManager serviceException == " + serviceException.toString());
                            ToastUtils.showShort("上传失败error:" + serviceException.getErrorMessage());
                        }
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });
            }
        });
    }

    /**
     * Batch uploads answer through onSuccessList and uploadUserHead through onSuccessUrl;
     * onFailure serves both and can be called more than once for a batch.
     */
    public interface UploadCallback {
        void onSuccessUrl(String url);

        void onSuccessList(List<String> urls);

        void onFailure();
    }

    /**
     * Used by uploadUserHeadWithId, where id is the uuid string the caller passed in.
     */
    public interface TransferCallback {

        void onSuccess2(String resultUrl, String id);

        void onProgress(long complete, long target);

        void onFailure(String id);
    }
}
