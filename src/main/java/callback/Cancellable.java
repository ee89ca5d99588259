/*
 * Contract for an operation that is started once and may later be cancelled.
 */
package callback;

public interface Cancellable {

    void start();

    void cancel();
}
