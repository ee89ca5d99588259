/*
 * Shows report reasons as a single-choice list; the select icon is checked on the row whose
 * binding position equals selectedPosition, and -1 means none is checked.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.ReportResponse;

public class ReportAdapter extends BaseQuickAdapter<ReportResponse.ReportBean, BaseViewHolder> {

    public int selectedPosition = -1;

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ReportResponse.ReportBean item) {
        holder.setText(R.id.title_tv, item.getTypeName());
        View selectIv = holder.getView(R.id.select_iv);
        selectIv.setSelected(selectedPosition == holder.getBindingAdapterPosition());
    }

    /**
     * Only stores the index; rows redraw when the caller triggers a rebind such as
     * notifyDataSetChanged, which updates the old and new selection together.
     */
    public void setPosition(int position) {
        selectedPosition = position;
    }
}
