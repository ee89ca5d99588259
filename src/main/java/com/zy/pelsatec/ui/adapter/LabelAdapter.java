/*
 * Binds each LabelBean to an item_label chip showing its name. selectStyle picks one of two pairs
 * of background and text-color selectors, and the bean's select flag sets the item view's selected
 * state so those selectors switch appearance.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LabelBean;

import org.jetbrains.annotations.NotNull;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    /**
     * A value of 1 chooses the first selector pair, and any other value, including 0, chooses the
     * "like" pair. It is read on every bind, so a change shows only after the rows rebind.
     */
    public int selectStyle;

    public LabelAdapter(int style) {
        super(R.layout.item_label);
        this.selectStyle = style;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelBean item) {
        helper.setText(R.id.tv_label, item.getLabelName());
        TextView textView = helper.getView(R.id.tv_label);
        if (selectStyle == 1) {
            helper.setBackgroundResource(R.id.tv_label, R.drawable.zentetec_selector_item_label_bg);
            textView.setTextColor(getContext().getResources().getColorStateList(R.color.item_select_label_text));
        } else {
            helper.setBackgroundResource(R.id.tv_label, R.drawable.zentetec_selector_item_label_like_bg);
            textView.setTextColor(getContext().getResources().getColorStateList(R.color.item_select_label_like_text));
        }
        // Both branches set the state explicitly because holders are recycled, and a selected
        // state left by the previous item would otherwise stay.
        if (item.isSelect()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
