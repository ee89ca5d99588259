package loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing one layout, placed in its window with the given gravity (the loading dialog
 * uses Gravity.CENTER). The layout is set at construction so its views can be looked up at once.
 */
public class CenteredDialog extends Dialog {

    public CenteredDialog(Context context, int layoutResId, int themeResId, int gravity) {
        super(context, themeResId);
        setContentView(layoutResId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
