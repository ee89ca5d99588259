/*
 * Abstract base that binds the parts every moment row shares: author header, online state, age,
 * gender, VIP and badge marks, live or party state, collapsible text, time and view line,
 * counters, greet button and topic labels. Subclasses supply the view type, the layout and a
 * bindMedia step. The full convert calls bindMedia after the shared fields and before writing the
 * counters again. A second convert handles partial refreshes from payloads, updating either only
 * the like state or the greet button and counters. Taps on the text go to the adapter's item click
 * listener, and taps on a topic open its detail screen.
 */
package app.feed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;

public abstract class MomentProvider extends BaseItemProvider<MomentData> {

    /**
     * Only the value 1 has an effect: each full bind then hides the greet container. Any other
     * value leaves its visibility as the layout or an earlier bind set it.
     */
    public int hideGreet = -1; //1:隐藏打招呼按钮

    /**
     * Read on each full bind. Style 2 or 4 drops the time-interval prefix from the time line.
     */
    public int style; // 2、4：不显示发布时间
    public void setStyle(int style) {
        this.style = style;
    }


    @Override
    public int getItemViewType() {
        // Delegates to the subclass so each media kind is registered under its own type number.
        return getItemType();
    }

    @Override
    public int getLayoutId() {
        // Delegates to the subclass so each type inflates its own layout.
        return getLayoutRes();
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, MomentData item) {
        // Rows whose user is missing are hidden and skipped, and the holder is shown again when a
        // row with a user is bound to it.
        if (item.getUserBase() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        holder.setText(R.id.tvName, item.getUserBase().getNickName());
        ((ImageView) holder.getView(R.id.ivLike)).setSelected(item.getLikeFlag() == 1);
        GlideKtxUtils.loadCircleUrl(holder.itemView, item.getUserBase().getHeadImgUrl(), (ImageView) holder.getView(R.id.ivHead));

        // Stays at the default text when the birthday is empty. Otherwise the computed age gets
        // the suffix, e.g. "25" becomes "25岁".
        String ageStr = "未知";
        if (!TextUtils.isEmpty(item.getUserBase().getBirthday())) {
            String age = TimeFormatUtils.ageFromBirthday(item.getUserBase().getBirthday());
            ageStr = age + "岁";
        }
        // Any value other than 1 or 2 hides the online label.
        if (item.getOnline() == 1) { //1在线 2今日活跃
            holder.setText(R.id.online_state_tv, "在线");
            holder.setGone(R.id.online_state_tv, false);
        } else if (item.getOnline() == 2) {
            holder.setText(R.id.online_state_tv, "今日活跃");
            holder.setGone(R.id.online_state_tv, false);
        } else {
            holder.setGone(R.id.online_state_tv, true);
        }

        holder.setText(R.id.age_tv, ageStr); // 年龄

        if (!item.getUserBase().isMan()) { // 性别
            holder.setImageResource(R.id.ivAge, R.mipmap.zentetec_ic_women_5);
        } else {
            holder.setImageResource(R.id.ivAge, R.mipmap.zentetec_ic_men_5);
        }

        if (item.getUserBase().isVipChecked()) { //是否vip
            holder.setGone(R.id.iv_vip, false);
        } else {
            holder.setGone(R.id.iv_vip, true);
        }
        // Integer.toHexString gives "db1e44" for a VIP, so the name color is parsed as "#db1e44",
        // an opaque color. A non-VIP gives "#181818".
        int vipColor = item.getUserBase().isVipChecked() ? 0xDB1E44 : 0x181818;
        holder.setTextColor(R.id.tvName, Color.parseColor("#" + Integer.toHexString(vipColor)));


        //官方账号
        if (item.getUserBase() != null && item.getUserBase().getOfficialAccount() == 1) {
            holder.setGone(R.id.iv_official, false);
            holder.setGone(R.id.iv_real_person, true);
            // 显示官方账号
        } else if (item.getUserBase() != null && item.getUserBase().getRealityAuth() == 1) { // 真人认证
            holder.setGone(R.id.iv_real_person, false);
            holder.setGone(R.id.iv_official, true);
        } else {
            holder.setGone(R.id.iv_real_person, true);
            holder.setGone(R.id.iv_official, true);
        }


        if (TextUtils.isEmpty(item.getTags())) {
            holder.setVisible(R.id.tv_top, false);
        } else {
            holder.setVisible(R.id.tv_top, true);
            holder.setText(R.id.tv_top, item.getTags());
        }

        // Party state is checked first, so a user who is both partying and live shows the party
        // label and board.
        if (item.isParting()) {
            holder.setGone(R.id.tvLiving, false);
            holder.setGone(R.id.ivHeadBoard, false);
            holder.setText(R.id.tvLiving, "派对中");
            holder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            holder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else
        if (item.isLiving()) {
            holder.setGone(R.id.tvLiving, false);
            holder.setGone(R.id.ivHeadBoard, false);
            holder.setText(R.id.tvLiving, "直播中");
            holder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            holder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            holder.setGone(R.id.tvLiving, true);
            holder.setGone(R.id.ivHeadBoard, true);
        }

        ExpandableTextView expandableTextView = holder.getView(R.id.tvMsg);
        // Once expanded, the moment keeps its open state, so a rebound or recycled row shows the
        // full text (up to 50 lines) instead of the collapsed form.
        if (item.isOpenState()) {
            //全文
            expandableTextView.setMaxLines(50);
            expandableTextView.setOriginalText(item.getDescription());
        } else {
            //缩略
            expandableTextView.initWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(45 * 2));
            expandableTextView.setHasAnimation(false);
            expandableTextView.setMaxLines(4); //缩略状态最大行数
            expandableTextView.setCloseSuffix(""); //收起后缀为空
            expandableTextView.setOpenSuffix("展开"); //展开后缀
            expandableTextView.setOpenSuffixColor(Color.parseColor("#A5A5A5"));

            expandableTextView.setOriginalText(item.getDescription());
            expandableTextView.setOpenAndCloseCallback(new ExpandableTextView.ExpandCollapseCallback() {
                @Override
                public void onOpen() {
                    // Stores the expansion on the data item so the next bind takes the open branch
                    // above.
                    item.setOpenState(true);
                }

                @Override
                public void onClose() {
                }
            });
        }
        expandableTextView.setMaxOpenLines(50); //全文状态最大行数
        expandableTextView.setClickExpandable(true);
        // A click on the text is reported as a click on the whole row.
        expandableTextView.setOnClickListener(v -> dispatchItemClick(item, v));

        //文字描述
        holder.setGone(R.id.tvMsg, StringUtils.isEmpty(item.getDescription()));

        // With a view count of 12 and location "X" this reads "浏览12·X". An empty location drops
        // the separator as well.
        if (style == 2 || style == 4) {
            holder.setText(R.id.tvTime, "浏览" + item.getViewCnt() + (StringUtils.isEmpty(item.getLocation()) ? "" : "·" + item.getLocation()));
        } else {
            //动态发布时间
            holder.setText(R.id.tvTime, item.getTimeInterval() + "发布·浏览" + item.getViewCnt() + (StringUtils.isEmpty(item.getLocation()) ? "" : "·" + item.getLocation()));
        }

        //点赞数
        holder.setText(R.id.tvLikeNum, item.getLikeCntStr());
        //相关评论个数
        holder.setText(R.id.tvCommentNum, item.getCommentCntStr());


        // A value of 1 switches the greet button to its selected private-chat look. Otherwise the
        // label starts from the signed-in user's gender and is then forced to "喜欢" when the author
        // is not male.
        if (item.getFirstSendMsg() == 1) {
            holder.getView(R.id.llWomenHi).setSelected(true);
            holder.getView(R.id.iv_like).setSelected(true);
            holder.getView(R.id.tv_lke).setSelected(true);
            holder.setText(R.id.tv_lke, "私聊");
        } else {
            holder.getView(R.id.llWomenHi).setSelected(false);
            holder.getView(R.id.iv_like).setSelected(false);
            holder.getView(R.id.tv_lke).setSelected(false);
            holder.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "喜欢" : "心动");
            if (!item.getUserBase().isMan()) {
                holder.setText(R.id.tv_lke, "喜欢");
            }
        }

        if (hideGreet == 1) {
            holder.getView(R.id.llWomenHi).setVisibility(View.GONE);
        }

        List<TopicBean> topicList = item.getTopics();
        LabelsView talkLabelsView = holder.getView(R.id.talkLabelsView);
        // A null or empty topic list hides the label row.
        if (topicList != null && topicList.size() > 0) {
            talkLabelsView.setVisibility(View.VISIBLE);
            talkLabelsView.setLabels(item.getTopics(), new LabelsView.LabelAdapter2<TopicBean>() {
                @Override
                public int getIcon(TextView textView, int position, TopicBean topic) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }

                @Override
                public int getIconGravity(TextView textView, int position, TopicBean topic) {
                    return 3;
                }

                @Override
                public int getIconPadding(TextView textView, int position, TopicBean topic) {
                    // Icon spacing of 2dp, converted to pixels for the current context.
                    return AutoSizeUtils.dp2px(MomentProvider.this.getContext(), 2);
                }

                @Override
                public CharSequence getLabelText(TextView textView, int position, TopicBean topic) {
                    // Null entries render as empty labels instead of failing.
                    if (topic == null) {
                        return "";
                    }
                    return topic.getTitle();
                }

                @Override
                public int getLabelBackground(TextView textView, int position, TopicBean topic) {
                    return R.drawable.zentetec_select_man_perfect;
                }

                @Override
                public int getLabelTextColor(TextView textView, int position, TopicBean topic) {
                    return Color.parseColor("#474747");
                }
            });
        } else {
            talkLabelsView.setVisibility(View.GONE);
        }

        // The click listener is set even when the label row is hidden.
        talkLabelsView.setOnLabelClickListener((view, data, clickPosition) -> {
            openTopicDetail(view, data, clickPosition);
        });

        // Subclass hook for the media area. It runs only for rows whose user is present, after the
        // shared fields are set.
        bindMedia(holder, item);

        //评论
        holder.setText(R.id.tvCommentNum, item.getCommentCntStr());
        //点赞数
        holder.setText(R.id.tvLikeNum, item.getLikeCntStr());
        //礼物数
        holder.setText(R.id.tvGift, item.getGiftCnt() == 0 ? "礼物" : item.getGiftCntStr());
    }

    private void openTopicDetail(TextView view, Object data, int clickPosition) {
        // The labels were filled from getTopics, so each clicked item is a TopicBean.
        TopicBean item = (TopicBean) data;
        TopicDetailsActivity.openTopicDetails(this.getContext(), item);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, MomentData item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // A String payload of "like" or "unlike" updates only the like count and icon, then
        // returns at once. Any other payload falls through to refresh the greet button and the
        // counters, leaving the rest of the row as it was.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                String type = (String) payload;
                if (type.equals("unlike") || type.equals("like")) {
                    holder.setText(R.id.tvLikeNum, item.getLikeCntStr());
                    ((ImageView) holder.getView(R.id.ivLike)).setSelected(item.getLikeFlag() == 1);
                    return;
                }
            }
        }
        if (item.getFirstSendMsg() == 1) {
            holder.getView(R.id.llWomenHi).setSelected(true);
            holder.getView(R.id.iv_like).setSelected(true);
            holder.getView(R.id.tv_lke).setSelected(true);
            holder.setText(R.id.tv_lke, "私聊");
        } else {
            holder.getView(R.id.llWomenHi).setSelected(false);
            holder.getView(R.id.iv_like).setSelected(false);
            holder.getView(R.id.tv_lke).setSelected(false);
            // In this partial path the unselected label depends only on the signed-in user's
            // gender. The full bind also checks the author.
            holder.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "搭讪" : "心动");
        }

        //评论
        holder.setText(R.id.tvCommentNum, item.getCommentCntStr());
        //点赞数
        holder.setText(R.id.tvLikeNum, item.getLikeCntStr());
        //礼物
        holder.setText(R.id.tvGift, item.getGiftCnt() == 0 ? "礼物" : item.getGiftCntStr());
    }

    /**
     * Type number this provider is registered under.
     */
    public abstract int getItemType();

    /**
     * Layout inflated for rows of this type.
     */
    public abstract int getLayoutRes();

    /**
     * Fills the subclass's media area. Called from the full bind after the user check has passed.
     */
    public abstract void bindMedia(BaseViewHolder holder, MomentData item);


    /**
     * @param data 数据
     * @param v    被点击的view
     */
    private void dispatchItemClick(MomentData data, View v) {
        // Does nothing when the provider has no adapter or the adapter has no item click listener.
        // The position is looked up from the data object at click time, not captured at bind time.
        if (getAdapter() != null && getAdapter().getOnItemClickListener() != null)
            getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, getAdapter().getItemPosition(data));

    }
}
