/*
 * Feed row for shared moments. The base class binds the common fields, and this subclass shows at
 * most the first photo as a rounded thumbnail. It also wires a button that opens a web page.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.R;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.HashMap;
import java.util.List;

public class ShareProvider extends MomentProvider {

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_share;
    }

    @Override
    public void bindMedia(BaseViewHolder holder, MomentData item) {
        ImageView view = holder.getView(R.id.auto_grid);
        List<ImageBean> photos = item.getNewPhotos();
        // Only the first photo is used, and a null or empty list hides the image view. 10 is the
        // corner radius passed to the loader.
        if (photos != null && !photos.isEmpty()) {
            view.setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundedCorners(getContext(), photos.get(0).getUrl(), view, 10);
        } else {
            view.setVisibility(View.GONE);
        }

        TextView msgGoTv = holder.getView(R.id.tvMsgGo);
        msgGoTv.setOnClickListener(this::onShareClicked);
    }

    private void onShareClicked(View view) {
        // The link gets app info appended and is then opened with the fixed "dynamic" tag and an
        // empty extra map.
        final String link = WebUrls.fishingActivity;
        final String OPEN_FIRE = WebUrls.appendAppInfo(link);
        WebUrls.openWebPage(getContext(), OPEN_FIRE, "", "dynamic", new HashMap<>());
    }
}
