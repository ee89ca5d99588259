package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Handle on the default EventBus for posting app events to the screens subscribed on the one
 * bus.
 */
public final class AppEventBus {

    private static final AppEventBus INSTANCE = new AppEventBus();

    private AppEventBus() {
    }

    public static AppEventBus getDefault() {
        return INSTANCE;
    }

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public static AppEventBus get() {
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
