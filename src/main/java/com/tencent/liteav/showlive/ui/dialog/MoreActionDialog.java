/*
 * Bottom sheet of broadcaster actions. onCreate binds every row, draws the mute row from isMute
 * and the effect row from the shared user settings, then forwards each click to the optional
 * OnMoreActionListener. The beauty, room manager, share, music and sticker rows notify and then
 * close the sheet. The mute, camera, program, fan group and wish list rows notify and keep it
 * open. The effect row needs no listener: it flips a global setting, shows a toast and redraws
 * itself.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.showlive.R;
import com.zy.gamlib.base.constant.AppRuntimeKt;

public class MoreActionDialog extends BottomPopupView {
    private LinearLayout beautyView;
    private LinearLayout muteView;
    private LinearLayout shareView;
    private LinearLayout roomManagerView;
    private LinearLayout programLayout;
    private ImageView muteIv;
    private TextView muteTv;
    private LinearLayout llSticker;
    private LinearLayout llMusic;
    private LinearLayout llCamera;

    /**
     * Local copy of the caller's mute state. It is read in onCreate, so setMute must be called
     * before the sheet is created, and the mute row flips it in place.
     */
    private boolean isMute;

    /**
     * May be null. Every click handler checks for null before calling, so the UI still works
     * without a listener.
     */
    private OnMoreActionListener onMoreActionListener;
    private LinearLayout effectSwitchLayout;
    private ImageView effectIv;
    private TextView effectTv;

    public interface OnMoreActionListener {
        void onBeauty();

        void onRoomManager();

        void onShare();

        void onMute(boolean mute);

        void onSticker();

        void onMusic();

        void onSwitchCamera();

        void onProgramManager();

        void onFanGroupManager();

        void onWishListManager();
    }

    public MoreActionDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.showlive_dialog_more_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        beautyView = findViewById(R.id.beautyView);
        roomManagerView = findViewById(R.id.roomManagerView);
        shareView = findViewById(R.id.shareView);
        muteView = findViewById(R.id.muteView);
        muteIv = findViewById(R.id.muteIv);
        muteTv = findViewById(R.id.muteTv);
        llSticker = findViewById(R.id.llSticker);
        llMusic = findViewById(R.id.llMusic);
        llCamera = findViewById(R.id.llCamera);
        programLayout = findViewById(R.id.programLayout);
        effectSwitchLayout = findViewById(R.id.effectSwitchLayout);
        effectIv = findViewById(R.id.effectIv);
        effectTv = findViewById(R.id.effectTv);

        // The first draw of the mute row reflects whatever setMute stored before creation.
        if (isMute) {
            muteIv.setImageResource(R.drawable.zentetec_showlive_ic_mute);
            muteTv.setText("已静音");
        } else {
            muteIv.setImageResource(R.drawable.zentetec_showlive_ic_unmute);
            muteTv.setText("静音");
        }

        beautyView.setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onBeauty();
            }
            dismiss();
        });
        roomManagerView.setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onRoomManager();
            }
            dismiss();
        });
        shareView.setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onShare();
            }
            dismiss();
        });
        muteView.setOnClickListener(v -> {
            // The flag is flipped before the redraw and the callback, so the listener gets the new
            // state. For example, false becomes true, the muted icon and label appear, and
            // onMute(true) is called while the sheet stays open.
            isMute = !isMute;
            if (isMute) {
                muteIv.setImageResource(R.drawable.zentetec_showlive_ic_mute);
                muteTv.setText("已静音");
            } else {
                muteIv.setImageResource(R.drawable.zentetec_showlive_ic_unmute);
                muteTv.setText("静音");
            }

            if (onMoreActionListener != null) {
                onMoreActionListener.onMute(isMute);
            }
        });

        llMusic.setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onMusic();
            }
            dismiss();
        });
        llSticker.setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onSticker();
            }
            dismiss();
        });
        // Unlike the media rows, this row does not call dismiss after notifying.
        llCamera.setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onSwitchCamera();
            }
        });
        programLayout.setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onProgramManager();
            }
        });

        // The fan group and wish list rows are looked up inline and not kept in fields; the layout
        // must contain both IDs.
        findViewById(R.id.llFanGroup).setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onFanGroupManager();
            }
        });

        findViewById(R.id.llWishList).setOnClickListener(v -> {
            if (onMoreActionListener != null) {
                onMoreActionListener.onWishListManager();
            }
        });

        effectSwitchLayout.setOnClickListener(v -> {
            // The setting is read, its negation is written, and then it is read again to pick the
            // toast. For example, disabled false is written as true, so the disabled toast is
            // shown.
            AppRuntimeKt.getUserAppSettings().setEffectDisabled(!AppRuntimeKt.getUserAppSettings().getEffectDisabled());
            if (AppRuntimeKt.getUserAppSettings().getEffectDisabled()) {
                ToastUtils.showShort("已关闭座驾动效");
            } else {
                ToastUtils.showShort("已开启座驾动效");
            }
            // Redraws the row from the new setting value.
            doEffectSwitch();
        });

        // Draws the effect row once at creation from the stored setting, matching the state the
        // toggle above will flip.
        doEffectSwitch();
    }

    /**
     * Maps the global effect-disabled setting to the row's icon and label. Both onCreate and the
     * click handler use it, so the two always render the same way.
     */
    private void doEffectSwitch() {
        if (AppRuntimeKt.getUserAppSettings().getEffectDisabled()) {
            effectIv.setImageResource(R.drawable.zentetec_ic_live_effect_switch_btn_disable_owner);
            effectTv.setText("屏蔽座驾");
        } else {
            effectIv.setImageResource(R.drawable.zentetec_ic_live_effect_switch_btn_owner);
            effectTv.setText("展示座驾");
        }
    }

    /**
     * Only stores the flag. The icon and text are drawn from it in onCreate and again on mute
     * clicks.
     */
    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setOnMoreActionListener(OnMoreActionListener onMoreActionListener) {
        this.onMoreActionListener = onMoreActionListener;
    }
}
