/*
 * Turns text into ciphertext strings and back by combining XxteaCodec with TextCodec. encodeString
 * encrypts UTF-8 text to hex and passes it to TextCodec.encode, and decodeString undoes both steps
 * in reverse order. Both return null on empty input or on any exception.
 */
package animation;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CipherUtils {

    public static String encodeString(String str, String encryptionKey) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        try {
            return TextCodec.encode(XxteaCodec.encryptString(str, "utf-8", encryptionKey));
        } catch (Exception e) {
        }
        return null;
    }

    public static String decodeString(String encodeStr, String encryptionKey) {
        if (TextUtils.isEmpty(encodeStr)) {
            return null;
        }

        // Text whose first character is not an ASCII letter or digit is returned as it is, without
        // decoding.
        boolean alphanumeric = isAlphanumeric("" + encodeStr.charAt(0));
        if (!alphanumeric) {
            return encodeStr;
        }

        try {
            return XxteaCodec.decryptString(TextCodec.decode(encodeStr), "utf-8", encryptionKey);
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isAlphanumeric(String str) {
        String regex = "[0-9a-zA-Z]{1,}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
