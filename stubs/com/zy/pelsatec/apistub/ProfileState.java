/* State of the small working replacement of the app's HTTP API server (ApiServer) for profiles and the people around: profile fields, albums, Q&A, follows, blacklists, voice-signature likes and visits, kept in memory for one run. */
package com.zy.pelsatec.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** One server's profile state. All methods are synchronized on this object. */
public final class ProfileState {

    private static final Map<ApiServer, ProfileState> OF_SERVER = new WeakHashMap<>();

    public static final class Photo {
        public final long id;
        public final String url;

        Photo(long id, String url) {
            this.id = id;
            this.url = url;
        }
    }

    public static final class Visit {
        public int count;
        public long last;
    }

    /** Profile fields beyond ApiState.User's (declaration, height, hobbies, voice signature, cover video, ...). */
    private final Map<Long, JsonObject> fields = new HashMap<>();
    private final Map<Long, List<Photo>> albums = new HashMap<>();
    private final Map<Long, List<JsonObject>> interviews = new HashMap<>();
    /** The Q&A questions users may answer (the operators' question bank), by id. */
    private final Map<Integer, String> questions = new LinkedHashMap<>();
    /** user -> the users they follow, in order of following */
    private final Map<Long, LinkedHashMap<Long, Long>> follows = new HashMap<>();
    private final Map<Long, LinkedHashMap<Long, Long>> blacklists = new HashMap<>();
    /** user -> the users who liked their voice signature */
    private final Map<Long, Set<Long>> voiceLikes = new HashMap<>();
    /** visited user -> visitor -> visits */
    private final Map<Long, LinkedHashMap<Long, Visit>> visits = new HashMap<>();
    private long nextPhotoId = 1;

    static synchronized ProfileState register(ApiServer api) {
        return OF_SERVER.computeIfAbsent(api, a -> new ProfileState());
    }

    /** The profile state of a running server (tests set a user's album, voice signature or Q&A here). */
    public static synchronized ProfileState of(ApiServer api) {
        return register(api);
    }

    // ---- profile fields ----

    public synchronized JsonObject fields(long userId) {
        return fields.computeIfAbsent(userId, k -> new JsonObject());
    }

    public synchronized void setField(long userId, String key, JsonElement value) {
        fields(userId).add(key, value);
    }

    public synchronized void setField(long userId, String key, String value) {
        fields(userId).addProperty(key, value);
    }

    public synchronized void setField(long userId, String key, Number value) {
        fields(userId).addProperty(key, value);
    }

    public synchronized String field(long userId, String key) {
        JsonElement e = fields(userId).get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    // ---- album and Q&A ----

    public synchronized Photo addPhoto(long userId, String url) {
        Photo p = new Photo(nextPhotoId++, url);
        albums.computeIfAbsent(userId, k -> new ArrayList<>()).add(p);
        return p;
    }

    public synchronized boolean removePhoto(long userId, long photoId) {
        List<Photo> list = albums.get(userId);
        return list != null && list.removeIf(p -> p.id == photoId);
    }

    public synchronized List<Photo> album(long userId) {
        return new ArrayList<>(albums.getOrDefault(userId, new ArrayList<>()));
    }

    /** Sets the user's answer to a question (replacing an earlier answer to it). */
    public synchronized void answer(long userId, int questionId, String question, String content) {
        List<JsonObject> list = interviews.computeIfAbsent(userId, k -> new ArrayList<>());
        list.removeIf(o -> o.get("questionsId").getAsInt() == questionId);
        JsonObject o = new JsonObject();
        o.addProperty("id", questionId);
        o.addProperty("questionsId", questionId);
        o.addProperty("questions", question);
        o.addProperty("content", content);
        list.add(o);
    }

    /** Adds a question to the bank (tests set the operators' questions here). */
    public synchronized void question(int id, String text) {
        questions.put(id, text);
    }

    public synchronized Map<Integer, String> questions() {
        return new LinkedHashMap<>(questions);
    }

    synchronized boolean removeAnswer(long userId, int questionId) {
        List<JsonObject> list = interviews.get(userId);
        return list != null && list.removeIf(o -> o.get("questionsId").getAsInt() == questionId);
    }

    public synchronized List<JsonObject> interviews(long userId) {
        return new ArrayList<>(interviews.getOrDefault(userId, new ArrayList<>()));
    }

    // ---- follows and blacklists ----

    synchronized void follow(long from, long to) {
        follows.computeIfAbsent(from, k -> new LinkedHashMap<>()).putIfAbsent(to, System.currentTimeMillis());
    }

    synchronized void unfollow(long from, long to) {
        LinkedHashMap<Long, Long> m = follows.get(from);
        if (m != null) m.remove(to);
    }

    public synchronized boolean follows(long from, long to) {
        LinkedHashMap<Long, Long> m = follows.get(from);
        return m != null && m.containsKey(to);
    }

    /** Whom the user follows, newest first. */
    public synchronized List<Long> following(long userId) {
        List<Long> out = new ArrayList<>(follows.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(out);
        return out;
    }

    /** Who follows the user, newest first. */
    public synchronized List<Long> followers(long userId) {
        List<Long[]> found = new ArrayList<>();
        for (Map.Entry<Long, LinkedHashMap<Long, Long>> e : follows.entrySet()) {
            Long at = e.getValue().get(userId);
            if (at != null) found.add(new Long[]{e.getKey(), at});
        }
        found.sort((a, b) -> Long.compare(b[1], a[1]));
        List<Long> out = new ArrayList<>();
        for (Long[] f : found) out.add(f[0]);
        return out;
    }

    synchronized void block(long from, long to) {
        blacklists.computeIfAbsent(from, k -> new LinkedHashMap<>()).putIfAbsent(to, System.currentTimeMillis());
    }

    synchronized void unblock(long from, long to) {
        LinkedHashMap<Long, Long> m = blacklists.get(from);
        if (m != null) m.remove(to);
    }

    public synchronized boolean blocks(long from, long to) {
        LinkedHashMap<Long, Long> m = blacklists.get(from);
        return m != null && m.containsKey(to);
    }

    public synchronized List<Long> blacklist(long userId) {
        List<Long> out = new ArrayList<>(blacklists.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(out);
        return out;
    }

    // ---- voice-signature likes and visits ----

    synchronized void likeVoice(long from, long owner, boolean like) {
        Set<Long> s = voiceLikes.computeIfAbsent(owner, k -> new LinkedHashSet<>());
        if (like) s.add(from);
        else s.remove(from);
    }

    public synchronized boolean likesVoice(long from, long owner) {
        return voiceLikes.getOrDefault(owner, Set.of()).contains(from);
    }

    public synchronized int voiceLikeCount(long owner) {
        return voiceLikes.getOrDefault(owner, Set.of()).size();
    }

    synchronized void visit(long visitor, long visited) {
        Visit v = visits.computeIfAbsent(visited, k -> new LinkedHashMap<>()).computeIfAbsent(visitor, k -> new Visit());
        v.count++;
        v.last = System.currentTimeMillis();
    }

    /** The user's visitors since the given time, the latest first. */
    public synchronized List<Map.Entry<Long, Visit>> visitors(long userId, long since) {
        List<Map.Entry<Long, Visit>> out = new ArrayList<>();
        for (Map.Entry<Long, Visit> e : visits.getOrDefault(userId, new LinkedHashMap<>()).entrySet()) {
            if (e.getValue().last >= since) out.add(Map.entry(e.getKey(), e.getValue()));
        }
        out.sort((a, b) -> Long.compare(b.getValue().last, a.getValue().last));
        return out;
    }
}
