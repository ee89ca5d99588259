/*
 * Header view for the dynamic feed. The constructor inflates the layout into itself and then wires
 * up the banner and the two-column topic grid. Data comes in through the setters: setCPData puts
 * up to three stories into the banner, setTalkTagData puts a fixed entry plus up to three topics
 * into the grid, and showUnreadTip shows or hides the tip group. Clicks lead to the notification
 * center, a love-story detail, the topic center or a topic's detail page.
 */
package com.zy.pelsatec.ui.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.youth.banner.Banner;
import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.ui.dynamic.adapter.CPHeaderAdapter;
import com.zy.pelsatec.ui.dynamic.adapter.FindTalkTagAdapter;
import router.Router;
import com.zy.pelsatec.feature.dynamic.loveStory.LoveStoryDetailActivity;
import com.zy.pelsatec.feature.dynamic.topic.TopicCenterActivity;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.utils.GlideKtxUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicHeaderView extends AbsDynamicHeaderView {

    public Banner banner;
    public FindTalkTagAdapter talkTagAdapter;
    public RecyclerView recyclerView;
    public View msgTipBackground;
    public TextView msgTipView;
    public TextView titleView;
    public Group cpGroup;
    public Group msgTipGroup;
    public ImageView headImageView;

    public DynamicHeaderView(Context context) {
        this(context, null);
    }

    public DynamicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run first, because initBanner and initTalkTagList use the banner and
     * recyclerView fields it assigns.
     */
    public DynamicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initBanner();
        initTalkTagList();
    }

    public final void initViews() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.item_tl_find_header_hot, this);
        recyclerView = findViewById(R.id.rcvTopic);
        msgTipView = findViewById(R.id.tvMsgTip);
        banner = findViewById(R.id.banner);
        headImageView = findViewById(R.id.ivTipUserHead);
        cpGroup = findViewById(R.id.groupCp);
        msgTipGroup = findViewById(R.id.groupMsgTip);
        msgTipBackground = findViewById(R.id.msgTipBg);
        // The tip's background view is the click target for the whole tip, and a click routes to
        // the notification center.
        msgTipBackground.setOnClickListener(this::onMsgTipClick);
    }

    public final void initBanner() {
        // The banner advances every 3000 ms.
        banner.setLoopTime(3 * 1000L);
        banner.setBannerGalleryEffect(0, 0, 0);

        // The banner item is cast to LoveStory, which holds because setCPData fills the banner
        // only with LoveStory items.
        banner.setOnBannerListener((data, position) -> onLoveStoryClick(data, position, null));
    }

    public final void initTalkTagList() {
        // Two columns: the fixed entry plus at most three topics gives at most four cells, in two
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        talkTagAdapter = new FindTalkTagAdapter();
        recyclerView.setAdapter(talkTagAdapter);
        talkTagAdapter.setOnItemClickListener(this::onTalkTagClick);
    }

    private void onMsgTipClick(View view) {
        Router.getInstance().build("/dynamic/notifyCenter").navigation(getContext());
    }

    private void onLoveStoryClick(Object item, int pos, View view) {
        LoveStoryResponse.LoveStory loveStory = (LoveStoryResponse.LoveStory) item;
        // The numeric id is turned into a String by concatenation before it is passed on.
        getContext().startActivity(LoveStoryDetailActivity.newIntent(getContext(), loveStory.getId() + ""));
    }

    private void onTalkTagClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Matches the title of the fixed entry added in setTalkTagData, so any topic whose title
        // equals that string also opens the topic center. The item and its title must not be null.
        if (talkTagAdapter.getItem(position).getTitle().equals("话题广场"))
            TopicCenterActivity.start(getContext());
        else {
            TopicDetailsActivity.start(getContext(), talkTagAdapter.getItem(position));
        }
    }

    @Override
    public void setBanner(List<BannerBean> data) {

    }

    @Override
    public void showUnreadTip(String msg, String avatarUrl) {
        // msg must not be null, since equals runs before the emptiness check. A count of "0" or an
        // empty string hides the whole tip group.
        if (msg.equals("0") || StringUtils.isEmpty(msg)) {
            msgTipGroup.setVisibility(GONE);
        } else {
            msgTipGroup.setVisibility(VISIBLE);
            // The count is shown followed by a fixed suffix, and the avatar is loaded as a circle.
            msgTipView.setText(msg + "条未读消息");
            GlideKtxUtils.loadCircleUrl(this, avatarUrl, headImageView);
        }
    }

    @Override
    public void setCPData(List<LoveStoryResponse.LoveStory> list) {
        // A null or empty list hides both the CP group and the banner.
        if (list != null && !list.isEmpty()) {
            cpGroup.setVisibility(VISIBLE);
            banner.setVisibility(VISIBLE);

            List<LoveStoryResponse.LoveStory> dataList = new ArrayList<>();
            // Copies the first min(size, 3) stories into a new list: 5 stories give items 0 to 2,
            // 2 stories give both.
            dataList.addAll(list.subList(0, list.size() <= 3 ? list.size() : 3));
            // A click delivered through the adapter opens the love-story route without passing on
            // which story was clicked.
            CPHeaderAdapter rewardBannerAdapter = new CPHeaderAdapter(dataList, new CPHeaderAdapter.OnCpClickListener() {
                @Override
                public void onClick(View view, LoveStoryResponse.LoveStory story, int pos) {
                    Router.getInstance().build("/dynamic/loveStory").navigation(DynamicHeaderView.this.getContext());
                }
            });
            banner.setAdapter(rewardBannerAdapter);
        } else {
            cpGroup.setVisibility(GONE);
            banner.setVisibility(GONE);
        }
    }

    @Override
    public void setTalkTagData(List<TopicBean> list) {
        // A null or empty list leaves the grid showing whatever it held before.
        if (list != null && !list.isEmpty()) {

            List<TopicBean> dataList = new ArrayList<>();
            int size = list.size() <= 3 ? list.size() : 3;

            // Fixed entry that opens the topic square
            TopicBean topicBean = new TopicBean();
            topicBean.setTitle("话题广场");
            dataList.add(topicBean);
            // The fixed entry goes first, so after this call grid position 0 always opens the
            // topic center.
            dataList.addAll(list.subList(0, size));
            talkTagAdapter.setList(dataList);
        }
    }
}
