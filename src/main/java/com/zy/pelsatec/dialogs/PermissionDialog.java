/*
 * Shows a bottom popup saying a permission is missing, with a colored tappable phrase that opens
 * this app's system settings page and then closes the popup. Callers set the template, permission
 * name and colors through the setters; onCreate reads these fields when it builds the views, so
 * values set afterwards are not applied here.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.ShadowLayout;

public class PermissionDialog extends BottomPopupView {
    /**
     * Replacement templates should keep one %s for permissionText and the same link phrase
     * onCreate passes to setSignalSpanClick.
     */
    public String content = "当前功能缺少%s权限，请在设置中开启，去设置";
    public TextView contentTv;
    public String permissionText;
    public int bgColor = Color.WHITE;
    public int txtColor = Color.BLACK;
    public ShadowLayout shadowLayout;

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView permissionTv = findViewById(R.id.permissionTv);
        contentTv = findViewById(R.id.tv_content);
        shadowLayout = findViewById(R.id.shadowLayout);
        permissionTv.setTextColor(txtColor);
        shadowLayout.setLayoutBackground(bgColor);
        // A null permissionText is formatted as the text "null".
        permissionTv.setText(ColorTextUtils.setSignalSpanClick(String.format(content, permissionText), "去设置", "#3E679B", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.launchAppDetailsSettings();
                dismiss();
            }
        }));
        // Without a LinkMovementMethod, taps on the clickable span would not reach its listener.
        permissionTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.permissions_confim_popup;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPermissionText(String permissionText) {
        this.permissionText = permissionText;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }
}
