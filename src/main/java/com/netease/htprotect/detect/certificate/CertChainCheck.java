/*
 * Validates the certificate chain carried by the callback and reports the inverse. check returns
 * true when the chain fails and false when it passes. Validation starts at the last element, which
 * must be self-signed. It then walks toward index 0, requiring each certificate to be currently
 * valid and signed by the key of the certificate after it.
 */
package com.netease.htprotect.detect.certificate;

import com.netease.htprotect.detect.AttestationCallback;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.List;

public final class CertChainCheck extends DetectorBase {

    /**
     * 验证证书链是否有效
     * @param chain 证书链
     * @return 证书链是否有效 true:有效 false:无效
     */
    private static boolean isChainValid(List<?> chain) {
        try {
            // A null chain, an empty chain (get(-1)) or a non-X509 element throws inside this try
            // and is reported invalid.
            int lastElement = chain.size() - 1;

            X509Certificate tempCert = (X509Certificate) chain.get(lastElement);

            tempCert.checkValidity();

            // The root must verify against its own public key.
            tempCert.verify(tempCert.getPublicKey());

            PublicKey tempKey = tempCert.getPublicKey();

            // Example with three certificates: index 2 is the root, index 1 is verified with the
            // root's key, then index 0 with index 1's key.
            for (int i = lastElement - 1; i >= 0; i--) {
                tempCert = (X509Certificate) chain.get(i);
                try {
                    tempCert.checkValidity();
                    tempCert.verify(tempKey);
                } catch (GeneralSecurityException e) {
                    return false;
                }
                tempKey = tempCert.getPublicKey();
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public boolean check(AttestationCallback callback) throws Exception {
        // Inverted so that a broken chain is what this detector reports as true.
        return !isChainValid(callback.chain);
    }
}
