/*
 * Loads the native library "verification" once, when the class is first initialized, and exposes
 * three native methods whose results come entirely from that library.
 */
package com.zentetec.signature.verification;

import android.content.Context;

public class NativeLib {

    static {
        System.loadLibrary("verification");
    }

    public native String stringFromJNI();
    public native boolean checkSignatures(Context context);
    public native String getSignaturesSha1(Context context);

}
