/*
 * Shows a vertical queue of user-entry banners, one at a time. addUser appends a barrage model to
 * mList and inflates a banner at once when no banner is on screen. A self-rescheduling runnable on
 * the handler, started from init, removes the current banner and the list head every 3 seconds and
 * then shows the new head. Each banner is built by getNewGiftView from the model's extInfo map,
 * choosing a plain rich-level look or a fans-style look whose border and medal images Glide loads
 * asynchronously. destroy stops the timer.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tuicore.util.TUIImageLoader;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.tencent.qcloud.tuikit.tuibarrage.R;
import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.LinkedList;

import com.youth.banner.util.BannerUtils;

public class TUIBarrageComingView extends LinearLayout {

    /**
     * Loaded once in initAnim from gift_in and gift_out and shared by every banner; the casts need
     * those resources to be translate animations.
     */
    private TranslateAnimation inAnim, outAnim;

    /**
     * Pending entries in arrival order; the head is the entry on screen, and it is removed only by
     * the timer tick, not when it is shown.
     */
    private LinkedList<TUIBarrageModel> mList = new LinkedList<>();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * view.
     */
    private Handler handler = new Handler();
    private NumberAnim giftNumberAnim;

    /**
     * Timer tick: hops onto the view's own message queue via post, drops the shown banner and the
     * list head, shows the next entry if any, then reschedules itself 3 s later, so it keeps
     * running until destroy removes it. Example: list [A, B] with A shown becomes [B] with B
     * shown; list [A] becomes empty with no banner.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getContext() == null) {
                        return;
                    }
                    if (getChildCount() > 0) {
                        removeGiftView(0);
                    }
                    if (!mList.isEmpty()) {
                        mList.remove(0);
                    }
                    if (!mList.isEmpty()) {
                        showComeView(mList.get(0));
                    }
                    handler.postDelayed(runnable, 3 * 1000);
                }
            });
        }
    };

    public TUIBarrageComingView(Context context) {
        this(context, null);
    }

    public TUIBarrageComingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init, and with it the timer, starts as soon as the view is
     * created.
     */
    public TUIBarrageComingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 根据level获取背景颜色
     */
    private int[] getBackColor(int level) {
        // Picks a two-color pair by level band: up to 30, 31 to 60, 61 to 99, and 100 or more;
        // e.g. level 45 takes the second pair, while level 0 or a negative level takes the first.
        int[] backColor = new int[2];
        if (level <= 30) {
            backColor[0] = Color.parseColor("#5CFF29A2");
            backColor[1] = Color.parseColor("#03FF29A2");
        } else if (level <= 60) {
            backColor[0] = Color.parseColor("#5C5345FE");
            backColor[1] = Color.parseColor("#035345FE");
        } else if (level <= 99) {
            backColor[0] = Color.parseColor("#5C0E78DB");
            backColor[1] = Color.parseColor("#030E78DB");
        } else {
            backColor[0] = Color.parseColor("#42000000");
            backColor[1] = Color.parseColor("#03000000");
        }
        return backColor;
    }

    /**
     * Inflates one entry banner from the model's extInfo and chooses its look. The plain look
     * shows the rich-level badge and gradient background. The fans look shows avatar, entry border
     * and fans tag, and needs fansStyle and fansName non-empty, fansStyle parsing to a non-null
     * FansStyleJson, fansStatus equal to "1" and a non-empty border URL. Any exception in that
     * block, such as a null fansStatus or a bad medal color, also falls back to the plain look.
     */
    private View getNewGiftView(TUIBarrageModel data) {
        // Inflated with no parent, so the layout params of the XML root are not applied; they are
        // set explicitly below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tuibarrage_user_normal_enter, null);

        String userId = data.extInfo.get("userId");

        // The userId tag lets showComeView find a banner already shown for the same user through
        // findViewWithTag.
        view.setTag(userId);

        // 用户头像
        String userAvatar = data.extInfo.get("userAvatar");
        // 粉丝样式
        String userFanStyle = data.extInfo.get("fansStyle");
        // 粉丝状态
        String userFanStatus = data.extInfo.get("fansStatus");
        // 粉丝等级
        String userFanLevel = data.extInfo.get("fansLevel");
        // 粉丝名称
        String userFanName = data.extInfo.get("fansName");

        TextView nameTv = view.findViewById(R.id.nameTv);
        nameTv.setTag(data.extInfo.get("userName"));
        nameTv.setText(data.extInfo.get("userName"));
        RadiusTextView levelTv = view.findViewById(R.id.levelTv);
        levelTv.setTag(data.extInfo.get("userName"));

        // Integer.parseInt throws if "richValue" is absent or not a number. The rich level is then
        // left unset and the banner is still shown.
        try {
            // The badge size passed is 10 dp converted to pixels.
            TextViewUtils.getRichLevel(levelTv, Integer.parseInt(data.extInfo.get("richValue")),
                    (int) BannerUtils.dp2px(10.0F));
        } catch (NumberFormatException e) {
        }

        RadiusTextView bgView = view.findViewById(R.id.bgView);
        bgView.setAlpha(0.7F);
        bgView.setTag(data.extInfo.get("userName"));
        try {
            // Same parse as above; the returned array gives the gradient start and end colors, so
            // a missing or non-numeric richValue leaves the background with its layout colors.
            int[] rs = TextViewUtils.getRichLevel(Integer.parseInt(data.extInfo.get("richValue")));
            bgView.setStartColor(rs[0]);
            bgView.setEndColor(rs[1]);
        } catch (NumberFormatException e) {
        }

        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margin in pixels, not dp.
        layoutParams.topMargin = 10;
        view.setLayoutParams(layoutParams);

        ImageView userAvatarIv = view.findViewById(R.id.ivHead);
        userAvatarIv.setTag(userId);
        ImageView imgView = view.findViewById(R.id.ivBorder);
        imgView.setTag(userId);
        DrawableTextView userFansLevel = view.findViewById(R.id.tvFansLevel);
        imgView.setTag(userId);

        try {
            if (TextUtils.isEmpty(userFanStyle) || TextUtils.isEmpty(userFanName)) {
                {
                    levelTv.setVisibility(View.VISIBLE);
                    bgView.setVisibility(View.VISIBLE);
                    userAvatarIv.setVisibility(View.GONE);
                    imgView.setVisibility(View.GONE);
                    userFansLevel.setVisibility(View.GONE);
                }
                return view;
            }
            FansStyleJson fansStyleJson = GsonUtils.fromJson(userFanStyle,
                    FansStyleJson.class);
            if (fansStyleJson == null || !userFanStatus.equals("1") ||
                    TextUtils.isEmpty(fansStyleJson.getEnterBorderUrl())) {
                levelTv.setVisibility(View.VISIBLE);
                bgView.setVisibility(View.VISIBLE);
                userAvatarIv.setVisibility(View.GONE);
                imgView.setVisibility(View.GONE);
                userFansLevel.setVisibility(View.GONE);
                return view;
            }

            levelTv.setVisibility(View.GONE);
            bgView.setVisibility(View.GONE);
            userAvatarIv.setVisibility(View.VISIBLE);
            imgView.setVisibility(View.VISIBLE);
            userFansLevel.setVisibility(View.VISIBLE);
            userFansLevel.setLeftText(userFanLevel);
            userFansLevel.setText(userFanName);
            TUIImageLoader.loadCircleImg(getContext(), userAvatar, userAvatarIv);

            // The border image resizes the whole banner when it arrives, so the banner can first
            // appear at wrap-content size and change size afterwards.
            loadImage(view, imgView, fansStyleJson.getEnterBorderUrl());
            setFansLevel(userFansLevel, fansStyleJson);
            loadMedalImage(userFansLevel, fansStyleJson.getFansMedalUrl());
        } catch (Exception e) {
            levelTv.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.VISIBLE);
            userAvatarIv.setVisibility(View.GONE);
            imgView.setVisibility(View.GONE);
            userFansLevel.setVisibility(View.GONE);
        }
        return view;
    }


    private void initAnim(Context context) {
        giftNumberAnim = new NumberAnim();
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }

    /**
     * Loads at original size so the intrinsic size is the image's real pixel size. The border view
     * becomes a third of that, read as dp, and the banner takes that height; e.g. a 600x120 image
     * gives a 200x40 dp border and a 40 dp tall banner, while the banner width is set to 600 raw
     * pixels.
     */
    private void loadImage(View rootView, ImageView iv, String url) {
        Glide.with(iv)
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        int imgWidth = resource.getIntrinsicWidth();
                        int imgHeight = resource.getIntrinsicHeight();

                        // The cast holds because getNewGiftView gave the banner LinearLayout
                        // params and it is a child of this LinearLayout.
                        LayoutParams rootViewLayoutParams = (LayoutParams) rootView.getLayoutParams();
                        // imgHeight / 3 is integer division before the dp conversion, so a height
                        // of 100 becomes 33 dp.
                        rootViewLayoutParams.height = (int) dipToPx(imgHeight / 3);
                        rootViewLayoutParams.width = imgWidth;
                        rootView.setLayoutParams(rootViewLayoutParams);
                        rootView.requestLayout();

                        //重新设置图片控件的宽高, 确保显示全图
                        ConstraintLayout.LayoutParams ivParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
                        // The cast relies on ivBorder sitting directly in a ConstraintLayout in
                        // the banner layout.
                        ivParams.width = (int) dipToPx(imgWidth / 3);
                        ivParams.height = (int) dipToPx(imgHeight / 3);
                        iv.setLayoutParams(ivParams);
                        // Set as background rather than image source, so the drawable stretches to
                        // the resized bounds.
                        iv.setBackground(resource);
                    }
                });
    }

    private void loadMedalImage(DrawableTextView tv, String url) {
        // The medal drawable arrives later; refreshUI is called after setting it so the fans tag
        // redraws with the new left icon.
        Glide.with(tv).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                tv.setLeftDrawable(resource);
                tv.refreshUI();
            }
        });
    }

    /**
     * Converts dp to pixels for the current display; the added 0.5 rounds to nearest when callers
     * cast to int, e.g. 33 dp at density 3 gives 99.5, cast to 99.
     */
    private float dipToPx(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, getContext().getResources().getDisplayMetrics()) + 0.5f;
    }

    /**
     * Detaches the child at once, then posts the shared out animation on the removed view; the
     * child count therefore drops immediately, which is what addUser and the timer tick check.
     */
    private void removeGiftView(int position) {
        final View giftView = getChildAt(position);

        removeViewAt(position);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                giftView.startAnimation(outAnim);
            }
        });
    }


    /**
     * Scale-and-fade pop for a target view; keeps the last animator so a new call first stops the
     * previous one without its listeners firing.
     */
    public class NumberAnim {
        private Animator lastAnimator;

        public void showAnimator(View target) {
            if (lastAnimator != null) {
                lastAnimator.removeAllListeners();
                lastAnimator.cancel();
                lastAnimator.end();
            }
            // Shrinks from 1.3x to normal size while fading from half to full opacity, all within
            // 200 ms.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.3f
                    , 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.3f
                    , 1.0f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0.5f
                    , 1.0f);
            AnimatorSet endAnimSet = new AnimatorSet();
            endAnimSet.playTogether(scaleX, scaleY, alpha);
            endAnimSet.setDuration(200);

            lastAnimator = endAnimSet;
            endAnimSet.start();
        }
    }

    /**
     * Queues the entry; it is shown at once only when no banner is on screen, otherwise it waits
     * for the timer to reach it. Example: adding A then B shows A, and B appears on the next tick
     * after A is dropped.
     */
    public void addUser(TUIBarrageModel data) {
        mList.add(data);
        if (getChildCount() == 0) {
            showComeView(data);
        }
    }

    /**
     * Stops the timer; without this the tick keeps rescheduling itself through the handler.
     */
    public void destroy() {
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages("");
    }

    /**
     * Run from the constructor; clearTiming posts the first tick immediately, and that tick finds
     * nothing to remove while the list is empty but still schedules the next one.
     */
    public void init(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        initAnim(context);
        clearTiming();
    }

    /**
     * Skips the entry when a child view already carries this userId tag, which is the case while
     * that user's banner is shown; otherwise it replaces any shown banner with a new one sliding
     * in with inAnim.
     */
    public void showComeView(TUIBarrageModel data) {
        String userId = data.extInfo.get("userId");

        View tv = findViewWithTag(userId);
        if (tv == null) {
            if (getChildCount() > 0) {
                removeGiftView(0);
            }
            View giftView = getNewGiftView(data);
            addView(giftView);
            giftView.startAnimation(inAnim);
        }
    }

    private void clearTiming() {
        handler.post(runnable);
    }

    /**
     * 主播粉丝等级
     */
    private void setFansLevel(DrawableTextView tv, FansStyleJson fansStyleJson) {
        // Color.parseColor throws on a malformed or null color string, and the catch in
        // getNewGiftView turns that into the plain look.
        String startColor = fansStyleJson.getMedalStartColor();
        // 结束颜色
        String endColor = fansStyleJson.getMedalEndColor();
        tv.setBackgroundColor(Color.parseColor(startColor), Color.parseColor(endColor));

    }
}
