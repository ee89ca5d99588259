/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.model;

import org.json.JSONArray;
import org.json.JSONObject;

/* Level-style and party-color tables. The SDK module's tables are not in this tree, so they start
   empty ("{}" / "[]"); lookups then find nothing and callers fall back to their defaults. */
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
}
