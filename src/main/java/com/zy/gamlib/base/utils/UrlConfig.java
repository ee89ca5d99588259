/*
 * Holds web page paths, mostly relative routes under /social-front/index.html#, plus two absolute
 * service links, together with the helpers that turn them into loadable urls. The build* methods
 * and appendCommonParams put the value of AppConfig.INSTANCE.getDeviceId() in front of any url not
 * starting with "http", and add appName and channel values from AppUtils and ChannelHelper.
 * openWeb merges the url's own query with a caller map, adds app ids, and starts WebActivity or,
 * when h is below 1.0, TranslucentWebActivity. Every field is a public non-final static, so
 * callers read its current value.
 */
package com.zy.gamlib.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.AppUtils;
import com.pelsatec.network.AppConfig;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.web.TranslucentWebActivity;
import com.zy.gamlib.web.WebActivity;

import app.channel.ChannelHelper;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A route that carries its own query, such as ?bar=hide or ?h=0.9999, is handled differently by
 * each helper: buildUrl and its variants cut everything from the first '?', appendCommonParams
 * keeps it and adds '&', and openWeb reads h only from a full http or https url.
 */
public class UrlConfig {
    /**
     * 反馈
     */
    public static String FEEDBACK_URL = "/social-front/index.html#/feedback";
    /**
     * 社区规范
     */
    public static String COMMUNITY_URL = "/social-front/index.html#/banner/community";
    /**
     * 诚信守则
     */
    public static String INTEGRITY_URL = "/social-front/index.html#/banner/integrity";
    /**
     * 直播电视
     */
    public static String TELEVISION_URL = "/social-front/index.html#/television/v1";
    /**
     * 服务条款
     */
    public static String AGREEMENT_URL = "/social-front/index.html#/protocol/agreement";
    /**
     * 隐私权政策
     */
    public static String PRIVACY_URL = "/social-front/index.html#/protocol/privacy";
    /**
     * 充值协议
     */
    public static String RECHARGE_PROTOCOL_URL = "/social-front/index.html#/protocol/recharge";
    /**
     * 领券中心
     */
    public static String VOUCHER_URL = "/social-front/index.html#/voucher";
    /**
     * 应用权限
     */
    public static String PERMISSION_URL = "/social-front/index.html#/banner/permission";
    /**
     * 抽奖
     */
    public static String LOTTERY_URL = "/social-front/index.html#/acticvty/lottery";
    /**
     * 会员协议
     */
    public static String MEMBER_PROTOCOL_URL = "/social-front/index.html#/protocol/member";
    /**
     * 水晶提现
     */
    public static String WITHDRAW_CRYSTAL_URL = "/social-front/index.html#/withdraw/crystal?bar=hide";
    /**
     * 钻石提现
     */

    public static String WITHDRAW_DIAMOND_URL = "/social-front/index.html#/withdraw/diamond";
    /**
     * h5 邀请
     */

    public static String INVITE_URL = "/social-front/index.html#/invite";
    /**
     * toll
     */

    public static String TOLL_SETTING_URL = "/social-front/index.html#/setting/toll";
    /**
     * goddess
     */

    public static String GODDESS_PRIVILEGE_URL = "/social-front/index.html#/setting/goddess/privilege";

    public static String COLLECT_USE_URL = "/social-front/index.html#/useMsg/collectUse";

    public static String SHARE_INFO_URL = "/social-front/index.html#/useMsg/share";
    /**
     * 家族用户  协议
     */
    public static String FAMILY_USER_PROTOCOL_URL = "/social-front/index.html#/protocol/famliy/user";
    /**
     * 用户介绍
     */
    public static String USER_INTRODUCE_URL = "/social-front/index.html#/user/introduce";
    /**
     * cp故事
     */
    public static String CP_STORY_PROTOCOL_URL = "/social-front/index.html#/protocol/telraRel";

    public static String LIVE_DEBUT_PROTOCOL_URL = "/social-front/index.html#/protocol/live/debut";

    public static String HEARTBEAT_URL = "/social-front/index.html#/heartbeat";
    /**
     * 主播声明
     */
    public static String ANCHOR_USER_URL = "/social-front/index.html#/live/anchor/user";

    /**
     * 魅力等级
     */
    public static String CHARM_LEVEL_URL = "/social-front/index.html#/level/charm/details?bar=hide";

    /**
     * 财富等级
     */
    public static String RICH_LEVEL_URL = "/social-front/index.html#/level/rich/details?bar=hide";

    /**
     * 亲密度
     */
    public static String FAMILY_BONDS_URL = "/social-front/index.html#/family/relation/bonds?h=0.9999";

    public static String INTIMACY_URL = "/social-front/index.html#/intimacy";
    /**
     * 晶体说明
     */
    public static String CRYSTAL_EXPLAIN_URL = "/social-front/index.html#/crystal/explain";
    /**
     * 装扮商城
     */
    public static String DRESS_SHOP_URL = "/social-front/index.html#/dress/shop?bar=hide";
    /**
     * 贵族购买协议
     */
    public static String NOBLE_BUY_PROTOCOL_URL = "/social-front/index.html#/noble/protocol/buy";
    /**
     * 贵族规则
     */
    public static String NOBLE_RULES_URL = "/social-front/index.html#/noble/rules";

    public static String LIVE_LIST_RULES_URL = "/social-front/index.html#/live/list/rules";
    /**
     * 我的收益
     */
    public static String REWARDS_DETAIL_URL = "/social-front/index.html#/details/rewards?bar=hide";

    public static String FAMILY_NEW_USER_URL = "/social-front/index.html#/family/new/user";
    /**
     * 家族钓鱼赛
     */
    public static String FAMILY_FISHING_PK_URL = "/social-front/index.html#/family/fishingPK";
    /**
     * 聊天规则
     */
    public static String CHAT_RULES_URL = "/social-front/index.html#/chat/rules";

    /**
     * 聊天详情
     */
    public static String CHAT_DETAILS_URL = "/social-front/index.html#/chat/details";

    /**
     * 关系规则页面
     */
    public static String RELATIONSHIP_RULES_URL = "/social-front/index.html#/relationship/rules";


    /**
     * 钓鱼活动
     */
    public static String FISHING_ACTIVITY_URL = "/social-front/index.html#/activity/fishing?h=0.9999";

    /**
     * 提现记录
     */
    public static String WITHDRAW_RECORD_URL = "/social-front/index.html#/withdraw/record";

    /**
     * 冻结明细
     */
    public static String FREEZE_DETAIL_URL = "/social-front/index.html#/details/freeze";

    /**
     * 排行榜
     */
    public static String RANKS_URL = "/social-front/index.html#/ranks";


    /**
     * 勋章规则
     */
    public static String MEDAL_RULES_URL = "/social-front/index.html#/chat/medal/rules?bar=hide";

    /**
     * 勋章星级规则
     */
    public static String MEDAL_STAR_RULES_URL = "/social-front/index.html#/chat/medal/star/rules?bar=hide";

    /**
     * 实名认证协议
     */
    public static String REAL_NAME_PROTOCOL_URL = "/social-front/index.html#/protocol/realNameAuthentication";
    /**
     * 安全中心
     */
    public static String SECURITY_CENTER_URL = "/social-front/index.html#/system/security?bar=hide";
    /**
     * 道具中心
     */
    public static String PROP_CENTER_URL = "/social-front/index.html#/propCenter?bar=hide";

    /**
     * The one route here outside /social-front/index.html and without a '#' route.
     */
    public static String LIVE_SHARE_URL = "/share/live/index.html";

    public static String FANS_RULES_URL = "/social-front/index.html#/live/fans/rules";

    public static String INVITE_BANNER_URL = "/social-front/index.html#/banner/invite";
    /**
     * 在线客服
     */
    public static String CUSTOMER_SERVICE_URL = "https://support.example/online-chat/index.html";
    /**
     * 网页聊天
     */

    public static String WEB_CHAT_URL = "https://webchat.example/phone_webChat.html";

    /**
     * Returns the current value of the mutable WEB_CHAT_URL field.
     */
    public static String getWebChatUrl() {
        return WEB_CHAT_URL;
    }


    /**
     * Adds '?' or '&' depending on whether a query exists, then each entry as key=value& without
     * URL encoding, and ends with appName and channel, which take up the last '&'. Example:
     * "p?x=1" with {k=v} gives "p?x=1&k=v&appName=A&channel=C". A null url, or a null or empty
     * map, returns the url as given, without appName or channel.
     */
    public static String appendParams(String url, Map<String, String> params) {//获取h5地址的公共参数
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        if (url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey())
                    .append("=").append(entry.getValue())
                    .append("&");
        }

        sb.append(String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelHelper.getChannel(BaseApplication.application)));
        String url2 = sb.toString();
        return url2;
    }

    /**
     * Parses the text after the first '?'. Each pair splits at its first '=', pairs without '='
     * are skipped, values are not decoded, and a repeated key keeps its last value. Example:
     * "p?a=1&b&c=x=y" gives {a=1, c=x=y}. A null url, no '?', or a '?' as the last character gives
     * an empty map.
     */
    public static Map<String, String> getQueryParameters(String url) {
        Map<String, String> queryParameters = new HashMap<>();
        if (url == null) return queryParameters;
        int queryStart = url.indexOf('?');
        if (queryStart == -1 || queryStart >= url.length() - 1) {
            return queryParameters;
        }
        String queryString = url.substring(queryStart + 1);
        String[] pairs = queryString.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                queryParameters.put(keyValue[0], keyValue[1]);
            }
        }
        return queryParameters;
    }

    /**
     * 拼接公共参数
     */
    public static String buildUrlWithToUserId(String url, String toUserId) {
        String p_data = String.format("appName=%s&channel=%s&toUserId=%s", AppUtils.getAppName(), ChannelHelper.getChannel(BaseApplication.application), toUserId);
        // startsWith("http") also matches https urls, so only other urls receive the prefix.
        if (!url.startsWith("http"))
            url = AppConfig.INSTANCE.getDeviceId() + url;
        String new_url;
        // Any existing query is dropped: everything from the first '?' on is replaced by appName,
        // channel and toUserId.
        if (url.contains("?")) {
            new_url = url.substring(0, url.indexOf("?"));
        } else {
            new_url = url;
        }
        return new_url + "?" + p_data;

    }

    /**
     * 拼接公共参数并打开网页
     */
    public static void openWeb(Context context, String url, String title, String titleMode, Map<String, String> appendMap) {
        if (TextUtils.isEmpty(url))
            return;
        // appendMap must be non-null and writable. It first receives the url's query pairs, but
        // only for http or https urls, then appName, channel, myUid and uid, which overwrite any
        // caller entries with those keys.
        extractQueryParams(url, appendMap);
        String new_url;
        // Unlike the build methods, nothing is put in front of a relative url here.
        if (url.contains("?")) {
            new_url = url.substring(0, url.indexOf("?"));
        } else {
            new_url = url;
        }
        StringBuilder sb = new StringBuilder(new_url);
        sb.append("?");
        appendMap.put("appName", AppUtils.getAppName());
        appendMap.put("channel", ChannelHelper.getChannel(BaseApplication.application));
        appendMap.put("myUid",BaseApplication.application.getAppId());
        appendMap.put("uid",BaseApplication.application.getAppId());
        for (Map.Entry<String, String> entry : appendMap.entrySet())
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        // Removes the final '&'; the map holds at least four entries by this point, so there is
        // always one to remove.
        sb.deleteCharAt(sb.length() - 1);
        // h comes from the url's query or from the caller map, with 1.0f given as the default.
        // Example: FAMILY_BONDS_URL passed as a full https url carries h=0.9999, which is below
        // 1.0, so the page opens in TranslucentWebActivity at that height.
        float h = CommonUtils.toFloat(appendMap.get("h"), 1.0f);
        if (h < 1.0f) {
            TranslucentWebActivity.startWithHeight(context, sb.toString(), title, h, titleMode);
        } else {
            WebActivity.startWithSourceAndColor(context, sb.toString(), title, titleMode, null);
        }
    }


    /**
     * 拼接公共参数
     */
    public static String buildEncodedUrl(String url, String giftProductId, String productId, String adTranceId) {
        // Joins the app name, channel and the three ids with '_' after a literal "appName=", then
        // Base64-encodes the whole string and uses it as the entire query, dropping any existing
        // one. Example: A, C, 1, 2, 3 encode "appName=A_C_1_2_3". The standard Base64 alphabet
        // applies, so the query can contain '+', '/' and '=' padding.
        String p_data = "appName=" + AppUtils.getAppName() + "_" + ChannelHelper.getChannel(BaseApplication.application) + "_" + giftProductId + "_" + productId
                + "_" + adTranceId;
        String encode = new StringBuffer().append(p_data).toString();
        // Base64.NO_WRAP keeps line breaks and the trailing newline out of the returned url.
        encode = Base64.encodeToString(encode.getBytes(), Base64.NO_WRAP);
        if (!url.startsWith("http"))
            url = AppConfig.INSTANCE.getDeviceId() + url;
        String new_url;
        if (url.contains("?")) {
            new_url = url.substring(0, url.indexOf("?"));
        } else {
            new_url = url;
        }
        return new_url + "?" + encode;
    }

    /**
     * 拼接公共参数
     *
     */
    @Deprecated
    public static String buildUrl(String url) {
        String p_data = String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelHelper.getChannel(BaseApplication.application));
        if (!url.startsWith("http"))
            url = AppConfig.INSTANCE.getDeviceId() + url;
        String new_url;
        // Keeps only the part before the first '?'. Example: CHARM_LEVEL_URL becomes the prefix
        // followed by "/social-front/index.html#/level/charm/details?appName=A&channel=C", without
        // bar=hide.
        if (url.contains("?")) {
            new_url = url.substring(0, url.indexOf("?"));
        } else {
            new_url = url;
        }
        return new_url + "?" + p_data;
    }

    /**
     * 拼接公共参数
     */
    public static String buildUrlWithBrand(String url, String brand) {
        //brand	品牌名称，使用标签使用，xiaomi、huawei、oppo、vivo、samsung……
        String p_data = String.format("appName=%s&channel=%s&brand=%s", AppUtils.getAppName(), ChannelHelper.getChannel(BaseApplication.application), brand);
        if (!url.startsWith("http"))
            url = AppConfig.INSTANCE.getDeviceId() + url;
        String new_url;
        if (url.contains("?")) {
            new_url = url.substring(0, url.indexOf("?"));
        } else {
            new_url = url;
        }
        return new_url + "?" + p_data;

    }


    /**
     * 拼接公共参数
     */
    public static String buildUrlWithVoucher(String url, int voucherId) {
        //voucherId 优惠券ID
        String p_data = String.format("appName=%s&channel=%s&voucherId=%d", AppUtils.getAppName(), ChannelHelper.getChannel(BaseApplication.application), voucherId);
        // Same prefix and query replacement as buildUrl, with voucherId added as a decimal
        // integer.
        if (!url.startsWith("http"))
            url = AppConfig.INSTANCE.getDeviceId() + url;
        String new_url;
        if (url.contains("?")) {
            new_url = url.substring(0, url.indexOf("?"));
        } else {
            new_url = url;
        }
        return new_url + "?" + p_data;

    }

    /**
     * 拼接公共参数
     */
    public static String appendCommonParams(String url) {
        String p_data = String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelHelper.getChannel(BaseApplication.application));
        if (!url.startsWith("http"))
            url = AppConfig.INSTANCE.getDeviceId() + url;
        if (url.contains("?")) {
            if (url.endsWith("&") || url.endsWith("?")) {
                url += p_data;
            } else {
                url += "&" + p_data;
            }
        } else {
            url += "?" + p_data;
        }
        return url;
    }

    /**
     * 从网址中截取查询字符串
     *
     */
    public static Map<String, String> extractQueryParams(String url, Map<String, String> queryString) {
        // URLUtil.isNetworkUrl accepts only http and https, so any other url returns the map
        // unchanged. The query is taken from after the last '?', and keys and values are
        // URL-decoded as UTF-8, so '+' becomes a space.
        if (!URLUtil.isNetworkUrl(url)) {
            return queryString;
        }
        try {
            if (url.contains("?")) {
                String queStr = url.substring(url.lastIndexOf("?") + 1, url.length());
                if (!TextUtils.isEmpty(queStr)) {
                    String[] parameters = queStr.split("&");
                    for (String parameter : parameters) {
                        // Each pair keeps only the text between its first and second '='. A pair
                        // such as "k" or "k=" has one element after the split, so reading
                        // keyValues[1] throws; the catch then ends parsing and keeps the pairs
                        // already added.
                        String[] keyValues = parameter.split("=");
                        queryString.put(URLDecoder.decode(keyValues[0], "UTF-8"), URLDecoder.decode(keyValues[1], "UTF-8"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryString;
    }

}
