/*
 * Wraps a StyledDialog built from the loading layout through the shared DialogManager, keeping the
 * message TextView found in it so setMessage can change its text. Showing and dismissing happen
 * only while the owning Activity is non-null and not finishing; otherwise both calls do nothing.
 */
package app.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.zentetec.map.R;

/**
 * Description: ProgressDialog
 */
public class LoadingDialog {

    public StyledDialog dialog;
    public TextView messageView;
    public Activity activity;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        // Uses the two-argument overload, so the dialog gets the default theme and centre gravity.
        this.dialog = DialogManager.getInstance().createDialog(activity, com.zy.pelsatec.R.layout.dialog_loading_layout);
        this.messageView = dialog.findViewById(R.id.tv_message);
    }

    /**
     * 进度提示Dialog
     *
     * @param activity Activity
     * @param styleId  Dialog样式Id
     */
    public LoadingDialog(Activity activity, int styleId) {
        this.activity = activity;
        this.dialog = DialogManager.getInstance().createDialog(activity, com.zy.pelsatec.R.layout.dialog_loading_layout, styleId, Gravity.CENTER);
        this.messageView = dialog.findViewById(R.id.tv_message);
        // Only this constructor turns off outside-touch cancelling at build time; the other relies
        // on show.
        this.dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.getInstance().dismissDialog(dialog);
        }
    }

    public void setMessage(String message) {
        // findViewById returns null when the layout lacks the view, and then setMessage does
        // nothing.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.getInstance().showDialog(dialog);
            // Applied again after every show, so dialogs from either constructor ignore outside
            // touches once shown.
            this.dialog.setCanceledOnTouchOutside(false);
        }
    }
}
