/*
 * Shows gifts with name, price, tag, icons and a count of free sends, and regains one free send
 * every 120 seconds until the count is back at its default. The full convert reads the bean's
 * countdownEnd start time to decide whether a countdown is still running. The payload convert
 * refreshes only the count and countdown views. startCountdown times one cycle on the shared
 * TimerManager and restarts itself until the count is full. The bean holds the shared state:
 * freeNum and countdownEnd are written back into it, and each finished cycle is posted on
 * EventBus.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.pelsatec.network.AppConfig;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.TimerManager;

import java.util.List;

import log.Logger2;
import org.greenrobot.eventbus.EventBus;

public class GiftAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

    public GiftCountdownListener listener;
    /**
     * When true, countdown ticks stop writing the remaining seconds into the row.
     */
    public boolean inactive;

    public GiftAdapter() {
        super(R.layout.item_gift_new);
    }

    public GiftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftListBean bean) {
        //礼物名称为title
        holder.setText(R.id.tvGiftName, bean.getTitle());

        //价格，免费的展示为免费
        holder.setText(R.id.tvGiftValue, bean.getDiamond() + AppConfig.INSTANCE.getUserName());
        // The diamond amount with the suffix from AppConfig is written first, then replaced by the
        // free label when the gift costs zero.
        if (bean.getDiamond() == 0) {
            holder.setText(R.id.tvGiftValue, "免费");
        }

        //最大的数量大于等于3 展示数量
        if (bean.getDefaultFreeNum() >= 3) {
            // In this full bind the free count shows only when the default count is at least 3.
            // The payload refresh below shows it whenever the default is above 0.
            holder.setGone(R.id.freeNumTv, false);
            holder.setText(R.id.freeNumTv, "" + bean.getFreeNum());
        } else {
            holder.setGone(R.id.freeNumTv, true);
        }


        if (bean.getTagType() == 1) {
            holder.setVisible(R.id.tvGiftTag, true);
            holder.setVisible(R.id.tvInteractTag2, true);
        } else {
            holder.setGone(R.id.tvGiftTag, true);
            holder.setGone(R.id.tvInteractTag2, true);
        }

        // This is how many free sends are missing, default minus current; for example, default 3
        // and current 1 gives 2.
        int freeNum = bean.getDefaultFreeNum() - bean.getFreeNum();
        //执行倒计时
        if (freeNum > 0) {
            //从倒计时起点到现在已经过去了多少秒
            int second = (int) ((System.currentTimeMillis() - bean.getCountdownEnd()) / 1000);
            // countdownEnd holds the start of the current cycle, and a full refill takes 120 s per
            // missing send. With 2 missing and 50 s elapsed (50 < 240) the countdown resumes. With
            // 240 s or more elapsed, or no start time, the count is restored to the default and
            // the start time cleared.
            if (bean.getCountdownEnd() > 0 && second < 60 * 2 * freeNum) {
                holder.setGone(R.id.countdownTv, false);
                //开始倒计时
                startCountdown(holder, bean);
            } else {
                holder.setGone(R.id.countdownTv, true);
                bean.setCountdownEnd(0);
                bean.setFreeNum(bean.getDefaultFreeNum());
            }
        } else {
            //不执行倒计时
            holder.setGone(R.id.countdownTv, true);
            // When nothing is missing, a leftover start time is cleared so a later bind does not
            // resume a stale countdown.
            if (bean.getCountdownEnd() > 0) {
                bean.setCountdownEnd(0);
            }
        }

        //礼物对应展示的静态图
        ImageView icon = holder.getView(R.id.tvGift);
        GlideImageLoader.loadStaticImage(holder.itemView, icon, bean.getStaticImgUrl());

        //icon 如果有图片 显示图片 没有的话隐藏
        if (StringUtils.isEmpty(bean.getTypeIconUrl())) {
            // A missing type icon URL hides the view; otherwise the icon is loaded and shown.
            holder.getView(R.id.ivGiftType).setVisibility(View.GONE);
        } else {
            ImageView icon2 = holder.getView(R.id.ivGiftType);
            GlideImageLoader.loadPlaceholder(holder.itemView, icon2, bean.getTypeIconUrl());
            holder.getView(R.id.ivGiftType).setVisibility(View.VISIBLE);
        }

        //许愿礼物 显示标志
        if (!bean.isWishGift()) {
            holder.setGone(R.id.ivWishType, true);
        } else {
            holder.setGone(R.id.ivWishType, false);
        }

        //显示锁
        holder.setGone(R.id.ivLock, !bean.getDisable());
    }

    /**
     * 局部刷新可赠可送数量和倒计时
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull GiftListBean item, @NonNull List<?> payloads) {
        // Handles partial refreshes that carry payloads. It updates only the count and countdown
        // visibility, without reloading images or touching the timer.
        super.convert(holder, item, payloads);
        //展示多少个可赠可送的数量    大于 0 代表是可赠可送
        if (item.getDefaultFreeNum() > 0) {
            holder.setGone(R.id.freeNumTv, false);
            holder.setText(R.id.freeNumTv, "" + item.getFreeNum());
        } else {
            holder.setGone(R.id.freeNumTv, true);
        }
        //如果小于最大的可赠可送数量
        if (item.getFreeNum() < item.getDefaultFreeNum()) {
            // The countdown stays visible while the count is below its default.
            holder.setGone(R.id.countdownTv, false);
        } else {
            holder.setGone(R.id.countdownTv, true);
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown(@NonNull BaseViewHolder holder, GiftListBean bean) {
        int totalTime = 60 * 2 * (bean.getDefaultFreeNum() - bean.getFreeNum());
        // This is the seconds left until the whole refill ends. For example, 2 missing with 50 s
        // elapsed gives 240 - 50 = 190.
        int second = totalTime - (int) ((System.currentTimeMillis() - bean.getCountdownEnd()) / 1000);

        // ss counts whole 120 s cycles left and xx the seconds left in the current one, which is
        // what this run times. Continuing the example, 190 gives ss 1 and xx 70, so the timer runs
        // 70 s. If no time is left, xx is 0 or below and no timer is scheduled.
        int ss = second / 120;
        int xx = second % 120;
        if (ss > 0 && xx == 0) {
            //正好整除时按一个完整周期倒计时
            xx = 120;
        }

        int finalSecond = xx;
        if (finalSecond > 0) {
            //取消同名计时器
            TimerManager.getInstance().remove("update_flower_gift_time");

            // Removing the key first means only one gift countdown runs at a time across the
            // adapter, and scheduling another item replaces the running one.
            TimerManager.getInstance().schedule("update_flower_gift_time", finalSecond, new TimerManager.TimerListener() {

                @Override
                public void onTimeEnd(String key) {
                    if (!key.equals("update_flower_gift_time")) return;
                    //可赠可送的数量
                    int freeNum = bean.getDefaultFreeNum();
                    //现在的数量
                    int nowNum = bean.getFreeNum();
                    //数量+1 并刷新
                    if (getContext() != null || inactive) {
                        holder.setText(R.id.freeNumTv, "" + (nowNum + 1));
                    }
                    // The bean is updated whatever the view state, so its count stays right even
                    // when the row is not on screen.
                    bean.setFreeNum(bean.getFreeNum() + 1);
                    //到最大可赠可送还有多少?
                    if (freeNum - bean.getFreeNum() > 0) {
                        // Stamping now as the new start makes the next startCountdown see 0 s
                        // elapsed, so it times a full 120 s cycle.
                        bean.setCountdownEnd(System.currentTimeMillis());
                        //如果没达到最大数量 重新启动
                        startCountdown(holder, bean);
                    } else {
                        if (getContext() != null || inactive) {
                            holder.setGone(R.id.countdownTv, true);
                        }
                        //最后一项增加后，达到顶峰 归零
                        bean.setCountdownEnd(0);
                    }
                    // Each finished cycle posts a MessageEvent with code 101 and the bean on the
                    // default EventBus.
                    EventBus.getDefault().post(new MessageEvent(101, bean));
                }

                @Override
                public void onExecution(String key, int seconds) {
                    if (getContext() == null || inactive) return;
                    Logger2.i(GiftAdapter.class.getSimpleName(), "onExecution key = " + key + ",seconds = " + seconds);
                    holder.setGone(R.id.countdownTv, false);
                    // The label shows finalSecond minus the seconds value the timer reports.
                    holder.setText(R.id.countdownTv, (finalSecond - seconds) + "s");
                }
            });
        } else {
            //如果倒计时结束了,就不启动了
            holder.setGone(R.id.countdownTv, true);
            // With no time left, the count is shown as it stands and no timer is scheduled.
            holder.setText(R.id.freeNumTv, "" + bean.getFreeNum());
        }
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public void setListener(GiftCountdownListener listener) {
        this.listener = listener;
    }

    public interface GiftCountdownListener {

    }

}
