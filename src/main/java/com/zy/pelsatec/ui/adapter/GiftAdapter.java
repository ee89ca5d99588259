/*
 * Fills gift picker cells with price, free count, tags, icons and lock state, and runs a countdown
 * that refills free gifts one at a time, 120 seconds each. The free state lives on each
 * GiftListBean: freeNum, defaultFreeNum and countdownEnd, a millisecond timestamp for when the
 * current wait began. convert uses these to decide whether a countdown is still running and, if
 * so, calls startCountdown. startCountdown schedules one timer under a shared key; each time it
 * ends, one free gift is added, an event is posted, and a new timer is scheduled until the default
 * count is reached.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class GiftAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {
    /**
     * Read by the timer callbacks when they decide whether to touch the row's views.
     */
    public boolean active = false;
    /**
     * Only stored by this class; no method here calls it.
     */
    public GiftActionListener listener;

    public void setActive(boolean active) {
        this.active = active;
    }

    public GiftAdapter() {
        super(R.layout.item_gift_new);
    }

    public GiftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GiftListBean item) {
        helper.setText(R.id.tvGiftName, item.getTitle())
                .setText(R.id.tvGiftValue, item.getDiamond() + "钻石");
        // A price of zero replaces the diamond text with the free label.
        if (item.getDiamond() == 0) {
            helper.setText(R.id.tvGiftValue, "免费");
        }
        // The free count badge appears only when the default free count is at least 3. The payload
        // bind below uses a threshold of above 0 instead.
        if (item.getDefaultFreeNum() >= 3) {
            helper.setGone(R.id.freeNumTv, false);
            helper.setText(R.id.freeNumTv, item.getFreeNum() + "");
        } else {
            helper.setGone(R.id.freeNumTv, true);
        }

        // Tag type 1 shows both tag views. Other types remove them with setGone, so they take no
        // space.
        if (item.getTagType() == 1) {
            helper.setVisible(R.id.tvGiftTag, true);
            helper.setVisible(R.id.tvInteractTag2, true);
        } else {
            helper.setGone(R.id.tvGiftTag, true);
            helper.setGone(R.id.tvInteractTag2, true);
        }
        // needFreeNum is how many free gifts are still to be refilled, and dValue is the number of
        // seconds since countdownEnd. Example: default 3, free 1, wait started 50 s ago gives need
        // 2, and 50 < 240, so the countdown continues.
        int needFreeNum = item.getDefaultFreeNum() - item.getFreeNum();
        if (needFreeNum > 0) {
            int dValue = (int) ((System.currentTimeMillis() - item.getCountdownEnd()) / 1000);
            //处于倒计时的中间阶段
            if (item.getCountdownEnd() > 0 && dValue < needFreeNum * 120) {
                helper.setGone(R.id.countdownTv, false);
                startCountdown(helper, item);
            } else {
                // No countdown was started, or its full time has passed. A countdownEnd of 0 makes
                // dValue huge, so it also lands here. All missing gifts are counted as refilled
                // and the timestamp is cleared.
                helper.setGone(R.id.countdownTv, true);
                item.setCountdownEnd(0);
                item.setFreeNum(item.getDefaultFreeNum());//获取免费送的数量已经到默认免费数量
            }
        } else {
            //免费数量已满，隐藏倒计时
            helper.setGone(R.id.countdownTv, true);
            // The free count is already full, so any leftover timestamp is cleared and a later
            // bind does not read it as a running countdown.
            if (item.getCountdownEnd() > 0) {
                item.setCountdownEnd(0);
            }
        }
        ImageView giftImgView = helper.getView(R.id.tvGift);
        ImageLoader2.loadWithThumbnail(helper.itemView,giftImgView, item.getStaticImgUrl());
        // An empty type icon URL hides the icon. Otherwise the icon is loaded and shown again,
        // which matters for recycled cells.
        if (StringUtils.isEmpty(item.getTypeIconUrl())) {
            helper.getView(R.id.ivGiftType).setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(helper.itemView,helper.getView(R.id.ivGiftType), item.getTypeIconUrl());
            helper.getView(R.id.ivGiftType).setVisibility(View.VISIBLE);
        }
        if (!item.isWishGift()) {
            helper.setGone(R.id.ivWishType, true);
        } else {
            helper.setGone(R.id.ivWishType, false);
        }
        // The lock shows only when the gift is disabled.
        helper.setGone(R.id.ivLock, !item.getDisable());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftListBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (item.getDefaultFreeNum() > 0) {
            helper.setGone(R.id.freeNumTv, false);
            helper.setText(R.id.freeNumTv, item.getFreeNum() + "");
        } else {
            helper.setGone(R.id.freeNumTv, true);
        }
        if (item.getFreeNum() < item.getDefaultFreeNum()) {
            helper.setGone(R.id.countdownTv, false);
        } else {
            helper.setGone(R.id.countdownTv, true);
        }
    }

    /**
     * seconds is the time left for all remaining refills, and remainder is the time until the next
     * one. Example: need 2, 50 s elapsed gives 190 s, num 1, remainder 70, so a 70 s timer is set.
     * At exactly 120 s left, num is 1 and remainder becomes 120 instead of 0. If seconds is zero
     * or negative, remainder is not positive, because Java's % keeps the sign.
     */
    public final void startCountdown(BaseViewHolder holder, GiftListBean item) {
        int needFreeNum = item.getDefaultFreeNum() - item.getFreeNum();
        int dValue = (int) ((System.currentTimeMillis() - item.getCountdownEnd()) / 1000);
        int seconds = needFreeNum * 120 - dValue;
        int num = seconds / 120;
        int remainder = seconds % 120;
        if (num > 0 && remainder == 0) {
            //刚好120的极限
            remainder = 120;
        }
        if (remainder > 0) {
            // Cancels any earlier timer under the shared key first, so only one gift's countdown
            // runs at a time across the whole adapter.
            TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
            int finalRemainder = remainder;
            TimerDispatchHelper.getInstance().addTimer("update_flower_gift_time", finalRemainder, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onTimeEnd(String key) {
                    if (!key.equals("update_flower_gift_time")) {
                        return;
                    }
                    int defaultFreeNum = item.getDefaultFreeNum();
                    int freeNum = item.getFreeNum();
                    if (getContext() != null || active) {
                        holder.setText(R.id.freeNumTv, "" + (freeNum + 1));
                    }
                    // After a refill that still leaves the count short, countdownEnd is set to now
                    // and startCountdown runs again. elapsed is then about 0, so remainder rolls
                    // to 120 and each refill gets a fresh full wait.
                    item.setFreeNum(freeNum + 1);
                    if (defaultFreeNum - item.getFreeNum() > 0) {
                        item.setCountdownEnd(System.currentTimeMillis());
                        startCountdown(holder, item);
                    } else {
                        if (getContext() != null || active) {
                            holder.setGone(R.id.countdownTv, true);
                        }
                        item.setCountdownEnd(0);
                    }
                    // Posts event 101 with the item through EventBus after each refill.
                    EventBus.getDefault().post(new MessageEvent(101, item));
                }

                @Override
                public void onExecution(String key, int seconds) {
                    if (getContext() == null || active) {
                        return;
                    }
                    LogUtils.v(GiftAdapter.class.getSimpleName(), "onExecution key = " + key + ",seconds = " + seconds);
                    holder.setGone(R.id.countdownTv, false);
                    // Shows finalRemainder minus the reported seconds, with an s suffix, as the
                    // time left.
                    holder.setText(R.id.countdownTv, finalRemainder - seconds + "s");
                }
            });
        } else {
            // No wait is left, so the countdown is hidden and the current free count is shown with
            // no timer scheduled.
            holder.setGone(R.id.countdownTv, true);
            holder.setText(R.id.freeNumTv, item.getFreeNum() + "");
        }
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for gift taps and actions with a send mode. This adapter only stores the
     * implementation.
     */
    public interface GiftActionListener {
        void onGiftClick(GiftListBean userGift, int sendMode);

        void onGiftAction(GiftListBean userGift, int sendMode);
    }
}
