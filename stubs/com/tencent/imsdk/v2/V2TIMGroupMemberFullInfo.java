/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members this app calls. */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    /* Roles as the callers use them: 200 member, 300 admin, 400 owner. */
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    long muteUntil;
    long joinTime;

    public int getRole() {
        return role;
    }

    /* Called by reflection (ReflectUtils "setRole") from the voice-room engine. */
    public void setRole(int role) {
        this.role = role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    /* Called by reflection (ReflectUtils "setShutUpTime") with a mute duration in seconds. */
    public void setShutUpTime(long seconds) {
        this.muteUntil = seconds > 0 ? IMStore.now() + seconds : 0;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
