/*
 * Triple-DES CBC encryption with PKCS5 padding. The key string's bytes form the key, and the IV
 * comes from IvUtils.createIv. The string methods wrap the byte methods through EncodingUtils.
 * Each method returns null if any step throws, such as a wrong key length or bad padding.
 */
package crypto2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {
    /**
     * Public and not final, so reassigning it changes the cipher used by all four methods.
     */
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public static String decryptString(String key, String encrypted, String iv) {
        String result = null;

        try {
            byte[] bytes = decryptBytes(key, EncodingUtils.decode(encrypted), iv);
            // Uses the platform default charset, which must match the one getBytes used when
            // encrypting.
            result = new String(bytes);
        } catch (Exception e) {
            ;
        }

        return result;
    }

    public static byte[] decryptBytes(String key, byte[] encrypted, String iv) {
        byte[] result = null;

        try {
            // getBytes here also uses the platform default charset, so the key length in bytes
            // depends on that charset.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IvUtils.createIv(cipher, iv)));
            result = cipher.doFinal(encrypted);
        } catch (Exception e) {
            ;
        }

        return result;
    }

    public static String encryptString(String key, String plainText, String iv) {
        String result = null;

        try {
            result = EncodingUtils.encode(encryptBytes(key, plainText.getBytes(), iv));
        } catch (Exception e) {
            ;
        }

        return result;
    }

    public static byte[] encryptBytes(String key, byte[] encrypted, String iv) {
        byte[] result = null;

        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(IvUtils.createIv(cipher, iv)));
            result = cipher.doFinal(encrypted);
        } catch (Exception e) {
            ;
        }

        return result;
    }
}
