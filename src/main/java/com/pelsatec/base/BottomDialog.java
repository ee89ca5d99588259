package com.pelsatec.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog that sits at the bottom of the screen at full width, over a dimmed background.
 * Subclasses give their layout through getLayoutId() (or getImplLayoutId()), which is set as the
 * content in onCreate; a subclass may instead set its own content after super.onCreate.
 */
public class BottomDialog extends AppCompatDialog {

    public BottomDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Layout set as the dialog's content; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Same as getLayoutId(), for subclasses that name it so; used when getLayoutId() gives 0. */
    public int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId() > 0 ? getLayoutId() : getImplLayoutId();
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }
}
