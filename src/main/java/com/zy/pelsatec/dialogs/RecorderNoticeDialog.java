/*
 * Shows a centered notice popup whose close text dismisses it, with width capped at 83 percent of
 * the screen.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.general.business.R;

public class RecorderNoticeDialog extends CenterPopupView {
    public RecorderNoticeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView closeTv = findViewById(R.id.close_tv);
        closeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recorder_notice;
    }

    @Override
    public int getMaxWidth() {
        // The cap is truncated to an int. On a 1080 px-wide screen, 1080 × 0.83 = 896.4, which
        // gives 896 px.
        return ((int) (ScreenUtils.getScreenWidth() * 0.83));
    }
}
