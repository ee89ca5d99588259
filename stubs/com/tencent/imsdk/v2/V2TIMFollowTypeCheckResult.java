/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members this app calls. */
package com.tencent.imsdk.v2;

public class V2TIMFollowTypeCheckResult {
    public static final int V2TIM_FOLLOW_TYPE_NONE = 0;
    public static final int V2TIM_FOLLOW_TYPE_IN_MY_FOLLOWING_LIST = 1;
    public static final int V2TIM_FOLLOW_TYPE_IN_MY_FOLLOWERS_LIST = 2;
    public static final int V2TIM_FOLLOW_TYPE_IN_BOTH_FOLLOWERS_LIST = 3;

    String userID;
    int resultCode;
    String resultInfo;
    int followType;
}
