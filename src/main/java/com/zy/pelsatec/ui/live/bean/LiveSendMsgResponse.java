/*
 * Server reply after a chat message is sent in a live room. It carries the content as plain and
 * HTML text, the sender's level and fan-club details, and decoration resources. Levels and fan
 * status arrive as strings. The two boolean flags are exposed only as "1"/"0" strings through
 * getRole and getWishRuler.
 */
package com.zy.pelsatec.ui.live.bean;

import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class LiveSendMsgResponse extends BaseResponse<LiveSendMsgResponse> {

    private String content; // 内容

    private String htmlContent;

    private String anchorLevel; // 是否是主播

    private boolean myUserManager;

    private String fansLevel;

    private String richLevel;

    private String fansStyle;

    private String fansName;

    private String fansStatus;

    private boolean myWishRuler;

    private List<DecorateResourceSimple> decorateResources;

    public String getAnchorLevel() {
        return anchorLevel;
    }

    public String getContent() {
        return content;
    }

    public List<DecorateResourceSimple> getDecorateResources() {
        return decorateResources;
    }

    public String getFansLevel() {
        return fansLevel;
    }

    public String getFansName() {
        return fansName;
    }

    public String getFansStatus() {
        return fansStatus;
    }

    public String getFansStyle() {
        return fansStyle;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getRichLevel() {
        return richLevel;
    }

    /**
     * Maps myUserManager to "1" when true and "0" otherwise; no getter returns the boolean itself.
     */
    public String getRole() {
        return myUserManager ? "1" : "0";
    }

    /**
     * Uses the same "1"/"0" mapping for myWishRuler.
     */
    public String getWishRuler() {
        return myWishRuler ? "1" : "0";
    }

}
