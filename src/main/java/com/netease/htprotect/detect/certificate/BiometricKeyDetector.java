/*
 * Runs only on API 23 and above. It first gates on the device declaring a fingerprint, face or
 * iris feature and on BiometricManager reporting biometric authentication as available, returning
 * false if either gate fails. It then creates an AES-GCM key that needs user authentication in the
 * Android Keystore. check returns true unless that key is generated and then read back as a
 * non-null SecretKey. The fixed alias is deleted before generation and again in finally.
 */
package com.netease.htprotect.detect.certificate;

import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.netease.htprotect.detect.AttestationCallback;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 验证生物识别支持 ＋ 需要认证的 key 生成测试
 */
public final class BiometricKeyDetector extends DetectorBase {

    private static final String KEY_ALIAS = "Detector_Biometric";

    /**
     * Removes the alias if present and swallows any keystore error, so cleanup never throws out of
     * check.
     */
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
        // 仅在 Android 6.0+ 上检测
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        
        // 阶段1：检查设备是否支持生物识别
        PackageManager pm = callback.context.getPackageManager();
        // Any one of the three system features is enough to continue.
        boolean isFeatureSupported = 
                pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) ||
                pm.hasSystemFeature(PackageManager.FEATURE_FACE) ||
                pm.hasSystemFeature(PackageManager.FEATURE_IRIS);
        
        if (!isFeatureSupported) {
            return false;
        }

        // 阶段1.5：检查当前是否可进行生物识别认证（API 29 以下视为不可用）
        boolean canAuthenticate = false;
        try {
            // API 30 and up pass an explicit strong-biometric authenticator mask; API 29 only
            // offers the no-argument canAuthenticate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30+
                BiometricManager bm = callback.context.getSystemService(BiometricManager.class);
                if (bm != null) {
                    int result = bm.canAuthenticate(
                            BiometricManager.Authenticators.BIOMETRIC_STRONG
                    );
                    canAuthenticate = (result == BiometricManager.BIOMETRIC_SUCCESS);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // API 29
                BiometricManager bm = callback.context.getSystemService(BiometricManager.class);
                if (bm != null) {
                    int result = bm.canAuthenticate();
                    canAuthenticate = (result == BiometricManager.BIOMETRIC_SUCCESS);
                }
            }
        } catch (Exception ignored) {
            // A failure while querying the biometric service is treated the same as unavailable
            // biometrics.
            return false;
        }

        // canAuthenticate == false，说明生物识别不可用，检测失败
        if (!canAuthenticate) {
            return false;
        }
        
        // 阶段2：生成需要用户认证的密钥
        KeyStore keyStore = null;
        
        try {
            // 初始化 KeyStore
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before the Android Keystore can be queried or changed.
            keyStore.load(null);

            // Clears any entry left by an earlier run before a new key is generated.
            deleteAlias(keyStore);
            
            // 尝试生成密钥
            KeyGenerator keyGen = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, 
                    "AndroidKeyStore");

            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(true) // 需要认证
                        .setUserAuthenticationValidityDurationSeconds(30)
                        .build();
            
            keyGen.init(spec);
            keyGen.generateKey();
            
            // 读取不到生成的密钥时返回true
            SecretKey secretKey = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            // When the key reads back, the result is false; only a null key read gives true here.
            return secretKey == null;
            
        } catch (Exception e) {
            // 生成或读取密钥失败，返回true
        } finally {
            if(keyStore != null) {
                deleteAlias(keyStore);
            }
        }
        // Reached only after an exception during generation or lookup; the finally block has
        // already removed the alias.
        return true;
    }
}
