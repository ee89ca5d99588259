/*
 * Wraps one centred dialog built from the loading layout for an activity, exposing show, dismiss
 * and message text. Show and dismiss are skipped when the activity is null or finishing.
 */
package loading;

import android.app.Activity;
import android.widget.TextView;

import com.zy.gamlib.R;

/**
 *
 * @action : loading弹框
 */
public class LoadingDialog {

    public Activity activity;
    public CenteredDialog dialog;
    //加载弹框信息
    public TextView messageView;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        dialog=DialogManager.getInstance().createDialog(activity, R.layout.dialog_loading_layout);
        // findViewById returns null if the layout lacks this id, which setMessage guards against.
        messageView =dialog.findViewById(R.id.tv_message);
    }

    public void dismiss() {
        if (activity!=null&&!activity.isFinishing())DialogManager.getInstance().dismissDialog(dialog);
    }

    public void setMessage(String string) {
        if (messageView!=null)messageView.setText(string);
    }

    public void show() {
        if (activity!=null&&!activity.isFinishing()){
            DialogManager.getInstance().showDialog(dialog);
            // Outside touches are disabled on each show, after the dialog is displayed.
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
