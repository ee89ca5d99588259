/*
 * Fills one guard-list row per GuardResponse.GuardListBean with the nickname, the closeness level
 * text and the lovers-days description, then loads the head image cropped to a circle.
 */
package app.guard;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.guard.R;
import com.zy.pelsatec.model.responseBean.GuardResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class GuardListAdapter extends BaseQuickAdapter<GuardResponse.GuardListBean, BaseViewHolder> {

    public GuardListAdapter() {
        super(R.layout.item_guard_list);
    }

    @Override
    public void convert(BaseViewHolder holder, GuardResponse.GuardListBean item) {
        holder.setText(R.id.user_name_tv , item.getNickName())
                .setText(R.id.level_tv , item.getCloseNumName())
                .setText(R.id.in_love_days_tv , item.getLoversDayDesc())
        ;
        // Passes the row's itemView to the loader together with the target ImageView and the image
        // URL.
        GlideImageLoader.loadCircle(holder.itemView , (ImageView) holder.getView(R.id.head_iv) , item.getHeadImgUrl());
    }
}
