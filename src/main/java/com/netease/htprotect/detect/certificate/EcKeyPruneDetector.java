/*
 * On API 31 and above, creates a P-256 signing key in the Android Keystore. It then prepares up to
 * 32 Signature objects, each initialised with that key and fed data but not yet signed, and signs
 * with them in creation order. It returns true when all 32 prepared signatures succeed. It also
 * returns true when some fail after more than 15 were prepared and the failure positions do not
 * fit isNormalInvalidPattern. Otherwise, and on any Throwable after the keystore loads, it returns
 * false. The key entry is deleted in finally.
 */
package com.netease.htprotect.detect.certificate;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.netease.htprotect.detect.AttestationCallback;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * EC密钥签名对象清理检测器
 * 
 * 判定规则：
 * 1. sampleCount >= 32 且所有签名都成功 → true (异常)
 * 2. prunedCount > 15 且有失败，判断失败位置：
 *    - 符合正常失败模式 → false
 *    - 否则 → true (异常)
 * 3. 其他情况 → false
 * 
 * 检测流程：
 * 1. 生成可签名的EC密钥对 (AndroidKeyStore)
 * 2. 预先创建最多32个已初始化但未签名的Signature对象
 * 3. 依次执行签名
 * 4. 记录每次签名的成功/失败状态和位置
 * 5. 根据结果判定是否存在异常
 */
public final class EcKeyPruneDetector extends DetectorBase {
    
    /**
     * Fixed alias; the finally block deletes it after every run that gets past the version check.
     */
    private static final String KEY_ALIAS = "KeyDetector_LRU";
    /**
     * Caps both the pre-filled Signature objects and the signing pass at 32 entries.
     */
    private static final int PRUNE_COUNT = 32;           // 预填签名对象数量
    /**
     * Equals PRUNE_COUNT, so rule 1 can fire only when all 32 objects were prepared and all signed
     * successfully.
     */
    private static final int SAMPLE_THRESHOLD = 32;      // 采样阈值
    /**
     * Rule 2 needs strictly more than this many prepared objects, and isNormalInvalidPattern
     * subtracts it when computing its threshold.
     */
    private static final int MIN_PRUNE_COUNT = 15;       // 最小采样阈值，用于失败逻辑判定
    
    @Override
    public boolean check(AttestationCallback callback) throws Exception {
        // 仅在 Android 12+ (API 31) 上检测
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }
        
        // Opened before the try so the finally block can always reach it; a failure here
        // propagates to the caller instead of returning false.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        
        try {
            // 阶段1：生成可签名的EC密钥对
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build();
            
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_EC, 
                    "AndroidKeyStore");
            keyGen.initialize(spec);
            KeyPair keyPair = keyGen.generateKeyPair();
            PrivateKey privateKey = keyPair.getPrivate();
            
            // 阶段2：预先创建已初始化但未签名的Signature对象
            List<SignatureEntry> signatures = new ArrayList<>();
            int prunedCount = 0;
            
            // Every object stays initialised but unsigned until the second loop calls sign.
            for (int i = 0; i < PRUNE_COUNT; i++) {
                try {
                    Signature signature = Signature.getInstance("SHA256withECDSA");
                    signature.initSign(privateKey);
                    
                    // 待签名数据
                    byte[] signed = ("pruning_test_" + i).getBytes();
                    signature.update(signed);
                    
                    // 保存签名对象，但不执行 sign() 操作
                    signatures.add(new SignatureEntry(signature, i));
                    prunedCount++;
                } catch (Exception e) {
                    // 预填充出错
                    prunedCount = i;
                    break;
                }
            }
            
            // 阶段3：依次尝试签名
            int sampleCount = 0;
            int validSignCount = 0;       // 成功次数
            int invalidSignCount = 0;     // 失败次数
            List<Integer> invalidSignIndices = new ArrayList<>();  // 失败的索引
            List<Integer> validSignIndices = new ArrayList<>();    // 成功的索引
            
            // Walks entries in creation order, so entry.index matches the list position.
            for (SignatureEntry entry : signatures) {
                try {
                    entry.signature.sign();
                    // 签名成功
                    validSignCount++;
                    validSignIndices.add(entry.index);
                } catch (Exception e) {
                    // 签名失败
                    invalidSignCount++;
                    invalidSignIndices.add(entry.index);
                }
                
                // sampleCount always ends equal to signatures.size(), which is at most 32.
                sampleCount++;
            }
            
            // 判定规则
            // 规则1：如果采样次数>=32，且签名全部成功 → 异常
            if (sampleCount >= SAMPLE_THRESHOLD && validSignCount == sampleCount) {
                return true;
            }
            
            // 规则2：如果预填数量>15，且有部分签名失败，按照失败条件判断是否异常
            if (invalidSignCount > 0 && prunedCount > MIN_PRUNE_COUNT) {
                boolean isNormalInvalidPattern = isNormalInvalidPattern(invalidSignIndices, validSignIndices, prunedCount);
                if (isNormalInvalidPattern) {
                    // 符合正常的失败模式，不视为异常
                    return false;
                } else {
                    // 不符合正常的失败模式，视为异常
                    return true;
                }
            }
            
            return false;
            
        } catch (Throwable t) {
            // Any Throwable after the keystore loads, including key generation errors, is reported
            // as no detection.
            return false;
        } finally {
            // 清理：删除密钥
            try {
                // Cleanup errors are swallowed so they cannot replace the result already chosen.
                if (keyStore.containsAlias(KEY_ALIAS)) {
                    keyStore.deleteEntry(KEY_ALIAS);
                }
            } catch (Exception ignored) {
            }
        }
    }
    
    /**
     * 判断失败模式是否正常
     * 满足以下任一条件即视为正常：
     * 1. 所有失败的index都小于 prunedCount - MIN_PRUNE_COUNT + 失败数量
     * 2. 成功列表或失败列表为空
     * 3. 最小的成功index不小于最大的失败index
     * @param invalidIndices 失败的签名索引列表
     * @param validIndices 成功的签名索引列表
     * @param prunedCount 预填充的签名对象数量
     * @return true表示符合正常模式，false表示不符合
     */
    private static boolean isNormalInvalidPattern(List<Integer> invalidIndices, 
                                                  List<Integer> validIndices,
                                                  int prunedCount) {
        // prunedCount - MIN_PRUNE_COUNT(15) + 失败数量
        int expectedThreshold = prunedCount - MIN_PRUNE_COUNT + invalidIndices.size();
        
        // 检查所有失败index是否都在expectedThreshold之前
        boolean allBelowThreshold = !invalidIndices.isEmpty();
        // Example: 32 prepared with failures at 0, 1 and 2 gives threshold 32 − 15 + 3 = 20; every
        // failure is below 20, so the pattern is normal and check returns false.
        for (int invalidIndex : invalidIndices) {
            if (invalidIndex >= expectedThreshold) {
                allBelowThreshold = false;
                break;
            }
        }
        if (allBelowThreshold) {
            return true;
        }
        
        // 任一列表为空，无法比较位置，视为正常
        if (validIndices.isEmpty() || invalidIndices.isEmpty()) {
            // When called from check the failure list is never empty, so this fires only when
            // every prepared signature failed.
            return true;
        }
        
        // 存在早于某个失败index的成功index时视为不正常
        return Collections.min(validIndices) >= Collections.max(invalidIndices);
    }
    
    /**
     * 签名条目：保存Signature对象和索引
     */
    public static final class SignatureEntry {
        public final Signature signature;
        /**
         * Position from the preparation loop, 0 to 31, compared by isNormalInvalidPattern.
         */
        public final int index;
        
        public SignatureEntry(Signature signature, int index) {
            this.signature = signature;
            this.index = index;
        }
    }
}
