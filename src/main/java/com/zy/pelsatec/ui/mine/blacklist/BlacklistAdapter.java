/*
 * Binds each blacklisted user from a GetTargetUsersResponse list into a row showing avatar,
 * nickname and block time, and exposes a removal button as a child click. Implementing
 * LoadMoreModule lets the host page attach paged loading to the list.
 */
package com.zy.pelsatec.ui.mine.blacklist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.pelsatec.utils.ImageLoader2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

/**
 * 黑名单adapter
 */
public class BlacklistAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Pattern read on each bind, so changing it via setDateFormat affects only rows bound
     * afterwards; already shown rows keep their text until rebound.
     */
    public String dateFormat = "yyyy-MM-dd";

    public BlacklistAdapter() {
        super(R.layout.item_blacklist_layout);
        // Child-click registration makes taps on remove_btn reach the host's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.remove_btn);
    }

    public BlacklistAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.remove_btn);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetTargetUsersResponse.UserListBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        ImageLoader2.loadCircle(helper.itemView, headImg, item.getHeadImgUrl());
        // The block time is the label prefix plus createDate formatted with dateFormat, for
        // example "yyyy-MM-dd".
        helper.setText(R.id.nickname_tv, item.getNickName())
                .setText(R.id.create_time_tv, "拉黑时间：" + TimeFormatUtils.formatMillis(item.getCreateDate(), dateFormat));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Only delegates to the interface's default method.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
}
