/*
 * Shows a two-column, paged grid of love stories for one list type, with pull-to-refresh for page
 * 1 and the adapter's load-more for later pages. onViewCreated reads type from the arguments set
 * by newInstance, builds the grid and triggers a refresh. Both refresh and load-more call
 * presenter.loadStoryList with the shared pageNum, and showStories uses pageNum to choose between
 * replacing and appending. While registered with EventBus between onCreate and onDestroy, the
 * fragment reloads page 1 on event code 80 for every type and on code 78 only for type 4.
 */
package com.zy.pelsatec.feature.dynamic.loveStory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.FragmentLoveStoryBinding;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.story.LoveStoryAdapter;
import app.story.LoveStoryPresenter;
import app.story.LoveStoryView;

import java.util.ArrayList;
import java.util.List;

import analytics.EventTracker;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

public class LoveStoryFragment extends BaseFragment<FragmentLoveStoryBinding, LoveStoryPresenter>
        implements LoveStoryView {
    public LoveStoryAdapter adapter;
    public int pageNum = 1;
    /**
     * The default of 2 is replaced by the argument in onViewCreated.
     */
    public int type = 2;

    /**
     * Receives the total count, but only from page-1 responses that contain stories.
     */
    public interface BlessCountListener {
        void onBlessCountChanged(String totalBlessCount);
    }

    public BlessCountListener blessCountListener;

    public void setBlessCountListener(BlessCountListener listener) {
        this.blessCountListener = listener;
    }

    public static LoveStoryFragment newInstance(int type) {
        LoveStoryFragment fragment = new LoveStoryFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void showStories(LoveStoryResponse data) {
        if (data == null) {
            // A null response ends the pull-to-refresh indicator, and closes load-more only for a
            // later page; pageNum stays at whatever was already requested.
            dataBinding.smartRefreshLayout.finishRefresh(100);
            if (pageNum > 1) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            return;
        }
        // Tracked once for every non-null response, on every page.
        EventTracker.trackEvent("lovestory_page");
        if (pageNum == 1) {
            List<LoveStoryResponse.LoveStory> list = data.getTelraRelList();
            dataBinding.smartRefreshLayout.finishRefresh(100);

            // Clears old items before installing the empty view, so a refresh that returns nothing
            // leaves no stale cards.
            if (null == list || list.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();

                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                TextView tvEmpty = view.findViewById(R.id.tv_null);
                tvEmpty.setText("当前无数据");

                adapter.setEmptyView(view);

            } else {

                adapter.setList(list);
                int status = 5;
                // Requests the next page once the user scrolls within five items of the end.
                adapter.getLoadMoreModule().setPreLoadNumber(status);
                if (blessCountListener!=null)
                blessCountListener.onBlessCountChanged(data.getBlessTotalCnt());
                // A short first page, under 10 items, means there is nothing more to load.
                if (list.size() < 10)
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                else adapter.getLoadMoreModule().loadMoreComplete();

            }

        } else {

            dataBinding.smartRefreshLayout.finishRefresh(100);
            if (data.getTelraRelList() == null || data.getTelraRelList().size() <= 0) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {

                // Drops items the grid already holds, using the list's contains and therefore
                // equals. If a page returns 10 items and 4 are already shown, only the other 6 are
                // appended.
                List<LoveStoryResponse.LoveStory> currentList = adapter.getData();
                List<LoveStoryResponse.LoveStory> newList = new ArrayList<>();
                for (LoveStoryResponse.LoveStory dynamic : data.getTelraRelList()) {
                    if (!currentList.contains(dynamic)) {  // 跳过当前列表中已有的条目
                        newList.add(dynamic);
                    }
                }

                // If every returned item was a duplicate, load-more is marked failed rather than
                // complete.
                if (newList.size() > 0) {
                    adapter.addData(newList);
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }

    }

    @Override
    public void bindPresenter() {
        if (null == presenter) {

            presenter = new LoveStoryPresenter();
        }
        presenter.attachView(this);
    }

    public void initView() {
        adapter = new LoveStoryAdapter();
        dataBinding.loveRv.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        dataBinding.loveRv.setItemViewCacheSize(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-increments, so the request is for the next page and showStories appends the
                // result.
                presenter.loadStoryList(LoveStoryFragment.this, type, ++pageNum);
            }
        });
        // SmartRefreshLayout's own load-more is disabled, so only the adapter's module does paging
        // and the onLoadMore below stays empty.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Assigning pageNum = 1 inside the call resets the counter before the request, so
                // the response replaces the grid.
                presenter.loadStoryList(LoveStoryFragment.this, type, pageNum = 1);
            }
        });
        dataBinding.loveRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Reads the tapped story from this fragment's adapter. The current user's own story opens the
     * create screen with the whole story as "data" when its status is 2, or shows a toast when its
     * status is 0. Any other case opens the detail screen, passing the id as a string under the
     * "storyId" key the detail activity reads.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = "" + this.adapter.getData().get(position).getId();

        int status = this.adapter.getData().get(position).getStatus();
        String fromUserId = this.adapter.getData().get(position).getFromUserId();

        if (fromUserId.equals(UserInfo.getInstance().getUserId()) && status == 2) {

            ARouter.getInstance().build("/dynamic/loveStoryCreate")
                    .withSerializable("data", this.adapter.getData().get(position)).navigation(getContext());
        } else if (fromUserId.equals(UserInfo.getInstance().getUserId()) && status == 0) {
            ToastUtil.toastShortMessage("审核中");
        } else
            ARouter.getInstance().build("/dynamic/loveStoryDetail")
                    .withString("storyId", id).navigation(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy, or the fragment would keep receiving
        // events after it is destroyed.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 78 reloads only the type 4 list, while code 80, posted after a blessing is sent,
        // reloads every list type.
        if (event.getCode() == 78) {
            if (type == 4) {
                presenter.loadStoryList(LoveStoryFragment.this, type, pageNum = 1);
            }
        } else if (event.getCode() == 80) {
            presenter.loadStoryList(LoveStoryFragment.this, type, pageNum = 1);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is read without a check, so the fragment must be created through
        // newInstance.
        type = getArguments().getInt("type");
        initView();
        // autoRefresh fires onRefresh, which loads page 1 with the type just read.
        dataBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_love_story;
    }
}
