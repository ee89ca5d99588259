/*
 * Reports a selection as its position together with its text.
 */
package popup;

public interface IndexedTextListener {
    void onSelect(int position, String text);
}
