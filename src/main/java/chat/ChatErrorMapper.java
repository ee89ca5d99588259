/*
 * Turns a chat error code and server message into a ChatError through one fixed switch. Most known
 * codes get fixed local text and a specific UI action, some keep the server's text, and unlisted
 * codes are sorted by numeric range. Every branch builds its result either directly or through the
 * create and orEmpty helpers below.
 */
package chat;

import com.zy.gamlib.net.UnifiedErrorAction;

public class ChatErrorMapper {
    public static ChatError mapError(int errorCode, String errorMessage) {
        switch (errorCode) {
            case 9:
                return create(errorCode, errorMessage, UnifiedErrorAction.SHOW_RECHARGE_TIP);
            case 10016:
            case 120001:
                // These codes keep the server's own text; orEmpty turns a null message into an
                // empty string, so the text here is never null.
                return new ChatError(errorCode, orEmpty(errorMessage), errorCode, UnifiedErrorAction.KEEP_ORIGINAL_MESSAGE);
            case 20006:
                return create(errorCode, "疑似违规内容，消息发送失败", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 20007:
                return create(errorCode, "您的消息已经发出, 但被对方拒收", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120015:
                return new ChatError(errorCode, orEmpty(errorMessage), errorCode, UnifiedErrorAction.SHOW_COMMUNITY_CONVENTION_TIP);
            case 120002:
                return create(errorCode, "您的消息已经发出, 但被对方拒收", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120003:
                return create(errorCode, "消息发送失败，您多次违规已被禁言", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120004:
                return create(errorCode, "消息发送失败，今日消息数已达上限，如有疑问请联系在线客服", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120005:
                return create(errorCode, "亲密度不足0.8，不能发图片", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120007:
                return create(errorCode, "认识初期不够熟悉，亲密度达100°C后可发送联系方式。这是为防范黑灰产引流采取的合规策略，相关请阅读《防骗公告》\n\n建议发起视频，查看对方真实情况。视频中平台不会以任何形式屏蔽您的声音~", UnifiedErrorAction.SHOW_CONTACT_LIMIT_TIP);
            case 120009:
                return create(errorCode, "请先完成认证", UnifiedErrorAction.NEED_REAL_NAME);
            case 120010:
                return create(errorCode, "对方已开启防骚扰功能，无法主动发送消息", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120011:
                return create(errorCode, "请打开开关再试", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120012:
                return create(errorCode, "字数需不少于4个字，有效的回复，得到回复的几率会更大哦~", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120013:
                return create(errorCode, "对方用户版本过低，消息发送失败", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120014:
                return create(errorCode, "你已被对方拉黑，无法发送消息", UnifiedErrorAction.SHOW_COMMON_TIP);
            case 120006:
                // Like code 9, this branch passes errorMessage to create without orEmpty, so a
                // null message stays null in the result.
                return create(errorCode, errorMessage, UnifiedErrorAction.SHOW_RECHARGE_TIP);
            case 120210:
            case 120211:
            case 120212:
            case 120213:
            case 120214:
            case 120215:
            case 120216:
            case 120217:
                // Codes 120210 through 120217 all share FORWARD_ONLY and keep the server text.
                return new ChatError(errorCode, orEmpty(errorMessage), errorCode, UnifiedErrorAction.FORWARD_ONLY);
            case 120008:
                return create(errorCode, "该账号已经注销", UnifiedErrorAction.ACCOUNT_CANCELED);
            default:
                // Unlisted codes inside 120001..130000 still get a common tip with the server
                // text, e.g. 125000 maps to SHOW_COMMON_TIP; anything outside, e.g. 500, ends with
                // NONE and serverCode 0.
                if (errorCode >= 120001 && errorCode <= 130000) {
                    return new ChatError(errorCode, orEmpty(errorMessage), errorCode, UnifiedErrorAction.SHOW_COMMON_TIP);
                }
                return new ChatError(errorCode, orEmpty(errorMessage), 0, UnifiedErrorAction.NONE);
        }
    }

    /**
     * Uses the same number for both code and serverCode, so errors built here report serverCode 0
     * only when the input code is 0.
     */
    public static ChatError create(int serverCode, String message, UnifiedErrorAction action) {
        return new ChatError(serverCode, message, serverCode, action);
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
