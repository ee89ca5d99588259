/*
 * Walks the viewer through six guide images in a bottom popup, with step holding the index of the
 * next image to show. onCreate shows the first image, and taps on the container advance through
 * the first four. The fourth also reveals and places the know button. From then on only the know
 * button advances: it moves both views for the last two images and dismisses once all six have
 * been shown.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.showlive.R;
import com.zy.pelsatec.dialogs.BaseBottomPopWindow;
import com.zy.pelsatec.feature.live.databinding.DialogWatchGuideBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveWatchGuideDialog extends BaseBottomPopWindow<DialogWatchGuideBinding, String> {
    /**
     * Index into guideIcons of the image the next tap will show; it reaches 6, the array length,
     * after the last image, which makes the next know tap close the guide.
     */
    public int step = 0;
    public int[] guideIcons = new int[]{
            R.drawable.zentetec_showlive_ic_guide1,
            R.drawable.zentetec_showlive_ic_guide2,
            R.drawable.zentetec_showlive_ic_guide3,
            R.drawable.zentetec_showlive_ic_guide4,
            R.drawable.zentetec_showlive_ic_guide5,
            R.drawable.zentetec_showlive_ic_guide6
    };

    public LiveWatchGuideDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Each call to dismiss writes this flag, whether it comes from the last know tap or from
        // elsewhere.
        super.dismiss();
        SPUtils.getInstance().put("sp_watch_live_like_guide", true);
    }

    @Override
    public int getImplLayoutId() {
        return com.zy.pelsatec.feature.live.R.layout.dialog_watch_guide;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.ivIcon.setImageResource(guideIcons[step]);
        // Image 0 is already on screen, so the next tap starts at index 1.
        step = 1;
        // These two params objects are captured once and changed by every later step, so margins
        // set earlier stay set; each step only overwrites the margins for the edges its new
        // gravity uses.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dataBinding.ivKnow.getLayoutParams();
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) dataBinding.ivIcon.getLayoutParams();
        dataBinding.container.setOnClickListener(v -> onContainerClick(lp, lp2, v));
        dataBinding.ivKnow.setOnClickListener(v -> onKnowClick(lp, lp2, v));
    }

    private void onKnowClick(FrameLayout.LayoutParams lp, FrameLayout.LayoutParams lp2, View v) {
        // After index 5 has been shown, step is 6, equal to the array length, so this tap closes
        // the guide instead of indexing past the end.
        if (step >= guideIcons.length) {
            dismiss();
            return;
        }
        if (step == 4) {
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            lp.bottomMargin = AutoSizeUtils.dp2px(getContext(), 220);
            lp.rightMargin = AutoSizeUtils.dp2px(getContext(), 43);
            dataBinding.ivKnow.setLayoutParams(lp);
            dataBinding.ivKnow.requestLayout();
            lp2.gravity = Gravity.BOTTOM | Gravity.LEFT;
            lp2.bottomMargin = AutoSizeUtils.dp2px(getContext(), 6);
            lp2.leftMargin = AutoSizeUtils.dp2px(getContext(), 5);
            dataBinding.ivIcon.setLayoutParams(lp2);
            dataBinding.ivIcon.requestLayout();
        }

        if (step == 5) {
            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
            lp.bottomMargin = AutoSizeUtils.dp2px(getContext(), 57);
            lp.leftMargin = AutoSizeUtils.dp2px(getContext(), 35);
            dataBinding.ivKnow.setLayoutParams(lp);
            dataBinding.ivKnow.requestLayout();
            lp2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            lp2.rightMargin = AutoSizeUtils.dp2px(getContext(), 0);
            lp2.bottomMargin = AutoSizeUtils.dp2px(getContext(), -10);
            dataBinding.ivIcon.setLayoutParams(lp2);
            dataBinding.ivIcon.requestLayout();
        }
        dataBinding.ivIcon.setImageResource(guideIcons[step]);
        step++;
    }

    private void onContainerClick(FrameLayout.LayoutParams lp, FrameLayout.LayoutParams lp2, View v) {
        // Step 3 is the hand-off: the container's last advance makes the know button visible,
        // repositions both views and shows image 3, leaving step at 4.
        if (step == 3) {
            dataBinding.ivKnow.setVisibility(View.VISIBLE);
            lp.gravity = Gravity.TOP | Gravity.RIGHT;
            lp.topMargin = AutoSizeUtils.dp2px(getContext(), 100);
            lp.rightMargin = AutoSizeUtils.dp2px(getContext(), 60);
            dataBinding.ivKnow.setLayoutParams(lp);
            dataBinding.ivKnow.requestLayout();
            lp2.gravity = Gravity.TOP | Gravity.LEFT;
            lp2.topMargin = AutoSizeUtils.dp2px(getContext(), 38);
            lp2.leftMargin = AutoSizeUtils.dp2px(getContext(), 50);
            dataBinding.ivIcon.setLayoutParams(lp2);
            dataBinding.ivIcon.requestLayout();
            dataBinding.ivIcon.setImageResource(guideIcons[step]);
            step++;
            return;
        }
        // Once step passes 3, container taps do nothing and only the know button can advance or
        // close the guide.
        if (step > 3) {
            return;
        }
        dataBinding.ivIcon.setImageResource(guideIcons[step]);
        step++;
    }
}
