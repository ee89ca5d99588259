/*
 * Stateless string checks that decide whether an incoming link signal or a timeout should be acted
 * on. All comparisons are null-tolerant, and a null equals only another null.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.service.impl;

public final class LinkInvitationSignalResolver {
    private LinkInvitationSignalResolver() {
    }

    /**
     * A response is dispatched only for the two accepted business tags with type link_res and a
     * sender other than self. Two null ids count as the same sender, so such a response is
     * dropped.
     */
    public static boolean shouldDispatchLinkResponse(String business, String type, String senderId, String selfId) {
        return isSupportedBusiness(business) && "link_res".equals(type) && !equalsValue(senderId, selfId);
    }

    /**
     * A null or empty user never counts as timed out, even when matchOffUserId is also empty.
     */
    public static boolean isPkHeartbeatTimeout(String userId, String matchOffUserId) {
        return !isNullOrEmpty(userId) && equalsValue(userId, matchOffUserId);
    }

    public static boolean shouldForwardTimeout(String userId) {
        return !isNullOrEmpty(userId);
    }

    private static boolean isSupportedBusiness(String business) {
        return "TUIPlayer".equals(business) || "TUIPusher".equals(business);
    }

    private static boolean equalsValue(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    private static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
