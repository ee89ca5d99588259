/*
 * A bottom popup offering two comment settings for a post, each row with its own check icon. The
 * preset commentType decides which icon shows when the popup is created. Tapping a row switches
 * the type and redraws the icons, and only confirm reports the final type to the listener before
 * closing; cancel closes without reporting.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

/**
 * 发布动态的类型设置提示
 */
public class DynamicPublishCommentDialog extends BottomPopupView {
    public int commentType; // 0为解锁，1为锁定
    public TextView cancelTv;
    public TextView confirmTv;
    public ImageView unlockCheckIv;
    public ImageView lockCheckIv;

    public CustomRelativeLayout unlockRl;
    public CustomRelativeLayout lockRl;

    public OnCommentTypeListener callback;

    public DynamicPublishCommentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dynamic_publish_comment;
    }

    /**
     * Must be called before the popup is created, since initView reads the value once to set the
     * icons.
     */
    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCallback(OnCommentTypeListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    public final void initView() {
        unlockCheckIv = findViewById(R.id.unlock_check_iv);
        lockCheckIv = findViewById(R.id.lock_check_iv);
        unlockRl = findViewById(R.id.unlock_rl);
        lockRl = findViewById(R.id.lock_rl);

        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        updateCheckState(commentType);
    }

    /**
     * Exactly one check icon is visible: type 1 shows the lock icon, and any other value shows the
     * unlock icon.
     */
    public final void updateCheckState(int type) {
        if (type == 1) {
            unlockCheckIv.setVisibility(View.GONE);
            lockCheckIv.setVisibility(View.VISIBLE);
        } else {
            unlockCheckIv.setVisibility(View.VISIBLE);
            lockCheckIv.setVisibility(View.GONE);
        }
    }

    public final void initListener() {
        lockCheckIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lockCheckIv.performClick();
                return false;
            }
        });

        unlockCheckIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                unlockCheckIv.performClick();
                return false;
            }
        });

        // The rows carry the handlers that change the type; each updates the field first, so a
        // later confirm reports the latest choice.
        unlockRl.setOnClickListener(this::onUnlockClick);

        lockRl.setOnClickListener(view -> {
            commentType = 1;
            updateCheckState(commentType);
        });

        // Reports the type current at tap time; for example, a preset of 0 followed by a tap on
        // the lock row reports 1.
        confirmTv.setOnClickListener(view -> {
            if (callback != null) {
                callback.onSelected(commentType);
            }
            dismiss();
        });

        cancelTv.setOnClickListener(this::onCancelClick);
    }

    private void onUnlockClick(View view) {
        commentType = 0;
        updateCheckState(commentType);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public interface OnCommentTypeListener {
        void onSelected(int type);
    }
}
