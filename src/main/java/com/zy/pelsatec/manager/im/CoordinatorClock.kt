/*
 * Supplies milliseconds since boot, which wall-clock changes do not affect.
 */
package com.zy.pelsatec.manager.im

import android.os.SystemClock

internal val CoordinatorClock: () -> Long = {
    SystemClock.elapsedRealtime()
}
