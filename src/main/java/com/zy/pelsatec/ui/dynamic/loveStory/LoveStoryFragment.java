/*
 * Shows a paged two-column grid of stories of one kind, chosen by the "type" argument, and sends
 * each tap to editing, a toast or a detail screen depending on who wrote the story and its status.
 * Pull-to-refresh and some event-bus messages reset page to 1 and ask the presenter for the list,
 * while the adapter's load-more hook raises page and asks for the next one. The presenter answers
 * through showStoryList, which reads the shared page field to choose between replacing the list
 * and appending to it, so page must already hold the requested number when the answer arrives. A
 * first page also passes its bless total to an optional listener.
 */
package com.zy.pelsatec.ui.dynamic.loveStory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseFragment;
import com.zy.pelsatec.databinding.LoveStoryFragmentDataBinding;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.PointReporter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telrarel.LoveStoryListPresenter;
import telrarel.LoveStoryListView;

public class LoveStoryFragment extends BaseFragment<LoveStoryFragmentDataBinding, LoveStoryListPresenter> implements LoveStoryListView {
    /**
     * Starts at 2 but is overwritten from the arguments in onViewCreated before initViews runs, so
     * every request built by the listeners uses the argument value.
     */
    public int type = 2;
    public LoveStoryAdapter adapter;
    /**
     * Shared by requests and responses: 1 means the next response replaces the list, and anything
     * higher means it is appended.
     */
    public int page = 1;
    /**
     * Optional; while it is null, bless totals from first pages are dropped.
     */
    public OnBlessCountListener blessCountListener;

    /**
     * Reads the story from the field adapter, which the parameter of the same name shadows. Only
     * the current user's own stories branch: status 2 opens the editing flow with the whole story,
     * and status 0 shows a toast without navigating. Every other story opens its detail screen by
     * id.
     */
    private void onLoveStoryClicked(BaseQuickAdapter adapter, View view, int position) {

        String storyId = "" + ((LoveStoryResponse.LoveStory) this.adapter.getData().get(position)).getId();
        int status = ((LoveStoryResponse.LoveStory) this.adapter.getData().get(position)).getStatus();
        String fromUserId = ((LoveStoryResponse.LoveStory) this.adapter.getData().get(position)).getFromUserId();
        if (fromUserId.equals(UserInfo.getInstance().getUserId()) && status == 2) {
            startActivity(NewLoveStoryStepOneActivity.newIntentWithStory(getContext(), ((LoveStoryResponse.LoveStory) this.adapter.getData().get(position))));
        } else if (fromUserId.equals(UserInfo.getInstance().getUserId()) && status == 0) {
            ToastUtil.toastShortMessage("审核中");
        } else {
            startActivity(LoveStoryDetailActivity.createIntent(getContext(), storyId));
        }
    }
    /**
     * The type is stored in the fragment arguments, which Android keeps when it recreates the
     * fragment, and onViewCreated reads it back.
     */
    public static LoveStoryFragment newInstance(int type) {
        LoveStoryFragment fragment = new LoveStoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new adapter on each call and wires both listeners to it before attaching it to the
     * RecyclerView.
     */
    public void initViews() {
        adapter = new LoveStoryAdapter();
        dataBinding.loveRv.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));

        this.dataBinding.loveRv.setItemViewCacheSize(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment updates page before the request, so the response sees page > 1
                // and appends; after the first page, page goes from 1 to 2.
                presenter.loadStoryList(LoveStoryFragment.this, type, ++page);
            }
        });

        this.dataBinding.smartRefreshLayout.Q(false);
        this.dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Assigning 1 inside the argument resets page before the request, so the response
                // replaces the list.
                presenter.loadStoryList(LoveStoryFragment.this, type, page = 1);
            }
        });
        dataBinding.loveRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onLoveStoryClicked(adapter, view, position));
    }

    @Override
    public void showStoryList(LoveStoryResponse model) {
        // A null response ends the refresh indicator, and load-more only for a later page, without
        // touching the list.
        if (model == null) {
            dataBinding.smartRefreshLayout.d0(100);
            if (page > 1) {
                adapter.getLoadMoreModule().A(true);
            }
            return;
        }
        // The tracking event is sent only for non-null responses.
        PointReporter.INSTANCE.trackSimpleEvent("lovestory_page");
        if (page == 1) {
            List<LoveStoryResponse.LoveStory> list = model.getTelraRelList();
            dataBinding.smartRefreshLayout.d0(100);
            // Clearing the adapter on an empty first page removes rows left from an earlier load
            // before the empty view is shown.
            if (list == null || list.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                // 展示空布局
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                ((TextView) emptyView.findViewById(R.id.tv_null)).setText("当前无数据");
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setList(list);
                adapter.getLoadMoreModule().K(5);
                if (blessCountListener != null) {
                    blessCountListener.onBlessCountChanged(model.getBlessTotalCnt());
                }
                // The threshold is checked against the size of the first page: 7 items take the
                // first branch, 10 or more take the second.
                if (list.size() < 10) {
                    adapter.getLoadMoreModule().A(true);
                } else {
                    adapter.getLoadMoreModule().y();
                }
            }
        } else {
            dataBinding.smartRefreshLayout.d0(100);
            // Later pages are filtered against the rows already shown, using LoveStory equality.
            // For example, 10 returned items with 3 already in the list append 7. If every item is
            // a repeat, nothing is added and the else branch runs.
            if (model.getTelraRelList() != null && model.getTelraRelList().size() > 0) {
                List<LoveStoryResponse.LoveStory> dataList = adapter.getData();
                List<LoveStoryResponse.LoveStory> loadList = new ArrayList<>();
                for (LoveStoryResponse.LoveStory story : model.getTelraRelList()) {
                    if (!dataList.contains(story)) {
                        loadList.add(story);
                    }
                }
                if (loadList.size() > 0) {
                    adapter.addData(loadList);
                    adapter.getLoadMoreModule().y();
                } else {
                    adapter.getLoadMoreModule().z();
                }
            } else {
                adapter.getLoadMoreModule().A(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_love_story;
    }

    @Override
    public void bindPresenter() {
        // The presenter is created only once and reused, but onAttach runs on every bind.
        if (presenter == null){
            presenter = new LoveStoryListPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the whole
        // fragment lifetime, not just the view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event 78 reloads only a fragment whose type is 4, while event 80 reloads every type.
        // Both reset page to 1 so the list is replaced.
        if (event.getType() == 78) {
            if (type == 4) {
                presenter.loadStoryList(this, type, page = 1);
            }
        } else if (event.getType() == 80) {
            presenter.loadStoryList(this, type, page = 1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        type = getArguments().getInt("type");
        initViews();
        this.dataBinding.smartRefreshLayout.h0();
    }

    public void setBlessCountListener(OnBlessCountListener blessCountListener) {
        this.blessCountListener = blessCountListener;
    }

    /**
     * Receives the bless total from a first-page response as the string the response holds.
     */
    public interface OnBlessCountListener {
        void onBlessCountChanged(String count);
    }
}
