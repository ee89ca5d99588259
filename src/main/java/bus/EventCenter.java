package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Handle on the default EventBus used by the moments and video screens: post, register and
 * sticky clean-up on the one bus.
 */
public final class EventCenter {

    private static final EventCenter INSTANCE = new EventCenter();

    private EventCenter() {
    }

    public static EventCenter getDefault() {
        return INSTANCE;
    }

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public static EventCenter get() {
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

    /** Drops a sticky event once it has been handled, so it is not delivered again. */
    public boolean removeSticky(Object event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }

    public void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
