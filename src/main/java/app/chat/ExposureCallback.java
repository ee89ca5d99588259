/*
 * Dialog callback that holds an ExposureActivity. It passes the dialog result to the activity's
 * static notifyVideoPriceSelected.
 */
package app.chat;

import com.zy.pelsatec.ui.chat.conversation.ExposureActivity;

import callback.DialogCallback;

public final class ExposureCallback implements DialogCallback {
    public final ExposureActivity activity;

    public ExposureCallback(ExposureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // The result is cast to String, so any other result type throws ClassCastException.
        ExposureActivity.notifyVideoPriceSelected(activity, (String) result);
    }
}
