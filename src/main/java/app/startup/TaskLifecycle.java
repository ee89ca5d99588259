/*
 * Lifecycle hooks for a task: start, the run body, and finish.
 */
package app.startup;

public interface TaskLifecycle {
    void onStart();
    void run();
    void onFinish();
}
