/*
 * Lists report reasons by type name and marks at most one row as selected by comparing its binding
 * position with selectedPosition.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.model.responseBean.ReportResponse;

public class ReportAdapter extends BaseQuickAdapter<ReportResponse.ReportBean, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    @Override
    public void convert(BaseViewHolder helper, ReportResponse.ReportBean item) {
        helper.setText(R.id.title_tv, item.getTypeName());
        helper.getView(R.id.select_iv).setSelected(selectedPosition == helper.getBindingAdapterPosition());
    }

    /**
     * Only stores the index; the caller must notify the adapter for rows to redraw their selected
     * state.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
