/*
 * An abstract dialog that a subclass fills with its own layout and that sits at the bottom of the
 * screen at full width. It also re-applies fullscreen immersive flags to its window when system UI
 * visibility changes.
 */
package com.zy.gamlib.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zy.gamlib.R;

public abstract class BottomDialog extends Dialog implements View.OnSystemUiVisibilityChangeListener {

    public Activity activity;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public BottomDialog(Context context) {
        super(context, R.style.EvaluateDialogTheme);
        activity = (Activity) context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResId is called during onCreate, so a subclass must already be able to return
        // its layout id at that point.
        setContentView(getLayoutResId());
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        //设置窗口动画
        win.setWindowAnimations(R.style.BottomDialogAnim);
        //设置窗口宽度为充满全屏
        //设置窗口高度为包裹内容
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    public abstract int getLayoutResId();

    /**
     * Whenever it receives a visibility change, it hides the status and navigation bars again with
     * sticky immersive flags, so bars that reappear are hidden once more.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // re-apply immersive sticky fullscreen
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
