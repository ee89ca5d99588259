/*
 * Works out the app's distribution channel as a text value and tests it against several fixed sets
 * of channel numbers. getChannel tries ChannelUtils.readChannel first and keeps its value if it is
 * numeric and not the text "null". Otherwise it reads the UMENG_CHANNEL manifest meta-data, and it
 * falls back to "Test" when neither source gives text. Each group check is a static OR-chain of
 * exact string comparisons that calls getChannel(BaseApplication.application) again for every
 * comparison, so this code caches nothing between calls. The sets overlap, so one channel can
 * belong to several groups. The singleton holds no state, and warmChannel runs one lookup through
 * it.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.ChannelUtils;
import com.zy.gamlib.base.utils.CommonUtils;

import app.clientlog.BaseLog;

/**
 * Mixes static channel lookups with a lazily created instance. Every group test is static and
 * reads BaseApplication.application directly, so none of them needs getInstance to have been
 * called first.
 */
public class ChannelHelper {
    /**
     * Volatile so the double-checked locking in getInstance is correct under the Java memory
     * model: a thread reading a non-null reference outside the lock also sees a fully constructed
     * object. The field is public, so code outside this class can read or replace it without going
     * through getInstance.
     */
    public  volatile static  ChannelHelper instance;


    /**
     * Returns the first usable channel from two sources in order: the value read through
     * ChannelUtils, then the UMENG_CHANNEL meta-data from the manifest. The result is "Test" only
     * when both give an empty or null value. The returned text is what every group method compares
     * with equals, so a value such as "072" would match none of the group entries "72".
     */
    public static String getChannel(Context context) {
        // A null context stops the lookup before either source is read. The group methods pass
        // BaseApplication.application here, so if that field is still null they receive null and
        // their first equals call throws NullPointerException.
        if (context == null) {
            // Callers comparing the result must handle this null; the group methods in this class
            // do not.
            return null;
        }
        // The first source is always read through BaseApplication.application, whatever context
        // was passed. The passed context is used only for the PackageManager lookup further down.
        String channel = ChannelUtils.readChannel(BaseApplication.application);
        // The empty check comes first so that channel.equals cannot be called on null. The literal
        // text "null" and any non-numeric value are rejected here, but channel keeps that rejected
        // value. If the manifest step below assigns nothing, that value reaches the final return.
        // For example, a read of "abc" with no meta-data bundle is returned as "abc", not "Test".
        if (!StringUtils.isEmpty(channel) && !channel.equals("null") && CommonUtils.isNumeric(channel)){
            // Logged only on this early-return path; values taken from the manifest or the "Test"
            // fallback are returned without this log line.
            BaseLog.logTagged("获取的渠道是==",channel);
            // A numeric read such as "72" ends the lookup here, so the manifest is never consulted
            // and a manifest value cannot override it.
            return channel;
        }

        // Only PackageManager.NameNotFoundException is caught; any other exception from the
        // package query propagates to the caller and to every group check that triggered it.
        try {
            // Uses the caller's context, unlike the first source, so the manifest read follows
            // whatever context was supplied.
            PackageManager pm = context.getPackageManager();
            // When no PackageManager is available the manifest step is skipped and channel keeps
            // the value rejected above.
            if(pm != null){
                // The GET_META_DATA flag is required for ApplicationInfo.metaData to be filled in;
                // without it the bundle is null and the next check would always skip the
                // assignment.
                ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // An app with no meta-data bundle keeps the earlier value of channel, as the
                // pm-null case does.
                if(applicationInfo != null && applicationInfo.metaData != null){
                    // Bundle.get returns an Object, and concatenating it with "" turns it into
                    // text. A manifest value such as android:value="72" is stored as an Integer
                    // and becomes "72". A missing UMENG_CHANNEL key yields null, which
                    // concatenation turns into the four-character text "null". That text is not
                    // empty, so the "Test" fallback below does not replace it, and it matches no
                    // group entry.
                    channel = applicationInfo.metaData.get("UMENG_CHANNEL")+"";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // After the stack trace is printed the method continues with whatever channel held
            // from the first source, so the failure only shows up in the log.
            e.printStackTrace();
        }
        // TextUtils.isEmpty is true for both null and "", so "Test" is returned when the first
        // source gave nothing usable and the manifest step assigned nothing. "Test" is not numeric
        // and appears in no group list, so every group method returns false for it.
        return TextUtils.isEmpty(channel)? "Test":channel;
    }

    /**
     * Lazily creates the single instance with double-checked locking. The unsynchronized first
     * check keeps later calls lock-free. The second check inside the lock stops two threads that
     * both saw null from each creating an instance. The instance has no fields, so it carries no
     * channel data of its own.
     */
    public static ChannelHelper getInstance(){
        // Fast path: once the field is set, callers return without taking the class lock.
        if (null == instance){
            // Locks on the class object, which is shared by all threads, so only one thread at a
            // time can reach the creation below.
            synchronized (ChannelHelper.class){
                // Re-checked because another thread may have created the instance while this one
                // waited for the lock.
                if (null == instance){
                    // Assigned to the volatile field, which publishes the finished object to
                    // threads taking the fast path above.
                    instance = new ChannelHelper();
                }
            }
        }
        // Returns the same object on every call unless the public field is reassigned elsewhere.
        return instance;
    }

    /**
     * Runs one getChannel lookup on the application context and discards the result. Its only
     * effects are those of that lookup, such as the log line when the first source is accepted, or
     * a printed stack trace. It does not store the channel for the group methods, which each
     * perform their own lookups.
     */
    public void warmChannel(){
        // Uses BaseApplication.application, so when that field is still null this returns null
        // without touching either source.
        ChannelHelper.getChannel(BaseApplication.application);
    }

    public void reportEvent(Context context, String eventName) {

    }

    public void reportEventWithExtras(Context context, String eventName, String key, String value) {

    }


    /**
     * Tests membership in a set of eight channels. Every value here also appears in
     * isChannelGroupD, so a channel that passes this test also passes that one; for example "2" is
     * in this set, in D and in F.
     */
    public static boolean isChannelGroupA(){
        // Each comparison calls getChannel again; the || chain stops at the first match. A channel
        // of "148" therefore costs eight lookups, and any channel not in the list also costs
        // eight. If getChannel returns null the first equals throws NullPointerException.
        return (ChannelHelper.getChannel(BaseApplication.application).equals("4")
                || ChannelHelper.getChannel(BaseApplication.application).equals("72")
                || ChannelHelper.getChannel(BaseApplication.application).equals("78")
                || ChannelHelper.getChannel(BaseApplication.application).equals("145")
                || ChannelHelper.getChannel(BaseApplication.application).equals("265")
                || ChannelHelper.getChannel(BaseApplication.application).equals("2")
                || ChannelHelper.getChannel(BaseApplication.application).equals("120")
                || ChannelHelper.getChannel(BaseApplication.application).equals("148")
        );
    }

    // 无论属于哪个渠道都返回 true
    public static boolean checkChannelNotGroupB(){
        // Every branch returns true, so the result never depends on the channel, but the
        // conditions are still evaluated. Each call therefore performs up to thirteen lookups
        // here, then the seven in isChannelInRange113To119 and the five in isChannelGroupC. Any
        // logging or exception from those lookups still happens. This list is the first thirteen
        // entries of isChannelGroupB plus the range 113 to 119.
        if(  (ChannelHelper.getChannel(BaseApplication.application).equals("3")
                || ChannelHelper.getChannel(BaseApplication.application).equals("90")
                || ChannelHelper.getChannel(BaseApplication.application).equals("111")
                || ChannelHelper.getChannel(BaseApplication.application).equals("133")
                || ChannelHelper.getChannel(BaseApplication.application).equals("142")
                || ChannelHelper.getChannel(BaseApplication.application).equals("149")
                || ChannelHelper.getChannel(BaseApplication.application).equals("164")
                || ChannelHelper.getChannel(BaseApplication.application).equals("174")
                || ChannelHelper.getChannel(BaseApplication.application).equals("175")
                || ChannelHelper.getChannel(BaseApplication.application).equals("176")
                || ChannelHelper.getChannel(BaseApplication.application).equals("177")
                || ChannelHelper.getChannel(BaseApplication.application).equals("266")
                || ChannelHelper.getChannel(BaseApplication.application).equals("286")
                || isChannelInRange113To119()
               ) ){
            // Reached for the thirteen listed channels and for 113 to 119, for example "90".
            return true;
        }else if(isChannelGroupC()){
            // Reached for channels 94, 87, 122, 151 and 178 when none of the earlier values
            // matched.
            return true;
        }else{
            // Reached for every other channel, including "Test" and "null", with the same result
            // as the two branches above.
            return true;
        }
    }


    /**
     * Tests membership in an eighteen-value set. It differs from the list in checkChannelNotGroupB
     * by adding 296, 322, 331, 342 and 429 and by leaving out 113 to 119. Many of its channels
     * also belong to other groups: "3" and "90" are in isChannelGroupD, and "174" to "177" are in
     * isChannelGroupG.
     */
    public static boolean isChannelGroupB(){
        // As in the other groups, every term re-runs getChannel, so a non-member costs eighteen
        // lookups. A null result throws NullPointerException on the first comparison.
        return (ChannelHelper.getChannel(BaseApplication.application).equals("3")
                || ChannelHelper.getChannel(BaseApplication.application).equals("90")
                || ChannelHelper.getChannel(BaseApplication.application).equals("111")
                || ChannelHelper.getChannel(BaseApplication.application).equals("133")
                || ChannelHelper.getChannel(BaseApplication.application).equals("142")
                || ChannelHelper.getChannel(BaseApplication.application).equals("149")
                || ChannelHelper.getChannel(BaseApplication.application).equals("164")
                || ChannelHelper.getChannel(BaseApplication.application).equals("174")
                || ChannelHelper.getChannel(BaseApplication.application).equals("175")
                || ChannelHelper.getChannel(BaseApplication.application).equals("176")
                || ChannelHelper.getChannel(BaseApplication.application).equals("177")
                || ChannelHelper.getChannel(BaseApplication.application).equals("266")
                || ChannelHelper.getChannel(BaseApplication.application).equals("286")
                || ChannelHelper.getChannel(BaseApplication.application).equals("296")
                || ChannelHelper.getChannel(BaseApplication.application).equals("322")
                || ChannelHelper.getChannel(BaseApplication.application).equals("331")
                || ChannelHelper.getChannel(BaseApplication.application).equals("342")
                || ChannelHelper.getChannel(BaseApplication.application).equals("429")
        );
    }

    /**
     * Tests a five-value set. Every value here also appears in isChannelGroupG, and "87" is also
     * one of the two values in isSpecialChannel, so passing this test never excludes those groups.
     */
    public static boolean isChannelGroupC(){
        // Up to five lookups per call. Order inside the chain only changes how many lookups run,
        // not the result; "94" matches on the first one.
        return (ChannelHelper.getChannel(BaseApplication.application).equals("94")
                || ChannelHelper.getChannel(BaseApplication.application).equals("87")
                || ChannelHelper.getChannel(BaseApplication.application).equals("122")
                || ChannelHelper.getChannel(BaseApplication.application).equals("151")
                || ChannelHelper.getChannel(BaseApplication.application).equals("178")
        );
    }

    /**
     * True for exactly two channels, "87" and "256". Both also satisfy isChannelGroupG, and "87"
     * also satisfies isChannelGroupC.
     */
    public static boolean isSpecialChannel(){
        // Performs one lookup for "87" and a second one only when the first comparison fails.
        return ( ChannelHelper.getChannel(BaseApplication.application).equals("87") || ChannelHelper.getChannel(BaseApplication.application).equals("256") );
    }


    /**
     * 是否为 113 至 119 号渠道
     * @return
     */
    public static boolean isChannelInRange113To119(){
        // Seven separate lookups at most, one per value. These channels are spread over other
        // groups: "114" to "117" are in isChannelGroupD, "113" and "119" in isChannelGroupE, and
        // "118" in isChannelGroupG. A true result here therefore coincides with one of those
        // groups.
        return ( ChannelHelper.getChannel(BaseApplication.application).equals("113")
                || ChannelHelper.getChannel(BaseApplication.application).equals("114")
                || ChannelHelper.getChannel(BaseApplication.application).equals("115")
                || ChannelHelper.getChannel(BaseApplication.application).equals("116")
                || ChannelHelper.getChannel(BaseApplication.application).equals("117")
                || ChannelHelper.getChannel(BaseApplication.application).equals("118")
                || ChannelHelper.getChannel(BaseApplication.application).equals("119")
                );
    }



    /**
     * The largest numeric set apart from isChannelGroupG. It contains every value of
     * isChannelGroupA and most of isChannelGroupF; "247" and "254" from F are missing here and
     * appear in G instead. It also shares "265", "266", "350", "351" and "430" with
     * isChannelGroupE, so the groups do not partition the channels.
     */
    public static boolean isChannelGroupD(){
        // Each term re-runs getChannel, so a channel near the end of this list, such as "430",
        // causes one full lookup for every value before it. A channel in none of the groups runs
        // through the whole list. Matching is exact text: "01" does not match "1".
        return (ChannelHelper.getChannel(BaseApplication.application).equals("1")
                || ChannelHelper.getChannel(BaseApplication.application).equals("2")
                || ChannelHelper.getChannel(BaseApplication.application).equals("3")
                || ChannelHelper.getChannel(BaseApplication.application).equals("4")
                || ChannelHelper.getChannel(BaseApplication.application).equals("5")
                || ChannelHelper.getChannel(BaseApplication.application).equals("11")
                || ChannelHelper.getChannel(BaseApplication.application).equals("13")
                || ChannelHelper.getChannel(BaseApplication.application).equals("14")
                || ChannelHelper.getChannel(BaseApplication.application).equals("23")
                || ChannelHelper.getChannel(BaseApplication.application).equals("27")
                || ChannelHelper.getChannel(BaseApplication.application).equals("28")
                || ChannelHelper.getChannel(BaseApplication.application).equals("29")
                || ChannelHelper.getChannel(BaseApplication.application).equals("32")
                || ChannelHelper.getChannel(BaseApplication.application).equals("36")
                || ChannelHelper.getChannel(BaseApplication.application).equals("40")
                || ChannelHelper.getChannel(BaseApplication.application).equals("44")
                || ChannelHelper.getChannel(BaseApplication.application).equals("51")
                || ChannelHelper.getChannel(BaseApplication.application).equals("66")
                || ChannelHelper.getChannel(BaseApplication.application).equals("69")
                || ChannelHelper.getChannel(BaseApplication.application).equals("72")
                || ChannelHelper.getChannel(BaseApplication.application).equals("73")
                || ChannelHelper.getChannel(BaseApplication.application).equals("78")
                || ChannelHelper.getChannel(BaseApplication.application).equals("80")
                || ChannelHelper.getChannel(BaseApplication.application).equals("90")
                || ChannelHelper.getChannel(BaseApplication.application).equals("92")
                || ChannelHelper.getChannel(BaseApplication.application).equals("109")
                || ChannelHelper.getChannel(BaseApplication.application).equals("110")
                || ChannelHelper.getChannel(BaseApplication.application).equals("111")
                || ChannelHelper.getChannel(BaseApplication.application).equals("114")
                || ChannelHelper.getChannel(BaseApplication.application).equals("115")
                || ChannelHelper.getChannel(BaseApplication.application).equals("116")
                || ChannelHelper.getChannel(BaseApplication.application).equals("117")
                || ChannelHelper.getChannel(BaseApplication.application).equals("120")
                || ChannelHelper.getChannel(BaseApplication.application).equals("123")
                || ChannelHelper.getChannel(BaseApplication.application).equals("130")
                || ChannelHelper.getChannel(BaseApplication.application).equals("131")
                || ChannelHelper.getChannel(BaseApplication.application).equals("132")
                || ChannelHelper.getChannel(BaseApplication.application).equals("133")
                || ChannelHelper.getChannel(BaseApplication.application).equals("136")
                || ChannelHelper.getChannel(BaseApplication.application).equals("138")
                || ChannelHelper.getChannel(BaseApplication.application).equals("139")
                || ChannelHelper.getChannel(BaseApplication.application).equals("141")
                || ChannelHelper.getChannel(BaseApplication.application).equals("142")
                || ChannelHelper.getChannel(BaseApplication.application).equals("143")
                || ChannelHelper.getChannel(BaseApplication.application).equals("144")
                || ChannelHelper.getChannel(BaseApplication.application).equals("145")
                || ChannelHelper.getChannel(BaseApplication.application).equals("146")
                || ChannelHelper.getChannel(BaseApplication.application).equals("148")
                || ChannelHelper.getChannel(BaseApplication.application).equals("149")
                || ChannelHelper.getChannel(BaseApplication.application).equals("150")
                || ChannelHelper.getChannel(BaseApplication.application).equals("152")
                || ChannelHelper.getChannel(BaseApplication.application).equals("161")
                || ChannelHelper.getChannel(BaseApplication.application).equals("164")
                || ChannelHelper.getChannel(BaseApplication.application).equals("165")
                || ChannelHelper.getChannel(BaseApplication.application).equals("166")
                || ChannelHelper.getChannel(BaseApplication.application).equals("167")
                || ChannelHelper.getChannel(BaseApplication.application).equals("169")
                || ChannelHelper.getChannel(BaseApplication.application).equals("173")
                || ChannelHelper.getChannel(BaseApplication.application).equals("202")
                || ChannelHelper.getChannel(BaseApplication.application).equals("203")
                || ChannelHelper.getChannel(BaseApplication.application).equals("211")
                || ChannelHelper.getChannel(BaseApplication.application).equals("214")
                || ChannelHelper.getChannel(BaseApplication.application).equals("224")
                || ChannelHelper.getChannel(BaseApplication.application).equals("226")
                || ChannelHelper.getChannel(BaseApplication.application).equals("234")
                || ChannelHelper.getChannel(BaseApplication.application).equals("241")
                || ChannelHelper.getChannel(BaseApplication.application).equals("242")
                || ChannelHelper.getChannel(BaseApplication.application).equals("243")
                || ChannelHelper.getChannel(BaseApplication.application).equals("244")
                || ChannelHelper.getChannel(BaseApplication.application).equals("265")
                || ChannelHelper.getChannel(BaseApplication.application).equals("266")
                || ChannelHelper.getChannel(BaseApplication.application).equals("286")
                || ChannelHelper.getChannel(BaseApplication.application).equals("287")
                || ChannelHelper.getChannel(BaseApplication.application).equals("290")
                || ChannelHelper.getChannel(BaseApplication.application).equals("296")
                || ChannelHelper.getChannel(BaseApplication.application).equals("297")
                || ChannelHelper.getChannel(BaseApplication.application).equals("319")
                || ChannelHelper.getChannel(BaseApplication.application).equals("322")
                || ChannelHelper.getChannel(BaseApplication.application).equals("323")
                || ChannelHelper.getChannel(BaseApplication.application).equals("324")
                || ChannelHelper.getChannel(BaseApplication.application).equals("325")
                || ChannelHelper.getChannel(BaseApplication.application).equals("326")
                || ChannelHelper.getChannel(BaseApplication.application).equals("327")
                || ChannelHelper.getChannel(BaseApplication.application).equals("331")
                || ChannelHelper.getChannel(BaseApplication.application).equals("332")
                || ChannelHelper.getChannel(BaseApplication.application).equals("333")
                || ChannelHelper.getChannel(BaseApplication.application).equals("334")
                || ChannelHelper.getChannel(BaseApplication.application).equals("335")
                || ChannelHelper.getChannel(BaseApplication.application).equals("336")
                || ChannelHelper.getChannel(BaseApplication.application).equals("342")
                || ChannelHelper.getChannel(BaseApplication.application).equals("343")
                || ChannelHelper.getChannel(BaseApplication.application).equals("344")
                || ChannelHelper.getChannel(BaseApplication.application).equals("345")
                || ChannelHelper.getChannel(BaseApplication.application).equals("346")
                || ChannelHelper.getChannel(BaseApplication.application).equals("347")
                || ChannelHelper.getChannel(BaseApplication.application).equals("350")
                || ChannelHelper.getChannel(BaseApplication.application).equals("351")
                || ChannelHelper.getChannel(BaseApplication.application).equals("359")
                || ChannelHelper.getChannel(BaseApplication.application).equals("360")
                || ChannelHelper.getChannel(BaseApplication.application).equals("361")
                || ChannelHelper.getChannel(BaseApplication.application).equals("362")
                || ChannelHelper.getChannel(BaseApplication.application).equals("363")
                || ChannelHelper.getChannel(BaseApplication.application).equals("365")
                || ChannelHelper.getChannel(BaseApplication.application).equals("367")
                || ChannelHelper.getChannel(BaseApplication.application).equals("369")
                || ChannelHelper.getChannel(BaseApplication.application).equals("370")
                || ChannelHelper.getChannel(BaseApplication.application).equals("371")
                || ChannelHelper.getChannel(BaseApplication.application).equals("372")
                || ChannelHelper.getChannel(BaseApplication.application).equals("373")
                || ChannelHelper.getChannel(BaseApplication.application).equals("424")
                || ChannelHelper.getChannel(BaseApplication.application).equals("425")
                || ChannelHelper.getChannel(BaseApplication.application).equals("426")
                || ChannelHelper.getChannel(BaseApplication.application).equals("427")
                || ChannelHelper.getChannel(BaseApplication.application).equals("428")
                || ChannelHelper.getChannel(BaseApplication.application).equals("429")
                || ChannelHelper.getChannel(BaseApplication.application).equals("430"));
    }

    /**
     * Tests a large set whose values mostly appear in no other group. It shares "265", "266",
     * "350", "351" and "430" with isChannelGroupD, and "113" and "119" with
     * isChannelGroupInRange113To119's range. It is the only group listing "999".
     */
    public static boolean isChannelGroupE(){
        // One lookup per value tried, stopping at the first match. "Test" and "null" run through
        // every term and return false.
        return (ChannelHelper.getChannel(BaseApplication.application).equals("6")
                || ChannelHelper.getChannel(BaseApplication.application).equals("12")
                || ChannelHelper.getChannel(BaseApplication.application).equals("22")
                || ChannelHelper.getChannel(BaseApplication.application).equals("31")
                || ChannelHelper.getChannel(BaseApplication.application).equals("35")
                || ChannelHelper.getChannel(BaseApplication.application).equals("39")
                || ChannelHelper.getChannel(BaseApplication.application).equals("56")
                || ChannelHelper.getChannel(BaseApplication.application).equals("57")
                || ChannelHelper.getChannel(BaseApplication.application).equals("58")
                || ChannelHelper.getChannel(BaseApplication.application).equals("59")
                || ChannelHelper.getChannel(BaseApplication.application).equals("60")
                || ChannelHelper.getChannel(BaseApplication.application).equals("62")
                || ChannelHelper.getChannel(BaseApplication.application).equals("64")
                || ChannelHelper.getChannel(BaseApplication.application).equals("67")
                || ChannelHelper.getChannel(BaseApplication.application).equals("71")
                || ChannelHelper.getChannel(BaseApplication.application).equals("79")
                || ChannelHelper.getChannel(BaseApplication.application).equals("81")
                || ChannelHelper.getChannel(BaseApplication.application).equals("83")
                || ChannelHelper.getChannel(BaseApplication.application).equals("89")
                || ChannelHelper.getChannel(BaseApplication.application).equals("96")
                || ChannelHelper.getChannel(BaseApplication.application).equals("97")
                || ChannelHelper.getChannel(BaseApplication.application).equals("102")
                || ChannelHelper.getChannel(BaseApplication.application).equals("107")
                || ChannelHelper.getChannel(BaseApplication.application).equals("112")
                || ChannelHelper.getChannel(BaseApplication.application).equals("113")
                || ChannelHelper.getChannel(BaseApplication.application).equals("119")
                || ChannelHelper.getChannel(BaseApplication.application).equals("129")
                || ChannelHelper.getChannel(BaseApplication.application).equals("137")
                || ChannelHelper.getChannel(BaseApplication.application).equals("168")
                || ChannelHelper.getChannel(BaseApplication.application).equals("191")
                || ChannelHelper.getChannel(BaseApplication.application).equals("195")
                || ChannelHelper.getChannel(BaseApplication.application).equals("196")
                || ChannelHelper.getChannel(BaseApplication.application).equals("228")
                || ChannelHelper.getChannel(BaseApplication.application).equals("230")
                || ChannelHelper.getChannel(BaseApplication.application).equals("231")
                || ChannelHelper.getChannel(BaseApplication.application).equals("232")
                || ChannelHelper.getChannel(BaseApplication.application).equals("240")
                || ChannelHelper.getChannel(BaseApplication.application).equals("250")
                || ChannelHelper.getChannel(BaseApplication.application).equals("257")
                || ChannelHelper.getChannel(BaseApplication.application).equals("258")
                || ChannelHelper.getChannel(BaseApplication.application).equals("259")
                || ChannelHelper.getChannel(BaseApplication.application).equals("260")
                || ChannelHelper.getChannel(BaseApplication.application).equals("265")
                || ChannelHelper.getChannel(BaseApplication.application).equals("266")
                || ChannelHelper.getChannel(BaseApplication.application).equals("292")
                || ChannelHelper.getChannel(BaseApplication.application).equals("293")
                || ChannelHelper.getChannel(BaseApplication.application).equals("294")
                || ChannelHelper.getChannel(BaseApplication.application).equals("321")
                || ChannelHelper.getChannel(BaseApplication.application).equals("330")
                || ChannelHelper.getChannel(BaseApplication.application).equals("341")
                || ChannelHelper.getChannel(BaseApplication.application).equals("350")
                || ChannelHelper.getChannel(BaseApplication.application).equals("351")
                || ChannelHelper.getChannel(BaseApplication.application).equals("352")
                || ChannelHelper.getChannel(BaseApplication.application).equals("358")
                || ChannelHelper.getChannel(BaseApplication.application).equals("368")
                || ChannelHelper.getChannel(BaseApplication.application).equals("430")
                || ChannelHelper.getChannel(BaseApplication.application).equals("999")
        );
    }

    /**
     * Tests a set that lies inside isChannelGroupD except for "247" and "254", which belong to
     * isChannelGroupG instead. It also shares "2", "120" and "148" with isChannelGroupA.
     */
    public static boolean isChannelGroupF(){
        // Each comparison triggers a new getChannel call; a channel outside the set costs one
        // lookup per listed value.
        return (ChannelHelper.getChannel(BaseApplication.application).equals("2")
                || ChannelHelper.getChannel(BaseApplication.application).equals("14")
                || ChannelHelper.getChannel(BaseApplication.application).equals("28")
                || ChannelHelper.getChannel(BaseApplication.application).equals("44")
                || ChannelHelper.getChannel(BaseApplication.application).equals("66")
                || ChannelHelper.getChannel(BaseApplication.application).equals("73")
                || ChannelHelper.getChannel(BaseApplication.application).equals("120")
                || ChannelHelper.getChannel(BaseApplication.application).equals("131")
                || ChannelHelper.getChannel(BaseApplication.application).equals("144")
                || ChannelHelper.getChannel(BaseApplication.application).equals("148")
                || ChannelHelper.getChannel(BaseApplication.application).equals("166")
                || ChannelHelper.getChannel(BaseApplication.application).equals("241")
                || ChannelHelper.getChannel(BaseApplication.application).equals("247")
                || ChannelHelper.getChannel(BaseApplication.application).equals("254")
                || ChannelHelper.getChannel(BaseApplication.application).equals("287")
                || ChannelHelper.getChannel(BaseApplication.application).equals("290")
                || ChannelHelper.getChannel(BaseApplication.application).equals("324")
                || ChannelHelper.getChannel(BaseApplication.application).equals("333")
                || ChannelHelper.getChannel(BaseApplication.application).equals("344")
                || ChannelHelper.getChannel(BaseApplication.application).equals("361")
                || ChannelHelper.getChannel(BaseApplication.application).equals("370")
                || ChannelHelper.getChannel(BaseApplication.application).equals("427")
        );
    }

    /**
     * The largest set. It contains every value of isChannelGroupC and both values of
     * isSpecialChannel, plus "174" to "177" from isChannelGroupB, "118" from the 113 to 119 range,
     * and "247" and "254" from isChannelGroupF.
     */
    public static boolean isChannelGroupG(){
        // Each term repeats the full getChannel lookup. For a channel such as "547", the last
        // entry, or for any non-member, this chain performs one lookup for every value it lists
        // before returning.
        return (ChannelHelper.getChannel(BaseApplication.application).equals("8")
                || ChannelHelper.getChannel(BaseApplication.application).equals("9")
                || ChannelHelper.getChannel(BaseApplication.application).equals("10")
                || ChannelHelper.getChannel(BaseApplication.application).equals("15")
                || ChannelHelper.getChannel(BaseApplication.application).equals("16")
                || ChannelHelper.getChannel(BaseApplication.application).equals("17")
                || ChannelHelper.getChannel(BaseApplication.application).equals("19")
                || ChannelHelper.getChannel(BaseApplication.application).equals("20")
                || ChannelHelper.getChannel(BaseApplication.application).equals("24")
                || ChannelHelper.getChannel(BaseApplication.application).equals("25")
                || ChannelHelper.getChannel(BaseApplication.application).equals("26")
                || ChannelHelper.getChannel(BaseApplication.application).equals("30")
                || ChannelHelper.getChannel(BaseApplication.application).equals("33")
                || ChannelHelper.getChannel(BaseApplication.application).equals("34")
                || ChannelHelper.getChannel(BaseApplication.application).equals("37")
                || ChannelHelper.getChannel(BaseApplication.application).equals("38")
                || ChannelHelper.getChannel(BaseApplication.application).equals("41")
                || ChannelHelper.getChannel(BaseApplication.application).equals("42")
                || ChannelHelper.getChannel(BaseApplication.application).equals("43")
                || ChannelHelper.getChannel(BaseApplication.application).equals("45")
                || ChannelHelper.getChannel(BaseApplication.application).equals("46")
                || ChannelHelper.getChannel(BaseApplication.application).equals("47")
                || ChannelHelper.getChannel(BaseApplication.application).equals("48")
                || ChannelHelper.getChannel(BaseApplication.application).equals("49")
                || ChannelHelper.getChannel(BaseApplication.application).equals("50")
                || ChannelHelper.getChannel(BaseApplication.application).equals("52")
                || ChannelHelper.getChannel(BaseApplication.application).equals("53")
                || ChannelHelper.getChannel(BaseApplication.application).equals("54")
                || ChannelHelper.getChannel(BaseApplication.application).equals("55")
                || ChannelHelper.getChannel(BaseApplication.application).equals("61")
                || ChannelHelper.getChannel(BaseApplication.application).equals("63")
                || ChannelHelper.getChannel(BaseApplication.application).equals("65")
                || ChannelHelper.getChannel(BaseApplication.application).equals("68")
                || ChannelHelper.getChannel(BaseApplication.application).equals("70")
                || ChannelHelper.getChannel(BaseApplication.application).equals("74")
                || ChannelHelper.getChannel(BaseApplication.application).equals("76")
                || ChannelHelper.getChannel(BaseApplication.application).equals("77")
                || ChannelHelper.getChannel(BaseApplication.application).equals("84")
                || ChannelHelper.getChannel(BaseApplication.application).equals("85")
                || ChannelHelper.getChannel(BaseApplication.application).equals("87")
                || ChannelHelper.getChannel(BaseApplication.application).equals("88")
                || ChannelHelper.getChannel(BaseApplication.application).equals("91")
                || ChannelHelper.getChannel(BaseApplication.application).equals("93")
                || ChannelHelper.getChannel(BaseApplication.application).equals("94")
                || ChannelHelper.getChannel(BaseApplication.application).equals("95")
                || ChannelHelper.getChannel(BaseApplication.application).equals("99")
                || ChannelHelper.getChannel(BaseApplication.application).equals("100")
                || ChannelHelper.getChannel(BaseApplication.application).equals("101")
                || ChannelHelper.getChannel(BaseApplication.application).equals("103")
                || ChannelHelper.getChannel(BaseApplication.application).equals("104")
                || ChannelHelper.getChannel(BaseApplication.application).equals("106")
                || ChannelHelper.getChannel(BaseApplication.application).equals("108")
                || ChannelHelper.getChannel(BaseApplication.application).equals("118")
                || ChannelHelper.getChannel(BaseApplication.application).equals("121")
                || ChannelHelper.getChannel(BaseApplication.application).equals("122")
                || ChannelHelper.getChannel(BaseApplication.application).equals("124")
                || ChannelHelper.getChannel(BaseApplication.application).equals("125")
                || ChannelHelper.getChannel(BaseApplication.application).equals("126")
                || ChannelHelper.getChannel(BaseApplication.application).equals("127")
                || ChannelHelper.getChannel(BaseApplication.application).equals("128")
                || ChannelHelper.getChannel(BaseApplication.application).equals("134")
                || ChannelHelper.getChannel(BaseApplication.application).equals("135")
                || ChannelHelper.getChannel(BaseApplication.application).equals("140")
                || ChannelHelper.getChannel(BaseApplication.application).equals("147")
                || ChannelHelper.getChannel(BaseApplication.application).equals("151")
                || ChannelHelper.getChannel(BaseApplication.application).equals("153")
                || ChannelHelper.getChannel(BaseApplication.application).equals("154")
                || ChannelHelper.getChannel(BaseApplication.application).equals("155")
                || ChannelHelper.getChannel(BaseApplication.application).equals("156")
                || ChannelHelper.getChannel(BaseApplication.application).equals("157")
                || ChannelHelper.getChannel(BaseApplication.application).equals("158")
                || ChannelHelper.getChannel(BaseApplication.application).equals("160")
                || ChannelHelper.getChannel(BaseApplication.application).equals("162")
                || ChannelHelper.getChannel(BaseApplication.application).equals("163")
                || ChannelHelper.getChannel(BaseApplication.application).equals("170")
                || ChannelHelper.getChannel(BaseApplication.application).equals("171")
                || ChannelHelper.getChannel(BaseApplication.application).equals("174")
                || ChannelHelper.getChannel(BaseApplication.application).equals("175")
                || ChannelHelper.getChannel(BaseApplication.application).equals("176")
                || ChannelHelper.getChannel(BaseApplication.application).equals("177")
                || ChannelHelper.getChannel(BaseApplication.application).equals("178")
                || ChannelHelper.getChannel(BaseApplication.application).equals("179")
                || ChannelHelper.getChannel(BaseApplication.application).equals("180")
                || ChannelHelper.getChannel(BaseApplication.application).equals("181")
                || ChannelHelper.getChannel(BaseApplication.application).equals("182")
                || ChannelHelper.getChannel(BaseApplication.application).equals("183")
                || ChannelHelper.getChannel(BaseApplication.application).equals("184")
                || ChannelHelper.getChannel(BaseApplication.application).equals("185")
                || ChannelHelper.getChannel(BaseApplication.application).equals("186")
                || ChannelHelper.getChannel(BaseApplication.application).equals("187")
                || ChannelHelper.getChannel(BaseApplication.application).equals("188")
                || ChannelHelper.getChannel(BaseApplication.application).equals("192")
                || ChannelHelper.getChannel(BaseApplication.application).equals("193")
                || ChannelHelper.getChannel(BaseApplication.application).equals("194")
                || ChannelHelper.getChannel(BaseApplication.application).equals("197")
                || ChannelHelper.getChannel(BaseApplication.application).equals("199")
                || ChannelHelper.getChannel(BaseApplication.application).equals("200")
                || ChannelHelper.getChannel(BaseApplication.application).equals("201")
                || ChannelHelper.getChannel(BaseApplication.application).equals("204")
                || ChannelHelper.getChannel(BaseApplication.application).equals("205")
                || ChannelHelper.getChannel(BaseApplication.application).equals("206")
                || ChannelHelper.getChannel(BaseApplication.application).equals("207")
                || ChannelHelper.getChannel(BaseApplication.application).equals("208")
                || ChannelHelper.getChannel(BaseApplication.application).equals("209")
                || ChannelHelper.getChannel(BaseApplication.application).equals("210")
                || ChannelHelper.getChannel(BaseApplication.application).equals("212")
                || ChannelHelper.getChannel(BaseApplication.application).equals("213")
                || ChannelHelper.getChannel(BaseApplication.application).equals("214")
                || ChannelHelper.getChannel(BaseApplication.application).equals("215")
                || ChannelHelper.getChannel(BaseApplication.application).equals("217")
                || ChannelHelper.getChannel(BaseApplication.application).equals("218")
                || ChannelHelper.getChannel(BaseApplication.application).equals("219")
                || ChannelHelper.getChannel(BaseApplication.application).equals("220")
                || ChannelHelper.getChannel(BaseApplication.application).equals("221")
                || ChannelHelper.getChannel(BaseApplication.application).equals("222")
                || ChannelHelper.getChannel(BaseApplication.application).equals("223")
                || ChannelHelper.getChannel(BaseApplication.application).equals("225")
                || ChannelHelper.getChannel(BaseApplication.application).equals("227")
                || ChannelHelper.getChannel(BaseApplication.application).equals("229")
                || ChannelHelper.getChannel(BaseApplication.application).equals("235")
                || ChannelHelper.getChannel(BaseApplication.application).equals("236")
                || ChannelHelper.getChannel(BaseApplication.application).equals("237")
                || ChannelHelper.getChannel(BaseApplication.application).equals("239")
                || ChannelHelper.getChannel(BaseApplication.application).equals("245")
                || ChannelHelper.getChannel(BaseApplication.application).equals("247")
                || ChannelHelper.getChannel(BaseApplication.application).equals("249")
                || ChannelHelper.getChannel(BaseApplication.application).equals("251")
                || ChannelHelper.getChannel(BaseApplication.application).equals("254")
                || ChannelHelper.getChannel(BaseApplication.application).equals("255")
                || ChannelHelper.getChannel(BaseApplication.application).equals("256")
                || ChannelHelper.getChannel(BaseApplication.application).equals("261")
                || ChannelHelper.getChannel(BaseApplication.application).equals("262")
                || ChannelHelper.getChannel(BaseApplication.application).equals("263")
                || ChannelHelper.getChannel(BaseApplication.application).equals("270")
                || ChannelHelper.getChannel(BaseApplication.application).equals("271")
                || ChannelHelper.getChannel(BaseApplication.application).equals("272")
                || ChannelHelper.getChannel(BaseApplication.application).equals("273")
                || ChannelHelper.getChannel(BaseApplication.application).equals("274")
                || ChannelHelper.getChannel(BaseApplication.application).equals("275")
                || ChannelHelper.getChannel(BaseApplication.application).equals("276")
                || ChannelHelper.getChannel(BaseApplication.application).equals("277")
                || ChannelHelper.getChannel(BaseApplication.application).equals("278")
                || ChannelHelper.getChannel(BaseApplication.application).equals("279")
                || ChannelHelper.getChannel(BaseApplication.application).equals("280")
                || ChannelHelper.getChannel(BaseApplication.application).equals("281")
                || ChannelHelper.getChannel(BaseApplication.application).equals("282")
                || ChannelHelper.getChannel(BaseApplication.application).equals("283")
                || ChannelHelper.getChannel(BaseApplication.application).equals("289")
                || ChannelHelper.getChannel(BaseApplication.application).equals("291")
                || ChannelHelper.getChannel(BaseApplication.application).equals("298")
                || ChannelHelper.getChannel(BaseApplication.application).equals("300")
                || ChannelHelper.getChannel(BaseApplication.application).equals("301")
                || ChannelHelper.getChannel(BaseApplication.application).equals("302")
                || ChannelHelper.getChannel(BaseApplication.application).equals("303")
                || ChannelHelper.getChannel(BaseApplication.application).equals("304")
                || ChannelHelper.getChannel(BaseApplication.application).equals("305")
                || ChannelHelper.getChannel(BaseApplication.application).equals("306")
                || ChannelHelper.getChannel(BaseApplication.application).equals("307")
                || ChannelHelper.getChannel(BaseApplication.application).equals("308")
                || ChannelHelper.getChannel(BaseApplication.application).equals("309")
                || ChannelHelper.getChannel(BaseApplication.application).equals("310")
                || ChannelHelper.getChannel(BaseApplication.application).equals("311")
                || ChannelHelper.getChannel(BaseApplication.application).equals("312")
                || ChannelHelper.getChannel(BaseApplication.application).equals("313")
                || ChannelHelper.getChannel(BaseApplication.application).equals("314")
                || ChannelHelper.getChannel(BaseApplication.application).equals("315")
                || ChannelHelper.getChannel(BaseApplication.application).equals("316")
                || ChannelHelper.getChannel(BaseApplication.application).equals("317")
                || ChannelHelper.getChannel(BaseApplication.application).equals("318")
                || ChannelHelper.getChannel(BaseApplication.application).equals("328")
                || ChannelHelper.getChannel(BaseApplication.application).equals("329")
                || ChannelHelper.getChannel(BaseApplication.application).equals("337")
                || ChannelHelper.getChannel(BaseApplication.application).equals("338")
                || ChannelHelper.getChannel(BaseApplication.application).equals("339")
                || ChannelHelper.getChannel(BaseApplication.application).equals("340")
                || ChannelHelper.getChannel(BaseApplication.application).equals("348")
                || ChannelHelper.getChannel(BaseApplication.application).equals("349")
                || ChannelHelper.getChannel(BaseApplication.application).equals("353")
                || ChannelHelper.getChannel(BaseApplication.application).equals("354")
                || ChannelHelper.getChannel(BaseApplication.application).equals("355")
                || ChannelHelper.getChannel(BaseApplication.application).equals("356")
                || ChannelHelper.getChannel(BaseApplication.application).equals("364")
                || ChannelHelper.getChannel(BaseApplication.application).equals("366")
                || ChannelHelper.getChannel(BaseApplication.application).equals("374")
                || ChannelHelper.getChannel(BaseApplication.application).equals("375")
                || ChannelHelper.getChannel(BaseApplication.application).equals("420")
                || ChannelHelper.getChannel(BaseApplication.application).equals("421")
                || ChannelHelper.getChannel(BaseApplication.application).equals("422")
                || ChannelHelper.getChannel(BaseApplication.application).equals("423")
                || ChannelHelper.getChannel(BaseApplication.application).equals("445")
                || ChannelHelper.getChannel(BaseApplication.application).equals("446")
                || ChannelHelper.getChannel(BaseApplication.application).equals("447")
                || ChannelHelper.getChannel(BaseApplication.application).equals("448")
                || ChannelHelper.getChannel(BaseApplication.application).equals("547")
        );
    }




}
