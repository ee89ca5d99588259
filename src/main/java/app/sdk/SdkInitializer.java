/*
 * Wraps DeviceIdSdk initialisation and records its outcome in SdkState. init must run first:
 * isInitialized and getOuid both throw a RuntimeException until it has, and isInitialized then
 * returns the stored result.
 */
package app.sdk;

import deviceid.DeviceIdSdk;
import deviceid.SdkState;

import android.content.Context;

public class SdkInitializer {

    //初始化SDK
    public static void init(Context context) {
        SdkState.initResult = DeviceIdSdk.Holder.INSTANCE.init(context.getApplicationContext());
        SdkState.initCalled = true;
    }

    //在调用完init后  读取此值判断是否成功初始化
    public static boolean isInitialized() {
        if (!SdkState.initCalled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkState.initResult;
    }

    //获取匿名设备标识OUID
    public static String getOuid(Context context) {
        if (!SdkState.initCalled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Checks only that init was called, not whether it succeeded.
        return DeviceIdSdk.Holder.INSTANCE.getValue(context.getApplicationContext(), "OUID");
    }
    
}
