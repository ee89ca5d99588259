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
        return MapEntries.ofEntries(new Map.Entry[]{});
    }
}
