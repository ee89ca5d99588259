/*
 * Binds a user's profile summary over a full-screen cover video. It sets the nickname colored by
 * VIP state, the age, the head image and the follow button. It also sets a describe line and a tip
 * whose text depends on freeVideoCount and isGratia(). freeVideoCount can change through
 * setFreeVideoCount and is read again on every full and payload bind. A tap on the video toggles
 * between pause and resume.
 */
package app.feed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.ui.video.RecyclerItemNormalHolder;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;

import logging.LogHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 视频  个人信息简介 item
 *
 */
public class UserVideoDetailsProvider extends BaseItemProvider<UserBaseInfoBean> {

    public boolean showBuyVip;
    public int freeVideoCount;

    public UserVideoDetailsProvider(boolean showBuyVip, int freeVideoCount) {
        this.showBuyVip = showBuyVip;
        this.freeVideoCount = freeVideoCount;
    }


    @Override
    public int j() {
        return 1;
    }

    @Override
    public int k() {
        return R.layout.item_user_video_details;
    }

    @NotNull
    @Override
    public RecyclerItemNormalHolder p(@NotNull ViewGroup parent, int viewType) {
        // c() casts its holder to RecyclerItemNormalHolder, so holders for this item must be
        // created here.
        return new RecyclerItemNormalHolder(LayoutInflater.from(i()).inflate(R.layout.item_user_video_details, parent, false));
    }

    public void setFreeVideoCount(int freeVideoCount) {
        this.freeVideoCount = freeVideoCount;
    }

    @Override
    public void c(@NotNull BaseViewHolder helper, UserBaseInfoBean item) {
        LogHelper.log("UserVideoDetails===" + item.getNickName());
        if (showBuyVip)
            helper.setGone(R.id.llBuyVip, true);
        helper.setGone(R.id.ivFollow, item.isMyLike());
        // The second block below overwrites tvDescribe for gratia items. The tvTip visibility set in
        // this block always survives.
        if ((freeVideoCount > 0) || item.isGratia()) {
            // The tip is hidden when there are free videos or the user is gratia, and shown
            // otherwise.
            helper.setText(R.id.tvDescribe, "免费视频(视频卡×" + freeVideoCount + ")");
            helper.setGone(R.id.tvTip, true);
        } else {
            helper.setText(R.id.tvDescribe, "与TA视频交友");
            helper.setGone(R.id.tvTip, false);
        }
        if (item.isGratia()) {
            helper.setGone(R.id.ivGratiaTag, false);
            // The final text is the cost when isGratia() is true, otherwise the free-video count
            // when freeVideoCount is positive, else "与TA视频交友".
            helper.setText(R.id.tvDescribe, "接通后 " + item.getVideoCost() + "钻石/分钟");
        } else {
            helper.setGone(R.id.ivGratiaTag, true);
            // For example, freeVideoCount 2 on a non-gratia user gives "免费视频(视频卡×2)" with the tip
            // hidden, while 0 gives "与TA视频交友" with the cost tip shown.
            helper.setText(R.id.tvDescribe, freeVideoCount > 0 ? "免费视频(视频卡×" + freeVideoCount + ")" : "与TA视频交友");
        }
        // The tip text is always set, even when the tip is hidden.
        helper.setText(R.id.tvTip, "接通后 " + item.getVideoCost() + "钻石/分钟");
        helper.getView(R.id.tvTip).setAlpha(0.6f);
        // "未知" is set for a null birthday, but the check below hides tvAge whenever the birthday
        // is empty.
        helper.setText(R.id.tvNickName, item.getNickName())
                .setText(R.id.tvAge, item.getBirthday() == null ? "未知" : TimeFormatUtils.ageFromBirthday(item.getBirthday()))
                .setTextColor(R.id.tvNickName, item.isVipChecked() ? Color.parseColor("#DB1E44") :
                        i().getResources().getColor(R.color.sex_women));
        if (TextUtils.isEmpty(item.getBirthday())) {
            helper.setGone(R.id.tvAge, true);
        } else {
            helper.setGone(R.id.tvAge, false);
        }
        ImageLoader2.loadCircle(helper.itemView, (ImageView) helper.getView(R.id.ivUserHead), item.getHeadImgUrl());
        RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) helper;
        recyclerItemNormalHolder.getVideoPlayer().setCanClickStop(false);
        // A paused player resumes and any other state pauses, then the start button is redrawn.
        recyclerItemNormalHolder.getVideoPlayer().setVideoClickListener(() -> {
            //点击播放按钮
            if (recyclerItemNormalHolder.getVideoPlayer().isPaused()) {
                recyclerItemNormalHolder.getVideoPlayer().resumePlayer(false);
            } else {
                recyclerItemNormalHolder.getVideoPlayer().pauseVideo();
            }
            recyclerItemNormalHolder.getVideoPlayer().updateStartButtonAlways();
        });
        recyclerItemNormalHolder.getVideoPlayer().setIfCurrentIsFullscreen(true);
        // Expects a non-null cover video, since its URLs are read directly.
        recyclerItemNormalHolder.bindVideo(helper.getLayoutPosition(), item.getUserCoverVideo().getVideoUrl(), item.getUserCoverVideo().getCoverUrl());
    }

    @Override
    public void d(@NotNull BaseViewHolder helper, UserBaseInfoBean item, @NotNull List<?> payloads) {
        // Repeats only the follow and describe/tip logic from c(), using the current
        // freeVideoCount. The tip text, name, age and video are left as they are.
        super.d(helper, item, payloads);
        helper.setGone(R.id.ivFollow, item.isMyLike());
        if ((freeVideoCount > 0) || item.isGratia()) {
            helper.setText(R.id.tvDescribe, "免费视频(视频卡×" + freeVideoCount + ")");
            helper.setGone(R.id.tvTip, true);
        } else {
            helper.setText(R.id.tvDescribe, "与TA视频交友");
            helper.setGone(R.id.tvTip, false);
        }
        if (item.isGratia()) {
            helper.setGone(R.id.ivGratiaTag, false);
            helper.setText(R.id.tvDescribe, "接通后 " + item.getVideoCost() + "钻石/分钟");
        } else {
            helper.setGone(R.id.ivGratiaTag, true);
            helper.setText(R.id.tvDescribe, freeVideoCount > 0 ? "免费视频(视频卡×" + freeVideoCount + ")" : "与TA视频交友");
        }
    }

}
