/*
 * Static helpers used across the app: lenient string-to-number parsing with fallback values, list
 * paging, URL query parsing that feeds activity launches, ringer mode access, and lazily cached
 * device identifiers read from SPUtils, the utilcode library and the tracking SDK. The three start
 * methods build the target class as "com.zy.pelsatec" plus resolveActivityClass, which strips the
 * query that parseUrlParams turns into string extras. The identifier getters cache in public
 * static fields kept for the life of the process, and getDeviceIdentifier also publishes its
 * result in the volatile deviceId field.
 */
package com.zy.gamlib.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.reyun.tracking.sdk.Tracking;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.DressUp;
import com.zy.pelsatec.model.responseBean.LocationResponse;
import com.zy.gamlib.bean.MapDeserializer;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;


public class CommonUtils {

    public static boolean isNumeric(String originStr) {

        if (TextUtils.isEmpty(originStr)) {
            return false;
        }

        // Accepts an optional leading minus, digits and an optional fraction, so "-3.5" matches
        // while "+3", ".5" and "1e5" do not.
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        return pattern.matcher(originStr).matches();
    }


    /**
     * 是否需要重新获取IP定位信息
     */
    public static boolean isLocationStale() {
        long lastTime = SPUtils.getInstance().getLong("sp_two_hours");

        // Stale when the saved timestamp is past the two-hour check or no location string is
        // cached; either one alone triggers a new request.
        boolean reRequest = DateFormatUtils.isOverTwoHours(lastTime);
        String location = SPUtils.getInstance().getString("sp_ip_location");
        reRequest = reRequest || TextUtils.isEmpty(location);

        return reRequest;
    }


    public static Map<String, Object> parseMap(String jsonText) {

        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();

        // The type is registered with MapDeserializer, so that class, not Gson's default, decides
        // how values are built; malformed JSON throws out of fromJson.
        Gson gson = new GsonBuilder().registerTypeAdapter(type, new MapDeserializer())
                .create();



        Map<String, Object> dataMap = gson.fromJson(jsonText, type);

        // Gson yields null for null or empty input, which becomes an empty map so callers never
        // get null.
        if (dataMap == null) {
            dataMap = new HashMap<>();
        }

        return dataMap;
    }


    public static float toFloat(String text, float defaultV) {

        try {
            if (TextUtils.isEmpty(text)) {
                return defaultV;
            }

            // Empty text and unparsable text both give defaultV, e.g. toFloat("abc", 1f) returns
            // 1f after printing the stack trace.
            return Float.parseFloat(text);
        } catch (Exception ex) {
            ex.printStackTrace();
            return defaultV;
        }
    }

    /**
     * 将字符转为Int
     */
    public static int toInt(String text) {

        try {
            if (TextUtils.isEmpty(text)) {
                return 0;
            }

            return Integer.parseInt(text);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> urlParams = new HashMap<>();
        try {
            if (url.contains("?")) {
                // Only the text after the last '?' is read, and each pair is split on '=';
                // "a?x=1&y=%20" gives {x: "1", y: " "}.
                String[] tempParams = url.substring(url.lastIndexOf("?") + 1).split("&");
                for (String it : tempParams) {
                    String[] split = it.split("=");
                    // A pair with no '=' has no split[1], so the exception ends the loop and the
                    // map keeps only the pairs read before it.
                    urlParams.put(URLDecoder.decode(split[0], "UTF-8"),
                            URLDecoder.decode(split[1], "UTF-8"));
                }
            }
        } catch (Exception e) {

        }
        return urlParams;
    }

    public static long toLong(String text) {

        try {
            if (TextUtils.isEmpty(text)) {
                return 0L;
            }

            return Long.parseLong(text);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0L;
        }
    }


    public static double toDouble(String text) {

        try {
            if (TextUtils.isEmpty(text)) {
                return 0;
            }

            return Double.parseDouble(text);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }


    public static int parseIntOrMinusTwo(String text) {

        try {
            if (TextUtils.isEmpty(text)) {
                // -2 marks empty or unparsable text, but the text "-2" also returns -2, so the
                // caller cannot tell the two apart.
                return -2;
            }
            return Integer.parseInt(text);
        } catch (Exception ex) {
            ex.printStackTrace();
            return -2;
        }
    }

    public static <T> ArrayList<T> getChunk(int page, int pageSize, ArrayList<T> resultSet) {
        ArrayList<T> chunkSet = new ArrayList<>();
        // Pages are zero-based: with 10 items and pageSize 3, page 3 copies index 9 only, and any
        // page past the end gives an empty list.
        int fromIndex = page * pageSize;
        int toIndex = Math.min(fromIndex + pageSize, resultSet.size());
        for (int i = fromIndex; i < toIndex; i++) {
            chunkSet.add(resultSet.get(i));
        }

        return chunkSet;
    }

    public static <T> ArrayList<ArrayList<T>> partitionList(ArrayList<T> list, int size) {
        ArrayList<ArrayList<T>> result = new ArrayList<>();

        // Rounds the page count up, e.g. 10 items of size 3 give 3 + 1 = 4 chunks sized 3, 3, 3
        // and 1; size 0 throws ArithmeticException.
        int pageCount = list.size() / size;

        if (list.size() % size != 0) {
            pageCount++;
        }

        for (int i = 0; i < pageCount; i++) {
            result.add(CommonUtils.getChunk(i, size, list));
        }

        return result;
    }



    /**
     * The activity class is "com.zy.pelsatec" plus the url path with its query removed, so the url
     * should start with a relative name like ".XxxActivity". NEW_TASK lets this start from a
     * non-activity context; failures, including a missing class, are only logged.
     */
    public static void startActivityByUrl(Context context, String url) {

        try {
            Map<String, String> valueMap = CommonUtils.parseUrlParams(url);

            // 在Activity中启动其他Activity
            Intent intent = new Intent();

            // Every extra is added as a String, so the target reads numbers from the query as
            // text.
            for (Map.Entry<String, String> entry : valueMap.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());

            }


            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setClassName(context, "com.zy.pelsatec" + CommonUtils.resolveActivityClass(url));

            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void startActivityWithExtras(Context context, String className, String url) {

        try {

            Intent intent = new Intent();
            // Here the class comes from className and the extras from url's query, which lets the
            // two differ.
            Map<String, String> valueMap = CommonUtils.parseUrlParams(url);

            for (Map.Entry<String, String> entry : valueMap.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }

            intent.setClassName(context, "com.zy.pelsatec" + CommonUtils.resolveActivityClass(className));

            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void startActivityWithMap(Context context, String className, Map<String, Object> extras) {

        try {

            Intent intent = new Intent();
            // Only Integer, String, Float, Long and Boolean values become extras; any other type,
            // such as Double, is skipped without notice.
            for (Map.Entry<String, Object> entry : extras.entrySet()) {

                if (entry.getValue() instanceof Integer) {
                    intent.putExtra(entry.getKey(), (int) entry.getValue());
                }

                if (entry.getValue() instanceof String) {
                    intent.putExtra(entry.getKey(), (String) entry.getValue());
                }

                if (entry.getValue() instanceof Float) {
                    intent.putExtra(entry.getKey(), (float) entry.getValue());
                }

                if (entry.getValue() instanceof Long) {
                    intent.putExtra(entry.getKey(), (long) entry.getValue());
                }

                if (entry.getValue() instanceof Boolean) {
                    intent.putExtra(entry.getKey(), (boolean) entry.getValue());
                }
            }

            intent.setClassName(context, "com.zy.pelsatec" + CommonUtils.resolveActivityClass(className));
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 正则过滤特殊字符
     */
    public static String regexReplace(String content, Pattern pattern, String replacement) {
        // Empty input and any matching failure both return "", so the caller never receives null.
        if (TextUtils.isEmpty(content)) {
            return "";
        } else try {

            Matcher urlM = pattern.matcher(content);
            content = urlM.replaceAll(replacement);

        } catch (Exception e) {
            return "";
        }
        return content;
    }

    public static void setRingerMode(int ringerMode) {
        try {
            AudioManager audioManager = (AudioManager) BaseApplication.application.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setRingerMode(ringerMode);
            audioManager.getStreamVolume(AudioManager.STREAM_RING);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 判断手机模式
     */
    public static int getRingerModeType() {
        try {
            AudioManager audioManager = (AudioManager) BaseApplication.application.getSystemService(Context.AUDIO_SERVICE);
            int typeRingerMode = audioManager.getRingerMode();
            // Maps vibrate to 1 and normal to 2; silent, any other mode and a failed lookup all
            // give 0.
            switch (typeRingerMode) {
                case AudioManager.RINGER_MODE_VIBRATE:
                    return 1;

                case AudioManager.RINGER_MODE_NORMAL:
                    return 2;

                default:
                    return 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * 分隔字符串
     *
     */
    public static String[] splitString(String originContent, String splitedTag) {


        // Empty input gives null rather than an empty array, so callers must check for it.
        if (TextUtils.isEmpty(originContent)) {
            return null;
        } else if (!originContent.contains(splitedTag)) {
            return new String[]{originContent};
        } else {

            // split reads splitedTag as a regular expression, so a tag like "|" or "." must be
            // escaped by the caller.
            return originContent.split(splitedTag);
        }
    }

    public static String truncate(String content, int length, String suffix) {

        if (TextUtils.isEmpty(content)) {
            return "";
        } else if (content.length() <= length) {
            return content;
        }

        // Keeps the first length characters and appends suffix, e.g. ("abcdef", 3, "...") gives
        // "abc..."; the suffix is added only when text was cut.
        return content.substring(0, length) + suffix;
    }


    public static int getPageCount(List originList, int pageSize) {

        int count = originList.size();

        // Rounds up, e.g. 7 items at pageSize 3 give 3 pages; pageSize 0 throws
        // ArithmeticException.
        return count % pageSize == 0 ? count / pageSize : count / pageSize + 1;

    }

    public static List paginate(List originList, final int current, int pageSize) {
        if (originList == null) {
            return null;
        }

        if (originList.size() == 0) {
            return null;
        }

        int count = originList.size(); // 记录总数
        int pageCount; // 页数
        int fromIndex;
        int toIndex;

        if (count % pageSize == 0) {
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }

        int page = current;

        // Pages are one-based and clamped into 1..pageCount, so 10 items, pageSize 3 and current 5
        // give page 4, indexes 9 to 10.
        if (page < 1) {
            page = 1;
        }

        if (page > pageCount) {
            page = pageCount;
        }

        if (page != pageCount) {
            fromIndex = (page - 1) * pageSize;
            toIndex = fromIndex + pageSize;
        } else {
            fromIndex = (page - 1) * pageSize;
            toIndex = count;
        }

        // The result is a subList view backed by originList, so changes to either are seen through
        // the other.
        return originList.subList(fromIndex, toIndex);
    }

    public static void removePopupPosition(AnnouncementResponse other, String popupPosition) {

        // other is only used for its class, which keys the sticky cache; the cached copy is the
        // one that gets edited.
        AnnouncementResponse localAnnouncements = StickyEventBus.INSTANCE.getSticky(other.getClass());

        if (localAnnouncements == null || localAnnouncements.getSystemNotices() == null) {
            StickyEventBus.INSTANCE.removeSticky(other.getClass());

            return;
        }

        List<AnnouncementResponse.Announcement> announcements = localAnnouncements.getSystemNotices();

        boolean hasPopupPosition = false;

        for (int index = 0; index < announcements.size(); ++index) {

            AnnouncementResponse.Announcement announcement = announcements.get(index);
            String localPositions = announcement.getPopupPositions();

            if (TextUtils.isEmpty(localPositions)) {
                continue;
            }

            // Rebuilds the comma list without blanks and without popupPosition, e.g. "home,,chat"
            // minus "chat" gives "home".
            String[] localPopupPositions = localPositions.split(",");

            StringBuilder builder = new StringBuilder();

            for (String it : localPopupPositions) {

                if (TextUtils.isEmpty(it)){
                    continue;
                }

                if (popupPosition.equals(it)) {
                    continue;
                }

                if (builder.length() > 0) {
                    builder.append(",");
                }

                builder.append(it);
            }

            String result = builder.toString();

            // One announcement that still has a position keeps the whole cached response alive.
            if (!TextUtils.isEmpty(result)) {
                hasPopupPosition = true;
            }

            announcement.setPopupPositions(result);

        }

        //本地已经没有需要弹出的位置，移除缓存
        if (!hasPopupPosition) {
            StickyEventBus.INSTANCE.removeSticky(other.getClass());
        }

    }


    /**
     * 判断否是以xx结尾
     */
    public static boolean endsWithSuffix(String text, String end) {

        if (TextUtils.isEmpty(text)) {
            return false;
        }

        return text.endsWith(end);
    }

    public static boolean  isActivityClassName(String key) {

        if (key.contains("?")) {
            key = key.substring(0, key.lastIndexOf("?"));
        }

        // The query after the last '?' is ignored, so ".MainActivity?id=1" counts as an activity
        // name.
        return key.startsWith(".") && key.endsWith("Activity");
    }


    public static String resolveActivityClass(String key) {

        if (TextUtils.isEmpty(key)) {
            return "";
        }


        // For four listed package names the detail page becomes ".TXNewUserDetailActivity", and
        // for "com.zy.miyue" ".MYNewUserDetailActivity"; other apps keep the name.
        if (key.contains(".NewUserDetailActivity")) {
            String appPackageName = AppUtils.getAppPackageName();
            if (appPackageName.equals("com.gdwk.tangxin")
                    || appPackageName.equals("com.bcm.hiface")
                    || appPackageName.equals("com.chat.nearby")
                    || appPackageName.equals("same.city.look")) {

                key = key.replace(".NewUserDetailActivity", ".TXNewUserDetailActivity");
            }

            if (appPackageName.equals("com.zy.miyue")) {

                key = key.replace(".NewUserDetailActivity", ".MYNewUserDetailActivity");
            }
        }


        //去掉url参数
        if (key.contains("?")) {
            // Only the part before the last '?' is kept, e.g. ".XxxActivity?id=5" becomes
            // ".XxxActivity".
            key = key.substring(0, key.lastIndexOf("?"));
        }

        return key;
    }

    public static boolean isModelEnabled() {
        return SPUtils.getInstance().getBoolean("sp_model_enable");
    }

    public static boolean isRealName() {
        return SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    public static boolean isRealCertified() {
        return SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }

    public static String formatCount(double countNum) {
        // Counts from 10000 up to 100000000 show whole ten-thousands, e.g. 256000 gives "25万".
        if (countNum >= 10000 && countNum < 100000000) {
            int tenThousands = (int) (countNum / 10000);
            return tenThousands + "万";
        } else if (countNum >= 99999999.999f * 1000) {
            return "999亿+";
        } else if (countNum >= 100000000) {
            int hundredMillions = (int) (countNum / 100000000);
            return hundredMillions + "亿";

        } else {
            // Counts under 10000 drop their fraction, e.g. 9999.9 gives "9999".
            int wholeCount = (int) countNum;
            return String.valueOf(wholeCount);
        }
    }


    public static boolean isLetterOrSpace(char c){
        Pattern pattern = Pattern.compile("[a-zA-Z\\s\r\n]+");
        Matcher matcher = pattern.matcher(Character.toString(c));
        return matcher.matches();
    }

    public static String keepChineseOnly(String line) throws PatternSyntaxException {
        // Removes every character outside the CJK range U+4E00 to U+9FA5 and then trims.
        return Pattern.compile("[^\u4E00-\u9FA5]").matcher(line).replaceAll("").trim();

    }


    public static synchronized String getAndroidId() {
        // Nothing is stored when the "agree" flag is off or the app is in the background, so a
        // later call tries again; an empty lookup is stored as "unknown" and never retried.
        if (TextUtils.isEmpty(androidId)) {

            boolean agree = SPUtils.getInstance().getBoolean("agree",
                    false);

            if (!agree || !AppUtils.isAppForeground()) {
                return "";
            }

            androidId = DeviceUtils.getAndroidID();

            if (TextUtils.isEmpty(androidId)) {
                androidId = "unknown";
            }
        }

        return androidId;
    }

    public static String getDeviceIdentifier() {

        // The OAID is preferred; the Android ID is used only when it is empty, and its "unknown"
        // marker becomes "".
        String deviceId = OaidStore.INSTANCE.getOaid();

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CommonUtils.getAndroidId();

            if (TextUtils.isEmpty(deviceId) || "unknown".equalsIgnoreCase(deviceId)) {
                deviceId = "";
            }
        }

        CommonUtils.deviceId = deviceId;

        return deviceId;
    }


    public static String getVersionName() {
        return "1.0.1";
    }


    public static String parseIpFromLocation(String strLocation) {
        String ip = "";
        try {

            LocationResponse locationResponse = null;

            if (!TextUtils.isEmpty(strLocation)) {
                locationResponse = GsonUtils.fromJson(strLocation, LocationResponse.class);
            } else {
                String location = SPUtils.getInstance().getString("sp_ip_location");

                locationResponse = GsonUtils.fromJson(location, LocationResponse.class);
            }


            // Status 0 is the only case that yields an IP; any failure, including no cached
            // location, returns "".
            if (locationResponse.getStatus() == 0) {
                ip = locationResponse.getResult().getIp();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ip;
    }


    public static String getUserAgent() {
        if (TextUtils.isEmpty(userAgent) || userAgent.equals("unknown")) {
            // Reread while empty or "unknown", so a missing http.agent property is looked up again
            // on each call.
            userAgent = System.getProperty("http.agent");
        }

        return userAgent;
    }

    public static String getUniqueDeviceId() {
        if (TextUtils.isEmpty(uniqueDeviceId)) {
            // Cached after the first non-empty value, so the library lookup runs at most once per
            // process once it succeeds.
            uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
        }

        return uniqueDeviceId;
    }

    /** The IMEI the tracking SDK reads; reread while it is empty or "unknown". */
    public static String getImei() {
        if (TextUtils.isEmpty(imei) || imei.equals("unknown")) {
            imei = Tracking.getImei2();
        }

        return imei;
    }

    public static String getInviteUrl() {
        // Reads from the preferences file named after the app id, not from the default file used
        // elsewhere in this class.
        return SPUtils.getInstance(BaseApplication.application.getAppId()).getString("sp_invite_url");
    }

    public static String androidId = "";

    public static String uniqueDeviceId = "";

    public static String imei = "";

    /**
     * Written by getDeviceIdentifier on each call; volatile so other threads see the latest value.
     */
    public static volatile String deviceId = "";

    public static String userAgent = "";


    public static String keepText(String text) {
        return text;
    }

    public static String keepString(String text) {
        return text;
    }

    public static String emptyString() {
        return "";
    }


    public static Long parseLongOrNull(String text) {
        // Null and unparsable text, including "", both give null instead of a fallback number.
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean hasActivity(String key) {

        // The manifest is read lazily on first use and the list is kept in the static
        // activityNames field.
        if (activityNames.isEmpty()) {
            activityNames = getActivityNames(BaseApplication.application);
        }

        if (activityNames == null || activityNames.isEmpty()) {
            return false;
        }

        for (String className : activityNames) {
            // Matches by substring, so ".Foo" also matches an activity named "com.x.FooBar".
            if (className.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public static List<String> activityNames = new ArrayList<>();

    public static List<String> getActivityNames(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<String> activityNames = new ArrayList<>();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo !=null && packageInfo.activities !=null) {
                ActivityInfo[] activityInfos = packageInfo.activities;
                for (ActivityInfo activityInfo : activityInfos) {
                    activityNames.add(activityInfo.name);
                }

                return activityNames;
            }

            // Null here means the package declares no activities, while a failed lookup falls
            // through and returns the empty list.
            return null;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return activityNames;
    }

    public static String alphaToHex(float alpha) {
        // Scales 0..1 to a two-digit hex byte, e.g. 0.5 gives 127 and "7F", 1.0 gives "FF".
        return String.format("%02X", (int) (alpha * 255));
    }

    public static String formatDuration(long totalSeconds) {
        long seconds = totalSeconds % 60;
        // Whole hours are dropped, e.g. 3725 seconds gives 125 / 60 = 2 minutes and 5 seconds,
        // "02:05".
        long minutes = (totalSeconds % 3600) / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }


    public static int randomInt(int max) {
        Random random = new Random();
        // Returns 0 to max - 1; max must be positive or nextInt throws.
        return random.nextInt(max);
    }


    public static String getDressUpUrl(List<DressUp> dressUps) {

        String url = null;

        if (dressUps == null || dressUps.isEmpty()) {
            return url;
        }


        for (DressUp dressUp : dressUps) {
            // The first entry with type 2 wins; with none, the result is null.
            if (dressUp.getType() == 2) {
                return dressUp.getUrl();
            }
        }


        return url;
    }


    public static int[] parseIntPair(String input) {
        int[] result = new int[]{0, 0};
        try {
            // 检查输入是否包含 "#" 和 "_"
            if (input.contains("#") && input.contains("_")) {

                // 提取 "#" 后面的字符串部分
                String content = input.split("#")[1];

                // 提取 "_" 前后的子串，并转换为整数
                String[] pair = content.split("_");
                // "abc#12_34" gives {12, 34}; if only the first number parses, as in "#5_x", the
                // result is {5, 0}.
                result[0] = Integer.parseInt(pair[0]);
                result[1] = Integer.parseInt(pair[1]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return result;
    }

}
