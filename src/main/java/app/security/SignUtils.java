/*
 * Builds request signatures: parameters are sorted by key, joined as key=value pairs with no
 * separator, followed by a salt, and hashed to lowercase hex MD5.
 */
package app.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignUtils {
    public static String md5(String str) {
        String res = null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                int i = b & 0xff;
                // Pads bytes below 0x10 so that each byte yields exactly two hex characters, for
                // example 0x0a becomes "0a".
                if (i < 0x10) sb.append(0);
                sb.append(Integer.toHexString(i));
            }
            res = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Null if the MD5 algorithm is unavailable.
        return res;
    }

    public static String signParams(Map<String, String> params, String salt) {
        // TreeMap orders keys by natural string order: {b=2, a=1} with salt "s" hashes "a=1b=2s".
        Set<Map.Entry<String, String>> entries = new TreeMap<>(params).entrySet();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : entries) {
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        sb.append(salt);
        return md5(sb.toString());
    }
}
