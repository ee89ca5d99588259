/*
 * Holds one lazily created shared instance that builds StyledDialog objects and shows or dismisses
 * them behind guards. The createDialog overloads chain downward, filling in centre gravity and
 * then the default dialog theme, so shorter forms end in the four-argument constructor; only the
 * six-argument form passes width and height.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.zy.pelsatec.R;

/**
 * Description: DialogManager 全局Dialog管理
 */
public class DialogManager {

    /**
     * Volatile so a thread that reads this without the lock sees a fully constructed manager under
     * double-checked locking.
     */
    public static volatile DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                // Second check inside the lock stops two threads that both passed the outer check
                // from each creating a manager.
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void dismissDialog(StyledDialog dialog) {
        // Null or already hidden dialogs are skipped; any exception from dismiss is printed and
        // swallowed, not passed to the caller.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showDialog(StyledDialog dialog) {
        // Showing is skipped when already visible, so repeated calls do not show it again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public StyledDialog createDialog(Context context, @LayoutRes int layoutId) {
        return createDialog(context, layoutId, Gravity.CENTER);
    }

    public StyledDialog createDialog(Context context, @LayoutRes int layoutId, int gravity) {
        return createDialog(context, layoutId, R.style.Theme_Dialog, gravity);
    }

    public StyledDialog createDialog(Context context, @LayoutRes int layoutId, @StyleRes int styleId, int gravity) {
        StyledDialog dialog = new StyledDialog(context, layoutId, styleId, gravity);
        return dialog;
    }

    public StyledDialog createDialog(Context context, @LayoutRes int layoutId, @StyleRes int styleId, int gravity, int width, int height) {
        StyledDialog dialog = new StyledDialog(context, layoutId, styleId, gravity, width, height);
        return dialog;
    }
}
