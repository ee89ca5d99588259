/*
 * A popup offering a free one-minute video trial with two choices. Each button notifies the
 * optional GiftActionListener and then closes the popup, and the content line is coloured on
 * creation.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.home.R;

public class VideoCardGiftDialog extends CenterPopupView {
    public TextView contentView;
    public GiftActionListener callback;

    public VideoCardGiftDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_card_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tvContent);
        // The callback may be unset; the popup closes either way.
        findViewById(R.id.tvGiveUp).setOnClickListener(v -> {
            if (callback != null) callback.onGiveUp();
            dismiss();
        });
        findViewById(R.id.tvCallNow).setOnClickListener(v -> {
            if (callback != null) callback.onCallNow();
            dismiss();
        });
        // 内容着色
        String content = "限时福利，免费体验正常视频1分钟，\n对面的美女正在等你，勇敢开聊吧！";
        // Colours the "1" in the text pink (#FF5281), passing no click handler.
        contentView.setText(ColorTextUtils.setSignalSpanClick(content, "1", "#FF5281", null));
    }

    public void setCallback(GiftActionListener callback) {
        this.callback = callback;
    }

    public interface GiftActionListener {
        void onGiveUp();
        void onCallNow();
    }
}
