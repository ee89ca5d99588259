/*
 * Reports whether the Android Keystore will create an EC signing key pair bound to a fresh random
 * attestation challenge. check returns true when generation succeeds and false when any step
 * throws, so the callback argument is never read.
 */
package com.netease.htprotect.detect.certificate;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.netease.htprotect.detect.AttestationCallback;

import java.security.KeyPairGenerator;
import java.security.SecureRandom;

/**
 * 证书认证检测器
 * 尝试生成带256字节认证挑战的EC密钥对，成功返回true，出现异常返回false
 */
public final class AttestationDetector extends DetectorBase {
    /**
     * Fixed keystore alias, so every call targets the same entry.
     */
    private static final String ATTESTATION_ALIAS = "attestation_test_256";
    /**
     * Used as the array length, so the challenge always holds exactly 256 random bytes.
     */
    private static final short CHALLENGE_SIZE = 256;

    @Override
    public boolean check(AttestationCallback callback) throws Exception {
        byte[] challenge = new byte[CHALLENGE_SIZE];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(challenge);
        // Any exception from provider lookup, spec building, initialisation or generation becomes
        // false; nothing escapes to the caller from this block.
        try {
            KeyPairGenerator keyPairGenerator =
                    KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            KeyGenParameterSpec spec =
                    new KeyGenParameterSpec.Builder(
                            ATTESTATION_ALIAS,
                            KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setAttestationChallenge(challenge)
                            .build();
            keyPairGenerator.initialize(spec);
            keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
