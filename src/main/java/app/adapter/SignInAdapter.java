/*
 * Lays out daily sign-in tasks, one per day in list order, each with its reward amount, day label,
 * icon and status markers. A status of 5 marks a day as signed and a status of 4 shows a tip icon.
 * The item at todayPosition gets the tomorrow marker unless tomorrowHidden is set. Both setters
 * only store values, so the caller must refresh the adapter afterwards.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class SignInAdapter extends BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder> {

    public int todayPosition;
    public boolean tomorrowHidden;

    public SignInAdapter() {
        this(R.layout.item_mine_sign_in);
    }

    /**
     * Other layouts may be passed in here, which is why ivSigned is looked up with getViewOrNull
     * and guarded before use.
     */
    public SignInAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, SignInResponse.DaySignTasksBean item) {
        // The day number comes from the row's position, not from the item: position 0 becomes 1,
        // which is passed into sign_day as the string "1".
        int day = holder.getAbsoluteAdapterPosition() + 1;
        holder.setText(R.id.number_tv, String.format(getContext().getString(R.string.sign_money), item.getRewardAmount()))
                .setText(R.id.day_tv, String.format(getContext().getString(R.string.sign_day), day + ""));

        ImageView iconIV = (ImageView) holder.getView(R.id.icon_iv);
        TextView dayTv = (TextView) holder.getView(R.id.day_tv);
        TextView numberTv = (TextView) holder.getView(R.id.number_tv);
        GlideImageLoader.loadOverride(holder.itemView, iconIV, item.getTaskIcon());

        View ivSigned = holder.getViewOrNull(R.id.ivSigned);
        // Selecting container_rl lets its background show the signed state. Every status other
        // than 5, including 4, counts as unsigned.
        if (item.getStatus() == 5) {//已签到
            holder.getView(R.id.container_rl).setSelected(true);
            holder.setVisible(R.id.number_tv, true);
            if (ivSigned != null) {
                ivSigned.setVisibility(View.VISIBLE);
            }
        } else {//未签到
            holder.getView(R.id.container_rl).setSelected(false);
            holder.setVisible(R.id.number_tv, true);
            if (ivSigned != null) {
                ivSigned.setVisibility(View.GONE);
            }
        }
        //未完成
        if (item.getStatus() == 4) {
            holder.setVisible(R.id.tip_iv, true);
            numberTv.setSelected(false);
        } else {
            holder.setVisible(R.id.tip_iv, false);
            numberTv.setSelected(false);
        }

        // 判断当前位置是否等于起始位置
        if (holder.getAdapterPosition() == todayPosition && !tomorrowHidden) {
            holder.setVisible(R.id.tomorrow_iv, true);
        } else {
            holder.setVisible(R.id.tomorrow_iv, false);
        }

    }


    /**
     * 设置是否隐藏明日标识
     *
     * @param hidden
     */
    public void setTomorrowHidden(boolean hidden) {
        this.tomorrowHidden = hidden;
    }

    /**
     * 设置起始位置
     *
     * @param position
     */
    public void setTodayPosition(int position) {
        this.todayPosition = position;
    }

}
