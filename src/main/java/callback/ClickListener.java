/*
 * Callback carrying a single click notification with no arguments.
 */
package callback;

public interface ClickListener {

    void onClick();
}
