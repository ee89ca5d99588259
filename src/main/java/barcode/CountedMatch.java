/*
 * An IntPair whose key and value become first and second. It also carries a PatternMatch and a
 * count that starts at zero.
 */
package barcode;

public final class CountedMatch extends IntPair {
    public int count;
    public final PatternMatch match;

    public CountedMatch(int key, int value, PatternMatch match) {
        super(key, value);
        this.match = match;
    }

    public void increment() {
        ++this.count;
    }

    public int getCount() {
        return this.count;
    }

    public PatternMatch getMatch() {
        return this.match;
    }
}
