package crypto2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import logging.LogUtils;

/**
 * Encrypts a UTF-8 string with an RSA public key given as an encoded X.509 key string. It splits
 * the input into PKCS#1 v1.5 sized chunks and concatenates the ciphertext blocks. Failures are
 * logged, and then null is returned.
 */
public class RsaUtils {
    public static byte[] encrypt(String str, String str2) {
        byte[] bArr = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey loadPublicKey = loadPublicKey("RSA", str2);
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, loadPublicKey);
            byte[] bytes = str.getBytes("UTF-8");
            // PKCS#1 v1.5 padding needs 11 bytes, so a 2048-bit key gives 256 - 11 = 245 input
            // bytes per chunk. For 300 input bytes there are two chunks of 245 and 55, giving 512
            // ciphertext bytes.
            int blockSize = (((RSAPublicKey) loadPublicKey).getModulus().bitLength() + 7) / 8 - 11;
            byteArrayOutputStream = new ByteArrayOutputStream();
            // encrypt the input in chunks no larger than the PKCS#1 v1.5 input limit
            for (int i = 0; i < bytes.length; i += blockSize) {
                byteArrayOutputStream.write(instance.doFinal(bytes, i, bytes.length - i < blockSize ? bytes.length - i : blockSize));
            }
            bArr = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            LogUtils.logException(e);
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e2) {
                    LogUtils.logException(e2);
                }
            }
        }
        return bArr;
    }

    /**
     * The key string is decoded by EncodingUtils.decode into X.509 SubjectPublicKeyInfo bytes.
     * Decoding and key-spec errors propagate to the caller.
     */
    public static PublicKey loadPublicKey(String algorithm, String key) throws NoSuchAlgorithmException, Exception {
        byte[] buffer = EncodingUtils.decode(key);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }
}
