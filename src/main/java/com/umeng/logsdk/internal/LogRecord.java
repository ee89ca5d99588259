/*
 * Plain mutable record whose public fields start at null, -1 or 0 until callers assign them.
 */
package com.umeng.logsdk.internal;

public final class LogRecord {

  public String tag = null;
  public int priority = -1;
  public int retryCount = -1;
  public String message = null;
  public long firstTime = 0;
  public long lastTime = 0;

}
