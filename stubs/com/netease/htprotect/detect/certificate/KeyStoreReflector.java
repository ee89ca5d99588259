/* Stand-in for NetEase HTProtect (com.netease.htprotect), a security SDK the registry does not serve: only the members this app calls. It detects nothing. */
package com.netease.htprotect.detect.certificate;

/* Keystore-service reflection used by the detectors. The service is not reached here: every call
   throws, and the detectors count that as nothing detected. */
class KeyStoreReflector {
    private static IllegalStateException unavailable() {
        return new IllegalStateException("keystore service not available");
    }

    static Object getKeyStoreService() {
        throw unavailable();
    }

    static Object createKeyDescriptor(String alias) {
        throw unavailable();
    }

    static Object getKeyEntry(Object keyStoreService, Object keyDescriptor) {
        throw unavailable();
    }

    static Object getKeyDescriptor(Object keyEntry) {
        throw unavailable();
    }

    static int getIntField(Object target, String name) {
        throw unavailable();
    }

    static String getStringField(Object target, String name) {
        throw unavailable();
    }

    static int getExpectedDomain() {
        throw unavailable();
    }
}
