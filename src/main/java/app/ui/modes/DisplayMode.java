/*
 * Defines fixed display modes as immutable objects that pair a numeric code with visible and
 * locked flags. Only MODE_HIDDEN is not visible, and only MODE_LEGACY is locked. MODES lists them
 * so that MODES[i].code equals i for codes 0 to 4.
 */
package app.ui.modes;

/**
 * 描述 展示模式
 */
public class DisplayMode  {
    public final int code;
    public final boolean visible;
    public final boolean locked;


    public DisplayMode(int val, boolean visibleValue, boolean lockedValue) {
        code = val;
        visible = visibleValue;
        locked = lockedValue;
    }

    public static final DisplayMode MODE_DEFAULT = new DisplayMode(0, true,false);
    @Deprecated
    public static final DisplayMode MODE_LEGACY = new DisplayMode(1, true,true);
    public static final DisplayMode MODE_HIDDEN = new DisplayMode(2, false,false);
    public static final DisplayMode MODE_COMPACT = new DisplayMode(3, true,false);
    public static final DisplayMode MODE_WIDE = new DisplayMode(4, true,false);

    public static final DisplayMode[] MODES = new DisplayMode[]{
            MODE_DEFAULT,MODE_LEGACY,MODE_HIDDEN,MODE_COMPACT,MODE_WIDE
    };

}
