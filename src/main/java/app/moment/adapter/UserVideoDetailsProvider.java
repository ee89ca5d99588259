/*
 * Binds the full-screen video detail item for one user: call description and price, follow icon,
 * name, age, avatar and a cover video player inside a RecyclerItemNormalHolder, which
 * onCreateViewHolder builds. showBuyVip and freeCount come from the constructor, and freeCount can
 * change later through setFreeCount. The full convert sets everything and wires the player. The
 * payload overload repeats only the follow and description rules, so a partial refresh leaves the
 * player alone.
 */
package app.moment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.model.responseBean.UserCoverVideo;
import com.zy.pelsatec.ui.video.RecyclerItemNormalHolder;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

public class UserVideoDetailsProvider extends BaseItemProvider<UserBaseInfoBean> {

    /**
     * When true, convert hides the buy-VIP block; when false it leaves that block as the layout
     * has it.
     */
    public boolean showBuyVip;
    public int freeCount;

    public UserVideoDetailsProvider(boolean showBuyVip, int freeCount) {
        this.showBuyVip = showBuyVip;
        this.freeCount = freeCount;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.dynamic.R.layout.item_user_video_details;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, UserBaseInfoBean userBaseInfoBean) {
        Log.e("UserVideoDetails","==="+userBaseInfoBean.getNickName());
        if (showBuyVip) {
            viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.llBuyVip,true);
        }

        // The follow icon is hidden once the user is already liked.
        viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.ivFollow, userBaseInfoBean.isMyLike());
        // The free-card text is written first; the isGratia branch below overwrites tvDescribe
        // with the per-minute price for gratia users only.
        if (freeCount>0||userBaseInfoBean.isGratia()){
            viewHolder.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,"免费视频(视频卡×"+freeCount+")");
            viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.tvTip, true);
        }else {
            viewHolder.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,"与TA视频交友");
            viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.tvTip, false);
        }
        // Worked cases: freeCount 2 with a non-gratia user gives the free-video text with ×2 and
        // hides tvTip. freeCount 0 with a non-gratia user gives the plain invite text and shows
        // tvTip. A gratia user always ends with the per-minute price and the gratia tag.
        if (userBaseInfoBean.isGratia()){
            viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.ivGratiaTag, false);
            viewHolder.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,"接通后 "+userBaseInfoBean.getVideoCost()+getContext().getString(com.zy.gamlib.R.string.pay_unit)+"/分钟");
        }else {
            viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.ivGratiaTag, true);
            viewHolder.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,freeCount>0?"免费视频(视频卡×"+freeCount+")":"与TA视频交友");
        }

        // tvTip always carries the price at 60% opacity; the branches above decide only whether it
        // is visible.
        viewHolder.setText(com.zy.pelsatec.feature.dynamic.R.id.tvTip, "接通后 "+userBaseInfoBean.getVideoCost()+getContext().getString(com.zy.gamlib.R.string.pay_unit)+"/分钟");
        viewHolder.getView(com.zy.pelsatec.feature.dynamic.R.id.tvTip).setAlpha(0.6f);

        // A null birthday shows the unknown-age text, an empty one hides tvAge below; VIP names
        // are red, others use the sex_women colour.
        viewHolder.setText(com.zy.pelsatec.feature.dynamic.R.id.tvNickName,userBaseInfoBean.getNickName())
                .setText(com.zy.pelsatec.feature.dynamic.R.id.tvAge,userBaseInfoBean.getBirthday()==null?"未知":DateUtils.getAge(userBaseInfoBean.getBirthday()))
        .setTextColor(com.zy.pelsatec.feature.dynamic.R.id.tvNickName,userBaseInfoBean.isVipChecked()?Color.parseColor("#DB1E44") :getContext().getResources().getColor(R.color.sex_women));

        if(TextUtils.isEmpty(userBaseInfoBean.getBirthday()))
        {
            viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.tvAge,true);
        }else
        {
            viewHolder.setGone(com.zy.pelsatec.feature.dynamic.R.id.tvAge,false);
        }

        //头像
        GlideImageLoader.loadCircle(viewHolder.itemView, (ImageView) viewHolder.getView(com.zy.pelsatec.feature.dynamic.R.id.ivUserHead), userBaseInfoBean.getHeadImgUrl());


        // This cast holds because onCreateViewHolder creates a RecyclerItemNormalHolder; a tap on
        // the video goes to togglePlayback.
        RecyclerItemNormalHolder itemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
        itemNormalHolder.getPlayer().setCanClickStop(false);
        itemNormalHolder.getPlayer().setVideoClickListener(() -> {
            togglePlayback(itemNormalHolder);
        });
        itemNormalHolder.getPlayer().setIfCurrentIsFullscreen(true);
        UserCoverVideo userCoverVideo = userBaseInfoBean.getUserCoverVideo();
        // A user without a cover video gets empty video and cover URLs.
        itemNormalHolder.loadCover(viewHolder.getLayoutPosition(),userCoverVideo ==null?"": userCoverVideo.getVideoUrl(), userCoverVideo == null ? "" : userCoverVideo.getCoverUrl());

    }

    /**
     * Resumes a paused player or pauses a running one, then refreshes its start button to match.
     */
    public static void togglePlayback(RecyclerItemNormalHolder itemNormalHolder) {
        if (itemNormalHolder.getPlayer().isPaused()) {
            itemNormalHolder.getPlayer().resumeVideoFlag(false);
        } else {
            itemNormalHolder.getPlayer().pauseVideo();
        }
        itemNormalHolder.getPlayer().updateStartButton();
    }

    /**
     * Payload updates land here. After the base call it re-applies only the follow icon and
     * description logic of the full convert, without touching the player or cover.
     */
    @Override
    public void convert(BaseViewHolder helper, UserBaseInfoBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        helper.setGone(com.zy.pelsatec.feature.dynamic.R.id.ivFollow, item.isMyLike());
        if (freeCount>0||item.isGratia()){
            helper.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,"免费视频(视频卡×"+freeCount+")");
            helper.setGone(com.zy.pelsatec.feature.dynamic.R.id.tvTip, true);
        }else {
            helper.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,"与TA视频交友");
            helper.setGone(com.zy.pelsatec.feature.dynamic.R.id.tvTip, false);
        }
        if (item.isGratia()){
            helper.setGone(com.zy.pelsatec.feature.dynamic.R.id.ivGratiaTag, false);
            helper.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,"接通后 "+item.getVideoCost()+getContext().getString(com.zy.gamlib.R.string.pay_unit)+"/分钟");
        }else {
            helper.setGone(com.zy.pelsatec.feature.dynamic.R.id.ivGratiaTag, true);
            helper.setText(com.zy.pelsatec.feature.dynamic.R.id.tvDescribe,freeCount>0?"免费视频(视频卡×"+freeCount+")":"与TA视频交友");
        }
    }

    @Override
    public RecyclerItemNormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerItemNormalHolder(LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.feature.dynamic.R.layout.item_user_video_details, parent, false));
    }

    /**
     * Only stores the count; rows already bound keep their text until they are bound again.
     */
    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }
}
