/*
 * Shows a bottom popup that holds the beauty control view. showDialog() builds and shows it, and
 * onCreate() asks for permissions. Only after they are granted does it create the shared beauty
 * instance and bind the given parameters to the view. Until then faceUnityView is null, which is
 * why pause and release check it. Every way of closing, including the back key, notifies the
 * optional dismiss listener before the popup closes.
 */
package com.faceunity.nama.dialog;

import android.content.Context;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.faceunity.nama.R;
import com.faceunity.nama.data.BeautyParams;
import com.faceunity.nama.ui.FaceUnityView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import app.digest.BeautyConfig;
import app.digest.BeautyManager;
import app.digest.FaceUnityUtils;

public class BeautyDialog extends BottomPopupView {
    public final BeautyParams beautyParams;
    public DismissListener clickCallBack;
    public FaceUnityView faceUnityView;

    public interface DismissListener {
        void dismiss();
    }

    public BeautyDialog(@NonNull Context context, BeautyParams beautyParams) {
        super(context);
        this.beautyParams = beautyParams;
    }

    public void setClickCallBack(DismissListener clickCallBack) {
    this.clickCallBack = clickCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_beauty;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestPermissions();
    }

    public final void requestPermissions() {
        // The permission result comes back as a boolean through the initFaceUnity method
        // reference.
        BeautyManager.getInstance().checkPermissions(Utils.getApp(), this::initFaceUnity);
    }

    private void initFaceUnity(boolean granted) {
        if (!granted) {
            // A refusal closes the popup through the overridden dismiss(), so the listener still
            // hears about it.
            dismiss();
            return;
        }
        // Assigned before the view is made visible and bound, replacing any earlier instance held
        // in the static field.
        BeautyConfig.instance = FaceUnityUtils.create();
        faceUnityView = findViewById(R.id.fu_view);
        faceUnityView.setVisibility(VISIBLE);
        faceUnityView.bindParams(beautyParams);
    }


    public static BeautyDialog showDialog(Context context, BeautyParams beautyParams) {
        final BeautyDialog fragment = new BeautyDialog(context, beautyParams);
        // The popup is destroyed on dismiss, so each call builds a fresh one. Dragging and the
        // shadow background are turned off.
        new XPopup.Builder(context)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.black)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .hasShadowBg(false)
                .asCustom(fragment).show();
        return fragment;
    }

    public void releaseFaceUnity() {
        if (faceUnityView != null) {
            faceUnityView.release();
        }
    }

    public void pauseFaceUnity() {
        if (faceUnityView != null) {
            faceUnityView.pause();
        }
    }

    @Override
    public void dismiss() {
        if (clickCallBack != null) {
            clickCallBack.dismiss();
        }
        super.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The callback is called here once, on key up, before the popup itself closes.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (clickCallBack != null) {
                    clickCallBack.dismiss();
                }
                super.dismiss();
            }
            // Returning true for both down and up consumes the back key, so the default handling
            // never sees it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
