package callback;

import com.zy.gamlib.base.popmanager.PopManager2;

/**
 * Default behaviour of {@link DialogCallback}'s optional hooks, for implementations that override
 * them and still run the default part. Like {@link PopManager2}'s defaults they have nothing to do:
 * the popup closes itself and a callback holds no popup state.
 */
public final class DialogCallbackHelper {

    private DialogCallbackHelper() {
    }

    /** Default of cancel. */
    public static void defaultCancel(DialogCallback<?> callback) {
        PopManager2.defaultCancel(callback);
    }

    public static void cancel(DialogCallback<?> callback) {
        defaultCancel(callback);
    }

    public static void onCancel(DialogCallback<?> callback) {
        defaultCancel(callback);
    }

    public static void unregister(DialogCallback<?> callback) {
        defaultCancel(callback);
    }

    /** Default of the dismiss/show hook. */
    public static void defaultOnShow(DialogCallback<?> callback) {
        PopManager2.defaultDismiss(callback);
    }

    public static void onStart(DialogCallback<?> callback) {
        defaultOnShow(callback);
    }

    public static void onBegin(DialogCallback<?> callback) {
        defaultOnShow(callback);
    }

    public static void register(DialogCallback<?> callback) {
        defaultOnShow(callback);
    }
}
