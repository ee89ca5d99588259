/*
 * Binds a medal-share moment. The first of the moment's new photos is shown with rounded corners,
 * or the image is hidden when there are none, and the tvMsgGo view opens the author's medal wall.
 * It is registered under view type 4 with layout item_dynamic_medal_share.
 */
package app.moment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.utils.GlideKtxUtils;

import java.util.List;

public class MedalShareProvider extends MomentItemProvider{

    private void onMessageClick(MomentData item, View view) {
        // A missing user base gives an empty nick name instead of a failed lookup.
        String nickName = item.getUserBase() != null ? item.getUserBase().getNickName() : "";
        RouteNavigator.MineRoutes.openMedalWall(
                getContext(),
                item.getUserId(),
                nickName);
    }

    @Override
    public void bindImages(BaseViewHolder helper, MomentData item) {
        ImageView imageView = helper.getView(R.id.auto_grid);
        List<ImageBean> newPhotos = item.getNewPhotos();
        if (newPhotos != null && !newPhotos.isEmpty()) {

            imageView.setVisibility(View.VISIBLE);
            // Only the first photo is shown, loaded against the item view with a corner value of
            // 10.
            GlideKtxUtils.loadRoundedCorner(helper.itemView,newPhotos.get(0).getUrl(), imageView, 10);
        }else{
            imageView.setVisibility(View.GONE);
        }
        // The click listener is rebound on each bind, so it captures this row's item.
        helper.getView(R.id.tvMsgGo).setOnClickListener(v -> onMessageClick(item, v));

    }

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_medal_share;
    }
}
