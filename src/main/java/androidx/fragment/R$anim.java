/*
 * Exposes one animation resource identifier as a compile-time constant; the private constructor
 * prevents instantiation.
 */
package androidx.fragment;

public final class R$anim {
    public static final int fragment_fast_out_extra_slow_in = 2130772009;

    private R$anim() {
    }
}
