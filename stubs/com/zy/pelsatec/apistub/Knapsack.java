/* Part of the small working replacement of the app's HTTP API server (ApiServer): each user's knapsack (背包), which the wallet lists (|89) and the live room's prop gifts (/live 24) and props (/live 57) take from. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.obj;

import com.google.gson.JsonArray;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The items a user holds, per server: gifts of the wallet's catalog (type "gift", sent from the gift
 * panel's 背包 tab without diamonds) and the props below (type "prop", used, never sent). What puts
 * them in is a server's reward (an activity, a task) that no screen here asks for: {@link #reward}.
 */
public final class Knapsack {

    /** The props: id, name, use mode (17: used in a live room), what it does. */
    static final Object[][] PROPS = {{101, "告白气球", 17, "在直播间使用，全场可见"}};

    private static final Map<ApiServer, Knapsack> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    /** User id -> item id -> count held. */
    private final Map<Long, Map<Integer, Integer>> items = new LinkedHashMap<>();

    private Knapsack() {
    }

    public static Knapsack of(ApiServer api) {
        return BY_SERVER.computeIfAbsent(api, k -> new Knapsack());
    }

    /** A reward the server gave the user: count more of the item (a gift's or a prop's id). */
    public synchronized void reward(long userId, int itemId, int count) {
        if (LiveApi.gift(itemId) == null && prop(itemId) == null) throw new IllegalArgumentException("no item " + itemId);
        items.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(itemId, count, Integer::sum);
    }

    /** Takes count of the item from the user's knapsack; false (nothing taken) when he holds fewer. */
    synchronized boolean take(long userId, int itemId, int count) {
        Map<Integer, Integer> mine = items.getOrDefault(userId, Map.of());
        int held = mine.getOrDefault(itemId, 0);
        if (count <= 0 || held < count) return false;
        if (held == count) mine.remove(itemId);
        else mine.put(itemId, held - count);
        return true;
    }

    /** The user's items as the knapsack list's rows (BackpackResponse.Backpack). */
    synchronized JsonArray list(long userId) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : items.getOrDefault(userId, Map.of()).entrySet()) {
            Object[] gift = LiveApi.gift(e.getKey());
            Object[] prop = prop(e.getKey());
            list.add(obj("id", e.getKey(), "propId", e.getKey(), "userId", userId, "name", gift != null ? gift[1] : prop[1],
                    "type", gift != null ? "gift" : "prop", "value", gift != null ? gift[2] : 0,
                    "useMode", gift != null ? 3 : prop[2], "remark", gift != null ? "" : prop[3],
                    "enable", true, "enableNum", e.getValue(), "initNum", e.getValue(), "expireState", 0, "expireTimeStr", "",
                    "staticImgUrl", "", "effectImgUrl", "", "mainImgUrl", "", "icon", "", "md5Key", "", "specialEffects", 0));
        }
        return list;
    }

    static Object[] prop(int id) {
        for (Object[] p : PROPS) if ((int) p[0] == id) return p;
        return null;
    }
}
