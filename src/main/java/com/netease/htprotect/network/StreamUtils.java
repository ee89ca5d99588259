/*
 * Reads an InputStream to its end in 1024-byte chunks into memory and closes it afterwards, with a
 * helper that turns the bytes into text in a named charset. readBytes is the entry point used by
 * HttpRequester. readStream does the looping and closing, closeQuietly ignores close errors, and
 * isBlank checks the charset name for readString.
 */
package com.netease.htprotect.network;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class StreamUtils {


    private static String readString(InputStream inputStream, String str) {
        // Returns null when the stream is null, when the charset name is null or only whitespace,
        // or when the charset is unsupported.
        if (inputStream != null && !isBlank(str)) {
            try {
                return new String(readBytes(inputStream), str);
            } catch (UnsupportedEncodingException unused) {
            }
        }
        return null;
    }

    // Closes only the first given closeable, ignoring failures.
    private static void closeQuietly(Closeable... closeableArr) {
        for (int i2 = 0; i2 <= 0; i2++) {
            Closeable closeable = closeableArr[0];
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    /**
     * Null, empty and all-whitespace strings count alike as blank; for example " \t" is blank but
     * " a" is not.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            if (!Character.isWhitespace(str.charAt(i2))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] readBytes(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        return readStream(inputStream).toByteArray();
    }

    private static ByteArrayOutputStream readStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                // A read may return fewer than 1024 bytes, so only the first read bytes are copied
                // on each pass.
                int read = inputStream.read(bArr, 0, 1024);
                // End of stream (-1) is the normal exit, and the stream is closed here so callers
                // need not close it.
                if (read == -1) {
                    closeQuietly(inputStream);
                    return byteArrayOutputStream;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
        } catch (IOException unused) {
            closeQuietly(inputStream);
            return null;
        } catch (Throwable th) {
            closeQuietly(inputStream);
            throw th;
        }
    }
}
