/* Stand-in for Tencent COS (com.tencent.cos.xml), which the registry does not serve: only the members this app calls. A small working replacement of the storage server: each upload keeps the source file's bytes under its bucket and key in one folder under the JVM's temp directory (cos-stand-in) and answers the object's address. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

import java.io.File;

public class TransferManager {
    /** The stand-in's storage: one folder a bucket, the object's key below it (the CDN stand-in serves it). */
    public static final File STORE = new File(System.getProperty("java.io.tmpdir"), "cos-stand-in");

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts the upload of the file at srcPath; the caller sets its listeners before the task runs. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        String key = cosPath.replaceAll("^/+", "");
        COSXMLUploadTask task = new COSXMLUploadTask(new File(srcPath), new File(new File(STORE, bucket), key),
                service.getAccessUrl(bucket, key));
        task.startLater();
        return task;
    }
}
