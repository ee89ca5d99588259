/*
 * On API 23 and above, generates a 256-bit AES-GCM key in the Android Keystore and runs several
 * checks on it. It returns true when the key cannot be read back, when KeyInfo cannot be obtained
 * or says the key is not inside secure hardware, or when an encrypt-then-decrypt round trip throws
 * or does not reproduce the input. Errors during keystore setup or key generation return false
 * instead. The fixed alias is removed before generation and in finally.
 */
package com.netease.htprotect.detect.certificate;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.netease.htprotect.detect.AttestationCallback;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;

// AES + TEE
public final class TeeAesDetector extends DetectorBase {

    private static final String KEY_ALIAS = "Detector_Tee_Aes";

    private static void deleteAlias(KeyStore keyStore) {
        try {
            if (keyStore.containsAlias(KEY_ALIAS)) {
                keyStore.deleteEntry(KEY_ALIAS);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean check(AttestationCallback callback) throws Exception {
        try {
            // 仅在 Android 6.0+ 上检测
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false;
            }
            // Declared outside the try so finally can clean up even when generation fails.
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                deleteAlias(keyStore);
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT|KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(false)
                        .setRandomizedEncryptionRequired(true)
                        .setKeySize(256)
                        .build();

                keyGenerator.init(spec);
                keyGenerator.generateKey();

                // A missing key right after generation counts as a detection.
                SecretKey secretKey = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
                if (secretKey == null) {
                    return true;
                }

                boolean inside = false;
                try {
                    SecretKeyFactory factory = SecretKeyFactory.getInstance(
                            secretKey.getAlgorithm(), "AndroidKeyStore");

                    // KeyInfo is read through the keystore's own SecretKeyFactory; a failure here
                    // counts as a detection, unlike failures earlier in the block.
                    KeyInfo keyInfo = (KeyInfo) factory.getKeySpec(secretKey, KeyInfo.class);
                    inside = keyInfo.isInsideSecureHardware();
                } catch (Exception ignored) {
                    return true;
                }
                if (!inside){
                    return true;
                }
                // 加解密往返校验
                try {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    String testData = "TEE_test_data";
                    byte[] plain = testData.getBytes();

                    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                    byte[] cipherData = cipher.doFinal(plain);
                    byte[] iv = cipher.getIV();

                    // Decryption must reuse the IV chosen during encryption, with a 128-bit tag
                    // length.
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
                    byte[] decrypted = cipher.doFinal(cipherData);

                    // Compares the 13-byte test string with its decryption byte for byte.
                    boolean isValid = java.util.Arrays.equals(plain, decrypted);
                    if (!isValid) {
                        return true;
                    }
                } catch (Exception cipherEx) {
                    return true;
                }
            } catch (Exception ignored) {
                // Errors outside the inner handlers, such as keystore load or key generation, mean
                // no detection.
                return false;
            } finally {
                if (keyStore != null) {
                    deleteAlias(keyStore);
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when every check passed, or after the outer catch swallowed an exception.
        return false;
    }
}
