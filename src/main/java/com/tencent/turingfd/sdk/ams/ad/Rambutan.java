/*
 * Immutable pair of a timestamp and a key; toString gives "timestamp:key", the form Quarenden
 * writes and parses back.
 */
package com.tencent.turingfd.sdk.ams.ad;

public final class Rambutan {
    public final long timestamp;
    public final String key;

    public Rambutan(long timestamp, String key) {
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.timestamp) + ":" + this.key;
    }
}
