package app.callback;

/** Told when a dialog or picker has been dismissed; carries no result. */
public interface OnDismissListener {
    void onDismiss();
}
