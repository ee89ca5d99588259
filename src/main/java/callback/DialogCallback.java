package callback;

import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Result callback of a dialog, a {@link PopCallback} whose result and show hooks implementations
 * may override under several names. The popup calls {@link #define}; it reaches whichever of
 * onResult, onConfirm or onEvent the implementation overrides. Likewise {@link #dialogDismiss}
 * reaches the overridden one of register, onStart, begin or onShow. Defaults are in
 * {@link DialogCallbackHelper}.
 */
public interface DialogCallback<D> extends PopCallback<D> {

    @Override
    default void define(D data) {
        onResult(data);
    }

    default void onResult(D data) {
        onConfirm(data);
    }

    default void onConfirm(D data) {
        onEvent(data);
    }

    default void onEvent(D data) {
        onConfirm();
    }

    /** Confirm without a value. */
    default void onConfirm() {
        confirm();
    }

    default void confirm() {
    }

    @Override
    default void cancel() {
        DialogCallbackHelper.defaultCancel(this);
    }

    @Override
    default void dialogDismiss() {
        register();
    }

    default void register() {
        onStart();
    }

    default void onStart() {
        begin();
    }

    default void begin() {
        onShow();
    }

    default void onShow() {
        DialogCallbackHelper.defaultOnShow(this);
    }
}
