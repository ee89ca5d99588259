/*
 * Binds a paged list of banned-from-chat users, one row per entry, showing nickname, an optional
 * date and a round avatar. Row layout and the click on the row's button are set up once in the
 * constructor, and convert fills each recycled row from its item.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.TimeFormatUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class BanTalkAdapter extends BaseQuickAdapter<LiveRoomResponse.BanTalk, BaseViewHolder> implements LoadMoreModule {

    /**
     * Registering tv_item_btn as a child click view lets the owner's child-click listener handle
     * that button separately from a tap on the whole row.
     */
    public BanTalkAdapter() {
        super(R.layout.showlive_item_ban_talk);
        addChildClickViewIds(R.id.tv_item_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRoomResponse.BanTalk item) {
        holder.setText(R.id.tv_item_name, item.getNickName());
        // updateTime arrives as a string. When it is empty the date view is hidden; otherwise it
        // must hold a decimal millisecond count, because Long.parseLong throws on anything else.
        if (TextUtils.isEmpty(item.getUpdateTime())) {
            holder.setGone(R.id.tv_item_time, true);
        } else {
            // The date must be made visible again here, because a recycled row may have been
            // hidden by an earlier item with no time.
            holder.setGone(R.id.tv_item_time, false);
            holder.setText(R.id.tv_item_time, TimeFormatUtils.formatMillis(Long.parseLong(item.getUpdateTime()), "yyyy.MM.dd"));
        }
        GlideKtxUtils.loadCircleUrl(getRecyclerView(), item.getHeadImgUrl(), holder.getView(R.id.iv_item_avatar));
    }

    /**
     * Delegates to the interface default. Implementing LoadMoreModule is what lets the base
     * adapter attach a load-more module for paging.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
