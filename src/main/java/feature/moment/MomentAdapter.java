/*
 * Feeds a moments RecyclerView by routing each MomentData to an item provider chosen by its
 * moment-type string, and drives video auto-play through an AutoPlayManager tied to scrolling. The
 * constructor gives the four providers the same mode and hideLikeMode and registers the child
 * views whose clicks the adapter reports. attachScrollListener creates playerManager, so it must
 * run before resumePlayers, pausePlayers or bindVideoList.
 */
package feature.moment;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.feature.dynamic.R;

import app.moment.adapter.ImageMomentProvider;
import app.moment.adapter.MedalShareProvider;
import app.moment.adapter.MomentItemProvider;
import app.moment.adapter.ShareProvider;
import app.moment.adapter.VideoProvider;
import autoplay.AutoPlayManager;
import callback.ResultCallback;
import dorlatra.DorlaTra;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class MomentAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {

    public MomentAdapter(MomentClickListener listener, int type, int hideLikeMode) {
        MomentItemProvider imageProvider = new ImageMomentProvider(listener);
        MomentItemProvider videoProvider = new VideoProvider();
        MomentItemProvider shareProvider = new ShareProvider();
        MomentItemProvider medalShareProvider = new MedalShareProvider();
        videoProvider.setMode(type);
        imageProvider.setMode(type);
        shareProvider.setMode(type);
        medalShareProvider.setMode(type);
        videoProvider.hideLikeMode = hideLikeMode;
        imageProvider.hideLikeMode = hideLikeMode;
        shareProvider.hideLikeMode = hideLikeMode;
        medalShareProvider.hideLikeMode = hideLikeMode;
        addItemProvider(imageProvider);
        addItemProvider(videoProvider);
        addItemProvider(shareProvider);
        addItemProvider(medalShareProvider);
        // Only these view ids raise the adapter's child-click callback, so a new clickable view in
        // an item layout must be added here.
        addChildClickViewIds(R.id.tvDynamicDelete,
                R.id.ivLike, R.id.tvLikeNum,
                R.id.llWomenHi, R.id.ivHead,
                R.id.tvGift, R.id.tvName, R.id.tvLiving);

    }


    /**
     * Maps moment type "2", "3" and "4" to item types 2 to 4, any other non-empty string to 1, and
     * null or empty to 0. For example, "7" gives 1. The library picks the registered provider
     * whose item type equals the result.
     */
    @Override
    public int getItemType(@NonNull List<? extends MomentData> list, int position) {
        MomentData momentData = list.get(position);
        if (!TextUtils.isEmpty(momentData.getMomentType())) {
            switch (momentData.getMomentType()) {
                case "2":
                    return 2;
                case "3":
                    return 3;
                case "4":
                    return 4;
                default:
                    return 1;
            }
        }
        return 0;
    }

    /**
     * Stays null until attachScrollListener creates it.
     */
    public AutoPlayManager playerManager;

    public void attachScrollListener(RecyclerView recyclerView) {
        int timeout = 70;
        int priority = AutoPlayManager.defaultPriority;

        playerManager = new AutoPlayManager(timeout, priority);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // When scrolling stops, playerManager schedules a check of the list, and the start
                // of a drag cancels it, so no check runs while the user drags.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    DorlaTra.logDebug("滑动停止播放===============");
                    playerManager.scheduleCheck(rv);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    DorlaTra.logDebug("onScrollStateChanged SCROLL_STATE_DRAGGING");
                    playerManager.cancelScheduledCheck(rv, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Runs on every scroll step, so releaseIfHidden is called again and again while
                // the list moves.
                playerManager.releaseIfHidden();
            }
        });
    }

    /**
     * Throws NullPointerException if attachScrollListener has not created playerManager yet, as do
     * pausePlayers and bindVideoList.
     */
    public void resumePlayers() {

        playerManager.resumeCurrent();
    }

    public void pausePlayers() {
        playerManager.pauseCurrent();
    }


    /**
     * Keeps the LoadMoreModule interface default, which gives this adapter its load-more module.
     */
    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return com.chad.library.adapter.base.module.LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public ResultCallback callback;

    public ResultCallback getCallback() {
        return callback;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Hands the current list to playerManager so it can start the first video.
     */
    public void bindVideoList(RecyclerView rv, List<MomentData> list) {
        playerManager.playFirstVideo(rv, list);
    }

    /**
     * Given to ImageMomentProvider; it receives the tapped image index, the moment type, the image
     * list and the moment itself.
     */
    public interface MomentClickListener {
        void onMomentImageClick(ViewGroup viewGroup, int index, String momentType, List<ImageBean> imageList, MomentData data);
    }
}
