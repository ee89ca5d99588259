/*
 * Shows up to four call records as recommendation rows, each with a circular avatar, nickname, age
 * and online marker. Taps on the call button reach listeners through the quick adapter's
 * child-click registration.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class CallRecommendAdapter extends BaseQuickAdapter<CallRecordResponse.CallRecord, BaseViewHolder> {

    public CallRecommendAdapter() {
        super(R.layout.item_call_recommend);
        // Registers the call button so its taps go to the adapter's child-click listener rather
        // than the row.
        addChildClickViewIds(R.id.call_tv);
    }

    @Override
    public int getItemCount() {
        // Caps the rows shown, e.g. seven records display only the first four. Fewer than five
        // show them all.
        if (getData().size() > 4) {
            return 4;
        } else {
            return getData() == null ? 0 : getData().size();
        }

    }

    @Override
    public void convert(BaseViewHolder holder, CallRecordResponse.CallRecord item) {
        ImageView headImg = holder.getView(R.id.head_img);
        GlideImageLoader.loadCircle(holder.itemView, headImg, item.getHeadImgUrl());
        holder.setText(R.id.user_name_tv, item.getNickName());
        // Online status 1 shows the online image, as in the call record list.
        if (item.getIsOnline() == 1) {
            holder.setGone(R.id.online_img, false);
        } else {
            holder.setGone(R.id.online_img, true);
        }
        holder.setText(R.id.tv_age, item.getAge());
    }
}
