/*
 * Binds each UserListBean to a row with a circular avatar, a nickname and a formatted create date.
 * It also registers the remove button for child clicks, so the host screen receives those taps
 * through the adapter's child click listener. Load-more support comes from the LoadMoreModule
 * interface.
 */
package blacklist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

public class BlacklistAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Pattern that DateUtils.formatDate applies to each bean's create date. It is public, so
     * callers can change it before rows are bound.
     */
    public String dateFormat = "yyyy-MM-dd";

    public BlacklistAdapter() {
        super(R.layout.item_blacklist_layout);
        // If remove_btn is not registered here, taps on it never reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.remove_btn);
    }

    @Override
    public void convert(BaseViewHolder holder, GetTargetUsersResponse.UserListBean bean) {
        GlideImageLoader.loadCircle(holder.itemView, holder.getView(R.id.head_img), bean.getHeadImgUrl());
        holder.setText(R.id.nickname_tv, bean.getNickName())
                .setText(R.id.create_time_tv, "拉黑时间：" + DateUtils.formatDate(bean.getCreateDate(), dateFormat));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Hands over to the interface's default body.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
