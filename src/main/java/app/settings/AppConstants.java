/*
 * Global app settings: a fixed version and fixed timing values, next to mutable statics for
 * volume, cached location and token, paging, retry and cache limits, and feature toggles.
 */
package app.settings;

public class AppConstants {
    public static final String VERSION_NAME = "1.0.1";
    public static float playbackVolume = 0.0f;
    public static final double DEFAULT_RATE = 1.2;
    public static final double MAX_DURATION_SECONDS = 30.0;
    public static final double LIMIT_SECONDS = 50.0;

    public static String cachedLocation = "";
    public static String cachedToken = "";

    public static int MAX_RETRY_COUNT = 3;
    public static int PAGE_SIZE = 2;
    public static int DEFAULT_PAGE = 1;
    public static int MAX_CACHE_SIZE = 40;

    public static boolean enableAnimation = true;
    public static boolean enableVibrate = true;
    public static boolean enablePush = true;
    public static boolean enableSound = true;
}
