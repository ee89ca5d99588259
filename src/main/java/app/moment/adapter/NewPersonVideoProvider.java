/*
 * Binds the extra part of a new-person row of view type 2 as a looping, non-fullscreen video with
 * a cover image. Tapping the video opens the user's detail page. onCreateViewHolder builds a
 * VideoPlayerViewHolder, and bindExtra casts the helper to that type to hand it the video URL.
 */
package app.moment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.pelsatec.model.responseBean.UserBasesBean;

public class NewPersonVideoProvider extends AbstractVoiceProvider {
    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_new_person_video;
    }

    @Override
    public void bindExtra(BaseViewHolder helper, UserBasesBean data) {
        final EmptyControlTxVideo videoView = helper.getView(R.id.video_player);
        VideoPlayerViewHolder viewHolder = (VideoPlayerViewHolder) helper;
        viewHolder.setVideoUrl(data.getVideoUrl());
        videoView.setCanClickStop(false);
        // The cover placeholder follows the viewer: non-male viewers get loading_man, and male
        // viewers get loading_women.
        if (!UserInfo.getInstance().isMan()) {
            videoView.setCoverImage(data.getVideoCoverUrl(), com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man);
        } else {
            videoView.setCoverImage(data.getVideoCoverUrl(), com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women);
        }
        videoView.setIfCurrentIsFullscreen(false);
        videoView.setLooping(true);
        videoView.setIsRadius(false);
        // The listener is set on each bind, so it captures this row's user rather than a recycled
        // one.
        videoView.setVideoClickListener(() -> onVideoClick(data));
    }

    private void onVideoClick(UserBasesBean data) {
        RouteNavigator.ProfileRoutes.openUserDetail(
                getContext(),
                data.getUserId()
        );
    }

    @NonNull
    @Override
    public VideoPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the same layout getLayoutRes reports and wraps it in VideoPlayerViewHolder,
        // which the cast in bindExtra needs.
        return new VideoPlayerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_home_new_person_video, viewGroup, false));
    }
}
