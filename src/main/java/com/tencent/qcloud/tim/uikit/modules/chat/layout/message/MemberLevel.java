/*
 * Mutable holder pairing a user ID with a position level; both fields are boxed and public, so
 * either may be null.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

public class MemberLevel {
    public Integer positionLevel;
    public String userId;

    public Integer getPositionLevel() {
        return positionLevel;
    }

    public String getUserId() {
        return userId;
    }

    public void setPositionLevel(Integer positionLevel) {
        this.positionLevel = positionLevel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
