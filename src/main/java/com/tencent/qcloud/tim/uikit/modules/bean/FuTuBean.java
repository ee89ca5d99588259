/*
 * Serializable holder for an id, a name, a count kept as a String and an image reference.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import java.io.Serializable;

public class FuTuBean implements Serializable {
    private String id;
    /**
     * Typed as Object, so a caller cannot assume a String here and must check the runtime type
     * before use.
     */
    private Object imgUrl;
    private String name;
    private String num;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(Object imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return this.num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
