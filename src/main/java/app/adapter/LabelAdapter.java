/*
 * Renders selectable label chips. Each chip is styled by the adapter-wide style, and the row is
 * marked selected from the label's own flag.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.model.responseBean.LabelBean;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    // 1 使用普通标签样式，其余使用喜好标签样式
    public int style;

    public LabelAdapter(int style) {
        super(R.layout.item_label);
        this.style = style;
    }

    @Override
    public void convert(BaseViewHolder holder, LabelBean labelBean) {
        holder.setText(R.id.tv_label, labelBean.getLabelName());
        TextView tv_label = holder.getView(R.id.tv_label);
        // Style 1 picks the plain-label selector background and text colors, and every other value
        // picks the liked-label set. Both are state lists, so the selected flag set below decides
        // which state is drawn.
        if (style == 1) {
            holder.setBackgroundResource(R.id.tv_label, com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_selector_item_label_bg);
            tv_label.setTextColor(getContext().getResources().getColorStateList(com.zy.pelsatec.feature.dynamic.R.color.item_select_label_text));
        } else {

            holder.setBackgroundResource(R.id.tv_label, com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_selector_item_label_like_bg);
            tv_label.setTextColor(getContext().getResources().getColorStateList(com.zy.pelsatec.feature.dynamic.R.color.item_select_label_like_text));

        }
        // Set on every bind so a recycled row never keeps the previous label's selection.
        if (labelBean.isSelect()) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);

        }
    }
}
