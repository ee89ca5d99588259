/* Part of the small working replacement of the app's HTTP API server (ApiServer): the state of moments (moments, likes, comments, interaction notices, topics, love stories) of one run. */
package com.zy.pelsatec.apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Moments and what hangs on them, kept per server; every method of MomentApi locks this object. */
final class MomentState {

    static final class Moment {
        final long id;
        final long userId;
        final long createDate = System.currentTimeMillis();
        String description = "";
        List<String> urls = new ArrayList<>();
        String videoCoverUrl = "";
        String momentType = "0";        // 0 text, 1 pictures, 2 video
        int commentType;                // 0 public comments, 1 private (seen by the author and the commenter)
        List<String> topicIds = new ArrayList<>();
        String location = "";
        String latitude = "";
        String longitude = "";
        boolean deleted;
        int viewCnt;
        final Map<Long, Long> likes = new LinkedHashMap<>();   // liker -> time
        final Set<Long> viewers = new LinkedHashSet<>();

        Moment(long id, long userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class Comment {
        final long id;
        final long momentId;
        final long userId;
        final long toUserId;
        final long parentId;            // 0 for a comment on the moment, else the comment replied under
        final long replyId;             // the reply answered (0: the parent comment itself)
        final String content;
        final long createTime = System.currentTimeMillis();
        boolean deleted;

        Comment(long id, long momentId, long userId, long toUserId, long parentId, long replyId, String content) {
            this.id = id;
            this.momentId = momentId;
            this.userId = userId;
            this.toUserId = toUserId;
            this.parentId = parentId;
            this.replyId = replyId;
            this.content = content;
        }
    }

    /** An interaction notice: 1 a like, 3 a comment on the moment, 4 a reply to a comment. */
    static final class Notice {
        final long id;
        final long userId;              // who gets it
        final long fromUserId;
        final int type;
        final long momentId;
        final String content;
        final String toContent;
        final long createTime = System.currentTimeMillis();
        boolean read;

        Notice(long id, long userId, long fromUserId, int type, long momentId, String content, String toContent) {
            this.id = id;
            this.userId = userId;
            this.fromUserId = fromUserId;
            this.type = type;
            this.momentId = momentId;
            this.content = content;
            this.toContent = toContent;
        }
    }

    static final class Topic {
        final String id;
        final String title;
        final String description;
        final long createTime = System.currentTimeMillis();

        Topic(String id, String title, String description) {
            this.id = id;
            this.title = title;
            this.description = description;
        }
    }

    /** A love story (telraRel): a couple's progress (cpStatus), then its text and pictures. */
    static final class Story {
        final int id;
        final long fromUserId;
        long toUserId;
        int cpStatus;
        String content = "";
        String imgUrls = "";
        int status;                     // 0 waiting for review (no text yet), 1 published
        final long createDate = System.currentTimeMillis();
        final Set<Long> blessers = new LinkedHashSet<>();

        Story(int id, long fromUserId) {
            this.id = id;
            this.fromUserId = fromUserId;
        }
    }

    /** A message put on the TV wall: from, to, text, shown for lockTime seconds. */
    static final class TvPost {
        final long id;
        final long fromUserId;
        final long toUserId;
        final String content;
        final int lockTime;
        final int diamond;
        final boolean anonymous;
        final long time = System.currentTimeMillis();

        TvPost(long id, long fromUserId, long toUserId, String content, int lockTime, int diamond, boolean anonymous) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.content = content;
            this.lockTime = lockTime;
            this.diamond = diamond;
            this.anonymous = anonymous;
        }
    }

    final Map<Long, Moment> moments = new LinkedHashMap<>();
    final Map<Long, long[]> storyDrafts = new LinkedHashMap<>();   // user -> {toUserId, cpStatus} of step one
    final List<TvPost> tvPosts = new ArrayList<>();
    long nextTvPostId = 1;
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, Story> stories = new LinkedHashMap<>();
    long nextMomentId = 5001;
    long nextCommentId = 9001;
    long nextNoticeId = 1;
    int nextTopicId = 1;
    int nextStoryId = 1;

    /** Live moments, newest first. */
    List<Moment> liveMoments() {
        List<Moment> out = new ArrayList<>();
        for (Moment m : moments.values()) {
            if (!m.deleted) out.add(0, m);
        }
        return out;
    }

    Moment live(long id) {
        Moment m = moments.get(id);
        return m == null || m.deleted ? null : m;
    }

    /** Live comments on the moment under the parent (0: the comments on the moment), oldest first. */
    List<Comment> commentsUnder(long momentId, long parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (!c.deleted && c.momentId == momentId && c.parentId == parentId) out.add(c);
        }
        return out;
    }

    int liveCommentCount(long momentId) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (!c.deleted && c.momentId == momentId) n++;
        }
        return n;
    }

    void notice(long userId, long fromUserId, int type, long momentId, String content, String toContent) {
        if (userId == fromUserId) return;
        notices.add(new Notice(nextNoticeId++, userId, fromUserId, type, momentId, content, toContent));
    }
}
