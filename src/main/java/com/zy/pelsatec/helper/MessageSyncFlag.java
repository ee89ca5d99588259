/*
 * Holds one process-wide sync flag behind static getter and setter.
 */
package com.zy.pelsatec.helper;

public class MessageSyncFlag {
    public static boolean synced;

    public static boolean getSynced() {
        return synced;
    }

    public static void setSynced(boolean value) {
        synced = value;
    }
}
