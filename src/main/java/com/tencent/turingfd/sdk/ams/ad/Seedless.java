/*
 * Lazily creates one value per instance: subclasses implement create, and get builds the value
 * once and then returns the stored object.
 */
package com.tencent.turingfd.sdk.ams.ad;

public abstract class Seedless {
    /**
     * Volatile so a read outside the lock sees the created object fully built. If create returns
     * null, the next get calls it again.
     */
    public volatile Object value;

    public abstract Object create();

    // Creates the value on first use, with double-checked locking
    public final Object get() {
        Object obj = this.value;

        if (null == obj) {
            synchronized (this) {
                obj = this.value;
                if (null == obj) {
                    obj = create();
                    this.value = obj;
                }
            }
        }
        return obj;
    }
}
