/*
 * Shows incoming gifts as at most two stacked rows that slide in, count up while the same sender
 * repeats the same gift, and disappear after four seconds without an update. Each row carries its
 * state in view tags: the row's own tag is "giftId_userId_staticImgUrl", the gift image holds the
 * last update time, the background view holds the diamond price, the count view holds the current
 * count, and the background layout holds the model when the effect is an .mp4. Gifts that find no
 * free row wait in a price-sorted queue. A timer started on attach removes stale rows on the UI
 * thread and pulls the next queued gift, and detaching releases everything.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.TUIImageLoader;
import com.tencent.qcloud.tuicore.util.TextSpanUtils;
import com.tencent.qcloud.tuikit.tuigift.R;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Vertical gift banner holding up to two rows; rows, queue and combo state are read and changed
 * from the UI thread, except the timer scan.
 */
public class LiveAnimGiftView extends LinearLayout {
    private TranslateAnimation inAnim;
    private TranslateAnimation outAnim;
    private static String TAG = LiveAnimGiftView.class.getSimpleName();
    /**
     * Holds the last gift the local user sent, keyed by giftId; addGiftBySelf keeps at most one
     * entry, so a combo only continues while the same gift is repeated.
     */
    private TreeMap<String, TUIGiftModel> removeMap = new TreeMap<>();

    /**
     * 礼物数字动画
     */
    private NumberAnim giftNumberAnim;

    /**
     * Waiting gifts, ordered by diamond from highest to lowest, with equal prices kept in arrival
     * order; the head is shown whenever a row frees up.
     */
    private LinkedList<TUIGiftModel> giftList = new LinkedList<>();

    public LiveAnimGiftView(Context context) {
        this(context, null);
    }

    public LiveAnimGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveAnimGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        initAnim(context);
    }

    /**
     * Ends the local user's combo, so the next addGiftBySelf starts counting from that gift's own
     * number.
     */
    public void finisCombo() {
        Log.d(TAG, "finisCombo");
        removeMap.clear();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the stale-row timer each time the view is attached; release on detach cancels it.
        clearTiming();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Null once released; a new one is created on every attach.
     */
    private Timer timer;

    /**
     * Checks rows every 1000 ms, starting at once, and removes any row whose gift-image timestamp
     * is 4000 ms or older. Because showGift refreshes that timestamp on each count update, a row
     * shown at t and updated at t+3000 is removed at the first tick at or after t+7000.
     */
    private void clearTiming() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                int childCount = getChildCount();
                long time = System.currentTimeMillis();
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    if (child != null) {
                        long tag = (long) ((ImageView) child.findViewById(R.id.giftIv)).getTag();
                        long lostTime = (time - tag);
                        if (lostTime >= 4000) {
                            // The scan runs on the Timer thread, so removal is handed to
                            // removeGiftView, which posts to the view's thread.
                            removeGiftView(child);
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    public void destroy() {
    }

    /**
     * Drops queued gifts, combo state and rows, hides the banner and stops the timer, so nothing
     * is shown again until the next attach.
     */
    public void release() {
        giftList.clear();
        removeMap.clear();
        removeAllViews();
        setVisibility(GONE);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 数字缩放动画，适用于缩放显示大小都一样的view
     */
    public class NumberAnim {
        private Animator animator;

        public void showAnimator(View view) {
            // Listeners are removed before cancel and end so the old animation ends at once
            // without notifying anyone, and a fast repeat restarts the pop from the start.
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
                animator.end();
            }
            // The count starts at 1.3 times its size and half opacity and settles to normal over
            // 200 ms.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY, alpha);
            animatorSet.setDuration(200);
            animator = animatorSet;
            animator.start();
        }
    }

    private void initAnim(Context context) {
        giftNumberAnim = new NumberAnim();
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }

    public void execute() {
    }

    /**
     * Matches an existing row by its giftId_userId_staticImgUrl tag; a match updates that row in
     * place, otherwise a new row is built.
     */
    public void showGift(TUIGiftModel giftModel) {
        Log.d(TAG, "showGift");
        setVisibility(VISIBLE);
        View view = findViewWithTag(giftModel.giftId + "_" + giftModel.userId + "_" + giftModel.staticImgUrl);
        if (view == null) {
            // With two rows already shown, the one with the older timestamp is dropped (tag1
            // greater than tag2 means the second row is older) so the new row fits.
            if (getChildCount() >= 2) {
                View child1 = getChildAt(0);
                long tag1 = (long) ((ImageView) child1.findViewById(R.id.giftIv)).getTag();
                View child2 = getChildAt(1);
                long tag2 = (long) ((ImageView) child2.findViewById(R.id.giftIv)).getTag();
                if (tag1 > tag2) {
                    removeView(child2);
                } else {
                    removeView(child1);
                }
            }
            View itemView = getNewGiftView(giftModel);
            addView(itemView);
            itemView.startAnimation(inAnim);
            TextView mtv_giftNum = itemView.findViewById(R.id.mtv_giftNum);
            // The same inAnim object is shared by all rows, so each new row replaces its listener;
            // the count pop then runs on the latest row's count view once its slide-in ends.
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    giftNumberAnim.showAnimator(mtv_giftNum);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            ImageView giftIv = view.findViewById(R.id.giftIv);
            // Refreshing the timestamp keeps this row from being removed by the timer for another
            // four seconds.
            long finalTime = System.currentTimeMillis();
            giftIv.setTag(finalTime);

            TextView numberView = view.findViewById(R.id.mtv_giftNum);
            int giftNumber = giftModel.giftNumber;
            final String content = "X " + giftNumber + " ";
            String target = "X ";
            String color = "#FFFFFF";
            final CharSequence textSpan = TextSpanUtils.setSpan(content, target, color, 15);
            numberView.setText(textSpan);
            // The count tag is what getNumber reads back, so it must match the number shown.
            numberView.setTag(giftNumber);
            numberView.setShadowLayer(3, 3, 2, Color.parseColor("#4D000000"));

            RadiusTextView bgView = view.findViewById(R.id.giftBgTv);
            // The background gradient moves to the tier for the new count, so a combo passing 30,
            // 60 or 99 changes color.
            bgView.setStartColor(getBackColor(giftNumber)[0]);
            bgView.setCenterColor(getBackColor(giftNumber)[1]);
            bgView.setEndColor(getBackColor(giftNumber)[2]);
            bgView.setCenterPosition(0.7f);
            giftNumberAnim.showAnimator(numberView);
        }
    }

    /**
     * Runs on the view's thread because the timer calls it from a background thread; after the row
     * is gone, the head of the queue fills the free slot.
     */
    private void removeGiftView(final View view) {
        this.post(new Runnable() {
            @Override
            public void run() {
                removeView(view);
                ThreadUtils.runOnUiThread(() -> {
                    if (!giftList.isEmpty()) {
                        showGift(giftList.get(0));
                        giftList.remove(0);
                    }
                });
            }
        });
    }

    /**
     * Same as the View overload but removes by child index, which has to be valid when the posted
     * task runs.
     */
    private void removeGiftView(final int index) {
        this.post(new Runnable() {
            @Override
            public void run() {
                removeViewAt(index);
                ThreadUtils.runOnUiThread(() -> {
                    if (!giftList.isEmpty()) {
                        showGift(giftList.get(0));
                        giftList.remove(0);
                    }
                });
            }
        });
    }

    /**
     * Returns start, center and end gradient colors of one hue fading from alpha 0x5C through 0x1A
     * to 0x00. The tier is chosen by count: up to 30 grey, 31 to 60 blue, 61 to 99 purple, above
     * 99 pink; for example 45 gives the blue set.
     */
    private int[] getBackColor(int giftnumber) {
        int[] endColor = new int[3];
        if (giftnumber <= 30) {
            //灰
            endColor[0] = Color.parseColor("#5C000000");
            endColor[1] = Color.parseColor("#1A000000");
            endColor[2] = Color.parseColor("#00000000");
        } else if (giftnumber <= 60) {
            //蓝
            endColor[0] = Color.parseColor("#5C1C91FF");
            endColor[1] = Color.parseColor("#1A1C91FF");
            endColor[2] = Color.parseColor("#001C91FF");
        } else if (giftnumber <= 99) {
            //紫
            endColor[0] = Color.parseColor("#5C2A00FF");
            endColor[1] = Color.parseColor("#1A2A00FF");
            endColor[2] = Color.parseColor("#002A00FF");
        } else {
            //粉
            endColor[0] = Color.parseColor("#5CFF29A2");
            endColor[1] = Color.parseColor("#1AFF29A2");
            endColor[2] = Color.parseColor("#00FF29A2");
        }

        return endColor;
    }

    /**
     * A gift already on screen from the same sender adds to the shown count: showing 5 and
     * receiving 3 shows 8. The passed model's giftNumber is overwritten with the total.
     */
    public void addGift(final TUIGiftModel giftModel) {
        if (hasGiftView(giftModel)) {
            int number = getNumber(giftModel);
            number += giftModel.giftNumber;
            giftModel.giftNumber = number;
            showGift(giftModel);
        } else {
            // When both rows are busy and at least one lacks an .mp4 effect, hasHighPriority has
            // already replaced a row with this gift, so it is not queued.
            boolean b = hasHighPriority(giftModel);
            if (b) {
                return;
            }
            //自己按照价格从高到低排列
            int i = Collections.binarySearch(giftList, giftModel, new Comparator<TUIGiftModel>() {
                @Override
                public int compare(TUIGiftModel o1, TUIGiftModel o2) {
                    if (o1.diamond == o2.diamond) {
                        return -1;
                    }
                    return Integer.compare(o2.diamond, o1.diamond);
                }
            });
            if (i < 0) {
                // Turns the negative search result into the insertion point.
                i = -(i + 1);
            }
            giftList.add(i, giftModel);
            // A free row means the queue head, which may be a higher-priced gift than this one, is
            // shown at once instead of waiting for the timer.
            if (getChildCount() < 2) {
                TUIGiftModel tuiGiftModel = giftList.get(0);
                showGift(tuiGiftModel);
                giftList.remove(0);
            }
        }
    }

    /**
     * Only acts when exactly two rows are shown; if both rows carry an .mp4 effect model it
     * returns false and the gift waits in the queue.
     */
    private boolean hasHighPriority(TUIGiftModel giftModel) {
        int childCount = getChildCount();
        if (childCount != 2) {
            return false;
        }
        View child1 = getChildAt(0);
        View child2 = getChildAt(1);
        Object giftAnimationUrl1 = child1.findViewById(R.id.giftBgLayout).getTag();
        int price1 = (int) child1.findViewById(R.id.giftBgTv).getTag();
        long showTime1 = (long) child1.findViewById(R.id.giftIv).getTag();

        Object giftAnimationUrl2 = child2.findViewById(R.id.giftBgLayout).getTag();
        int price2 = (int) child2.findViewById(R.id.giftBgTv).getTag();
        long showTime2 = (long) child2.findViewById(R.id.giftIv).getTag();
        if (giftAnimationUrl1 != null && giftAnimationUrl2 != null) {
            //特效动画排队操作
            return false;
        }
        // Drops the cheaper row; at equal price it drops the one with the older timestamp. It then
        // shows the new gift and returns true, so addGift skips the queue.
        if (price1 < price2) {
            removeView(child1);
        } else if (price1 > price2) {
            removeView(child2);
        } else {
            if (showTime1 > showTime2) {
                removeView(child2);
            } else {
                removeView(child1);
            }
        }
        showGift(giftModel);
        return true;
    }

    /**
     * Returns the count tag of the row built for the same gift, sender and image, or 0 when no row
     * matches.
     */
    private int getNumber(TUIGiftModel giftModel) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String giftstr = giftModel.giftId + "_" + giftModel.userId + "_" + giftModel.staticImgUrl;
            if (child.getTag().toString().equals(giftstr)) {
                TextView numberView = child.findViewById(R.id.mtv_giftNum);
                return (int) numberView.getTag();
            }
        }
        return 0;
    }

    /**
     * Same key as the row tag set in getNewGiftView; every child is expected to carry that tag.
     */
    private boolean hasGiftView(TUIGiftModel giftModel) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String giftstr = giftModel.giftId + "_" + giftModel.userId + "_" + giftModel.staticImgUrl;
            if (child.getTag().toString().equals(giftstr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 自己连续送同一个礼物时累加数量
     */
    public void addGiftBySelf(TUIGiftModel giftInfo) {
        TUIGiftModel value = removeMap.get(giftInfo.giftId);
        if (value != null) {
            giftInfo.giftNumber = giftInfo.giftNumber + value.giftNumber;
        } else {
            removeMap.clear();
        }
        removeMap.put(giftInfo.giftId, giftInfo);
        Log.d(TAG, "addGiftBySelf giftNumber = " + giftInfo.giftNumber);
        // Self-sent gifts go straight to showGift and skip the queue and price check.
        showGift(giftInfo);
    }

    /**
     * Adds to the count of a matching row if one is shown, then shows the gift directly without
     * queueing.
     */
    public void addMp4GiftBySelf(TUIGiftModel giftInfo) {
        boolean hasGiftView = hasGiftView(giftInfo);
        if (hasGiftView) {
            int number = getNumber(giftInfo);
            number += giftInfo.giftNumber;
            giftInfo.giftNumber = number;
        }
        showGift(giftInfo);
    }

    /**
     * Builds a row and sets each tag the rest of the class reads: row key, show time, count,
     * price, and the model when the effect is an .mp4.
     */
    private View getNewGiftView(TUIGiftModel gift) {
        View giftItemView;
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        giftItemView = mInflater.inflate(R.layout.showlive_gift_barrage_item, null);
        String tag = gift.giftId + "_" + gift.userId + "_" + gift.staticImgUrl;
        giftItemView.setTag(tag);
        ImageView giftIV = giftItemView.findViewById(R.id.giftIv);
        // The first timestamp, which the timer compares against and showGift refreshes.
        giftIV.setTag(System.currentTimeMillis());
        Glide.with(LiveAnimGiftView.this)
                .load(gift.staticImgUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(giftIV);

        TextView numberView = giftItemView.findViewById(R.id.mtv_giftNum);
        numberView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        numberView.setTag(gift.giftNumber);
        final String content = "X " + gift.giftNumber + " ";
        String target = "X ";
        String color = "#FFFFFF";
        final CharSequence textSpan = TextSpanUtils.setSpan(content, target, color, 15);
        numberView.setText(textSpan);

        ImageView userIconView = giftItemView.findViewById(R.id.sendGiftUserIconIv);
        userIconView.setTag(gift.headUrl);
        TUIImageLoader.loadImage(getContext(), userIconView, gift.headUrl);

        TextView userNameView = giftItemView.findViewById(R.id.sendGiftUserNameTv);
        userNameView.setTag(gift.userName);
        userNameView.setText(gift.userName);

        TextView sendGiftNameView = giftItemView.findViewById(R.id.sendGiftNameTv);
        sendGiftNameView.setTag(gift.giftName);
        sendGiftNameView.setText("送主播 " + gift.giftName);

        TextView tvExtTips = giftItemView.findViewById(R.id.tvExtTips);
        tvExtTips.setTag(gift.extTips);
        tvExtTips.setText(gift.extTips);

        RadiusTextView radiusTextView = giftItemView.findViewById(R.id.giftBgTv);
        radiusTextView.setStartColor(getBackColor(gift.giftNumber)[0]);
        radiusTextView.setCenterColor(getBackColor(gift.giftNumber)[1]);
        radiusTextView.setEndColor(getBackColor(gift.giftNumber)[2]);
        radiusTextView.setCenterPosition(0.7f);
        // The diamond price stored here is what hasHighPriority compares between rows.
        radiusTextView.setTag(gift.diamond);

        TextView tvTag = giftItemView.findViewById(R.id.tvTag);

        // The label stays in its layout default state unless extLabel has text.
        if (!TextUtils.isEmpty(gift.extLabel)) {
            tvTag.setVisibility(VISIBLE);
            tvTag.setText(gift.extLabel);
            tvTag.setTag(gift.extLabel);
        }

        LinearLayout giftBgLayout = giftItemView.findViewById(R.id.giftBgLayout);
        // Only an effect URL ending in .mp4 (case-insensitive) tags the layout; hasHighPriority
        // treats two such rows as not to be replaced.
        if (!TextUtils.isEmpty(gift.effectImgUrl) && gift.effectImgUrl.toLowerCase().endsWith(".mp4")) {
            giftBgLayout.setTag(gift);
        }

        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftItemView.setLayoutParams(params);
        // Set after setLayoutParams on the same params object, giving each row a 10 px gap above
        // it.
        params.topMargin = 10;

        return giftItemView;

    }
}
