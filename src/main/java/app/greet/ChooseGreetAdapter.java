/*
 * Binds each FastMessageBean in a greeting-choice list to a row showing its message name, with a
 * delete icon whose taps are reported separately.
 */
package app.greet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.feature.chat.R;

public class ChooseGreetAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
    public ChooseGreetAdapter() {
        super(R.layout.item_chat_greet_choose);
        // Registering delete_iv sends taps on it to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.delete_iv);
    }

    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item) {
        holder.setText(R.id.name_tv,item.getMessageName());
    }
}
