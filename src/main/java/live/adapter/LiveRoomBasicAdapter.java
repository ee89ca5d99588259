/*
 * Binds the same live-room row layout as the paged list adapter, but without child clicks or
 * load-more. Per row it sets name, location, rounded cover, level, heat, a label image, a follow
 * marker and a PK or link badge. Before starting the label image request it resets the label
 * view's size, background and plain tag. It then uses that tag as the check in the asynchronous
 * Glide callback.
 */
package live.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse.LiveRooms;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveRoomBasicAdapter extends BaseQuickAdapter<LiveRooms, BaseViewHolder> {
    public LiveRoomBasicAdapter() {
        super(R.layout.item_live_room);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveRooms liveRooms) {
        helper.setText(R.id.nameTv, liveRooms.getLiveName()).
                setText(R.id.cityTv, TextUtils.isEmpty(liveRooms.getLocation()) ? "" : liveRooms.getLocation());

        GlideImageLoader.loadCenterCroppedRounded(getContext(), ImageUrlKt.resizeUrl160(liveRooms.getLiveCoverUrl()), helper.getView(R.id.coverIv), getContext().getResources().getInteger(R.integer.live_item_corner));

        AnchorLiveMsgView liveMsgView = helper.getViewOrNull(R.id.levelTv);
        if (liveMsgView != null) {
            // The level badge is made visible on every bind, so an earlier hidden state never
            // carries over.
            liveMsgView.setVisibility(View.VISIBLE);
            liveMsgView.setLevel(liveRooms.getExpLevel());
        }
        // Null, empty and "0" all become "0"; any other heat string is shown unchanged.
        String hot = TextUtils.isEmpty(liveRooms.getHot()) || "0".equals(liveRooms.getHot()) ? "0" : liveRooms.getHot();
        helper.setText(R.id.numberTv, hot);

        int viewId = R.id.ivLabel;
        int viewId2 = R.id.ivPk;

        ImageView imageView = helper.getView(viewId);
        String image = liveRooms.getLabelImgUrl();

        // 重置状态，避免复用引起的错位/错图
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(lp);
        imageView.setBackground(null);
        // The plain tag holds the current label URL, or null when the room has none, and the
        // callback below compares against it.
        imageView.setTag(image);

        helper.setVisible(R.id.tvFollow, liveRooms.getLikeState() == 1 && TextUtils.isEmpty(image));

        if (!TextUtils.isEmpty(image)) {
            Glide.with(getContext()).load(image).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // 防止异步回调时被复用的旧请求覆盖
                    Object tag = imageView.getTag();
                    // A null tag, a tag that is not a String, or a different URL all mean the row
                    // was rebound after this request started, so the drawable is discarded.
                    if (!(tag instanceof String) || !TextUtils.equals((String) tag, image)) return;

                    int imgWidth = resource.getIntrinsicWidth();
                    int imgHeight = resource.getIntrinsicHeight();

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                    // Integer division by 3 before dp conversion: a 90x48 image becomes 30x16 dp,
                    // and a 2-pixel side becomes 0.
                    params.height = AutoSizeUtils.dp2px(BaseApplication.getApplication(), imgHeight / 3);
                    params.width = AutoSizeUtils.dp2px(BaseApplication.getApplication(), imgWidth / 3);
                    imageView.setLayoutParams(params);
                    imageView.setBackground(resource);
                }
            });
            helper.setGone(viewId, false);
        } else {
            helper.setGone(viewId, true);
        }

        // PK is checked before link, so a room in both states shows only the PK icon.
        if (liveRooms.isPKing()) {
            helper.setGone(viewId2, false).setImageResource(viewId2, R.mipmap.zentetec_ic_live_pk_icon);
        } else if (liveRooms.isLink()) {
            helper.setGone(viewId2, false).setImageResource(viewId2, R.mipmap.zentetec_ic_live_link);
        } else {
            helper.setGone(viewId2, true);
        }
    }
}
