/*
 * Shows a paged list of users from the "netizen" endpoint in a popup, lets the user pick one row
 * and hands that user to an OnUserSelectedListener when confirm is tapped. onCreate finds the
 * views, builds the adapter and requests page 1. The adapter's load-more module asks for later
 * pages through loadNextPage. Each response goes through handleResponse, which replaces the rows
 * for page 1 and appends them for later pages. pageNum, selectedUser and the adapter are shared
 * between the request callbacks, the click handlers and the confirm button.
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

import app.adapter.CloseFriendsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class CloseFriendsDialog extends BasePopupView {
    /**
     * sortType and onLine are sent with every page request, so changing them only affects requests
     * made afterwards.
     */
    public int sortType = 1;
    public int onLine = 0;
    public String userId;
    /**
     * Last page number requested; onFailure can move it back by one.
     */
    public int pageNum = 1;
    public  TextView confirmBtn;
    public  RecyclerView recyclerView;
    public  SmartRefreshLayout refreshLayout;
    public  ImageView backButton;
    public  TextView titleView;
    public  CloseFriendsAdapter adapter;
    /**
     * Row picked by the last item click, or null until one is tapped; the confirm button passes it
     * to callback.
     */
    public CloseFriendsResponse.UserNetizen selectedUser;;
    public CloseFriendsDialog(Context context) {
        super(context);

    }

    public  List<CloseFriendsResponse.UserNetizen> netizens=new ArrayList<>();
    public void loadNetizens(int page){
        // The parameter map is rebuilt on each call, so the current sortType and onLine values are
        // read at request time.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageNum",page);
        map.put("sortType",sortType);
        map.put("onLine",onLine);
        // The context is cast to LifecycleOwner, so this dialog must be shown from a context of that type or
        // the cast fails.
        ApiClient.requestInterface((LifecycleOwner) getContext(), 50, "netizen", map, CloseFriendsResponse.class, new ApiCallback<CloseFriendsResponse>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
                // Rolls back only while pageNum still points at the failed page, so a newer
                // request that has already moved pageNum is not undone; e.g. page 3 failing with
                // pageNum 3 sets it to 2.
                if (pageNum == page) {
                    pageNum = page - 1;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onWarning(int errCode, String errMessage) {
                super.onWarning(errCode, errMessage);
                ToastUtil.toastShortMessage(errMessage);
            }

            @Override
            public void onData(CloseFriendsResponse value) {
                handleResponse(value.getResponseBean(),page);
            }
        });
    }
    /**
     * Refresh is finished on every response. A null or empty list ends paging and installs the
     * empty view when no rows are shown yet. Otherwise page 1 replaces the rows and later pages
     * are appended. Example: page 1 with 7 users shows them and ends paging because fewer than 10
     * came back; page 1 with 10 users leaves load-more on, so page 2 is requested on scroll.
     */
    public final void handleResponse(CloseFriendsResponse baseResponse,int page) {
        refreshLayout.finishRefresh(100);
        if (baseResponse == null || baseResponse.getUserNetizen() == null || baseResponse.getUserNetizen().size() == 0) {
            // 数据为空
            if (adapter != null && adapter.getData().isEmpty()) {
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
            }
            // Also reached for an empty later page while earlier rows are on screen; those rows
            // stay and no further page is requested.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            if (page == 1) {
                adapter.setList(baseResponse.getUserNetizen());
                // EventMessage with code 22 is posted after each non-empty load, whether the rows
                // replace the list or are appended.
                EventBus.getDefault().post(new EventMessage(22));
                if (baseResponse.getUserNetizen().size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            } else {
                if (baseResponse.getUserNetizen().size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.addData(baseResponse.getUserNetizen());
                    EventBus.getDefault().post(new EventMessage(22));
                }
            }
        }
    }


    private void loadNextPage() {
        // pageNum is advanced before the request and rolled back if that request fails, so a
        // failed page is requested again on the next scroll.
        loadNetizens(++pageNum);

    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from this.adapter rather than the lambda parameter; setSelectedPosition
        // lets the adapter mark the chosen row.
        selectedUser = (CloseFriendsResponse.UserNetizen) this.adapter.getData().get(position);
        this.adapter.setSelectedPosition(position);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_close_friends;
    }
    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_close_friends;
    }

    public void setCallback(OnUserSelectedListener callback) {
        this.callback = callback;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        titleView.setText("亲密关系");

        // 初始化RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CloseFriendsAdapter();
        adapter.setEditMode(true);
        recyclerView.setAdapter(adapter);
        pageNum =1;
        // The adapter and refreshLayout must already be set here, because the response and failure
        // callbacks use both.
        loadNetizens(pageNum);
        // With this off, the load-more module does not fetch page 2 on its own when page 1 does
        // not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        adapter.setOnItemClickListener((adapter,view,position) ->onItemClick(adapter,view,position));

        // Paging is driven by the adapter's load-more module; the refresh layout only has its
        // refresh finished in handleResponse.
        refreshLayout.setEnableLoadMore(false);

        // 设置确认按钮点击事件
        confirmBtn.setOnClickListener(v -> {
            // Tapping confirm with no row chosen, or with no callback set, just closes the dialog.
            if (callback != null && selectedUser!= null) {

                callback.onUserSelected(selectedUser);
            }
            dismiss();

        });

        // 设置返回按钮点击事件
        backButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Must run before any view field is used; onCreate calls it first.
     */
    public final void initViews() {
        confirmBtn = findViewById(R.id.confirm_btn);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        backButton = findViewById(R.id.toolbar_back_all);
        titleView = findViewById(R.id.toolbar_title);
    }
    public interface OnUserSelectedListener {
        void onUserSelected(CloseFriendsResponse.UserNetizen user);
    }

    public OnUserSelectedListener callback;
}
