/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of user detail, edit profile, follows, likes, visitors, blacklist and reports. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Requests (prefix ""): 137 a user's detail (records a visit), 138 the next user, 18/19 add/remove a
 * relation (likeType 1 follow, 4 blacklist), 132 like/unlike a voice signature, 17 the relation lists
 * (likeType 1 whom I follow, 2 who follows me, 4 my blacklist, 5 both ways), 212 visitors (listType 1
 * the last 30 days, 5 the frequent ones), 69 my profile, 189 and 10 save profile fields, 72/73/74 add,
 * delete and list album photos, 65/66 the voice signature and its reading samples, 70/71/75 the Q&A
 * questions with my answers, save an answer, delete one, 168 a temporary COS credential for an upload
 * (made-up keys, which the COS stand-in takes as they come), 77 the uploaded cover video. The mine tab's
 * counters (|23) come from {@link #mineCounts}.
 */
final class ProfileApi implements ApiServer.Area {

    private static final Gson GSON = new Gson();
    private static final int PAGE = 20;
    private static final long DAY = 24L * 3600 * 1000;
    /** The fields that make up the profile's completion degree. */
    private static final String[] DEGREE_FIELDS = {"nickName", "birthday", "headImgUrl", "declaration", "highly",
            "weight", "purpose", "emotionalStatus", "receivingDate", "educationBackground", "job", "monthlyIncome",
            "homeAddress", "living", "cohabitation", "buyHome", "buyCar", "hobby", "voiceSignUrl", "album"};

    private final ApiServer api;
    private final ProfileState s;

    ProfileApi(ApiServer api) {
        this.api = api;
        this.s = ProfileState.register(api);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "|137": return detail(req);
            case "|138": return nextUser(req);
            case "|18": return relation(req, true);
            case "|19": return relation(req, false);
            case "|132": return likeVoice(req);
            case "|17": return relationList(req);
            case "|212": return visitors(req);
            case "|69": return profileInfo(req);
            case "|189": return saveFields(req, true);
            case "|10": return saveFields(req, false);
            case "|72": return addPhotos(req);
            case "|73": return deletePhoto(req);
            case "|74": return album(req);
            case "|65": return publishVoice(req);
            case "|66": return ok(obj("samples", new JsonArray()));
            case "|70": return questions(req);
            case "|71": return saveAnswer(req);
            case "|75": return deleteAnswer(req);
            case "|168": return cosCredential(req);
            case "/im|91": return videoUsers(req);
            case "|77": return saveCoverVideo(req);
            default:
                return null;
        }
    }

    /** A credential for half an hour, in the shape CosCredential reads; its keys are made up from the caller. */
    private String cosCredential(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        long start = System.currentTimeMillis() / 1000;
        String key = "standin-" + me.userId + "-" + start;
        return ok(obj("tmpSecretId", key, "tmpSecretKey", key, "sessionToken", key, "bucket", "standin-bucket",
                "startTime", start, "expireTime", start + 1800));
    }

    // ---- user detail ----

    private String detail(JsonObject req) {
        ApiState.User me = api.caller(req, "userLike");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        ApiState.User u = target(req, "userLike");
        if (u == null) return fail(1, "用户不存在");
        if (u.userId != me.userId) s.visit(me.userId, u.userId);
        JsonObject base = base(u);
        base.addProperty("isMyLike", s.follows(me.userId, u.userId));
        JsonArray album = new JsonArray();
        for (ProfileState.Photo p : s.album(u.userId)) album.add(obj("resourceUrl", p.url));
        String loversId = ChatExtrasApi.loversId(api, me, u); // their running guard
        return ok(obj("userBaseInfo", base,
                "userInfo", obj("userId", String.valueOf(u.userId), "richLevel", "0", "charmLevel", "0"),
                "isMyLike", s.follows(me.userId, u.userId),
                "isBlackList", s.blocks(me.userId, u.userId),
                "isOnline", api.state().isOnline(u.userId),
                "fansNum", s.followers(u.userId).size(),
                "albumList", album,
                "myAlbumCnt", s.album(me.userId).size(),
                "userInterviews", GSON.toJsonTree(s.interviews(u.userId)),
                "userVoiceSignLikeFlag", s.likesVoice(me.userId, u.userId) ? 1 : 0,
                // the intimacy level's label: the first level, under the name the app's intimacy
                // dialog gives it (no other level's name is in the app)
                "closeNumLevel", 1, "closeNumLevelName", "初次相遇",
                "dataDegree", degree(me), "loversId", loversId, "isLovers", !loversId.isEmpty(),
                "closeNum", u.userId == me.userId ? 0 : ChatExtrasApi.closeNum(api, me, u), // their chat's intimacy
                "guardian", ChatExtrasApi.guardian(api, u)));
    }

    /** Home's video page: the listed users who have a cover video, a page at a time. */
    private String videoUsers(JsonObject req) {
        ApiState.User me = api.caller(req, "userInfo");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        List<Long> ids = new ArrayList<>();
        for (ApiState.User u : api.state().listedUsers(me)) {
            JsonElement video = s.fields(u.userId).get("userCoverVideo");
            if (video != null && video.isJsonObject() && !str(member(video.getAsJsonObject(), "videoUrl")).isEmpty()) ids.add(u.userId);
        }
        JsonArray list = new JsonArray();
        for (ApiState.User u : page(ids, (int) num(member(req, "userInfo", "page")))) list.add(base(u));
        return ok(obj("userBases", list, "videoCouponNum", 0));
    }

    /** The user listed after the target on the caller's home list (0: none). */
    private String nextUser(JsonObject req) {
        ApiState.User me = api.caller(req, "userLike");
        long target = num(member(req, "userLike", "targetUserId"));
        List<ApiState.User> listed = api.state().listedUsers(me);
        long next = 0;
        for (int i = 0; i < listed.size() - 1; i++) {
            if (listed.get(i).userId == target) next = listed.get(i + 1).userId;
        }
        return ok(obj("nextUserId", next));
    }

    // ---- follows, blacklist, voice likes ----

    private String relation(JsonObject req, boolean add) {
        ApiState.User me = api.caller(req, "userLike");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        ApiState.User u = target(req, "userLike");
        if (u == null) return fail(1, "用户不存在");
        if (u.userId == me.userId) return fail(1, "不能对自己操作");
        int type = (int) num(member(req, "userLike", "likeType"));
        if (type == 1) {
            if (!add) {
                s.unfollow(me.userId, u.userId);
                return okInfo("已取消关注");
            }
            if (s.blocks(me.userId, u.userId)) return fail(100, "您已将对方拉入黑名单");
            s.follow(me.userId, u.userId);
            return okInfo("关注成功");
        }
        if (type == 4) {
            if (add) {
                s.block(me.userId, u.userId);
                s.unfollow(me.userId, u.userId);
                return okInfo("已拉黑");
            }
            s.unblock(me.userId, u.userId);
            return okInfo("已移出黑名单");
        }
        return fail(1, "likeType " + type + " 不支持");
    }

    private String likeVoice(JsonObject req) {
        ApiState.User me = api.caller(req, "userLike");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        ApiState.User u = target(req, "userLike");
        if (u == null) return fail(1, "用户不存在");
        if (s.blocks(me.userId, u.userId)) return fail(100, "您已将对方拉入黑名单");
        boolean like = num(member(req, "userLike", "likeType")) == 1;
        s.likeVoice(me.userId, u.userId, like);
        return okInfo(like ? "点赞成功" : "已取消点赞");
    }

    private String relationList(JsonObject req) {
        ApiState.User me = api.caller(req, "userLike");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        int type = (int) num(member(req, "userLike", "likeType"));
        List<Long> ids;
        switch (type) {
            case 1: ids = s.following(me.userId); break;
            case 2: ids = s.followers(me.userId); break;
            case 4: ids = s.blacklist(me.userId); break;
            case 5:
                ids = new ArrayList<>(s.following(me.userId));
                ids.retainAll(s.followers(me.userId));
                break;
            default: return fail(1, "likeType " + type + " 不支持");
        }
        JsonArray list = new JsonArray();
        for (ApiState.User u : page(ids, (int) num(member(req, "userLike", "curPage")))) {
            JsonObject row = base(u);
            row.addProperty("userId", u.userId);
            row.addProperty("targetUserId", u.userId);
            row.addProperty("onLine", api.state().isOnline(u.userId) ? 1 : 0);
            row.addProperty("isMyLike", s.follows(me.userId, u.userId));
            list.add(row);
        }
        return ok(obj("userList", list));
    }

    private String visitors(JsonObject req) {
        ApiState.User me = api.caller(req, "userLike");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        int type = (int) num(member(req, "userLike", "listType"));
        List<Long> ids = new ArrayList<>();
        List<ProfileState.Visit> seen = new ArrayList<>();
        for (Map.Entry<Long, ProfileState.Visit> e : s.visitors(me.userId, System.currentTimeMillis() - 30 * DAY)) {
            if (type == 5 && e.getValue().count < 2) continue; // frequent: more than one visit
            ids.add(e.getKey());
            seen.add(e.getValue());
        }
        int from = (Math.max(1, (int) num(member(req, "userLike", "startRow"))) - 1) * PAGE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(ids.size(), from + PAGE); i++) {
            ApiState.User u = api.state().byId(ids.get(i));
            JsonObject row = base(u);
            row.addProperty("userName", u.nickName);
            row.addProperty("age", u.age());
            row.addProperty("viewNum", seen.get(i).count);
            row.addProperty("updateDate", seen.get(i).last);
            row.addProperty("createDate", seen.get(i).last);
            row.addProperty("firstSendMsg", 0);
            list.add(row);
        }
        return ok(obj("viewList", list, "totalCount", ids.size(), "showDataDegree", false));
    }

    /** The mine tab's answer (|23) with my counters: whom I follow, who follows me, who visited me. */
    String mineCounts(JsonObject req, String mine) {
        ApiState.User me = api.caller(req, null);
        JsonObject answer = JsonParser.parseString(mine).getAsJsonObject();
        if (me == null || answer.get("resultCode").getAsInt() != 0) return mine;
        JsonObject data = JsonParser.parseString(answer.get("data").getAsString()).getAsJsonObject();
        data.addProperty("iLikeCount", s.following(me.userId).size());
        data.addProperty("likeMeCount", s.followers(me.userId).size());
        data.addProperty("viewMeCount", s.visitors(me.userId, System.currentTimeMillis() - 30 * DAY).size());
        JsonObject baseInfo = data.getAsJsonObject("userBaseInfo");
        if (baseInfo != null) baseInfo.addProperty("declaration", s.field(me.userId, "declaration"));
        return ok(data);
    }

    // ---- my profile ----

    private String profileInfo(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        JsonObject base = base(me);
        base.addProperty("nickNameStatus", 0);
        base.addProperty("declarationStatus", 0);
        return ok(obj("userBase", base, "userResources", photos(me), "headImgAuthStatus", -1,
                "realityAuthStatus", -1, "userInterviews", GSON.toJsonTree(s.interviews(me.userId)),
                "fansNum", String.valueOf(s.followers(me.userId).size()),
                "soulTags", new JsonArray())); // the soul-tag bank to pick from: none configured here
    }

    /** Saves the fields under "userBase" (189 answers the new completion degree, 10 nothing). */
    private String saveFields(JsonObject req, boolean withDegree) {
        ApiState.User me = api.caller(req, "userBase");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        JsonElement group = member(req, "userBase");
        if (group == null || !group.isJsonObject()) return fail(1, "没有要保存的资料");
        JsonObject fields = group.getAsJsonObject();
        if (fields.has("nickName") && str(fields.get("nickName")).trim().isEmpty()) return fail(1, "请输入昵称");
        if (fields.has("birthday") && str(fields.get("birthday")).trim().isEmpty()) return fail(1, "请先选择出生日期~");
        synchronized (api.state()) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                switch (e.getKey()) {
                    case "userId": break;
                    case "nickName": me.nickName = str(e.getValue()).trim(); break;
                    case "birthday": me.birthday = str(e.getValue()); break;
                    case "headImgUrl": me.headImgUrl = str(e.getValue()); break;
                    default: s.setField(me.userId, e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        return withDegree ? ok(obj("dataDegree", degree(me))) : ok("");
    }

    /** The uploaded cover video (its address) becomes the caller's userCoverVideo, shown on his detail screen. */
    private String saveCoverVideo(JsonObject req) {
        ApiState.User me = api.caller(req, "userCoverVideo");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        String url = str(member(req, "userCoverVideo", "videoUrl"));
        if (url.isEmpty()) return fail(1, "请选择视频");
        JsonObject cover = obj("id", me.userId, "videoUrl", url, "coverUrl", "", "status", 1);
        s.setField(me.userId, "userCoverVideo", cover);
        return ok(obj("userCoverVideo", cover));
    }

    private String addPhotos(JsonObject req) {
        ApiState.User me = api.caller(req, "userBase");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        JsonElement urls = member(req, "userBase", "userAlbum");
        if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().size() == 0) return fail(1, "请选择图片");
        for (JsonElement url : urls.getAsJsonArray()) s.addPhoto(me.userId, str(url));
        return ok("");
    }

    private String deletePhoto(JsonObject req) {
        ApiState.User me = api.caller(req, "userResource");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        if (!s.removePhoto(me.userId, num(member(req, "userResource", "resourceId")))) return fail(1, "图片不存在");
        return ok("");
    }

    private String album(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        return ok(obj("userResources", photos(me)));
    }

    private String publishVoice(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        String url = str(member(req, "voiceSignUrl"));
        if (url.isEmpty()) return fail(1, "语音文件不存在，请重新录制");
        s.setField(me.userId, "voiceSignUrl", url);
        s.setField(me.userId, "voiceDuration", num(member(req, "voiceDuration")));
        s.setField(me.userId, "voiceSignStatus", "1");
        return ok("");
    }

    // ---- Q&A ----

    private String questions(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        Map<Integer, String> answers = new java.util.HashMap<>();
        for (JsonObject a : s.interviews(me.userId)) answers.put(a.get("questionsId").getAsInt(), str(a.get("content")));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> q : s.questions().entrySet()) {
            list.add(obj("id", q.getKey(), "questionsId", q.getKey(), "questions", q.getValue(),
                    "content", answers.getOrDefault(q.getKey(), "")));
        }
        return ok(obj("interviewQuestions", list));
    }

    /** Saves my answer to a question; a blank answer takes the earlier one back. */
    private String saveAnswer(JsonObject req) {
        ApiState.User me = api.caller(req, "userInterview");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        int id = (int) num(member(req, "userInterview", "questionsId"));
        String question = s.questions().get(id);
        if (question == null) return fail(1, "问题不存在");
        String content = str(member(req, "userInterview", "content")).trim();
        if (content.isEmpty()) s.removeAnswer(me.userId, id);
        else s.answer(me.userId, id, question, content);
        return ok("");
    }

    private String deleteAnswer(JsonObject req) {
        ApiState.User me = api.caller(req, "userInterview");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        if (!s.removeAnswer(me.userId, (int) num(member(req, "userInterview", "questionsId")))) return fail(1, "回答不存在");
        return ok("");
    }

    // ---- building answers ----

    /** The user's profile as the beans read it: ApiServer's userBase, then the saved fields. */
    private JsonObject base(ApiState.User u) {
        JsonObject o = api.userBase(u);
        o.addProperty("userId", String.valueOf(u.userId));
        o.addProperty("dataDegree", degree(u));
        o.addProperty("voiceSignLikeCnt", s.voiceLikeCount(u.userId));
        for (Map.Entry<String, JsonElement> e : s.fields(u.userId).entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        if (o.has("city") && !o.has("lastCity")) o.add("lastCity", o.get("city"));
        JsonArray album = new JsonArray();
        for (ProfileState.Photo p : s.album(u.userId)) album.add(p.url);
        o.add("userAlbum", album);
        return o;
    }

    private JsonArray photos(ApiState.User u) {
        JsonArray list = new JsonArray();
        for (ProfileState.Photo p : s.album(u.userId)) {
            list.add(obj("resourceId", String.valueOf(p.id), "resourceUrl", p.url, "resourceStatus", "1"));
        }
        return list;
    }

    /** The share of DEGREE_FIELDS that are filled, in percent. */
    private float degree(ApiState.User u) {
        JsonObject f = s.fields(u.userId);
        int filled = 0;
        for (String k : DEGREE_FIELDS) {
            boolean has;
            switch (k) {
                case "nickName": has = !u.nickName.isEmpty(); break;
                case "birthday": has = !u.birthday.isEmpty(); break;
                case "headImgUrl": has = !u.headImgUrl.isEmpty(); break;
                case "album": has = !s.album(u.userId).isEmpty(); break;
                default:
                    JsonElement e = f.get(k);
                    has = e != null && (e.isJsonArray() ? e.getAsJsonArray().size() > 0 : !str(e).isEmpty());
            }
            if (has) filled++;
        }
        return Math.round(filled * 100f / DEGREE_FIELDS.length);
    }

    private ApiState.User target(JsonObject req, String group) {
        return api.state().byId(num(member(req, group, "targetUserId")));
    }

    private List<ApiState.User> page(List<Long> ids, int page) {
        int from = (Math.max(1, page) - 1) * PAGE;
        List<ApiState.User> out = new ArrayList<>();
        for (int i = from; i < Math.min(ids.size(), from + PAGE); i++) out.add(api.state().byId(ids.get(i)));
        return out;
    }

    /** A success whose resultInfo the app shows (the follow and blacklist toasts). */
    private static String okInfo(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", 0);
        o.addProperty("resultInfo", info);
        o.addProperty("data", "");
        return GSON.toJson(o);
    }
}
