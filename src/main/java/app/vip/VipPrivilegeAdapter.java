/*
 * Shows each membership privilege in an item_vip_privilege row: convert loads the icon URL through
 * GlideImageLoader.loadPlaceholder, scoped to the row's view, and puts the name and resume text
 * into name_tv and remark_tv.
 */
package app.vip;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

/**
 * @Description: Vip信息列表
 */
public class VipPrivilegeAdapter extends BaseQuickAdapter<VipResponse.VipPrivilege, BaseViewHolder> {

    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege);
    }

    @Override
    public void convert(BaseViewHolder holder, VipResponse.VipPrivilege item) {
        ImageView iconIv = holder.getView(R.id.icon_iv);
        GlideImageLoader.loadPlaceholder(holder.itemView, iconIv, item.getIconUrl());
        holder.setText(R.id.name_tv, item.getName())
                .setText(R.id.remark_tv, item.getResume());
    }

}
