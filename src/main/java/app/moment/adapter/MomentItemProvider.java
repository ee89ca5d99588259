/*
 * Fills in the parts a moment row shares across subclasses: author name, avatar, age, badges, live
 * or party marker, expandable text, time and view line, counters, greeting button and topic
 * labels. It then hands the photo area to the subclass through bindImages. Subclasses supply the
 * view type and layout, and the two adapter hooks return them unchanged. The two-argument convert
 * does a full bind, while the payload convert refreshes only the counters and greeting button, or
 * just the like state for a "like" or "unlike" payload. displayMode and hideLikeMode are read on
 * each bind, so a row only reflects them once it is bound after they are set.
 */
package app.moment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class MomentItemProvider extends BaseItemProvider<MomentData> {
    /**
     * Only the value 1 has an effect: it hides the greeting button during full binds.
     */
    public int hideLikeMode = -1;

    /**
     * Values 2 and 4 drop the publish time from the time line; any other value keeps it.
     */
    public int displayMode;

    public void setMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public int getItemViewType() {
        return getViewType();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    public abstract int getViewType();

    public abstract int getLayoutRes();

    /**
     * Full bind. A moment with no user base hides the row, and the row is shown again when a
     * moment with a user base is bound to it.
     */
    @Override
    public void convert(BaseViewHolder holder, MomentData momentBean) {
        if (momentBean.getUserBase() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.setText(R.id.tvName, momentBean.getUserBase().getNickName());
        holder.getView(R.id.ivLike).setSelected(momentBean.getLikeFlag() == 1);
        GlideKtxUtils.loadCircleUrl(holder.itemView, momentBean.getUserBase().getHeadImgUrl(),
                holder.getView(R.id.ivHead));
        // A null or empty birthday shows "未知"; otherwise the result of DateUtils.getAge gets the
        // "岁" suffix.
        final String age = !TextUtils.isEmpty(momentBean.getUserBase().getBirthday()) ?
                DateUtils.getAge(momentBean.getUserBase().getBirthday()) + "岁"
                : "未知";
        //线上状态 1 在线 2 今日活跃
        if (momentBean.getOnline() == 1) {
            holder.setText(R.id.online_state_tv, "在线");
            holder.setGone(R.id.online_state_tv, false);
        } else if (momentBean.getOnline() == 2) {
            holder.setText(R.id.online_state_tv, "今日活跃");
            holder.setGone(R.id.online_state_tv, false);
        } else {
            holder.setGone(R.id.online_state_tv, true);
        }
        holder.setText(R.id.age_tv, age);
        // The age icon follows the author's gender, not the viewer's.
        if (momentBean.getUserBase().isMan()) {
            holder.setImageResource(R.id.ivAge, R.mipmap.zentetec_ic_men_5);
        } else {
            holder.setImageResource(R.id.ivAge, R.mipmap.zentetec_ic_women_5);
        }
        if (momentBean.getUserBase().isVipChecked())
            holder.setGone(R.id.iv_vip, false);
        else
            holder.setGone(R.id.iv_vip, true);
        // VIP authors get a red name and everyone else a near-black one, so each bind resets the
        // colour left by the previous moment.
        holder.setTextColor(R.id.tvName, Color.parseColor(momentBean.getUserBase().isVipChecked() ? "#DB1E44" : "#181818"));
        // The official badge takes precedence, so an official account that is also
        // reality-authenticated shows only the official badge, and at most one of the two is
        // visible.
        if (momentBean.getUserBase() != null && momentBean.getUserBase().getOfficialAccount() == 1) {
            holder.setGone(R.id.iv_official, false);
            holder.setGone(R.id.iv_real_person, true);
        } else if (momentBean.getUserBase() != null && momentBean.getUserBase().getRealityAuth() == 1) {
            holder.setGone(R.id.iv_real_person, false);
            holder.setGone(R.id.iv_official, true);
        } else {
            holder.setGone(R.id.iv_real_person, true);
            holder.setGone(R.id.iv_official, true);
        }
        //话题标签
        if (TextUtils.isEmpty(momentBean.getTags())) {
            holder.setVisible(R.id.tv_top, false);
        } else {
            holder.setVisible(R.id.tv_top, true);
            holder.setText(R.id.tv_top, momentBean.getTags());
        }
        // A party takes precedence over live streaming; both use tvLiving and the avatar frame and
        // differ only in text and drawables.
        if (momentBean.isParting()) {
            holder.setGone(R.id.tvLiving, false);
            holder.setGone(R.id.ivHeadBoard, false);
            holder.setText(R.id.tvLiving, "派对中");
            holder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            holder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
            //直播中
        } else if (momentBean.isLiving()) {
            holder.setGone(R.id.tvLiving, false);
            holder.setGone(R.id.ivHeadBoard, false);
            holder.setText(R.id.tvLiving, "直播中");
            holder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            holder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            holder.setGone(R.id.tvLiving, true);
            holder.setGone(R.id.ivHeadBoard, true);
        }
        final ExpandableTextView etString = holder.getView(R.id.tvMsg);
        // A moment expanded earlier stays expanded when bound again, because onOpen below writes
        // the open state back into the bean.
        if (momentBean.isOpenState()) {
            etString.setMaxLines(50);

            etString.setOriginalText(momentBean.getDescription());
        } else {
            // The text is measured against the screen width less 90 dp to decide where to cut it
            // at four lines.
            etString.initWidth(ScreenUtils.getScreenWidth()  - ConvertUtils.dp2px(90));
            etString.setHasAnimation(false);
            etString.setMaxLines(4);
            etString.setCloseSuffix("");
            etString.setOpenSuffix("展开");
            etString.setOpenSuffixColor(Color.parseColor("#A5A5A5"));
            etString.setOriginalText(momentBean.getDescription());
            etString.setOpenAndCloseCallback(new ExpandableTextView.OnExpandToggleListener() {
                @Override
                public void onOpen() {
                    // The state is kept in the bean rather than the view because holders are
                    // reused for other moments.
                    momentBean.setOpenState(true);
                }

                @Override
                public void onClose() {

                }
            });
        }
        // This is set on both branches, so expanded text never runs past 50 lines.
        etString.setMaxOpenLines(50);
        etString.setClickExpandable(true);
        // A tap on the text goes to the adapter's item click listener, just as a tap on the row
        // itself would.
        etString.setOnClickListener(v -> notifyItemClick(momentBean, v));
        holder.setGone(R.id.tvMsg, StringUtils.isEmpty(momentBean.getDescription()));
        // With 12 views and location "X", modes 2 and 4 show "浏览12·X", while other modes show the
        // time interval followed by "发布·浏览12·X". An empty location drops the "·" part.
        if (displayMode == 2 || displayMode == 4) {
            holder.setText(R.id.tvTime, "浏览" + momentBean.getViewCnt() + (StringUtils.isEmpty(momentBean.getLocation()) ?
                    "" : "·" + momentBean.getLocation()));
        } else {
            holder.setText(R.id.tvTime, momentBean.getTimeInterval() + "发布" + "·" + "浏览"
                    + momentBean.getViewCnt()
                    + (StringUtils.isEmpty(momentBean.getLocation()) ? "" : "·" + momentBean.getLocation()));
        }

        holder.setText(R.id.tvLikeNum, momentBean.getLikeCntStr());
        holder.setText(R.id.tvCommentNum, momentBean.getCommentCntStr());
        // A value of 1 puts the button in its selected look with the "私聊" label.
        if (momentBean.getFirstSendMsg() == 1) {
            holder.getView(R.id.llWomenHi).setSelected(true);
            holder.getView(R.id.iv_like).setSelected(true);
            holder.getView(R.id.tv_lke).setSelected(true);
            holder.setText(R.id.tv_lke, "私聊");
        } else {
            holder.getView(R.id.llWomenHi).setSelected(false);
            holder.getView(R.id.iv_like).setSelected(false);
            holder.getView(R.id.tv_lke).setSelected(false);
            // A viewer who is a man gets "喜欢" and any other viewer "心动". The next check then
            // forces "喜欢" whenever the author is not a man, so only a non-man viewer looking at a
            // male author sees "心动".
            holder.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "喜欢" : "心动");
            if (!momentBean.getUserBase().isMan()) {
                holder.setText(R.id.tv_lke, "喜欢");
            }
        }
        if (hideLikeMode == 1) {
            holder.getView(R.id.llWomenHi).setVisibility(View.GONE);
        }
        List<TopicBean> viewDataList = momentBean.getTopics();
        LabelsView talkLabelsView = holder.getView(R.id.talkLabelsView);
        // Labels are shown only for a non-empty topic list, but the click listener below is set
        // either way.
        if (viewDataList != null && viewDataList.size() > 0) {
            talkLabelsView.setVisibility(View.VISIBLE);
            talkLabelsView.setLabels(momentBean.getTopics(), new LabelsView.LabelTextProvider<TopicBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }

                @Override
                public int getLabelSpacing(TextView view, int position, TopicBean data) {
                    // The 2 dp spacing is converted each time a label asks for it.
                    return AutoSizeUtils.dp2px(getContext(), 2f);
                }

                @Override
                public int getBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }

                @Override
                public int getMaxLines(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getSelectedBackground(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_select_man_perfect;
                }

                @Override
                public int getTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#474747");

                }
            });
        } else {
            talkLabelsView.setVisibility(View.GONE);
        }
        talkLabelsView.setOnLabelClickListener((label, data, position) -> onTopicClick(label, data, position));
        bindImages(holder, momentBean);
        holder.setText(R.id.tvCommentNum, momentBean.getCommentCntStr());
        holder.setText(R.id.tvLikeNum, momentBean.getLikeCntStr());
        // A gift count of 0 shows the word "礼物" instead of a number.
        holder.setText(R.id.tvGift, momentBean.getGiftCnt() == 0 ? "礼物" : momentBean.getGiftCntStr());
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData momentBean, List<?> payloads) {
        super.convert(helper, momentBean, payloads);
        for (Object obj : payloads) {
            if (obj instanceof String) {
                String value = (String) obj;
                if (value.equals("unlike") || value.equals("like")) {
                    helper.setText(R.id.tvLikeNum, momentBean.getLikeCntStr());
                    helper.getView(R.id.ivLike).setSelected(momentBean.getLikeFlag() == 1);
                    return;
                }
            }
        }
        // Without such a payload, the greeting button and the comment, like and gift counters are
        // refreshed. Here the unselected label is "搭讪" for a viewer who is a man and "心动"
        // otherwise.
        if (momentBean.getFirstSendMsg() == 1) {
            helper.getView(R.id.llWomenHi).setSelected(true);
            helper.getView(R.id.iv_like).setSelected(true);
            helper.getView(R.id.tv_lke).setSelected(true);
            helper.setText(R.id.tv_lke, "私聊");
        } else {
            helper.getView(R.id.llWomenHi).setSelected(false);
            helper.getView(R.id.iv_like).setSelected(false);
            helper.getView(R.id.tv_lke).setSelected(false);
            helper.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "搭讪" : "心动");
        }
        helper.setText(R.id.tvCommentNum, momentBean.getCommentCntStr());
        helper.setText(R.id.tvLikeNum, momentBean.getLikeCntStr());
        helper.setText(R.id.tvGift, momentBean.getGiftCnt() == 0 ? "礼物" : momentBean.getGiftCntStr());
    }

    /**
     * data comes from the TopicBean list set on the labels above, which is what the cast relies
     * on.
     */
    private void onTopicClick(TextView label, Object data, int position) {
        TopicDetailsActivity.openTopicDetails(getContext(),
                (TopicBean) data);
    }

    public abstract void bindImages(BaseViewHolder helper, MomentData momentBean);

    private void notifyItemClick(MomentData momentData, View itemView) {
        // Nothing happens when the provider has no adapter or the adapter has no item click
        // listener. The position is looked up from the item itself, so it follows the list's
        // current order.
        if(getAdapter() != null && getAdapter().getOnItemClickListener() != null) {
            getAdapter().getOnItemClickListener().onItemClick(getAdapter(), itemView,
                    getAdapter().getItemPosition(momentData));
        }
    }
}
