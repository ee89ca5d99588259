/*
 * Click handler that reads the state s of its i_2 host and, when it is set, calls confirm on it.
 */
package dialog.click;

import android.view.View;

import com.nirvana.tools.operation.i_2;

public class ConfirmClickListener implements View.OnClickListener {

    public final i_2 dialogHost;

    public ConfirmClickListener(i_2 host) {
        this.dialogHost = host;
    }

    @Override
    public void onClick(View v) {
        DialogState state = dialogHost.s;
        // The cast expects any non-null state to be a DialogHolder; any other DialogState throws
        // ClassCastException here.
        if (state != null) {
            ((DialogHolder) state).confirm();
        }
    }
}
