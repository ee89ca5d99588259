/* Stand-in for Umeng's power SDK entry point (com.umeng.powersdk.PowerManager), which the registry does not serve: only the members this app calls. Nothing initializes it here, so no reporter or config is set and power tracing stays off. */
package com.umeng.powersdk;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.efs.sdk.base.EfsReporter;

public class PowerManager {
    public static class PowerConfigManager {
        private final boolean tracer;

        public PowerConfigManager(boolean tracer) {
            this.tracer = tracer;
        }

        public boolean enableTracer() {
            return tracer;
        }
    }

    private static EfsReporter reporter;
    private static PowerConfigManager configManager;

    public static EfsReporter getReporter() {
        return reporter;
    }

    public static Context getApplicationContext() {
        return Utils.getApp();
    }

    public static PowerConfigManager getPowerConfigManager() {
        return configManager;
    }
}
