/*
 * Classifies conversation ids by comparing them with fixed string codes, so callers can filter
 * conversations, skip refreshing them, or pick a handler for special ones. Nested classes group
 * the related constant codes. Most predicates compare against string literals, not the ChatStyle
 * constants, so editing a constant does not change what a predicate matches. The single-id checks
 * guard with TextUtils.isEmpty and return false for null or empty input. The filter and refresh
 * overloads call equals or contains on the id directly.
 */
package com.tencent.qcloud.tim.uikit.config;

import android.text.TextUtils;

import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ChatConfigProvider {

    /**
     * 是否是家族房间群
     */
    public static boolean isFamilyMessage(String id){
        // Reads the current group id from the ConversationManagerKit singleton. When that id is
        // null or empty the result is false without touching id, but once it is set, a null id
        // throws NullPointerException.
        String currentGroupId = ConversationManagerKit.getInstance().currentGroupId;
        if(TextUtils.isEmpty(currentGroupId)) return false;
        return id.equals(currentGroupId);

    }
    /**
     * 过滤会话数据
     */
    public static boolean isFilterMessage(ConversationInfo conversationInfo) {
        // True for "0", "-1" through "-8", "-10" and the logged-in user's own id. "-9" is absent,
        // so a conversation with id "-9" returns false here, although isFilterMessage(String)
        // returns true for it.
        return conversationInfo.getId().equals("0") || conversationInfo.getId().equals("-1") || conversationInfo.getId().equals("-2") || conversationInfo.getId().equals("-3")
                || conversationInfo.getId().equals("-4") || conversationInfo.getId().equals("-5") || conversationInfo.getId().equals("-6") || conversationInfo.getId().equals("-7")
                || conversationInfo.getId().equals("-8") || conversationInfo.getId().equals("-10") || conversationInfo.getId().equals(UserInfo.getInstance().getUserId());
    }

    public static boolean isNotNeedRefreshMessage(String id) {
        // Null gives false. It matches "-3" through "-10" and "fullSiteMsg", so "-1", "-2" and "0"
        // are not covered.
        if (id == null) return false;
        return id.equals("-3") || id.equals("-4") || id.equals("-5") || id.equals("-6") || id.equals("-7") || id.equals("-8") || id.equals("-9") || id.equals("-10") || id.equals("fullSiteMsg");
    }

    public static boolean isNotNeedRefreshMessage(List<ConversationInfo> infos) {
        // An absent or empty list counts as needing no refresh.
        if (infos == null || infos.isEmpty()) {
            return true;
        }
        // Only lists shorter than four can pass. For example, ["-3", "-2016"] gives isNum 2, equal
        // to size 2, and returns true. ["-3", "abc"] gives 1 and returns false. Any list of four
        // or more returns false without inspecting ids.
        if(infos.size() < 4){
            int isNum = 0;
            for (ConversationInfo info : infos) {
                // Reads getUserId, not getId, and a null user id throws. The set checked here adds
                // "-2016" and "-2015" to those of the String overload.
                String id = info.getUserId();
                if (id.equals("-3") || id.equals("-4") || id.equals("-5") || id.equals("-6") || id.equals("-7") || id.equals("-8") || id.equals("-9") || id.equals("-10") || id.equals("fullSiteMsg")
                    || id.equals("-2016") || id.equals("-2015")) {
                    isNum ++;
                }
            }

            return isNum == infos.size();

        }else {
            return false;
        }


    }

    /**
     * 是否过滤
     */
    public static boolean isFilterMessage(String userId) {
        // Matches any id containing a hyphen anywhere, such as "-9", "-2016" or "a-b", plus
        // "fullSiteMsg" and the logged-in user's id. A null userId throws NullPointerException.
        return userId.contains("-") || userId.equals("fullSiteMsg") || userId.equals(UserInfo.getInstance().getUserId());
    }

    /**
     * 谁看过我
     */
    public static boolean isWhoSeeMessage(String id) {
        // Checks emptiness first, so null or empty input returns false instead of throwing. The
        // predicates below follow the same pattern, each with one code.
        return !TextUtils.isEmpty(id) && id.equals("-2");
    }

    /**
     * 系统消息
     */
    public static boolean isSystemMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-1");
    }

    /**
     * 今日缘分
     */
    public static boolean isFateMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-3");
    }

    /**
     * 余额不足
     */
    public static boolean isNotMoneyMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-4");
    }

    /**
     * 在线小助手
     */
    public static boolean isOnlineMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-5");
    }

    /**
     * 小助手
     */
    public static boolean isSystemNotifyMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-10");
    }

    /**
     * 动态提醒
     */
    public static boolean isDynamicTipMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-6");
    }

    /**
     * 长期未读
     */
    public static boolean isUnReadMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-7");
    }

    /**
     * 任务完成
     */
    public static boolean isTaskFinishMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("-8");
    }

    /**
     * 消息过滤，过滤掉视频聊天推送
     */
    public static boolean isFilterMessageType(ConversationInfo conversationInfo) {

        // False when there is no last message. Otherwise true whenever
        // CallModel.convert2VideoCallData yields non-null data for the underlying TIM message.
        return conversationInfo.getLastMessage() != null && CallModel.convert2VideoCallData(conversationInfo.getLastMessage().getTimMessage()) != null;
    }

    /**
     * 公告消息
     */
    public static boolean isOfficialMessage(String id) {
        return !TextUtils.isEmpty(id) && id.equals("0");
    }

    /**
     * 公屏消息
     */
    public static boolean isOfflineNotifyMessage(String id) {
        // Matches "-9", the value of ChatStyle.CONVERSATION_OFFLINE_NOTIFY.
        return !TextUtils.isEmpty(id) && id.equals("-9");
    }

    /**
     * 公屏消息
     */
    public static boolean isChatSquare(String id) {
        // "-2016" has no ChatStyle constant. It is the same code that the list overload of
        // isNotNeedRefreshMessage accepts.
        return !TextUtils.isEmpty(id) && id.equals("-2016");
    }


    /**
     * Named forms of the conversation id codes tested above. "-2016" and "-2015" have no entry
     * here.
     */
    public static class ChatStyle {
        public static final String CONVERSATION_SEE_ME = "-2";//谁看过我
        public static final String CONVERSATION_SYSTEM = "-1";  //系统通知
        public static final String CONVERSATION_NOTIFY_BARRAGE = "fullSiteMsg";//用户弹幕通知
        public static final String CONVERSATION_NOTIFY_EVENT = "-10";//小助手通知
        public static final String CONVERSATION_FATE = "-3";//今日缘分
        public static final String CONVERSATION_NOT_MONEY = "-4";//钱不够了
        public static final String CONVERSATION_ONLINE = "-5";//女神上线
        public static final String CONVERSATION_DYNAMIC_TIP = "-6";//动态提醒
        public static final String CONVERSATION_LONGTIME_UNREAD = "-7";//长期未读
        public static final String CONVERSATION_TASK_FINISH = "-8";//任务达成
        public static final String CONVERSATION_OFFLINE_NOTIFY = "-9";//公屏消息
        public static final String CONVERSATION_CUSTOMER = "0";//官方客服
    }

    /**
     * Integer message type codes. The values are neither contiguous nor ordered: 1 to 7 and 22 are
     * private-chat types, while 12, 15 to 17, 19 to 21, 23 and 25 are room messages.
     */
    public static class ChatMessageStyle {
        public static final int MESSAGE_HOME_HI = 1;//搭讪邀请
        public static final int MESSAGE_DYNAMIC_HELLO = 2;//动态打招呼
        public static final int MESSAGE_CHAT_MSG = 3;//聊天信息
        public static final int MESSAGE_ONLINE_MSG = 4;//在线信息
        public static final int MESSAGE_FAST_HI = 5;//快速搭讪
        public static final int MESSAGE_TODAY_FATE = 6;//今日缘分
        public static final int MESSAGE_DYNAMIC_LIKE = 7;//点赞动态
        public static final int MESSAGE_AT_TEXT = 22;//文本@
        //以下为房间内消息类型
        public static final int MSG_TYPE_CHATTER_BOXES = 15;//闲聊小喇叭
        public static final int MSG_TYPE_TRUTH = 12;//真心话  大冒险
        public static final int MSG_TYPE_GIF = 16;//房间礼物
        public static final int MSG_TYPE_GAME = 17;//游戏广播
        public static final int MSG_TYPE_HI = 19;//队长邀请
        public static final int MSG_TYPE_20 = 20;//上麦
        public static final int MSG_TYPE_21 = 21;//下麦
        public static final int MSG_TYPE_23 = 23;//主动闭麦
        public static final int MSG_TYPE_25 = 25;//闭麦

    }
    public static class ChatCallType {
        /**
         * CALL_VOICE is 0, the same value CallConfig.reSet writes into callType.
         */
        public static final int CALL_VOICE = 0;
        public static final int CALL_VIDEO = 1;
    }

    public static class ChatGroupType {
        public static final String GROUP_TYPE_SYSTEM = "system";
        public static final String GROUP_TYPE_SYSTEMTIP = "systemTip";
    }

}
