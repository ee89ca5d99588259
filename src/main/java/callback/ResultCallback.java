/*
 * Untyped result callback; receivers must cast the Object to the type they expect.
 */
package callback;

public interface ResultCallback {

    void onResult(Object data);

}
