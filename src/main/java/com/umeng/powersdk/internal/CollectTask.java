/*
 * Periodic sampler: while its owner is tracing, it sends a powerperf log with a power payload on
 * each run. Once the timeout has passed, it asks the handler to quit its thread. It reposts itself
 * on the same handler each time. When tracing is off, it samples nothing and only reposts.
 */
package com.umeng.powersdk.internal;

import android.os.Handler;
import android.os.SystemClock;

import com.efs.sdk.base.EfsReporter;
import com.efs.sdk.base.protocol.record.AbsRecordLog;
import com.efs.sdk.base.protocol.record.EfsJSONLog;
import com.umeng.powersdk.PowerManager;

import org.json.JSONObject;

public final class CollectTask implements Runnable {

  public final PowerMonitor owner;

  public final long startTime;

  public final int timeoutSec;

  public final int intervalSec;

  public final Handler handler;

  public CollectTask(PowerMonitor monitor, long startTime, int timeoutSec, Handler handler,int intervalSec) {
    this.owner = monitor;
    this.startTime = startTime;
    this.timeoutSec = timeoutSec;
    this.handler = handler;
    this.intervalSec = intervalSec;
  }

  @Override
  public final void run() {
    if (owner.tracing) {
      // Time is measured from startTime on the elapsedRealtime clock. For example, timeoutSec 100
      // ends sampling once more than 100000 ms have passed; message 1 makes the handler quit its
      // looper.
      if (SystemClock.elapsedRealtime() - startTime > timeoutSec * 1000) {
        handler.sendEmptyMessage(1);
        return;
      }
      try {
        AbsRecordLog abs = new EfsJSONLog("powerperf");
        JSONObject jo = PowerMonitor.buildPayload(owner);
        abs.put("power", jo);
        EfsReporter efsReporter = PowerManager.getReporter();
        // With no reporter available, the sample is built and then dropped.
        if (efsReporter != null) {
          efsReporter.send(abs);
        }
      } catch (Throwable ignore) {
      }
    }
    // Reposting is what repeats the task; intervalSec 5 gives a delay of 5000 ms.
    handler.postDelayed(this, intervalSec * 1000);
  }
}
