/*
 * Binds each memorial day to a list row showing its name and date, a countdown label worked out
 * from the distance in days, and a selected highlight when the day is an anniversary.
 */
package com.zy.pelsatec.ui.home.guard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.MemorialResponse;

import org.jetbrains.annotations.NotNull;

public class MemorialAdapter extends BaseQuickAdapter<MemorialResponse.MemorialDay, BaseViewHolder> {

    public MemorialAdapter() {
        super(R.layout.item_memorial_day);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MemorialResponse.MemorialDay item) {
        holder.setText(R.id.day_name_tv, item.getValue())
                .setText(R.id.start_time_tv, item.getDate());
        int diffDays = item.getDistance();
        // A distance of 0 shows a "today" label, -1 leaves the label empty, and any other value,
        // such as 5, shows "距离5天".
        if (diffDays == 0) {
            holder.setText(R.id.diff_today_tv, "今天");
        } else if (diffDays == -1) {
            holder.setText(R.id.diff_today_tv, "");
        } else {
            holder.setText(R.id.diff_today_tv, "距离" + diffDays + "天");
        }
        // The row's selected state follows the anniversary flag, so a selector drawable can style
        // anniversary rows.
        holder.itemView.setSelected(item.getAnniversary());
    }
}
