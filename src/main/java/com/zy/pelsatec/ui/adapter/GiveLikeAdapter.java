/*
 * Fills a row for each user who liked a moment: round avatar, age, gender icon, nickname, time
 * since the like and official badge. Implementing LoadMoreModule lets the library attach paging to
 * the list.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.Date;

public class GiveLikeAdapter extends BaseQuickAdapter<DynamicDetailResponse.MomentLike, BaseViewHolder> implements LoadMoreModule {
    public GiveLikeAdapter() {
        super(R.layout.item_moment_like);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicDetailResponse.MomentLike item) {
        ImageView headImg = helper.getView(R.id.head_iv);
        ImageLoader2.loadCircle(helper.itemView,headImg, item.getFromUserHeadImg());
        helper.setText(R.id.age_tv, item.getFromUserAge());
        // Gender 1 uses the men selector. Any other value, including 0 or unknown, uses the women
        // selector.
        helper.setImageResource(R.id.sex_iv, item.getFromUserGender() == 1 ? R.drawable.zentetec_select_man_sex : R.drawable.zentetec_select_women_sex);
        helper.setText(R.id.age_tv, item.getFromUserAge());
        helper.setText(R.id.nickname_tv, item.getFromUserNickName());
        // The elapsed time is measured against the clock at bind time, so the text changes only
        // when the row is bound again.
        helper.setText(R.id.time_tv, TimeFormatUtils.formatElapsed(new Date(), new Date(item.getCreateDate())));
        //官方账号
        helper.setGone(R.id.iv_official, item.getFromUserOfficialAccount() == 0);
    }

    /**
     * Only delegates to the interface's default method, which creates the load-more module for
     * this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
