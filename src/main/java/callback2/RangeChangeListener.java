/*
 * Callback for runs of count items inserted or removed at start.
 */
package callback2;

public interface RangeChangeListener {
    void onInserted(int start, int count);

    void onRemoved(int start, int count);
}
