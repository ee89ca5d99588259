/*
 * Builds the bottom control strip of the camera screen in code, with a central capture button, a
 * cancel/confirm pair, a rotate label, optional side buttons and a tip line, and sizes it from the
 * screen width. Capture events from the CaptureButton are passed on to the outer listeners, and
 * some of them also fade the tip or switch to confirm mode. The strip moves between capture state
 * (showCaptureState) and confirm state (showConfirmButtons). Touch input is swallowed while
 * touchDisabled is true, and unblockTouchDelayed clears that flag after a short delay.
 */
package com.zy.pelsatec.ui.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cjt2325.cameralibrary.CaptureButton;
import com.zy.pelsatec.feature.camera.R;

import java.util.concurrent.TimeUnit;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ReturnListener;
import com.cjt2325.cameralibrary.listener.TypeListener;

public class MyCaptureLayout extends FrameLayout {
    public CaptureButton captureButton;   //拍照按钮
    public ImageView cancelButton;        //取消按钮
    public TextView cancelText;           //取消按钮
    public TextView rotateText;          //比例按钮
    public ImageView confirmButton;       //确认按钮
    public ImageView leftButton;          //左边按钮
    public ImageView rightButton;         //右边按钮
    public TextView tipView;              //拍摄提示

    /**
     * Pixel sizes computed once in the constructor; onMeasure and the button margins both read
     * them, so they do not follow later rotation or resizing.
     */
    public int layout_width;
    public int layout_height;
    public int button_size;

    public int left_clickable = 0;        //非0时显示左边按钮，否则显示取消文字
    public int right_clickable = 0;       //非0时显示右边按钮

    public CaptureListener captureListener;
    public TypeListener typeListener;
    public ReturnListener returnListener;
    public ClickListener leftClickListener;
    public ClickListener rightClickListener;

    public ClickListener ratioClickListener;

    public int minDuration;

    /**
     * Pending task that clears touchDisabled; it is kept so cancelDelayTask can stop it before it
     * runs.
     */
    public ThreadUtils.SimpleTask<Object> delayTask;

    /**
     * 禁止接受触摸事件
     */
    public boolean touchDisabled = true;

    public MyCaptureLayout(Context context) {
        this(context, null);
    }

    public MyCaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the full display metrics rather than the parent's size, so the strip is sized
        // against the screen.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {  //竖屏
            layout_width = outMetrics.widthPixels;
        } else {   //横屏
            layout_width = outMetrics.widthPixels / 2;
        }
        // The capture button takes one fifth of the width, e.g. 1080 px portrait gives 216;
        // landscape 1920 px halves to 960 and gives 192.
        button_size = (int) (layout_width / 5f);
        // The height is the button plus two margins of a fifth of the button plus 80 px, e.g. 216
        // + 43*2 + 80 = 382.
        layout_height = button_size + (button_size / 5) * 2 + 80;
        // button_size must be set first because initViews passes it to CaptureButton, and
        // hideExtraButtons needs the views that initViews creates.
        initViews();
        hideExtraButtons();
    }

    /**
     * 禁止触摸时拦截所有触摸事件，不再分发给子视图
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While touchDisabled is true every event is reported as consumed and never reaches any
        // child, so no button responds.
        if (!touchDisabled) {
            return super.dispatchTouchEvent(ev);
        }
        return true;
    }

    public void cancelDelayTask() {
        // Stops a pending unblock so touch stays disabled, and drops the reference so a new one
        // can be scheduled.
        ThreadUtils.cancel(delayTask);
        delayTask = null;
    }

    public void unblockTouchDelayed() {
        // The background step does nothing; the task only serves as a delay before onSuccess
        // clears the flag.
        delayTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                touchDisabled = false;
            }
        };
        // A single-thread executor with a 100 ms delay, so touches are accepted about 100 ms after
        // this call.
        ThreadUtils.executeBySingleWithDelay(delayTask, 100, TimeUnit.MILLISECONDS);
    }

    public void hideExtraButtons() {
        rightButton.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        rotateText.setVisibility(GONE);
    }

    public void showConfirmButtons() {
        // Enters confirm mode: the left button and cancel text are hidden in every case, the
        // capture button gives way to cancel, confirm and the rotate label, and the pair slides
        // into place.
        if (left_clickable != 0) {
            leftButton.setVisibility(GONE);
        } else {
            leftButton.setVisibility(GONE);
        }
        cancelText.setVisibility(GONE);

        if (right_clickable != 0) {
            rightButton.setVisibility(GONE);
        }
        captureButton.setVisibility(GONE);
        cancelButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
        rotateText.setVisibility(VISIBLE);
        // Clicks are ignored during the 200 ms slide and turned back on in onAnimationEnd, so a
        // tap cannot fire while the buttons are moving.
        cancelButton.setClickable(false);
        confirmButton.setClickable(false);
        // Both buttons start a quarter of the width toward the centre, e.g. 270 px in from each
        // side at 1080 px, and then slide out to their laid-out spots.
        ObjectAnimator animator_cancel = ObjectAnimator.ofFloat(cancelButton, "translationX", layout_width / 4, 0);
        ObjectAnimator animator_confirm = ObjectAnimator.ofFloat(confirmButton, "translationX", -layout_width / 4, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator_cancel, animator_confirm);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cancelButton.setClickable(true);
                confirmButton.setClickable(true);
            }
        });
        set.setDuration(200);
        set.start();
    }

    /**
     * Guards fadeOutTip so the tip fades only on the first capture, cancel or confirm action.
     */
    public boolean isFirstMove = true;

    public final void initViews() {
        // Clears the no-draw flag so the black background set next is drawn by this ViewGroup.
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        captureButton = new CaptureButton(getContext(), button_size);
        // The capture button fills the strip and is centred, so it sits in the middle with the
        // other buttons layered over it.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        captureButton.setLayoutParams(params);
        captureButton.setCaptureLisenter(new CaptureListener() {
            @Override
            public void recordZoom(float zoom) {
                if (captureListener != null) {
                    captureListener.recordZoom(zoom);
                }
            }

            @Override
            public void recordShort(long size) {
                if (captureListener != null) {
                    captureListener.recordShort(size);
                }

                fadeOutTip();

            }

            @Override
            public void takePictures() {
                if (captureListener != null) {
                    captureListener.takePictures();
                }
                fadeOutTip();
            }

            @Override
            public void recordStart() {
                if (captureListener != null) {
                    captureListener.recordStart();
                }
            }

            @Override
            public void recordEnd(long time) {
                if (captureListener != null) {
                    captureListener.recordEnd(time);
                }
                fadeOutTip();
                // After a recording ends the layout switches straight to confirm mode;
                // takePictures and recordShort only fade the tip.
                showConfirmButtons();
            }

            @Override
            public void recordError() {
                if (captureListener != null) {
                    captureListener.recordError();
                }
            }
        });
        cancelButton = new ImageView(getContext());
        cancelButton.setImageResource(R.mipmap.zentetec_ic_capture_cancel);
        LayoutParams cancelParams = new LayoutParams(ConvertUtils.dp2px(45), ConvertUtils.dp2px(45));
        cancelParams.gravity = Gravity.CENTER_VERTICAL;
        // Puts the cancel button's left edge at a quarter of the width minus half the capture
        // button, e.g. 270 - 108 = 162 px at 1080 px; the confirm button mirrors this from the
        // right.
        cancelParams.setMargins((layout_width / 4) - button_size / 2, 0, 0, 0);
        cancelButton.setLayoutParams(cancelParams);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeListener != null) {
                    typeListener.cancel();
                }
                fadeOutTip();
                // Returns to capture state after the cancel listener has been told.
                showCaptureState();
            }
        });

        rotateText = new TextView(getContext());
        rotateText.setText("上下旋转");
        rotateText.setTextColor(Color.WHITE);
        rotateText.setPadding(12, 8, 12, 8);
        rotateText.setBackgroundResource(R.drawable.zentetec_shape_ratio_photo_bg);
        LayoutParams rotateTextParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rotateTextParams.gravity = Gravity.CENTER;

        rotateText.setLayoutParams(rotateTextParams);
        rotateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratioClickListener != null) {
                    ratioClickListener.onClick();
                }
            }
        });

        confirmButton = new ImageView(getContext());
        confirmButton.setImageResource(R.mipmap.zentetec_ic_capture_confirm);
        LayoutParams btnConfirmParams = new LayoutParams(ConvertUtils.dp2px(45), ConvertUtils.dp2px(45));
        btnConfirmParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        btnConfirmParams.setMargins(0, 0, (layout_width / 4) - button_size / 2, 0);
        confirmButton.setLayoutParams(btnConfirmParams);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeListener != null) {
                    typeListener.confirm();
                }
                fadeOutTip();
            }
        });

        cancelText = new TextView(getContext());
        cancelText.setText("取消");
        cancelText.setTextColor(Color.WHITE);
        LayoutParams cancelTextParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelTextParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        cancelTextParams.setMargins(ConvertUtils.dp2px(18), 0, 0, 0);
        cancelText.setLayoutParams(cancelTextParams);
        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnListener != null) {
                    returnListener.onReturn();
                }
            }
        });

        leftButton = new ImageView(getContext());
        // The side buttons are two fifths of the capture button, e.g. 216 / 2.5 = 86 px, and sit a
        // sixth of the width in from the edge.
        LayoutParams leftParams = new LayoutParams((int) (button_size / 2.5f), (int) (button_size / 2.5f));
        leftParams.gravity = Gravity.CENTER_VERTICAL;
        leftParams.setMargins(layout_width / 6, 0, 0, 0);
        leftButton.setLayoutParams(leftParams);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });

        rightButton = new ImageView(getContext());
        LayoutParams rightParams = new LayoutParams((int) (button_size / 2.5f), (int) (button_size / 2.5f));
        rightParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        rightParams.setMargins(0, 0, layout_width / 6, 0);
        rightButton.setLayoutParams(rightParams);
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });

        tipView = new TextView(getContext());
        LayoutParams textViewParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParam.gravity = Gravity.CENTER_HORIZONTAL;
        textViewParam.setMargins(0, 10, 0, 10);
        tipView.setText("轻触拍照，长按摄像");
        tipView.setTextColor(Color.parseColor("#FFF0A9"));
        tipView.setGravity(Gravity.CENTER);
        tipView.setLayoutParams(textViewParam);
        // In a FrameLayout later children draw above earlier ones, so the full-size capture button
        // goes in first and the tip goes in last, on top.
        addView(captureButton);
        addView(cancelButton);
        addView(confirmButton);
        addView(rotateText);
        addView(cancelText);
        addView(leftButton);
        addView(rightButton);
        addView(tipView);
    }

    public void showCaptureState() {
        // Resets the capture button, hides the confirm-mode views, and shows either the left
        // button or the cancel text depending on left_clickable.
        captureButton.resetState();
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        rotateText.setVisibility(GONE);
        captureButton.setVisibility(VISIBLE);
        if (left_clickable != 0) {
            leftButton.setVisibility(VISIBLE);
        } else {
            cancelText.setVisibility(VISIBLE);
        }

        if (right_clickable != 0) {
            rightButton.setVisibility(VISIBLE);
        }

    }

    public void fadeOutTip() {
        if (isFirstMove) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(tipView, "alpha", 1f, 0f);
            animator.setDuration(500);
            animator.start();
            isFirstMove = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's specs only drive the super call that measures the children; the strip's own
        // size is then forced to the computed width and height.
        setMeasuredDimension(layout_width, layout_height);
    }

    /**
     * 设置提示语
     *
     * @param tip str
     */
    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /**
     * 设置最短拍照时间
     *
     * @param duration 秒
     */
    public void setMinDuration(int duration) {
        this.minDuration = duration;
        captureButton.setMinDuration(minDuration);
    }

    /**
     * 设置拍摄按钮的相关功能
     *
     * @param state 按钮功能类型
     */
    public void setButtonFeatures(int state) {
        captureButton.setButtonFeatures(state);
    }

    public void setTextWithAnimation(String tip) {
        tipView.setText(tip);
        // The four keyframes are spread evenly over 2.5 s: fade in for about 0.83 s, hold, then
        // fade out, leaving the tip invisible at the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tipView, "alpha", 0f, 1f, 1f, 0f);
        animator.setDuration(2500);
        animator.start();
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        this.captureListener = captureLisenter;
    }

    public void setTypeLisenter(TypeListener typeListener) {
        this.typeListener = typeListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    public void setRatioClickListener(ClickListener clickListener) {
        this.ratioClickListener = clickListener;
    }

    /**
     * This setter and setReturnListener write the same field, so whichever is called last wins.
     */
    public void setReturnLisenter(ReturnListener returnLisenter) {
        this.returnListener = returnLisenter;
    }

    public void setDuration(int duration) {
        captureButton.setDuration(duration);
    }

    public void setReturnListener(ReturnListener listener) {
        this.returnListener = listener;
    }
}
