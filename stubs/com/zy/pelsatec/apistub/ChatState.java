/* State of chat's part of the small working replacement of the app's HTTP API server (ChatApi): messages counted between users, greetings, the chat square channel, collected stickers. */
package com.zy.pelsatec.apistub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Chat state of one server; callers hold the ApiState lock or call the synchronized methods. */
final class ChatState {

    /** Diamonds a man's one-to-one message to a woman costs. */
    static final int MESSAGE_PRICE = 10;

    private final Map<String, Integer> sent = new HashMap<>();      // "from>to" -> messages
    private final Set<String> greeted = new HashSet<>();            // "from>to"

    /** Messages to a man that a woman's chat subsidy counts up to (/chat 128). */
    static final int SUBSIDY_MESSAGES = 20;

    /** The text a greeting sends. */
    static final String GREETING = "你好，很高兴认识你~";
    /** The chat square's one channel: its IM group and the family id the app sends for it. */
    static final String SQUARE_GROUP = "@TGS#_-1";
    static final long SQUARE_ID = -1;
    static final String SQUARE_OWNER = "admin";

    private final Map<String, String> remarks = new HashMap<>();     // "me>target" -> the name I gave the target

    /** Sets the name the user gives the target; an empty one removes it. */
    synchronized void remark(long me, long target, String name) {
        if (name.isEmpty()) remarks.remove(me + ">" + target);
        else remarks.put(me + ">" + target, name);
    }

    /** The name the user gave the target, or the given name when he gave none. */
    synchronized String remarkOr(long me, long target, String name) {
        return remarks.getOrDefault(me + ">" + target, name);
    }

    /** Records a greeting; false when the user greeted the target before. */
    synchronized boolean greet(long from, long to) {
        return greeted.add(from + ">" + to);
    }

    /** Whether the two users have never met in a chat: no message either way, no greeting either way. */
    synchronized boolean strangers(long a, long b) {
        return sent(a, b) == 0 && sent(b, a) == 0 && !greeted.contains(a + ">" + b) && !greeted.contains(b + ">" + a);
    }

    synchronized void countMessage(long from, long to) {
        sent.merge(from + ">" + to, 1, Integer::sum);
    }

    synchronized int sent(long from, long to) {
        return sent.getOrDefault(from + ">" + to, 0);
    }

    /** A sticker a user keeps in his collection (the face panel's sticker page). */
    static final class Emoticon {
        final long id, userId, updateTime;
        final String gif, md5;

        Emoticon(long id, long userId, String gif, String md5) {
            this.id = id;
            this.userId = userId;
            this.gif = gif;
            this.md5 = md5;
            this.updateTime = System.currentTimeMillis();
        }
    }

    private final Map<Long, List<Emoticon>> emoticons = new HashMap<>(); // user -> his stickers, newest first
    private long nextEmoticonId = 1;

    synchronized Emoticon collect(long userId, String gif, String md5) {
        Emoticon e = new Emoticon(nextEmoticonId++, userId, gif, md5);
        emoticons.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, e);
        return e;
    }

    synchronized List<Emoticon> emoticons(long userId) {
        return new ArrayList<>(emoticons.getOrDefault(userId, new ArrayList<>()));
    }

    synchronized void delete(long userId, Set<Long> ids) {
        List<Emoticon> mine = emoticons.get(userId);
        if (mine != null) mine.removeIf(e -> ids.contains(e.id));
    }

    /** Puts the user's stickers in the order of the ids (the manager's drag or its move to front); the rest keep theirs after them. */
    synchronized boolean reorder(long userId, List<Long> ids) {
        List<Emoticon> mine = emoticons.getOrDefault(userId, new ArrayList<>());
        List<Emoticon> sorted = new ArrayList<>();
        for (Long id : ids) {
            Emoticon e = mine.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (e == null) return false;
            if (!sorted.contains(e)) sorted.add(e);
        }
        for (Emoticon e : mine) if (!sorted.contains(e)) sorted.add(e);
        mine.clear();
        mine.addAll(sorted);
        return true;
    }

    /** Every user's stickers, newest first (the shared ones that the sticker search offers). */
    synchronized List<Emoticon> allEmoticons() {
        List<Emoticon> all = new ArrayList<>();
        for (List<Emoticon> l : emoticons.values()) all.addAll(l);
        all.sort((a, b) -> Long.compare(b.id, a.id));
        return all;
    }

    /** Intimacy: 0.1 degree for each message either way, as the text the chat title shows. */
    synchronized String closeNum(long a, long b) {
        int n = sent(a, b) + sent(b, a);
        return String.valueOf(n / 10.0);
    }

}
