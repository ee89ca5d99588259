/*
 * Permission-explanation popup built on XPopup's BasePopupView. Callers set the title and content
 * before the popup is created, and onCreate copies only non-empty values into the views, so the
 * layout's default text stays otherwise.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.zy.pelsatec.R;

/**
 * 描述: 权限说明弹窗。
 */
public class PermissionDesDialog extends BasePopupView {
    public TextView descriptionTv, titleTv;
    public String content, title;
    public PermissionDesDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_permission_description;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_description;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes the popup container transparent, so only the inflated layout's own background is
        // visible.
        getPopupContentView().setBackgroundColor(getResources().getColor(R.color.transparent));
        descriptionTv = findViewById(R.id.description_tv);
        titleTv = findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(content)) {
            descriptionTv.setText(content);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes effect only if called before onCreate, since the text is copied into the view there
     * and nowhere else.
     */
    public void setContent(String content) {
        this.content = content;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
