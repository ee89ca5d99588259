/*
 * Builds an insertion-ordered map from exactly nine key/value argument pairs.
 */
package com.zy.pelsatec.ui.mine.income;

import java.util.Map;

public final class MapUtils {

    public static Map toMap(
            Object k1,
            Object v1,
            Object k2,
            Object v2,
            Object k3,
            Object v3,
            Object k4,
            Object v4,
            Object k5,
            Object v5,
            Object k6,
            Object v6,
            Object k7,
            Object v7,
            Object k8,
            Object v8,
            Object k9,
            Object v9
    ) {
        // Arguments alternate, so even indexes hold keys and odd indexes their values.
        Object[] kv = {k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6, k7, v7, k8, v8, k9, v9};
        // LinkedHashMap keeps argument order; a repeated key keeps its first position but takes
        // the later value.
        Map<Object, Object> map = new java.util.LinkedHashMap<>();
        // Stepping by two over 18 slots gives nine puts, pairing kv[0] with kv[1] through kv[16]
        // with kv[17].
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }
}
