/*
 * On click, casts the DiagnosticHost held in host.s to DiagnosticDialog and dismisses its dialog.
 * If that value is null, the click does nothing.
 */
package app.evrovia;

import android.view.View;

// Dismisses the host's diagnostic dialog, if one is attached
public class CancelClickListener implements View.OnClickListener {

    public final com.nirvana.tools.operation.i_2 host;

    @Override
    public void onClick(View v) {
        DiagnosticHost current = host.s;
        if (current != null) {
            ((DiagnosticDialog) current).dialog.dismiss();
        }
    }

    public CancelClickListener(com.nirvana.tools.operation.i_2 host) {
        this.host = host;
    }
}
