package com.zy.pelsatec.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Names for new greeting recordings: the first free "录音N" (N from 1) that no recording in the
 * given JSON list (FastMessageBean items) already uses as its messageName.
 */
public final class AudioPathUtils {

    private static final String PREFIX = "录音";

    private AudioPathUtils() {
    }

    public static String generateFileName(String audioListJson) {
        Set<String> used = new HashSet<>();
        try {
            JSONArray array = new JSONArray(audioListJson == null ? "[]" : audioListJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) used.add(item.optString("messageName"));
            }
        } catch (Exception ignored) {
            // An unreadable list counts as empty.
        }
        int n = 1;
        while (used.contains(PREFIX + n)) n++;
        return PREFIX + n;
    }
}
