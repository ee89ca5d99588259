/*
 * Integer combinatorics for width patterns. binomial computes n choose k in int arithmetic.
 * countVariants turns a list of element widths into a single number by summing binomial terms for
 * every smaller width each position could have held.
 */
package barcode;

public final class Combinatorics {
    /**
     * Swaps so that k is the larger of k and n-k. Example binomial(5,2): k becomes 3 and i becomes
     * 2. Then acc = 5/1 = 5, next 5*4/2 = 10, and it returns 10. Each division is exact, because t
     * consecutive factors are divisible by t!.
     */
    public static int binomial(int n, int k) {
        int i = n - k;
        if (i > k) {
            int tmp = i;
            i = k;
            k = tmp;
        }

        int acc = 1;
        int divisor = 1;

        // multiply the larger factors and divide as early as possible to limit overflow
        for(int factor = n; factor > k; --factor) {
            acc *= factor;
            if (divisor <= i) {
                acc /= divisor;
                ++divisor;
            }
        }

        for(; divisor <= i; ++divisor) {
            acc /= divisor;
        }

        return acc;
    }

    public static int countVariants(int[] bsCounts, int maxSize, boolean fixedPattern) {
        int sum = 0;

        for(int bsCount : bsCounts) {
            sum += bsCount;
        }

        int count = bsCounts.length;
        int result = 0;
        int mask = 0;
        int last = count - 1;

        for(int pos = 0; pos < last; ++pos) {
            int bit = 1 << pos;
            mask |= bit;

            int i = 1;
            for(; i < bsCounts[pos]; ++i) {
                int vn = sum - i;
                int can = count - pos;
                int cannon = can - 2;
                int vc = binomial(vn - 1, cannon);
                // Mask stays nonzero when i is 1, and for good once an earlier position had width
                // 1. That limits where the fixedPattern subtraction applies.
                if (fixedPattern && mask == 0) {
                    int cann = can - 1;
                    if (vn - cann >= cann) {
                        vc -= binomial(vn - can, cannon);
                    }
                }

                if (can - 1 > 1) {
                    int less = 0;

                    for(int minSize = vn - cannon; minSize > maxSize; --minSize) {
                        less += binomial(vn - minSize - 1, can - 3);
                    }

                    vc -= less * (last - pos);
                } else if (vn > maxSize) {
                    --vc;
                }

                result += vc;
                mask &= ~bit;
            }

            // After the loop, i equals this position's width, so sum becomes the total of the
            // remaining widths.
            sum -= i;
        }

        return result;
    }
}
