/*
 * Binds each blacklisted user to a row with a circular avatar, the nickname and the formatted
 * block date, and routes taps on the remove button to the child-click listener. It supplies a
 * load-more module for paged loading.
 */
package live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

/**
 *  黑名单列表适配器
 */
public class BlacklistAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Pattern used to format each row's block date; it defaults to a four-digit year, month and
     * day joined by hyphens. A new pattern set through the setter applies only to rows bound
     * afterwards.
     */
    public String datePattern = "yyyy-MM-dd";

    public BlacklistAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.remove_btn);//解除拉黑

    }

    @Override
    public void convert(BaseViewHolder holder, GetTargetUsersResponse.UserListBean data) {
        ImageView imageView = holder.getView(R.id.head_img);
        GlideImageLoader.loadCircle(holder.itemView,imageView, data.getHeadImgUrl());
        // The date text is prefixed with a fixed label, so the row reads as the label followed by
        // the formatted create date.
        holder.setText(R.id.nickname_tv, data.getNickName())
                .setText(R.id.create_time_tv, "拉黑时间：" + DateUtils.formatDate(data.getCreateDate(),datePattern));
    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(baseQuickAdapter);
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }
}
