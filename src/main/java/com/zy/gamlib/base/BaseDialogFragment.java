/*
 * Shapes dialog fragments around a transparent, padding-free window whose gravity, size and
 * animation come from overridable hooks applied in onStart. Subclasses supply the view through
 * createView and finish setup in initViews. Cancel behaviour for outside touches and the back key
 * is set when the view is created. Pending work on the main-thread handler, and dataBinding, are
 * cleared when the view is destroyed.
 */
package com.zy.gamlib.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zy.gamlib.R;

public abstract class BaseDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends DialogFragment {

    public Handler handler = new Handler(Looper.getMainLooper());
    public VB dataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // One flag controls both outside-touch cancelling and general cancelability, so
            // returning false from isTouchOutsideCancelable also stops cancelling with the back
            // key.
            dialog.setCanceledOnTouchOutside(isTouchOutsideCancelable());
            dialog.setCancelable(isTouchOutsideCancelable());
            // getDialog may be null here, in which case none of these settings are applied.
            dialog.setOnKeyListener(this::onDialogKey);
        }
        return createView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window parameters are applied again on every start, once the dialog window exists.
        applyWindowParams();
    }

    /**
     * 设置Window的背景、位置、大小和动画
     */
    public final void applyWindowParams() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Padding is zeroed and the background made transparent, so the size set below is the size
        // of the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = getGravity();
        lp.width = getWindowWidth();
        lp.height = getWindowHeight();
        window.setAttributes(lp);

        int animRes = getAnimationRes();
        // Zero from getAnimationRes leaves the window's animation unchanged; the default here is a
        // bottom in-out style.
        if (animRes != 0) {
            window.setWindowAnimations(animRes);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dataBinding = null;
    }

    /**
     * Window动画，返回0则不设置
     */
    public int getAnimationRes() {
        return R.style.BaseDialogBottomInOutAnimation;
    }

    /**
     * Window的gravity
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 是否可以取消，包括点击外部
     */
    public boolean isTouchOutsideCancelable() {
        return true;
    }

    /**
     * 返回键是否可以关闭
     */
    public boolean isBackCancelable() {
        return true;
    }

    public int getWindowWidth() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    public int getWindowHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true, consuming the event, only for a back key release while isBackCancelable is
        // false; every other key is passed on.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !isBackCancelable();
    }

    public abstract void initViews(View root);

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public interface DialogListener {
        void onDismiss();

        void onCancel();
    }
}
