/*
 * A vertical strip that shows at most two animated gift rows at once, and queues other gifts until
 * a slot frees up. Incoming gifts go through addGift or addGiftBySelf. Either the on-screen row
 * with the same tag key is updated, or the gift is merged into or added to a queue, and show()
 * picks the next one. showGift inflates or refreshes a row, evicts the older of two rows when
 * full, and removes the shown model from both queues. Attaching to a window starts a once-a-second
 * timer that drops rows idle for 4 seconds. Each removal is posted to the UI thread and then pulls
 * the next queued gift, with the user's own gifts taken first. Detaching clears the queues, the
 * rows and the timer.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.TUIImageLoader;
import com.tencent.qcloud.tuicore.util.TextSpanUtils;
import com.tencent.qcloud.tuikit.tuigift.R;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class VoicePartyBulletView extends LinearLayout {
    private static String TAG = VoicePartyBulletView.class.getSimpleName();

    /**
     * Count of rows added by showGift minus rows removed. It goes up at once but only goes down
     * inside the posted removal, so it can run ahead of getChildCount().
     */
    private int    childViewCount;

    private Timer                                               timer;
    private NumberAnim                                          giftNumberAnim;
    private TranslateAnimation                                  inAnim;
    private TranslateAnimation                                  outAnim;
    /**
     * Only ever cleared, here by finisCombo and release.
     */
    private TreeMap<String, TUIGiftModel> removeMap = new TreeMap<>();
    /**
     * Gifts from others waiting for a slot, kept in descending diamond order by addGift.
     */
    private LinkedList<TUIGiftModel> giftList = new LinkedList<>();
    /**
     * The user's own queued gifts, in arrival order; getTopGift and show() take these before
     * giftList.
     */
    private LinkedList<TUIGiftModel> myGiftList = new LinkedList<>();

    /**
     * Matches rows by the tag key built in buildGiftTag. It assumes every child carries a tag,
     * which getNewGiftView always sets.
     */
    private boolean hasGiftView(TUIGiftModel giftModel) {

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getTag().toString().equals(buildGiftTag(giftModel))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 送礼
     */
    public void addGift(TUIGiftModel model) {
        Log.d(TAG, "addGift: ");
        // When a row is already showing, its on-screen count is added to the model's count before
        // the refresh. Example: a row showing 5 plus a new model of 3 becomes 8.
        if (hasGiftView(model)) {
            model.giftNumber += getNumber(model);
            showGift(model);
        } else {
            if (!containGift(giftList, model)) {
                if (giftList.isEmpty()) {
                    giftList.add(model);
                } else {
                    // Inserts by descending diamond value. Equal diamonds compare as -1, so the
                    // comparator never returns 0 and binarySearch always yields a negative
                    // insertion point after the existing equal entries. Example: with diamonds
                    // [100, 50, 50, 10], a new 50 goes in at index 3.
                    int index = Collections.binarySearch(giftList, model, (first, second) -> {
                        if (first.diamond == second.diamond) {
                            return -1;
                        }
                        return Integer.compare(second.diamond, first.diamond);
                    });
                    if (index < 0) {
                        //binarySearch 小于0的时候, 真实的索引为 (-(index) - 1)
                        index = -(index) - 1;
                    }
                    giftList.add(index, model);
                }
                // show() only displays something if fewer than two rows are counted; otherwise the
                // gift waits for a removal to pull it.
                show();
            } else {
                show();
            }
        }
    }

    /**
     * The row's tags carry its state. The giftIv tag holds the last-update time in ms, read by the
     * timer and by eviction. The mtv_giftNum tag holds the count, read by getNumber. The giftBgTv
     * tag holds the diamond value for normal gifts. The giftBgLayout tag holds the model when the
     * effect URL ends in .mp4.
     */
    private View getNewGiftView(TUIGiftModel model) {
        int layoutId = R.layout.showlive_gift_barrage_item;
        // Gifts with effectType 8 use a separate layout whose background is an image rather than a
        // gradient text view.
        if (isDamageGift(model)) {
            layoutId = R.layout.showlive_gift_damage_barrage_item;
        }
        View view = LayoutInflater.from(getContext())
                .inflate(layoutId, null);
        view.setTag(buildGiftTag(model));



        ImageView giftIv = view.findViewById(R.id.giftIv);
        giftIv.setTag(System.currentTimeMillis());
        if (!TextUtils.isEmpty(model.staticImgUrl)) {
            Glide.with(this).load(model.staticImgUrl).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(giftIv);
        } else {
            giftIv.setVisibility(GONE);
        }

        TextView giftNumber = view.findViewById(R.id.mtv_giftNum);
        giftNumber.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        giftNumber.setTag(model.giftNumber);
        bindGiftNumberText(giftNumber, model, model.giftNumber);

        ImageView userIconIv = view.findViewById(R.id.sendGiftUserIconIv);
        userIconIv.setTag(model.headUrl);
        TUIImageLoader.loadImage(getContext(), userIconIv, model.headUrl);

        TextView userNameTv = view.findViewById(R.id.sendGiftUserNameTv);
        userNameTv.setTag(model.userName);
        userNameTv.setText(model.userName);

        TextView giftNameTv = view.findViewById(R.id.sendGiftNameTv);
        giftNameTv.setTag(model.giftName);
        if (isDamageGift(model)) {
            bindDamageGiftContent(view, model);
        } else {
            giftNameTv.setText("送" + model.toNickName + " " + model.giftName);
        }
        TextView extTipsTv = view.findViewById(R.id.tvExtTips);
        extTipsTv.setTag(model.extTips);
        extTipsTv.setText(model.extTips);
        if (isDamageGift(model)) {//连击伤害礼物
            AppCompatImageView background = view.findViewById(R.id.giftBgTv);
            if (!TextUtils.isEmpty(model.staticImgUrl)) {
                GlideKt.getRequestManager(background).load(model.staticImgUrl).into(background);
            }
        } else {
            RadiusTextView background = view.findViewById(R.id.giftBgTv);
            // The gradient tier depends on the gift count; see getBackColor.
            background.setStartColor(getBackColor(model.giftNumber)[0]);
            background.setCenterColor(getBackColor(model.giftNumber)[1]);
            background.setEndColor(getBackColor(model.giftNumber)[2]);
            background.setCenterPosition(0.7f);
            background.setTag(model.diamond);
        }
        TextView tvTag = view.findViewById(R.id.tvTag);
        if (!TextUtils.isEmpty(model.extLabel)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(model.extLabel);
            tvTag.setTag(model.extLabel);
        }
        LinearLayout bgLayout = view.findViewById(R.id.giftBgLayout);
        // Only MP4 effect URLs mark the background layout, matched case-insensitively.
        if (!TextUtils.isEmpty(model.effectImgUrl) && model.effectImgUrl.toLowerCase().endsWith(".mp4")) {
            bgLayout.setTag(model);
        }

        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is in raw pixels, not dp.
        lp.topMargin = 10;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Normal gifts show "X <count> " with the "X " prefix styled through TextSpanUtils. Damage
     * gifts show the model's groupDiamond, colored red-orange when the gift is a critical hit and
     * yellow otherwise.
     */
    private void bindGiftNumberText(TextView tv, TUIGiftModel model, int count) {
        if (!isDamageGift(model)) {
            Spannable ssb = TextSpanUtils.setSpan("X " + count + " ", "X ",
                    "#FFFFFF", 15);
            tv.setText(ssb);
        } else {
            int targetDamage = count;
            if (count <= 0) {
                targetDamage = Math.max(model.diamond, 0);
            }
            String damageText = "x" + targetDamage;
            tv.setText(isDamageGift(model) ? "x" + model.groupDiamond : damageText);
            tv.setTextColor(Color.parseColor(isCriticalDamage(model) ? "#FF4A14" : "#FFE879"));
        }
    }

    /**
     * Renders the HTML give description with an image getter tied to the text view, then
     * re-centres its inline images vertically.
     */
    private void bindDamageGiftContent(View view, TUIGiftModel model) {
        TextView giftNameTv = view.findViewById(R.id.sendGiftNameTv);
        Spanned spanned = Html.fromHtml(model.giveDesc, BaseApplication.getInstance().createComponent().createImageGetter(giftNameTv), null);
        Spanned alignedText = alignImageSpans(spanned);
        giftNameTv.setText(alignedText);
    }

    /**
     * ImageSpan that centres its drawable on the midpoint of the text's ascent and descent instead
     * of sitting on the baseline.
     */
    public static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Example: baseline y=40, ascent=-30 and descent=8 give a text midpoint of (8+80-30)/2
            // = 29. A drawable 20 px tall (bounds bottom 20) is drawn from 19, so it spans 19 to
            // 39, centred on 29.
            int transY = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - drawable.getBounds().bottom / 2;

            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Copies the spans into a builder and swaps each ImageSpan for a CenteredImageSpan over the
     * same range, reusing the same drawable.
     */
    private static Spanned alignImageSpans(Spanned spanned) {
        // 创建一个 SpannableStringBuilder 副本用于修改
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);

        // 获取原始 Spannable 中的所有 ImageSpan 对象
        int length = builder.length();
        for (ImageSpan imageSpan : builder.getSpans(0, length, ImageSpan.class)) {
            int start = builder.getSpanStart(imageSpan);
            int end = builder.getSpanEnd(imageSpan);
            Drawable drawable = imageSpan.getDrawable();

            // 移除原始的 ImageSpan，并应用自定义的 CenteredImageSpan
            builder.removeSpan(imageSpan);
            builder.setSpan(new CenteredImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 返回处理过的 Spanned 对象
        return builder;
    }

    /**
     * Row identity key. Gifts that agree on effect type, gift id, sender, receiver and static
     * image URL share one row and merge their counts.
     */
    private String buildGiftTag(TUIGiftModel giftModel) {
        return giftModel.effectType + "_" + giftModel.giftId + "_" + giftModel.userId + "_" + giftModel.toUserId + "_" + giftModel.staticImgUrl;
    }

    /**
     * Returns the count stored on the matching row's number view, or 0 when no row matches.
     */
    private int getNumber(TUIGiftModel giftModel) {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getTag().toString().equals(buildGiftTag(giftModel))) {
                // The cast holds because getNewGiftView and showGift only store an int count in
                // this tag.
                return (int) childView.findViewById(R.id.mtv_giftNum).getTag();
            }
        }
        return 0;
    }

    private boolean isDamageGift(TUIGiftModel model) {
        return model != null && model.effectType == 8;
    }

    /**
     * Reads the "isCrit" entry of extInfo. Only a case-insensitive "true" counts as critical;
     * absent or other values are false.
     */
    private boolean isCriticalDamage(TUIGiftModel model) {
        String value = model.extInfo.get("isCrit");
        try {
            if (!TextUtils.isEmpty(value)) {
                return Boolean.parseBoolean(value);
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * Matching uses List.contains, so it depends on TUIGiftModel's equals. An equal entry with a
     * different effectType is not merged, and the caller then queues the new model separately.
     */
    private boolean containGift(List<TUIGiftModel> list, TUIGiftModel giftModel) {
        if (list.contains(giftModel)) {
            TUIGiftModel queuedModel = list.get(list.indexOf(giftModel));
            if (queuedModel.effectType != giftModel.effectType) {
                return false;
            }
            //礼物已经在列表里面，那么只更新数量就好
            queuedModel.giftNumber += giftModel.giftNumber;
            list.set(list.indexOf(giftModel), queuedModel);
            Log.d(TAG, "containGift: number=" + queuedModel.giftNumber);
            return true;
        }
        return false;
    }

    /**
     * Called after a gift is shown, so the model is not pulled from a queue again.
     */
    private void remove(TUIGiftModel giftModel) {
        if (giftModel == null) {
            return;
        }
        if (myGiftList.contains(giftModel)) {
            myGiftList.remove(giftModel);
        }

        if (giftList.contains(giftModel)) {
            giftList.remove(giftModel);
        }
    }

    /**
     * 显示礼物
     */
    public void showGift(TUIGiftModel giftModel) {
        Log.d(TAG, "showGift:" + giftModel.toString());
        setVisibility(View.VISIBLE);
        // Rows are looked up by the same tag key as in hasGiftView.
        View existedView = findViewWithTag(buildGiftTag(giftModel));
        if (existedView == null) {
            //隐藏最久没更新的礼物
            if (getChildCount() >= 2) {
                View frontView = getChildAt(0);
                Long frontTimeStamp = (Long) frontView.findViewById(R.id.giftIv).getTag();
                View latestView = getChildAt(1);
                Long latestTimeStamp = (Long) latestView.findViewById(R.id.giftIv).getTag();
                if (frontTimeStamp > latestTimeStamp) {
                    removeGiftView(latestView);
                } else {
                    removeGiftView(frontView);
                }
            }
            childViewCount++;
            View contentView = getNewGiftView(giftModel);
            //添加礼物布局
            addView(contentView);
            // inAnim is one shared instance. The listener set below replaces the previous one, so
            // the number pop only runs on the most recently added row.
            contentView.startAnimation(inAnim);
            TextView numView = contentView.findViewById(R.id.mtv_giftNum);
            //开始播放礼物数量动画
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    giftNumberAnim.showAnimator(numView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            //更新礼物动画
            ImageView giftIv = existedView.findViewById(R.id.giftIv);
            // Refreshing the timestamp keeps this row from the 4-second timer and makes it the
            // newer row for eviction.
            giftIv.setTag(System.currentTimeMillis());
            TextView giftNumber = existedView.findViewById(R.id.mtv_giftNum);
            int number = giftModel.giftNumber;
            bindGiftNumberText(giftNumber, giftModel, number);
            // Storing the new total lets getNumber add to it on the next merge.
            giftNumber.setTag(number);
            giftNumber.setShadowLayer(3, 3, 2, Color.parseColor("#4D000000"));
            if (isDamageGift(giftModel)) {//连击伤害礼物
                AppCompatImageView background = existedView.findViewById(R.id.giftBgTv);
                if (!TextUtils.isEmpty(giftModel.staticImgUrl)) {
                    GlideKt.getRequestManager(background).load(giftModel.staticImgUrl).into(background);
                }
                bindDamageGiftContent(existedView, giftModel);
            } else {
                RadiusTextView background = existedView.findViewById(R.id.giftBgTv);
                background.setStartColor(getBackColor(number)[0]);
                background.setCenterColor(getBackColor(number)[1]);
                background.setEndColor(getBackColor(number)[2]);
                background.setCenterPosition(0.7f);
            }
            giftNumberAnim.showAnimator(giftNumber);
        }
        // Runs on both paths, so a shown model never stays queued.
        remove(giftModel);
    }

    /**
     * One instance is shared by all rows, so only one count pop plays at a time.
     */
    public class NumberAnim {

        private Animator lastAnimator;

        public void showAnimator(View target) {
            // Listeners are removed before cancel and end, so stopping the old set triggers no
            // callbacks.
            if (lastAnimator != null) {
                // 先取消之前的动画
                lastAnimator.removeAllListeners();
                lastAnimator.cancel();
                lastAnimator.end();
            }

            // The number shrinks from 130% to full size while fading in from half opacity, over
            // 200 ms.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.3f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.3f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0.5f, 1f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(scaleX, scaleY, alpha);
            animSet.setDuration(200);
            lastAnimator = animSet;
            animSet.start();
        }
    }

    public VoicePartyBulletView(Context context) {
        this(context, null);
    }

    public VoicePartyBulletView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePartyBulletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        initAnim(context);
    }

    /**
     * The removal runs later on the UI thread. Once done, it lowers the row count and, if fewer
     * than two rows remain and any gift is queued, shows the top queued gift.
     */
    private void removeGiftView(View view) {
        post(new Runnable() {
            @Override
            public void run() {
                removeView(view);
                childViewCount--;
                ThreadUtils.runOnUiThread(()->{
                    if (childViewCount < 2 && getTopGift() != null) {
                        showGift(getTopGift());
                    }
                });
            }
        });
    }

    private void initAnim(Context context) {
        giftNumberAnim = new NumberAnim();
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }

    /**
     * The idle-row timer starts each time the view is attached; detaching cancels it through
     * release.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        clearTiming();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Resets all queues, rows and counters, hides the strip and stops the timer.
     */
    public void release() {
        giftList.clear();
        myGiftList.clear();
        removeMap.clear();
        removeAllViews();
        childViewCount = 0;
        setVisibility(View.GONE);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // 定时移除超过 4 秒未更新的礼物视图
    private void clearTiming() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                int childCount = getChildCount();
                long current = System.currentTimeMillis();
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    if (child != null) {
                        ImageView giftIv = child.findViewById(R.id.giftIv);
                        // Example: a row last updated at 10000 ms is removed once the current time
                        // reaches 14000 ms.
                        if (current - (Long) giftIv.getTag() >= 4 * 1000) {
                            removeGiftView(child);
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Returns start, centre and end gradient colors with falling alpha. Tiers are up to 30, 31 to
     * 60, 61 to 99, and 100 or more.
     */
    private int[] getBackColor(int count) {
        int[] colors = new int[3];
        if (count <= 30) {
            colors[0] = Color.parseColor("#5C000000");
            colors[1] = Color.parseColor("#1A000000");
            colors[2] = Color.parseColor("#00000000");
        } else if (count <= 60) {
            colors[0] = Color.parseColor("#5C1C91FF");
            colors[1] = Color.parseColor("#1A1C91FF");
            colors[2] = Color.parseColor("#001C91FF");
        } else if (count <= 99) {
            colors[0] = Color.parseColor("#5C2A00FF");
            colors[1] = Color.parseColor("#1A2A00FF");
            colors[2] = Color.parseColor("#002A00FF");
        } else {
            colors[0] = Color.parseColor("#5CFF29A2");
            colors[1] = Color.parseColor("#1AFF29A2");
            colors[2] = Color.parseColor("#00FF29A2");
        }
        return colors;
    }

    /**
     * 显示最高礼物
     */
    private boolean hasHighPriority(TUIGiftModel giftModel) {
        if (getChildCount() == 2) {
            View firstView = getChildAt(0);
            View secondView = getChildAt(1);
            String backTag1 = (String) firstView.findViewById(R.id.giftBgLayout).getTag();
            int number1 = (int) firstView.findViewById(R.id.giftBgTv).getTag();
            long updateTime1 = (long) firstView.findViewById(R.id.giftIv).getTag();
            String backTag2 = (String) secondView.findViewById(R.id.giftBgLayout).getTag();
            int number2 = (int) secondView.findViewById(R.id.giftBgTv).getTag();
            long updateTime2 = (long) secondView.findViewById(R.id.giftIv).getTag();
            if (TextUtils.isEmpty(backTag1) || TextUtils.isEmpty(backTag2)) {
                //hide 数量小的或者 时间戳早的
                if (number1 < number2) {
                    removeGiftView(firstView);
                } else if (number1 > number2) {
                    removeGiftView(secondView);
                } else {
                    if (updateTime1 > updateTime2) {
                        removeGiftView(secondView);
                    } else {
                        removeGiftView(firstView);
                    }
                }
                Log.d(TAG, "hasHighPriority: " + giftModel.toString());
                showGift(giftModel);
            } else {
                //都是动画，继续显示
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 销毁
     */
    public void destroy() {

    }

    /**
     * 连击结束
     */
    public void finisCombo() {
        removeMap.clear();
    }

    public void execute() {
    }

    /**
     * The user's own gifts come first; null means both queues are empty.
     */
    private TUIGiftModel getTopGift() {
        if (!myGiftList.isEmpty()) {
            return myGiftList.get(0);
        } else if (!giftList.isEmpty()) {
            return giftList.get(0);
        }
        return null;
    }

    /**
     * Uses childViewCount rather than getChildCount(), so rows that are added but not yet posted
     * for removal block new ones.
     */
    private void show() {
        Log.d(TAG, "show: " + childViewCount);
        if (childViewCount < 2) {
            //如果自己送礼子弹屏优先级更高，展示自己的子弹屏
            if (!myGiftList.isEmpty()) {
                showGift(myGiftList.get(0));
            } else if (!giftList.isEmpty()) {
                showGift(giftList.get(0));
            }
        }
    }

    /**
     * 自己送礼
     */
    public void addGiftBySelf(TUIGiftModel giftModel) {
        Log.d(TAG, "addGiftBySelf: ");
        if (hasGiftView(giftModel)) {
            Log.d(TAG, "addGiftBySelf: hasGiftView");
            giftModel.giftNumber += getNumber(giftModel);
            showGift(giftModel);
        } else {
            // Own gifts are appended in arrival order, not sorted by diamond value.
            if (!containGift(myGiftList, giftModel)) {
                myGiftList.add(giftModel);
            }
            show();
        }
    }

    /**
     * Skips the queues and shows at once. When a matching row exists, the count shown on it is
     * added to the model's count first.
     */
    public void addMp4GiftBySelf(TUIGiftModel giftModel){
        if (hasGiftView(giftModel)) {
            giftModel.giftNumber += getNumber(giftModel);
        }
        showGift(giftModel);
    }
}
