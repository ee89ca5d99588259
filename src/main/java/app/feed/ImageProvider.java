/*
 * Feed row for moments that carry photos. The parent class binds the shared header, text and
 * counters, and this subclass fills the nine-grid area. Photo taps go to the listener given at
 * construction, along with the tapped URL, the whole photo list and the moment.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.home.dynamic.DynamicAdapter;
import com.zy.pelsatec.widgets.assninegridview.AssNineGridViewClickAdapter;
import com.zy.pelsatec.widgets.assninegridview.DynamicImageView;

import java.util.List;

public class ImageProvider extends MomentProvider {
    /**
     * May be null, in which case photo taps are ignored.
     */
    public DynamicAdapter.OnMomentActionListener listener;


    public ImageProvider(DynamicAdapter.OnMomentActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemType() {
        // Type number the adapter uses to send rows to this provider.
        return 1;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_image;
    }

    @Override
    public void bindMedia(BaseViewHolder holder, MomentData item) {
        DynamicImageView imageView = holder.getView(R.id.auto_grid);

        // With 5 photos the count label reads "5张" and the count group shows. With 3 or fewer
        // photos the group is hidden, and with none the whole grid is gone.
        if (item.getNewPhotos() != null && item.getNewPhotos().size() > 0) {
            imageView.setVisibility(View.VISIBLE);

            AssNineGridViewClickAdapter nineGridViewAdapter = new AssNineGridViewClickAdapter(getContext(), item.getNewPhotos());
            // The grid reports the tapped position and the list it shows, so the URL is read from
            // that same list.
            nineGridViewAdapter.setOnPhotoItemClickListener((context, nineGridView, position, list) -> onPhotoClicked(item, context, nineGridView, position, list));

            imageView.setAdapter(nineGridViewAdapter);
            holder.setText(R.id.tvPicNum, item.getNewPhotos().size() + "张");
            holder.setVisible(R.id.groupPic, item.getNewPhotos().size() > 3);
            imageView.setVisibility(View.VISIBLE);

        } else {
            imageView.setVisibility(View.GONE);
            holder.setVisible(R.id.groupPic, false);
        }
    }

    private void onPhotoClicked(MomentData item, Context context, ViewGroup nineGridView, int position, List<ImageBean> list) {
        // Reads the URL at the reported position, so that position must index into the list passed
        // alongside it.
        if (listener != null)
            listener.onMomentAction(nineGridView, position, list.get(position).getUrl(), list, item);
    }

}
