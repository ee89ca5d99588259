/*
 * Single-method callback that delivers one string of text.
 */
package popup;

public interface TextListener {
    void onText(String text);
}
