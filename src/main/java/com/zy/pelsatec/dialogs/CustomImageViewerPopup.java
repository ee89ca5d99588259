/*
 * Image preview popup that adds nothing to MyImageViewerPopupView; its layout id and onCreate both
 * defer to the parent class.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;

import com.zy.pelsatec.widgets.MyImageViewerPopupView;

/**
 * 自定义图片预览弹窗
 */
public class CustomImageViewerPopup extends MyImageViewerPopupView {
    public CustomImageViewerPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return super.getImplLayoutId();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
