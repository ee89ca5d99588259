package popup;

import com.zy.gamlib.base.view.BaseXpopup;

/**
 * Default cancel handling for BaseXpopup.ClickListener implementations that have nothing of their
 * own to do on cancel. BaseXpopup has already dismissed itself when it calls cancel() (it calls
 * cancel() from dismiss()), so the default does nothing further; in particular it must not
 * dismiss again. The several names are the ones the listeners use.
 */
public final class PopupUtils {

    private PopupUtils() {
    }

    public static void defaultCancel(BaseXpopup.ClickListener listener) {
        // Nothing to do: the popup is already closing.
    }

    public static void cancel(BaseXpopup.ClickListener listener) {
        defaultCancel(listener);
    }

    public static void onCancel(BaseXpopup.ClickListener listener) {
        defaultCancel(listener);
    }

    public static void handleCancel(BaseXpopup.ClickListener listener) {
        defaultCancel(listener);
    }

    public static void dismiss(BaseXpopup.ClickListener listener) {
        defaultCancel(listener);
    }

    public static void dismissPopup(BaseXpopup.ClickListener listener) {
        defaultCancel(listener);
    }

    public static void unregister(BaseXpopup.ClickListener listener) {
        defaultCancel(listener);
    }
}
