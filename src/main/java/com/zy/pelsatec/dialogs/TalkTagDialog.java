/*
 * Shows a list of topics that pages in from the network, where the user marks at most two.
 * Selection is tracked in two places: topicIdsMap, keyed by topic id, and each item's deleted flag
 * in both the adapter data and topics. Pull-to-refresh reloads page 1, and scrolling to the end
 * loads the next page. onTopicsLoaded replaces or appends data according to pageNo. Any dismissal
 * hands the whole topics list to the result callback, with selection read from each item's flag.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;

import app.adapter.TopicAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TalkTagDialog extends BasePopupView {
    public List<TopicBean> topics;
    public RecyclerView topicRecyclerView;
    public ImageView backIv;
    public TextView confirmBtn;
    public SmartRefreshLayout refreshLayout;
    /**
     * Keys are the ids of selected topics. A key's presence, not its value, marks selection, and
     * the click handler caps it at two. setTopicIdsMap replaces it, so a preset map should agree
     * with the items' flags.
     */
    public Map<String, Object> topicIdsMap = new HashMap<>();
    public TopicAdapter adapter;
    /**
     * Shared by the refresh and load-more handlers and read by onTopicsLoaded to choose between
     * replace and append.
     */
    public int pageNo = 1;
    public LifecycleOwner lifecycleOwner;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_talktag;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_talktag;
    }

    public TalkTagDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        topicRecyclerView = findViewById(R.id.talk_topic_rcv);
        backIv = findViewById(R.id.back_iv);
        confirmBtn = findViewById(R.id.confirm_btn);
        refreshLayout = findViewById(R.id.smartRefreshLayout);

        LinearLayoutManager topicLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new TopicAdapter(R.layout.item_talktag);
        topicRecyclerView.setLayoutManager(topicLayoutManager);
        adapter.setBlackStyle(true);
        topicRecyclerView.setAdapter(adapter);
        // topics must be set through setList before creation, or the adapter starts with null
        // data.
        adapter.setNewInstance(topics);
        adapter.setNormalColor("#000000");
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.setOnItemClickListener(this::onTopicItemClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo is incremented before the request, so onTopicsLoaded sees 2, 3 and so on
                // and takes the append branch.
                requestTopics(lifecycleOwner, ++pageNo);
            }
        });
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resets pageNo to 1 so the response replaces the list and ends the refresh.
                requestTopics(lifecycleOwner, pageNo = 1);
            }
        });

        backIv.setOnClickListener(v -> {
            dismiss();
        });

        confirmBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * The deleted flag serves as the selection state. With two ids already stored, tapping a third
     * unselected topic only shows the toast, while tapping a selected one removes its id and
     * clears its flag.
     */
    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = this.adapter.getData().get(position).getId();
        boolean isSelect = this.adapter.getData().get(position).isDeleted();
        if (topicIdsMap.get(id) == null && topicIdsMap.size() >= 2) {
            ToastUtil.toastShortMessage("最多选两个话题");
            return;
        }
        if (topicIdsMap.get(id) != null) {
            topicIdsMap.remove(id);
        } else {
            topicIdsMap.put(id, !isSelect);
        }

        this.adapter.getData().get(position).setDeleted(!isSelect);
        // The same position indexes topics too, so topics must hold at least as many items as the
        // adapter data.
        topics.get(position).setDeleted(!isSelect);

        // The "select" payload asks the adapter to rebind only that row's selection state, not the
        // whole item.
        this.adapter.notifyItemChanged(position, "select");
    }

    /**
     * Removes null entries from the caller's list in place, so the list must be mutable. The adapter
     * holds that same list, so later pages are added to it and positions match topics.
     */
    public void setList(List<TopicBean> list) {
        // 过滤 null 值
        if (list != null) {
            for (Iterator<TopicBean> iterator = list.iterator(); iterator.hasNext(); ) {
                TopicBean item = iterator.next();
                if (item == null) {
                    iterator.remove();
                }
            }
        }

        this.topics = list;
        if (adapter != null) {
            adapter.setNewInstance(list);
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }


    public void requestTopics(LifecycleOwner lifecycleOwner, int page) {
        ArrayMap params = new ArrayMap();
        params.put("page", page);
        // Pages hold 20 rows, and the page number comes from the caller, which is pageNo in both
        // handlers.
        params.put("rows", 20);
        NetUtils.requestInterface(lifecycleOwner, 117, "topic", params, TalkTagResponse.class, new ApiCallback<TalkTagResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only a toast is shown on failure; the list and pageNo stay as they were.
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(TalkTagResponse response) {
                onTopicsLoaded(response.getResponseBean());
            }
        });
    }


    @Override
    public void dismiss() {
        if (resultCallback != null) {
            // Runs before super.dismiss for both the back and confirm buttons. It passes the full
            // topics list, so the receiver must filter by each item's flag.
            resultCallback.onTopicsSelected(topics);
        }
        super.dismiss();
    }

    /**
     * Page 1 ends the refresh and replaces the data, showing an empty view and ending load-more
     * when there are no topics. Later pages append, and an empty page ends load-more.
     */
    public void onTopicsLoaded(TalkTagResponse topicsResponse) {
        // Goes by the field pageNo, not the page that was requested, so it relies on the handlers
        // having set pageNo before the request.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
            if (topicsResponse == null || topicsResponse.getTopics() == null || topicsResponse.getTopics().isEmpty()) {
                adapter.setList(null);
                adapter.setEmptyView(R.layout.item_list_null);
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.setList(topicsResponse.getTopics());
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if (topicsResponse != null && topicsResponse.getTopics() != null && !topicsResponse.getTopics().isEmpty()) {
                adapter.addData(topicsResponse.getTopics());
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    public TopicSelectCallback resultCallback;

    public void setCallback(TopicSelectCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setTopicIdsMap(Map<String, Object> topicIdsMap) {
        this.topicIdsMap = topicIdsMap;
    }

    public interface TopicSelectCallback {
        void onTopicsSelected(List<TopicBean> selectedTopicIds);
    }
}
