/*
 * A popup that reports the result of a video-match call and closes itself after a delay. Because
 * state and autoDismissDelay are read only in onCreate, they must be set before the popup is
 * created.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.home.R;

public class VideoMatchCallStateDialog extends CenterPopupView {
    public int state = 1;
    public long autoDismissDelay = 1600L;

    public VideoMatchCallStateDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_match_call_state;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView icon = findViewById(R.id.tvStateIcon);
        TextView message = findViewById(R.id.tvStateMessage);
        // State 2 shows the busy message; any other value, including the default 1, shows the
        // calling message.
        if (state == 2) {
            icon.setText("😥");
            message.setText("TA当前正忙，可以先搭个讪稍后再联系噢~");
        } else {
            icon.setText("🎉");
            message.setText("已领取视频卡，正在呼叫....");
        }
        // A zero or negative delay keeps the popup open until it is dismissed elsewhere; the
        // default is 1600 ms.
        if (autoDismissDelay > 0) {
            postDelayed(this::dismiss, autoDismissDelay);
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setAutoDismissDelay(long autoDismissDelay) {
        this.autoDismissDelay = autoDismissDelay;
    }
}
