/*
 * Shows the user's blacklist as a paged list and lets each entry be removed or opened as a
 * profile. The presenter loads pages and reports back through showUsers and onRemoveSuccess. The
 * counter page decides whether results replace or extend the list. One confirm popup is built once
 * and reused, and selectedPosition records which row it applies to, from the child click until
 * removal succeeds.
 */
package com.zy.pelsatec.ui.mine.blacklist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityBlacklistBinding;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.view.BaseXpopup;

import blacklist.BlackListPresenter;
import blacklist.BlackListView;
import blacklist.BlacklistAdapter;

@Route(path = "/mine/blacklist")
public class BlacklistActivity extends BaseActivity<ActivityBlacklistBinding, BlackListPresenter> implements BlackListView {

    public BlacklistAdapter blacklistAdapter;
    public BaseXpopup popup;
    /**
     * -1 means no row has been picked yet. It is set on each child click and read again by the
     * popup confirm and by onRemoveSuccess.
     */
    public int selectedPosition=-1;
    /**
     * Pages start at 1. loadNextPage raises this value before each request, so showUsers sees the
     * number of the page that was just asked for.
     */
    public int page = 1;

    @Override
    public void beforeCreate() {
        // The presenter is created only if none exists, then attached so its callbacks reach this
        // activity.
        if(presenter == null){
            presenter = new BlackListPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTv = findViewById(R.id.toolbar_title);
        View back = findViewById(R.id.toolbar_back_all);
        titleTv.setText("黑名单");
        // The adapter must exist before setLoadMoreListener reaches its load-more module, and the
        // popup must exist before any item is clicked.
        initRecyclerView();
        setLoadMoreListener();
        initPopup();
        presenter.loadBlacklist(this,page);
        back.setOnClickListener(view -> goBack());
    }

    public final void initRecyclerView(){
        binding.blackListRv.setLayoutManager(new LinearLayoutManager(this));
        blacklistAdapter = new BlacklistAdapter();
        binding.blackListRv.setAdapter(blacklistAdapter);
        blacklistAdapter.setEmptyView(R.layout.item_empty_search);
        blacklistAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter,view,position));
        blacklistAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        // Clicks within 500 ms of the last one are dropped, so one tap opens the popup once.
        if (DoubleClickUtils.isFastDoubleClickL(500)) return;
        selectedPosition = position;
        new XPopup.Builder(this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(popup)
                .show();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        GetTargetUsersResponse.UserListBean bean = blacklistAdapter.getItem(position);
        // The user id is passed as a string extra to the profile route.
        ARouter.getInstance().build("/profile/userDetail").withString("targetUserId", String.valueOf(bean.getTargetUserId())).navigation(this);
    }

    public final void initPopup(){
        popup = new BaseXpopup(this);
        popup.setContent("是否移出黑名单");
        popup.setTitle("温馨提示");
        popup.setCancelText("取消");
        popup.setConfirmText("确认");
        popup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                // The size check keeps the lookup inside the current list, which may have shrunk
                // since the popup opened.
                if(blacklistAdapter.getData() != null &&
                        blacklistAdapter.getData().size() > selectedPosition){
                    GetTargetUsersResponse.UserListBean bean = blacklistAdapter.getData().get(selectedPosition);
                    presenter.removeFromBlacklist(BlacklistActivity.this,bean.getTargetUserId());
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    public final void setLoadMoreListener(){
        blacklistAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage(){
        ++page;
        presenter.loadBlacklist(this,page);
    }

    @Override
    public void showUsers(GetTargetUsersResponse response) {
        // Page 1 with users replaces the list. A later page with users is appended. Any page that
        // is empty or null ends load-more. For example, if page 3 returns nothing, no further
        // pages are requested, and an empty first page leaves the empty view showing.
        if(page == 1 && response.getUserList() != null
                && response.getUserList().size() > 0){
            blacklistAdapter.setList(response.getUserList());
            blacklistAdapter.getLoadMoreModule().loadMoreComplete();
        }else if(response.getUserList() != null &&
                response.getUserList().size() > 0){
            blacklistAdapter.addData(response.getUserList());
            blacklistAdapter.getLoadMoreModule().loadMoreComplete();
        }else {
            blacklistAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onRemoveSuccess() {
        // The row is removed locally only after the presenter reports success, and the whole list
        // is redrawn.
        if(selectedPosition != -1 && blacklistAdapter.getData().size() > selectedPosition){
            blacklistAdapter.getData().remove(selectedPosition);
            blacklistAdapter.notifyDataSetChanged();
        }
    }

    public void goBack(){
        finish();
    }
}
