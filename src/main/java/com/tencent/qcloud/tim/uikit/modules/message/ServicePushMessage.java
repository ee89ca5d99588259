/*
 * Plain bean with a fate flag, a text and a free flag, each exposed through a getter and a setter.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class ServicePushMessage {

    private boolean fate;
    private String text;
    /**
     * Its accessors are isFree and setFree, matching the boolean getter style.
     */
    private boolean isFree;

    public String getText() {
        return text;
    }

    public boolean isFate() {
        return fate;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFate(boolean fate) {
        this.fate = fate;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void setText(String text) {
        this.text = text;
    }
}
