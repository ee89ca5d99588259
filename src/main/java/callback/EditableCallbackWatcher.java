package callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands the edited text to a {@link TextChangeListener} after each change, e.g.
 * to update a character counter.
 */
public class EditableCallbackWatcher implements TextWatcher {

    private final TextChangeListener callback;

    public EditableCallbackWatcher(TextChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (callback != null) {
            callback.afterTextChanged(editable);
        }
    }
}
