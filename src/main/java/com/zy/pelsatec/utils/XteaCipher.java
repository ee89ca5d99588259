/*
 * Implements an XXTEA-style block cipher over 32-bit little-endian words, plus hex helpers.
 * encrypt packs the bytes into ints, appends the original byte length as an extra word, runs
 * encodeInts and returns every word as bytes. decrypt reverses this and uses that trailing length
 * word to drop the padding. Keys shorter than 16 bytes are zero-padded to four words, and only the
 * first four words of a longer key are ever indexed. The string variants convert through the given
 * charset and produce uppercase hex.
 */
package com.zy.pelsatec.utils;

import java.io.UnsupportedEncodingException;

public class XteaCipher {
    /**
     * Writes each byte as two uppercase hex digits, zero-padded, so 0x0A becomes "0A" and 0xFF
     * becomes "FF".
     */
    public static final String bytesToHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            String s = Integer.toHexString(bytes[i] & 0xff);
            if (s.length() < 2) {
                buffer.append(0);
            }
            buffer.append(s.toUpperCase());
            i++;
        }
        return buffer.toString();
    }

    /**
     * Empty input is returned as is. The data gets no extra length word here; instead, intsToBytes
     * reads the decrypted last word as the byte count. For example, 5 plaintext bytes encrypt to
     * 12 bytes (two data words and one length word), and decrypting them gives back exactly 5
     * bytes.
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        return intsToBytes(decodeInts(bytesToInts(data, false), bytesToInts(key, false)), true);
    }

    /**
     * Arrays with fewer than two words are returned unchanged. The encrypt path always yields at
     * least two words because of the length word. The array is decrypted in place.
     */
    public static int[] decodeInts(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        if (k.length < 4) {
            int[] paddedKey = new int[4];
            System.arraycopy(k, 0, paddedKey, 0, k.length);
            k = paddedKey;
        }
        int last = v[n];
        int y = v[0];
        // sum starts at rounds times the constant and steps back to zero, undoing encodeInts in
        // reverse order. rounds is 6 + 52 / wordCount, so three words give 23 rounds.
        for (int sum = (52 / (n + 1) + 6) * -1640531527; sum != 0; sum -= -1640531527) {
            // e, two bits taken from sum, varies which key word each step uses.
            int e = sum >>> 2 & 3;
            int p;
            // Walks backwards from the last word to the second, using each word's left neighbour
            // as z.
            for (p = n; p > 0; p--) {
                int z = v[p - 1];
                y = v[p] - ((y ^ sum) + (z ^ k[p & 3 ^ e]) ^ (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4));
                v[p] = y;
            }
            int z = v[n];
            // The first word is done last, with the already-updated last word as its neighbour,
            // which closes the ring.
            y = v[0] - ((y ^ sum) + (k[e ^ p & 3] ^ z) ^ (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4));
            v[0] = y;
        }
        return v;
    }

    /**
     * Any null argument gives null. The key bytes use the same charset as the text, and an unknown
     * charset throws UnsupportedEncodingException.
     */
    public static String decryptHex(String hex, String charset, String key) throws UnsupportedEncodingException {
        return (hex == null || charset == null || key == null) ? null : new String(decrypt(hexToBytes(hex), key.getBytes(charset)), charset);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        return intsToBytes(encodeInts(bytesToInts(data, true), bytesToInts(key, false)), false);
    }

    public static int[] encodeInts(int[] v, int[] k) {
        int n = v.length - 1;
        // Arrays with fewer than two words are returned unchanged, and the array is changed in
        // place.
        if (n < 1) {
            return v;
        }
        if (k.length < 4) {
            int[] paddedKey = new int[4];
            System.arraycopy(k, 0, paddedKey, 0, k.length);
            k = paddedKey;
        }
        int z = v[n];
        int first = v[0];
        int rounds = 52 / (n + 1) + 6;
        int sum = 0;
        // Runs exactly rounds times. Each pass adds the constant to sum, since subtracting the
        // negative value is addition.
        while (true) {
            int remaining = rounds - 1;
            if (rounds <= 0) {
                return v;
            }
            sum -= 1640531527;
            int e = sum >>> 2 & 3;
            int p;
            int next;
            // Walks forward through the words. Each word is mixed with the previous result z and
            // its right neighbour y, which is read before it is changed.
            for (p = 0; p < n; p = next) {
                next = p + 1;
                int y = v[next];
                int current = v[p];
                z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ k[p & 3 ^ e])) + current;
                v[p] = z;
            }
            int y = v[0];
            int current = v[n];
            // The last word wraps around and uses v[0], which was already updated this round, as
            // its neighbour.
            z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ k[e ^ p & 3])) + current;
            v[n] = z;
            rounds = remaining;
        }
    }

    /**
     * Any null argument gives null. The text and key are encoded with the same charset, and the
     * output is uppercase hex.
     */
    public static String encryptToHex(String text, String charset, String key) throws UnsupportedEncodingException {
        return (text == null || charset == null || key == null) ? null : bytesToHex(encrypt(text.getBytes(charset), key.getBytes(charset)));
    }

    /**
     * Reads two hex digits per byte. An odd trailing digit is ignored, so "ABC" gives the single
     * byte 0xAB.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }

        int i;
        char[] chars = hex.toCharArray();
        int length = chars.length / 2;
        byte[] bytes = new byte[length];
        for (i = 0; i < length; i++) {
            bytes[i] = (byte) ((Character.digit(chars[i * 2], 16) << 4) | Character.digit(chars[(i * 2) + 1], 16));
            if (bytes[i] > Byte.MAX_VALUE) {
                bytes[i] = (byte) (bytes[i] - 256);
            }
        }
        return bytes;
    }

    /**
     * With hasLength, the byte count is the decrypted last word. A value larger than the word data
     * makes the read loop throw, and a negative one makes the allocation throw. Without hasLength,
     * every word yields four bytes.
     */
    public static byte[] intsToBytes(int[] ints, boolean hasLength) {
        int i;
        if (hasLength) {
            i = ints[ints.length - 1];
        } else {
            i = ints.length << 2;
        }
        int index;
        byte[] bytes = new byte[i];
        for (index = 0; index < i; index++) {
            // Little-endian unpacking: byte index 5 comes from word 1, bits 8 to 15.
            bytes[index] = (byte) (((ints[index >>> 2] >>> ((index & 3) << 3)) & 255));
        }
        return bytes;
    }

    /**
     * Rounds up to whole words, so 5 bytes become 2 words, or 3 when appendLength adds the length
     * word.
     */
    public static int[] bytesToInts(byte[] bytes, boolean appendLength) {
        int length;
        if ((bytes.length & 3) == 0) {
            length = bytes.length >>> 2;
        } else {
            length = (bytes.length >>> 2) + 1;
        }
        int[] ints = appendLength ? new int[(length + 1)] : new int[length];
        if (appendLength) {
            ints[ints.length - 1] = bytes.length;
        }
        int i = 0;
        while (i < bytes.length) {
            // Little-endian packing, with byte i going into word i/4 at bit (i%4)*8. Unused high
            // bytes of the last data word stay zero.
            ints[i >>> 2] = ints[i >>> 2] | ((bytes[i] & 255) << ((i & 3) << 3));
            i++;
        }
        return ints;
    }
}
