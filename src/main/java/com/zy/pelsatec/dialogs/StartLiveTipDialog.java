/*
 * Shows a bottom tip popup before starting a live session, with a title, content and button text
 * that can be replaced. Each text is applied in onCreate only if it is non-empty, so an unset text
 * keeps the layout's own. The button calls the listener and then always closes the popup.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;

import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.feature.live.databinding.DialogStartLiveTipBinding;

public class StartLiveTipDialog extends BaseBottomPopWindow<DialogStartLiveTipBinding,Object> {
    public String title;
    public String content;
    public String btnText;


    @Override
    public void onCreate() {
        // The fields are read only here, so setTitle, setContent and setBtnStr have effect only
        // before the popup is created.
        super.onCreate();
        if (!TextUtils.isEmpty(title)) {
            dataBinding.titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            dataBinding.contentTv.setText(content);
        }
        if (!TextUtils.isEmpty(btnText)) {
            dataBinding.nextBtn.setText(btnText);
        }
        // The listener runs before dismiss, so a missing listener still lets the button close the
        // popup.
        dataBinding.nextBtn.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onNextClick();
            }
            dismiss();
        });
    }

    public void setCallback(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ClickListener clickListener;

    public interface ClickListener {
        void onNextClick();
    }

    public StartLiveTipDialog(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnStr(String btnText) {
        this.btnText = btnText;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_start_live_tip;
    }
}
