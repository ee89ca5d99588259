/*
 * DialogState implementation that holds the i_2 dialog the click listeners act on.
 */
package dialog.click;

import com.nirvana.tools.operation.i_2;

public final class DialogHolder implements DialogState {

    public i_2 dialog;

    public void confirm() {
    }
}
