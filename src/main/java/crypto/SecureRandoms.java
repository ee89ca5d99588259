/*
 * Supplies SecureRandom instances and random byte arrays, keeping one lazily created, pre-seeded
 * generator per thread through a ThreadLocal.
 */
package crypto;

import java.security.SecureRandom;

// Exposes secure random utils
public final class SecureRandoms {
    public static final ThreadLocal<SecureRandom> randoms = new ThreadLocal<SecureRandom>() {
        @Override
        public SecureRandom initialValue() {
            return newThreadRandom();
        }
    };

    public static SecureRandom createRandom() {
        SecureRandom r = new SecureRandom();
        r.nextLong();// force seeding
        return r;
    }

    public static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        // An n of 0 gives an empty array; a negative n throws NegativeArraySizeException before
        // any random bytes are drawn.
        randoms.get().nextBytes(b);
        return b;
    }

    public static SecureRandom newThreadRandom() {
        return SecureRandoms.createRandom();
    }
}
