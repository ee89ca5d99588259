/*
 * Scrolls one line of HTML-formatted text across the view and, in right-to-left mode, cycles
 * through a list of strings. setMarqueeList creates the text view inside an inner LinearLayout,
 * and startScroll computes the starting offset and posts this Runnable. run then reschedules
 * itself, moving the inner layout by one pixel per step. currentX, viewWidth and differenceWidth
 * are shared by run, startScroll and setShowText, so setShowText recomputes where a pass ends from
 * the current position.
 */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class MarqueeView extends HorizontalScrollView implements Runnable {

    private Context context;
    private LinearLayout mainLayout;

    private int scrollSpeed = 5;
    public static final int LEFT_TO_RIGHT = 1;
    public static final int RIGHT_TO_LEFT = 2;
    private int scrollDirection = LEFT_TO_RIGHT;

    private int currentX;
    private int viewMargin = 20;
    private int screenWidth;
    private int viewWidth;

    private int differenceWidth;

    private boolean isScroll;

    private List<String> mMarqueeList; //重复显示的列表
    private TextView riskTipTv; //显示文字的TextView

    public MarqueeView(Context ctx) {
        this(ctx, null);
    }

    public MarqueeView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public MarqueeView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        this.context = ctx;
        initView();
        setClickable(true);
    }

    /**
     * 将真正显示的view加入内层layout
     */
    public void addViewInQueue(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(viewMargin, 0, 0, 0);
        view.setLayoutParams(lp);
        mainLayout.addView(view);
        view.measure(0, 0);
        // viewWidth accumulates each added child's measured width plus its left margin; measure(0,
        // 0) measures with no size limit, so the text takes its full single-line width.
        viewWidth += view.getMeasuredWidth() + viewMargin;
    }

    public void initView() {
        // 获取手机屏幕宽度
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // 定义内层layout
        mainLayout = new LinearLayout(context);
        addView(mainLayout);
    }

    @Override
    public void run() {
        isScroll = true;
        switch (scrollDirection) {
            case LEFT_TO_RIGHT:
                // Left to right: the scroll offset counts down from viewWidth, moving the text
                // rightward, and wraps back to viewWidth once the offset reaches -screenWidth.
                mainLayout.scrollTo(currentX, 0);
                currentX--;
                if (-currentX >= screenWidth) {
                    mainLayout.scrollTo(viewWidth, 0);
                    currentX = viewWidth;
                }
                // The delay uses integer division: the default speed of 5 gives a 10 ms step, and
                // any speed above 50 gives 0.
                postDelayed(this, 50 / scrollSpeed);
                break;
            case RIGHT_TO_LEFT:
                // Right to left: the offset currentX + screenWidth + viewMargin starts at 0 and
                // rises by one each step until currentX reaches differenceWidth, which is when the
                // offset equals viewWidth. Example: screenWidth 1080, viewMargin 20 and viewWidth
                // 300 start currentX at -1100 and end it at -800, so one pass takes 300 steps.
                mainLayout.scrollTo(currentX + screenWidth + viewMargin, 0);
                currentX++;
                if (currentX >= differenceWidth) {
                    // At the end of a pass, the text is replaced by the next list entry and
                    // re-measured, and the next pass starts after a one-second pause.
                    mainLayout.scrollTo(-screenWidth, 0);
                    currentX = -screenWidth - viewMargin;
                    ThreadUtils.runOnUiThread(() -> setShowText(getNextText(), true));
                    postDelayed(this, 1000);
                } else {
                    postDelayed(this, 50 / scrollSpeed);
                }
                break;
        }
    }

    private String getNextText() {
        if (mMarqueeList == null || mMarqueeList.isEmpty()) {
            return "";
        }
        // Rotates the stored list in place, and that list is the caller's own list object. The
        // head moves to the tail and the new head is returned, so a single entry repeats, and an
        // empty or null list gives an empty string.
        String noNeedUse = mMarqueeList.remove(0);
        mMarqueeList.add(noNeedUse);
        return mMarqueeList.get(0);
    }

    public void setMarqueeList(List<String> marqueeList) {
        // Only the first call with a non-empty list, made while the inner layout is still empty,
        // stores the list and creates the text view. Later calls just show the first entry and
        // keep the old list.
        if (marqueeList != null && marqueeList.size() > 0 && mainLayout.getChildCount() == 0) {
            mMarqueeList = marqueeList;
            riskTipTv=new TextView(getContext());
            riskTipTv.setTextSize(12f);
            riskTipTv.setTextColor(getContext().getResources().getColor(R.color.marquee_txt));
            setShowText(marqueeList.get(0), false);
            addViewInQueue(riskTipTv);
        } else if (marqueeList != null && marqueeList.size() > 0) {
            setShowText(marqueeList.get(0), true);
        }
    }

    public void setShowText(String text, boolean reMearsure) {
        riskTipTv.setText(Html.fromHtml(text));
        mainLayout.scrollTo(0, 0);
        if (reMearsure) {
            riskTipTv.measure(0, 0);
            viewWidth = riskTipTv.getMeasuredWidth() + viewMargin;
            differenceWidth = viewWidth + currentX;
        }
    }

    public void setViewMargin(int margin) {
        viewMargin = margin;
    }

    public void setScrollDirection(int scrollDirection) {
        this.scrollDirection = scrollDirection;
    }

    public void setScrollSpeed(int speed) {
        scrollSpeed = speed;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void startScroll() {
        removeCallbacks(this);
        currentX = scrollDirection == LEFT_TO_RIGHT ? viewWidth : -screenWidth - viewMargin;
        differenceWidth = viewWidth + currentX;
        post(this);
    }

    public void stopScroll() {
        isScroll = false;
        removeCallbacks(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returns false without calling super, so the scroll view's own drag handling never runs
        // and the text cannot be scrolled by hand.
        return false;
    }
}
