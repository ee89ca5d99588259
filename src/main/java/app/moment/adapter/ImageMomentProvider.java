/*
 * Binds the photo area of a moment row whose view type is 1. MomentItemProvider fills in the
 * author, text, counters and topics, then calls bindImages here. The photos go into a nine-grid
 * adapter that is created on every bind. A tap on a grid cell is passed to the listener given at
 * construction, together with the tapped photo's URL, the whole list and the moment.
 */
package app.moment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.assninegridview.AssNineGridViewClickAdapter;
import com.zy.pelsatec.widgets.assninegridview.DynamicImageView;

import java.util.List;

import feature.moment.MomentAdapter;

public class ImageMomentProvider extends MomentItemProvider {

    /**
     * May be null, in which case onPhotoClick ignores taps.
     */
    public MomentAdapter.MomentClickListener photoListener;

    public ImageMomentProvider(MomentAdapter.MomentClickListener photoListener) {
        this.photoListener = photoListener;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_image;
    }
    @Override
    public void bindImages(BaseViewHolder helper, MomentData momentBean) {
        DynamicImageView mDynamicImageView = helper.getView(R.id.auto_grid);
        // A null or empty photo list hides both the grid and the photo-count group, so a recycled
        // row shows no images from the moment it held before.
        if (momentBean.getNewPhotos() != null && momentBean.getNewPhotos().size() > 0) {
            mDynamicImageView.setVisibility(View.VISIBLE);
            // A new adapter on each bind ties the grid to this moment's list, and the lambda
            // captures momentBean so a click reports the moment the row shows now.
            AssNineGridViewClickAdapter mPlusImageViewClickAdapter = new AssNineGridViewClickAdapter(getContext(), momentBean.getNewPhotos());
            mPlusImageViewClickAdapter.setOnPhotoItemClickListener((context, gridView, position, lists) -> onPhotoClick(momentBean, context, gridView, position, lists));
            mDynamicImageView.setAdapter(mPlusImageViewClickAdapter);
            // With five photos this reads "5张" and the group is shown; with three or fewer the
            // group stays hidden.
            helper.setText(R.id.tvPicNum, momentBean.getNewPhotos().size() + "张");
            helper.setVisible(R.id.groupPic, momentBean.getNewPhotos().size() > 3);
            mDynamicImageView.setVisibility(View.VISIBLE);
        } else {
            mDynamicImageView.setVisibility(View.GONE);
            helper.setVisible(R.id.groupPic, false);
        }


    }

    private void onPhotoClick(MomentData momentBean, Context context, ViewGroup gridView, int position, List<ImageBean> lists) {

        if (null != photoListener) {
            // position indexes the list the grid reports, so it must lie within lists.
            photoListener.onMomentImageClick(gridView, position, lists.get(position).getUrl(), lists, momentBean);

        }
    }
}
