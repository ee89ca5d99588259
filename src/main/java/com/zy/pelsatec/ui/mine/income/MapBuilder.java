/*
 * Static helper that returns a map built from nine key/value pairs passed as separate arguments.
 */
package com.zy.pelsatec.ui.mine.income;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Builds a map from exactly nine key/value pairs in argument order. Duplicate-key handling is up
 * to Map.ofEntries.
 */
public final class MapBuilder {

    /**
     * Wraps each pair in a SimpleEntry and passes the array to Map.ofEntries, so the result is
     * unmodifiable and a null key or value throws NullPointerException. Parameters and result are
     * raw types.
     */
    public static Map of(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3,
                         Object k4, Object v4, Object k5, Object v5, Object k6, Object v6,
                         Object k7, Object v7, Object k8, Object v8, Object k9, Object v9) {
        return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(k1, v1), new AbstractMap.SimpleEntry(k2, v2), new AbstractMap.SimpleEntry(k3, v3),
                new AbstractMap.SimpleEntry(k4, v4), new AbstractMap.SimpleEntry(k5, v5), new AbstractMap.SimpleEntry(k6, v6),
                new AbstractMap.SimpleEntry(k7, v7), new AbstractMap.SimpleEntry(k8, v8), new AbstractMap.SimpleEntry(k9, v9)});
    }

}
