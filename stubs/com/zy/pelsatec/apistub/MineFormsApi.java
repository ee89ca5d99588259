/* Part of the small working replacement of the app's HTTP API server (ApiServer): the mine screens' requests that the tree names no id for (ids chosen, see the README): report reasons and reports, suggestions, the level screen, invite bind applications and their records. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * "" 142 the report reasons (the family-profile set when familySource is 1), 143 a report (kept
 * against the reported user), 146 a suggestion (kept with its pictures), 148 the caller's charm and
 * rich levels (from the wallet, as the mine tab shows them), 149 the bind info (the attempts left
 * today), 150 a bind application (recorded, pending review), 151 the caller's applications.
 */
public final class MineFormsApi implements ApiServer.Area {

    private static final Map<ApiServer, MineFormsApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** The report reasons (the operators' configuration): reportType and name; the family-profile set apart. */
    static final Object[][] REASONS = {{1, "色情低俗"}, {2, "骚扰谩骂"}, {3, "诈骗钱财"}, {4, "广告营销"}, {5, "其他"}};
    static final Object[][] FAMILY_REASONS = {{11, "家族名称违规"}, {12, "家族封面违规"}, {13, "家族公告违规"}, {5, "其他"}};
    /** Bind applications a user may send a day; an invitee registered longer ago than this can't be bound. */
    static final int BIND_TRIES_A_DAY = 5;
    static final long BIND_WITHIN_MS = 3 * 86400000L;

    /** A report as kept: who reported, the reason, the words, the pictures and where it came from. */
    public static final class Report {
        public final long from;
        public final int reason;
        public final String content;
        public final List<String> pictures;
        public final String source;

        Report(long from, int reason, String content, List<String> pictures, String source) {
            this.from = from;
            this.reason = reason;
            this.content = content;
            this.pictures = pictures;
            this.source = source;
        }
    }

    private final ApiServer api;
    /** Reports by the reported user; suggestions: {user id, text, pictures}; bind applications, oldest first. */
    private final Map<Long, List<Report>> reports = new java.util.LinkedHashMap<>();
    private final List<Object[]> suggestions = new ArrayList<>();
    private final List<JsonObject> applications = new ArrayList<>();

    MineFormsApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    /** The forms of the running server, for tests. */
    public static MineFormsApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    /** The reports against the user, oldest first. */
    public synchronized List<Report> reportsAgainst(long userId) {
        return new ArrayList<>(reports.getOrDefault(userId, List.of()));
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "|142": return reasons(req);
            case "|143": return report(req);
            case "|146": return suggestion(req);
            case "|148": return level(req);
            case "|149": return bindInfo(req);
            case "|150": return bindApply(req);
            case "|151": return bindRecords(req);
            default:
                return null;
        }
    }

    private String reasons(JsonObject req) {
        if (api.caller(req, "userReport") == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (Object[] r : num(member(req, "userReport", "familySource")) == 1 ? FAMILY_REASONS : REASONS) {
            list.add(obj("reportType", r[0], "typeName", r[1], "isShow", 1, "level", 0, "femaleReward", 0, "maleReward", 0));
        }
        return ok(obj("configList", list));
    }

    private String report(JsonObject req) {
        ApiState.User me = api.caller(req, "userReport");
        if (me == null) return fail(401, "未登录");
        ApiState.User to = api.state().byId(num(member(req, "userReport", "toUserId")));
        if (to == null) return fail(1, "被举报用户不存在");
        if (to.userId == me.userId) return fail(1, "不能举报自己");
        int reason = (int) num(member(req, "userReport", "reportReason"));
        boolean known = false;
        for (Object[] r : REASONS) known |= (int) r[0] == reason;
        for (Object[] r : FAMILY_REASONS) known |= (int) r[0] == reason;
        if (!known) return fail(1, "请选择举报类型");
        String content = str(member(req, "userReport", "content")).trim();
        if (content.isEmpty()) return fail(1, "请先填写详细说明");
        synchronized (this) {
            reports.computeIfAbsent(to.userId, k -> new ArrayList<>()).add(new Report(me.userId, reason, content,
                    pictures(member(req, "userReport", "imgUrls")), str(member(req, "userReport", "source"))));
        }
        return ok("");
    }

    private String suggestion(JsonObject req) {
        ApiState.User me = api.caller(req, "userFeedback");
        if (me == null) return fail(401, "未登录");
        String content = str(member(req, "userFeedback", "content")).trim();
        if (content.isEmpty()) return fail(1, "请先填写投诉或者建议内容");
        synchronized (this) {
            suggestions.add(new Object[]{me.userId, content, pictures(member(req, "userFeedback", "imgUrls"))});
        }
        return ok("");
    }

    /** The suggestions the user sent: {text, pictures}, oldest first; for tests. */
    @SuppressWarnings("unchecked")
    public synchronized List<Object[]> suggestionsOf(long userId) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] s : suggestions) if ((long) s[0] == userId) out.add(new Object[]{s[1], (List<String>) s[2]});
        return out;
    }

    private String level(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        WalletApi wallet = WalletApi.of(api);
        return ok(obj("charmLevel", wallet.levelInfo(me, true), "richLevel", wallet.levelInfo(me, false)));
    }

    // ---- invite bind applications ----

    private String bindInfo(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        return ok(obj("cnt", String.valueOf(triesLeft(me)), "url", api.baseUrl() + "/social-front/index.html#/bindTutorial"));
    }

    /** The application: the invitee by id, with the nickname he shows; registered within three days; one open application for him. */
    private String bindApply(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        JsonElement form = member(req, "inviteBindApply");
        if (form == null || !form.isJsonObject()) return fail(1, "申请内容为空");
        JsonObject f = form.getAsJsonObject();
        ApiState.User invitee;
        try {
            invitee = api.state().byId(Long.parseLong(str(f.get("userId")).trim()));
        } catch (NumberFormatException e) {
            invitee = null;
        }
        synchronized (this) {
            int left = triesLeft(me);
            if (left == 0) return bindRefused(1, "今日绑定次数已用完", 0);
            if (invitee == null || invitee.userId == me.userId || !invitee.nickName.equals(str(f.get("userNickName")).trim())) {
                return bindRefused(1, "用户ID或昵称有误", left);
            }
            if (System.currentTimeMillis() - invitee.regDate > BIND_WITHIN_MS) return bindRefused(1, "该用户注册已超过三天", left);
            for (JsonObject a : applications) {
                if (num(a.get("userId")) == invitee.userId && num(a.get("state")) != 2) return bindRefused(1, "已提交过对该用户的绑定申请", left);
            }
            applications.add(obj("parentUserId", me.userId, "userId", invitee.userId, "userNickName", invitee.nickName,
                    "userGender", (int) num(f.get("userGender")), "userRegDate", str(f.get("userRegDate")),
                    "imgUrls", str(f.get("imgUrls")), "remark", str(f.get("remark")), "state", 0,
                    "createDate", String.valueOf(System.currentTimeMillis()), "auditDate", "", "auditReason", ""));
        }
        return ok(obj("cnt", String.valueOf(triesLeft(me))));
    }

    /** The caller's applications, newest first, 20 a page. */
    private String bindRecords(JsonObject req) {
        ApiState.User me = api.caller(req, "inviteBindApply");
        if (me == null) return fail(401, "未登录");
        int page = Math.max(1, (int) num(member(req, "inviteBindApply", "currentPage")));
        JsonArray list = new JsonArray();
        synchronized (this) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : applications) if (num(a.get("parentUserId")) == me.userId) mine.add(0, a);
            for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) list.add(mine.get(i));
        }
        return ok(obj("list", list));
    }

    /** A refused application's answer: its data carries the attempts left, which the screen shows. */
    private static String bindRefused(int code, String info, int left) {
        return obj("resultCode", code, "resultInfo", info, "data", obj("cnt", String.valueOf(left)).toString()).toString();
    }

    private synchronized int triesLeft(ApiState.User me) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int used = 0;
        for (JsonObject a : applications) {
            if (num(a.get("parentUserId")) == me.userId && Long.parseLong(str(a.get("createDate"))) >= today) used++;
        }
        return Math.max(0, BIND_TRIES_A_DAY - used);
    }

    /** The picture urls a form sends: a list, or one string of them joined by commas. */
    private static List<String> pictures(JsonElement urls) {
        List<String> out = new ArrayList<>();
        if (urls != null && urls.isJsonArray()) for (JsonElement u : urls.getAsJsonArray()) out.add(u.getAsString());
        else for (String u : str(urls).split(",")) if (!u.isEmpty()) out.add(u);
        return out;
    }
}
