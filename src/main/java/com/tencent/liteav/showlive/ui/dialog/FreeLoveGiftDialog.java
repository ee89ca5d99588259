/*
 * Centered popup with confirm and cancel buttons. Confirm runs the optional Callback and then
 * closes the popup; cancel just closes it. If countdown is enabled, initView starts a Timer that
 * closes the popup after 5000 ms, and dismiss cancels that timer.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.showlive.R;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.Timer;
import java.util.TimerTask;

public class FreeLoveGiftDialog extends CenterPopupView {
    private boolean isCountdown;
    private TextView titleTv;
    private TextView contentTv;
    private RadiusTextView cancelTv;
    private RadiusTextView confirmTv;
    private ImageView iconIv;

    private Callback callback;
    private Timer timer;

    public interface Callback {
        void onSure();
    }

    public FreeLoveGiftDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.showlive_diaog_free_love_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    /**
     * Call this before the popup is created. The flag is read only once, in initView during
     * onCreate.
     */
    public void setCountdown(boolean countdown) {
        isCountdown = countdown;
    }

    private void initView() {
        titleTv = ((TextView) findViewById(R.id.titleTv));
        contentTv = ((TextView) findViewById(R.id.contentTv));
        cancelTv = ((RadiusTextView) findViewById(R.id.cancelTv));
        confirmTv = ((RadiusTextView) findViewById(R.id.confirmTv));
        iconIv = ((ImageView) findViewById(R.id.iconIv));

        // The callback runs before dismiss. A null callback still closes the popup.
        confirmTv.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSure();
            }
            dismiss();
        });
        cancelTv.setOnClickListener(v -> dismiss());

        if (isCountdown) {
            dismissCountdown();
        }
    }

    // Closes the dialog automatically after five seconds.
    private void dismissCountdown() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so dismiss is posted
                // back to this view's thread rather than called directly.
                FreeLoveGiftDialog.this.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // timer stays null when countdown was never enabled. Cancelling it on a manual close drops
        // the pending task, so no second dismiss is queued afterwards.
        if (timer != null) {
            timer.cancel();
        }
    }
}
