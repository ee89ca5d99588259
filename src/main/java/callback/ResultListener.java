/*
 * Callback that reports success or failure without carrying any result data.
 */
package callback;

public interface ResultListener {

    void onSuccess();

    void onError();
}
