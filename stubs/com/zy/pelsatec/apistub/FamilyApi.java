/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of families and red packets. */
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
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Families (guilds) with their members, join applications, settings and IM group, and the red packets
 * sent in a family's group. The family's IM group is "@TGS#_" + family id (the red packet screen reads the
 * family id back from it). Diamonds move on the shared ApiState.User.diamond.
 */
final class FamilyApi implements ApiServer.Area {

    /** Diamonds that creating a family takes (the stand-in's rule; request 219 answers 2001 below it). */
    static final int CREATE_DIAMONDS = 1000;
    static final int POSITION_OWNER = 0;
    static final int POSITION_DEPUTY = 1;
    static final int POSITION_ELDER = 2;
    static final int POSITION_MEMBER = 999;

    static final class Member {
        final long userId;
        int position;
        final long joinDate = System.currentTimeMillis();
        long mutedUntil; // the end of a manager's mute (request 233)

        Member(long userId, int position) {
            this.userId = userId;
            this.position = position;
        }

        boolean muted() {
            return mutedUntil > System.currentTimeMillis();
        }
    }

    /** One thing that happened in a family: what its operation records and statistics (FamilyExtrasApi) read. */
    static final class Event {
        final String type; // join, exit, kick, forbid, unforbid, black, unblack, position, clear
        final long from;   // who did it (0: the member itself or the server)
        final long to;
        final long value;  // a mute's seconds, a position's level
        final long at = System.currentTimeMillis();

        Event(String type, long from, long to, long value) {
            this.type = type;
            this.from = from;
            this.to = to;
            this.value = value;
        }
    }

    static final class Family {
        final int id;
        String name;
        String cover;
        String declaration = "";
        String notice = "";
        final long createDate = System.currentTimeMillis();
        long updateDate = createDate;
        final long createUserId;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final Map<String, JsonObject> settings = new LinkedHashMap<>();
        final Set<Long> blacklist = new LinkedHashSet<>();
        final List<Event> events = new ArrayList<>(); // oldest first

        Family(int id, String name, String cover, long owner) {
            this.id = id;
            this.name = name;
            this.cover = cover;
            this.createUserId = owner;
            members.put(owner, new Member(owner, POSITION_OWNER));
            settings.put("JOIN_APPLY", setting(true, "JOIN_APPLY", "申请加入需审核", 1));
            settings.put("CUSTOMIZE", setting(false, "CUSTOMIZE", "自定义门槛", 2));
            settings.put("INVITE", setting(true, "INVITE", "成员邀请", 3));
        }

        String groupId() {
            return "@TGS#_" + id;
        }

        long owner() {
            for (Member m : members.values()) if (m.position == POSITION_OWNER) return m.userId;
            return createUserId;
        }
    }

    static final class Application {
        final int id;
        final int familyId;
        final long userId;
        final long inviteUserId;
        int status; // 0 waiting, 1 agreed, 2 ignored
        final long createDate = System.currentTimeMillis();
        long updateDate = createDate;

        Application(int id, int familyId, long userId, long inviteUserId) {
            this.id = id;
            this.familyId = familyId;
            this.userId = userId;
            this.inviteUserId = inviteUserId;
        }
    }

    static final class Packet {
        final int id;
        final int familyId;
        final long senderId;
        final int amount;
        final int count;
        final String message;
        final List<Integer> shares;          // what is left to take, in order
        final Map<Long, Integer> taken = new LinkedHashMap<>();
        final Map<Long, Long> takenAt = new HashMap<>();
        final long createDate = System.currentTimeMillis();
        long msgSeq;                         // its message's sequence number in the family's group

        Packet(int id, int familyId, long senderId, int amount, int count, String message, List<Integer> shares) {
            this.id = id;
            this.familyId = familyId;
            this.senderId = senderId;
            this.amount = amount;
            this.count = count;
            this.message = message;
            this.shares = shares;
        }

        int balance() {
            int left = 0;
            for (int s : shares) left += s;
            return left;
        }

        int status() {
            return shares.isEmpty() ? 2 : 1;
        }

        long bestLuck() {
            long best = -1;
            int max = -1;
            for (Map.Entry<Long, Integer> e : taken.entrySet()) {
                if (e.getValue() > max) {
                    max = e.getValue();
                    best = e.getKey();
                }
            }
            return shares.isEmpty() ? best : -1;
        }
    }

    private static final Map<ApiServer, FamilyApi> BY_SERVER = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer api;
    private final RedPacketCovers covers;
    final Map<Integer, Family> families = new LinkedHashMap<>();
    private final Map<Long, Integer> familyOf = new HashMap<>();
    private final List<Application> applications = new ArrayList<>();
    final Map<Integer, Packet> packets = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextFamilyId = 1001;
    private int nextApplicationId = 1;
    private int nextPacketId = 5001;

    FamilyApi(ApiServer api) {
        this.api = api;
        this.covers = new RedPacketCovers(api);
        IMServer.onMemberQuit(this::quitGroup);
        BY_SERVER.put(api, this);
    }

    /** The families of the server (the other family areas read and change them, holding this). */
    static FamilyApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    /** The family's members in the order they joined (none for no such family). */
    synchronized List<Long> memberIds(int familyId) {
        Family f = families.get(familyId);
        return f == null ? List.of() : new ArrayList<>(f.members.keySet());
    }

    /** The family's IM group when the user is one of its members, else null. */
    synchronized String groupOfMember(int familyId, long userId) {
        Family f = families.get(familyId);
        return f != null && f.members.containsKey(userId) ? f.groupId() : null;
    }

    /** The IM server tells that a member quit the family's group (the app's leave does only that). */
    private void quitGroup(String groupId, String userId) {
        if (!groupId.startsWith("@TGS#_") || !userId.matches("\\d+")) return;
        synchronized (this) {
            for (Family f : families.values()) {
                if (!f.groupId().equals(groupId)) continue;
                Member m = f.members.get(Long.parseLong(userId));
                if (m != null && m.position != POSITION_OWNER) leave(f, m.userId);
            }
        }
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        // the family entries' switch (splash feature request, read by NetUtils as the other Java requests)
        if (prefix.isEmpty() && id == 163) return ok(obj("familyOpenFlag", 1, "voiceOpenFlag", 1));
        // the search screen (the plaza's search and the messages tab's) reads these through NetUtils
        if (prefix.equals("/live") && id == 283) return searchFamilies(req);
        if (prefix.isEmpty() && id == 60 && member(req, "userBase", "searchKey") != null) return searchUser(req);
        // the family chat's fish PK bar (FamilyViewModel.queryFishPkTopInfo, NetUtils): no PK is held here, so none shows
        if (prefix.equals("/ac") && id == 196) return fishPkTop(req);
        // the chat square's task bar (ChatSquareViewModel.loadSquareTasks, NetUtils): no entries of the square's own
        if (prefix.equals("/live") && id == 272 && "family_square_button".equals(str(member(req, "requestParam", "groupKey")))) {
            return ok(obj("confs", new JsonArray()));
        }
        String answer = netAnswer(prefix, id, req);
        return answer == null ? null : inlineData(answer);
    }

    /**
     * The family and red packet screens read their answers through drake Net, whose converter (while the app
     * sets none of its own) reads data as the bean itself: data goes out as JSON, and is left out when empty.
     * The app's own GamResponse parser reads this form too.
     */
    static String inlineData(String answer) {
        JsonObject o = com.google.gson.JsonParser.parseString(answer).getAsJsonObject();
        String data = str(o.get("data"));
        o.remove("data");
        if (!data.isEmpty()) o.add("data", com.google.gson.JsonParser.parseString(data));
        return o.toString();
    }

    /** Request 93 (banners): the family plaza's (type 34) is read through Net as the family answers are. */
    static String plazaBanner(JsonObject req, String answer) {
        return num(member(req, "appBanner", "type")) == 34 ? inlineData(answer) : answer;
    }

    private String netAnswer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            // plaza
            case "/live|262": return ok(obj("homeTabs", arr(obj("code", "ALL", "id", 1, "remake", "全部家族")),
                    "appBannerList", new JsonArray()));
            case "/live|263":
            case "/live|208": return plaza(req);
            case "/live|241": return ok(""); // no recommendation
            // my family, a family by id (GlobalGamRepository)
            case "/live|211": return myFamily(req);
            case "/live|214": return familyById(req);
            // create
            case "/live|219": return createCondition(req);
            case "/live|200": return create(req);
            // join
            case "/live|201": return applyJoin(req);
            case "/live|205": return applications(req);
            case "/live|220": return newMemberCount(req);
            case "/live|204": return changeApplyStatus(req);
            // members
            case "/live|206": return members(req, null);
            case "/live|232": return members(req, (int) num(member(req, "requestParam", "familyId")));
            case "/live|264": return onlineMembers(req);
            case "/live|271": return onlineCount(req);
            // settings and management
            case "/live|202": return settings(req);
            case "/live|203": return submitSettings(req);
            case "/live|209": return settingData(req);
            case "/live|210": return updateData(req);
            case "/live|207": return positionChange(req);
            case "/live|221": return kickoff(req);
            case "/live|212": return quit(req);
            case "/live|215": return dismiss(req);
            case "/live|235": return member(req, "requestParam", "toUserId") != null ? transOwner(req) : openPacket(req);
            // what the family screens ask beside (nothing of it is kept here: empty answers of their shape)
            case "/live|227": return ok("");
            case "/live|240": return ok(obj("taskDot", 0, "boxTaskDot", 0, "boxTaskState", 0, "cashBoxState", 0,
                    "cashBoxDot", 0, "cpBoxDot", 0, "cpImgBoxDot", 0, "cpBoxState", 0, "rankState", 0));
            case "/live|272": return ok(obj("confs", member(req, "requestParam", "familyId") != null ? chatTasks(FAMILY_TASKS)
                    : sessionTasks(req),
                    "status", obj("boxTaskDot", 0, "boxTaskState", 0,
                    "cashBoxDot", 0, "cashBoxState", 0, "cpBoxDot", 0, "cpBoxState", 0, "cpImgBoxDot", 0, "rankState", 0)));
            case "/live|289": return ok(obj("menus", arr(obj("menuCode", "family_relation_ir", "title", "亲密关系", "iconUrl", "",
                    "jumpUrl", "", "jumpType", 0, "clickable", true, "pageIndex", 0))));
            case "/live|245": return welcomeTexts(req);
            // red packets
            case "/live|234": return availableDiamond(req);
            case "/live|231": return sendPacket(req);
            case "/live|224": return queryPacket(req);
            case "/live|225": return snatchedList(req);
            case "/live|226": return earliestPacket(req);
            case "|177": return covers.coverList(req);
            case "|172":
            case "|173": // the red packet covers the user may wear (the cover screens send decorateType 1); |173 is the noble request too
                return member(req, "requestParam", "decorateType") == null ? null : covers.covers(req);
            case "|174": // wearing a cover
                return member(req, "requestParam", "decorateId") == null ? null : covers.wear(req);
            case "|175": // taking the worn cover off; |175 is the drill request too
                return member(req, "requestParam", "decorateType") == null ? null : covers.takeOff(req);
            default:
                return null;
        }
    }

    // ---- plaza and lookups ----

    private String plaza(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        JsonArray list = new JsonArray();
        synchronized (this) {
            List<Family> all = new ArrayList<>(families.values());
            java.util.Collections.reverse(all); // newest first
            for (Family f : page(all, req)) list.add(familyJson(f, me));
        }
        return ok(obj("families", list, "appBannerList", new JsonArray()));
    }

    private String myFamily(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        synchronized (this) {
            Family f = familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            return ok(obj("myFamily", familyJson(f, me), "mine", mine(f, me.userId),
                    "familyAuditRecords", new JsonArray()));
        }
    }

    private String familyById(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        synchronized (this) {
            Family f = families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            // the family page's member row reads the family's members (family.members)
            JsonObject family = familyJson(f, me);
            JsonArray members = new JsonArray();
            for (Member m : f.members.values()) members.add(memberJson(f, m));
            family.add("members", members);
            return ok(obj("family", family, "mine", mine(f, me == null ? 0 : me.userId),
                    "familyAuditRecords", new JsonArray()));
        }
    }

    /** The family's fish PK top bar: the stand-in holds no PK, so the bar is hidden (show false, no topType). */
    private String fishPkTop(JsonObject req) {
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        synchronized (this) {
            if (!families.containsKey(familyId)) return fail(2011, "家族不存在");
        }
        return ok(obj("show", false, "familyId", familyId));
    }

    /** Families whose id is the key or whose name holds it; 1006 (the screen's "not found") when none. */
    private String searchFamilies(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        String key = str(member(req, "requestParam", "searchKey")).trim();
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (Family f : families.values()) {
                if (!key.isEmpty() && (String.valueOf(f.id).equals(key) || f.name.contains(key))) list.add(familyJson(f, me));
            }
        }
        return list.size() == 0 ? fail(1006, "未找到相关家族") : ok(obj("list", list));
    }

    /** The user of the id; 1006 (the screen's "not found") when there is none. */
    private String searchUser(JsonObject req) {
        String key = str(member(req, "userBase", "searchKey")).trim();
        ApiState.User u = key.matches("\\d{1,18}") ? api.state().byId(Long.parseLong(key)) : null;
        return u == null ? fail(1006, "用户不存在") : ok(obj("userBases", arr(api.userBase(u))));
    }

    // ---- create ----

    private String createCondition(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        synchronized (this) {
            if (familyOfUser(me.userId) != null) return fail(2001, "您已加入家族，不能再创建家族");
        }
        if (me.diamond < CREATE_DIAMONDS) {
            return fail(2001, "创建家族需要" + CREATE_DIAMONDS + "钻石，您的钻石不足");
        }
        return ok("");
    }

    private String create(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        String name = str(member(req, "requestParam", "familyName")).trim();
        String cover = str(member(req, "requestParam", "coverImage"));
        if (name.isEmpty()) return fail(1, "请输入家族名称");
        if (cover.isEmpty()) return fail(1, "请先上传家族封面");
        Family f;
        synchronized (this) {
            if (familyOfUser(me.userId) != null) return fail(2001, "您已加入家族，不能再创建家族");
            for (Family other : families.values()) {
                if (other.name.equals(name)) return fail(1, "家族名称已存在");
            }
            synchronized (api.state()) {
                if (me.diamond < CREATE_DIAMONDS) return fail(2001, "创建家族需要" + CREATE_DIAMONDS + "钻石，您的钻石不足");
                me.diamond -= CREATE_DIAMONDS;
            }
            f = new Family(nextFamilyId++, name, cover, me.userId);
            families.put(f.id, f);
            familyOf.put(me.userId, f.id);
            withdrawApplications(me.userId);
        }
        IMServer.createGroup(f.groupId(), "Public", f.name, f.cover, String.valueOf(me.userId));
        synchronized (this) {
            return ok(obj("family", familyJson(f, me), "mine", mine(f, me.userId)));
        }
    }

    // ---- join ----

    private String applyJoin(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        long inviter = num(member(req, "requestParam", "inviteUserId"));
        synchronized (this) {
            Family f = families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            if (familyOfUser(me.userId) != null) return fail(2001, "您已加入家族");
            if (f.blacklist.contains(me.userId)) return fail(2009, "您已被该家族拉黑，无法申请加入");
            boolean review = f.settings.get("JOIN_APPLY").get("enabled").getAsBoolean();
            if (!review) {
                join(f, me.userId, 0);
                IMServer.addMember(f.groupId(), String.valueOf(me.userId));
                announceNewcomer(f, me.userId);
                return ok(obj("isDirectjoin", 1));
            }
            for (Application a : applications) {
                if (a.familyId == familyId && a.userId == me.userId && a.status == 0) {
                    return ok(obj("isDirectjoin", 0)); // already waiting
                }
            }
            applications.add(new Application(nextApplicationId++, familyId, me.userId, inviter));
            return ok(obj("isDirectjoin", 0));
        }
    }

    private String applications(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        JsonArray records = new JsonArray();
        synchronized (this) {
            Family f = familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            List<Application> mineToReview = new ArrayList<>();
            for (int i = applications.size() - 1; i >= 0; i--) {
                if (applications.get(i).familyId == f.id) mineToReview.add(applications.get(i));
            }
            for (Application a : page(mineToReview, req)) {
                ApiState.User u = api.state().byId(a.userId);
                records.add(obj("byUserId", String.valueOf(a.inviteUserId), "createDate", String.valueOf(a.createDate),
                        "familyId", String.valueOf(a.familyId), "id", String.valueOf(a.id), "remake", "",
                        "status", a.status, "updateDate", String.valueOf(a.updateDate),
                        "userBase", userBase(u, a.userId), "userId", String.valueOf(a.userId)));
            }
        }
        return ok(obj("records", records));
    }

    /** The welcome a member sends a newcomer (type WELCOME_JOIN_FAMILY): from the caller's family; no other kind is kept. */
    private String welcomeTexts(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        JsonArray texts = new JsonArray();
        synchronized (this) {
            Family f = me == null ? null : familyOfUser(me.userId);
            if (f != null && "WELCOME_JOIN_FAMILY".equals(str(member(req, "requestParam", "type")))) texts.add("欢迎加入" + f.name + "！");
        }
        return ok(obj("texts", texts));
    }

    private String newMemberCount(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int count = 0;
        synchronized (this) {
            Family f = me == null ? null : familyOfUser(me.userId);
            if (f != null && isManager(f, me.userId)) {
                for (Application a : applications) if (a.familyId == f.id && a.status == 0) count++;
            }
        }
        return ok(obj("count", count));
    }

    private String changeApplyStatus(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        int appId = (int) num(member(req, "requestParam", "id"));
        int status = (int) num(member(req, "requestParam", "status"));
        Family joined = null;
        long newMember = 0;
        synchronized (this) {
            Family f = familyOfUser(me.userId);
            if (f == null || !isManager(f, me.userId)) return fail(2003, "您没有审核权限");
            Application a = null;
            for (Application x : applications) if (x.id == appId && x.familyId == f.id) a = x;
            if (a == null) return fail(2011, "申请不存在");
            if (a.status != 0) return fail(2002, "该申请已处理");
            if (status == 1) {
                if (familyOfUser(a.userId) != null) {
                    a.status = 2;
                    return fail(2001, "对方已加入其他家族");
                }
                a.status = 1;
                join(f, a.userId, me.userId);
                joined = f;
                newMember = a.userId;
            } else {
                a.status = 2;
            }
            a.updateDate = System.currentTimeMillis();
        }
        if (joined != null) {
            IMServer.addMember(joined.groupId(), String.valueOf(newMember));
            announceNewcomer(joined, newMember);
        }
        return ok("");
    }

    /**
     * The newcomer's card in the family's chat (row 566, NEW_FAMILY_MEMBER, sent in the newcomer's name): the
     * newcomer's UserDetail (avatar, declaration, city, height, age) as its content, where the others' 欢迎TA starts.
     */
    private void announceNewcomer(Family f, long userId) {
        ApiState.User u = api.state().byId(userId);
        ProfileState profile = ProfileState.of(api);
        JsonObject detail = obj("userId", userId, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "gender", u.gender,
                "age", u.age(), "city", profile.field(userId, "city"), "highly", profile.field(userId, "highly"),
                "declaration", profile.field(userId, "declaration"));
        JsonObject body = obj("type", "NEW_FAMILY_MEMBER", "content", detail.toString(), "familyId", f.id);
        IMServer.sendGroupCustom(f.groupId(), String.valueOf(userId), body.toString().getBytes(StandardCharsets.UTF_8), "566");
    }

    // ---- members ----

    private String members(JsonObject req, Integer familyId) {
        ApiState.User me = api.caller(req, null);
        JsonArray list = new JsonArray();
        JsonArray positions = new JsonArray();
        int count;
        synchronized (this) {
            Family f = familyId != null ? families.get(familyId) : (me == null ? null : familyOfUser(me.userId));
            if (f == null) return fail(2017, "您还没有加入家族");
            List<Member> sorted = new ArrayList<>(f.members.values());
            sorted.sort((a, b) -> Integer.compare(a.position, b.position));
            for (Member m : familyId != null ? sorted : page(sorted, req)) list.add(memberJson(f, m));
            count = f.members.size();
            positions.add(obj("familyId", String.valueOf(f.id), "maxNum", maxHolders(POSITION_OWNER), "permission", "", "permissionList", new JsonArray(),
                    "positionId", 1, "positionLevel", POSITION_OWNER, "positionName", "族长"));
            positions.add(obj("familyId", String.valueOf(f.id), "maxNum", maxHolders(POSITION_DEPUTY), "permission", "", "permissionList", new JsonArray(),
                    "positionId", 2, "positionLevel", POSITION_DEPUTY, "positionName", "副族长"));
            positions.add(obj("familyId", String.valueOf(f.id), "maxNum", maxHolders(POSITION_ELDER), "permission", "", "permissionList", new JsonArray(),
                    "positionId", 3, "positionLevel", POSITION_ELDER, "positionName", "长老"));
        }
        return ok(obj("familyPositions", positions, "memberNum", count, "members", list,
                "atAllTotal", 0, "atAllCount", 0, "kickHint", FamilyExtrasApi.CLEAR_RULE));
    }

    private String onlineMembers(JsonObject req) {
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        JsonArray list = new JsonArray();
        synchronized (this) {
            Family f = families.get(familyId);
            if (f != null) {
                for (Member m : f.members.values()) {
                    ApiState.User u = api.state().byId(m.userId);
                    if (u == null || !api.state().isOnline(m.userId)) continue;
                    list.add(obj("age", u.age(), "autoRejectVideoCall", false, "autoRejectVoiceCall", false, "banned", 0,
                            "baseData", 0, "birthday", u.birthday, "cp", false, "dataDegree", 100, "gender", u.gender,
                            "headImgUrl", u.headImgUrl, "hideLocation", false, "nickName", u.nickName, "nickNameStatus", 0,
                            "officialAccount", 0, "online", 1, "realityAuth", 0, "receivePushMessage", 1,
                            "userId", m.userId, "userLevel", 0, "userStatus", 0, "partyId", 0));
                }
            }
        }
        return ok(obj("onlineMembers", list));
    }

    private String onlineCount(JsonObject req) {
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        int n = 0;
        synchronized (this) {
            Family f = families.get(familyId);
            if (f != null) for (Member m : f.members.values()) if (api.state().isOnline(m.userId)) n++;
        }
        return ok(obj("onlineCount", n));
    }

    // ---- settings and management ----

    private String settings(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        synchronized (this) {
            Family f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            JsonArray list = new JsonArray();
            for (JsonObject s : f.settings.values()) list.add(s.deepCopy());
            return ok(obj("settings", list));
        }
    }

    private String submitSettings(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        JsonElement settings = member(req, "requestParam", "settings");
        synchronized (this) {
            Family f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (!isManager(f, me.userId)) return fail(2003, "您没有修改权限");
            if (settings != null && settings.isJsonArray()) {
                for (JsonElement e : settings.getAsJsonArray()) {
                    if (!e.isJsonObject()) continue;
                    JsonObject s = e.getAsJsonObject();
                    String code = str(s.get("settingCode"));
                    if (f.settings.containsKey(code)) f.settings.put(code, s.deepCopy());
                }
            }
            f.updateDate = System.currentTimeMillis();
        }
        return ok("");
    }

    private String settingData(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        synchronized (this) {
            Family f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            JsonArray list = new JsonArray();
            list.add(obj("content", f.name, "newContent", "", "num", 0, "type", "NAME"));
            list.add(obj("content", f.declaration, "newContent", "", "num", 0, "type", "DECLARATION"));
            list.add(obj("content", f.notice, "newContent", "", "num", 0, "type", "NOTICE"));
            list.add(obj("content", f.cover, "newContent", "", "num", 0, "type", "COVER"));
            return ok(obj("settings", list, "decorateJumpUri", ""));
        }
    }

    private String updateData(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        String type = str(member(req, "requestParam", "type"));
        String content = str(member(req, "requestParam", "content")).trim();
        Family f;
        synchronized (this) {
            f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (!isManager(f, me.userId)) return fail(2003, "您没有修改权限");
            switch (type) {
                case "NAME":
                    if (content.isEmpty()) return fail(1, "请输入家族名称");
                    for (Family other : families.values()) {
                        if (other != f && other.name.equals(content)) return fail(1, "家族名称已存在");
                    }
                    f.name = content;
                    break;
                case "DECLARATION": f.declaration = content; break;
                case "NOTICE": f.notice = content; break;
                case "COVER":
                    if (content.isEmpty()) return fail(1, "请先上传家族封面");
                    f.cover = content;
                    break;
                default: return fail(1, "未知的修改项");
            }
            f.updateDate = System.currentTimeMillis();
        }
        if (type.equals("NAME") || type.equals("COVER")) IMServer.updateGroup(f.groupId(), f.name, f.cover, null);
        return ok("");
    }

    private String positionChange(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long target = num(member(req, "requestParam", "userId"));
        int level = (int) num(member(req, "requestParam", "positionLevel"));
        synchronized (this) {
            Family f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            Member mine = f.members.get(me.userId);
            Member other = f.members.get(target);
            if (other == null) return fail(2011, "该用户不是家族成员");
            if (level == POSITION_OWNER) level = POSITION_MEMBER; // the member screen's "卸任" sends 0: back to member
            if (level != POSITION_DEPUTY && level != POSITION_ELDER && level != POSITION_MEMBER) return fail(1, "职位不存在");
            // only a higher position names or removes a lower one
            if (mine.position >= other.position && mine.position != POSITION_OWNER || other.position == POSITION_OWNER
                    || mine.position >= level && mine.position != POSITION_OWNER) {
                return fail(2003, "您没有权限");
            }
            int holders = 0;
            for (Member m : f.members.values()) if (m.position == level) holders++;
            if (level != POSITION_MEMBER && holders >= maxHolders(level)) return fail(2006, "该职位人数已满");
            other.position = level;
            f.events.add(new Event("position", me.userId, target, level));
        }
        return ok("");
    }

    /** How many may hold the position (the familyPositions' maxNum of request 206). */
    private static int maxHolders(int level) {
        return level == POSITION_OWNER ? 1 : level == POSITION_DEPUTY ? 2 : 5;
    }

    private String kickoff(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long target = num(member(req, "requestParam", "userId"));
        Family f;
        synchronized (this) {
            f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            Member mine = f.members.get(me.userId);
            Member other = f.members.get(target);
            if (other == null) return fail(2011, "该用户不是家族成员");
            if (other.position <= mine.position || mine.position == POSITION_MEMBER) return fail(2003, "您没有权限");
            f.events.add(new Event("kick", me.userId, target, 0));
            leave(f, target);
        }
        IMServer.removeMember(f.groupId(), String.valueOf(target));
        return ok("");
    }

    private String quit(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        Family f;
        synchronized (this) {
            f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (f.members.get(me.userId).position == POSITION_OWNER) return fail(2004, "族长不能退出家族，请先转让族长");
            leave(f, me.userId);
        }
        IMServer.removeMember(f.groupId(), String.valueOf(me.userId));
        return ok("");
    }

    private String dismiss(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        Family f;
        synchronized (this) {
            f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (f.members.get(me.userId).position != POSITION_OWNER) return fail(2003, "只有族长可以解散家族");
            for (Long u : new ArrayList<>(f.members.keySet())) familyOf.remove(u);
            families.remove(f.id);
            applications.removeIf(a -> a.familyId == f.id);
        }
        IMServer.dismissGroup(f.groupId());
        return ok("");
    }

    private String transOwner(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long target = num(member(req, "requestParam", "toUserId"));
        Family f;
        synchronized (this) {
            f = me == null ? null : familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            Member mine = f.members.get(me.userId);
            Member other = f.members.get(target);
            if (mine.position != POSITION_OWNER) return fail(2003, "只有族长可以转让家族");
            if (other == null || target == me.userId) return fail(2011, "该用户不是家族成员");
            other.position = POSITION_OWNER;
            mine.position = POSITION_MEMBER;
        }
        IMServer.updateGroup(f.groupId(), null, null, String.valueOf(target));
        return ok("");
    }

    // ---- red packets ----

    private String availableDiamond(JsonObject req) {
        ApiState.User me = api.caller(req, "userBase");
        if (me == null) return fail(401, "未登录");
        synchronized (api.state()) {
            return ok(obj("diamondBalance", me.diamond));
        }
    }

    private String sendPacket(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        int amount = (int) num(member(req, "requestParam", "amount"));
        int count = (int) num(member(req, "requestParam", "count"));
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        String words = str(member(req, "requestParam", "qrcodeUrl")).trim();
        if (amount < 50 || amount > 2000) return fail(1, "红包金额需在50到2000钻石之间");
        if (count < 5 || count > 10) return fail(1, "红包个数需在5到10个之间");
        Packet p;
        Family f;
        synchronized (this) {
            f = families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            if (!f.members.containsKey(me.userId)) return fail(2017, "您不是该家族成员");
            synchronized (api.state()) {
                if (me.diamond < amount) return fail(2005, "钻石余额不足，请先充值");
                me.diamond -= amount;
            }
            p = new Packet(nextPacketId++, familyId, me.userId, amount, count, words, split(amount, count));
            packets.put(p.id, p);
        }
        JsonObject body = obj("type", "SEND_RED_PACKET", "id", p.id, "redPacketCreatorId", String.valueOf(me.userId),
                "redPacketCreatorName", me.nickName, "redPacketCreatorAvatar", me.headImgUrl,
                "totalCount", p.count, "remainingCount", p.count, "amount", p.amount, "balance", p.amount,
                "status", 1, "message", p.message, "userId", me.userId, "familyId", familyId,
                "createTime", p.createDate, "decorateResources", covers.packetDecorations(me));
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(body.toString().getBytes(StandardCharsets.UTF_8), null, null);
        IMServer.send(String.valueOf(me.userId), m, null, f.groupId());
        synchronized (this) {
            p.msgSeq = m.getSeq(); // the chat finds the packet's row by it
            return ok(obj("redPacket", packetJson(p, me.userId, false), "isGet", false, "requiredDiamond", 0));
        }
    }

    private String queryPacket(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int id = (int) num(member(req, "requestParam", "id"));
        synchronized (this) {
            Packet p = packets.get(id);
            if (p == null) return fail(2011, "红包不存在");
            boolean got = me != null && p.taken.containsKey(me.userId);
            return ok(obj("redPacket", packetJson(p, me == null ? 0 : me.userId, false), "isGet", got, "requiredDiamond", 0));
        }
    }

    /** The family's oldest packet that still has shares and that the caller hasn't opened. */
    private String earliestPacket(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        synchronized (this) {
            Family f = families.get(familyId);
            if (me == null || f == null || !f.members.containsKey(me.userId)) return fail(2017, "您不是该家族成员");
            for (Packet p : packets.values()) {
                if (p.familyId == familyId && !p.shares.isEmpty() && !p.taken.containsKey(me.userId)) {
                    return ok(obj("redPacket", packetJson(p, me.userId, false), "isGet", false, "requiredDiamond", 0));
                }
            }
            return fail(2016, "暂无可领取的红包");
        }
    }

    private String snatchedList(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int id = (int) num(member(req, "requestParam", "id"));
        synchronized (this) {
            Packet p = packets.get(id);
            if (p == null) return fail(2011, "红包不存在");
            return ok(obj("redPacketDetail", packetJson(p, me == null ? 0 : me.userId, true)));
        }
    }

    private String openPacket(JsonObject req) {
        ApiState.User me = api.caller(req, "userBase");
        if (me == null) return fail(401, "未登录");
        int id = (int) num(member(req, "requestParam", "id"));
        synchronized (this) {
            Packet p = packets.get(id);
            if (p == null) return fail(2011, "红包不存在");
            Family f = families.get(p.familyId);
            if (f == null || !f.members.containsKey(me.userId)) return fail(2017, "您不是该家族成员，不能领取");
            if (p.taken.containsKey(me.userId)) return fail(2013, "您已经领取过这个红包了");
            if (p.shares.isEmpty()) return fail(2014, "红包已被抢完");
            int share = p.shares.remove(0);
            p.taken.put(me.userId, share);
            p.takenAt.put(me.userId, System.currentTimeMillis());
            synchronized (api.state()) {
                me.diamond += share;
            }
            return ok(obj("redPacketRecord", recordJson(p, me.userId)));
        }
    }

    /** The amount cut into count random shares of at least 1 diamond each. */
    private List<Integer> split(int amount, int count) {
        List<Integer> shares = new ArrayList<>();
        int left = amount;
        for (int i = count; i > 1; i--) {
            int max = left - (i - 1);
            int share = 1 + random.nextInt(Math.max(1, Math.min(max, 2 * left / i)));
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        return shares;
    }

    /** The requested page (requestParam pageNum from 1, pageSize, 20 when not given) of the list. */
    private static <T> List<T> page(List<T> all, JsonObject req) {
        int page = Math.max(1, (int) num(member(req, "requestParam", "pageNum")));
        int size = (int) num(member(req, "requestParam", "pageSize"));
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- state helpers (called holding this) ----

    Family familyOfUser(long userId) {
        Integer id = familyOf.get(userId);
        return id == null ? null : families.get(id);
    }

    static boolean isManager(Family f, long userId) {
        Member m = f.members.get(userId);
        return m != null && (m.position == POSITION_OWNER || m.position == POSITION_DEPUTY);
    }

    void join(Family f, long userId, long approvedBy) {
        f.members.put(userId, new Member(userId, POSITION_MEMBER));
        familyOf.put(userId, f.id);
        withdrawApplications(userId);
        f.events.add(new Event("join", approvedBy, userId, 0));
    }

    void leave(Family f, long userId) {
        f.members.remove(userId);
        familyOf.remove(userId);
        f.events.add(new Event("exit", 0, userId, 0));
    }

    /** A user who joined a family has no other waiting application. */
    private void withdrawApplications(long userId) {
        for (Application a : applications) if (a.userId == userId && a.status == 0) a.status = 2;
    }

    // ---- answers ----

    JsonObject familyJson(Family f, ApiState.User viewer) {
        boolean applied = false;
        if (viewer != null) {
            for (Application a : applications) {
                if (a.familyId == f.id && a.userId == viewer.userId && a.status == 0) applied = true;
            }
        }
        JsonArray thresholds = new JsonArray();
        for (JsonObject s : f.settings.values()) thresholds.add(s.deepCopy());
        boolean review = f.settings.get("JOIN_APPLY").get("enabled").getAsBoolean();
        return obj("apply", applied, "applyInvalid", false, "isAllowInvite", true, "contValue", 0,
                "coverImage", f.cover, "createDate", f.createDate, "createUserId", f.createUserId, "diamond", 0,
                "endNum", 0, "familyName", f.name, "familyNo", String.valueOf(f.id), "hidden", false, "id", f.id,
                "exp", 0, "leaderId", f.owner(), "memberNum", f.members.size(), "muteStatus", 0, "openThreshold", 0,
                "pageNum", 1, "pageSize", 20, "startNum", 0, "groupId", f.groupId(), "status", 1,
                "updateDate", f.updateDate, "declaration", f.declaration, "notice", f.notice,
                "thresholdSetting", thresholds.toString(), "familyLevel", 1,
                "level", obj("difference", 100, "exp", 0, "id", 1, "level", 1, "memberNum", 50, "setting", ""),
                "directJoin", !review, "sameProvince", "", "sameProvinceRatio", 0, "weekExp", 0,
                "oppositeSexRatio", 0, "sameProvinceMemberNum", 0, "familyDecorateResources", new JsonArray());
    }

    private JsonObject mine(Family f, long userId) {
        Member m = f.members.get(userId);
        return obj("contValue", 0, "createDate", m == null ? 0 : m.joinDate, "diamond", 0, "familyId", m == null ? 0 : f.id,
                "id", 0, "muteStatus", m != null && m.muted(), "noDisturb", false,
                "positionLevel", m == null ? POSITION_MEMBER : m.position, "newFamilyMemberMark", 0, "quartz", 0,
                "status", m == null ? 0 : 1, "userId", userId);
    }

    private JsonObject memberJson(Family f, Member m) {
        ApiState.User u = api.state().byId(m.userId);
        String positionName = m.position == POSITION_OWNER ? "族长" : m.position == POSITION_DEPUTY ? "副族长"
                : m.position == POSITION_ELDER ? "长老" : "";
        int days = (int) ((System.currentTimeMillis() - m.joinDate) / 86_400_000L);
        return obj("type", "", "itemType", 2, "contValue", 0, "createDate", m.joinDate, "diamond", 0,
                "familyId", f.id, "familyName", f.name, "id", (int) m.userId, "isForbid", m.muted(), "noDisturb", false,
                "positionLevel", m.position, "positionName", positionName, "quartz", 0, "status", 1,
                "joinDays", days, "exp", 0, "updateDate", m.joinDate, "userBase", userBase(u, m.userId),
                "userId", String.valueOf(m.userId));
    }

    static JsonObject userBase(ApiState.User u, long userId) {
        return obj("accountStatus", 0, "banned", false, "gender", u == null ? 0 : u.gender, "age", u == null ? 0 : u.age(),
                "richLevel", 0, "charmLevel", 0, "headImgUrl", u == null ? "" : u.headImgUrl,
                "nickName", u == null ? "" : u.nickName, "userId", userId, "decorateResources", new JsonArray());
    }

    private JsonObject userBaseXX(long userId) {
        ApiState.User u = api.state().byId(userId);
        return obj("accountStatus", 0, "age", u == null ? 0 : u.age(), "banned", false,
                "birthday", u == null ? "" : u.birthday, "charmLevel", 0, "closedDate", "",
                "gender", u == null ? 0 : u.gender, "headImgUrl", u == null ? "" : u.headImgUrl, "hideLevel", false,
                "nickName", u == null ? "" : u.nickName, "richLevel", 0, "userId", String.valueOf(userId));
    }

    private JsonObject recordJson(Packet p, long userId) {
        long at = p.takenAt.getOrDefault(userId, p.createDate);
        return obj("amount", p.taken.get(userId), "createDate", at, "familyId", String.valueOf(p.familyId),
                "fromUserId", String.valueOf(p.senderId), "id", p.id + "-" + userId, "isLuck", p.bestLuck() == userId,
                "redPacketId", String.valueOf(p.id), "updateDate", at, "userBase", userBaseXX(userId),
                "userId", String.valueOf(userId), "hideMyself", false);
    }

    private JsonObject packetJson(Packet p, long viewer, boolean withRecords) {
        JsonObject myRecord = null;
        if (p.taken.containsKey(viewer)) {
            long at = p.takenAt.get(viewer);
            myRecord = obj("amount", p.taken.get(viewer), "createDate", String.valueOf(at),
                    "familyId", String.valueOf(p.familyId), "fromUserId", String.valueOf(p.senderId),
                    "id", p.id + "-" + viewer, "isLuck", p.bestLuck() == viewer, "redPacketId", String.valueOf(p.id),
                    "updateDate", String.valueOf(at), "userBase", userBaseXX(viewer), "userId", String.valueOf(viewer));
        }
        JsonArray records = new JsonArray();
        if (withRecords) for (Long u : p.taken.keySet()) records.add(recordJson(p, u));
        return obj("amount", p.amount, "balance", p.balance(), "createDate", String.valueOf(p.createDate),
                "endNum", 0, "familyId", String.valueOf(p.familyId), "id", String.valueOf(p.id), "message", p.message,
                "myRecord", myRecord, "pageNum", 1, "pageSize", 200, "records", records,
                "remainingCount", p.shares.size(), "startNum", 0, "status", p.status(), "totalCount", p.count,
                "updateDate", String.valueOf(p.createDate), "userBase", userBaseXX(p.senderId),
                "userId", String.valueOf(p.senderId), "isGet", p.taken.containsKey(viewer), "msgSeq", p.msgSeq);
    }

    /**
     * The family chat's task entries above its input (the server's settings): those whose task ids the chat opens in the
     * app (ChatFragment.onFamilyTaskEntry): affinity, the week's heart rank, the mini games.
     */
    private static final String[][] FAMILY_TASKS = {{"family_relation_ir", "亲密关系"}, {"family_week_rank", "心动榜"}, {"family_mini_game", "小游戏"}};
    /** A one-to-one chat's (chat_session_button, toUserId): those the task click opens without a family; 游戏 asks an intimacy of 0.8. */
    private static final String[][] SESSION_TASKS = {{"family_mini_game", "游戏"}, {"family_relation_ir", "亲密关系"}};

    /** A one-to-one chat's entries, for a chat with a user there is; none otherwise. */
    private JsonArray sessionTasks(JsonObject req) {
        boolean session = "chat_session_button".equals(str(member(req, "requestParam", "groupKey")));
        ApiState.User peer = api.state().byId(num(member(req, "requestParam", "toUserId")));
        return session && peer != null ? chatTasks(SESSION_TASKS) : new JsonArray();
    }

    private static JsonArray chatTasks(String[][] entries) {
        JsonArray confs = new JsonArray();
        for (int i = 0; i < entries.length; i++) {
            confs.add(obj("taskId", entries[i][0], "taskName", entries[i][1], "taskIcon", "", "jumpType", 0, "jumpUrl", "",
                    "seq", i + 1, "taskState", 0, "taskNum", 0, "showTop", false, "audit", 0, "availableGender", 0,
                    "reality", 0, "rewardAmount", 0, "rewardAmountUnit", 0, "startDate", 0, "taskStateIcon", 0));
        }
        return confs;
    }

    private static JsonObject setting(boolean enabled, String code, String name, int sort) {
        return obj("enabled", enabled, "settingCode", code, "settingName", name, "famaleCharmLevel", 0,
                "maleRichLevel", 0, "sort", sort);
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
