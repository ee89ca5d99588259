/*
 * On Android 12 and later, writes the callback's first certificate into the Android keystore under
 * a fixed alias, then asks the keystore service through reflection whether that entry reports a
 * security level. A non-null level makes check return true, and any failure yields false.
 */
package com.netease.htprotect.detect.certificate;

import android.os.Build;

import com.netease.htprotect.detect.AttestationCallback;

import java.security.KeyStore;
import java.security.cert.Certificate;

public final class PureCertDetector extends DetectorBase {
    private static final String CERT_ALIAS = "Detector_PureCert";

    @Override
    public final boolean check(AttestationCallback callback) throws Exception {
        // API levels below S skip the probe.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return false;

        var keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        // Lets the cleanup below delete only an entry this call wrote.
        var added = false;
        try {
            if (callback.certificates == null || callback.certificates.isEmpty()) return false;

            keyStore.setCertificateEntry(CERT_ALIAS, (Certificate) callback.certificates.get(0));
            added = true;
            if (hasNonNullSecurityLevel()) {
                // Deletion errors are swallowed so cleanup cannot turn a positive result into an
                // exception.
                try { keyStore.deleteEntry(CERT_ALIAS); }
                catch (Exception ignored) { }
                return true;
            }
        }
        catch (Exception ignored) { }

        // Reached after a negative probe or a thrown store error.
        if (added) {
            try { keyStore.deleteEntry(CERT_ALIAS); }
            catch (Exception ignored) { }
        }
        return false;
    }

    // Looks up the stored entry through the keystore service via reflection
    // and reports whether it carries a security level.
    private boolean hasNonNullSecurityLevel() {
        try {
            var ksManager = KeyStoreReflector.getKeyStoreService();
            var mAlias = KeyStoreReflector.createKeyDescriptor(CERT_ALIAS);
            var mGetKeyEntry = ksManager.getClass().getMethod("getKeyEntry", mAlias.getClass());
            var entry = mGetKeyEntry.invoke(ksManager, mAlias);
            // Any reflection failure lands in the Throwable catch and gives false.
            return entry != null && entry.getClass().getField("iSecurityLevel").get(entry) != null;
        }
        catch (Throwable e) { return false; }
    }
}
