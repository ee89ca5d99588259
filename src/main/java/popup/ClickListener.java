/*
 * Single-method callback for a click, with no arguments or result.
 */
package popup;

public interface ClickListener {
    void onClick();
}
