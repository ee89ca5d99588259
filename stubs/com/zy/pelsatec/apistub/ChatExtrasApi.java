/* Part of the small working replacement of the app's HTTP API server (ApiServer): the chat's games (truth, chatterbox). */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The chat's games between two users, per server. 真心话 (/chat 101): the asker's question goes to
 * the other as a truth card (row 521) with its answers; the other's pick (type 2, the card's key
 * in qMsgKey) goes back to the asker as a text, once. 话匣子 (/chat 102, type 1): a card of topics
 * (row 528); the other's accept (type 2) rolls the dice and sends the topic it lands on. Each card
 * carries its key and time in the message's cloud custom data, as the app reads them back.
 */
final class ChatExtrasApi implements ApiServer.Area {

    /** The truth questions and their answers (the game's configuration), asked in turn. */
    static final String[][] TRUTHS = {
            {"你更喜欢白天还是夜晚？", "白天", "夜晚"},
            {"你相信一见钟情吗？", "相信", "不相信"},
            {"周末你更想宅在家还是出去玩？", "宅在家", "出去玩"}};
    /** The chatterbox's topics (the game's configuration). */
    static final List<String> TOPICS = List.of("聊聊最近看过的电影", "说说你的家乡", "分享一首喜欢的歌", "最想去的旅行地");

    /** A card sent: who asked whom, and what. */
    private static final class Card {
        final long from, to;
        final String content;
        final List<String> answers;
        boolean answered;

        Card(long from, long to, String content, List<String> answers) {
            this.from = from;
            this.to = to;
            this.content = content;
            this.answers = answers;
        }
    }

    private final ApiServer api;
    private final Map<String, Card> cards = new HashMap<>(); // msgKey -> card
    private final Map<String, Integer> asked = new HashMap<>(); // "from>to" -> truths asked
    private long nextKey = 1;

    ChatExtrasApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/chat|101": return num(member(req, "sendIM", "type")) == 2 ? answerCard(req, true) : truth(req);
            case "/chat|102": return num(member(req, "sendIM", "type")) == 2 ? answerCard(req, false) : chatterbox(req);
            default:
                return null;
        }
    }

    /** Sends the pair's next truth question. */
    private String truth(JsonObject req) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        String[] q;
        synchronized (this) {
            int n = asked.merge(p[0].userId + ">" + p[1].userId, 1, Integer::sum) - 1;
            q = TRUTHS[n % TRUTHS.length];
        }
        JsonArray answers = new JsonArray();
        for (int i = 1; i < q.length; i++) answers.add(obj("title", q[i]));
        return send(p, 521, q[0], answers.toString(), List.of(q).subList(1, q.length));
    }

    /** Sends a card of the topics. */
    private String chatterbox(JsonObject req) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        JsonArray topics = new JsonArray();
        for (String t : TOPICS) topics.add(t);
        return send(p, 528, "话匣子", topics.toString(), TOPICS);
    }

    private String send(ApiState.User[] p, int row, String content, String expand, List<String> answers) {
        String key;
        synchronized (this) {
            key = "g" + nextKey++;
            cards.put(key, new Card(p[0].userId, p[1].userId, content, answers));
        }
        JsonObject data = obj("content", content, "expand", expand, "describe", String.join(",", answers), "id", "0");
        JsonObject cloud = obj("msgKey", key, "msgTime", String.valueOf(System.currentTimeMillis()), "msgState", 0, "state", false);
        String error = IMServer.sendC2CCustom(String.valueOf(p[0].userId), String.valueOf(p[1].userId),
                data.toString().getBytes(StandardCharsets.UTF_8), String.valueOf(row), cloud.toString());
        if (error != null) return fail(-1, error);
        return ok(obj("freeMsgLimit", false, "freeMsgTips", "", "usableBeckoningNum", -1));
    }

    /**
     * The receiver answers the card of the key: a truth's chosen answer (content) or the topic the
     * chatterbox's dice land on goes to the asker as a text from him.
     */
    private String answerCard(JsonObject req, boolean truth) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        String text;
        synchronized (this) {
            Card c = cards.get(str(member(req, "sendIM", "qMsgKey")));
            if (c == null || c.to != p[0].userId || c.from != p[1].userId) return fail(1, "消息不存在");
            if (c.answered) return fail(1, truth ? "真心话已回答" : "话匣子已完成");
            String content = str(member(req, "sendIM", "content"));
            if (truth && c.answers.stream().noneMatch(a -> content.equals(c.content + a))) return fail(1, "请选择答案");
            text = truth ? content : "话题：" + c.answers.get(ThreadLocalRandom.current().nextInt(c.answers.size()));
            c.answered = true;
        }
        String error = IMServer.sendC2CText(String.valueOf(p[0].userId), String.valueOf(p[1].userId), text);
        return error == null ? ok("") : fail(-1, error);
    }

    /** The sender (formUserId, the caller) and the other user (toUserId). */
    private ApiState.User[] pair(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        ApiState.User to = api.state().byId(LiveApi.parse(str(member(req, "sendIM", "toUserId"))));
        if (me == null || to == null || me.userId == to.userId) return null;
        IMServer.setUserProfile(String.valueOf(me.userId), me.nickName, me.headImgUrl);
        IMServer.setUserProfile(String.valueOf(to.userId), to.nickName, to.headImgUrl);
        return new ApiState.User[]{me, to};
    }
}
