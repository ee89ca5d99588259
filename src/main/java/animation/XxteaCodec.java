/*
 * Encrypts and decrypts byte arrays with a block cipher that works on 32-bit little-endian words,
 * and offers string helpers that carry the ciphertext as uppercase hex. encryptString packs the
 * text bytes with toInts, adding the byte length as a last word, runs encryptInts and writes out
 * every word's four bytes. decryptString reverses this with fromHex, decryptInts and toBytes,
 * which reads that length back to drop padding. Keys are packed the same way, and only their first
 * four words take part.
 */
package animation;

import java.io.UnsupportedEncodingException;

public class XxteaCodec {



    private static final int DELTA = 0x9e3779b9;

    public static int[] toInts(byte[] data, boolean includeLength) {
        int byteLength = data.length;
        // Rounds up to whole words: 5 bytes give n = 2, and the unused high bytes of the last word
        // stay zero.
        int n = ((byteLength & 3) == 0) ? ((byteLength >>> 2)) : ((byteLength >>> 2) + 1);
        int[] v;
        if (includeLength) {
            v = new int[n + 1];
            // The extra word records the real byte count, so after decryption toBytes can cut off
            // the zero padding.
            v[n] = byteLength;
        } else {
            v = new int[n];
        }
        // Byte i goes into word i/4 at bit offset 8*(i%4), so byte 0 becomes the low byte of word
        // 0.
        for (int i = 0, shift = 0; i < byteLength; i += 1, shift = (i & 3) << 3) {
            v[i >>> 2] |= ((int) data[i] & 0x000000ff) << shift;
        }
        return v;
    }

    public static byte[] toBytes(int[] v, boolean includeLength) {
        // With includeLength the byte count comes from the last word; otherwise each word yields
        // four bytes.
        int byteCount = (includeLength) ? v[v.length - 1] : (v.length << 2);
        byte[] data = new byte[byteCount];
        for (int i = 0; i < byteCount; i += 1) {
            data[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        }
        return data;
    }

    public static int[] encryptInts(int[] v, int[] key) {
        int n = v.length - 1;
        // Blocks shorter than two words are returned unchanged. encryptBytes always appends the
        // length word, so any non-empty input reaches the rounds.
        if (n < 1) {
            return v;
        }
        // The key index (p & 3) ^ e stays in 0..3, so only four key words are read, and shorter
        // keys are copied into a zero-filled array.
        if (key.length < 4) {
            int[] k = new int[4];
            System.arraycopy(key, 0, k, 0, key.length);
            key = k;
        }
        int z = v[n], y = v[0], sum = 0, e;
        // Fewer rounds run on bigger blocks: 2 words give 6 + 52/2 = 32 rounds, and 14 words give
        // 6 + 52/14 = 9.
        int p, q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += DELTA;
            e = (sum >>> 2) & 3;
            for (p = 0; p < n; p += 1) {
                y = v[p + 1];
                // Each word is mixed with its already updated left neighbour z and its not yet
                // updated right neighbour y. The last word wraps around to v[0] after the loop.
                z = v[p] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^
                        (sum ^ y) + (key[(p & 3) ^ e] ^ z);
            }
            y = v[0];
            z = v[n] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^
                    (sum ^ y) + (key[(p & 3) ^ e] ^ z);
        }
        return v;
    }

    public static byte[] encryptBytes(byte[] data, byte[] key) {

        if (data.length == 0) {
            return data;
        }
        return toBytes(encryptInts(toInts(data, true), toInts(key, false)), false);
    }

    public static int[] decryptInts(int[] v, int[] key) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        if (key.length < 4) {
            int[] k = new int[4];
            System.arraycopy(key, 0, k, 0, key.length);
            key = k;
        }
        int z = v[n], y = v[0], sum, e;
        int p, q = 6 + 52 / (n + 1);
        // sum starts where encryption ended, after q int-wrapping additions, and is stepped back
        // to zero, which undoes the rounds in reverse.
        sum = q * DELTA;
        while (sum != 0) {
            e = (sum >>> 2) & 3;
            // Words are restored from last to first, the mirror of the forward pass, and p ends at
            // 0 for the v[0] step.
            for (p = n; p > 0; p -= 1) {
                z = v[p - 1];
                y = v[p] -= ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^
                        (sum ^ y) + (key[(p & 3) ^ e] ^ z);
            }
            z = v[n];
            y = v[0] -= ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^
                    (sum ^ y) + (key[(p & 3) ^ e] ^ z);
            sum -= DELTA;
        }
        return v;
    }

    public static byte[] decryptBytes(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        // Ciphertext is packed without a length word; the byte count is read from the last
        // decrypted word instead.
        return toBytes(decryptInts(toInts(data, false), toInts(key, false)), true);
    }

    public static final String toHex(byte[] data) {
        StringBuffer sb = new StringBuffer(data.length);
        String tmp = "";
        // For example, byte -1 is masked to 255 and gives "FF".
        for (int i = 0; i < data.length; i++) {
            // 将整数转化为16进制
            tmp = Integer.toHexString(0xFF & data[i]);
            if (tmp.length() < 2) {
                sb.append(0); // 补0
            }
            sb.append(tmp.toUpperCase());
        }
        return sb.toString();
    }

    public static final byte[] fromHex(String hex) {
        if (hex == null)
            return null;
        char[] chars = hex.toCharArray();
        // Every two characters make one byte, and an odd trailing character is ignored.
        byte[] bytes = new byte[chars.length / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(chars[2 * i], 16) << 4) | (Character
                    .digit(chars[2 * i + 1], 16)));
            if (bytes[i] > 127) {
                bytes[i] -= 256;
            }
        }
        return bytes;
    }

    public static String encryptString(String str, String encoding, String key)
            throws UnsupportedEncodingException {
        if (str == null || encoding == null || key == null) {
            return null;
        }

        // The text and the key are both turned into bytes with the same charset name.
        byte[] bytes = str.getBytes(encoding);
        byte[] encryptBytes = encryptBytes(bytes, key.getBytes(encoding));
        return toHex(encryptBytes);
    }

    public static String decryptString(String str, String encoding, String key)
            throws UnsupportedEncodingException {
        if (str == null || encoding == null || key == null) {
            return null;
        }
        byte[] bytes = fromHex(str);
        byte[] decryptBytes = decryptBytes(bytes, key.getBytes(encoding));
        return new String(decryptBytes, encoding);
    }
}
