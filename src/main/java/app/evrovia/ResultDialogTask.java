/*
 * Builds and shows a cancellable AlertDialog with a fixed self-check title, message as its body,
 * and one confirm button whose DismissClickListener closes it. Because it shows a dialog, run
 * belongs on the activity's UI thread.
 */
package app.evrovia;

import android.app.Activity;
import android.app.AlertDialog;

// Shows the diagnostic result in an alert dialog
public final class ResultDialogTask implements Runnable {

    public final Activity activity;
    public final String message;

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("蜂窝网络环境自检结果");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DismissClickListener(this));
        builder.create().show();
    }

    public ResultDialogTask(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
}
