package app.evrovia;

import android.content.DialogInterface;

// Dismisses the dialog when its button is clicked
public class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * The task argument is accepted but not kept.
     */
    public DismissClickListener(ResultDialogTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
