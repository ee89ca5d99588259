/*
 * Binds each detail record to one list row. The description shows the source user's id as a
 * colored span from ColorTextUtils when the id is nonzero and appears in the text. The time is
 * formatted from the create time, the amount is tinted by its sign, and the status view is hidden
 * when empty or tinted by keyword. Load-more paging comes from the LoadMoreModule interface.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.income.R;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.utils.DateFormatUtils;

public class CrystalRecordAdapter extends BaseQuickAdapter<DetailRecordResponse.DetailBean, BaseViewHolder> implements LoadMoreModule {
    public CrystalRecordAdapter() {
        super(R.layout.item_detail_record);
    }


    @Override
    public void convert(BaseViewHolder holder, DetailRecordResponse.DetailBean item) {
        TextView AllianceTv = (TextView) holder.getView(R.id.description_tv);
        long sourceUserId = item.getSourceUserId();
        // A zero id, or one absent from the text, falls back to plain text. For id 123 the search
        // string is "123", so any run of those digits matches. The contains call runs first, so a
        // null description throws.
        if (!item.getSourceDesc().contains(sourceUserId + "") || sourceUserId == 0) {
            AllianceTv.setText(item.getSourceDesc());
        } else {
            CharSequence spannableString = ColorTextUtils.setSignalSpanClick(item.getSourceDesc(), sourceUserId + "", "#0100a3", null);
            AllianceTv.setText(spannableString);
        }
        holder.setText(R.id.time_tv, DateFormatUtils.format(item.getCreateTime()));
        holder.setText(R.id.withdraw_status_tv, item.getStatusDesc());
        holder.setText(R.id.number_of_crystals_tv, item.getAmountDesc());
        // Only a leading plus sign selects pink, so "+50" is pink while "-20" or "50" is black; a
        // null amount text throws here.
        if (item.getAmountDesc().startsWith("+")) {
            holder.setTextColor(R.id.number_of_crystals_tv, Color.parseColor("#F96082"));
        } else {
            holder.setTextColor(R.id.number_of_crystals_tv, Color.parseColor("#000000"));
        }
        if (TextUtils.isEmpty(item.getStatusDesc())) {
            holder.setGone(R.id.withdraw_status_tv, true);
        } else {
            // The view must be shown again here because a recycled row may still be hidden from an
            // earlier empty status.
            holder.setGone(R.id.withdraw_status_tv, false);
            // Keywords are tested in this order and the first match wins, so text holding both the
            // under-review and success words turns orange. Any other text gets translucent black.
            if (item.getStatusDesc().contains("审核中")) {
                holder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#FF9626"));
            } else if (item.getStatusDesc().contains("成功")) {
                holder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#09BD6D"));
            } else if (item.getStatusDesc().contains("失败")) {
                holder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#F31D1D"));
            } else {
                holder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#99000000"));
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

}
