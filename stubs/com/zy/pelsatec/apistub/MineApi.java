/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of the mine tab's own screens: settings, teen mode, sign-in, tasks, level, guard, invite, feedback, verification, account deletion, the cover video's removal, web pages and their picture share. */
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
import com.sun.net.httpserver.HttpExchange;
import com.tencent.imsdk.v2.IMServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class MineApi implements ApiServer.Area {

    /** The sign-in cycle: the diamonds of day 1..7 (the activity's configuration). */
    static final int[] SIGN_IN_DIAMONDS = {5, 10, 15, 20, 25, 30, 50};
    /** The privacy switches that the privacy screen reads and writes (requestIds 88 / 62). */
    static final String[] PRIVACY_KEYS = {"hideLevel", "hideFans", "disableAutoSayHi", "synAutoSayHi",
            "hideLocation", "autoPlaySignature", "anonymousOnGiftTv", "fateTodayPush", "noDisturb", "coverVideo",
            "hideFamily", "hideGiftWall", "hideGuardian", "closeMatchVideo", "closeHighFace"};

    /** The guard (lovers) terms a man may buy, by type: days and diamonds (the activity's configuration). */
    static final int[][] GUARD_TERMS = {{7, 520}, {30, 1314}, {90, 3344}};

    /** One task of the task centre: its group, reward and the rule that says when it is done. */
    private enum Task {
        PROFILE("newbie", "完善资料", "完善个人资料", 20, false),
        AVATAR("newbie", "上传头像", "上传一张本人头像", 20, false),
        SIGN_IN("daily", "每日签到", "完成今日签到", 10, true);

        final String group, name, dsp;
        final int diamonds;
        final boolean daily;

        Task(String group, String name, String dsp, int diamonds, boolean daily) {
            this.group = group;
            this.name = name;
            this.dsp = dsp;
            this.diamonds = diamonds;
            this.daily = daily;
        }
    }

    /** What the mine screens keep for one user. */
    private static final class Mine {
        final Map<String, Boolean> privacy = new HashMap<>();
        LocalDate lastSignIn;          // the day of the last sign-in, null before the first
        int signDays;                  // days signed in a row in the current 7-day cycle
        final Set<String> claimedOnce = new HashSet<>();      // newbie tasks whose reward is taken
        final Map<String, LocalDate> claimedOn = new HashMap<>(); // daily tasks: the day the reward was taken
        Long invitedBy;                // the user whose invite code this user bound
        String boundPhone;             // the phone bound in the account settings (users made by a login token have none)
        LocalDate deletionApplied;     // the day the user applied to delete the account, null before
    }

    /** Days between a deletion application and the account's end (the notice's configuration). */
    static final int DELETION_DAYS = 7;

    private final ApiServer api;
    private final Map<Long, Mine> mine = new HashMap<>();
    /** Guards: "manId>womanId" -> the day the guard began and the day it ends. */
    private final Map<String, LocalDate[]> guards = new HashMap<>();

    private static final Map<ApiServer, MineApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    MineApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    /** The guard of the pair ("manId>womanId", as /im 75 answers it): its first and last day, or null (the lovers' tasks, ChatExtrasApi). */
    static LocalDate[] guardDays(ApiServer api, String key) {
        MineApi m = BY_SERVER.get(api);
        synchronized (m) {
            LocalDate[] g = m.guards.get(key);
            return g == null ? null : g.clone();
        }
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "|185": return dailyTasks(req);
            case "|186": return claimTask(req);
            case "|187": return taskBall(req);
            case "/ac|1": return signIn(req, false);
            case "/ac|2": return signIn(req, true);
            case "|100": return ok(""); // VipTaskResponse: the member sign-in task is for VIPs; no one is VIP here
            case "|101": return fail(1, "任务不存在");
            case "|79": return ok(obj("hiddenServicePhone", true, "downloadUrl", "", "updateContent", "",
                    "appRecord", "", "appRecordUrl", ""));
            case "|88": return privacy(req);
            case "|62": return savePrivacy(req);
            case "|43": return bindInviteCode(req);
            case "|67": return bindPhone(req);
            case "|45": return authRecords(req);
            case "|159":
            case "/chat|159": return ok(obj("customSid", "", "customerFeedbackUrl", "",
                    "customerUrl", api.baseUrl() + "/social-front/index.html#/customer"));
            // the face step: the face-verification service behind these is not available here
            case "|7":
            case "|281": return api.caller(req, null) == null ? failNoData(401, "未登录") : failNoData(1, "人脸核身服务暂不可用");
            case "|24": return ok("false");
            case "/im|80": return guardInfo(req);
            case "/im|75": return guard(req);
            case "/im|82": return guardList(req);
            case "|48": return deletionNotice(req);
            case "|64": return applyDeletion(req);
            case "|76": return removeCoverVideo(req);
            case "/ac|91": return sharePicture(req);
            default:
                return null;
        }
    }

    /**
     * A failure for the drake-Net requests (GamResponse): the data member is left out, as their
     * parser reads a blank data string as an object and fails.
     */
    private static String failNoData(int code, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultInfo", info);
        return o.toString();
    }

    private synchronized Mine of(ApiState.User u) {
        return mine.computeIfAbsent(u.userId, k -> new Mine());
    }

    // ---- sign-in (activity type 78) ----

    /** Days signed in the current cycle as of today: a missed day or a finished cycle starts again. */
    private static int daysInCycle(Mine m, LocalDate today) {
        if (m.lastSignIn == null) return 0;
        if (m.lastSignIn.equals(today)) return m.signDays;
        if (m.lastSignIn.plusDays(1).equals(today) && m.signDays < SIGN_IN_DIAMONDS.length) return m.signDays;
        return 0;
    }

    private String signIn(JsonObject req, boolean submit) {
        ApiState.User u = api.caller(req, "activityReq");
        if (u == null) return failNoData(401, "未登录");
        Mine m = of(u);
        LocalDate today = LocalDate.now();
        JsonArray rewards = new JsonArray();
        synchronized (this) {
            boolean signed = today.equals(m.lastSignIn);
            int days = daysInCycle(m, today);
            if (submit) {
                if (signed) return failNoData(1, "今日已签到");
                String seq = str(member(req, "activityReq", "seq"));
                if (!seq.equals(String.valueOf(days + 1))) return failNoData(1, "签到信息已过期，请刷新");
                int diamonds = SIGN_IN_DIAMONDS[days];
                synchronized (api.state()) {
                    u.diamond += diamonds;
                }
                m.signDays = days + 1;
                m.lastSignIn = today;
                rewards.add(obj("name", "钻石x" + diamonds, "imgUrl", "", "receive", true, "activityStatus", 1));
                signed = true;
                days = m.signDays;
            }
            JsonArray tasks = new JsonArray();
            for (int i = 0; i < SIGN_IN_DIAMONDS.length; i++) {
                // 5 taken, 4 today's (not yet taken), 0 still to come
                int status = i < days ? 5 : (!signed && i == days ? 4 : 0);
                tasks.add(obj("seq", String.valueOf(i + 1), "taskId", "sign" + (i + 1), "taskName", "第" + (i + 1) + "天",
                        "taskIcon", "", "rewardAmount", String.valueOf(SIGN_IN_DIAMONDS[i]), "rewardAmountUnit", 1,
                        "rewardName", SIGN_IN_DIAMONDS[i] + "钻石", "status", status, "userNote", ""));
            }
            return ok(obj("daySignTasks", tasks, "todaySign", signed, "signDays", days, "rewardList", rewards));
        }
    }

    // ---- task centre ----

    private boolean done(Task t, ApiState.User u, Mine m) {
        switch (t) {
            case PROFILE: return u.profileDone;
            case AVATAR: return u.headImgUrl != null && !u.headImgUrl.isEmpty();
            default: return LocalDate.now().equals(m.lastSignIn);
        }
    }

    private boolean claimed(Task t, Mine m) {
        return t.daily ? LocalDate.now().equals(m.claimedOn.get(t.name())) : m.claimedOnce.contains(t.name());
    }

    /** 4 the reward can be taken, 2 taken, 1 still to do. */
    private int status(Task t, ApiState.User u, Mine m) {
        return claimed(t, m) ? 2 : done(t, u, m) ? 4 : 1;
    }

    /** Whether the mine tab's task dot shows: some done task's reward not taken yet. */
    synchronized boolean rewardToClaim(ApiState.User u) {
        Mine m = of(u);
        for (Task t : Task.values()) if (status(t, u, m) == 4) return true;
        return false;
    }

    private String dailyTasks(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return failNoData(401, "未登录");
        Mine m = of(u);
        JsonArray groups = new JsonArray();
        JsonObject byGroup = new JsonObject();
        groups.add(obj("groupId", "newbie", "groupName", "新手任务", "groupDsp", "完成可领取钻石"));
        groups.add(obj("groupId", "daily", "groupName", "每日任务", "groupDsp", "每天0点刷新"));
        byGroup.add("newbie", new JsonArray());
        byGroup.add("daily", new JsonArray());
        synchronized (this) {
            for (Task t : Task.values()) {
                int status = status(t, u, m);
                String statusName = status == 4 ? "领取" : status == 2 ? "已完成" : "去完成";
                byGroup.getAsJsonArray(t.group).add(obj("taskId", t.name(), "taskName", t.name, "taskDsp", t.dsp,
                        "rewardName", t.diamonds + "钻石", "rewardAmount", t.diamonds, "status", status,
                        "statusName", statusName, "completeNum", done(t, u, m) ? 1 : 0, "taskNum", 1,
                        "jumpType", 0, "reality", 0, "subGroupId", t.group, "jumpUrl", "", "anchorUserId", 0,
                        "familyId", 0, "jumpUserId", 0, "nextUserId", 0));
            }
        }
        return ok(obj("groupList", groups, "groupTask", byGroup));
    }

    /** The task ball on home and the messages tab: the first task whose reward is not taken yet (none: no ball). */
    private String taskBall(JsonObject req) {
        ApiState.User u = api.caller(req, "activityReq");
        if (u == null) return failNoData(401, "未登录");
        Mine m = of(u);
        synchronized (this) {
            for (Task t : Task.values()) {
                if (status(t, u, m) == 2) continue;
                JsonArray dsp = new JsonArray();
                dsp.add(t.name);
                dsp.add(t.dsp);
                return ok(obj("taskBall", obj("dspList", dsp, "iconUrl", "", "jumpType", 0, "jumpUrl", "",
                        "rewardName", t.diamonds + "钻石", "taskId", t.name(), "taskName", t.name)));
            }
        }
        return ok("{}");
    }

    private String claimTask(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return failNoData(401, "未登录");
        String taskId = str(member(req, "userTaskObtainRewardVo", "taskId"));
        Task task;
        try {
            task = Task.valueOf(taskId);
        } catch (IllegalArgumentException e) {
            return failNoData(1, "任务不存在");
        }
        Mine m = of(u);
        synchronized (this) {
            int status = status(task, u, m);
            if (status == 2) return failNoData(1, "奖励已领取");
            if (status != 4) return failNoData(1, "任务未完成");
            if (task.daily) m.claimedOn.put(task.name(), LocalDate.now());
            else m.claimedOnce.add(task.name());
            synchronized (api.state()) {
                u.diamond += task.diamonds;
            }
        }
        return ok("{}");
    }

    // ---- settings ----

    private String privacy(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return fail(401, "未登录");
        Mine m = of(u);
        JsonObject conf = new JsonObject();
        JsonArray menu = new JsonArray();
        String[][] rows = {{"myLevel", "隐藏等级"}, {"myFansNum", "隐藏粉丝数"}, {"hideLocation", "隐藏位置"},
                {"anonymousOnGiftTv", "匿名上电视"}, {"hideFamily", "隐藏家族"}, {"hideGiftWall", "隐藏礼物墙"},
                {"hideGuardian", "隐藏守护位"}};
        if (u.gender == 2) {
            rows = java.util.Arrays.copyOf(rows, rows.length + 2);
            rows[rows.length - 2] = new String[]{"closeAutoSayH", "关闭自动打招呼"};
            rows[rows.length - 1] = new String[]{"showAutoSayHCont", "显示自动打招呼内容"};
        }
        for (int i = 0; i < rows.length; i++) {
            menu.add(obj("id", i + 1, "menuCode", rows[i][0], "menuName", rows[i][1], "remark", ""));
        }
        synchronized (this) {
            for (String k : PRIVACY_KEYS) {
                Boolean v = m.privacy.get(k);
                // the app's own defaults until the user saves: cover video on, the rest off
                conf.addProperty(k, v != null ? v : k.equals("coverVideo"));
            }
        }
        return ok(obj("menuList", menu, "privacyConf", conf));
    }

    private String savePrivacy(JsonObject req) {
        ApiState.User u = api.caller(req, "privacyConf");
        if (u == null) return fail(401, "未登录");
        JsonElement conf = member(req, "privacyConf");
        if (conf == null || !conf.isJsonObject()) return fail(1, "参数错误");
        Mine m = of(u);
        synchronized (this) {
            for (String k : PRIVACY_KEYS) {
                JsonElement v = conf.getAsJsonObject().get(k);
                if (v != null && v.isJsonPrimitive()) m.privacy.put(k, v.getAsBoolean());
            }
        }
        return ok("");
    }

    // ---- invite ----

    /** A user's own invite code: the user id in base 36. */
    static String inviteCode(ApiState.User u) {
        return Long.toString(u.userId, 36).toUpperCase();
    }

    /** Adds the mine tab's invite switches and task dot to its |23 answer. */
    synchronized JsonObject addSwitches(ApiState.User u, JsonObject answer) {
        Mine m = of(u);
        JsonObject switches = obj("showInvite", 1, "inviteUrl", "/social-front/index.html#/invite/" + inviteCode(u),
                "isShowBindInviteCode", m.invitedBy == null, "bind", m.invitedBy != null,
                "haveTaskRewardToObtain", rewardToClaim(u));
        for (Map.Entry<String, JsonElement> e : switches.entrySet()) answer.add(e.getKey(), e.getValue());
        return answer;
    }

    private String bindInviteCode(JsonObject req) {
        ApiState.User u = api.caller(req, "userBase");
        if (u == null) return fail(401, "未登录");
        String code = str(member(req, "userBase", "inviteCode")).trim().toUpperCase();
        if (code.isEmpty()) return fail(1, "请输入邀请码");
        ApiState.User inviter = null;
        for (ApiState.User o : api.state().allUsers()) if (inviteCode(o).equals(code)) inviter = o;
        if (inviter == null) return fail(1, "邀请码不存在");
        if (inviter.userId == u.userId) return fail(1, "不能绑定自己的邀请码");
        Mine m = of(u);
        synchronized (this) {
            if (m.invitedBy != null) return fail(1, "已绑定过邀请码");
            m.invitedBy = inviter.userId;
        }
        return ok("");
    }

    // ---- guard (lovers) ----

    /** The man and the woman of a guard request: userId is always the man, toUserId the woman. */
    private ApiState.User[] pair(JsonObject req) {
        ApiState.User man = api.state().byId(num(member(req, "guardLovers", "userId")));
        ApiState.User woman = api.state().byId(num(member(req, "guardLovers", "toUserId")));
        return man == null || woman == null ? null : new ApiState.User[]{man, woman};
    }

    private String guardInfo(JsonObject req) {
        if (api.caller(req, "guardLovers") == null) return fail(401, "未登录");
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        JsonObject terms = new JsonObject();
        for (int i = 0; i < GUARD_TERMS.length; i++) {
            terms.add(String.valueOf(i + 1), obj("days", GUARD_TERMS[i][0], "diamond", GUARD_TERMS[i][1], "quartz", 0, "tips", ""));
        }
        LocalDate today = LocalDate.now();
        LocalDate[] g;
        synchronized (this) {
            g = guards.get(p[0].userId + ">" + p[1].userId);
        }
        return ok(obj("alreadyLovers", g != null && !g[1].isBefore(today), "closeNum", ChatExtrasApi.closeNum(api, p[0], p[1]),
                "loversConfig", terms, "loversDay", g == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(g[0], today) + 1,
                "loversExpire", g != null && g[1].isBefore(today),
                "userHeadImg", p[0].headImgUrl, "toUserHeadImg", p[1].headImgUrl));
    }

    /** A man guards a woman for the chosen term: the diamonds are his, a running guard is extended. */
    private String guard(JsonObject req) {
        ApiState.User me = api.caller(req, "guardLovers");
        if (me == null) return fail(401, "未登录");
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        if (p[0] != me || me.gender != 1 || p[1].gender != 2) return fail(1, "只有男用户可以开通守护");
        int type = (int) num(member(req, "guardLovers", "type"));
        if (type < 1 || type > GUARD_TERMS.length) return fail(1, "参数错误");
        int days = GUARD_TERMS[type - 1][0], price = GUARD_TERMS[type - 1][1];
        String key = p[0].userId + ">" + p[1].userId;
        LocalDate today = LocalDate.now();
        synchronized (this) {
            synchronized (api.state()) {
                if (me.diamond < price) return fail(9, "钻石不足");
                me.diamond -= price;
            }
            LocalDate[] g = guards.get(key);
            if (g == null || g[1].isBefore(today)) guards.put(key, new LocalDate[]{today, today.plusDays(days - 1)});
            else g[1] = g[1].plusDays(days);
        }
        return ok(obj("guardLoversId", key));
    }

    /** The caller's guards: the women a man guards, the men who guard a woman; seeNoExpire 1 leaves out the ended ones. */
    private String guardList(JsonObject req) {
        ApiState.User me = api.caller(req, "guardLovers");
        if (me == null) return fail(401, "未登录");
        boolean runningOnly = num(member(req, "guardLovers", "seeNoExpire")) == 1;
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (Map.Entry<String, LocalDate[]> e : guards.entrySet()) {
                String[] ids = e.getKey().split(">");
                long other;
                if (ids[0].equals(String.valueOf(me.userId))) other = Long.parseLong(ids[1]);
                else if (ids[1].equals(String.valueOf(me.userId))) other = Long.parseLong(ids[0]);
                else continue;
                boolean ended = e.getValue()[1].isBefore(today);
                if (ended && runningOnly) continue;
                ApiState.User o = api.state().byId(other);
                long day = java.time.temporal.ChronoUnit.DAYS.between(e.getValue()[0], today) + 1;
                list.add(obj("userId", o.userId, "nickName", o.nickName, "headImgUrl", o.headImgUrl,
                        "closeNumName", "", "loversDayDesc", ended ? "守护已过期" : "守护第" + day + "天"));
            }
        }
        return ok(obj("loversList", list));
    }

    // ---- bind phone ----

    /** The user's phone: the one of the login, else the one bound in the settings. */
    private synchronized String phoneOf(ApiState.User u) {
        return u.phone != null ? u.phone : of(u).boundPhone;
    }

    private String bindPhone(JsonObject req) {
        ApiState.User u = api.caller(req, "userLogin");
        if (u == null) return fail(401, "未登录");
        String phone = str(member(req, "userLogin", "phone"));
        String code = str(member(req, "userLogin", "verifyCode"));
        if (!phone.matches("1\\d{10}")) return fail(1, "请输入正确的电话号码");
        synchronized (this) {
            for (ApiState.User o : api.state().allUsers()) {
                if (phone.equals(phoneOf(o))) return fail(1, "该手机号已被绑定");
            }
            if (!api.state().takeSmsCode(phone, code)) return fail(1, "验证码错误");
            of(u).boundPhone = phone;
        }
        return ok("");
    }

    // ---- account deletion ----

    /** The notice the deletion dialog shows (resultInfo, as HTML): what the user gives up, from the balances. */
    private String deletionNotice(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return fail(401, "未登录");
        LocalDate applied;
        synchronized (this) {
            applied = of(u).deletionApplied;
        }
        if (applied != null) return fail(1, "您已申请注销，账号将于" + applied.plusDays(DELETION_DAYS) + "注销");
        long diamond, quartz;
        synchronized (api.state()) {
            diamond = u.diamond;
            quartz = u.quartz;
        }
        String notice = "注销后，您账户中的<font color='#FF3B30'>" + diamond + "钻石</font>和<font color='#FF3B30'>"
                + quartz + "水晶</font>将被清空且不可恢复，账号将在" + DELETION_DAYS + "天后注销。请输入您的用户ID确认注销。";
        return obj("resultCode", 0, "resultInfo", notice, "data", "").toString();
    }

    private String applyDeletion(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return fail(401, "未登录");
        synchronized (this) {
            Mine m = of(u);
            if (m.deletionApplied != null) return fail(1, "您已申请注销，请勿重复提交");
            m.deletionApplied = LocalDate.now();
        }
        return ok("");
    }

    // ---- cover video (kept in ProfileState by ProfileApi's |77) ----

    private String removeCoverVideo(JsonObject req) {
        ApiState.User u = api.caller(req, "userCoverVideo");
        if (u == null) return fail(401, "未登录");
        ProfileState profiles = ProfileState.of(api);
        synchronized (profiles) {
            JsonElement video = profiles.fields(u.userId).get("userCoverVideo");
            if (video == null || !video.isJsonObject()
                    || num(video.getAsJsonObject().get("id")) != num(member(req, "userCoverVideo", "id"))) {
                return fail(1, "封面视频不存在");
            }
            profiles.fields(u.userId).remove("userCoverVideo");
        }
        return ok("");
    }

    // ---- verification ----

    private String authRecords(JsonObject req) {
        ApiState.User u = api.caller(req, "userAuthRecords");
        if (u == null) return failNoData(401, "未登录");
        JsonArray list = new JsonArray();
        String bound = phoneOf(u);
        boolean phone = bound != null;
        list.add(obj("authType", 1, "authContent", phone ? bound : "", "authStatus", phone ? 1 : 0, "status", phone ? 1 : 0,
                "reason", "", "reasonImg", 0, "userId", u.userId));
        // real name and self-certification go through the face step, which is not available here
        list.add(obj("authType", 2, "authContent", "", "authStatus", 0, "status", 0, "reason", "", "reasonImg", 0, "userId", u.userId));
        list.add(obj("authType", 4, "authContent", "", "authStatus", 0, "status", 0, "reason", "", "reasonImg", 0, "userId", u.userId));
        return ok(obj("userAuthList", list, "isHeadImgAuthing", false, "headImgUrl", u.headImgUrl,
                "realityAuthType", 0, "realNameAuthProvider", "TENCENT"));
    }

    // ---- web pages ----

    /**
     * A web page's picture shared from the share panel (ShareLiveDialog), after its upload: shareType 1
     * to the friends of toUserIdList, 2 to the caller's family chat; each gets the picture card (row
     * type 584, MessageImageShareHolder, which reads content and the expand string's pictureUrl and
     * button) in the caller's name.
     */
    private String sharePicture(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        String expand = str(member(req, "requestParam", "expand"));
        String picture;
        try {
            picture = str(member(com.google.gson.JsonParser.parseString(expand).getAsJsonObject(), "pictureUrl"));
        } catch (RuntimeException e) {
            picture = "";
        }
        if (picture.isEmpty()) return fail(1, "分享图片为空");
        byte[] card = obj("content", str(member(req, "requestParam", "content")), "expand", expand,
                "customType", (int) num(member(req, "requestParam", "activityType"))).toString().getBytes(StandardCharsets.UTF_8);
        String from = String.valueOf(me.userId);
        long type = num(member(req, "requestParam", "shareType"));
        if (type == 2) {
            String group = FamilyApi.of(api).groupOfMember((int) num(member(req, "requestParam", "familyId")), me.userId);
            if (group == null) return fail(1, "您不是该家族成员");
            String sent = IMServer.sendGroupCustom(group, from, card, "584");
            if (sent != null) ApiServer.log("share card not delivered: " + sent);
            return ok("");
        }
        JsonElement to = member(req, "requestParam", "toUserIdList");
        if (type != 1 || to == null || !to.isJsonArray() || to.getAsJsonArray().size() == 0) return fail(1, "请选择分享对象");
        for (JsonElement id : to.getAsJsonArray()) {
            if (api.state().byId(num(id)) == null) return fail(1, "用户不存在");
        }
        for (JsonElement id : to.getAsJsonArray()) {
            String sent = IMServer.sendC2CCustom(from, String.valueOf(num(id)), card, "584");
            if (sent != null) ApiServer.log("share card not delivered: " + sent);
        }
        return ok("");
    }

    /** GET /social-front/...: the app's H5 pages, as a plain page whose links call the app's JS bridge (js2AndroidUtils). */
    static void page(HttpExchange ex) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>page</title></head><body>"
                + "<h3 id=\"title\"></h3>"
                + "<p><button onclick=\"js2AndroidUtils.reportSuggest()\">意见反馈</button></p>"
                + "<p><button onclick=\"js2AndroidUtils.showToast('hello')\">提示</button></p>"
                + "<p><input id=\"payAccount\"><button onclick=\"js2AndroidUtils.bindAli(document.getElementById('payAccount').value)\">绑定支付宝</button></p>"
                + "<p><button onclick=\"js2AndroidUtils.goClass('.ui.mine.income.WithDrawDetailActivity')\">提现记录</button></p>"
                + "<p><canvas id=\"poster\" width=\"96\" height=\"96\"></canvas><button onclick=\"share()\">分享</button></p>"
                // the lucky wheel: the bridge hands its answers back to lotteryInfo, lotteryResult and detailResult
                + "<p><button onclick=\"js2AndroidUtils.lotteryData()\">奖品</button><button onclick=\"js2AndroidUtils.startLottery(1)\">抽奖</button>"
                + "<button onclick=\"js2AndroidUtils.lotteryDetails()\">抽奖记录</button></p><pre id=\"lottery\"></pre>"
                + "<script>document.getElementById('title').textContent = location.hash.substring(2);"
                + "var host = window.js2AndroidUtils ? js2AndroidUtils.getAppHost() : '';"
                // the share: the page draws its poster and hands it to the bridge, which saves it and opens the share panel
                + "function share() { var c = document.getElementById('poster'), g = c.getContext('2d');"
                + " g.fillStyle = '#3388FF'; g.fillRect(0, 0, 96, 96); js2AndroidUtils.base64ToBitmap(c.toDataURL('image/png'), 'poster'); }"
                + "function lotteryInfo(v) { document.getElementById('lottery').textContent = JSON.stringify(v); }"
                + "var lotteryResult = lotteryInfo, detailResult = lotteryInfo;</script>"
                + "</body></html>";
        ApiServer.log("GET " + ex.getRequestURI());
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
