/*
 * Reads the last sticky battery broadcast and turns it into a BatteryInfo that uses the SDK's own
 * status and charger codes. appContext must be set before a read; PowerMonitor.buildPayload sets
 * it from the application context on first use. Any failure, such as a null intent or an unset
 * context, is swallowed, and readBatteryInfo then returns null.
 */
package com.umeng.powersdk.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryReader {

  /**
   * Shared by all callers and must be non-null before readBatteryInfo runs; otherwise the call
   * throws inside its try and returns null.
   */
  public static Context appContext;

  /**
   * Singleton holder whose instance is built when Holder is first touched.
   */
  public static final class Holder {
    public static final BatteryReader instance = new BatteryReader();
  }

  /**
   * Synchronized, so callers of the shared instance read one at a time.
   */
  public final synchronized BatteryInfo readBatteryInfo() {
    BatteryInfo batteryInfo = null;
    try {
      IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
      // sticky broadcast: passing a null receiver just returns the last battery intent
      Intent batteryStatus = appContext.registerReceiver(null, filter);
      int level, voltage, status, temperature, chargingType;
      level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
      voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
      temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
      int curStatus = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
      // The platform status maps to 1 for charging, 0 for discharging or not charging, and 2 for
      // full. Anything else, including the default 0 when the extra is absent, maps to -1.
      switch (curStatus) {
        case BatteryManager.BATTERY_STATUS_CHARGING:
          status = 1;
          break;
        case BatteryManager.BATTERY_STATUS_DISCHARGING:
        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
          status = 0;
          break;
        case BatteryManager.BATTERY_STATUS_FULL:
          status = 2;
          break;
        default:
          status = -1;
          break;
      }

      int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
      // AC gives 1 and USB gives 2; unplugged, wireless and any other value give 0.
      switch (plugged) {
        case BatteryManager.BATTERY_PLUGGED_AC:
          chargingType = 1;
          break;
        case BatteryManager.BATTERY_PLUGGED_USB:
          chargingType = 2;
          break;
        default:
          chargingType = 0;
          break;
      }
      batteryInfo = new BatteryInfo();

      batteryInfo.level = level;
      batteryInfo.voltage = voltage;
      batteryInfo.status = status;
      batteryInfo.temperature = temperature;
      batteryInfo.chargingType = chargingType;

      // The timestamp records when the snapshot was built, not when the broadcast was sent.
      batteryInfo.timestamp = System.currentTimeMillis();
    } catch (Throwable ex) {
      // ignore
    }
    return batteryInfo;
  }
}
