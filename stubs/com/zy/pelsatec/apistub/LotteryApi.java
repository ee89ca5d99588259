/* Part of the small working replacement of the app's HTTP API server (ApiServer): the lucky wheel (幸运转盘) of the web page that the recharge-success dialog opens: its prizes (""|102), a draw (""|103) and the draws made (""|104), as the page's bridge (JS2AndroidUtils.lotteryData, startLottery, lotteryDetails) asks them. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Each paid recharge gives a free draw (the recharge-success dialog's "获得免费抽奖次数"); a draw of
 * usedCnt takes that many, picks each prize by its weight, credits its diamonds and records it.
 */
final class LotteryApi implements ApiServer.Area {

    /** The wheel's prizes: id, name, diamonds, weight. */
    static final Object[][] PRIZES = {{1, "5钻石", 5, 40}, {2, "10钻石", 10, 30}, {3, "52钻石", 52, 15},
            {4, "100钻石", 100, 10}, {5, "520钻石", 520, 4}, {6, "1314钻石", 1314, 1}};

    private final ApiServer api;
    /** The prizes drawn, newest first, per user. */
    private final Map<Long, List<JsonObject>> draws = new LinkedHashMap<>();
    private final Random random = new Random();

    LotteryApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "|102": return prizes(req);
            case "|103": return draw(req);
            case "|104": return details(req);
            default:
                return null;
        }
    }

    private static JsonObject prize(Object[] p) {
        return obj("id", p[0], "prizeName", p[1], "prizeType", "diamond", "prizeNum", p[2], "prizeIcon", "", "sort", p[0]);
    }

    /** The free draws left: one a paid recharge, less those drawn. */
    private synchronized int left(ApiState.User u) {
        int paid = 0;
        for (WalletApi.Order o : WalletApi.of(api).ordersOf(u)) if (o.kind.equals("recharge") && o.paid) paid++;
        return paid - draws.getOrDefault(u.userId, List.of()).size();
    }

    /** 102: the wheel's prizes (LotteryResponse.prizeConfigList). */
    private String prizes(JsonObject req) {
        if (api.caller(req, "userPrize") == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (Object[] p : PRIZES) list.add(prize(p));
        return ok(obj("prizeConfigList", list));
    }

    /** 103: usedCnt draws, taken from the free draws left. */
    private String draw(JsonObject req) {
        ApiState.User u = api.caller(req, "userPrize");
        if (u == null) return fail(401, "未登录");
        int times = (int) num(member(req, "userPrize", "usedCnt"));
        if (times < 1) return fail(1, "抽奖次数有误");
        JsonArray won = new JsonArray();
        synchronized (this) {
            if (times > left(u)) return fail(1, "抽奖次数不足");
            int total = 0;
            for (Object[] p : PRIZES) total += (int) p[3];
            for (int i = 0; i < times; i++) {
                int at = random.nextInt(total);
                Object[] prize = PRIZES[0];
                for (Object[] p : PRIZES) {
                    if ((at -= (int) p[3]) < 0) {
                        prize = p;
                        break;
                    }
                }
                long balance;
                synchronized (api.state()) {
                    u.diamond += (int) prize[2];
                    balance = u.diamond;
                }
                WalletApi.of(api).record(u.userId, 2, (int) prize[2], "幸运转盘抽中" + prize[1], balance);
                JsonObject d = prize(prize);
                d.addProperty("createTime", System.currentTimeMillis());
                draws.computeIfAbsent(u.userId, k -> new ArrayList<>()).add(0, d);
                won.add(d);
            }
        }
        return ok(obj("prizeList", won, "remainCnt", left(u), "diamond", u.diamond));
    }

    /** 104: the caller's draws, newest first, and the free draws left. */
    private synchronized String details(JsonObject req) {
        ApiState.User u = api.caller(req, "userPrize");
        if (u == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (JsonObject d : draws.getOrDefault(u.userId, List.of())) list.add(d);
        return ok(obj("records", list, "remainCnt", left(u)));
    }
}
