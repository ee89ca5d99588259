/*
 * Provides a static text header row of view type 3 from item_text_header. convert binds nothing,
 * so the row shows only what the layout itself holds.
 */
package app.moment.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;

public class TextHeaderProvider extends BaseItemProvider<UserBasesBean> {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text_header;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserBasesBean userBasesBean) {
    }
}
