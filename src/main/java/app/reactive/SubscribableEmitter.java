package app.reactive;

import stream.StreamSubscription;

/**
 * Joins QueueSource with StreamSubscription, so one object offers both.
 */
public interface SubscribableEmitter<T> extends QueueSource<T>, StreamSubscription {
}
