/*
 * Builds XChaCha20 initial states. hChaCha20 derives a subkey from the cipher key and the first
 * four nonce words. createInitialState lays that subkey, the counter and the last two nonce words
 * into a 16-word block for the base cipher.
 */
package crypto;

import java.security.InvalidKeyException;
import java.util.Arrays;

public class XChaCha20Cipher extends ChaCha20Base {

    @Override
    public int nonceSizeInBytes() {
        return 24;
    }

    public static int[] hChaCha20(int[] key, int[] nonce) {
        int[] x = new int[16];
        setConstantsAndKey(x, key);
        x[12] = nonce[0];
        x[13] = nonce[1];
        x[14] = nonce[2];
        x[15] = nonce[3];

        permute(x);

        // Words 12 to 15 are copied into slots 4 to 7, so copyOf(x, 8) returns words 0-3 and 12-15
        // of the permuted state as the subkey.
        x[4] = x[12];
        x[5] = x[13];
        x[6] = x[14];
        x[7] = x[15];

        return Arrays.copyOf(x, 8);
    }

    @Override
    public int[] createInitialState(int[] nonce, int initialCounter) {
        if (nonce.length != nonceSizeInBytes() / 4) {
            throw new IllegalArgumentException(
                    String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }

        int[] x = new int[16];

        int[] subkey = hChaCha20(key, nonce);
        setConstantsAndKey(x, subkey);
        x[12] = initialCounter;
        x[13] = 0x0;
        x[14] = nonce[4];
        x[15] = nonce[5];
        return x;
    }

    public XChaCha20Cipher(byte[] key, int counter) throws InvalidKeyException {
        super(key, counter);
    }
}
