/*
 * Binds one row of a paged record list: description, formatted time, amount and an optional
 * status, each coloured by simple text rules. The description highlights the source user id when
 * it appears in the text. The amount is coloured by its sign, and the status by keywords it
 * contains. Implementing LoadMoreModule gives the adapter the base library's load-more support.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.pelsatec.utils.TimeFormatUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class DetailRecordAdapter extends BaseQuickAdapter<DetailRecordResponse.DetailBean, BaseViewHolder>
implements LoadMoreModule {
    public DetailRecordAdapter() {
        super(R.layout.item_detail_record);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DetailRecordResponse.DetailBean item) {
        TextView tv = helper.getView(R.id.description_tv);

        long sourceUserId = item.getSourceUserId();
        // Plain text is used when the id's digits are absent from the description or the id is 0;
        // for example id 10086 in "from 10086" is highlighted in #0100a3 with no click handler.
        if (!item.getSourceDesc().contains(""+sourceUserId) || sourceUserId == 0) {
            tv.setText(item.getSourceDesc());
        } else {
            tv.setText(ColorTextUtils.setSignalSpanClick(item.getSourceDesc(), sourceUserId+"","#0100a3",null));
        }
        helper.setText(R.id.time_tv, TimeFormatUtils.formatDateTime(item.getCreateTime()))
                .setText(R.id.withdraw_status_tv,item.getStatusDesc());
        helper.setText(R.id.number_of_crystals_tv, item.getAmountDesc());

        // Only a leading "+" counts as income; anything else, including a minus sign or an
        // unsigned value, is shown in black.
        if (item.getAmountDesc().startsWith("+")){
            helper.setTextColor(R.id.number_of_crystals_tv, Color.parseColor("#F96082"));
        } else {
            helper.setTextColor(R.id.number_of_crystals_tv, Color.parseColor("#000000"));
        }
        if (TextUtils.isEmpty(item.getStatusDesc())){
            helper.setGone(R.id.withdraw_status_tv, true);
        } else {
            helper.setGone(R.id.withdraw_status_tv, false);
            // Keywords are tested in order (under review, success, failure), so a status
            // containing more than one takes the colour of the first match. Unmatched text is
            // translucent black.
            if (item.getStatusDesc().contains("审核中")){
                helper.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#FF9626"));
            } else if (item.getStatusDesc().contains("成功")){
                helper.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#09BD6D"));
            } else if (item.getStatusDesc().contains("失败")){
                helper.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#F31D1D"));
            } else {
                helper.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#99000000"));
            }
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Delegates to the interface's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
