/*
 * Value type that wraps an int level and offers five shared constants. Two scopes are equal
 * exactly when their values match, so new Scope(2) equals SECOND.
 */
package agconnect;

import java.util.Arrays;

public final class Scope {

    public static final Scope FIRST;
    public static final Scope SECOND;
    public static final Scope THIRD;
    public static final Scope FOURTH;
    public static final Scope DEFAULT;
    public final int value;

    static {
        FIRST = new Scope(1);
        SECOND = new Scope(2);
        THIRD = new Scope(3);
        FOURTH = new Scope(4);
        DEFAULT = new Scope(0);
    }

    public Scope(int n) {
        this.value = n;
    }

    /**
     * Wraps Arrays.hashCode so that hashCode can hash a varargs list.
     */
    public final int hash(Object... array) {
        return Arrays.hashCode(array);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        Scope scope = (Scope)object;
        if (this.value != scope.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed value as a one-element array, which gives 31 + value: DEFAULT hashes to
        // 31 and FIRST to 32.
        return this.hash(new Object[]{this.value});
    }
}
