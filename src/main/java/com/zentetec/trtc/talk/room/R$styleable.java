/*
 * Holds attribute resource ids grouped into one int array per custom view, plus int constants that
 * give each attribute's position in its array. A view that reads its styled attributes pairs the
 * array with these indices to look up each value.
 */
package com.zentetec.trtc.talk.room;

public final class R$styleable {
    /**
     * Two entries; AvatarView_image and AvatarView_seatStyle select positions 0 and 1.
     */
    public static final int[] AvatarView = {2130969367, 2130969997};
    public static final int AvatarView_image = 0;
    public static final int AvatarView_seatStyle = 1;
    /**
     * Thirteen entries, and the LiveStatusView_* constants 0 to 12 follow this exact order, so
     * inserting an id would shift every later index.
     */
    public static final int[] LiveStatusView = {2130968683, 2130969002, 2130969097, 2130969098, 2130969588, 2130969589, 2130969592, 2130969593, 2130969594, 2130969595, 2130969614, 2130970290, 2130970309};
    public static final int LiveStatusView_backgroundColor = 0;
    public static final int LiveStatusView_cornerRadius = 1;
    public static final int LiveStatusView_dotColor = 2;
    public static final int LiveStatusView_dotSize = 3;
    public static final int LiveStatusView_lineColor = 4;
    public static final int LiveStatusView_lineCount = 5;
    public static final int LiveStatusView_lineMaxHeight = 6;
    public static final int LiveStatusView_lineMinHeight = 7;
    public static final int LiveStatusView_lineSpacing = 8;
    public static final int LiveStatusView_lineWidth = 9;
    public static final int LiveStatusView_liveText = 10;
    public static final int LiveStatusView_textColor = 11;
    public static final int LiveStatusView_textSize = 12;
    /**
     * Six entries, matched in order by the WaveView_* indices 0 to 5.
     */
    public static final int[] WaveView = {2130968821, 2130968822, 2130969686, 2130970510, 2130970511, 2130970512};
    public static final int WaveView_center_color = 0;
    public static final int WaveView_center_radius = 1;
    public static final int WaveView_max_radius = 2;
    public static final int WaveView_wave_duration = 3;
    public static final int WaveView_wave_interval_time = 4;
    public static final int WaveView_wave_width = 5;

    /**
     * The private constructor stops the holder from being instantiated; all members are static.
     */
    private R$styleable() {
    }
}
