/*
 * Runnable that calls OaidHelper.getId with its stored context and discards any exception, so
 * running it has only the effects of that call.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;

final class WarmUpTask implements Runnable {

    public final Context context;


    public WarmUpTask(Context context) {

        this.context = context;

    }


    @Override

    public final void run() {

        try {

            OaidHelper.getId(this.context);

        } catch (Exception ignored) {

        }

    }

}
