package com.zy.pelsatec.utils

/**
 * 埋点
 */
object AnalyticsEvents {

    // 我的页

    /**
     * 我的页曝光
     */
    const val mepage: String = "mepage"

    /**
     * 黑金会员点击（跳转会员中心）
     */
    const val meVipClick: String = "me_vip_click"

    /**
     * 邀请有奖点击
     */
    const val meInviteClick: String = "me_invite_click"

    /**
     * 去充值点击
     */
    const val meRechargeClick: String = "me_recharge_click"

    /**
     * 每日奖励点击
     */
    const val meRewardClick: String = "me_reward_click"

    /**
     * 每日签到点击
     */
    const val meTaskClick: String = "me_task_click"

    /**
     * 进入尊贵的贵族点击
     */
    const val meNobleClick: String = "me_noble_click"

    /**
     * 水晶特权点击
     */
    const val meCrystalpriClick: String = "me_crystalpri_click"

    /**
     * 装饰动效点击
     */
    const val meDecorateClick: String = "me_decorate_click"

    /**
     * 签到奖励点击
     */
    const val meCheckinClick: String = "me_checkin_click"

    /**
     * 我的守护点击
     */
    const val meGuardClick: String = "me_guard_click"

    /**
     * 我的动态点击
     */
    const val meMymomentClick: String = "me_mymoment_click"

    /**
     * 常见问题点击
     */
    const val meQahelpClick: String = "me_qahelp_click"

    /**
     * 认证中心点击
     */
    const val meAuthClick: String = "me_auth_click"

    /**
     * 我的活力/热度点击
     */
    const val meActivepriClick: String = "me_activepri_click"

    /**
     * 打招呼设置点击
     */
    const val meSayhisettingClick: String = "me_sayhisetting_click"

    /**
     * 设置点击
     */
    const val meSettingClick: String = "me_setting_click"

    // 首页（匹配页） - home

    /**
     * 首页曝光（首次进入不算）
     */
    const val homeMatchUserShow: String = "home_match_user_show"

    /**
     * 首页点击（点击到资料页算一次点击）
     */
    const val homeMatchUserClick: String = "home_match_user_click"

    /**
     * 首页心型按钮点击
     */
    const val homeHeartClick: String = "home_heart_click"

    /**
     * 首页消息按钮点击
     */
    const val homeMsgClick: String = "home_msg_click"

    /**
     * 首页查看资料卡点击（右上角查看资料卡按钮）
     */
    const val homeSeeprofileClick: String = "home_seeprofile_click"

    /**
     * 每日任务卡片曝光
     */
    const val homeDailyTaskShow: String = "home_daily_task_show"

    /**
     * 每日任务卡片点击
     */
    const val homeDailyTaskClick: String = "home_daily_task_click"

    /**
     * 联系客服入口曝光
     */
    const val homeCustomerShow: String = "home_customer_show"

    /**
     * 客服入口点击
     */
    const val homeCustomerClick: String = "home_customer_click"

    /**
     * 打招呼曝光
     */
    const val homeBannerShow: String = "home_banner_show"

    /**
     * 打招呼点击
     */
    const val homeBannerClick: String = "home_banner_click"

    /**
     * 家族群聊入口
     */
    const val homeFamilyChatShow: String = "home_family_chat_show"

    /**
     * 家族群聊点击
     */
    const val homeFamilyChatClick: String = "home_family_chat_click"

    /**
     * 首页筛选列表请求接口
     */
    const val homeListFilterFetch: String = "home_list_filter_fetch"

    /**
     * 首页列表请求接口
     */
    const val homeListFetch: String = "home_list_fetch"

    /**
     * 首页列表下拉加载请求接口
     */
    const val homeListMoreFetch: String = "home_list_more_fetch"

    // 打开app弹窗 - app弹窗

    /**
     * 注册登录奖励弹窗曝光
     */
    const val regSignRegPoupShow: String = "reg_sign_reg_poup_show"

    /**
     * 注册登录奖励弹窗点击（领取）
     */
    const val regSignRegPoupClick: String = "reg_sign_reg_poup_click"

    // 今日缘分弹窗

    /**
     * 今日缘分弹窗曝光
     */
    const val todayfatePopupShow: String = "todayfate_popup_show"

    /**
     * 今日缘分弹窗点击
     */
    const val todayfatePopupClick: String = "todayfate_popup_click"

    // 消息 - msg

    /**
     * 消息列表私信页请求
     */
    const val msgListPage: String = "msg_list_page"

    /**
     * 消息列表私信页下拉加载请求
     */
    const val msgListMoreFetch: String = "msg_list_more_fetch"

    /**
     * 好友列表请求
     */
    const val msgFriendFriendFetch: String = "msg_friend_friend_fetch"

    /**
     * 关注列表请求
     */
    const val msgFriendFollowFetch: String = "msg_friend_follow_fetch"

    /**
     * 粉丝列表请求
     */
    const val msgFriendFansFetch: String = "msg_friend_fans_fetch"

    /**
     * 通话记录请求
     */
    const val msgCallrecordFetch: String = "msg_callrecord_fetch"

    /**
     * 通知消息page
     */
    const val msgNoticechatPage: String = "msg_noticechat_page"

    /**
     * 消息弹幕
     */
    const val msgBannerShow: String = "msg_banner_show"

    /**
     * 消息弹幕点击
     */
    const val msgBannerClick: String = "msg_banner_click"

    /**
     * 消息快速打招呼
     */
    const val msgQuickchatShow: String = "msg_quickchat_show"

    /**
     * 消息快速打招呼点击
     */
    const val msgQuickchatClick: String = "msg_quickchat_click"

    /**
     * 私信用户列表点击
     */
    const val msgChatClick: String = "msg_chat_click"

    /**
     * 集体聊天点击
     */
    const val msgGroupchatClick: String = "msg_groupchat_click"

    /**
     * 官方训导消息
     */
    const val actSysMsgH5Click: String = "act_sys_msg_h5_click"

    /**
     * 全部已读点击
     */
    const val sysMsgReadAllClick: String = "sys_msg_read_all_click"

    // 首页弹窗 - tab弹窗

    /**
     * tab弹窗曝光
     */
    const val tabPopupShow: String = "tab_popup_show"

    /**
     * tab弹窗点击
     */
    const val tabPopupClick: String = "tab_popup_click"

    // 首页弹窗 - 首页弹窗

    /**
     * 首页弹窗曝光
     */
    const val matchvideoPopupShow: String = "matchvideo_popup_show"

    /**
     * 首页弹窗“通话”点击
     */
    const val matchvideoPopupCallClick: String = "matchvideo_popup_call_click"

    /**
     * 首页弹窗“不想聊”点击
     */
    const val matchvideoPopupNoClick: String = "matchvideo_popup_no_click"

    // 视频推荐弹窗 - 视频推荐弹窗

    /**
     * 视频推荐弹窗曝光
     */
    const val videotuijianPopupShow: String = "videotuijian_popup_show"

    /**
     * 视频推荐弹窗点击（有人关注）
     */
    const val videotuijianPopupHeartClick: String = "videotuijian_popup_heart_click"

    /**
     * 视频推荐弹窗点击（下一个）
     */
    const val videotuijianPopupNextClick: String = "videotuijian_popup_next_click"

    /**
     * 视频推荐弹窗点击（通话）
     */
    const val videotuijianPopupCallClick: String = "videotuijian_popup_call_click"

    /**
     * 视频推荐弹窗点击（匿名通话）
     */
    const val videotuijianPopupAnoncallClick: String = "videotuijian_popup_anoncall_click"

    // 发消息 - 发消息

    /**
     * 打招呼消息
     */
    const val chatCpClick: String = "chat_cp_click"

    /**
     * 智能对聊(引导消息)
     */
    const val chatGjShow: String = "chat_gj_show"

    /**
     * 智能对聊(引导消息)点击
     */
    const val chatGjClick: String = "chat_gj_click"

    /**
     * 家族引导消息曝光
     */
    const val familyGjShow: String = "family_gj_show"

    /**
     * 家族引导消息点击
     */
    const val familyGjClick: String = "family_gj_click"

    /**
     * 直播引导消息曝光
     */
    const val liveGjShow: String = "live_gj_show"

    /**
     * 直播引导消息点击
     */
    const val liveGjClick: String = "live_gj_click"

    /**
     * 正在输入中...
     */
    const val chatVishowShow: String = "chat_vishow_show"

    /**
     * 正在输入中...点击
     */
    const val chatVishowClick: String = "chat_vishow_click"

    // 发帖跟帖 - 发帖/跟帖

    /**
     * 发布动态
     */
    const val momentPostClick: String = "moment_post_click"

    /**
     * 动态介绍卡，查看资料卡点击
     */
    const val momentSeeprofileClick: String = "moment_seeprofile_click"

    /**
     * 动态介绍卡，点击上半部分
     */
    const val momentGodetailClick: String = "moment_godetail_click"

    // 对方信息码 - 对方信息码

    /**
     * 对方信息码页请求
     */
    const val momentComplianceFetch: String = "moment_compliance_fetch"

    // 支持ta - 支持ta

    /**
     * “支持ta”点击
     */
    const val momentHeartClick: String = "moment_heart_click"

    // 发布动态页 - 帖子二级页

    /**
     * 发帖页加载请求
     */
    const val momentPostPage: String = "moment_post_page"

    // 动态tab页 - 动态页

    /**
     * 动态页曝光（动态列表出来算曝光）
     */
    const val momentpage: String = "momentpage"

    /**
     * 动态列表请求
     */
    const val momentListFetch: String = "moment_list_fetch"

    /**
     * 动态列表下拉加载接口
     */
    const val momentListMoreFetch: String = "moment_list_more_fetch"

    // 动态消息页 - 动态消息页

    /**
     * 动态消息页加载请求
     */
    const val momentMsgcenterPage: String = "moment_msgcenter_page"

    // 聊天页 - 聊天页

    /**
     * 聊天加载曝光
     */
    const val chatPage: String = "chat_page"

    /**
     * 聊天页右上角头像点击
     */
    const val chatAvatarClick: String = "chat_avatar_click"

    /**
     * 聊天页右上角介绍名片点击
     */
    const val chatIntrocardClick: String = "chat_introcard_click"

    // 首页tab - 首页页

    /**
     * “首页”页曝光（打开app就算首页曝光）
     */
    const val homepage: String = "homepage"

    // 附近tab - 附近页

    /**
     * 附近页曝光
     */
    const val funpage: String = "funpage"

    /**
     * 附近列表请求
     */
    const val funRoomFetch: String = "fun_room_fetch"

    /**
     * 附近列表下拉加载请求
     */
    const val funRoomMoreFetch: String = "fun_room_more_fetch"

    /**
     * 附近列表点击（进入房间）
     */
    const val funRoomClick: String = "fun_room_click"

    /**
     * 创建房间按钮点击
     */
    const val funRoomCreateClick: String = "fun_room_create_click"

    /**
     * 创建房间page
     */
    const val createroomPage: String = "createroom_page"

    /**
     * 创建房间page创建点击
     */
    const val createroomCreateClick: String = "createroom_create_click"

    /**
     * 房间内page
     */
    const val roomingPage: String = "rooming_page"

    /**
     * 房间内礼物盒曝光
     */
    const val roomingGiftboxShow: String = "rooming_giftbox_show"

    /**
     *主播列表请求
     */
    const val funLiveFetch: String = "fun_live_fetch"

    /**
     *主播列表下拉加载请求
     */
    const val funLiveMoreFetch: String = "fun_live_more_fetch"

    /**
     *主播列表点击（进入直播间）
     */
    const val funLiveClick: String = "fun_live_click"

    /**
     * 排行榜请求
     */
    const val funCallFetch: String = "fun_call_fetch"

    /**
     * 排行榜下拉加载请求
     */
    const val funCallMoreFetch: String = "fun_call_more_fetch"

    // 排行榜 - 排行榜

    /**
     * 排行榜点击
     */
    const val funCallClick: String = "fun_call_click"

    /**
     * 排行榜“通话”点击
     */
    const val funCallCallClick: String = "fun_call_call_click"

    // 个人主页 - 个人主页

    /**
     * 个人主页page
     */
    const val theirprofile: String = "theirprofile"

    /**
     * 个人主页点击
     */
    const val profilePageClick: String = "profile_page_click"

    /**
     * 个人主页“下一个”点击
     */
    const val profileNextClick: String = "profile_next_click"

    /**
     * 个人主页“你心动的人”点击
     */
    const val profileHeartClick: String = "profile_heart_click"

    /**
     * 个人主页“消息”点击
     */
    const val profileMsgClick: String = "profile_msg_click"

    /**
     * 个人主页“关注”点击
     */
    const val profileFollowClick: String = "profile_follow_click"

    /**
     * 个人主页“取消关注”点击
     */
    const val profileUnfollowClick: String = "profile_unfollow_click"

    /**
     * 详情页视频通话点击
     */
    const val detailVideoCallsClick: String = "detail_video_calls_click"

    // 我的 - 我的

    /**
     * 我的page
     */
    const val myprofile: String = "myprofile"

    // 消息页 - 消息页

    /**
     * 消息page点击
     */
    const val msgTopProfileClick: String = "msg_top_profile_click"

    // 会话列表 - 会话列表

    /**
     * 会话列表page（登录成功算事件次数）
     */
    const val messagepage: String = "messagepage"

    // 登录页 - 登录页

    /**
     * 登录手机号page
     */
    const val loginPhonePage: String = "login_phone_page"

    /**
     * 登录手机号请求验证码
     */
    const val loginPhonecodeClick: String = "login_phonecode_click"

    /**
     * 登录手机号“下一步”点击
     */
    const val loginPhonenextClick: String = "login_phonenext_click"

    // 其他页 - 其他页

    /**
     * 搜索page
     */
    const val searchuserpage: String = "searchuserpage"

    /**
     * 搜索详情页
     */
    const val searchuserResultPage: String = "searchuser_result_page"

    /**
     * 按条件筛选page
     */
    const val filterSetPage: String = "filter_set_page"

    /**
     * 编辑资料page
     */
    const val editpage: String = "editpage"

    // 仅充值 - 仅充值

    /**
     * “仅充值”page
     */
    const val rechargepage: String = "rechargepage"

    /**
     * vippage
     */
    const val vippage: String = "vippage"

    /**
     * 仅充值通话价格弹窗首次安装(新用户)显示充值引导弹窗
     */
    const val rechargePopupShow: String = "recharge_popup_show"

    // 通话价格弹窗

    /**
     * 通话价格弹窗曝光
     */
    const val chatCallpricewindowShow: String = "chat_callpricewindow_show"

    /**
     * 通话价格弹窗点击通话
     */
    const val chatCallpricewindowCallClick: String = "chat_callpricewindow_call_click"

    /**
     * 通话价格弹窗点击VIP
     */
    const val chatCallpricewindowVipClick: String = "chat_callpricewindow_vip_click"

    // 首充弹窗

    /**
     * 首充弹窗
     */
    const val rechargeFirstPopupShow: String = "recharge_first_popup_show"

    /**
     * 首充弹窗切换
     */
    const val rechargeFirstPopupSwitch: String = "recharge_first_popup_switch"

    /**
     * 显示弹窗
     */
    const val rechargeBagPopupShow: String = "recharge_bag_popup_show"

    // 资料页 - 资料页

    /**
     * 资料页综评弹窗
     */
    const val rechargeBackPopupShow: String = "recharge_back_popup_show"

    // 看谁page - 看谁page

    /**
     * "看谁"page
     */
    const val whoseemePage: String = "whoseeme_page"

    // 群聊 - 群聊页

    /**
     * 群聊page点击
     */
    const val groupchatPage: String = "groupchat_page"

    /**
     * 群聊招募page
     */
    const val groupchatRecruitPage: String = "groupchat_recruit_page"

    // 设置(更换头像)弹窗 - 弹窗

    /**
     * “设置头像弹窗”曝光
     */
    const val headimgPoupShow: String = "headimg_poup_show"

    /**
     * “设置头像弹窗”点击
     */
    const val headimgPoupClick: String = "headimg_poup_click"

    // 亲友团广场 - 亲友团广场

    /**
     * 亲友团广场前置入口-曝光
     */
    const val familyRecommendPoupShow: String = "family_recommend_poup_show"

    /**
     * 亲友团广场前置入口-点击
     */
    const val familyRecommendPoupClick: String = "family_recommend_poup_click"

    /**
     * 我的page-亲友团广场入口-曝光
     */
    const val myFamilySquareShow: String = "my_family_square_show"

    /**
     * 我的page-亲友团广场入口-点击
     */
    const val myFamilySquareClick: String = "my_family_square_click"

    /**
     * 消息page-亲友团广场入口-曝光
     */
    const val msgFamilySquareShow: String = "msg_family_square_show"

    /**
     * 消息page-亲友团广场入口-点击
     */
    const val msgFamilySquareClick: String = "msg_family_square_click"

    /**
     * 消息page-家族群聊入口-点击
     */
    const val msgFamilyChatClick: String = "msg_family_chat_click"

    // 头像上传弹窗 - 弹窗

    /**
     * “头像上传弹窗”曝光
     */
    const val avataruploadPopupShow: String = "avatarupload_popup_show"

    /**
     * “头像上传弹窗”点击
     */
    const val avataruploadPopupClick: String = "avatarupload_popup_click"

    // tab页

    /**
     * 消息tab点击
     */
    const val tabMsgClick: String = "tab_msg_click"

    /**
     * 首页tab点击
     */
    const val tabHomeClick: String = "tab_home_click"

    /**
     * 发现tab页点击
     */
    const val tabFunClick: String = "tab_fun_click"

    /**
     * 我的tab页点击
     */
    const val tabMeClick: String = "tab_me_click"

    /**
     * 动态tab点击
     */
    const val tabMomentClick: String = "tab_moment_click"

    // 注册资料填写 - 注册资料填写

    /**
     * 注册资料填写(昵称等等)page
     */
    const val regProfilePage: String = "reg_profile_page"

    /**
     * 注册资料填写(昵称等等)性别点击
     */
    const val regProfileGenderClick: String = "reg_profile_gender_click"

    /**
     * 注册资料填写(昵称等等)上传头像点击
     */
    const val regProfileAvatarClick: String = "reg_profile_avatar_click"

    // 视觉AB - 视觉AB

    /**
     * 视觉AB漂亮标签出现
     */
    const val prettyTagShow: String = "pretty_tag_show"

    /**
     * 视觉AB漂亮标签VIP点击
     */
    const val prettyTagClick: String = "pretty_tag_click"

    /**
     * 视觉AB漂亮标签视频点击（引导视频真实）
     */
    const val prettyTagVideoClick: String = "pretty_tag_video_click"

    /**
     * 视觉AB漂亮VIP窗外拨号点击
     */
    const val prettyOutsideDialCilck: String = "pretty_outside_dial_cilck"

    /**
     * 视觉AB漂亮VIP窗内拨号点击
     */
    const val prettyInsideDialCilck: String = "pretty_inside_dial_cilck"

    // 黄/黑混投 - 黄/黑混投

    /**
     * 尊享专享优惠点击
     */
    const val specialOfferClick: String = "special_offer_click"

    /**
     * 尊享专享优惠曝光
     */
    const val specialOfferShow: String = "special_offer_show"

    /**
     * 尊享专享优惠视频点击
     */
    const val specialOfferVideoClick: String = "special_offer_video_click"

    /**
     * 专享优惠窗外拨号点击
     */
    const val specialOutsideDialCilck: String = "special_outside_dial_cilck"

    /**
     * 专享优惠窗内拨号点击
     */
    const val specialInsideDialCilck: String = "special_inside_dial_cilck"

    // 手机号码快捷登录 -手机号码快捷登录

    /**
     * 手机号码快捷登录过程page
     */
    const val phoneQuickPage: String = "phone_quick_page"

    /**
     * 登录成功点击
     */
    const val phoneQuickClick: String = "phone_quick_click"

    /**
     * 登录输入手机号page
     */
    const val phonePage: String = "phone_page"

    /**
     * 登录输入手机号验证码点击
     */
    const val phoneCodeClick: String = "phone_code_click"

    /**
     * 登录输入手机号下一步点击
     */
    const val phoneNextClick: String = "phone_next_click"

    // 历史用户（本机有使用记录）登录 - 历史用户（本机有使用记录）登录

    /**
     * 登录记录页page
     */
    const val phoneUsedPage: String = "phone_used_page"

    /**
     * 登录记录一次性全部绑定
     */
    const val phoneUsedLoginClick: String = "phone_used_login_click"

    // 视频匹配 - 视频匹配

    /**
     * 视频匹配page
     */
    const val matchvideopage: String = "matchvideopage"

    /**
     * 《聊天弹窗》 退出
     */
    const val macthvideoQuitClick: String = "macthvideo_quit_click"

    /**
     * 聊天弹窗》最小化为小窗/后台
     */
    const val macthvideoBgrunClick: String = "macthvideo_bgrun_click"

    // 人脸拒件 - 全部直接进我的

    /**
     * 人脸拒件 -全部直接进我的
     */
    const val authFacePageClick: String = "auth_face_page_click"

    // 人脸认证 - 全部

    /**
     * 人脸认证page
     */
    const val authRealFacePageShow: String = "auth_real_face_page_show"

    // 照片上传 - 全部直接进我的

    /**
     * 照片上传page(安卓和安全走)
     */
    const val authCardPageShow: String = "auth_card_page_show"

    // 消息首页引导认证弹窗 - 全部

    /**
     * 消息首页引导认证弹窗曝光
     */
    const val authPopupShow: String = "auth_popup_show"

    /**
     * 消息首页引导认证弹窗点击
     */
    const val authPopupGoClick: String = "auth_popup_go_click"

    // 心动故事

    /**
     * 心动故事page
     */
    const val lovestoryPage: String = "lovestory_page"

    // 互送礼弹窗 - 首充档

    /**
     * 互送礼弹窗
     */
    const val reciprocalGiftAlertShow: String = "reciprocal_gift_alert_show"

    // 贵族页面

    /**
     * 进入贵族页面
     */
    const val noblePageShow: String = "noble_page_show"

    /**
     * 心动故事详情page
     */
    const val lovestoryDetailPage: String = "lovestory_detail_page"

    // 家族群聊

    /**
     * 家族群聊page
     */
    const val familychatPage: String = "familychat_page"

    /**
     * 家族群聊创建房间点击
     */
    const val familychatCreateroomClick: String = "familychat_createroom_click"

    // 亲友群聊入口 - 亲友群聊入口

    /**
     * 家族群聊房间列表曝光
     */
    const val familychatRoomlistShow: String = "familychat_roomlist_show"

    // 动态tag列表Page - 动态tag列表Page

    /**
     * 动态tag列表Page
     */
    const val momenttagPage: String = "momenttag_page"

    /**
     *动态tag列表Page点击动态 （ 视图式为闯入）
     */
    const val momenttagDetailPage: String = "momenttag_detail_page"

    /**
     * 聊天页通话点击
     */
    const val chatCallClick: String = "chat_call_click"

    /**
     * 拨号页点击私信
     */
    const val chatCallmsgClick: String = "chat_callmsg_click"


}
