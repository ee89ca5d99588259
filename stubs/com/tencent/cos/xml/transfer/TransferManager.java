/* Stand-in for Tencent COS (com.tencent.cos.xml), which the registry does not serve: only the members this app calls. There is no COS server here: each upload task fails with "not available" once the caller has had the chance to set its listeners. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    public TransferManager(CosXmlService service, TransferConfig config) {
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask();
        task.failLater();
        return task;
    }
}
