/*
 * Battery snapshot filled by BatteryReader.readBatteryInfo. The status and chargingType fields
 * hold that reader's own codes, not raw BatteryManager constants, and timestamp is wall-clock
 * milliseconds.
 */
package com.umeng.powersdk.internal;

public final class BatteryInfo {
  /**
   * 电量
   */
  public int level;

  /**
   * 电压
   */
  public int voltage;

  /**
   * 电池温度
   */
  public int temperature;

  /**
   * 电池状态
   */
  public int status;

  /**
   * 充电类型
   */
  public int chargingType;

  /**
   * 毫秒时间戳
   */
  public long timestamp;

  @Override
  public final String toString() {
    return "BatteryInfo{" +
        "level=" + level +
        ", voltage=" + voltage +
        ", temperature=" + temperature +
        ", status=" + status +
        ", chargingType=" + chargingType +
        ", ts=" + timestamp +
        '}';
  }
}
