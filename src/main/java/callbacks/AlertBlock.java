package callbacks;

/**
 * The action an alert dialog runs when its confirm button is pressed.
 */
@FunctionalInterface
public interface AlertBlock {
    void invoke();
}
