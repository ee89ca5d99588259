/*
 * One-method listener that gets the Editable after a text change, without TextWatcher's other two
 * methods.
 */
package callback;

import android.text.Editable;

public interface TextChangeListener {
    void afterTextChanged(Editable s);
}
