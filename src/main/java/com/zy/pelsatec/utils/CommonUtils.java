/*
 * Static helpers shared across the app. They cache device identifiers in public static fields and
 * start activities from relative paths, where getActivityName picks the class under the app's base
 * package and GetParams turns a query string into String extras. They also register the push SDK
 * that matches the device's ROM checks and read per-user or global flags from SPUtils. The rest
 * are text, regex and number parsing with fallback values, and list paging. The caching fields are
 * plain statics with no synchronization, filled on the first call that yields a usable value.
 */
package com.zy.pelsatec.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.liteav.login.UserInfo;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zy.pelsatec.App;
import com.zy.pelsatec.business.MapDeserializer;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.gamlib.bean.DressUp;
import com.zy.gamlib.base.utils.PushRomChecker;
import com.zy.pelsatec.model.responseBean.LocationResponse;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import manager.FamilyManager;
import org.greenrobot.eventbus.EventBus;
import com.hihonor.push.sdk.HonorPushClient;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CommonUtils {

    public static final String TAG = "CommonUtils";
    /**
     * Identifier caches filled lazily by the getters below. An empty value, and for some of them
     * the text "unknown", counts as not yet resolved, so the next call looks the value up again.
     */
    public static String deviceId = "";
    public static String uuId = "";
    public static String oaid = "";
    public static String userAgent = "";
    public static String imei = "";
    /**
     * Cache of manifest activity names used by isActivityExist; it is filled from
     * getActivityClassName only while it is empty.
     */
    public static List<String> apps = new ArrayList<>();

    /**
     * 获取 UserAgent
     */
    public static String getUserAgent() {
        // The system property can be null, which passes TextUtils.isEmpty, so a null result is
        // fetched again on the next call.
        if (TextUtils.isEmpty(userAgent) || userAgent.equals("unknown")) {
            userAgent = System.getProperty("http.agent");
        }
        return userAgent;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String attachDot(String src) {
        return src;
    }

    /**
     * 从ip定位结果中获取城市
     */
    public static String getTopActivity(String ipLocation) {
        // Returns the city from an IP-location JSON, despite the method name. An empty argument
        // falls back to the JSON saved under "sp_ip_location". A status other than 0 gives "", and
        // so does any parse error or null field, because the catch swallows it.
        String ad = "";
        try {
            LocationResponse locationResponse = GsonUtils.fromJson(TextUtils.isEmpty(ipLocation) ? SPUtils.getInstance().getString("sp_ip_location") : ipLocation, LocationResponse.class);
            if (locationResponse.getStatus() == 0) {
                ad = locationResponse.getResult().getAd_info().getCity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ad;
    }

    /**
     * 从ip定位结果中获取ip
     */
    public static String getIpFromLocation(String ipLocation) {
        // Same parsing and fallback as getTopActivity, but it reads the IP field; any failure
        // returns "".
        String ip = "";
        try {
            LocationResponse locationResponse = GsonUtils.fromJson(TextUtils.isEmpty(ipLocation) ? SPUtils.getInstance().getString("sp_ip_location") : ipLocation, LocationResponse.class);
            if (locationResponse.getStatus() == 0) {
                ip = locationResponse.getResult().getIp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * 字符串转十六进制字符串
     */
    public static String stringToHex(String src) {
        // Integer.toHexString is not zero-padded, so the output length varies per char: 'A' gives
        // "41", '\n' gives just "a", and chars above 0xFF give three or four digits.
        String result = "";
        char[] chars = src.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            result += Integer.toHexString(chars[i]);
        }
        return result;
    }

    /**
     * 十六进制字符串转 UTF-8 字符串
     */
    public static String hexToString(String src) {
        // Spaces are removed first, so "48 69" and "4869" both give the bytes 0x48 0x69 and decode
        // to "Hi".
        if (src != null && !src.equals("")) {
            String result = src.replace(" ", "");
            // An odd trailing digit is dropped by the integer division.
            int length = result.length() / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int start = i * 2;
                int end = start + 2;
                try {
                    // A pair that is not valid hex leaves that byte as 0, and decoding goes on
                    // with the next pair.
                    bytes[i] = (byte) (Integer.parseInt(result.substring(start, end), 16) & 0xff);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // If UTF-8 decoding throws, result still holds the space-stripped hex string and
                // that is returned.
                result = new String(bytes, "UTF-8");
                new String();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
        return null;
    }

    /**
     * 解析 "#x_y" 形式的两个数字
     */
    public static int[] parseIndexPair(String src) {
        // Example: "a#3_7" gives {3, 7}. Input without both '#' and '_', or a null input (caught
        // as NullPointerException), gives {0, 0}.
        int[] array = {0, 0};
        try {
            if (!src.contains("#") || !src.contains("_")) {
                return array;
            }
            // Only the text after the first '#' is used. A trailing "#" yields a single element
            // because split drops trailing empties, and the out-of-bounds read is caught.
            String[] srcs = src.split("#");
            String[] res = srcs[1].split("_");

            // A missing second part throws ArrayIndexOutOfBoundsException, which is caught below,
            // so only the first number may be set.
            array[0] = Integer.parseInt(res[0]);
            array[1] = Integer.parseInt(res[1]);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Fetches the Android ID once and serves it from the cache after that.
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtils.getAndroidID();
        }
        return deviceId;
    }

    /**
     * Prefers the tracking SDK's OAID. When that is empty or "unknown" it stores the SDK's device
     * id instead, so a failed OAID lookup is not retried once the fallback gives a value.
     */
    public static String getOaid() {
        if (TextUtils.isEmpty(oaid) || oaid.equals("unknown")) {
            String oaid1 = Tracking.getOaid(App.getApplicationInstance());
            if (!TextUtils.isEmpty(oaid1) && !oaid1.equals("unknown")) {
                oaid = oaid1;
            } else {
                // If this fallback is also empty or "unknown", the next call runs the whole lookup
                // again.
                oaid = Tracking.getDeviceId();
            }
        }
        return oaid;
    }

    /**
     * Stores the first non-empty unique device id and reuses it.
     */
    public static String getUUId() {
        if (TextUtils.isEmpty(uuId)) {
            uuId = DeviceUtils.getUniqueDeviceId();
        }
        return uuId;
    }

    /**
     * Only an empty or "unknown" value triggers another query to the tracking SDK.
     */
    public static String getImei() {
        if (TextUtils.isEmpty(imei) || imei.equals("unknown")) {
            imei = Tracking.getImei2();
        }
        return imei;
    }

    /**
     * Inserts "_hd" before a lowercase ".jpg" or ".png" extension: "a/b.jpg" becomes "a/b_hd.jpg".
     * Other endings, including ".JPG", and empty input come back unchanged.
     */
    public static String getWhaleCareAddress(String addr) {
        if (TextUtils.isEmpty(addr)) {
            return addr;
        }
        if (addr.endsWith(".jpg")) {
            return addr.substring(0, addr.lastIndexOf(".jpg")) + "_hd" + ".jpg";
        }
        if (addr.endsWith(".png")) {
            return addr.substring(0, addr.lastIndexOf(".png")) + "_hd" + ".png";
        }
        return addr;
    }

    /**
     * Same rule as getWhaleCareAddress with "_hd_mir": "x.png" becomes "x_hd_mir.png".
     */
    public static String getDressCareAddress(String addr) {
        if (TextUtils.isEmpty(addr)) {
            return addr;
        }
        if (addr.endsWith(".jpg")) {
            return addr.substring(0, addr.lastIndexOf(".jpg")) + "_hd_mir" + ".jpg";
        }
        if (addr.endsWith(".png")) {
            return addr.substring(0, addr.lastIndexOf(".png")) + "_hd_mir" + ".png";
        }
        return addr;
    }

    /**
     * Returns the fully qualified names of the activities declared in this app's manifest. It
     * returns null when the package info or its activity array is null, and an empty list when the
     * lookup throws.
     */
    public static List<String> getActivityClassName(Context context) {
        PackageManager manager = context.getPackageManager(); //获取程序的包管理器
        List<String> list = new ArrayList<>();
        try {

            PackageInfo pinfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES); //获取所有定义在Manifest文件中的activity
            if (pinfo != null) {
                ActivityInfo[] activities = pinfo.activities;
                if (activities != null) {
                    for (int i = 0; i < activities.length; i++) {
                        list.add(activities[i].name);
                    }
                    return list;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Turns a navigation path into the class-name suffix that is appended to the base package. For
     * example ".user.NewUserDetailActivity?id=5" becomes ".user.NewUserDetailActivity".
     */
    public static String getActivityName(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return "";
        }
        // For certain application package names the user-detail page is redirected to a
        // differently prefixed activity class; every other package keeps the path as given.
        if (activityName.contains(".NewUserDetailActivity")) {
            String packageName = AppUtils.getAppPackageName();
            if (packageName.equals("com.gdwk.tangxin") || packageName.equals("com.bcm.hiface") || packageName.equals("com.chat.nearby") || packageName.equals("same.city.look")) {
                activityName = activityName.replace(".NewUserDetailActivity", ".TXNewUserDetailActivity");
            }
            if (packageName.equals("com.zy.miyue")) {
                activityName = activityName.replace(".NewUserDetailActivity", ".MYNewUserDetailActivity");
            }
        }
        // Everything from the last '?' is cut off, so query parameters never reach the class name.
        return activityName.contains("?") ? activityName.substring(0, activityName.lastIndexOf("?")) : activityName;
    }

    /**
     * Builds an explicit Intent from a relative activity path and a map of extras. Unlike
     * startActivityByUrl it adds no FLAG_ACTIVITY_NEW_TASK, so the context needs to be an
     * Activity, or the platform throws and the catch below swallows the exception.
     */
    public static void startActivityWithExtras(Context mActivity, String path, Map<String, Object> extra) {
        try {

            String BASE_PACKAGE = CommonUtils.class.getName();
            // The base package is cut from this class's own name, dropping ".utils" and everything
            // after it: "com.zy.pelsatec.utils.CommonUtils" becomes "com.zy.pelsatec", so activity
            // paths such as ".main.HomeActivity" resolve beneath it. Moving this class out of a
            // package segment named "utils" would change every target.
            BASE_PACKAGE = BASE_PACKAGE.substring(0, BASE_PACKAGE.indexOf("utils") - 1);

            String url = path;
            Intent intent = new Intent();

            // Only Integer, String, Float, Long and Boolean values are copied. Values of any other
            // type, such as Double, and null values are skipped silently.
            for (String key : extra.keySet()) {
                if (extra.get(key) instanceof Integer) {
                    intent.putExtra(key, (Integer) extra.get(key));
                }
                if (extra.get(key) instanceof String) {
                    intent.putExtra(key, ((String) extra.get(key)));
                }
                if (extra.get(key) instanceof Float) {
                    intent.putExtra(key, (Float) extra.get(key));
                }
                if (extra.get(key) instanceof Long) {
                    intent.putExtra(key, (Long) extra.get(key));
                }
                if (extra.get(key) instanceof Boolean) {
                    intent.putExtra(key, (Boolean) extra.get(key));
                }
            }

            // A query string in path is stripped by getActivityName, and its parameters are not
            // turned into extras here.
            intent.setClassName(mActivity, BASE_PACKAGE + getActivityName(url));
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * url跳转
     */
    public static void startActivityByUrl(Context context, String url) {
        // Opens the activity named by a relative url and passes its query parameters as String
        // extras. For example ".main.HomeActivity?tab=2" starts com.zy.pelsatec.main.HomeActivity
        // with the extra tab="2".
        try {
            String BASE_PACKAGE = CommonUtils.class.getName();
            // Uses the same base-package derivation as startActivityWithExtras.
            BASE_PACKAGE = BASE_PACKAGE.substring(0, BASE_PACKAGE.indexOf("utils") - 1);

            Map<String, String> params = GetParams(url);
            Intent intent = new Intent();

            for (String key : params.keySet()) {
                intent.putExtra(key, params.get(key));
            }

            // The flag lets a non-Activity context such as the application context start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setClassName(context, BASE_PACKAGE + getActivityName(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the text after the last '?' into a decoded key/value map. "x?a=1&b=%20" gives {a:"1",
     * b:" "}, and URLDecoder also turns '+' into a space.
     */
    public static Map<String, String> GetParams(String url) {
        Map<String, String> params = new HashMap<String, String>();
        try {
            if (url.contains("?")) {
                // A url without '?' gives an empty map. A null url throws, and the exception is
                // caught, which also gives an empty map.
                String[] strArray = url.substring(url.lastIndexOf("?") + 1).split("&");
                for (String ele : strArray) {
                    // Only the part between the first and second '=' is kept as the value. A pair
                    // with no '=' throws, and the catch then stops parsing, so the map keeps only
                    // the pairs read before it.
                    String[] eleArray = ele.split("=");
                    // A repeated key keeps its last value.
                    params.put(URLDecoder.decode(eleArray[0], "UTF-8"), URLDecoder.decode(eleArray[1], "UTF-8"));
                }
            }
        } catch (Exception e) {

        }
        return params;
    }

    /**
     * url+参数跳转
     */
    public static void startActivityWithParams(Context context, String url, String result) {
        // The class comes from url and the extras come from result. GetParams reads only what
        // follows a '?', so result must contain one, for example "?id=3", or no extras are added.
        try {
            String BASE_PACKAGE = CommonUtils.class.getName();
            BASE_PACKAGE = BASE_PACKAGE.substring(0, BASE_PACKAGE.indexOf("utils") - 1);

            Intent intent = new Intent();

            Map<String, String> params = GetParams(result);

            for (String key : params.keySet()) {
                intent.putExtra(key, params.get(key));
            }

            intent.setClassName(context, BASE_PACKAGE + getActivityName(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否需要显示位置弹窗，两小时或者ip位置为空
     */
    public static boolean isNeedShowLocationDialog() {
        // The location dialog is due when the saved timestamp is judged older than two hours by
        // TimeFormatUtils, or when no IP location has been saved.
        long twoHours = SPUtils.getInstance().getLong("sp_two_hours");
        String location = SPUtils.getInstance().getString("sp_ip_location");
        return TimeFormatUtils.isOlderThanTwoHours(twoHours) || TextUtils.isEmpty(location);
    }

    /**
     * The vivo, OPPO and Meizu checks are separate ifs. Xiaomi, Huawei and Honor form one else-if
     * chain, so at most one of those three registers, in that order of priority.
     */
    public static void initPush() {
        // The vivo client is built with the privacy statement marked as agreed; an initialization
        // failure is printed and push setup continues.
        if (PushRomChecker.isVivo()) {
            try {
                PushConfig config = new PushConfig.Builder().agreePrivacyStatement(true).build();
                PushClient.getInstance(App.getContext()).initialize(config);
            } catch (VivoPushException e) {
                e.printStackTrace();
            }
        }

        if (PushRomChecker.isOppo()) {
            HeytapPushManager.init(App.getContext(), true);
        }

        if (PushRomChecker.isXiaomi()) {
            AppLogger.logError("小米推送小米离线推送");
            MiPushClient.registerPush(App.getContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        } else if (PushRomChecker.isHuawei()) {
            // turnOnPush completes asynchronously. The listener only logs the outcome, and
            // initPush returns before it runs.
            HmsMessaging.getInstance(App.getContext()).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        Log.i(TAG, "huawei turnOnPush Complete");
                    } else {
                        Log.i(TAG, "Huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (PushRomChecker.isHonor()) {
            HonorPushClient.getInstance().init(App.getContext(), true);
        }

        // Meizu is detected with the Meizu SDK's own brand check rather than PushRomChecker.
        if (MzSystemUtils.isBrandMeizu(App.getContext())) {
            PushManager.register(App.getContext(), "", "");
        }

        if (PushRomChecker.isOppo()) {
            HeytapPushManager.init(App.getContext(), true);
        }
    }

    /**
     * mode is an AudioManager RINGER_MODE_* constant. Any exception from the audio service, such
     * as the platform refusing the change, is printed and ignored.
     */
    public static void setRingerMode(int mode) {
        try {
            AudioManager audioManager = (AudioManager) App.getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setRingerMode(mode);
            audioManager.getStreamVolume(AudioManager.STREAM_RING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the platform ringer mode to 0 silent, 1 vibrate and 2 normal. An unknown mode or a
     * failure also returns 0, so the result cannot tell silent apart from an error.
     */
    public static int getRingerMode() {
        try {
            AudioManager audioManager = (AudioManager) App.getContext().getSystemService(Context.AUDIO_SERVICE);
            int ringerMode = audioManager.getRingerMode();
            switch (ringerMode) {
                case AudioManager.RINGER_MODE_SILENT:
                    return 0;
                case AudioManager.RINGER_MODE_VIBRATE:
                    return 1;
                case AudioManager.RINGER_MODE_NORMAL:
                    return 2;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isActivityExist(String className) {
        // The manifest is read once and then cached in apps.
        if (apps.isEmpty()) {
            apps = getActivityClassName(App.getContext());
        }

        if (apps != null && !apps.isEmpty()) {
            for (String app :
                    apps) {
                // This is a substring test, so ".HomeActivity" also matches any declared class
                // whose name contains it.
                if (app.contains(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: ".main.HomeActivity" is true; "HomeActivity" and ".main.Home" are false.
     */
    public static boolean isActivityName(String className) {
        return className.startsWith(".") && className.endsWith("Activity");
    }

    /**
     * Inserts "_mir" before a lowercase ".jpg" or ".png" extension: "a.jpg" becomes "a_mir.jpg".
     */
    public static String whaleCare(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        if (src.endsWith(".jpg")) {
            return src.substring(0, src.lastIndexOf(".jpg")) + "_mir" + ".jpg";
        }
        if (src.endsWith(".png")) {
            return src.substring(0, src.lastIndexOf(".png")) + "_mir" + ".png";
        }
        return src;
    }

    public static String getTimeString(long second) {
        // Whole hours are discarded. For example 3725 seconds gives 125 / 60 = 2 minutes and 5
        // seconds, so "02:05".
        long minute = second % 3600 / 60;
        long s = second % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, s);
    }

    /**
     * 设置邀请码链接
     */
    public static void setInviteUrl(String url) {
        // Stored in the preference file named by the current user id, so each account keeps its
        // own link.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", url);
    }

    /**
     * 获取邀请码链接
     */
    public static String getInviteUrl() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_invite_url");
    }

    /**
     * 是否显示邀请码弹窗
     */
    public static boolean isShowInviteCode() {
        // Both the per-user flag and a non-empty stored invite link are required.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_show_invite") && !TextUtils.isEmpty(getInviteUrl());
    }

    /**
     * 是否需要开启前台服务
     */
    public static boolean isNeedStartForegroundService() {
        // When the preference has never been set, the default is true for users who are not men
        // and false for men.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_foreground_service", !UserInfo.getInstance().isMan());
    }

    /**
     * 是否显示盲盒
     */
    public static boolean isShowBlingBox() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_show_bling_box");
    }

    /**
     * 是否已通过手机验证
     */
    public static boolean isPassPhoneVerify() {
        return SPUtils.getInstance().getBoolean("sp_is_phone_verify");
    }

    public static boolean isInvalidMode() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode");
    }

    /**
     * 是否进入圈子~
     */
    public static boolean isEnterCircleStatus() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_moment_enter_status");
    }

    /**
     * Ceiling division: 25 items with a page size of 10 give 3 pages, and an empty list gives 0.
     * pageSize must be non-zero or the division throws.
     */
    public static int getPageCount(List list, int pageSize) {
        int count = list.size() % pageSize == 0 ? list.size() / pageSize : list.size() / pageSize + 1;
        return count;
    }

    /**
     * 是否实名认证
     */
    public static boolean isPassRealName() {
        return SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    public static boolean isModelEnable() {
        return SPUtils.getInstance().getBoolean("sp_model_enable");
    }

    /**
     * 是否实名认证
     *
     * @return true表男生 || 已实名，可以进行其他操作，false表女生 || 未实名，不能进行后续操作
     */
    public static boolean isFirstStepCertification() {
        // Men pass without the real-name flag; everyone else needs "sp_is_real_name" to be set.
        return UserInfo.getInstance().isMan() || SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    /**
     * 是否通过全部认证，未通过时弹出对应的认证弹窗
     */
    public static boolean isAllStepCertification(Context context) {
        // 实名认证
        if (!isFirstStepCertification()) {
            DialogHelper.getInstance().showRealNameDialog(context);
            return false;
        }
        // isSecondStepCertification returning true means the user is restricted, so a true result
        // here shows the general certification dialog and blocks. At most one dialog is shown per
        // call.
        if (isSecondStepCertification()) {
            DialogHelper.getInstance().showGeneralCertificationDialog(context);
            return false;
        }
        return true;
    }

    /**
     * 模型可用时直接通过，否则同 isAllStepCertification
     */
    public static boolean isModelEnableOrAllStepCertification(Context context) {
        if (isModelEnable()) {
            return true;
        }
        if (!isFirstStepCertification()) {
            DialogHelper.getInstance().showRealNameDialog(context);
            return false;
        }
        if (isSecondStepCertification()) {
            DialogHelper.getInstance().showGeneralCertificationDialog(context);
            return false;
        }
        return true;
    }

    /**
     * Returns true only for non-men whose "sp_is_restricted" flag is set, and callers treat true
     * as blocked.
     */
    public static boolean isSecondStepCertification() {
        if (UserInfo.getInstance().isMan()) {
            return false;
        }
        return SPUtils.getInstance().getBoolean("sp_is_restricted");
    }

    /**
     * 男生直接通过，否则需已真人认证
     */
    public static boolean isManOrRealCertification() {
        // Men return true at once; other users need the "sp_has_real_certification" flag.
        boolean man = UserInfo.getInstance().isMan();
        if (man) {
            return true;
        }
        return !UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }

    /**
     * A hard-coded string, not read from the package info.
     */
    public static String getVersion() {
        return "1.0.1";
    }

    /**
     * Empty input and parse failures both give 0.0. Double.parseDouble accepts surrounding
     * whitespace and exponents such as "1e3".
     */
    public static double parseStringToDouble(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return 0d;
            } else {
                return Double.parseDouble(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0d;
    }

    public static float parseStringToFloat(String text, float defaultValue) {
        try {
            if (TextUtils.isEmpty(text)) {
                return defaultValue;
            } else {
                return Float.parseFloat(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Empty input or text that Integer.parseInt rejects, including " 5" or values beyond int
     * range, gives 0.
     */
    public static int parseStringToInt(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return 0;
            } else {
                return Integer.parseInt(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 解析失败或为空时返回 -2
     */
    public static int parseStringToIntOrNegative(String text) {
        // The input "-2" is returned as -2 as well, so a real -2 looks the same as a failure.
        try {
            if (TextUtils.isEmpty(text)) {
                return -2;
            } else {
                return Integer.parseInt(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -2;
    }

    public static long parseStringToLong(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return 0L;
            } else {
                return Long.parseLong(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The custom MapDeserializer is registered for the exact Map<String, Object> type, so it
     * controls how the values are built. Malformed JSON throws out of this method.
     */
    public static Map<String, Object> jsonToMap(String json) {
        Map map = (Map) new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapDeserializer()).create()
                .fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        // Gson returns null for null or empty input, and that becomes an empty mutable map.
        return map == null ? new HashMap<>() : map;
    }

    /**
     * Null or empty src is false; otherwise it is a plain String.endsWith test.
     */
    public static boolean isEndWith(String src, String suffix) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        return src.endsWith(suffix);
    }

    /**
     * 数字格式化，万、亿为单位
     */
    public static String formatNumber(double number) {
        // Values are truncated, not rounded: 19999 gives "1万", and 2.5E9 falls through to the 亿
        // branch and gives "25亿".
        if (number >= 10000.0 && number < 1E08) {
            return (int) (number / 10000.0) + "万";
        }
        // Checked before the 亿 branch so that very large values are capped at the "999亿+" label.
        if (number >= 9.9999997952E10) {
            return "999亿+";
        }
        if (number >= 1E08) {
            return (int) (number / 1E08) + "亿";
        }
        return String.valueOf((int) number);
    }

    @SuppressLint("DefaultLocale")
    public static String toHexAlpha(float scale) {
        // Converts a 0..1 opacity into a two-digit hex alpha: 0.5 gives 127 and so "7F", and 1.0
        // gives "FF". A scale above 1 gives more digits, such as 2 giving "1FE".
        int value = (int) (scale * 255f);
        return String.format("%02X", value);
    }

    /**
     * Matches a single char that is whitespace, '&', '*', or in the listed ranges. The pattern is
     * compiled again on every call.
     */
    public static boolean isEmojiOrSpecialChar(char target) {
        Pattern pattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]|\\s|[&*]");
        Matcher matcher = pattern.matcher(Character.toString(target));
        return matcher.matches();
    }

    /**
     * Only ASCII letters and whitespace match, so 'é' or a digit gives false.
     */
    public static boolean isLetterOrWhitespace(char target) {
        Pattern pattern = Pattern.compile("[a-zA-Z\\s\r\n]+");
        Matcher matcher = pattern.matcher(Character.toString(target));
        return matcher.matches();
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Accepts an optional leading minus and an optional fractional part: "-12.5" matches,
        // while "+3", ".5" and "1." do not.
        String regex = "-?\\d+(\\.\\d+)?";
        return str.matches(regex);
    }

    public static String getEmoji(String text) throws PatternSyntaxException {
        String regex = "[^\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        String newStr = matcher.replaceAll("").trim();
        return newStr;
    }

    public static String isEmoji(String text) throws PatternSyntaxException {
        // Because of the closing '$', at most one character is removed: the last one, when it
        // falls outside the class and is not one of the listed punctuation marks. "你好a" becomes
        // "你好", while "你好!" is kept.
        String regex = "[^\u4e00-\u9fa5|\ud83c\udf00-\ud83d\uddff|\ud83d\udc00-\ud83d\udfff|\u2600-\u27ff](?<!,)(?<!，)(?<!。)(?<!！)(?<!？)(?<!!)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        String newStr = matcher.replaceAll("").trim();
        return newStr;
    }

    public static boolean getRealNameStatus() {
        return SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }

    /**
     * Empty input returns null. When the separator is absent, a one-element array holding src is
     * returned.
     */
    public static String[] stringSplit(String src, String pointer) {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        if (!src.contains(pointer)) {
            String[] array = new String[1];
            array[0] = src;
            return array;
        }
        // split treats pointer as a regular expression while contains above treats it literally,
        // and trailing empty pieces are dropped, so "a,b," with "," gives ["a", "b"].
        final String[] result = src.split(pointer);
        return result;
    }

    /**
     * All three are required: a non-empty phone number, the real-name flag and the real-person
     * certification flag.
     */
    public static boolean isPhoneValid() {
        Boolean hasPhone = TextUtils.isEmpty(UserInfo.getInstance().getPhone()) ? false : true;
        Boolean realName = isPassRealName();
        Boolean realCertification = getRealNameStatus();
        return hasPhone && realName && realCertification;
    }

    public static <T> ArrayList<T> getPageItems(int page, int pageSize, ArrayList<T> list) {
        final ArrayList<T> array = new ArrayList<>();
        // Pages are zero-based. Page 2 with a size of 10 over 25 items copies indexes 20 to 24,
        // and a page past the end gives an empty list.
        int front = page * pageSize;
        int back = Math.min(front + pageSize, list.size());
        while (front < back) {
            array.add(list.get(front));
            ++front;
        }
        return array;
    }

    public static String attach(String src) {
        return src;
    }

    /**
     * Splits the list into copied pages with getPageItems; the page count is rounded up, and an
     * empty list gives an empty container.
     */
    public static <T> ArrayList<ArrayList<T>> paraseNullList(ArrayList<T> list, int pageSize) {
        ArrayList<ArrayList<T>> container = new ArrayList<>();
        int count = list.size() / pageSize;
        if (list.size() % pageSize != 0) {
            ++count;
        }
        int i = 0;
        while (i < count) {
            container.add(getPageItems(i, pageSize, list));
            ++i;
        }
        return container;
    }

    /**
     * Null input, an empty list or a size below 1 gives an immutable empty list.
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        if (list != null && !list.isEmpty() && size >= 1) {
            List<List<T>> result = new ArrayList<>();
            int total = list.size();
            int count = (total + size - 1) / size;
            int i = 0;
            while (i < count) {
                int start = i * size;
                i++;
                // Each chunk is a subList view backed by the input. With 7 items and a size of 3
                // the chunks are [0,3), [3,6) and [6,7). A structural change to the input
                // invalidates these views.
                result.add(list.subList(start, Math.min(i * size, total)));
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * 分页获取列表，页码从1开始
     */
    public static List getPageList(List list, int page, int pageSize) {
        // Pages are numbered from 1, and a null or empty list returns null.
        if (list == null) {
            return null;
        }
        if (list.size() == 0) {
            return null;
        }
        int size = list.size();
        int pageCount;
        if (size % pageSize == 0) {
            pageCount = size / pageSize;
        } else {
            pageCount = size / pageSize + 1;
        }
        // Out-of-range page numbers are clamped into 1..pageCount. With 25 items and a size of 10,
        // page 5 becomes page 3.
        if (page < 1) {
            page = 1;
        }
        if (page > pageCount) {
            page = pageCount;
        }
        int start;
        // Every page but the last ends at start + pageSize. The last page keeps size as its end,
        // so it returns the remainder, for example subList(20, 25).
        if (page != pageCount) {
            start = (page - 1) * pageSize;
            size = start + pageSize;
        } else {
            start = (page - 1) * pageSize;
        }
        // The result is a view backed by the input list, not a copy.
        return list.subList(start, size);
    }

    /**
     * Empty src gives "". In replace, '$' and '\' have the special meaning that Matcher.replaceAll
     * gives them, and a failure such as a bad group reference, or a null pattern, also gives "".
     */
    public static String rxJavaApi(String src, Pattern pattern, String replace) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }

        try {
            Matcher m = pattern.matcher(src);
            return m.replaceAll(replace);
        } catch (Exception e) {
            return "";
        }
    }

    public static void setUploadState(AnnouncementResponse model, String key) {
        // model is used only for its class. The sticky event of that class must already be posted,
        // and its announcements are changed in place without reposting.
        AnnouncementResponse filterResponse = (AnnouncementResponse) EventBus.getDefault().getStickyEvent(model.getClass());
        List<AnnouncementResponse.Announcement> list = filterResponse.getSystemNotices();
        for (int i = 0; i < list.size(); i++) {
            AnnouncementResponse.Announcement announcement = list.get(i);
            String values = announcement.getPopupPositions();
            if (TextUtils.isEmpty(values)) {
                continue;
            }
            // Announcements with popup frequency 3 keep all of their positions.
            if (announcement.getPopupFreq() == 3) {
                // 递进弹窗
            } else {
                // Removes key from the comma-separated position list, with either a leading or a
                // trailing comma: "home,chat" with "chat" gives "home", and a list equal to key
                // becomes "".
                if (values.contains("," + key)) {
                    values = values.replace("," + key, "");
                }
                if (values.contains(key + ",")) {
                    values = values.replace(key + ",", "");
                }
                if (values.equals(key)) {
                    values = values.replace(key, "");
                }
                announcement.setPopupPositions(values);
            }
        }
    }

    /**
     * The family feature needs the config flag set to 1. A user who already has a family sees it;
     * otherwise it is hidden while the per-user "sp_is_invalid_mode" flag is on.
     */
    public static boolean isFamilyOpen() {
        if (FamilyManager.getConfig().getFamilyOpenFlag() != 1) {
            return false;
        }
        if (FamilyManager.getFamily() != null) {
            return true;
        }
        return !SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode");
    }

    /**
     * 获取推荐头像
     */
    public static String getRecommendAvatar(List<DressUp> dressUpList) {
        // Returns the URL of the first dress-up item of type 2, or null when there is none or the
        // list is null or empty.
        if (dressUpList != null && !dressUpList.isEmpty()) {
            for (DressUp item : dressUpList) {
                if (item.getType() == 2) {
                    return item.getUrl();
                }
            }
        }
        return null;
    }

    /**
     * 是否使用默认头像
     */
    public static boolean isDefaultAvatar() {
        // An empty avatar is not treated as default; only a URL containing "default_" is.
        if (TextUtils.isEmpty(UserInfo.getInstance().getAvatar())) {
            return false;
        }
        if (UserInfo.getInstance().getAvatar().contains("default_")) {
            return true;
        }
        return false;
    }

    /**
     * Returns a value in [0, bound), so bound must be positive. A new Random is created on every
     * call.
     */
    public static int randomInt(int bound) {
        return new Random().nextInt(bound);
    }
}
