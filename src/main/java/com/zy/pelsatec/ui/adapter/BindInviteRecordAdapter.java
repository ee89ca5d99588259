/*
 * Lists invite-code bind requests as paged rows. Each row shows the applying user id, the request
 * time and a coloured result label chosen by the state value. The adapter implements
 * LoadMoreModule so that BaseQuickAdapter can attach its load-more support, which lets more pages
 * be appended as the list scrolls.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.InviteBindRecordResponse;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.TimeFormatUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * @description 绑定邀请码记录
 */
public class BindInviteRecordAdapter extends BaseQuickAdapter<InviteBindRecordResponse.InviteBindRecord, BaseViewHolder> implements LoadMoreModule {
    public BindInviteRecordAdapter() {
        super(R.layout.item_bind_invite_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InviteBindRecordResponse.InviteBindRecord item) {
        // createDate is a string read as epoch milliseconds through parseStringToLong. It is then
        // shown to the second, for example "2020-01-01 08:30:00".
        holder
                .setText(R.id.bind_userid_tv, "申请绑定" + item.getUserId())
                .setText(R.id.bind_date_tv, TimeFormatUtils.formatMillis(
                        CommonUtils.parseStringToLong(item.getCreateDate()) ,
                        "yyyy-MM-dd HH:mm:ss"
                ));
        // Only states 0, 1 and 2 are handled. Any other state leaves the result text and colour as
        // the recycled row last had them. The colours are ARGB or RGB hex strings parsed with
        // Color.parseColor.
        if (item.getState() == 0) {
            holder.setText(R.id.bind_result_tv, "审核中");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#FF9626"));
        } else if (item.getState() == 1) {
            holder.setText(R.id.bind_result_tv, "绑定成功");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#E6000000"));
        } else if (item.getState() == 2) {
            holder.setText(R.id.bind_result_tv, "绑定失败");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#F62020"));
        }
    }

    /**
     * This only forwards to the interface's default method. Declaring it here still lets the
     * library create the load-more module for this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
