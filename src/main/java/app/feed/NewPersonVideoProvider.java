/*
 * Binds a user's profile video into a looping, non-fullscreen player. The cover placeholder is
 * chosen by the viewer's gender, and a tap on the video opens that user's detail page.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;

import org.jetbrains.annotations.NotNull;

public class NewPersonVideoProvider extends BaseVoiceProvider {


    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_new_person_video;
    }

    @NotNull
    @Override
    public VideoPlayerViewHolder p(@NotNull ViewGroup parent, int viewType) {
        // bindExtra casts its holder to VideoPlayerViewHolder, so holders for this item must be
        // created here.
        return new VideoPlayerViewHolder(LayoutInflater.from(i()).inflate(R.layout.item_home_new_person_video, parent, false));
    }

    @Override
    public void bindExtra(BaseViewHolder helper, UserBasesBean item) {

        EmptyControlTxVideo videoView = helper.getView(R.id.video_player);
        String videoUrl = item.getVideoUrl();
        ((VideoPlayerViewHolder)helper).setVideoUrl(videoUrl);
        videoView.setCanClickStop(false);
        // A viewer who is not male gets the man placeholder, and a male viewer gets the women
        // placeholder.
        if (!UserInfo.getInstance().isMan()){
            videoView.setCoverImage(item.getVideoCoverUrl(), R.mipmap.zentetec_ic_new_person_loading_man);
        }else {
            videoView.setCoverImage(item.getVideoCoverUrl(), R.mipmap.zentetec_ic_new_person_loading_women);
        }
        videoView.setIfCurrentIsFullscreen(false);
        videoView.setLooping(true);
        videoView.setIsRadius(false);

        // The lambda captures this bind's item, so a reused holder opens the user it currently
        // shows.
        videoView.setVideoClickListener(() -> openUserDetail(item));
    }

    private void openUserDetail(UserBasesBean item){
        NewUserDetailActivity.start(i(),item.getUserId());
    }





}
