/*
 * Binds a share moment. The first new photo is shown center-cropped with rounded corners, or the
 * image is hidden when there are none. A tap on tvMsgGo opens a web page. It uses view type 3 and
 * layout item_dynamic_share.
 */
package app.moment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.utils.WebUrlHelper;

import java.util.HashMap;
import java.util.List;

public class ShareProvider extends MomentItemProvider {

    @Override
    public void bindImages(BaseViewHolder helper, MomentData item) {
        ImageView imageView = helper.getView(R.id.auto_grid);
        List<ImageBean> newPhotos = item.getNewPhotos();
        if (newPhotos != null && !newPhotos.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            // Only the first photo is used, with a corner value of 10.
            GlideImageLoader.loadCenterCroppedRounded(getContext(), newPhotos.get(0).getUrl(), imageView, 10);
        }else{
            imageView.setVisibility(View.GONE);
        }
        helper.getView(R.id.tvMsgGo).setOnClickListener(v -> onShareClick(v));
    }

    private void onShareClick(View v) {
        // Opens the fishing activity URL with the common params appended, passing an empty string,
        // the tag "dynamic" and an empty map.
        WebUrlHelper.openWebPage(getContext(),
                WebUrlHelper.appendCommonParams(WebUrlHelper.fishingActivity),
                "",
                "dynamic",
                new HashMap<>()
        );
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_share;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
