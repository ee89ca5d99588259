/* Stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core), which the registry does not serve: only the members this app calls. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;

    @Override
    public String toString() {
        return "CosXmlResult{accessUrl=" + accessUrl + "}";
    }
}
