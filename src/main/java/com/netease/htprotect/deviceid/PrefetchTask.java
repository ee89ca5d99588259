/*
 * Runnable that calls OaidHelper.getIdInfo with the stored context, discarding the result and
 * swallowing any exception.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;

final class PrefetchTask implements Runnable {
    public final Context context;

    public PrefetchTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            OaidHelper.getIdInfo(context);
        } catch (Exception ignored) {
        }
    }
}
