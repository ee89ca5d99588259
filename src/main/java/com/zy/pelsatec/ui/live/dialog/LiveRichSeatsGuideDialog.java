/*
 * Centered guide popup with a message, an action button and a close icon. setContent, setBtnStr
 * and setCallback must be called before the popup is shown, because onCreate reads them only once.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * 富豪坐席引导弹窗
 */
public class LiveRichSeatsGuideDialog extends CenterPopupView {
    public ImageView closeIv;
    public RadiusTextView contentTv;
    public TextView sendBtn;
    public String content;
    public String btnStr;
    public ClickCallback callback;

    public LiveRichSeatsGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_rich_seats_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeIv = findViewById(R.id.closeIv);
        contentTv = findViewById(R.id.contentTv);
        sendBtn = findViewById(R.id.sendBtn);
        // Null or empty text keeps the layout's default wording.
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        if (!TextUtils.isEmpty(btnStr)) {
            sendBtn.setText(btnStr);
        }
        closeIv.setOnClickListener(view -> {
            dismiss();
        });
        // The callback, if set, runs before the popup closes. The close icon dismisses without
        // calling it.
        sendBtn.setOnClickListener(view -> {
            if (callback != null) callback.onClick();
            dismiss();
        });
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public interface ClickCallback {
        void onClick();
    }
}
