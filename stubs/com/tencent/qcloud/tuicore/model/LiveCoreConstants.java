/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.model;

import org.json.JSONArray;
import org.json.JSONObject;

/* Level-style and party-color tables. The SDK module's tables are not in this tree: the anchor and
   rich levels' tables (read by the live screens' level badges, seat applications, online lists,
   ranks) are written below; the others start empty ("{}" / "[]"), so lookups find nothing and
   callers fall back to their defaults. */
public class LiveCoreConstants {
    public static String PAY_UNIT = "";
    public static String anchorLevelUpJson = "{}";
    public static String cardLiverLevelJson = "{}";
    public static String cardRichLevelJson = "{}";
    public static String liverLevelJson = "{}";
    public static String richLevelJson = "{}";
    /* JSON array of objects with "startColor" and "endColor" ("#RRGGBB") for party list rows. */
    public static String partyItemColorJson = "[]";

    /* Key of a level's entry in the level tables. */
    public static String getTextConfig(int level) {
        return String.valueOf(level);
    }

    /* The color for row index under key; "#000000" when the table has none. */
    public static String getPartyItemColor(int index, String key) {
        try {
            JSONArray array = new JSONArray(partyItemColorJson);
            if (array.length() > 0) {
                JSONObject item = array.optJSONObject(Math.floorMod(index, array.length()));
                if (item != null && item.has(key)) return item.getString(key);
            }
        } catch (Exception ignored) {
        }
        return "#000000";
    }

    /* The anchor and rich levels' tables are written here, since the app reads every level's style
       from them: "0" to "100", level 0 grey, then one colour pair a band of ten levels, each with its
       plain badge drawable. */
    private static final String[][] BAND_COLORS = {{"#9E9E9E", "#757575"}, {"#66BB6A", "#388E3C"}, {"#26C6DA", "#0097A7"},
            {"#42A5F5", "#1976D2"}, {"#AB47BC", "#7B1FA2"}, {"#EC407A", "#C2185B"}, {"#FFA726", "#F57C00"}};

    static {
        liverLevelJson = levelTable("live_level_badge", 100);
        richLevelJson = levelTable("rich_level_badge", 100);
    }

    /* A level table: for each level 0 to max, {drawable, startColor, endColor, boardColor} by its band of ten. */
    static String levelTable(String drawable, int max) {
        JSONObject table = new JSONObject();
        try {
            for (int level = 0; level <= max; level++) {
                String[] c = BAND_COLORS[Math.min((level + 9) / 10, BAND_COLORS.length - 1)];
                table.put(String.valueOf(level), new JSONObject().put("drawable", drawable)
                        .put("startColor", c[0]).put("endColor", c[1]).put("boardColor", c[1]));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return table.toString();
    }
}
