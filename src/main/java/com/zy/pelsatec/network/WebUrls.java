/*
 * Builds and opens in-app web page URLs. Most constants are relative paths, many of them hash
 * routes under one front-end page, and the helpers turn a path into a full URL carrying the app
 * name and channel as query parameters. Some helpers add one extra value such as a tab, brand,
 * voucher or target user, and one adds a Base64 text. There is also a query-string parser, and
 * openWebPage, which merges URL and caller parameters and picks a translucent or full-screen web
 * activity. App name and channel are read at each call from AppUtils and ChannelUtils, and all
 * fields are public static and non-final, so any code can reassign them.
 */
package com.zy.pelsatec.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.utils.URLUtils;
import com.zy.pelsatec.App;
import com.zy.pelsatec.ui.mine.web.TranslucentWebActivity;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.utils.NumberUtils2;

import java.util.HashMap;
import java.util.Map;

import app.login.ChannelUtils;

public class WebUrls {
    //横幅发布规范(支持h5)
    public static String cheatBanner = "/social-front/index.html#/banner/cheat";
    //直播协议
    public static String liveDebutProtocol = "/social-front/index.html#/protocol/live/debut";
    //关于我们
    public static String aboutUs = "/api/static/about/us";
    //心动盲盒活动介绍(支持h5)
    public static String heartBlindBoxBanner = "/social-front/index.html#/banner/heartBlindBox";
    //心动来电
    public static String heartbeat = "/social-front/index.html#/heartbeat";
    //新春
    public static String springFestival = "/social-front/index.html#/springFestival";
    //主播邀请信息
    public static String anchorUser = "/social-front/index.html#/live/anchor/user";
    //主播邀请记录
    public static String anchorUserRecord = "/social-front/index.html#/live/anchor/user/record";
    //魅力值详情
    public static String charmDetails = "/social-front/index.html#/level/charm/details";
    //财富值详情
    public static String richDetails = "/social-front/index.html#/level/rich/details";
    //引导分享直播间
    public static String shareLive = "/share/live/index.html";
    //粉丝团规则
    public static String fansRules = "/social-front/index.html#/live/fans/rules";
    //邀请活动
    public static String inviteBanner = "/social-front/index.html#/banner/invite";
    //客服链接
    public static String kefuUrl189 = "https://kefu.ikbase.cn/online-chat/index.html?channel_id=189&app_id=YOUR_APP_ID&uid=";
    /**
     * Like the line above, each support-chat URL ends in "uid=", so the caller is expected to
     * append the user id directly.
     */
    public static String kefuUrl194 = "https://kefu.ikbase.cn/online-chat/index.html?channel_id=194&app_id=YOUR_APP_ID&uid=";
    public static String kefuUrl236 = "https://kefu.ikbase.cn/online-chat/index.html?channel_id=236&app_id=YOUR_APP_ID&uid=";
    /**
     * Unlike the three above, this one names the app parameter appid rather than app_id.
     */
    public static String kefuUrl299 = "https://kefu.ikbase.cn/online-chat/index.html?channel_id=299&appid=YOUR_APP_ID&uid=";
    //云账号协议
    public static String cloudAccountAgreement = "http://social.example/agreement/cloudAccount/index.html";
    //亲密度
    public static String intimacy = "/social-front/index.html#/intimacy";
    //家族任务
    public static String familyTask = "/social-front/index.html#/family/task?familyId=";
    //家族金库
    public static String familyTreasury = "/social-front/index.html#/family/treasury?familyId=";
    //家族cp详情
    public static String familyRelationCp = "/social-front/index.html#/family/relation/cp?familyId=";
    //水晶讲解
    public static String crystalExplain = "/social-front/index.html#/crystal/explain";
    //装饰商城
    public static String dressShop = "/social-front/index.html#/dress/shop";
    //贵族购买协议
    public static String nobleBuyProtocol = "/social-front/index.html#/noble/protocol/buy";
    //贵族规则
    public static String nobleRules = "/social-front/index.html#/noble/rules";
    //反馈
    public static String feedback = "/social-front/index.html#/feedback";
    //直播列表榜单规则
    public static String liveListRules = "/social-front/index.html#/live/list/rules";
    //社区公约
    public static String communityBanner = "/social-front/index.html#/banner/community";
    //收益明细
    public static String rewardsDetails = "/social-front/index.html#/details/rewards";
    //诚信守约
    public static String integrityBanner = "/social-front/index.html#/banner/integrity";
    //新人家族
    public static String familyNewUser = "/social-front/index.html#/family/new/user";
    //亲密度守护
    public static String intimacyBanner = "/social-front/index.html#/banner/intimacy";
    //私聊规则
    public static String chatRules = "/social-front/index.html#/chat/rules";
    //举报
    public static String reportBanner = "/social-front/index.html#/banner/report";
    //私聊明细
    public static String chatDetails = "/social-front/index.html#/chat/details";
    //不造谣公约
    public static String rumorBanner = "/social-front/index.html#/banner/rumor";
    //好友类型规则
    public static String relationshipRules = "/social-front/index.html#/relationship/rules";
    //未成年
    public static String underageBanner = "/social-front/index.html#/banner/underage";
    //捕鱼活动
    public static String fishingActivity = "/social-front/index.html#/activity/fishing?h=0.9999";
    //文明上麦
    public static String vulgarBanner = "/social-front/index.html#/banner/vulgar";
    //提现记录
    public static String withdrawRecord = "/social-front/index.html#/withdraw/record";
    //广场Stab(支持url)
    public static String television = "/social-front/index.html#/television/v1";
    //冻结名单
    public static String freezeDetails = "/social-front/index.html#/details/freeze";
    //卫护平台协议
    public static String agreementProtocol = "/social-front/index.html#/protocol/agreement";
    //排行榜
    public static String ranks = "/social-front/index.html#/ranks";
    //隐私协议
    public static String privacyProtocol = "/social-front/index.html#/protocol/privacy";
    //充值协议
    public static String rechargeProtocol = "/social-front/index.html#/protocol/recharge";
    //代金券
    public static String voucher = "/social-front/index.html#/voucher";
    //权限相关介绍
    public static String permissionBanner = "/social-front/index.html#/banner/permission";
    //抽奖
    public static String lotteryActivity = "/social-front/index.html#/acticvty/lottery";
    //会员协议
    public static String memberProtocol = "/social-front/index.html#/protocol/member";
    //提现水晶
    public static String withdrawCrystal = "/social-front/index.html#/withdraw/crystal";
    //提现钻石
    public static String withdrawDiamond = "/social-front/index.html#/withdraw/diamond";
    //邀请活动
    public static String invite = "/social-front/index.html#/invite";
    //查看收费
    public static String tollSetting = "/social-front/index.html#/setting/toll";
    //女神特权
    public static String goddessPrivilege = "/social-front/index.html#/setting/goddess/privilege";
    //查看收集使用
    public static String collectUse = "/social-front/index.html#/useMsg/collectUse";
    //查看共享使用
    public static String shareUse = "/social-front/index.html#/useMsg/share";
    //家族用户协议
    public static String familyUserProtocol = "/social-front/index.html#/protocol/famliy/user";
    //用户介绍
    public static String userIntroduce = "/social-front/index.html#/user/introduce";
    //cp协议
    public static String telraRelProtocol = "/social-front/index.html#/protocol/telraRel";

    /**
     * 在URL后追加参数拼接新的一个URL
     *
     * @param url    原始URL
     * @param params 需要追加的参数
     * @return 拼接完成的URL
     */
    public static String appendParams(String url, Map<String, String> params) {
        // With no parameters the URL comes back untouched, so appName and channel are added only
        // when at least one entry is passed.
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }

        StringBuilder builder = new StringBuilder(url);

        // Picks the joiner for the existing query, e.g. "/a?x=1" continues with "&" while "/a"
        // starts a query with "?".
        if (url.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        // Keys and values are appended as given, without URL encoding, in the map's own iteration
        // order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append("&");
        }
        // The "&" left by the last loop pass is consumed here, e.g. "/p" with {k=v} becomes
        // "/p?k=v&appName=A&channel=C" for app A and channel C.
        builder.append(String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelUtils.getChannel(App.getContext())));

        return builder.toString();
    }

    /**
     * 将URL上的参数切割出来
     *
     * @param url 原始URL
     * @return 以键值对格式存储的附加参数
     */
    public static Map<String, String> parseParams(String url) {
        // A fresh mutable map is returned in every case, never null, so callers can add to it.
        Map<String, String> params = new HashMap<String, String>();

        if (url == null) {
            return params;
        }

        int pos = url.indexOf('?');
        // No "?" or a "?" as the last character means there is no query text to split.
        if (pos == -1 || pos >= url.length() - 1) {
            return params;
        }

        // 参数存在的话开始切割参数
        String tmp = url.substring(pos + 1); // url中属于参数的字符串
        // Splitting starts at the first "?", so for a hash route such as "index.html#/route?y=1"
        // the pairs after the route are still found.
        String[] parts = tmp.split("&");
        for (String p : parts) {
            // The limit of 2 keeps later "=" signs in the value, e.g. "a=b=c" gives key a with
            // value "b=c"; pieces with no "=" are dropped.
            String[] block = p.split("=", 2);
            if (block.length == 2) {
                // A repeated key overwrites the earlier one, so the last occurrence wins.
                params.put(block[0], block[1]);
            }
        }
        return params;
    }

    /**
     * 给url 拼接toUserId参数
     */
    public static String buildToUserUrl(String url,String toUserId) {
        // With %s a null toUserId becomes the text "null" rather than failing.
        String appends  = String.format("appName=%s&channel=%s&toUserId=%s", AppUtils.getAppName(),
                ChannelUtils.getChannel(App.getContext()),toUserId);

        // A non-null url is required; anything not starting with "http" (which also covers
        // "https") is treated as a relative path and prefixed with the fixed https host.
        String baseUrl = url.startsWith("http") ? url : "https://social.example" + url;
        // Any existing query is dropped, e.g. "/a?x=1" keeps only "/a" before the new
        // "?appName=...&toUserId=...".
        String string = (baseUrl.contains("?")) ? baseUrl.substring(0, baseUrl.indexOf("?")) : baseUrl;
        return string + "?" + appends;
    }

    /**
     * 打开指定 H5 页面
     *
     * @param url      H5 页面 url
     * @param title    标题
     * @param from     来源
     * @param fastArgs 主要来存放 h5 需要的参数
     */
    public static void openWebPage(Context context, String url, String title, String from, Map<String, String> fastArgs) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 解析url参数
        URLUtils.parseURLParams(url, fastArgs);
        // 拼接原始 url（剔除参数）
        String newUrl = url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
        // fastArgs must be non-null because it is written to below; the caller's map itself is
        // changed.
        StringBuilder builder = new StringBuilder(newUrl);
        builder.append("?");
        //添加渠道参数
        fastArgs.put("appName", AppUtils.getAppName());
        fastArgs.put("channel", ChannelUtils.getChannel(App.getContext()));
        fastArgs.put("myUid", UserInfo.getInstance().getUserId());
        // 拼接参数（含自带参数）
        for (Map.Entry<String, String> entry : fastArgs.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append("&");
        }
        // The map always holds at least the three keys added above, so the builder always ends in
        // "&" and this removes it.
        builder.deleteCharAt(builder.length() - 1);
        // The height fraction comes from the "h" entry, with 1f passed as the fallback.
        float h = NumberUtils2.parseFloatSafe(fastArgs.get("h"), 1f);
        // A value below 1, such as the 0.9999 in the fishingActivity path, opens a partial-height
        // translucent page with that fraction; 1 or more opens the full web page.
        if (h < 1f) {
            TranslucentWebActivity.startWithHeight(context, builder.toString(), title, h, from);
        } else {
            WebActivity.startWithSource(context, builder.toString(), title, from);
        }
    }


    /**
     * 拼接Base64编码的参数
     */
    public static String buildEncodedUrl(String url, String clickName, String pageId, String module) {
        StringBuffer stringBuffer = new StringBuffer();
        // Parts are joined with underscores, e.g. app A, channel C, click k, page p, module m give
        // "appName=A_C_k_p_m", and this whole text, including "appName=", is what gets encoded.
        String appends = "appName=" + AppUtils.getAppName() + "_" +
                ChannelUtils.getChannel(App.getContext()) + "_" + clickName + "_" + pageId + "_" + module;
        stringBuffer.append(appends);
        // Base64.NO_WRAP adds no line break, so the query string ends with the encoded text.
        // getBytes() uses the platform charset.
        String encodeString = Base64.encodeToString(stringBuffer.toString().getBytes(), Base64.NO_WRAP);
        String baseUrl = url.startsWith("http") ? url : "https://social.example" + url;
        String string = (baseUrl.contains("?")) ? baseUrl.substring(0, baseUrl.indexOf("?")) : baseUrl;
        // The query is only the Base64 text with no key, and any earlier query on the URL is
        // discarded.
        string = string + "?" + encodeString;
        return string;
    }

    /**
     * Same host and query handling as buildToUserUrl, but only appName and channel are added.
     */
    public static String withAppParams(String url) {
        String appendParams = String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelUtils.getChannel(App.getContext()));
        String baseUrl = url.startsWith("http") ? url : "https://social.example" + url;
        String string = (baseUrl.contains("?")) ? baseUrl.substring(0, baseUrl.indexOf("?")) : baseUrl;
        return string + "?" + appendParams;
    }

    public static String withTab(String url, int tab) {
        // %d requires tab to be an integer, and it is written as a decimal.
        String appendParams = String.format("appName=%s&channel=%s&tab=%d", AppUtils.getAppName(), ChannelUtils.getChannel(App.getContext()), tab);
        String baseUrl = url.startsWith("http") ? url : "https://social.example" + url;
        String string = (baseUrl.contains("?")) ? baseUrl.substring(0, baseUrl.indexOf("?")) : baseUrl;
        return string + "?" + appendParams;
    }

    public static String withBrand(String url, String brand) {
        // A null brand is written as the text "null".
        String appendParams = String.format("appName=%s&channel=%s&brand=%s", AppUtils.getAppName(), ChannelUtils.getChannel(App.getContext()),brand);
        String baseUrl = url.startsWith("http") ? url : "https://social.example" + url;
        String string = (baseUrl.contains("?")) ? baseUrl.substring(0, baseUrl.indexOf("?")) : baseUrl;
        return string + "?" + appendParams;
    }

    public static String withVoucher(String url,int voucherId) {
        // As in withTab, the query is rebuilt from scratch, so only appName, channel and voucherId
        // remain.
        String appendParams = String.format("appName=%s&channel=%s&voucherId=%d", AppUtils.getAppName(), ChannelUtils.getChannel(App.getContext()),voucherId);
        String baseUrl = url.startsWith("http") ? url : "https://social.example" + url;
        String string = (baseUrl.contains("?")) ? baseUrl.substring(0, baseUrl.indexOf("?")) : baseUrl;
        return string + "?" + appendParams;
    }
    /**
     * Unlike the helpers above, this one keeps the existing query and adds to it, e.g. "/a?x=1"
     * gives "/a?x=1&appName=...", while "/a?" or "/a?x=1&" get no extra "&".
     */
    public static String appendAppInfo(String url) {
        String appendParams = String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelUtils.getChannel(App.getContext()));
        String baseUrl = url.startsWith("http") ? url : "https://social.example" + url;
        if (baseUrl.contains("?")) {
            if (baseUrl.endsWith("?") || baseUrl.endsWith("&")) {
                baseUrl += appendParams;
            } else {
                baseUrl += ("&" + appendParams);
            }
        } else {
            baseUrl += "?" + appendParams;
        }
        return baseUrl;
    }

    public static String getKefuUrl() {
        // Returns the channel 189 variant, which still ends in "uid=".
        return kefuUrl189;
    }

    public static String getCustomServerSid() {
        String uid = UserInfo.getInstance().getUserId();
        // The preferences instance is named by the current user id, so each user id reads its own
        // stored value.
        SPUtils sp = SPUtils.getInstance(uid);
        return sp.getString("sp_custom_server_sid");
    }
}
