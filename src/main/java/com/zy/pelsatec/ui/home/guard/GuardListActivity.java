/*
 * Screen listing the current user's guard partners, loaded through GuardPresenter and shown with
 * GuardAdapter. beforeCreate creates and attaches the presenter. onCreate then finds the views,
 * builds the adapter, wires the listeners and issues the first request. Pull-to-refresh and the
 * online-only switch both request again with the current filter, and results return through
 * onGuardLoaded. Tapping a row opens a chat with that partner.
 */
package com.zy.pelsatec.ui.home.guard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.pelsatec.databinding.GuardListDataBindingView;
import com.zy.pelsatec.model.responseBean.GuardResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import app.guard.GuardPresenter;
import app.guard.GuardListView;

/**
 * 守护列表
 */
public class GuardListActivity extends BaseActivity<GuardListDataBindingView, GuardPresenter> implements GuardListView {

    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public Switch onlineSwitch;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public GuardAdapter guardAdapter;
    /**
     * Defaults to 0, so the first load, and any refresh before the switch is touched, asks for
     * everyone.
     */
    public int onlineOnly;//是否只查询在线 1只查在线 0查全部

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuardListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_list;
    }

    public final void bindViews() {
        toolbarBack = findViewById(R.id.toolbar_back_all);
        toolbarTitle = findViewById(R.id.toolbar_title);
        onlineSwitch = findViewById(R.id.only_online_sw);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    /**
     * Must run after initView, because guardAdapter is created there and only receives its item
     * listener here.
     */
    public final void bindListeners() {
        toolbarBack.setOnClickListener(this::onBackClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        onlineSwitch.setOnCheckedChangeListener(this::onOnlineSwitchChanged);
        guardAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        toolbarTitle.setText("我的守护");
        initView();
        bindListeners();
        //加载列表
        presenter.requestGuardLovers(this, onlineOnly);
    }

    public final void initView() {
        // Load-more is off: the list arrives in one request, and only pull-to-refresh reloads it.
        refreshLayout.setEnableLoadMore(false);
        guardAdapter = new GuardAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(guardAdapter);
    }

    /**
     * Reuses a presenter that is already set and attaches this activity as its view. The first
     * request in onCreate goes through this presenter.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new GuardPresenter();
        }
        presenter.attachView(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestGuardLovers(this, onlineOnly);

    }

    /**
     * Stores the filter so a later refresh keeps it, then reloads immediately. Switching on sends
     * 1, and switching off sends 0.
     */
    private void onOnlineSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        onlineOnly = isChecked ? 1 : 0;
        presenter.requestGuardLovers(this, isChecked ? 1 : 0);
    }

    /**
     * Opens a chat with the tapped partner, passing 1, the userId converted to a string, and the
     * nickname.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatActivity.startChat(GuardListActivity.this, 1, guardAdapter.getData().get(position).getUserId() + "", guardAdapter.getData().get(position).getNickName());

    }

    /**
     * Ends the refresh spinner first, so it stops whether or not data arrived. A null response, a
     * null list or an empty list clears the adapter and installs an empty view with its own
     * message and image.
     */
    @Override
    public void onGuardLoaded(GuardResponse response) {
        refreshLayout.finishRefresh();
        if (response != null && response.getLoversList() != null && !response.getLoversList().isEmpty()) {
            guardAdapter.setList(response.getLoversList());
        } else {
            guardAdapter.setList(null);
            // A fresh empty view is inflated on each empty result, without a parent, because the
            // adapter takes it over.
            View view = LayoutInflater.from(this).inflate(R.layout.item_empty_search, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_null);
            tv.setText("您暂时还没有守护哦~");
            ImageView imageView = view.findViewById(R.id.iv_null);
            imageView.setImageResource(R.mipmap.zentetec_ic_empty_guard_list);
            guardAdapter.setEmptyView(view);
        }
    }
}
