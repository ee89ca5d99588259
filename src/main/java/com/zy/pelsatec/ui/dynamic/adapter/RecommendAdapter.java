/*
 * Binds the recommended-moments list. Each row shows a cover image with a type icon, the
 * description, a nickname shortened to fit, a name colour based on VIP status, and an avatar. Taps
 * on cl_view are delivered as child clicks, and load-more paging is enabled.
 */
package com.zy.pelsatec.ui.dynamic.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

/**
 * 动态
 * 推荐 的适配器
 */
public class RecommendAdapter extends BaseQuickAdapter<MomentData, BaseViewHolder> implements LoadMoreModule {
    public RecommendAdapter() {
        super(R.layout.item_recommend_dynamic);
        addChildClickViewIds(R.id.cl_view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MomentData data) {
        // Comparing with the literal first tolerates a null momentType. Any value other than "2"
        // is treated as a photo moment and reads the first entry of getUrl().
        if ("2".equals(data.getMomentType())) {
            // The 10dp corner radius is converted to pixels for the current screen density.
            ImageLoader2.loadRounded(holder.itemView,data.getVideoCoverUrl(),holder.getView(R.id.iv_image), SizeUtils.dp2px(10f));
            holder.setImageResource(R.id.iv_type, R.mipmap.zentetec_ic_dynamic_zentetec_video);
        } else {
            ImageLoader2.loadRounded(holder.itemView,data.getUrl().get(0),holder.getView(R.id.iv_image),SizeUtils.dp2px(10f));
            holder.setImageResource(R.id.iv_type, R.mipmap.zentetec_ic_dynamic_photo);
        }

        if (data.getUserBase() != null) {
            String nickName = data.getUserBase().getNickName();
            // Names longer than 6 characters are cut to the first 5 plus "...". For example, the
            // 7-character "ABCDEFG" becomes "ABCDE...", while a 6-character name stays whole.
            if (!StringUtils.isEmpty(nickName) && nickName.length() > 6) {
                nickName = nickName.substring(0, 5) + "...";
            }

            // Both branches set a colour, so a recycled row never keeps the previous author's VIP
            // red.
            if (data.getUserBase().isVipChecked()){//vip显示红色
                holder.setTextColor(R.id.tv_name,Color.parseColor("#DB1E44"));
            }else {
                holder.setTextColor(R.id.tv_name,Color.parseColor("#FFFFFF"));
            }
            holder.setText(R.id.tv_msg, data.getDescription())
                    .setText(R.id.tv_name, nickName);

            // The same URL suffix used for banner images is appended to the avatar URL.
            ImageLoader2.loadAvatar(holder.itemView.getContext(),data.getUserBase().getHeadImgUrl()+ ImageUrlConfig.endHeadUrl,holder.getView(R.id.iv_head));
        } else {
            // With no author data, the name is blanked and the avatar gets an empty URL, replacing
            // the previous row's values.
            holder.setText(R.id.tv_msg, data.getDescription())
                    .setText(R.id.tv_name, "");
            ImageLoader2.loadAvatar(holder.itemView.getContext(),"",holder.getView(R.id.iv_head));
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
