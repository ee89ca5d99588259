/*
 * Binds rows of a close-friend list into item_close_friends, showing name, signature, closeness
 * value, last logout time, online dot, avatar, official badge and an offline mask. In edit mode
 * each row also shows a check icon. A row is checked when its binding position equals
 * selectedPosition or its user id equals the id given to setUserId. setEditMode only stores the
 * flag, so rows change only after a rebind, for instance the full refresh that setPosition
 * triggers.
 */
package com.zy.pelsatec.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CloseFriendsAdapter extends BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * -1 matches no binding position, so until setPosition is called only the userId match can
     * check a row.
     */
    private int selectedPosition = -1; // 当前选中的位置
    private boolean editMode = false; // 当前是否是编辑模式

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * In edit mode, any row whose user id equals this value is drawn checked whatever
     * selectedPosition holds. While it is null, the equals test never matches a non-null id.
     */
    private String userId;

    public CloseFriendsAdapter() {
        super(R.layout.item_close_friends);
    }

    /**
     * 设置选中的位置，并触发单选
     * @param position 选中的 item 位置
     */
    public void setPosition(int position) {
        // A full refresh rebinds every row, so both the old and the new selection redraw.
        // Refreshing one item alone would leave the previous row checked.
        selectedPosition = position;
        notifyDataSetChanged(); // 刷新列表
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CloseFriendsResponse.UserNetizen item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (editMode){
            // The payload path only toggles the view's selected state. It does not swap the image,
            // which the full convert does.
            holder.getView(R.id.check_iv).setSelected(selectedPosition == holder.getBindingAdapterPosition());
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CloseFriendsResponse.UserNetizen item) {
       holder.setText(R.id.tv_nick_name, item.getToUserName())
               .setText(R.id.tv_signature, item.getDeclaration())
               .setText(R.id.tv_close, item.getCloseNum())
               .setText(R.id.tv_time, item.getOutLoginTime());
       //在线状态 "0" 为离线
        if(item.getOnLine().equals("0")){
            holder.setVisible(R.id.iv_online, false);
        }else {
            holder.setVisible(R.id.iv_online, true);
        }
        ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.iv_head), item.getToUserImage());
        //官方标识  0 不是官方
        holder.setGone(R.id.iv_official, item.getToUserOfficialAccount() == 0);
        if (editMode){
            holder.setGone(R.id.check_iv, false);

            // 根据 selectedPosition 显示对应的选中状态
            if (selectedPosition == holder.getBindingAdapterPosition() || item.getUserId().equals(userId)){
                holder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_selected);
            }else {
                holder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_unselected);
            }

        }else {
            holder.setGone(R.id.check_iv, true);
        }

        //离线
        if (item.getVipOffline() == 1){
            holder.setGone(R.id.mask_iv, false);
            holder.setGone(R.id.mask_tv, false);
        }else {
            holder.setGone(R.id.mask_iv, true);
            holder.setGone(R.id.mask_tv, true);
        }

    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
