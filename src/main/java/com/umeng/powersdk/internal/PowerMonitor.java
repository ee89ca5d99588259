/*
 * Samples battery current and state for power tracing on a dedicated HandlerThread.
 * startCollecting reads the interval and maximum period from the efs_power preferences, then
 * schedules a CollectTask that calls buildPayload on each run and reports the result.
 * onActivityStopped decrements an activity count and clears tracing when it reaches zero;
 * CollectTask checks tracing before each sample. buildPayload swallows failures: a failing step
 * leaves its keys, and the later keys in the same try block, out of the JSON.
 */
package com.umeng.powersdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.efs.sdk.base.core.config.GlobalInfoManager;
import com.umeng.powersdk.PowerManager;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PowerMonitor {

  public static final class Holder {
    public static final PowerMonitor instance = new PowerMonitor();
  }

  /**
   * Decremented by onActivityStopped; reaching exactly zero stops tracing.
   */
  public int activityCount;

  /**
   * Set when a stop comes from a configuration change; such stops leave activityCount unchanged.
   */
  public boolean changingConfig;

  /**
   * Seconds between samples, loaded by startCollecting with a default of 5.
   */
  public int collectInterval = 0;

  /**
   * Seconds from the first sample until the task asks the thread to quit, with a default of 100.
   */
  public int maxPeriodSec = 0;

  /**
   * Read by CollectTask before each sample; it starts true, so sampling begins at once.
   */
  public boolean tracing = true;

  /**
   * When set, its activity class name is written as c_act. If the reference has been cleared, the
   * lookup throws inside the try and c_act is left out.
   */
  public WeakReference<Activity> activityRef;

  public static JSONObject buildPayload(PowerMonitor self) {
    JSONObject jo = new JSONObject();
    try {
      BatteryManager batteryManager = (BatteryManager) PowerManager.getApplicationContext().
          getSystemService(Context.BATTERY_SERVICE);
      if (batteryManager != null) {
          float current = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
          // large magnitudes are taken as microamperes and scaled down
          if (current >= 10000 || current <= -10000) {
              current = current / 1000;
          }
          // The sign is dropped: for example, -250000 becomes -250 and is reported as 250. Values
          // between -10000 and 10000 pass through unscaled.
          jo.put("ci", Math.abs(current));
      }

    } catch (Throwable ignore) {
    }
    try {
      Context context = PowerManager.getApplicationContext();
      // BatteryReader needs appContext before reading, so it is filled once here from the
      // application context.
      if (BatteryReader.appContext == null && context != null) {
        BatteryReader.appContext = context.getApplicationContext();
      }
      BatteryInfo batteryInfo = BatteryReader.Holder.instance.readBatteryInfo();
      jo.put("le", batteryInfo.level);
      jo.put("vo", batteryInfo.voltage);
      jo.put("te", batteryInfo.temperature);
      jo.put("st", batteryInfo.status);
      jo.put("ch", batteryInfo.chargingType);
      jo.put("ts", batteryInfo.timestamp);

      try {
        // If stime is absent, unboxing throws and only ptime is skipped. ptime is milliseconds
        // since that start; for example, stime 1000 and now 6000 give 5000.
        Long startTime = (Long) GlobalInfoManager.getInstance().getGlobalInfo().getGlobalInfoMap().get("stime");
        if (startTime > 0) {
          jo.put("ptime", System.currentTimeMillis() - startTime);
        }
      } catch (Throwable ignore) {
      }

      if (self.activityRef != null) {
        jo.put("c_act", self.activityRef.get().getClass().getName());
      }
    } catch (Throwable ignore) {
    }
    return jo;
  }

  public final void startCollecting() {
    try {
      if (PowerManager.getPowerConfigManager() != null &&
          PowerManager.getPowerConfigManager().enableTracer()) {

        SharedPreferences sp = PowerManager.getApplicationContext().getSharedPreferences
            ("efs_power", Context.MODE_PRIVATE);

        if (sp != null) {
          collectInterval = sp.getInt("apm_powerperf_collect_interval", 5);
          maxPeriodSec = sp.getInt("apm_powerperf_collect_max_period_sec", 100);
        }

        // Sampling runs on its own thread; message 1 quits this thread's looper, which ends
        // further posts.
        final HandlerThread thread = new HandlerThread("power-info");
        thread.start();
        final Handler handler = new Handler(thread.getLooper()) {
          @Override
          public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
              case 1: {
                try {
                  thread.quit();
                } catch (Throwable ignore) {
                }
              }
            }
          }
        };
        // The first CollectTask is built on the handler thread, so its startTime is taken there.
        // If building it fails, the thread is quit.
        handler.post(new Runnable() {
          @Override
          public void run() {
            try {
              handler.post(new CollectTask(PowerMonitor.this, SystemClock.elapsedRealtime(),
                  maxPeriodSec, handler, collectInterval));
            } catch (Throwable t) {
              handler.sendEmptyMessage(1);
            }
          }
        });
      }
    } catch (Throwable ignore) {
    }
  }

  public final void onActivityStopped(Activity activity) {
    try {
      if (PowerManager.getPowerConfigManager() != null &&
          PowerManager.getPowerConfigManager().enableTracer()) {
        if (activity == null) {
          return;
        }
        // A configuration change recreates the activity, so it is not counted as a stop.
        if (activity.isChangingConfigurations()) {
          changingConfig = true;
          return;
        }
        --activityCount;
        // Only an exact zero stops tracing, and nothing here turns it back on.
        if (activityCount == 0) {
          tracing = false;
        }
      }
    } catch (Throwable ignore) {
    }
  }
}
