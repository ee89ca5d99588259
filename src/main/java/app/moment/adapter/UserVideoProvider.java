/*
 * Binds a list item that shows a user's cover video in a VideoPlayerViewHolder, which
 * onCreateViewHolder builds, along with age, name, online state and a cover image. A looping
 * player is reset whenever the holder is reused for a different URL. A tap on the video passes the
 * holder's current position to the listener given in the constructor.
 */
package app.moment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.utils.DateUtils;

public class UserVideoProvider extends BaseItemProvider<UserBaseInfoBean> {

    public final boolean autoPlay;
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public UserVideoProvider(boolean autoPlay, OnItemClickListener itemClickListener) {
        this.autoPlay = autoPlay;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_video;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, UserBaseInfoBean infoBean) {
        // TX 视频
        VideoPlayerViewHolder videoPlayerViewHolder = (VideoPlayerViewHolder) viewHolder;
        // Every item bound here must have a cover video, since its URL is read with no null check.
        videoPlayerViewHolder.setVideoUrl(infoBean.getUserCoverVideo().getVideoUrl());

        // tvAge gets the age with the suffix or ""; ageTv below gets the bare age or the unknown
        // text.
        if (StringUtils.isEmpty(infoBean.getBirthday())){
            viewHolder.setText(R.id.tvAge,"");
        }else{
            viewHolder.setText(R.id.tvAge, infoBean.getBirthday() == null ? "" : DateUtils.getAge(infoBean.getBirthday()) + "岁");
        }
        //性别 年龄

        if (StringUtils.isEmpty(infoBean.getBirthday())){
            viewHolder.setText(R.id.ageTv,"未知");
        }else{
            viewHolder.setText(R.id.ageTv, infoBean.getBirthday() == null ? "" : DateUtils.getAge(infoBean.getBirthday()));
        }
        //昵称
        viewHolder.setText(R.id.tvName,infoBean.getNickName())
                .setTextColor(R.id.tvName,infoBean.isVipChecked()?Color.parseColor("#DB1E44") :getContext().getResources().getColor(R.color.video_item_name_txt));

        EmptyControlTxVideo videoPlayer = viewHolder.getView(R.id.video_player);
        videoPlayer.setCanClickStop(false);
        // A reused player still holding another URL is stopped and shows its cover, so the old
        // video does not keep playing under new data.
        if (!videoPlayer.isCurrentUrl(infoBean.getUserCoverVideo().getVideoUrl())){
            //重置状态
            videoPlayer.stopPlayback();
            videoPlayer.showCoverImage();
        }

        // The placeholder follows the viewer's gender: non-male viewers get the man image, male
        // viewers the women image.
        if (!UserInfo.getInstance().isMan()) {
            videoPlayer.setCoverImage(getCoverOrHeadUrl(infoBean), com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man);
        } else {
            videoPlayer.setCoverImage(getCoverOrHeadUrl(infoBean), com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women);
        }

        //设置是否在线
        if (infoBean.getOnline() == 1){
            viewHolder.setGone(R.id.llOnline,false);
        }else{
            viewHolder.setGone(R.id.llOnline,true);
        }
        videoPlayer.setIfCurrentIsFullscreen(false);
        videoPlayer.setLooping(true);
        videoPlayer.setVideoClickListener(() -> {
            onVideoClick(viewHolder);
        });
    }

    /**
     * The position is read at click time rather than bind time; itemClickListener must be
     * non-null.
     */
    private void onVideoClick(BaseViewHolder viewHolder) {
        itemClickListener.onItemClick(viewHolder.getLayoutPosition());
    }

    @Override
    public VideoPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoPlayerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_user_video, parent, false));
    }

    /**
     * Prefers the head image, then the cover-video image. An empty head URL with a null cover
     * gives "", and with both empty the head URL itself is returned.
     */
    public static String getCoverOrHeadUrl(UserBaseInfoBean infoBean) {
        if(!TextUtils.isEmpty(infoBean.getHeadImgUrl())){
            return infoBean.getHeadImgUrl();
        }

        if (infoBean.getUserCoverVideo() == null) {
            return "";
        }

        if (!TextUtils.isEmpty(infoBean.getUserCoverVideo().getCoverUrl())) {
            return infoBean.getUserCoverVideo().getCoverUrl();
        }

        return infoBean.getHeadImgUrl();
    }
}
