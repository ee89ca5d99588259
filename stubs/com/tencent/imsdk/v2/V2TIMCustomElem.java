/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members this app calls. */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    byte[] data;
    String description;
    String extension;

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getExtension() {
        return extension;
    }
}
