/*
 * Static helpers for package-manager queries, signature hashing and reflective static calls, used
 * by the identifier readers. getSignatureHash fetches a package's signatures, digests the first
 * one with the algorithm in DIGEST_ALGORITHM and hex-encodes the result. The existence checks turn
 * any lookup exception into false, and callStatic turns any reflective failure into the caller's
 * default.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;

public class PackageUtil {
    /**
     * Decoded once during class initialisation and reused by every signatureHash call.
     */
    private static final String DIGEST_ALGORITHM = decode(new char[]{}, "");

    private static String signatureHash(Signature signature) {
        byte[] signatureBytes = signature.toByteArray();
        try {
            MessageDigest digest = MessageDigest.getInstance(DIGEST_ALGORITHM);
            byte[] digestBytes = digest.digest(signatureBytes);
            StringBuilder stringBuilder = new StringBuilder();
            for (byte digestByte : digestBytes) {
                // Adding 0x100 forces three hex digits so substring(1, 3) keeps a zero-padded
                // lowercase pair: byte 0x0A gives "10a" then "0a", byte -1 masks to 0xFF, giving
                // "1ff" then "ff".
                String hex = Integer.toHexString(0x0100 + (digestByte & 0x00FF)).substring(1, 3);
                stringBuilder.append(hex);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            // An unavailable digest algorithm ends up here and yields null.
            return null;
        }
    }

    // Reflectively calls a static (String, String) method; falls back to defaultValue on failure.
    public static String callStatic(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName(decode(new char[]{}, ""));
            Method method = clazz.getMethod(decode(new char[]{}, ""), String.class,
                    String.class);
            // The receiver is ignored for a static method; a null return passes through as null,
            // while a non-String result throws ClassCastException and returns defaultValue.
            return (String) method.invoke(clazz, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // Decodes an obfuscated string literal in place.
    private static String decode(char[] chars, String key) {
        int key_length = key.length();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 255) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFFFF);
            } else {
                int step = ((((((chars[i] << 7) | (chars[i] >> 1)) & 0xFF) + i) & 0xFF) ^ i) & 0xFF;
                step = (step + 160) & 0xFF;
                chars[i] = (char) ((((step << 7) & 0xFF) ^ ((step >> 1) & 0xFF)) & 0xFF);
                chars[i] = (char) (((((chars[i] - 96) & 0xFF) << 5 & 0xFF) | ((((chars[i] - 96) & 0xFF) >> 3) & 0xFF)) & 0xFF);
                chars[i] = (char) (((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFF) & 0xFF);
            }
        }
        return new String(chars);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
            }
        }
    }

    public static boolean hasPackage(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for a missing package, which becomes
            // false.
            PackageInfo pb = pm.getPackageInfo(packageName, 0);
            return pb != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean fileExists(String path) {
        try {
            File file = new File(path);
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasProvider(Context context, String name) {
        try {
            PackageManager pkgManager = context.getPackageManager();
            // Returns null when no provider is registered under that authority name, giving false.
            ProviderInfo info = pkgManager.resolveContentProvider(name, 0);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static Signature[] getSignatures(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pb = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // GET_SIGNATURES is needed for signatures to be filled; any lookup failure returns
            // null instead.
            return pb.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSignatureHash(Context context, String packageName) {
        Signature[] signs = getSignatures(context, packageName);
        // Only the first signature is hashed; with several signers the result depends on which one
        // the package manager lists first.
        if (signs != null && signs.length > 0) {
            return signatureHash(signs[0]);
        }
        return null;
    }
}
