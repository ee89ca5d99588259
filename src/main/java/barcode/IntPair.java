/*
 * Immutable pair of ints with value equality.
 */
package barcode;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    /**
     * Final and based on instanceof, so a CountedMatch equals any IntPair with the same two ints,
     * whatever its count or match.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        } else {
            IntPair otherPair = (IntPair)other;
            return this.first == otherPair.first && this.second == otherPair.second;
        }
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped pairs collide: (1,2) and (2,1) both hash to 3.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        // Example (3,5) renders as "3(5)".
        return this.first + "(" + this.second + ")";
    }
}
