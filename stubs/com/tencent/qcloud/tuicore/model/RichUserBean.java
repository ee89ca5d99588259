/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.model;

/* One entry of a room's top-contributor list, read from JSON with Gson. */
public class RichUserBean {
    private String headImgUrl;
    private String contValue;
    private boolean hideMyself;
    private String userId;
    private String nickName;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContValue() {
        return contValue;
    }

    public boolean isHideMyself() {
        return hideMyself;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
