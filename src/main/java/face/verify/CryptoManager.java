/*
 * Sets up a session key when constructed: the constructor parses an RSA public key and gets a key
 * from native code through a(). It then keeps both the raw key and its RSA-encrypted form.
 */
package face.verify;

import java.security.interfaces.RSAPublicKey;

import java2jni_do_not_delete_this.java2jni_do_not_delete_this_library_zkfv_1tj;

public final class CryptoManager
{
    static
    {
        // Loads the native library when the class loads, before any native a() call can run.
        java2jni_do_not_delete_this_library_zkfv_1tj.loadLibrary();
    }

    public boolean enabled = true;

    public byte[] encryptedKey;

    public byte[] nativeKey;

    public RSAPublicKey publicKey;

    public CryptoManager(String pubKeyStr, boolean force)
    {
        try {
            this.publicKey = RsaUtils.parsePublicKey(pubKeyStr);
            byte[] nativeKey = this.nativeKey = this.a();
            this.encryptedKey = RsaUtils.encrypt(this.publicKey, nativeKey);
            this.enabled = force;
        } catch (Exception e) {
            // Any failure in parsing, key creation or encryption ends up here, and the original
            // cause is not attached.
            throw new IllegalArgumentException("fail to init crypto manager");
        }
    }

    public final native byte[] a();

    public final native byte[] a(byte[] input);
}
