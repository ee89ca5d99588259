/*
 * Binds one user row built around a cover video: the player gets the cover video's URL, the name,
 * two age labels, an online marker and a placeholder picked by the current user's gender.
 * getAvatarUrl picks the cover image, preferring the head image. Taps on the video report the
 * row's layout position to the VideoClickListener given to the constructor.
 */
package app.feed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.utils.TimeFormatUtils;

import org.jetbrains.annotations.NotNull;

public class UserVideoProvider extends BaseItemProvider<UserBaseInfoBean> {
    public final boolean enableClick;
    /**
     * Called on every video tap with no null check, so callers must pass a listener.
     */
    public VideoClickListener clickListener;

    public interface VideoClickListener {
        abstract void onPositionClick(int position);
    }

    public UserVideoProvider(boolean enableClick, VideoClickListener videoClickListener) {
        super();
        this.enableClick = enableClick;
        this.clickListener = videoClickListener;
    }

    /**
     * Order of choice: a non-empty head image, else a non-empty cover of the cover video, else the
     * head image value as it is; with no cover video it returns an empty string.
     */
    public static String getAvatarUrl(UserBaseInfoBean bean) {
        String avatarUrl = "";
        if (!TextUtils.isEmpty(bean.getHeadImgUrl())) {
            avatarUrl = bean.getHeadImgUrl();
        } else {
            if (bean.getUserCoverVideo() == null) {
                return avatarUrl;
            }
            if (!TextUtils.isEmpty(bean.getUserCoverVideo().getCoverUrl())) {
                avatarUrl = bean.getUserCoverVideo().getCoverUrl();
            } else {
                avatarUrl = bean.getHeadImgUrl();
            }
        }
        return avatarUrl;
    }

    @Override
    public void c(@NotNull BaseViewHolder helper, UserBaseInfoBean bean) {
        // The holder is the VideoPlayerViewHolder made in p; getUserCoverVideo() must be non-null
        // here and below or binding throws.
        VideoPlayerViewHolder videoPlayerViewHolder = (VideoPlayerViewHolder) helper;
        videoPlayerViewHolder.setVideoUrl(bean.getUserCoverVideo().getVideoUrl());
        // tvAge gets the age with its suffix or nothing, while ageTv gets the bare age or an
        // unknown placeholder.
        if (StringUtils.isEmpty(bean.getBirthday())) {
            helper.setText(R.id.tvAge, "");
        } else {
            helper.setText(R.id.tvAge, bean.getBirthday() == null ? "" : TimeFormatUtils.ageFromBirthday(bean.getBirthday()) + "岁");
        }
        if (StringUtils.isEmpty(bean.getBirthday())) {
            helper.setText(R.id.ageTv, "未知");
        } else {
            helper.setText(R.id.ageTv, bean.getBirthday() == null ? "" : TimeFormatUtils.ageFromBirthday(bean.getBirthday()));
        }
        helper.setText(R.id.tvName, bean.getNickName())
                .setTextColor(R.id.tvName, bean.isVipChecked() ? Color.parseColor("#DB1E44") : i().getResources().getColor(R.color.video_item_name_txt));

        EmptyControlTxVideo videoPlayer = helper.getView(R.id.video_player);
        videoPlayer.setCanClickStop(false);
        // A recycled player still holding another user's URL is stopped and shows its cover, so no
        // earlier video appears in this row.
        if (!videoPlayer.isCurrentUrl(bean.getUserCoverVideo().getVideoUrl())) {
            videoPlayer.stopAndClear();
            videoPlayer.showCoverImage();
        }

        //设置默认头像
        if (!UserInfo.getInstance().isMan()) { //当前用户是女
            videoPlayer.setCoverImage(getAvatarUrl(bean),
                    R.mipmap.zentetec_ic_new_person_loading_man);
        } else {
            videoPlayer.setCoverImage(getAvatarUrl(bean),
                    R.mipmap.zentetec_ic_new_person_loading_women);
        }

        //是否在线
        if (bean.getOnline() == 1) {
            helper.setGone(R.id.llOnline, false);
        } else {
            helper.setGone(R.id.llOnline, true);
        }

        //横向全屏判断
        videoPlayer.setIfCurrentIsFullscreen(false);
        // Unlike the moment rows, cover videos loop.
        videoPlayer.setLooping(true);
        videoPlayer.setVideoClickListener(() -> onVideoClick(helper));
    }

    /**
     * The position is read at tap time, so it follows moves made after binding.
     */
    private void onVideoClick(BaseViewHolder helper) {
        clickListener.onPositionClick(helper.getLayoutPosition());
    }

    @NotNull
    @Override
    public VideoPlayerViewHolder p(@NotNull ViewGroup parent, int viewType) {
        return new VideoPlayerViewHolder(LayoutInflater.from(i()).inflate(R.layout.item_user_video, parent, false));
    }

    @Override
    public int j() {
        return 1;
    }

    @Override
    public int k() {
        return R.layout.item_user_video;
    }

}
