/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit;

/* The UIKit's view ids that ChatTitleBarView looks up. */
public final class ViewIdRes {
    private ViewIdRes() {
    }

    public static final int back_btn = R.id.back_btn;
    public static final int centerContainer = R.id.centerContainer;
    public static final int entryContainer = R.id.entryContainer;
    public static final int entry_btn = R.id.entry_btn;
    public static final int groupInfo = R.id.groupInfo;
    public static final int groupLevel = R.id.groupLevel;
    public static final int intimacy_img = R.id.intimacy_img;
    public static final int intimacy_rl = R.id.intimacy_rl;
    public static final int intimacy_tv = R.id.intimacy_tv;
    public static final int ivCenterLevel = R.id.ivCenterLevel;
    public static final int ivHeadBg = R.id.ivHeadBg;
    public static final int ivLeftFrame = R.id.ivLeftFrame;
    public static final int ivLeftHead = R.id.ivLeftHead;
    public static final int ivLevel = R.id.ivLevel;
    public static final int ivOnline = R.id.ivOnline;
    public static final int ivRightFrame = R.id.ivRightFrame;
    public static final int ivRightHead = R.id.ivRightHead;
    public static final int iv_info = R.id.iv_info;
    public static final int iv_official = R.id.iv_official;
    public static final int iv_vip = R.id.iv_vip;
    public static final int mask_tv = R.id.mask_tv;
    public static final int menu_btn = R.id.menu_btn;
    public static final int titleCenter = R.id.titleCenter;
    public static final int titleSmallCenter = R.id.titleSmallCenter;
    public static final int tvCloseNum = R.id.tvCloseNum;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int unreadDot = R.id.unreadDot;
    public static final int unread_tv = R.id.unread_tv;
}
