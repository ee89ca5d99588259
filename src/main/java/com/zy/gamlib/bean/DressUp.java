package com.zy.gamlib.bean;

import java.io.Serializable;

/**
 * One decoration a user wears (avatar frame, chat bubble, nickname colour, ...), as the server
 * sends it in the users' decorateResources lists. type tells the kind (2 is the avatar frame, 7
 * the coloured nickname), url the resource and fontColor the text colour ("#rrggbb") it may carry.
 */
public class DressUp implements Serializable {
    private int type;
    private String url;
    private String name;
    private String fontColor;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
