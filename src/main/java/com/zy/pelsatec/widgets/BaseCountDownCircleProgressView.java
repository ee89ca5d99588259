package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top while a timed action runs (voice recording,
 * playback): start(duration, listener) fills it over that time, reporting the elapsed
 * milliseconds to the listener as it goes, and onFinish when full. With setHasFlag(true) a dot
 * marks the head of the filled arc.
 */
public class BaseCountDownCircleProgressView extends View {

    /** Told of the elapsed time while the ring fills, and when it is full. */
    public interface CountDownListener {
        void onFinish();

        /** Milliseconds since start. */
        void onTick(long millis);
    }

    private static final long TICK_MILLIS = 50;

    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint flagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    /** 0..100. */
    private float progress;
    private boolean hasFlag;
    private CountDownTimer timer;

    public BaseCountDownCircleProgressView(Context context) {
        this(context, null);
    }

    public BaseCountDownCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCountDownCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FF61A4"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF61A4"));
        flagPaint.setStyle(Paint.Style.FILL);
        flagPaint.setColor(Color.WHITE);
    }

    /** Fills the ring over durationMillis; a running countdown is replaced. */
    public void start(final long durationMillis, final CountDownListener listener) {
        cancel();
        setProgress(0);
        if (durationMillis <= 0) {
            setProgress(100);
            if (listener != null) listener.onFinish();
            return;
        }
        timer = new CountDownTimer(durationMillis, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                long elapsed = durationMillis - millisUntilFinished;
                setProgress(elapsed * 100f / durationMillis);
                if (listener != null) listener.onTick(elapsed);
            }

            @Override
            public void onFinish() {
                timer = null;
                setProgress(100);
                if (listener != null) {
                    listener.onTick(durationMillis);
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops a running countdown without calling the listener; the ring stays where it is. */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Stops any countdown and empties the ring. */
    public void reset() {
        cancel();
        setProgress(0);
    }

    /** Fill level, 0..100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Whether a dot marks the head of the filled arc. */
    /** Colour of the ring's remaining (not yet elapsed) part. */
    public void setUnfinishedStrokeColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    /** Colour of the ring's elapsed part. */
    public void setFinishedStrokeColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public int getFinishedStrokeColor() {
        return progressPaint.getColor();
    }

    public void setHasFlag(boolean hasFlag) {
        this.hasFlag = hasFlag;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        float sweep = 360f * progress / 100f;
        if (sweep > 0) {
            canvas.drawArc(arcRect, -90, sweep, false, progressPaint);
        }
        if (hasFlag && sweep > 0) {
            double angle = Math.toRadians(sweep - 90);
            float cx = arcRect.centerX() + (float) (arcRect.width() / 2f * Math.cos(angle));
            float cy = arcRect.centerY() + (float) (arcRect.height() / 2f * Math.sin(angle));
            canvas.drawCircle(cx, cy, half, flagPaint);
        }
    }
}
