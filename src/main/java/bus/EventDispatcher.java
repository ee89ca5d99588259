package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide event posting: a handle on the default EventBus, so every poster and subscriber share one bus.
 */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher getDefault() {
        return INSTANCE;
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public static EventDispatcher get() {
        return INSTANCE;
    }

    /** Posts the event to the subscribers of the default bus. */
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Same as {@link #post}. */
    public void dispatch(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Posts the event and keeps it for subscribers that register later. */
    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Drops a sticky event once it has been handled, so it is not delivered again. */
    public boolean removeSticky(Object event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }
}
