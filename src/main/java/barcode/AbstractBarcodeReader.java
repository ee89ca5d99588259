/*
 * Base for ZXing one-dimensional readers that keeps scratch arrays for element widths, their
 * averages and deviations. It adds static helpers that nudge widths up or down by deviation,
 * screen a four-width pattern by its proportions, and pick a pattern row by variance. The getters
 * return the live arrays, not copies.
 */
package barcode;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class AbstractBarcodeReader extends OneDReader {
    public final int[] startCounts = new int[4];
    public final int[] counts = new int[8];
    public final float[] averages = new float[4];
    public final float[] deviations = new float[4];
    /**
     * Half the length of counts, so four entries each.
     */
    public final int[] evenCounts = new int[counts.length / 2];
    public final int[] oddCounts = new int[counts.length / 2];

    public final int[] getCounts() {
        return counts;
    }

    public final int[] getStartCounts() {
        return startCounts;
    }

    public final float[] getAverages() {
        return averages;
    }

    public final float[] getDeviations() {
        return deviations;
    }

    public final int[] getEvenCounts() {
        return evenCounts;
    }

    public final int[] getOddCounts() {
        return oddCounts;
    }

    /**
     * Lowers by one the count with the lowest deviation, keeping the earlier index on ties.
     * Deviations must be at least as long as counts.
     */
    public static void decrementSmallest(int[] counts, float[] deviations) {
        int smallestIndex = 0;
        float value = deviations[0];

        for(int i = 1; i < counts.length; ++i) {
            if (deviations[i] < value) {
                value = deviations[i];
                smallestIndex = i;
            }
        }

        counts[smallestIndex]--;
    }

    /**
     * Mirror of decrementSmallest: raises the count with the highest deviation, keeping the
     * earliest index on ties.
     */
    public static void incrementLargest(int[] counts, float[] deviations) {
        int biggestIndex = 0;
        float value = deviations[0];

        for(int i = 1; i < counts.length; ++i) {
            if (deviations[i] > value) {
                value = deviations[i];
                biggestIndex = i;
            }
        }

        counts[biggestIndex]++;
    }

    /**
     * Example {4,4,1,1}: the first two widths are 8 of 10, a ratio of 0.8 inside the band, and the
     * widest (4) is under ten times the narrowest (1), so it returns true. Four zeros give 0/0 =
     * NaN, which fails both comparisons and returns false.
     */
    public static boolean isValidPattern(int[] counts) {
        int firstPair = counts[0] + counts[1];
        int wholeAvg = firstPair + counts[2] + counts[3];
        float firstTwoAverage = (float)firstPair / (float)wholeAvg;
        if (firstTwoAverage >= 0.7916667F && firstTwoAverage <= 0.89285713F) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;

            for(int i : counts) {
                if (i > max) {
                    max = i;
                }

                if (i < min) {
                    min = i;
                }
            }

            return max < 10 * min;
        } else {
            return false;
        }
    }

    /**
     * Returns the first row whose variance falls below 0.2, not the lowest-variance row, so row
     * order sets priority.
     */
    public static int findBestMatch(int[] counts, int[][] patterns) throws NotFoundException {
        for(int row = 0; row < patterns.length; ++row) {
            float bestVariance = OneDReader.patternMatchVariance(counts, patterns[row], 0.45F);
            if (bestVariance < 0.2F) {
                return row;
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }
}
