/*
 * Converts between bytes and URL-safe Base64 text with no padding or line breaks. Decoding
 * failures are logged and return an empty string instead of throwing.
 */
package com.umeng.logsdk.internal;

import android.util.Base64;

import com.efs.sdk.base.core.util.Log;

public final class Base64Util {

  public static String encodeBase64(byte[] data) {
    return new String(Base64.encode(data, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP));
  }

  public static String decodeBase64(byte[] encrypt) {
    try {
      return new String(Base64.decode(encrypt, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP));
    } catch (Throwable t) {
      Log.e("efs.base", "decode error", t);
      return "";
    }
  }

}
