/*
 * Supplies the fixed item_text_header layout, with 3 returned by j(). Its binding leaves the view
 * as inflated.
 */
package app.feed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;

public class TextHeaderProvider extends BaseItemProvider<UserBasesBean> {
    @Override
    public int j() {
        return 3;
    }

    @Override
    public int k() {
        return R.layout.item_text_header;
    }

    /**
     * The item is ignored, so all header content comes from the layout.
     */
    @Override
    public void c(@NonNull BaseViewHolder helper, UserBasesBean item) {

    }
}
