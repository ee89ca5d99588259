package app.reactive;

import io.reactivex.disposables.Disposable;

/**
 * Joins QueueSource with RxJava Disposable, so one object offers both.
 */
public interface DisposableEmitter<T> extends QueueSource<T>, Disposable {
}
