/*
 * Shows a load-more list of close-friend entries with name, signature, closeness value,
 * last-logout time, avatar, and online, official and VIP-mask markers. Edit mode adds a check icon
 * to each row. A row counts as checked when its position equals selectedPosition or its user id
 * equals selectedUserId. setSelectedPosition redraws every row, but setEditMode only stores the
 * flag, so the caller must refresh the list before check icons appear or disappear.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

public class CloseFriendsAdapter extends BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder> implements LoadMoreModule {
    public boolean editMode;
    /**
     * Matched by user id, so the row stays checked wherever it sits in the list.
     */
    public String selectedUserId;//编辑选中item
    /**
     * The value -1 matches no row, since binding positions start at 0.
     */
    public int selectedPosition = -1;//除selectedUserId外，针对自身点击选中的item位置

    public CloseFriendsAdapter() {
        super(R.layout.item_close_friends);
    }

    @Override
    public void convert(BaseViewHolder holder, CloseFriendsResponse.UserNetizen userNetizen) {

        holder.setText(R.id.tv_nick_name, userNetizen.getToUserName())
                .setText(R.id.tv_signature, userNetizen.getDeclaration())
                .setText(R.id.tv_close, userNetizen.getCloseNum())
                .setText(R.id.tv_time, userNetizen.getOutLoginTime());

        // Only the exact string "0" hides the online dot; any other value shows it.
        if (userNetizen.getOnLine().equals("0")) {
            //不在线
            holder.setVisible(R.id.iv_online, false);
        } else {
            holder.setVisible(R.id.iv_online, true);
        }

        GlideImageLoader.loadPlaceholder(holder.itemView, ((ImageView) holder.getView(R.id.iv_head)), userNetizen.getToUserImage());
        //非官方号隐藏官方标识
        holder.setGone(R.id.iv_official, !(userNetizen.getToUserOfficialAccount() != 0));

        if (editMode) {
            holder.setGone(R.id.check_iv, false);

            // Example: with selectedPosition 2 and selectedUserId "u7", both row 2 and the row
            // whose user is "u7" are drawn checked.
            if (selectedPosition == holder.getBindingAdapterPosition() || userNetizen.getUserId().equals(selectedUserId)) {
                holder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_selected);
            } else {
                holder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_unselected);
            }
        } else {
            holder.setGone(R.id.check_iv, true);
        }

        // A value of 1 shows both the mask image and its text; any other value hides both.
        if (userNetizen.getVipOffline() == 1) {
            //需要VIP
            holder.setGone(R.id.mask_iv, false);
            holder.setGone(R.id.mask_tv, false);
        } else {
            holder.setGone(R.id.mask_iv, true);
            holder.setGone(R.id.mask_tv, true);
        }
    }


    @Override
    public void convert(BaseViewHolder holder, CloseFriendsResponse.UserNetizen item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (editMode) {
            // Partial refreshes only toggle the check view's selected state, and only by position;
            // selectedUserId is not checked on this path.
            holder.getView(R.id.check_iv).setSelected(selectedPosition == holder.getBindingAdapterPosition());
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
