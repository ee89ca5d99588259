/*
 * Shows who liked a moment: the liker's round avatar, gender icon, age, nickname, how long ago the
 * like was made and an official badge, with load-more paging.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.Date;

public class MomentLikeAdapter extends BaseQuickAdapter<DynamicDetailResponse.MomentLike, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public MomentLikeAdapter() {
        super(R.layout.item_moment_like);
    }

    @Override
    public void convert(BaseViewHolder holder, DynamicDetailResponse.MomentLike item) {
        ImageView head = holder.getView(R.id.head_iv);
        GlideImageLoader.loadCircle(holder.itemView, head, item.getFromUserHeadImg());
        holder.setText(R.id.age_tv, item.getFromUserAge());
        // Gender 1 uses the man icon from this module's resources; any other value uses the women
        // icon from the flavor resources.
        holder.setImageResource(R.id.sex_iv, item.getFromUserGender() == 1 ? R.drawable.zentetec_select_man_sex : com.zy.pelsatec.flavor.resources.R.drawable.zentetec_select_women_sex);

        holder.setText(R.id.age_tv,item.getFromUserAge());
        holder.setText(R.id.nickname_tv,item.getFromUserNickName());
        // The elapsed text is measured from createDate to now. createDate goes straight into new
        // Date(long), so it must be in milliseconds.
        holder.setText(R.id.time_tv, DateUtils.formatElapsed(new Date(), new Date(item.getCreateDate())));

        // The official badge is hidden only when the value is 0.
        holder.setGone(R.id.iv_official, item.getFromUserOfficialAccount() == 0);
    }

    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return com.chad.library.adapter.base.module.LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
