/*
 * Three predicates classify an RxJava Disposable as running, ready or finished, each as
 * implementations define it.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface DisposableFilter {

    boolean isRunning(Disposable disposable);

    boolean isReady(Disposable disposable);

    boolean isFinished(Disposable disposable);
}
