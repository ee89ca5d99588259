/*
 * Draws a horizontal row of page dots for a gift pager and moves the selected look from one dot to
 * another. createIndicators builds one fixed-size container per dot, each with a centered image,
 * and records the images in imageViews. animateSwitch and setSelectedIndex then look dots up by
 * index through getImageView, swap the selected and unselected drawables, and scale the dots with
 * short animations. setIndicatorCount hides trailing dots without rebuilding them. Every method
 * except the constructors and drawable setters does nothing useful until createIndicators has
 * filled the list.
 */
package com.zy.pelsatec.general.business.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.utils.DensityUtils;

import java.util.ArrayList;

public class GiftIndicatorView extends LinearLayout {
    //指示点大小
    public int dotSizeDp = 16;
    /**
     * Pixel size of each dot's square slot, computed once in the constructor, so changing
     * dotSizeDp afterwards does not resize dots.
     */
    public int dotPixelSize;

    /**
     * Stays null until createIndicators runs with a count other than 1; the other methods treat
     * null or empty as "no dots yet".
     */
    public ArrayList<ImageView> imageViews;
    public Context context;

    //选中指示器
    public int selectDrawableRes = R.drawable.ic_gift_indicator_selected;
    /**
     * Read each time a dot's drawable is set, so changing it through the setters affects only
     * later updates, not dots already drawn.
     */
    public int unselectDrawableRes = R.drawable.ic_gift_indicator_unselected;
    //选中指示
    public AnimatorSet selectAnimator;
    //上一个取消选中动画
    public AnimatorSet prevAnimator;
    //下一个选中动画
    public AnimatorSet nextAnimator;

    public GiftIndicatorView(Context context) {
        this(context, null);
    }

    public GiftIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        dotPixelSize = DensityUtils.dipToPx(dotSizeDp);
    }

    /**
     * Returns null for a negative index, an index past the last dot, or before any dots exist;
     * animateSwitch and setSelectedIndex stop when they get null.
     */
    public final ImageView getImageView(int index) {
        ImageView imageView = null;
        if (imageViews != null && !imageViews.isEmpty()) {
            if (index >= 0 && index < imageViews.size()) {
                imageView = imageViews.get(index);
            }
        }
        return imageView;
    }

    public void createIndicators(int count) {
        // A count of exactly 1 leaves the current children and list untouched, while 0 or less
        // clears the view and leaves an empty list because the loop never runs.
        if (count == 1) return;
        imageViews = new ArrayList<>();
        // Old dots are removed before rebuilding so list index i always matches child i.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            // The wrapper fixes every slot at dotPixelSize square, so the image's own wrap-content
            // size and its scaling do not change the spacing of the row.
            LayoutParams layoutParams = new LayoutParams(dotPixelSize, dotPixelSize);

            RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rparams.addRule(RelativeLayout.CENTER_IN_PARENT);

            ImageView indicatorImageView = new ImageView(context);
            // Dot 0 starts with the selected drawable, so a freshly built row shows the first page
            // as selected.
            if (i == 0) {
                //第一个为选中状态
                indicatorImageView.setImageResource(selectDrawableRes);
            } else {
                indicatorImageView.setImageResource(unselectDrawableRes);
            }
            relativeLayout.addView(indicatorImageView, rparams);
            addView(relativeLayout, layoutParams);
            imageViews.add(indicatorImageView);
        }
    }

    /**
     * 平滑的过渡动画切换，会revert前一个选中index动画，apply下一个选中index动画
     */
    public void animateSwitch(int prevIndex, int nextIndex) {
        boolean first = false;
        // Any negative index, or equal indexes, collapses both to 0; for example animateSwitch(-1,
        // 3) works on dot 0, not dot 3.
        if (prevIndex < 0 || nextIndex < 0 || nextIndex == prevIndex) {
            prevIndex = 0;
            nextIndex = 0;
        }

        if (prevIndex < 0) {
            first = true;
            //第一次，移动过去
            prevIndex = 0;
            nextIndex = 0;
        }
        ImageView currentImageView = getImageView(prevIndex);
        ImageView nextImageView = getImageView(nextIndex);
        // Indexes past the created dots, or a call before createIndicators, leave every dot
        // unchanged.
        if (nextImageView == null || currentImageView == null) {
            return;
        }

        //取消前一个选中的
        float fromScale = 1f;
        float toScale = 0.5f;
        // The previously selected dot shrinks from full size to half size over 100 ms.
        final ObjectAnimator scaleCurrentX = ObjectAnimator.ofFloat(currentImageView, "scaleX", fromScale, toScale);
        final ObjectAnimator scaleCurrentY = ObjectAnimator.ofFloat(currentImageView, "scaleY", fromScale, toScale);

        // A still-running shrink from an earlier switch is cancelled before the field is pointed
        // at the new set.
        if (prevAnimator != null && prevAnimator.isRunning()) {
            prevAnimator.cancel();
            prevAnimator = null;
        }

        prevAnimator = new AnimatorSet();
        prevAnimator.play(scaleCurrentX).with(scaleCurrentY);
        prevAnimator.setDuration(100);

        // The newly selected dot grows back from half size to full size, matching where the shrink
        // ended.
        final ObjectAnimator scaleNextX = ObjectAnimator.ofFloat(nextImageView, "scaleX", 0.5f, fromScale);
        final ObjectAnimator scaleNextY = ObjectAnimator.ofFloat(nextImageView, "scaleY", 0.5f, fromScale);

        if (nextAnimator != null && nextAnimator.isRunning()) {
            nextAnimator.cancel();
            nextAnimator = null;
        }
        nextAnimator = new AnimatorSet();
        nextAnimator.play(scaleNextX).with(scaleNextY);
        nextAnimator.setDuration(100);

        if (first) {
            nextAnimator.start();
            return;
        }

        // The listener sits on the X animator alone because X and Y share one set and duration.
        // When the shrink ends, the old dot gets the unselected drawable and springs back to scale
        // 1 with the default animator duration. Only then does the new dot get the selected
        // drawable and start its grow, so the two changes run one after the other rather than
        // overlapping. The nextAnimator field is read when the listener runs, not when it is
        // attached.
        scaleCurrentX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //缩小动画结束时
                currentImageView.setImageResource(unselectDrawableRes);
                ObjectAnimator scaleCurrentX = ObjectAnimator.ofFloat(currentImageView, "scaleX", 1f);
                ObjectAnimator scaleCurrentY = ObjectAnimator.ofFloat(currentImageView, "scaleY", 1f);
                AnimatorSet animatorCurrent = new AnimatorSet();
                animatorCurrent.play(scaleCurrentX).with(scaleCurrentY);
                animatorCurrent.start();

                nextImageView.setImageResource(selectDrawableRes);
                nextAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Only the shrink is started here; the grow is chained from its end listener, giving
        // roughly 100 ms plus 100 ms in total.
        prevAnimator.start();
    }

    /**
     * 直接选中某一个index
     *
     * @param selectedIndex index
     */
    public void setSelectedIndex(int selectedIndex) {
        if (imageViews == null || imageViews.isEmpty()) {
            //还没有创建
            return;
        }
        // Every dot is reset to the unselected drawable first so at most one dot shows as
        // selected; dot scales are not reset here.
        for (ImageView imageView : imageViews) {
            imageView.setImageResource(unselectDrawableRes);
        }
        final ImageView currentImageView = getImageView(selectedIndex);
        // An out-of-range index leaves all dots unselected, since the reset above has already run.
        if (currentImageView == null) {
            return;
        }
        currentImageView.setImageResource(selectDrawableRes);

        // The chosen dot pops from a quarter of its size to full size in 100 ms; any running pop
        // is cancelled first.
        float fromScale = 0.25f;
        float toScale = 1f;
        final ObjectAnimator scaleCurrentX = ObjectAnimator.ofFloat(currentImageView, "scaleX", fromScale, toScale);
        final ObjectAnimator scaleCurrentY = ObjectAnimator.ofFloat(currentImageView, "scaleY", fromScale, toScale);

        if (selectAnimator != null && selectAnimator.isRunning()) {
            selectAnimator.cancel();
            selectAnimator = null;
        }
        selectAnimator = new AnimatorSet();
        selectAnimator.play(scaleCurrentX).with(scaleCurrentY);
        selectAnimator.setDuration(100);
        selectAnimator.start();
    }

    public void setIndicatorCount(int count) {
        // Asking for more dots than were created changes nothing. Otherwise, for example with 5
        // dots and a count of 3, dots 3 and 4 are hidden.
        if (imageViews == null || count > imageViews.size()) {
            return;
        }
        for (int i = 0; i < imageViews.size(); i++) {
            if (i >= count) {
                getImageView(i).setVisibility(View.GONE);
                ((View) getImageView(i).getParent()).setVisibility(View.GONE);
            } else {
                getImageView(i).setVisibility(View.VISIBLE);
                ((View) getImageView(i).getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelectDrawable(int selectDrawableRes) {
        this.selectDrawableRes = selectDrawableRes;
    }

    public void setUnSelectDrawable(int unselectDrawableRes) {
        this.unselectDrawableRes = unselectDrawableRes;
    }
}
