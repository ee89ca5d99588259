/*
 * Binds a grid of users, each showing a rounded avatar and a nickname, with a checkable mark. The
 * checked state is kept in checkedMap, keyed by adapter position, and a missing entry counts as
 * unchecked. A tap flips the stored state and reports the previous state to the listener. The
 * check image's selected flag is always the inverse of the stored state, both at bind time and
 * after a tap.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.HashMap;
import java.util.Map;

public class MaleGuestAdapter extends BaseQuickAdapter<FlirtResponse.UserFates, BaseViewHolder> {
    /**
     * Keys are the adapter positions captured at bind time, not user ids. clearCheckedState
     * empties the map so that every item reads as unchecked.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();

    public MaleGuestAdapter() {
        super(R.layout.item_male_guest_grid);
    }

    public void clearCheckedState() {
        if (checkedMap != null){
            checkedMap.clear();
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final FlirtResponse.UserFates item) {
        String avatar = item.getHeadImgUrl() + ImageUrlConfig.endHeadUrl;

        ImageLoader2.loadCenterCroppedRounded(getContext(), avatar, viewHolder.getView(R.id.head_img), 12);
        // The position is captured when the item is bound and reused by the click listener created
        // below.
        final int position = viewHolder.getAdapterPosition();

        viewHolder.setText(R.id.nickname_tv, item.getNickName());

        boolean isChecked = checkedMap.get(position) == null ? false : checkedMap.get(position);
        // An unchecked item is drawn with its image selected, and a checked item with its image
        // not selected.
        viewHolder.getView(R.id.check_img).setSelected(!isChecked);

        viewHolder.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, the first tap on an item stores true, passes false to the listener
                // and clears the image's selected flag.
                boolean isChecked = checkedMap.get(position) == null ? false : checkedMap.get(position);
                checkedMap.put(position, !isChecked);
                if (listener != null) {
                    listener.onItemChecked(position, item.getUserId(), isChecked);
                }
                viewHolder.getView(R.id.check_img).setSelected(isChecked);
            }
        });
    }

    public CheckListener listener;

    public interface CheckListener {
        void onItemChecked(int position, int userId, boolean check);
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }
}
