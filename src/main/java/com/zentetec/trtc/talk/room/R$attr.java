/*
 * Maps attribute names to fixed int ids. Android style and view code uses these ids to find
 * attribute values. The class holds only constants and cannot be instantiated.
 */
package com.zentetec.trtc.talk.room;

public final class R$attr {
  /**
   * Every id here is a static final literal, so code that reads one has the number copied into it
   * at build time. That code must be rebuilt if a value here changes.
   */
  public static final int backgroundColor = 2130968683;

  public static final int center_color = 2130968821;

  public static final int center_radius = 2130968822;

  public static final int cornerRadius = 2130969002;

  public static final int dotColor = 2130969097;

  public static final int dotSize = 2130969098;

  public static final int image = 2130969367;

  public static final int lineColor = 2130969588;

  public static final int lineCount = 2130969589;

  public static final int lineMaxHeight = 2130969592;

  public static final int lineMinHeight = 2130969593;

  public static final int lineSpacing = 2130969594;

  public static final int lineWidth = 2130969595;

  public static final int liveText = 2130969614;

  public static final int max_radius = 2130969686;

  public static final int seatStyle = 2130969997;

  public static final int textColor = 2130970290;

  public static final int textSize = 2130970309;

  public static final int wave_duration = 2130970510;

  public static final int wave_interval_time = 2130970511;

  public static final int wave_width = 2130970512;

  private R$attr() {
  }
}
