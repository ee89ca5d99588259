/*
 * Uploads one or more local files to Tencent Cloud object storage (COS) and reports their public
 * URLs through a callback. UploadBuilder creates a CosUploader, whose constructor at once builds
 * the COS service from a stored host template and a cached credential; build2 then copies the
 * builder's folder, items, callback and silent flag onto it. upload2 first asks the
 * CredentialProvider for a credential, then starts one upload task per UploadItem under
 * "/folder/". Each finished task adds a rewritten URL to a shared list, and onSuccess4 fires once
 * that list is as long as uploadItems; a failed task calls onFailure instead.
 */
package app.cos;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.cos.CosCredential;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CosUploader {
    /**
     * Built by initService around the credential provider below, and shared by every upload task
     * that upload2 starts.
     */
    public CosXmlService cosXmlService;
    /**
     * Wraps the credential loaded in initService; upload2 asks it for a new credential, and build2
     * passes the silent flag to its setRefreshing.
     */
    public CredentialProvider credentialManager;
    public CosCredential credential;
    public File file;
    public String folder;
    /**
     * May stay null; every call to it below checks for null first.
     */
    public UploadCallback callback;
    public String tag;
    /**
     * When true, a service error shows no toast.
     */
    public boolean silent;
    /**
     * Null when addFile was never called, and upload2 then reports onFailure. Its size is the
     * number of successful uploads needed before onSuccess4 fires.
     */
    public List<UploadItem> uploadItems;

    /**
     * The default folder applies unless build2 overrides it with a folder set on the
     * builder.
     */
    public CosUploader() {
        this.folder = "zenteTec/userHeadImg";
        // Runs here so cosXmlService and credentialManager already exist when build2 copies the
        // builder settings and calls setRefreshing.
        initService();
    }
    /**
     * Builds an HTTPS config for a fixed region, using the stored host template when one is saved.
     * It then loads the last credential as JSON; with nothing stored, a placeholder of empty
     * strings and -1 times is used.
     */
    public void initService() {
        CosXmlServiceConfig serviceConfig;
        String cosHeadUrl = SPUtils.getInstance().getString("sp_url_cos_source_head");
        // With no saved template the SDK's default host is used; otherwise requests go to the
        // template host and the Host header is left out of signing.
        if (StringUtils.isEmpty(cosHeadUrl)) {
            serviceConfig = new CosXmlServiceConfig
                    .Builder()
                    .setRegion("ap-guangzhou")
                    .isHttps(true)
                    .builder();
        } else {
            serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion("ap-guangzhou")
                    .isHttps(true)//使用https请求
                    .setHostFormat(cosHeadUrl)//设置通用域名格式，参数为动态域名模板字符串
                    .addNoSignHeaders("Host")//Host 请求头不参与签名
                    .builder();
        }
        // The credential is read from the store named by the app id, not from the default store
        // read above.
        SPUtils spUtils = SPUtils.getInstance(BaseApplication.application.getAppId());
        String cosCredential = spUtils.getString("sp_cos_credential");
        if (!TextUtils.isEmpty(cosCredential)) {
            credential = GsonUtils.fromJson(cosCredential, CosCredential.class);
        } else {
            credential = new CosCredential("", "", "", "", -1L, -1L);
        }

        credentialManager = new CredentialProvider(credential);
        cosXmlService = new CosXmlService(BaseApplication.application, serviceConfig, credentialManager);

    }

    /**
     * 从服务器上获取临时密钥秘钥进行文件上传
     */
    public void upload2() {
        // No upload starts until a credential arrives; if fetching it fails, only onFailure is
        // called.
        credentialManager.requestCredential(new CredentialProvider.CredentialCallback() {
            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onCredentialReady(CosCredential newCredential, boolean isRefresh) {
                credentialManager.updateCredential(newCredential, isRefresh);
                String bucket = newCredential.getBucket();
                // With the default folder the prefix is "/zenteTec/userHeadImg/", and each object
                // key is that prefix plus the item's name.
                String cosPath = "/" + folder + "/";
                // Shared by all task listeners; URLs are added in completion order, which may
                // differ from the order of uploadItems.
                List<String> urlS = new ArrayList<>();
                // Checked only after the credential is fetched, so an empty upload still makes one
                // credential request.
                if (uploadItems == null || uploadItems.isEmpty()) {
                    if (callback == null) return;
                    callback.onFailure();
                    return;
                }
                for (UploadItem item : uploadItems) {
                    File file = item.getFile();
                    // Each item gets its own TransferManager with default transfer settings, all
                    // over the one cosXmlService.
                    TransferConfig transferConfig = new TransferConfig.Builder().build();
                    COSXMLUploadTask uploadTask = new TransferManager(cosXmlService, transferConfig)
                            .upload(bucket, cosPath + UploadItem.getName(item), file.getAbsolutePath(), null);
                    uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                        @Override
                        public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                            COSXMLUploadTask.COSXMLUploadTaskResult resultV5 = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                            urlS.add(buildFileUrl(resultV5.accessUrl));
                            // Success is reported only when every item has succeeded. With 3
                            // items, the third completed upload calls onSuccess4 with 3 URLs; if
                            // one fails, the list stops at 2 and onSuccess4 never fires.
                            if (uploadItems.size() == urlS.size()) {
                                if (callback != null) {
                                    callback.onSuccess4(urlS);
                                }
                            }
                        }

                        @Override
                        public void onFail(CosXmlRequest result, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                            // Local or network errors arrive in clientException and server replies
                            // in serviceException; only the server message is shown as a toast.
                            if (clientException != null) {
                                clientException.printStackTrace();
                            } else {
                                serviceException.printStackTrace();
                            }

                            if (!silent && serviceException != null) {
                                ToastUtils.showShort("上传失败error:" + serviceException.getErrorMessage());
                            }
                            // Runs once per failed item, so several failures mean several
                            // onFailure calls.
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
     * Swaps the host of the access URL for a fixed host and keeps the object path: the text after
     * the first "com/" when the URL contains ".com", otherwise the text after the first "cn/". For
     * example, an access URL ending in ".com/zenteTec/userHeadImg/a.png" gives the fixed prefix
     * plus "zenteTec/userHeadImg/a.png".
     */
    public String buildFileUrl(String url) {
        if (url.indexOf(".com") > 0) {
            return "http://cos-bucket.example/" + url.split("com/")[1];
        }
        return "http://cos-bucket.example/" + url.split("cn/")[1];
    }

    /**
     * onSuccess4 receives one URL per upload item, each built by buildFileUrl.
     */
    public interface UploadCallback {
        void onSuccess4(List<String> urlS);

        void onFailure();
    }

    /**
     * The constructor already creates the CosUploader, so the service is set up on new
     * UploadBuilder(), and build2 returns that same instance each time it is called.
     */
    public static class UploadBuilder {
        public CosUploader uploader;
        public File file;
        public String folder;
        public String tag;
        public UploadCallback callback;
        public boolean silent;
        public List<UploadItem> uploadItems;

        public UploadBuilder() {
            this.uploader = new CosUploader();
        }
        /**
         * Creates the list on first use. An empty name becomes a random UUID plus "_" plus the app
         * id, with no file extension. A null or missing file is skipped without notice, and the
         * builder is still returned.
         */
        public UploadBuilder addFile(File file, String fileName) {
            if (uploadItems == null) {
                uploadItems = new ArrayList<>();
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = UUID.randomUUID() + "_" + BaseApplication.application.getAppId();
            }
            if (file != null && file.exists()) {
                uploadItems.add(new UploadItem(file, fileName));
            }
            return this;
        }

        /**
         * Copies every builder field over the uploader created in the constructor. The default
         * folder is kept when no folder was set.
         */
        public CosUploader build2() {
            uploader.file = file;
            uploader.uploadItems = uploadItems;
            if (folder != null) {
                uploader.folder = folder;
            }
            uploader.callback = callback;
            uploader.tag = tag;
            uploader.silent = silent;
            if (uploader.credentialManager != null) {
                uploader.credentialManager.setRefreshing(silent);
            }
            return uploader;
        }

        public UploadBuilder setFolder(String folder) {
            this.folder = folder;
            return this;
        }

        public UploadBuilder setCallback(UploadCallback callback) {
            this.callback = callback;
            return this;
        }

        public UploadBuilder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }
    }

    /**
     * Pairs a local file with the object name it is stored under inside the folder; upload2 reads
     * the name through the static getName.
     */
    public static class UploadItem {
        public File file;
        public String name;

        public UploadItem(File file, String name) {
            this.file = file;
            this.name = name;
        }

        public File getFile() {
            return file;
        }

        public static String getName(UploadItem it) {
            return it.name;
        }
    }
}
