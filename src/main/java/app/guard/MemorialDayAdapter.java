/*
 * Binds memorial days into rows showing a name, a date and a distance text, and marks
 * anniversaries through the row's selected state.
 */
package app.guard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.guard.R;
import com.zy.pelsatec.model.responseBean.MemorialResponse;

public class MemorialDayAdapter extends BaseQuickAdapter<MemorialResponse.MemorialDay, BaseViewHolder> {
    public MemorialDayAdapter() {
        super(R.layout.item_memorial_day);
    }

    @Override
    public void convert(BaseViewHolder holder, MemorialResponse.MemorialDay item) {
        holder.setText(R.id.day_name_tv , item.getValue())
                .setText(R.id.start_time_tv , item.getDate())
        ;
        // Distance in days: 0 shows "today", -1 shows nothing, and any other value shows a
        // days-away label, so 5 gives "距离5天".
        int diff = item.getDistance();
        if (diff == 0){
            holder.setText(R.id.diff_today_tv , "今天");
        }else if (diff == -1){
            holder.setText(R.id.diff_today_tv , "");
        }else {
            holder.setText(R.id.diff_today_tv , "距离" + diff + "天");
        }
        holder.itemView.setSelected(item.getAnniversary());
    }
}
