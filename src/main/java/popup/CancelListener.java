/*
 * Single-method callback for a cancel event, taking no arguments.
 */
package popup;

public interface CancelListener {
    void onCancel();
}
