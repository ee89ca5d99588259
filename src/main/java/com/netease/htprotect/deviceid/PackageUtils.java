/*
 * Static helpers that catch their own errors and fall back to null, false or a caller-given
 * default. They check for an installed package, a content provider or a file, make a reflective
 * static call with two strings, close streams quietly, and hex-encode a digest of a package's
 * first signing certificate. The query classes use hasPackage and hasProvider to decide whether to
 * try a source, callStatic to read a string value, and getPackageSignature to send this app's
 * certificate hash to a remote service.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.pm.Signature;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;

public class PackageUtils
{
    /**
     * Decoded once when the class initializes; this name is what MessageDigest.getInstance
     * receives on every hash.
     */
    private static final String digestAlgorithm = decode(new char[] {}, "");

    private static String getSignatureHash(Signature paramSignature){

        byte[] sigBytes = paramSignature.toByteArray();
        try
        {
            // An unsupported algorithm name throws here, and the method returns null.
            MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
            messageDigest.update(sigBytes);
            byte[] digest = messageDigest.digest();
            // lower-case hex, two digits per byte
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                // ORing with 256 forces a three-digit hex string, so dropping the first digit
                // keeps any leading zero. Byte 10 gives 266, then "10a", then "0a"; byte -1 gives
                // 511, then "1ff", then "ff".
                int i = b & 255 | 256;
                stringBuilder.append(Integer.toHexString(i).substring(1, 3));
            }
            return stringBuilder.toString();
        }
        catch (Exception localException)
        {
        }
        return null;
    }

    // Invokes a static (String, String) method by reflection; returns the second argument on failure.
    public static String callStatic(String paramString1, String paramString2)
    {
        try
        {
            // Class and method names are decoded on each call. A missing class or method, or a
            // failed invocation, falls to the catch.
            Class clazz = Class.forName(decode(new char[] {}, ""));

            Method method = clazz.getMethod(decode(new char[] {}, ""), new Class[] { String.class, String.class });

            Object[] args = new Object[2];
            args[0] = paramString1;
            args[1] = paramString2;

            // invoke ignores its receiver for a static method. A null result is returned as is;
            // only an exception falls back to paramString2.
            return (String)method.invoke(clazz, args);
        }
        catch (Exception localException)
        {
        }

        return paramString2;
    }

    // Decodes an obfuscated string constant with the given key.
    private static String decode(char[] paramArrayOffset, String secret)
    {
        char[] arrayOfChar = paramArrayOffset;
        int length2 = arrayOfChar.length;
        String str = secret;
        int length3 = str.length();

        // Same per-character scheme as the other decode methods, with the constants 160 and 96.
        for (int i = 0;i < length2;i++)
        {
            int i6 = i % length3;

            char c = (char)arrayOfChar[i];

            if (c > 255) {
                arrayOfChar[i] = (char)(65535 & (c ^ (str.charAt(i6) & 255)));
            }
            else {
                int i3 = ((((c << 7) | (c >> 1)) & 255) + i & 255 ^ i) & 255;
                int i4 = i3 + 160 & 255;
                c = (char)((i4 << 7 & 255 ^ (i4 >> 1 & 255)) & 255);
                c = (char)(c - 96 & 255);
                arrayOfChar[i] = (char)((((((c << 5) & 255) | (c >> 3)) & 255) ^ (str.charAt(i6) & 255)) & 255);
            }
        }

        return new String(arrayOfChar);
    }

    public static void closeQuietly(Closeable paramCloseable)
    {
        // A null argument is skipped, and any Throwable from close is ignored.
        if (paramCloseable != null)
            try
            {
                paramCloseable.close();
            }
            catch (Throwable localThrowable)
            {
            }
    }

    public static boolean hasPackage(Context paramContext, String paramString)
    {
        try
        {
            // An absent package makes getPackageInfo throw NameNotFoundException, which is caught
            // below, so that case also returns false.
            if (paramContext.getPackageManager().getPackageInfo(paramString, 0) != null)
                return true;

            return false;
        }
        catch (Exception localException)
        {
        }

        return false;
    }

    public static boolean fileExists(String path)
    {
        try
        {
            // A null path throws NullPointerException in the File constructor, and that is caught
            // too, so this returns false for it.
            return new File(path).exists();
        }
        catch (Exception localException)
        {
            return false;
        }
    }

    public static boolean hasProvider(Context paramContext, String paramString)
    {
        try
        {
            // resolveContentProvider returns null for an authority no installed provider declares.
            if (paramContext.getPackageManager().resolveContentProvider(paramString, 0) != null)
                return true;

            return false;
        }
        catch (Exception localException)
        {
        }

        return false;
    }

    private static Signature[] getSignatures(Context paramContext, String paramString)
    {
        try
        {
            // Flag 64 is PackageManager.GET_SIGNATURES, without which the signatures field is not
            // filled in.
            return paramContext.getPackageManager().getPackageInfo(paramString, 64).signatures;
        }
        catch (Exception localException) {

        }

        return null;
    }

    public static String getPackageSignature(Context context, String paramString)
    {
        String str = null;
        Signature[] signatures = getSignatures(context, paramString);
        // Only the first certificate is hashed. A null or empty array leaves the result null.
        if ((signatures != null) && (signatures.length > 0))
            str = getSignatureHash(signatures[0]);

        return str;
    }
}
