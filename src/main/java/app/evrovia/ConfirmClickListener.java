/*
 * On click, casts the DiagnosticHost held in host.s to DiagnosticDialog and calls confirm on it.
 * If that value is null, the click has no effect.
 */
package app.evrovia;

import android.view.View;

// Confirms the host's diagnostic dialog, if one is attached
public class ConfirmClickListener implements View.OnClickListener {

    public final com.nirvana.tools.operation.i_2 host;

    @Override
    public void onClick(View v) {
        DiagnosticHost current = host.s;
        if (current != null) {
            ((DiagnosticDialog) current).confirm();
        }
    }

    public ConfirmClickListener(com.nirvana.tools.operation.i_2 host) {
        this.host = host;
    }
}
