/*
 * Holds timing constants: ONE_HOUR_MILLIS is 3,600,000 milliseconds, and
 * KEEP_PERSISTENT_JOB_SCHEDULE_STATE is fixed at zero.
 */
package com.tencent.turingfd.sdk.ams.ad;

import java.util.concurrent.TimeUnit;

public abstract class Sorosis {

    public static final long ONE_HOUR_MILLIS;

    public static final int KEEP_PERSISTENT_JOB_SCHEDULE_STATE;

    static {
        KEEP_PERSISTENT_JOB_SCHEDULE_STATE = 0;
        ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
        TimeUnit.HOURS.toMillis(4);
    }
}
