/*
 * Serializable holder for a double value h, a URI with its content text, and a params string.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import java.io.Serializable;

public class NewManUserBean implements Serializable {
    private double h;
    /**
     * There is a getter but no setter in this class, so only a deserializer that writes the field
     * directly can fill it; otherwise it stays null.
     */
    private String params;
    private String uri;
    private String uriContent;

    public double getH() {
        return this.h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public String getUri() {
        return this.uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUriContent() {
        return this.uriContent;
    }

    public void setUriContent(String uriContent) {
        this.uriContent = uriContent;
    }

    public String getParams() {
        return this.params;
    }
}
