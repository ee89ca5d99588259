package com.zy.gamlib.base.utils;

import android.content.Context;

import java.util.Map;

/**
 * The H5 page paths and the helpers that turn them into full urls and open them. The urls and
 * the building / opening logic live in {@link UrlConfig} (the same helper under its other name);
 * this class gives them the names its callers use.
 */
public class WebUrlHelper extends UrlConfig {

    public static String feedback = FEEDBACK_URL;
    public static String bannerCommunity = COMMUNITY_URL;
    public static String bannerIntegrity = INTEGRITY_URL;
    public static String bannerInvite = INVITE_BANNER_URL;
    public static String television = TELEVISION_URL;
    public static String protocolAgreement = AGREEMENT_URL;
    public static String protocolPrivacy = PRIVACY_URL;
    public static String protocolRecharge = RECHARGE_PROTOCOL_URL;
    public static String protocolMember = MEMBER_PROTOCOL_URL;
    public static String protocolFamilyUser = FAMILY_USER_PROTOCOL_URL;
    public static String realNameAuthentication = REAL_NAME_PROTOCOL_URL;
    public static String withdrawCrystal = WITHDRAW_CRYSTAL_URL;
    public static String withdrawDiamond = WITHDRAW_DIAMOND_URL;
    public static String withdrawRecord = WITHDRAW_RECORD_URL;
    public static String invite = INVITE_URL;
    public static String settingToll = TOLL_SETTING_URL;
    public static String settingGoddessPrivilege = GODDESS_PRIVILEGE_URL;
    public static String useMsgCollect = COLLECT_USE_URL;
    public static String useMsgShare = SHARE_INFO_URL;
    public static String heartbeat = HEARTBEAT_URL;
    public static String liveAnchorUser = ANCHOR_USER_URL;
    public static String levelCharmDetails = CHARM_LEVEL_URL;
    public static String levelRichDetails = RICH_LEVEL_URL;
    public static String familyBonds = FAMILY_BONDS_URL;
    public static String intimacy = INTIMACY_URL;
    public static String crystalExplain = CRYSTAL_EXPLAIN_URL;
    public static String dressShop = DRESS_SHOP_URL;
    public static String nobleProtocolBuy = NOBLE_BUY_PROTOCOL_URL;
    public static String nobleRules = NOBLE_RULES_URL;
    public static String liveListRules = LIVE_LIST_RULES_URL;
    public static String detailsRewards = REWARDS_DETAIL_URL;
    public static String detailsFreeze = FREEZE_DETAIL_URL;
    public static String familyNewUser = FAMILY_NEW_USER_URL;
    public static String familyFishingPk = FAMILY_FISHING_PK_URL;
    public static String chatDetails = CHAT_DETAILS_URL;
    public static String fishingActivity = FISHING_ACTIVITY_URL;
    public static String ranks = RANKS_URL;
    public static String chatMedalRules = MEDAL_RULES_URL;
    public static String chatMedalStarRules = MEDAL_STAR_RULES_URL;
    public static String systemSecurity = SECURITY_CENTER_URL;
    public static String propCenter = PROP_CENTER_URL;
    public static String liveFansRules = FANS_RULES_URL;
    /** Rules of the relationship (affinity / playmate) types. */
    public static String rule = RELATIONSHIP_RULES_URL;
    /** The affinity advantages page, beside the other family relation pages. */
    public static String AFFINITY_ADVANTAGE = "/social-front/index.html#/family/relation/advantage";

    /** The online customer-service page; links to it get the user id appended. */
    public static String onlineChat = CUSTOMER_SERVICE_URL;
    /** The web chat page. */
    public static String webChatUrl = WEB_CHAT_URL;
    /** The old customer-service host; links to it are replaced by the feedback page. */
    public static String KEFU_URL_OLD = "kefu.ikbase.cn/online-chat";

    /** The online customer-service url; callers append the user id. */
    public static String getServiceUrl() {
        return onlineChat;
    }

    /** Full url for an H5 path with appName and channel as its only query. */
    public static String buildBaseUrl(String url) {
        return buildUrl(url);
    }

    /** Full url for an H5 path with appName, channel and toUserId as its query. */
    public static String buildToUserUrl(String url, String toUserId) {
        return buildUrlWithToUserId(url, toUserId);
    }

    /** The query parameters of a url, undecoded, in a new mutable map. */
    public static Map<String, String> parseQuery(String url) {
        return getQueryParameters(url);
    }

    /** Adds the common parameters and opens the page (translucent when "h" is below 1). */
    public static void openWebPage(Context context, String url, String title, String from, Map<String, String> args) {
        openWeb(context, url, title, from, args);
    }

    /** Same as {@link #openWebPage}. */
    public static void openUrl(Context context, String url, String title, String from, Map<String, String> args) {
        openWeb(context, url, title, from, args);
    }
}
