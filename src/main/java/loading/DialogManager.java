/*
 * Process-wide singleton that creates centred dialogs with the library's dialog theme and shows or
 * dismisses them. It ignores null dialogs and calls that would not change whether the dialog is
 * shown.
 */
package loading;

import android.content.Context;
import android.view.Gravity;

import com.zy.gamlib.R;

/**
 *
 * @action : dialog管理器
 */
public class DialogManager {

    public static volatile DialogManager instance;
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance. The volatile field makes the published instance
                // visible to other threads.
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void showDialog(CenteredDialog dialog) {
       if (dialog!=null&&!dialog.isShowing()){
           dialog.show();
       }
    }

    public void dismissDialog(CenteredDialog dialog) {
       if (dialog!=null&&dialog.isShowing()){
           // Dismiss errors are printed and swallowed, so closing a dialog cannot crash the
           // caller.
           try {
               dialog.dismiss();
           }catch (Exception e){
               e.printStackTrace();
           }
       }
    }

    public CenteredDialog createDialog(Context context, int resId) {
        return  new CenteredDialog(context, resId, R.style.BaseTheme_Dialog, Gravity.CENTER);
    }


}
