/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of moments: publish, feeds, detail, comments, likes, notices, topics, love stories, walls. */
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Moments live in MomentState: what one user publishes, likes or comments, the others' feeds,
 * details and notices read back. Requests are "" prefixed; the group key of each body is the
 * one its presenter names (userMoment, momentComment, topicMoments, topic, interactNotice, telraRel).
 */
public final class MomentApi implements ApiServer.Area {

    private static final int PAGE = 20;
    private static final Map<ApiServer, MomentApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer api;
    private final MomentState s = new MomentState();

    MomentApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    /** The moments of a server, for the host and tests that set up what the operator sets up (topics). */
    public static MomentApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    /** A topic as the operator sets one up; returns its id. */
    public String addTopic(String title, String description) {
        synchronized (s) {
            String id = String.valueOf(s.nextTopicId++);
            s.topics.put(id, new MomentState.Topic(id, title, description));
            return id;
        }
    }

    /**
     * A moment as a publish whose upload went through writes it (for a video moment, which no screen
     * gets up: the video compressor stand-in compresses nothing): momentType "1" with picture urls,
     * "2" with the video url and its cover; returns its id.
     */
    public long addMoment(long userId, String text, String momentType, String videoCoverUrl, String... urls) {
        synchronized (s) {
            MomentState.Moment m = new MomentState.Moment(s.nextMomentId++, userId);
            m.description = text;
            m.momentType = momentType;
            m.videoCoverUrl = videoCoverUrl;
            m.urls = new ArrayList<>(java.util.Arrays.asList(urls));
            s.moments.put(m.id, m);
            return m.id;
        }
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (prefix.equals("/im")) {
            synchronized (s) {
                switch (id) {
                    case 138: return cpWall();
                    case 139: return tvEvents();
                    case 140: return tvPost(req);
                    default: return null;
                }
            }
        }
        if (!prefix.isEmpty()) return null;
        synchronized (s) {
            switch (id) {
                case 118: return storyStepOne(req);
                case 119: return storySubmit(req);
                case 120: return story(req);
                case 121: return bless(req);
                case 122: return blessings(req);
                case 123: return stories(req);
                case 11: return publish(req);
                case 12: return deleteMoment(req);
                case 13: return userMoments(req);
                case 162: return familyMoments(req);
                case 61: return followMoments(req);
                case 128: return feed(req);
                case 42:
                case 130: return detail(req);
                case 131: return likePage(req);
                case 129: return view(req);
                case 40: return like(req, true);
                case 41: return like(req, false);
                case 124: return postComment(req);
                case 125: return comments(req);
                case 126: return deleteComment(req);
                case 133: return notices(req);
                case 134: return unread(req);
                case 117:
                case 127: return topics(req);
                default: return null;
            }
        }
    }

    // ---- moments ----

    private String publish(JsonObject req) {
        ApiState.User me = api.caller(req, "userMoment");
        if (me == null) return fail(401, "未登录");
        String text = str(member(req, "userMoment", "description"));
        List<String> urls = new ArrayList<>();
        JsonElement u = member(req, "userMoment", "urls");
        if (u != null && u.isJsonArray()) {
            for (JsonElement e : u.getAsJsonArray()) if (!str(e).isEmpty()) urls.add(str(e));
        }
        String type = str(member(req, "userMoment", "momentType"));
        if (urls.isEmpty() && text.trim().isEmpty()) return fail(1, "请输入动态内容");
        if ("2".equals(type) && urls.isEmpty()) return fail(1, "请上传视频");
        MomentState.Moment m = new MomentState.Moment(s.nextMomentId++, me.userId);
        m.description = text;
        m.urls = urls;
        m.momentType = type.isEmpty() ? (urls.isEmpty() ? "0" : "1") : type;
        m.videoCoverUrl = str(member(req, "userMoment", "videoCoverUrl"));
        m.commentType = (int) num(member(req, "userMoment", "commentType"));
        for (String t : str(member(req, "userMoment", "topicIds")).split(",")) {
            if (s.topics.containsKey(t.trim())) m.topicIds.add(t.trim());
        }
        m.location = str(member(req, "userMoment", "location"));
        m.latitude = str(member(req, "userMoment", "latitude"));
        m.longitude = str(member(req, "userMoment", "longitude"));
        s.moments.put(m.id, m);
        return ok(obj("momentId", String.valueOf(m.id)));
    }

    private String deleteMoment(JsonObject req) {
        ApiState.User me = api.caller(req, "userMoment");
        MomentState.Moment m = s.live(num(member(req, "userMoment", "momentId")));
        if (m == null) return fail(1007, "动态已被删除");
        if (me == null || m.userId != me.userId) return fail(1, "只能删除自己的动态");
        m.deleted = true;
        return ok("");
    }

    /** One user's moments (the caller's own when no target is named), newest first, by currentPage. */
    private String userMoments(JsonObject req) {
        ApiState.User me = api.caller(req, "userMoment");
        long target = num(member(req, "userMoment", "targetUserId"));
        ApiState.User owner = target != 0 ? api.state().byId(target) : me;
        if (owner == null) return fail(1, "用户不存在");
        int page = Math.max(1, (int) num(member(req, "userMoment", "currentPage")));
        int size = (int) num(member(req, "userMoment", "pageSize"));
        List<MomentState.Moment> all = new ArrayList<>();
        for (MomentState.Moment m : s.liveMoments()) if (m.userId == owner.userId) all.add(m);
        JsonArray list = page(all, (page - 1) * (size > 0 ? size : PAGE), size > 0 ? size : PAGE, me);
        return ok(obj("momentList", list, "userMomentList", list, "momentCount", all.size(),
                "userBase", api.userBase(owner), "hasNextData", page * (size > 0 ? size : PAGE) < all.size(),
                "dataDegree", 100));
    }

    /** A family's moments (its data page's moments tab): its members' (FamilyApi's), newest first, by startRow (the page) and pageSize. */
    private String familyMoments(JsonObject req) {
        ApiState.User me = api.caller(req, "userMoment");
        if (me == null) return fail(401, "未登录");
        List<Long> members = FamilyApi.of(api).memberIds((int) num(member(req, "userMoment", "familyId")));
        if (members.isEmpty()) return fail(1, "家族不存在");
        int page = Math.max(1, (int) num(member(req, "userMoment", "startRow")));
        int size = (int) num(member(req, "userMoment", "pageSize"));
        if (size <= 0) size = PAGE;
        List<MomentState.Moment> all = new ArrayList<>();
        for (MomentState.Moment m : s.liveMoments()) if (members.contains(m.userId)) all.add(m);
        return ok(obj("userMomentList", page(all, (page - 1) * size, size, me), "momentCount", all.size(),
                "hasNextData", page * size < all.size(), "dataDegree", 100));
    }

    /** The moments of the users the caller follows (ProfileApi's follows), paged by the last moment id. */
    private String followMoments(JsonObject req) {
        ApiState.User me = api.caller(req, "userMoment");
        List<MomentState.Moment> all = new ArrayList<>();
        for (MomentState.Moment m : s.liveMoments()) if (me != null && follows(me.userId, m.userId)) all.add(m);
        // the follow feed pages by a top-level pageNum; the video list by userMoment's last momentId
        int page = Math.max(1, (int) num(member(req, "pageNum")));
        return ok(list(all, me, str(member(req, "userMoment", "momentId")), (page - 1) * PAGE));
    }

    /**
     * The feeds (topicMoments): orderBy 0 hot (likes and comments), 1 newest (by the last moment
     * id), 2 nearby, 3 following, 4 recommended; topicId narrows to one topic.
     */
    private String feed(JsonObject req) {
        ApiState.User me = api.caller(req, "topicMoments");
        String order = str(member(req, "topicMoments", "orderBy"));
        String topic = str(member(req, "topicMoments", "topicId"));
        int page = Math.max(1, (int) num(member(req, "topicMoments", "page")));
        List<MomentState.Moment> all = new ArrayList<>();
        for (MomentState.Moment m : s.liveMoments()) {
            if (!topic.isEmpty() && !m.topicIds.contains(topic)) continue;
            if ("3".equals(order) && (me == null || !follows(me.userId, m.userId))) continue;
            all.add(m);
        }
        if ("0".equals(order)) {
            all.sort(Comparator.comparingInt((MomentState.Moment m) -> m.likes.size() + s.liveCommentCount(m.id)).reversed());
        }
        if ("1".equals(order) || member(req, "topicMoments", "page") == null) {
            return ok(list(all, me, str(member(req, "topicMoments", "momentId")), 0));
        }
        return ok(list(all, me, "", (page - 1) * PAGE));
    }

    /** A page of moments: after the moment of the cursor id when one is given, else from the offset. */
    private JsonObject list(List<MomentState.Moment> all, ApiState.User me, String cursor, int from) {
        if (!cursor.isEmpty()) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (String.valueOf(all.get(i).id).equals(cursor)) from = i + 1;
            }
        }
        return obj("momentList", page(all, from, PAGE, me), "momentCount", all.size(), "dataDegree", 100,
                "hasNextData", from + PAGE < all.size());
    }

    private JsonArray page(List<MomentState.Moment> all, int from, int size, ApiState.User me) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) out.add(moment(all.get(i), me));
        return out;
    }

    /** The follows are ProfileApi's (ProfileState). */
    private boolean follows(long me, long other) {
        ProfileState p = ProfileState.of(api);
        return p != null && p.follows(me, other);
    }

    private String detail(JsonObject req) {
        ApiState.User me = api.caller(req, "userMoment");
        MomentState.Moment m = s.live(num(member(req, "userMoment", "momentId")));
        if (m == null) return fail(1007, "动态已被删除");
        JsonArray likes = likeList(m, 1);
        return ok(obj("momentObject", moment(m, me), "isBlackList", false,
                "momentLikeList", likes, "momentGiftList", new JsonArray()));
    }

    /** The own moment's likers, page by page (currentPage). */
    private String likePage(JsonObject req) {
        MomentState.Moment m = s.live(num(member(req, "userMoment", "momentId")));
        if (m == null) return fail(1007, "动态已被删除");
        int page = Math.max(1, (int) num(member(req, "userMoment", "currentPage")));
        return ok(obj("momentObject", moment(m, api.caller(req, "userMoment")), "momentLikeList", likeList(m, page),
                "momentGiftList", new JsonArray()));
    }

    private JsonArray likeList(MomentState.Moment m, int page) {
        List<Map.Entry<Long, Long>> likes = new ArrayList<>(m.likes.entrySet());
        Collections.reverse(likes);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(likes.size(), page * PAGE); i++) {
            ApiState.User u = api.state().byId(likes.get(i).getKey());
            if (u == null) continue;
            out.add(obj("createDate", likes.get(i).getValue(), "fromUserId", u.userId, "fromUserNickName", u.nickName,
                    "fromUserHeadImg", u.headImgUrl, "fromUserGender", u.gender, "fromUserAge", u.age(),
                    "fromUserOnline", api.state().isOnline(u.userId) ? 1 : 0, "momentId", m.id, "userId", m.userId));
        }
        return out;
    }

    private String view(JsonObject req) {
        ApiState.User me = api.caller(req, "userMoment");
        MomentState.Moment m = s.live(num(member(req, "userMoment", "momentId")));
        if (m == null) return fail(1007, "动态已被删除");
        m.viewCnt++;
        if (me != null) m.viewers.add(me.userId);
        return ok("");
    }

    private String like(JsonObject req, boolean like) {
        ApiState.User me = api.caller(req, "userMoment");
        if (me == null) return fail(401, "未登录");
        MomentState.Moment m = s.live(num(member(req, "userMoment", "momentId")));
        if (m == null) return fail(1007, "动态已被删除");
        if (like && !m.likes.containsKey(me.userId)) {
            m.likes.put(me.userId, System.currentTimeMillis());
            s.notice(m.userId, me.userId, 1, m.id, "赞了你的动态", "");
        } else if (!like) {
            m.likes.remove(me.userId);
        }
        return ok("");
    }

    // ---- comments ----

    private String postComment(JsonObject req) {
        ApiState.User me = api.caller(req, "momentComment");
        if (me == null) return fail(401, "未登录");
        MomentState.Moment m = s.live(num(member(req, "momentComment", "momentId")));
        if (m == null) return fail(1007, "动态已被删除");
        String content = str(member(req, "momentComment", "content")).trim();
        if (content.isEmpty()) return fail(1, "请输入评论内容");
        long parentId = num(member(req, "momentComment", "parentId"));
        long replyId = num(member(req, "momentComment", "replyId"));
        long toUserId = num(member(req, "momentComment", "toUserId"));
        MomentState.Comment parent = null;
        if (parentId != 0) {
            parent = s.comments.get(parentId);
            if (parent == null || parent.deleted || parent.momentId != m.id) return fail(1, "评论已被删除");
        }
        MomentState.Comment answered = replyId != 0 && s.comments.containsKey(replyId) ? s.comments.get(replyId) : parent;
        if (toUserId == 0) toUserId = answered != null ? answered.userId : m.userId;
        MomentState.Comment c = new MomentState.Comment(s.nextCommentId++, m.id, me.userId, toUserId,
                parentId, replyId, content);
        s.comments.put(c.id, c);
        if (answered == null) {
            s.notice(m.userId, me.userId, 3, m.id, content, "");
        } else {
            s.notice(toUserId, me.userId, 4, m.id, content, answered.content);
        }
        return ok(obj("commentId", String.valueOf(c.id)));
    }

    /** Level 1: the moment's comments from index, each with its first two replies; level 2: the replies of parentId from index. */
    private String comments(JsonObject req) {
        ApiState.User me = api.caller(req, "momentComment");
        MomentState.Moment m = s.live(num(member(req, "momentComment", "momentId")));
        if (m == null) return fail(1007, "动态已被删除");
        int level = (int) num(member(req, "momentComment", "level"));
        int index = Math.max(0, (int) num(member(req, "momentComment", "index")));
        int length = (int) num(member(req, "momentComment", "length"));
        if (length <= 0) length = PAGE;
        long parentId = level == 2 ? num(member(req, "momentComment", "parentId")) : 0;
        List<MomentState.Comment> all = new ArrayList<>();
        for (MomentState.Comment c : s.commentsUnder(m.id, parentId)) {
            // private comments (commentType 1): only the moment's author and the commenter see them
            if (m.commentType == 1 && (me == null || (me.userId != m.userId && me.userId != c.userId))) continue;
            all.add(c);
        }
        JsonArray list = new JsonArray();
        for (int i = index; i < Math.min(all.size(), index + length); i++) {
            MomentState.Comment c = all.get(i);
            JsonObject o = comment(c, m, level == 2 ? 2 : 1);
            if (level != 2) {
                List<MomentState.Comment> replies = s.commentsUnder(m.id, c.id);
                JsonArray first = new JsonArray();
                for (int r = 0; r < Math.min(2, replies.size()); r++) first.add(comment(replies.get(r), m, 2));
                o.add("replyList", first);
                o.addProperty("replyCnt", Math.max(0, replies.size() - 2));
            }
            list.add(o);
        }
        return ok(obj("momentCommentList", list, "replyCnt", all.size(), "nextData", index + length < all.size()));
    }

    private JsonObject comment(MomentState.Comment c, MomentState.Moment m, int level) {
        ApiState.User from = api.state().byId(c.userId);
        ApiState.User to = api.state().byId(c.toUserId);
        return obj("id", c.id, "momentId", m.id, "momentUserId", m.userId, "parentId", c.parentId,
                "userId", c.userId, "toUserId", c.toUserId, "contentType", 1, "content", c.content,
                "length", c.content.length(), "auditState", 1, "isDelete", 0, "createTime", c.createTime,
                "level", level, "userBase", from == null ? null : api.userBase(from),
                "toUserBase", to == null ? null : api.userBase(to));
    }

    private String deleteComment(JsonObject req) {
        ApiState.User me = api.caller(req, "momentComment");
        MomentState.Comment c = s.comments.get(num(member(req, "momentComment", "id")));
        if (c == null || c.deleted) return fail(1, "评论已被删除");
        MomentState.Moment m = s.moments.get(c.momentId);
        if (me == null || (me.userId != c.userId && (m == null || me.userId != m.userId))) {
            return fail(1, "只能删除自己的评论");
        }
        c.deleted = true;
        for (MomentState.Comment r : s.commentsUnder(c.momentId, c.id)) r.deleted = true;
        return ok("");
    }

    // ---- notices ----

    /** queryType 1: likes (types 1, 2, 5); 2: comments and replies (3, 4); newest first, by index pages of length. */
    private String notices(JsonObject req) {
        ApiState.User me = api.caller(req, "interactNotice");
        if (me == null) return fail(401, "未登录");
        int queryType = (int) num(member(req, "interactNotice", "queryType"));
        int index = Math.max(0, (int) num(member(req, "interactNotice", "index")));
        int length = (int) num(member(req, "interactNotice", "length"));
        if (length <= 0) length = PAGE;
        List<MomentState.Notice> mine = new ArrayList<>();
        int unreadLikes = 0;
        int unreadComments = 0;
        for (MomentState.Notice n : s.notices) {
            if (n.userId != me.userId) continue;
            boolean likeKind = n.type == 1 || n.type == 2 || n.type == 5;
            if (!n.read) {
                if (likeKind) unreadLikes++;
                else unreadComments++;
            }
            if ((queryType == 1) == likeKind) mine.add(0, n);
        }
        JsonArray list = new JsonArray();
        for (int i = index * length; i < Math.min(mine.size(), (index + 1) * length); i++) {
            MomentState.Notice n = mine.get(i);
            MomentState.Moment m = s.moments.get(n.momentId);
            ApiState.User from = api.state().byId(n.fromUserId);
            int refType = m == null ? 0 : "2".equals(m.momentType) ? 2 : m.urls.isEmpty() ? 0 : 1;
            String refUrl = m == null ? "" : refType == 0 ? m.description
                    : refType == 2 && !m.videoCoverUrl.isEmpty() ? m.videoCoverUrl : m.urls.get(0);
            // userId: the moment's author, whom the notice's row opens the detail of
            list.add(obj("id", String.valueOf(n.id), "userId", String.valueOf(m == null ? n.userId : m.userId),
                    "fromUserId", String.valueOf(n.fromUserId), "fromUserBase", from == null ? null : api.userBase(from),
                    "type", n.type, "refId", String.valueOf(n.momentId), "refType", refType, "refUrl", refUrl,
                    "refContent", n.content, "refToContent", n.toContent, "readState", n.read ? "1" : "0",
                    "sourDeleteState", m == null || m.deleted ? 1 : 0, "createTime", n.createTime,
                    "updateTime", String.valueOf(n.createTime)));
            n.read = true;
        }
        JsonArray unread = new JsonArray();
        unread.add(String.valueOf(unreadLikes));
        unread.add(String.valueOf(unreadComments));
        return ok(obj("interactNoticeList", list, "unReadNumList", unread));
    }

    private String unread(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        int count = 0;
        String head = "";
        for (MomentState.Notice n : s.notices) {
            if (n.userId != me.userId || n.read) continue;
            count++;
            ApiState.User from = api.state().byId(n.fromUserId);
            if (from != null) head = from.headImgUrl;
        }
        return ok(obj("unReadMsgNum", count, "unReadMsgFlag", count > 0, "fromUserHeadImg", head));
    }

    // ---- topics ----

    /** The operator's topics, page by page (page, rows), with their moment counts and latest moment. */
    private String topics(JsonObject req) {
        ApiState.User me = api.caller(req, "topic");
        int page = Math.max(1, (int) num(member(req, "topic", "page")));
        int rows = (int) num(member(req, "topic", "rows"));
        if (rows <= 0) rows = PAGE;
        List<MomentState.Topic> all = new ArrayList<>(s.topics.values());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) list.add(topic(all.get(i), me));
        return ok(obj("topics", list));
    }

    private JsonObject topic(MomentState.Topic t, ApiState.User me) {
        int count = 0;
        MomentState.Moment latest = null;
        for (MomentState.Moment m : s.liveMoments()) {
            if (!m.topicIds.contains(t.id)) continue;
            if (latest == null) latest = m;
            count++;
        }
        return obj("id", t.id, "title", t.title, "description", t.description, "iconUrl", "", "coverUrl", "",
                "momentNum", String.valueOf(count), "hotDegree", String.valueOf(count), "isHot", false,
                "status", true, "createTime", String.valueOf(t.createTime), "updateTime", t.createTime,
                "latestMoment", latest == null ? null : moment(latest, me));
    }

    // ---- love stories (telraRel) ----

    private static final int STORY_PAGE = 10;

    /** Step one: the partner and the progress (1 in love, 2 met, 3 engaged, 4 married); id 0 for a new story. */
    private String storyStepOne(JsonObject req) {
        ApiState.User me = api.caller(req, "telraRel");
        if (me == null) return fail(401, "未登录");
        long to = num(member(req, "telraRel", "toUserId"));
        int cpStatus = (int) num(member(req, "telraRel", "cpStatus"));
        if (to == 0 || api.state().byId(to) == null) return fail(1, "请选择您的对象");
        if (cpStatus < 1 || cpStatus > 4) return fail(1, "请选择您的恋爱进度");
        int id = (int) num(member(req, "telraRel", "id"));
        if (id != 0) {
            MomentState.Story story = s.stories.get(id);
            if (story == null || story.fromUserId != me.userId) return fail(1, "故事不存在");
            story.toUserId = to;
            story.cpStatus = cpStatus;
        } else {
            s.storyDrafts.put(me.userId, new long[]{to, cpStatus});
        }
        return ok("");
    }

    /** Step two: the text (100 to 1000 characters) and at least three uploaded pictures; published at once (no reviewer here). */
    private String storySubmit(JsonObject req) {
        ApiState.User me = api.caller(req, "telraRel");
        if (me == null) return fail(401, "未登录");
        String content = str(member(req, "telraRel", "content"));
        String imgUrls = str(member(req, "telraRel", "imgUrls"));
        long to = num(member(req, "telraRel", "toUserId"));
        int cpStatus = (int) num(member(req, "telraRel", "cpStatus"));
        if (content.trim().isEmpty()) return fail(1, "请书写你们的爱情故事");
        if (content.length() < 100) return fail(1, "故事文字不能少于100字");
        int pictures = 0;
        for (String u : imgUrls.split(",")) if (!u.trim().isEmpty()) pictures++;
        if (pictures < 3) return fail(1, "至少上传3张图片");
        if (to == 0 || api.state().byId(to) == null) return fail(1, "请选择您的对象");
        int id = (int) num(member(req, "telraRel", "id"));
        MomentState.Story story = id != 0 ? s.stories.get(id) : null;
        if (id != 0 && (story == null || story.fromUserId != me.userId)) return fail(1, "故事不存在");
        if (story == null) {
            story = new MomentState.Story(s.nextStoryId++, me.userId);
            s.stories.put(story.id, story);
        }
        story.toUserId = to;
        story.cpStatus = cpStatus;
        story.content = content;
        story.imgUrls = imgUrls;
        story.status = 1;
        s.storyDrafts.remove(me.userId);
        return ok("");
    }

    /** type 1 recommended (most blessed first), 2 newest, 4 the caller's own; page by page. */
    private String stories(JsonObject req) {
        ApiState.User me = api.caller(req, "telraRel");
        int type = (int) num(member(req, "telraRel", "type"));
        int page = Math.max(1, (int) num(member(req, "telraRel", "page")));
        List<MomentState.Story> all = new ArrayList<>();
        int blessTotal = 0;
        for (MomentState.Story st : s.stories.values()) {
            blessTotal += st.blessers.size();
            if (type == 4 ? me != null && st.fromUserId == me.userId : st.status == 1) all.add(0, st);
        }
        if (type == 1) all.sort(Comparator.comparingInt((MomentState.Story st) -> st.blessers.size()).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * STORY_PAGE; i < Math.min(all.size(), page * STORY_PAGE); i++) list.add(story(all.get(i)));
        return ok(obj("telraRelList", list, "blessTotalCnt", blessTotal));
    }

    private String story(JsonObject req) {
        ApiState.User me = api.caller(req, "telraRel");
        MomentState.Story st = s.stories.get((int) num(member(req, "telraRel", "id")));
        if (st == null) return fail(1, "故事不存在");
        return ok(obj("telraRel", story(st), "blessTotalCnt", st.blessers.size(),
                "isBless", me != null && st.blessers.contains(me.userId), "blessList", blessList(st, 1)));
    }

    private String bless(JsonObject req) {
        ApiState.User me = api.caller(req, "telraRel");
        if (me == null) return fail(401, "未登录");
        MomentState.Story st = s.stories.get((int) num(member(req, "telraRel", "id")));
        if (st == null || st.status != 1) return fail(1, "故事不存在");
        if (!st.blessers.add(me.userId)) return fail(1, "已经送过祝福了");
        return ok(obj("blessTotalCnt", st.blessers.size()));
    }

    private String blessings(JsonObject req) {
        MomentState.Story st = s.stories.get((int) num(member(req, "telraRel", "id")));
        if (st == null) return fail(1, "故事不存在");
        int page = Math.max(1, (int) num(member(req, "telraRel", "page")));
        return ok(obj("blessList", blessList(st, page), "blessTotalCnt", st.blessers.size()));
    }

    private JsonArray blessList(MomentState.Story st, int page) {
        List<Long> all = new ArrayList<>(st.blessers);
        Collections.reverse(all);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * STORY_PAGE; i < Math.min(all.size(), page * STORY_PAGE); i++) {
            ApiState.User u = api.state().byId(all.get(i));
            if (u == null) continue;
            out.add(obj("id", i + 1, "storyId", st.id, "userId", u.userId, "userNickName", u.nickName,
                    "userHeadImg", u.headImgUrl, "blessType", 2, "blessContent", "贺喜"));
        }
        return out;
    }

    private JsonObject story(MomentState.Story st) {
        ApiState.User from = api.state().byId(st.fromUserId);
        ApiState.User to = api.state().byId(st.toUserId);
        return obj("id", st.id, "fromUserId", st.fromUserId, "fromUserNickName", from == null ? "" : from.nickName,
                "fromUserHeadImg", from == null ? "" : from.headImgUrl, "toUserId", st.toUserId,
                "toUserNickName", to == null ? "" : to.nickName, "toUserHeadImg", to == null ? "" : to.headImgUrl,
                "content", st.content, "imgUrls", st.imgUrls, "cpStatus", st.cpStatus, "status", st.status,
                "blessCnt", st.blessers.size(), "createDate", String.valueOf(st.createDate), "top", 0, "labelUrl", "");
    }

    // ---- the TV wall (/im) ----

    /** Puts a message for another user on the TV wall: 300 seconds cost 888 diamonds, 600 seconds 1888. */
    private String tvPost(JsonObject req) {
        ApiState.User me = api.caller(req, "onTvReq");
        if (me == null) return fail(401, "未登录");
        String content = str(member(req, "onTvReq", "content"));
        long to = num(member(req, "onTvReq", "toUserId"));
        int lockTime = (int) num(member(req, "onTvReq", "lockTime"));
        if (content.trim().isEmpty()) return fail(1, "不可发送空白文案");
        if (to == 0 || api.state().byId(to) == null) return fail(1, "请选择发送用户");
        int price = lockTime >= 600 ? 1888 : 888;
        synchronized (api.state()) {
            if (me.diamond < price) return fail(9, "钻石不足");
            me.diamond -= price;
        }
        s.tvPosts.add(new MomentState.TvPost(s.nextTvPostId++, me.userId, to, content, lockTime, price,
                num(member(req, "onTvReq", "isAnonymous")) == 1));
        return ok("");
    }

    /** The TV programme: the wall's posts, newest first. */
    private String tvEvents() {
        JsonArray list = new JsonArray();
        for (int i = s.tvPosts.size() - 1; i >= 0; i--) {
            MomentState.TvPost p = s.tvPosts.get(i);
            list.add(obj("id", p.id, "loopDes", tvText(p), "eventIcon", ""));
        }
        return ok(obj("onTvRecords", list));
    }

    /** The love-intention wall: the wall's posts as from/to pairs, newest first. */
    private String cpWall() {
        JsonArray list = new JsonArray();
        for (int i = s.tvPosts.size() - 1; i >= 0; i--) {
            MomentState.TvPost p = s.tvPosts.get(i);
            ApiState.User from = api.state().byId(p.fromUserId);
            ApiState.User to = api.state().byId(p.toUserId);
            list.add(obj("id", p.id, "fromUserId", p.anonymous ? 0 : p.fromUserId, "toUserId", p.toUserId,
                    "eventType", 1, "eventIcon", "", "loopDes", p.content, "createTime", String.valueOf(p.time),
                    "dateFormat", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(p.time)),
                    "fromHeadImg", p.anonymous || from == null ? "" : from.headImgUrl,
                    "toHeadImg", to == null ? "" : to.headImgUrl,
                    "fromNickName", p.anonymous || from == null ? "神秘人" : from.nickName,
                    "toNickName", to == null ? "" : to.nickName, "bgType", 0));
        }
        return ok(obj("onTvCpRecords", list));
    }

    /** The TV loop (/im|85): the posts still on screen after the given timestamp, oldest first. */
    String tvLoop(JsonObject req) {
        synchronized (s) {
            long after = 0;
            try {
                after = Long.parseLong(str(member(req, "timestamp")));
            } catch (NumberFormatException e) {
                // no timestamp: everything still shown
            }
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (MomentState.TvPost p : s.tvPosts) {
                if (p.time <= after || now > p.time + p.lockTime * 1000L) continue;
                ApiState.User from = api.state().byId(p.fromUserId);
                list.add(obj("fromUserId", String.valueOf(p.fromUserId), "toUserId", String.valueOf(p.toUserId),
                        "loopDes", tvText(p), "timestamp", String.valueOf(p.time), "lockTime", p.lockTime,
                        "lock", true, "locked", true, "diamond", String.valueOf(p.diamond), "type", 2,
                        "userHeadUrl", p.anonymous || from == null ? "" : from.headImgUrl, "giftId", "", "giftNumber", "0"));
            }
            return ok(obj("giftTvList", list));
        }
    }

    private String tvText(MomentState.TvPost p) {
        ApiState.User from = api.state().byId(p.fromUserId);
        ApiState.User to = api.state().byId(p.toUserId);
        return (p.anonymous || from == null ? "神秘人" : from.nickName) + " 对 " + (to == null ? "" : to.nickName) + " 说：" + p.content;
    }

    // ---- building answers ----

    /** A moment as MomentData reads it, seen by me (likeFlag). */
    private JsonObject moment(MomentState.Moment m, ApiState.User me) {
        ApiState.User owner = api.state().byId(m.userId);
        JsonArray topics = new JsonArray();
        for (String t : m.topicIds) {
            MomentState.Topic topic = s.topics.get(t);
            if (topic != null) topics.add(obj("id", topic.id, "title", topic.title, "description", topic.description));
        }
        return obj("momentId", String.valueOf(m.id), "userId", String.valueOf(m.userId),
                "userBase", owner == null ? null : api.userBase(owner), "description", m.description,
                "url", String.join(",", m.urls), "videoCoverUrl", m.videoCoverUrl, "momentType", m.momentType,
                "commentType", m.commentType, "createDate", m.createDate, "likeCnt", m.likes.size(),
                "likeFlag", me != null && m.likes.containsKey(me.userId) ? 1 : 0,
                "commentCnt", s.liveCommentCount(m.id), "giftCnt", 0, "viewCnt", m.viewCnt,
                "hotDegree", m.likes.size() + s.liveCommentCount(m.id), "topics", topics,
                "location", m.location, "city", m.location, "latitude", m.latitude, "longitude", m.longitude,
                "momentStatus", 1, "online", api.state().isOnline(m.userId) ? 1 : 0, "firstSendMsg", 0,
                "openState", true);
    }
}
