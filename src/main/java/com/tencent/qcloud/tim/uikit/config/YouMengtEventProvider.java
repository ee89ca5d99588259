/*
 * Holds string keys for analytics events, one per screen or feature named in the comments.
 */
package com.tencent.qcloud.tim.uikit.config;

/**
 * None of the keys is final, so any code can reassign one at runtime and change the event name
 * that later readers get.
 */
public class YouMengtEventProvider {

    //在线助手列表
    public static String ONLINE_ASSISTANT = "OnlineAssistant";
    //在线助手
    public static String ONLINE_ASSISTANT_CHAT = "OnlineAssistant_chat";
    //他人资料页
    public static String OTHER_PROFILE_PAGE = "other_profile_page";
    //推荐视频
    public static String VIDEO_RECOMMEND_DIALOG = "video_recommend_dialog";
    //快速搭讪页
    public static String QUICK_HELLO_DIALOG = "quick_hello_dialog";
    //视频速配相册
    public static String MOMENT_PHOTO_DETAIL = "moment_photo_detail";
    //首页
    public static String HOMEPAGE_TAB = "homepage_tab";
    //直播tab
    public static String LIVE_TAB= "live_tab";
    //视频速配
    public static String VIDEO_MATCH = "video_match";
    //发现
    public static String DISCOVER_TAB = "discover_tab";
    //消息
    public static String CONVERSATION_TAB = "conversation_tab";
    //我的
    public static String MINE_TAB = "mine_tab";
    //h5页面统计
    public static String WEB_VIEW_H5 = "web_view_h5";
    //首页登记大厅
    public static String REGISTRATION_HALL = "registration_hall";
}
