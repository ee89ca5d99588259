package app.reactive;

/**
 * Queue contract: offer adds, poll removes and may throw, clear empties.
 */
public interface ValueQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
