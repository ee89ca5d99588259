package app.dialog;

import android.content.Context;
import android.view.Window;

import loading.CenteredDialog;

/**
 * Dialog showing one layout with a theme and window gravity; optionally with an explicit window
 * width and height (px or the WindowManager.LayoutParams MATCH_PARENT / WRAP_CONTENT values).
 */
public class StyledDialog extends CenteredDialog {

    public StyledDialog(Context context, int layoutId, int styleId, int gravity) {
        super(context, layoutId, styleId, gravity);
    }

    public StyledDialog(Context context, int layoutId, int styleId, int gravity, int width, int height) {
        super(context, layoutId, styleId, gravity);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }
}
