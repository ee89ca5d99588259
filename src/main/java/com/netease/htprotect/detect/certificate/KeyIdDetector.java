/*
 * On API 31 and above, generates a P-256 signing key under a fixed alias. It then passes that
 * alias through KeyStoreReflector calls to obtain a descriptor object, compares the descriptor's
 * domain with getExpectedDomain, and checks its alias against null. It returns true only when the
 * domain differs or the alias is non-null. The version gate, matching values and any Throwable in
 * between all give false. The alias is deleted before generation and again in finally.
 */
package com.netease.htprotect.detect.certificate;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.netease.htprotect.detect.AttestationCallback;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.ECGenParameterSpec;

/**
 *  检查 KeyStore 返回的密钥描述中的 domain 与 alias
 */
public final class KeyIdDetector extends DetectorBase {

    private static final String KEY_ALIAS = "Detector_KeyId";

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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }

        // Created outside the try so finally can delete the alias; errors here propagate to the
        // caller rather than returning false.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        try {
            // Starts from a clean entry in case an earlier run left one behind.
            deleteAlias(keyStore);

            // 1. 生成密钥
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build();

            keyPairGenerator.initialize(keyGenParameterSpec);

            keyPairGenerator.generateKeyPair();
            // 2. 获取密钥条目的描述信息
            Object keyStoreService = KeyStoreReflector.getKeyStoreService();
            Object keyDescriptor = KeyStoreReflector.createKeyDescriptor(KEY_ALIAS);
            Object keyEntry = KeyStoreReflector.getKeyEntry(keyStoreService, keyDescriptor);
            Object keyinfo = KeyStoreReflector.getKeyDescriptor(keyEntry);
            int domain = KeyStoreReflector.getIntField(keyinfo, "domain");
            // A non-null alias here is enough on its own to return true.
            String alias = KeyStoreReflector.getStringField(keyinfo, "alias");
            int currDomain = KeyStoreReflector.getExpectedDomain();
            // Example: domain equal to the expected value and alias null skips this and ends at
            // return false.
            if (domain != currDomain || alias != null) {
                return true;
            }
        } catch (Throwable ignored) {
        } finally {
            deleteAlias(keyStore);
        }
        // Also reached when any reflective step throws, so failures are never reported as
        // detections.
        return false;
    }
}
