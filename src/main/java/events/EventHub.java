package events;

import org.greenrobot.eventbus.EventBus;

/**
 * Handle on the default EventBus for posting app events; posters and subscribers share the one default bus.
 */
public final class EventHub {

    private static final EventHub INSTANCE = new EventHub();

    private EventHub() {
    }

    public static EventHub getDefault() {
        return INSTANCE;
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public static EventHub get() {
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
}
