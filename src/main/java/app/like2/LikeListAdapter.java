/*
 * Binds user list entries to item rows, showing an avatar, a nickname, a liked or not-liked icon
 * and an online marker. The like icon is registered as a child click target, so the host can
 * handle taps on it separately.
 */
package app.like2;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

public class LikeListAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> {

    public LikeListAdapter() {
        super(R.layout.item_like_list);
        // Registering iv_like makes the adapter's child click listener fire for that icon rather
        // than for the whole row.
        addChildClickViewIds(R.id.iv_like);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetTargetUsersResponse.UserListBean userListBean) {
        ImageView headImg=baseViewHolder.getView(R.id.user_head_img);
        GlideImageLoader.loadPlaceholder(baseViewHolder.itemView,headImg, userListBean.getHeadImgUrl());
       baseViewHolder.setText(R.id.nickname_tv,userListBean.getNickName());
      // Both branches set an icon, so a recycled row never keeps the previous user's like state.
      if (userListBean.isMyLike()){
          baseViewHolder.setImageResource(R.id.iv_like, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_who_liked);
      }else {
          baseViewHolder.setImageResource(R.id.iv_like, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_who_like);
      }
      // Only an online value of exactly 1 shows the marker. Any other value hides it, which also
      // clears the marker on recycled rows.
      if (userListBean.getOnLine()==1){
          baseViewHolder.setVisible(R.id.ivOnline,true);
      }else {
          baseViewHolder.setVisible(R.id.ivOnline,false);
      }
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, GetTargetUsersResponse.UserListBean bean, @NonNull List<?> payloads) {
        // When a bind carries payloads, only the like icon is rebound. A like toggle notified with
        // a payload then refreshes the icon without reloading the avatar or the nickname.
        super.convert(viewHolder, bean, payloads);
        if (bean.isMyLike()){
            viewHolder.setImageResource(R.id.iv_like, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_who_liked);
        }else {
            viewHolder.setImageResource(R.id.iv_like, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_who_like);
        }
    }


}
