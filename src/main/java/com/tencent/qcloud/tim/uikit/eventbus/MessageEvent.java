/*
 * Carries one notification as an integer type code, picked from the constants below, plus an
 * optional payload. Each constructor fills at most one payload slot: an int, a String or an
 * Object. The slots it does not fill keep their Java defaults of 0 or null. The type and the int
 * and String payloads are fixed once the event is built. Only the Object payload and the isUsed
 * flag can change afterwards, and that change is seen by every holder of the same instance.
 */
package com.tencent.qcloud.tim.uikit.eventbus;

public class MessageEvent {
    /**
     * Receivers identify an event only by comparing getType() with these constants, so every value
     * must stay distinct. The numbers are not declared in order: HOME_LIKE is 0 but sits after 5,
     * and 99 is declared before 98. Check the whole list, not just the last line, before choosing
     * a value for a new code.
     */
    public static final int RECHARGE = 1;
    public static final int REFRESH_CONVERSATION = 2;
    public static final int OPEN_REPORT = 3;
    public static final int OPEN_RECHARGE = 4;
    public static final int UPDATE_CLOSE = 5;
    public static final int HOME_LIKE = 0;
    public static final int UPDATE_SYSTEM_NUM = 7;
    public static final int PHONE_BING_SUCCESS = 8;
    public static final int UPDATE_WHO_SEE_NUM = 9;
    public static final int BACK_TO_CONVERSATION = 10;
    public static final int CLOSE_CALL = 11;
    public static final int UPDATE_MINE_DATA = 12;
    public static final int REFRESH_CONVERSATION_NOT_DATA = 13;
    public static final int REFRESH_CONVERSATION_FAIL = 14;
    public static final int REFRESH_CONVERSATION_SUCCESS = 15;
    public static final int UPDATE_VIDEO_SWITCH = 16;
    public static final int WX_LOGIN_CANCEL = 17;
    public static final int REAL_NAME_SUCCESS = 18;
    public static final int CLOSE_CHAT = 19;
    public static final int NET_WORK_CONNECTION = 20;
    public static final int UPDATE_FRIENDS_DYNAMIC = 21;
    public static final int UPDATE_CLOSE_FRIENDS = 22;
    public static final int SELECT_HOME = 23;
    public static final int SELECT_MESSAGE = 24;
    public static final int FAKE_VIDEO_CLOSE = 25;
    public static final int FAKE_VIDEO_LOOP = 26;
    public static final int REFRESH_HOME_DATA = 27;
    public static final int REFRESH_DYNAMIC_DATA = 28;
    public static final int REFRESH_FAST_MESSAGE = 29;
    public static final int VIOLATION_WARNNING_MESSAGE = 30;
    public static final int REFRESH_REMARK_MESSAGE = 31;
    public static final int REFRESH_FATE_VIEW_STATE = 32;
    public static final int REFRESH_FATE_SUCCESS = 33;
    public static final int REFRESH_FATE_FACE = 34;
    public static final int REFRESH_FATE_LIST = 35;
    public static final int REFRESH_VIDEO_OPEN = 36;
    public static final int REFRESH_FATE_VIEW_HIDE = 37;
    public static final int REFRESH_CONVERSATION_NOACCOUNT = 38;
    public static final int HANGUP_CALL = 39;
    public static final int REFRESH_PROFILE_TASK = 40;
    public static final int HOME_SELECT_AGE = 41;
    public static final int HOME_SCROLL_TOP = 42;
    public static final int HOME_SHOW_BLING_BOX = 43;
    public static final int CLEAR_HISTORY_CONVERSATION = 44;
    public static final int CLEAR_UNREAD_CONVERSATION = 45;
    public static final int REFRESH_UNREAD_COUNT = 46;
    public static final int REFRESH_ONLINE_STATUS = 47;
    public static final int NOT_MONEY_TIP = 48;
    public static final int OPEN_CUSTOMER = 49;
    public static final int OPEN_CALL_SETTING = 50;
    public static final int UPDATE_CALL_RECORD_DOT = 51;
    public static final int SINGLE_OUT_DIALOG = 52;
    public static final int REFRESH_CALL_RECORD = 53;
    public static final int REFRESH_LIKE_STATUS = 54;
    public static final int REFRESH_LOGIN_STATE = 55;
    public static final int SHOW_ANNOUNCEMENT = 56;
    public static final int REFRESH_UNREAD_NUM = 57;
    public static final int REFRESH_ANNOUNCEMENT = 58;
    public static final int CALL_VIDEO = 59;
    public static final int CLOSE_FATE_PAGER = 60;
    public static final int REFRESH_UNREAD_LOOP = 61;
    public static final int REFRESH_USER_DETAIL = 62;
    public static final int JUMP_TO_FRIEND = 63;
    public static final int OPEN_PERMISSION_SUCCESS = 64;
    public static final int LOGOUT_FATE_MATCH = 65;
    public static final int BACK_KEY_EVENT = 66;//返回事件
    public static final int RECEIVED_VIP = 67;
    public static final int PULL_RECHARGE = 68;//拉去充值列表
    public static final int REFRESH_VIDEO_DATA = 69;
    public static final int SIGN_IN_SUCCESS = 70;
    public static final int BIND_INVITE_CODE_SUCCESS = 71;
    public static final int BIND_WX_SUCCESS = 72;
    public static final int HOME_BEGINNER_GUIDE = 73;
    public static final int STATS_SAY_HI = 74;
    public static final int REFRESH_DATA_DEGREE = 75;
    public static final int REFRESH_GIVE_LIKE = 76;
    public static final int OPEN_WEBVIEW = 77;
    public static final int REFRESH_LOVE_STORY = 78;
    public static final int REFRESH_DYNAMIC_TIP = 79;
    public static final int REFRESH_BLESS_COUNT = 80;
    public static final int REFRESH_UNREAD_CONVERSATION = 81;
    public static final int SYNC_CONVERSATION_SUCCESS = 82;
    public static final int REFRESH_DYNAMIC_CENTER_DATA = 83;
    public static final int GONE_NEXT = 84;
    public static final int HOME_USER_FILTER = 85;
    public static final int REFRESH_HOME_BANNER = 86;
    public static final int MESSAGE_AUTO_CLEAR = 87;
    public static final int REFRESH_UNREAD_LOOP_All = 88;
    public static final int AUDIO_CLICK = 89;
    public static final int CHANGE_CONVERSATION_SORT = 90;
    public static final int POS_UNREAD_MESSAGE = 91;
    public static final int CHANGE_CONVERSATION_SORT_TIME = 92;//按时间排序
    public static final int NOTIFY_MSG_VIEW = 93;//来新消息了
    public static final int NOTIFY_CONVERSATION_TIME = 94;//只更新最后一条时间
    public static final int SELECT_LIVE = 95;//切换到直播
    public static final int SHOW_LIVE_GIFT_PANEL = 96;//直播界面显示礼物面板
    public static final int CLOSE_LIVE = 97;//关闭直播界面
    public static final int SHOW_LIVE_FLOAT = 99; //显示直播小窗
    public static final int SHOW_LIVE_MESSAGE_KEYBOARD = 98;//显示直播消息弹窗
    public static final int SHOW_LIVE_BAN = 100;//显示开播配置禁
    public static final int UPDATE_FLOWER_GIFT_NUMBER = 101;//更新鲜花礼物数量
    public static final int REFRESH_LIVE_TASK = 102;//直播中刷新任务
    public static final int CHANGE_VIDEO_VIEW = 103;//切换画中画或全屏
    public static final int HIDE_MESSAGE_LOOP_VIEW = 104;//隐藏消息轮播
    public static final int REFRESH_LIVE_LOOP_VIEW = 105;//刷新消息轮播

    public static final int SHARE_LIVE_ROOM = 106;//分享直播间

    public static final int GET_VIP_TASK_SUCCESS = 107;//获取vip礼包成功
    public static final int LOGGING_OUT_DIALOG = 108;//注销成功新开一个登录界面

    public static final int OPEN_RED_PACK = 109;
    public static final int FAMILY_RECEIVE_GIFT_MSG = 110;//接收家族礼物消息
    public static final int OPEN_FAMILY_MANAGER_DATA = 111;
    public static final int FAMILY_DONT_EXIST = 112;//家族不存在
    public static final int FAMILY_SEND_MESSAGE = 113;//家族发的消息（用来跳条进入详情)
    public static final int FAMILY_INVITE_USER_JOIN = 114;//邀请用户加入群聊
    public static final int FAMILY_JUMP_TO_FAMILY_DATA_PAGE = 115;//进入家族资料编辑页面
    public static final int FAMILY_SEND_GIFT = 116;//打开送礼物弹窗
    public static final int FAMILY_SEND_RED_PACKET = 117;//打开发布家族红包弹窗
    public static final int FAMILY_MANAGER_CENTER = 118;//打开家族成员管理的弹窗
    public static final int FAMILY_IS_NOT_EXTST = 119;//家族不存在或已解散
    public static final int FAMILY_CP_INVITE = 120;//家族CP邀请

    public static final int FAMILY_SYSTEM_TO_WEB = 121;//家族CP系统消息跳转web

    public static final int FAMILY_CP_STATE = 122;//家族CP成功或失败

    public static final int FAMILY_PLAY_MP4 = 123;//本地播放mp4接收事件

    public static final int CLOSE_SPLASH_ACTIVITY = 124;//关闭闪屏页

    public static final int USER_BANNER_DELETE_RECORD = 125;
    public static final int USER_BANNER_DELETE_CHAT_RECORD = 126;
    public static final int HIDE_HOME_TASK_TAG = 127;//隐藏首页任务弹窗提醒
    public static final int LOCATION_UPDATE = 128;//定位发生改变;

    /**
     * This number is not used by any other event code, so a receiver switching on type can tell
     * it apart.
     */
    public static final int RECHARGE_VOUCHER_ID = 195;
    /**
     * This value lies far outside the small range that most codes use. New codes that keep
     * counting up from 185 will not reach it for a very long time, but it still counts when
     * checking that a value is unique.
     */
    public static final int RECHARGE_TRANSACTION = 13520563;
    public static final int LEVEL_UP_SUCCESS = 129;//等级上升
    public static final int ALIPAY_OPEN_NOBLE = 130;//支付宝开通贵族
    public static final int NOBLE_ENTRANCE_EFFECT = 131;//贵族入场效果
    public static final int NOBLE_DANMU_MESSAGE = 132;//贵族弹幕
    public static final int NOTIFY_GIFT_PANEL = 133;//刷新直播间礼物面板
    public static final int LEVEL_UP_SUCCESS_LIVE = 134;//等级上升(直播间)
    public static final int MESSAGE_ANNOUCEMENT_DIALOG = 135;//消息公告弹窗
    public static final int MESSAGE_VIDEO_COVER_PAGE = 136;//视频封面页面
    public static final int MESSAGE_AVATAR_UPLOAD_DIALOG = 137;//上传头像弹窗
    public static final int MESSAGE_FATE_MATCH_RESULT = 138;
    public static final int MESSAGE_RECHARGE_WINDOW_CLOSE = 139;//直播间关闭弹窗
    public static final int MESSAGE_GIFT = 140;//礼物消息
    public static final int REFRESH_LIVE_GIFT = 141;//刷新直播间礼物
    public static final int REFRESH_CHAT_FREE_BAG = 142;//刷新免费礼物弹窗
    public static final int MESSAGE_EVENT_FAMILY_GITF_NOTIFY = 143;// 家族对面拼送礼 会话页提示显示动画
    public static final int MESSAGE_REFRESH_CONVERSATION_TOP = 144;// 会话页置顶顺序调整
    public static final int MESSAGE_BACK_USER_RECHARGE = 145;//打开用户回流充值弹窗
    public static final int NOTIFY_GIFT_PANEL_V2 = 146;//刷新直播间礼物面板
    public static final int NOTIFY_GIF_EMOTICON_REFRESH = 147;//刷新动图表情
    public static final int NOTIFY_GIF_EMOTICON_DELETER_ALERT = 148;//动图表情表情包对应表情被删除（它可能被多了哥表情包引用）
    public static final int NOTIFY_GIFT_PANEL_V3 = 149; // 送礼面板界面刷新
    public static final int NEED_REAL_NAME_DIALOG = 150; // 需要实名认证
    public static final int LEVEL_UP_SUCCESS_PARTY = 151; //等级上升
    public static final int REFRESH_MY_HIDDEN_USER_LIST = 152; //刷新视频会议隐藏的用户
    public static final int SELECT_ROOM_PARTY = 153; //打开了聊天室

    public static final int REFRESH_AFFINITY_LIST = 154; //亲密度页面刷新
    public static final int REFRESH_PLAYMATE_LIST = 155;
    public static final int FAMILY_IR_DIALOG = 156; //家族IR提醒弹窗
    public static final int MESSAGE_LOVE_DIARY = 157; //情侣日记弹窗
    public static final int MESSAGE_PLAY_MP4 = 158; //播放mp4
    public static final int REFRESH_GRATIA_LIST = 159; //刷新奉承榜

    public static final int SHARE_ACTIVITY = 160; //分享活动

    public static final int CLOSE_MINI_GAME_ACTIVITY = 161; //关闭小游戏

    public static final int CALL_FLOAT_BALL = 162; //打开语音通话悬浮球

    public static final int CALL_SUCCESS = 163; //打开外部成功

    public static final int CALL_FAIL = 164; //打开外部失败

    public static final int SELECT_MINE = 165; //切换我的tab上报埋点

    public static final int MESSAGE_INTRODUCE_UPDATE = 166; //作品图更新

    public static final int SELECT_LIVE_INNER = 167; //直播间切换到消息tab

    public static final int SELECT_VIDEO_INNER = 168; //视频间切换到消息tab

    public static final int UPDATE_FATE_STATE = 169;
    public static final int TCAudioCallActivity_HANGUP_CALL = 170;

    public static final int SELECT_DISCOVERY = 171;
    public static final int CONVERSATION_RESET = 172; //会话页去除提示框

    public static final int CHANGE_CONVERSATION_SORT_NOTOAST = 173; //按照最新时间排序,不显示toast提示框弹窗

    public static final int SELECT_GRATIA = 174; //切换到奉承榜

    public static final int SELECT_BEAUTY = 175; //切换到美颜
    public static final int UPDATE_CONVERSATION_ITEM_STATUS = 176; // 更新会话状态
    public static final int REMOVE_CONVERSATION_UPDATE_EVENT = 177; // 更新会话状态清空数据


    public static final int NET_WORK_DISCONNECTION = 178;
    // 回流用户-刷新首充礼包数据
    public static final int BACK_TO_FIRST_RECHARGE_GIFT = 179; //回流用户首页首充弹窗

    // 电视事件中心-刷新电视端事件中心数据
    public static final int REFRESH_TV_EVENTS = 180;

    public static final int KICKED_FAMILY = 181;

    public static final int SHOW_HALL_OF_FAME_DIALOG = 182;

    public static final int SHOW_GROUP_BUY_DIALOG = 183;
    public static final int UPDATE_CONVERSATION_LIST_STATUS = 184;

    public static final int UPDATE_CONVERSATION_STATUS = 185;
    /*event对应的值的类型*/
    private int intValue;//整型类型
    private String stringValue;//字符串类型
    private Object objValue;//对象类型
    /*event的类型*/
    private int type;
    /**
     * Starts as false and changes only through setUsed. A receiver can set it so that later
     * readers of the same instance see the event as already handled.
     */
    private boolean isUsed;

    /**
     * Only the int slot is filled, and stringValue and objValue stay null. For example, new
     * MessageEvent(REFRESH_UNREAD_COUNT, 3) gives getIntValue() 3, getStringValue() null and
     * getObjValue() null.
     */
    public MessageEvent(int type, int intValue) {
        this.type = type;
        this.intValue = intValue;
    }

    /**
     * Only the string slot is filled, so intValue stays 0 and objValue stays null. A bare null
     * argument resolves to this constructor, because String is more specific than Object and int
     * cannot take null. The result then carries no payload at all, the same as the single-argument
     * constructor.
     */
    public MessageEvent(int type, String stringValue) {
        this.type = type;
        this.stringValue = stringValue;
    }

    /**
     * Reports the flag last set by setUsed on this instance, or false if it was never set.
     */
    public boolean isUsed() {
        return isUsed;
    }

    /**
     * Only the flag is written. The type and payloads do not change, so a used event can still be
     * read in full.
     */
    public void setUsed(boolean used) {
        isUsed = used;
    }

    /**
     * Only the object slot is filled, and intValue stays 0. A boxed Integer argument lands here
     * and not in the int constructor, since Java picks overloads by subtyping before it tries
     * unboxing. In that case getIntValue() returns 0 and the number is read back through
     * getObjValue().
     */
    public MessageEvent(int type, Object objValue) {
        this.type = type;
        this.objValue = objValue;
    }

    /**
     * Builds an event with no payload. getIntValue() gives 0 and both getStringValue() and
     * getObjValue() give null.
     */
    public MessageEvent(int type) {
        this.type = type;
    }

    /**
     * Gives 0 for any event not built with the int constructor. An explicit payload of 0 therefore
     * looks the same as no int payload, so the type has to tell a receiver which slot to read.
     */
    public int getIntValue() {
        return intValue;
    }

    /**
     * Returns null unless the Object constructor or setObjValue supplied a value. It returns the
     * same reference that was stored, so changes to that object are seen by the sender and by
     * every receiver.
     */
    public Object getObjValue() {
        return objValue;
    }

    /**
     * Replaces the object slot on this instance for every holder of it. It leaves the int and
     * string slots alone, so an event can end up carrying two kinds of payload at once.
     */
    public void setObjValue(Object obj) {
        this.objValue = obj;
    }

    /**
     * Returns null unless the String constructor was used with a non-null value.
     */
    public String getStringValue() {
        return stringValue;
    }

    /**
     * Set once by the constructor. Receivers compare it with the constants above to decide which
     * payload getter holds meaningful data.
     */
    public int getType() {
        return type;
    }
}
