/*
 * Shows one row per invite-binding application, with the applicant's user ID, the creation time
 * and a result label colored by review state, and supports load-more paging.
 */
package app.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.model.responseBean.InviteBindRecordResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.gamlib.base.utils.CommonUtils;

public class InviteBindRecordAdapter extends BaseQuickAdapter<InviteBindRecordResponse.InviteBindRecord, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public InviteBindRecordAdapter() {
        super(R.layout.item_bind_invite_record);
    }

    @Override
    public void convert(BaseViewHolder holder, InviteBindRecordResponse.InviteBindRecord record) {
        // createDate arrives as a string; it is converted to a long by CommonUtils.toLong and then
        // formatted as year-month-day hours:minutes:seconds.
        holder.setText(R.id.bind_userid_tv, "申请绑定" + record.getUserId())
                .setText(R.id.bind_date_tv, DateUtils.formatDate(CommonUtils.toLong(record.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));
        // State 0 is under review, 1 is bound and 2 is failed, each with its own text and color.
        // Any other value sets neither the text nor the color.
        if (record.getState() == 0) {
            holder.setText(R.id.bind_result_tv, "审核中");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#FF9626"));
        } else if (record.getState() == 1) {
            holder.setText(R.id.bind_result_tv, "绑定成功");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#E6000000"));
        } else if (record.getState() == 2) {
            holder.setText(R.id.bind_result_tv, "绑定失败");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#F62020"));
        }
    }

    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returning the interface default's module attaches load-more paging to this adapter.
        return com.chad.library.adapter.base.module.LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
