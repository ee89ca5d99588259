/*
 * A plain popup that shows a permission title and description. Both strings must be set before
 * creation; onCreate makes the content background transparent and copies only non-empty values
 * into the views, so empty ones keep the layout's text.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.zy.gamlib.R;

public class PermissionDesDialog extends BasePopupView {
    public TextView descriptionTv;
    public TextView titleTv;
    public String title, content;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_description;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_permission_description;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the content view's background to the transparent color resource, so only the
        // layout's own drawing shows.
        getPopupContentView().setBackgroundColor(getResources().getColor(R.color.transparent));
        descriptionTv = findViewById(R.id.description_tv);
        titleTv = findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(content)) descriptionTv.setText(content);
        if (!TextUtils.isEmpty(title)) titleTv.setText(title);
    }

    public PermissionDesDialog(@NonNull Context context) {
        super(context);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
