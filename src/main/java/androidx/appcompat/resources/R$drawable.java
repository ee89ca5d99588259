/*
 * Holds the integer identifier of one drawable resource; never instantiated.
 */
package androidx.appcompat.resources;

public final class R$drawable {
    public static final int abc_vector_test = 2131230841;

    private R$drawable() {
    }
}
