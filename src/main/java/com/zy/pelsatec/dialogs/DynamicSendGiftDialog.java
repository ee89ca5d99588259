/*
 * A centred popup that shows a sent gift's name, count and thumbnail over a spinning background,
 * and closes itself after three seconds. setGift must be called before the popup is created,
 * because onCreate reads the gift without a null check. A main-thread handler holds the delayed
 * close, and dismiss stops the spin and removes the pending task, so closing by hand leaves
 * nothing queued.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.general.business.databinding.DialogDynamicSendGiftBinding;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

public class DynamicSendGiftDialog extends BaseCenterPopWindow<DialogDynamicSendGiftBinding, String> {
    public DynamicSendGiftDialog(@NonNull Context context) {
        super(context);
    }

    public GiftListBean giftBean;
    public int giftCount;

    public void setGift(GiftListBean giftBean, int count) {
        this.giftBean = giftBean;
        this.giftCount = count;
    }

    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    public final Runnable dismissTask = this::dismiss;

    @Override
    public void dismiss() {
        super.dismiss();
        dataBinding.ivBg.clearAnimation();
        handler.removeCallbacks(dismissTask);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.tvGiftName.setText(giftBean.getTitle());
        // The count gets a multiplication-sign prefix; for example, 5 becomes "×5".
        dataBinding.tvGiftNum.setText("×" + giftCount);
        ImageLoader2.loadThumbnail(getContext(), dataBinding.ivGift, giftBean.getStaticImgUrl());
        handler.postDelayed(dismissTask, 3000);//等3秒自动消失

        // The pivot sits at half the view's width and height, so it turns about its centre. One
        // full turn takes the same three seconds as the auto-close.
        RotateAnimation animation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        animation.setDuration(3000); // 设置动画时间
        animation.setRepeatCount(Animation.INFINITE); // 无限旋转
        animation.setFillAfter(true); // 保持动画结束状态
        animation.setInterpolator(new LinearInterpolator());
        dataBinding.ivBg.setAnimation(animation);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dynamic_send_gift;
    }
}
