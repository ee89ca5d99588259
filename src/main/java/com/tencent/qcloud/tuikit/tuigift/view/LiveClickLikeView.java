/*
 * Drives a combo button for sending a gift repeatedly. Each tap replays scale pulses and halo
 * waves, raises the shown count, starts the ten-second countdown again and reports the running
 * total to the listener. Taps collect in sendCount, and a timer sends them to the listener in
 * batches through onComboSend every 1400 ms. When the countdown finishes or the view is detached,
 * any unsent taps are sent, onComboFinish fires, the view hides and the timer stops. setGiftModel
 * opens a session and must be called before taps are sent as batches.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.TextSpanUtils;
import com.tencent.qcloud.tuikit.tuigift.R;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.zy.gamlib.widgets.StrokeTextView;
import com.zy.pelsatec.widgets.BaseCountDownCircleProgressView;
import com.zy.pelsatec.widgets.CountDownCircleProgressView;

import java.util.Timer;
import java.util.TimerTask;

public class LiveClickLikeView extends FrameLayout implements View.OnClickListener,View.OnLongClickListener {

    /**
     * Used as the log tag by startLoop, setGiftModel and the attach and detach callbacks.
     */
    private String TAG = LiveClickLikeView.class.getSimpleName();

    private LinearLayout btnView;
    private ImageView clickIv;
    private TextView comboNumberTv;
    private StrokeTextView comboNumberTv1;
    private CountDownCircleProgressView countdownProgress;
    private ImageView waveIv1;
    private ImageView waveIv2;
    private ImageView waveIv3;

    /**
     * Running combo total shown as "xN". setGiftModel sets it from giftNumber, each tap adds one,
     * and it is set to 0 when a session ends. It also picks the colour tier in setNumberShader.
     */
    private int clickCounts = 1;
    /**
     * Taps not yet sent to the listener. The UI thread adds to it and the timer thread reads and
     * clears it, which is why the increment and the swap are synchronized on the view.
     */
    private int sendCount = 0;
    private AnimatorSet lastAnimator2;
    private AnimatorSet lastAnimator3;
    private AnimatorSet lastAnimator4;
    private OnComboClickListener likeClickCallback;

    private AnimationSet waveAnimator1;
    private AnimationSet waveAnimator2;
    private AnimationSet waveAnimator3;

    private Timer timer;
    private TUIGiftModel giftModel;
    /**
     * Set true once a session ends so a timer task that is already queued returns without sending
     * or scheduling again. setGiftModel clears it.
     */
    private boolean isStop;

    public LiveClickLikeView(Context context) {
        this(context, null);
    }

    public LiveClickLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveClickLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.showlive_live_gift_combo, this, true);
        btnView = view.findViewById(R.id.btnView);
        clickIv = view.findViewById(R.id.clickIv);
        comboNumberTv = view.findViewById(R.id.comboNumberTv);
        comboNumberTv1 = view.findViewById(R.id.comboNumberTv1);
        countdownProgress = view.findViewById(R.id.countdownProgress);
        waveIv1 = view.findViewById(R.id.waveIv1);
        waveIv2 = view.findViewById(R.id.waveIv2);
        waveIv3 = view.findViewById(R.id.waveIv3);


        comboNumberTv.getPaint().setStrokeWidth(2);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(),"fonts/din_bold.otf");
        comboNumberTv.setTypeface(font);
        comboNumberTv1.setTypeface(font);

        comboNumberTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        comboNumberTv1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);

        // The whole frame is the tap target, not just btnView.
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so releasing it is still handled as an
        // ordinary tap.
        return false;
    }

    @Override
    public void onClick(View v) {
        Log.d("TUIGiftPlayView","onClick");
        // Each target is scaled from 0.7 up to 1.5 and back to 1 in 500 ms with an overshoot
        // interpolator.
        start(btnView, lastAnimator2);
        start(comboNumberTv, lastAnimator3);
        start(comboNumberTv1, lastAnimator3);
        start(countdownProgress, lastAnimator4);
        startWaveAnim1();
        startWaveAnim2();
        startWaveAnim3();
        // Increment before the text update so the label shows the new total. Starting from
        // giftNumber 1, the first tap shows "x2" and the third shows "x4".
        clickCounts ++;
        // Locks the same monitor the timer task uses when it reads sendCount and sets it to zero,
        // so a tap made during a flush goes into the next batch instead of being lost.
        synchronized (this) {
            sendCount++;
        }
        // set text
        comboNumberTv.setText(TextSpanUtils.setSpan("x"+clickCounts,"x",24));
        comboNumberTv1.setText(TextSpanUtils.setSpan("x"+clickCounts,"x",24));
        setNumberShader();
        // Called on every tap, so each tap passes a fresh ten-second duration to the countdown.
        starCountdown();

        if (likeClickCallback != null) {
            // Receives the running total (clickCounts), not the pending batch size. Batches go
            // through onComboSend.
            likeClickCallback.onComboCount(giftModel, clickCounts);
        }
    }

    /**
     * Stops batching. It cancels the Timer, stops the countdown ring and drops giftModel. Callers
     * that still need the model in callbacks must call their callbacks before this.
     */
    public void removeLoop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        countdownProgress.cancel();
        giftModel = null;
    }

    /**
     * Each tick ends by calling startLoop again, which cancels the Timer whose task is running and
     * creates a new one. The schedule is a chain of one-shot 1400 ms delays, not a fixed-rate
     * timer.
     */
    private void startLoop() {
        LogUtils.d(TAG, "startLoop");

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The task runs on the Timer's own background thread, so onComboSend from this path is not
        // called on the UI thread.
        timer.schedule(new TimerTask() {
            public void run() {
                Log.d(TAG, "simpleTask >>>>> " + sendCount);
                // Returning here also skips the call to startLoop, so the chain ends after a
                // session is stopped.
                if (isStop) {
                    return;
                }

                Log.d(TAG, "simpleTask isStop >>>>> " + sendCount);
                // Empty intervals send nothing. If three taps fall within one 1400 ms window, this
                // tick sends 3 and sets sendCount back to 0.
                if (likeClickCallback != null && sendCount != 0) {
                    int count;
                    synchronized (LiveClickLikeView.this) {
                        // The value is copied and cleared under the lock, but the listener is
                        // called outside it so a slow listener does not block taps.
                        count = sendCount;
                        sendCount = 0;
                    }
                    likeClickCallback.onComboSend(giftModel, count);
                }

                // reschedule the next batch send
                startLoop();
            }
        }, 1400);
    }

    /**
     * Opens a session: shows and stores the starting count from giftModel.giftNumber, clears
     * pending taps and isStop, then starts the countdown and the batching timer. giftModel must be
     * non-null because giftNumber is read at once.
     */
    public void setGiftModel(TUIGiftModel giftModel) {
        LogUtils.d(TAG, "setGiftModel");

        this.giftModel = giftModel;
        comboNumberTv.setText(TextSpanUtils.setSpan("x"+giftModel.giftNumber,"x",24));
        comboNumberTv1.setText(TextSpanUtils.setSpan("x"+giftModel.giftNumber,"x",24));
        clickCounts = giftModel.giftNumber;
        sendCount = 0;
        isStop = false;
        setNumberShader();
        starCountdown();
        // startLoop cancels any existing Timer before creating a new one. A session should
        // still be closed through removeLoop before setGiftModel is called again.
        startLoop();
    }

    /**
     * Shared by setGiftModel and each tap. Passes a 10 000 ms duration. onFinish runs the
     * end-of-session teardown.
     */
    public void starCountdown(){
        countdownProgress.start(10 * 1000, new BaseCountDownCircleProgressView.CountDownListener() {
            @Override
            public void onTick(long sec) {
            }

            @Override
            public void onFinish() {
                // Before finishing, the view hides and the label goes back to "x1" with first-tier
                // colours.
                LiveClickLikeView.this.setVisibility(GONE);
                comboNumberTv.setText(TextSpanUtils.setSpan("x1","x",24));
                comboNumberTv1.setText(TextSpanUtils.setSpan("x1","x", 24));
                setNumberShader();
                // Sends taps the timer has not sent yet, so a last burst before the countdown ends
                // still reaches the listener.
                if (sendCount > 0 && likeClickCallback != null) {
                    likeClickCallback.onComboSend(giftModel, sendCount);
                    sendCount = 0;
                }

                if (likeClickCallback != null) {
                    likeClickCallback.onComboFinish(giftModel);
                }

                // The order matters: callbacks run first because removeLoop clears giftModel, and
                // isStop is set last so a queued timer tick returns without sending.
                clickCounts = 0;
                removeLoop();
                isStop = true;
            }
        });
    }

    /**
     * Pulses a view by scaling X and Y together. A non-null set passed in has its listeners
     * removed and is ended and cancelled first, so it does not overlap the new pulse.
     */
    public void start(View view,AnimatorSet lastAnimator){
        if (lastAnimator != null) {
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1.5f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1.5f, 1f);
        lastAnimator = new AnimatorSet();
        lastAnimator.setDuration(500);
        lastAnimator.setInterpolator(new OvershootInterpolator());
        lastAnimator.playTogether(animator,animator2); //两个动画同时开始具体实现
        lastAnimator.start(); //动画开始
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d(TAG, "onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, "onDetachedFromWindow");

        // Runs the same teardown as the countdown's onFinish, so removing the view mid-combo still
        // sends unsent taps and reports onComboFinish.
        this.setVisibility(GONE);
        comboNumberTv.setText(TextSpanUtils.setSpan("x1","x",24));
        comboNumberTv1.setText(TextSpanUtils.setSpan("x1","x", 24));
        setNumberShader();
        if (sendCount > 0 && likeClickCallback != null) {
            likeClickCallback.onComboSend(giftModel, sendCount);
            sendCount = 0;
        }

        if (likeClickCallback != null) {
            likeClickCallback.onComboFinish(giftModel);
        }

        clickCounts = 0;
        removeLoop();
        isStop = true;
    }

    /**
     * After this, taps, timer ticks and teardown no longer report anything. Each call site checks
     * for a null listener.
     */
    public void removeLikeClickCallback(){
        this.likeClickCallback = null;
    }

    public void setLikeClickCallback(OnComboClickListener callback) {
        this.likeClickCallback = callback;
    }

    /**
     * Picks one of three colour tiers from clickCounts: up to 10 is the first, 11 to 20 the
     * second, and 21 or more the third. For example, 10 stays in tier one and 11 moves to tier
     * two. Each tier sets a vertical gradient shader on comboNumberTv, a solid colour on
     * comboNumberTv1, the button background, the ring colour and the halo images.
     */
    private void setNumberShader() {
        if (clickCounts <= 10) {
            // The gradient spans one line height from top to bottom, so each line of text gets the
            // full gradient.
            Shader shader = new LinearGradient(0, 0, 0, comboNumberTv.getLineHeight(), Color.parseColor("#FDFDB7"), Color.parseColor("#F8DA4C"), Shader.TileMode.REPEAT);
            comboNumberTv.getPaint().setShader(shader);
            comboNumberTv1.setTextColor(Color.parseColor("#F78C51"));
            btnView.setBackgroundResource(R.drawable.showlive_ic_combo1);
            btnView.setBackgroundResource(R.drawable.showlive_ic_combo_click1);
            countdownProgress.setUnfinishedStrokeColor(Color.parseColor("#FFD23D"));
            waveIv1.setBackgroundResource(R.drawable.tuigift_halo_circle);
            waveIv2.setBackgroundResource(R.drawable.tuigift_halo_circle);
            waveIv3.setBackgroundResource(R.drawable.tuigift_halo_circle);
        } else if (clickCounts <= 20) {
            Shader shader = new LinearGradient(0, 0, 0, comboNumberTv.getLineHeight(), Color.parseColor("#FFC2D6"), Color.parseColor("#F33775"), Shader.TileMode.REPEAT);
            comboNumberTv.getPaint().setShader(shader);
            comboNumberTv1.setTextColor(Color.parseColor("#F5579A"));
            btnView.setBackgroundResource(R.drawable.showlive_ic_combo2);
            btnView.setBackgroundResource(R.drawable.showlive_ic_combo_click2);
            countdownProgress.setUnfinishedStrokeColor(Color.parseColor("#FF87B1"));
            waveIv1.setBackgroundResource(R.drawable.tuigift_halo_circle2);
            waveIv2.setBackgroundResource(R.drawable.tuigift_halo_circle2);
            waveIv3.setBackgroundResource(R.drawable.tuigift_halo_circle2);
        } else {
            Shader shader = new LinearGradient(0, 0, 0, comboNumberTv.getLineHeight(), Color.parseColor("#FFBFBC"), Color.parseColor("#E83732"), Shader.TileMode.REPEAT);
            comboNumberTv.getPaint().setShader(shader);
            comboNumberTv1.setTextColor(Color.parseColor("#EF3630"));
            btnView.setBackgroundResource(R.drawable.showlive_ic_combo3);
            btnView.setBackgroundResource(R.drawable.showlive_ic_combo_click3);
            countdownProgress.setUnfinishedStrokeColor(Color.parseColor("#FB6E72"));
            waveIv1.setBackgroundResource(R.drawable.tuigift_halo_circle3);
            waveIv2.setBackgroundResource(R.drawable.tuigift_halo_circle3);
            waveIv3.setBackgroundResource(R.drawable.tuigift_halo_circle3);
        }
    }

    /**
     * Cancels and drops the scale animator sets and the three halo sets. It does not touch the
     * Timer or the countdown, which removeLoop handles.
     */
    public void release() {
        if (lastAnimator2 != null) {
            lastAnimator2.removeAllListeners();
            lastAnimator2.cancel();
            lastAnimator2 = null;
        }

        if (lastAnimator3 != null) {
            lastAnimator3.removeAllListeners();
            lastAnimator3.cancel();
            lastAnimator3 = null;
        }

        if (lastAnimator4 != null) {
            lastAnimator4.removeAllListeners();
            lastAnimator4.cancel();
            lastAnimator4 = null;
        }

        if (waveAnimator1 != null) {
            waveAnimator1.cancel();
            waveAnimator1 = null;
        }

        if (waveAnimator2 != null) {
            waveAnimator2.cancel();
            waveAnimator2 = null;
        }

        if (waveAnimator3 != null) {
            waveAnimator3.cancel();
            waveAnimator3 = null;
        }
    }

    /**
     * Inner halo: it grows from 1.0 to 1.2 about its centre while fading from 1 to 0.8, and
     * repeats until cancelled. Calling this again cancels the previous set first, so each tap
     * starts the wave over.
     */
    private void startWaveAnim1() {
        if (waveAnimator1 != null) {
            waveAnimator1.cancel();
        }
        waveAnimator1 = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.8f);

        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);

        waveAnimator1.setDuration(1000);
        waveAnimator1.addAnimation(scaleAnimation);
        waveAnimator1.addAnimation(alphaAnimation);
        waveIv1.startAnimation(waveAnimator1);
    }

    /**
     * Middle halo: it continues the inner ring's range, from 1.2 to 1.4 with alpha from 0.8 to
     * 0.5, so the three rings look like one wave moving outward.
     */
    private void startWaveAnim2() {
        if (waveAnimator2 != null) {
            waveAnimator2.cancel();
        }
        waveAnimator2 = new AnimationSet(true);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.2f, 1.4f, 1.2f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.8f, 0.5f);

        scaleAnimation2.setDuration(1000);
        scaleAnimation2.setRepeatCount(-1);
        alphaAnimation2.setRepeatCount(-1);

        waveAnimator2.setDuration(1000);
        waveAnimator2.addAnimation(scaleAnimation2);
        waveAnimator2.addAnimation(alphaAnimation2);
        waveIv2.startAnimation(waveAnimator2);
    }

    /**
     * Outer halo: it grows from 1.4 to 1.8 and fades from 0.5 to 0.1, ending almost invisible at
     * the widest scale.
     */
    private void startWaveAnim3() {
        if (waveAnimator3 != null) {
            waveAnimator3.cancel();
        }
        waveAnimator3 = new AnimationSet(true);
        ScaleAnimation scaleAnimation3 = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation3 = new AlphaAnimation(0.5f, 0.1f);

        scaleAnimation3.setDuration(1000);
        scaleAnimation3.setRepeatCount(-1);
        alphaAnimation3.setRepeatCount(-1);

        waveAnimator3.setDuration(1000);
        waveAnimator3.addAnimation(scaleAnimation3);
        waveAnimator3.addAnimation(alphaAnimation3);
        waveIv3.startAnimation(waveAnimator3);
    }

    /**
     * Returns null after removeLoop, including after the countdown finishes or the view is
     * detached.
     */
    public TUIGiftModel getGiftModel() {
        return giftModel;
    }
}
