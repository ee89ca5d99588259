/*
 * Lists the user's close friends with load more, an online-only switch and a sort chooser, and a
 * long press deletes a friend. Every load goes through presenter.loadNetizens with a clear flag,
 * the pageIndex value and onlyOnline. The presenter answers with showNetizens, showLoadFailed or
 * onUserActionSuccess. The fragment registers with EventBus when its view is created and
 * unregisters in onDestroy. Events of type 31 or 125 trigger a pull-to-refresh, and each non-empty
 * result posts an event of type 22.
 */
package com.zy.pelsatec.ui.chat.conversation;

import service.ServiceLocator2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CloseFriendsAdapter;
import app.conversation.CloseFriendsPresenter;
import app.conversation.CloseFriendsView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.dialogs.DeleteFriendDialog;
import com.zy.pelsatec.dialogs.FriendFilterDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentCloseFriendsBinding;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;

import logging.AppLogger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import popup.PopupOffset;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CloseFriendsFragment extends BaseFragment<FragmentCloseFriendsBinding, CloseFriendsPresenter> implements CloseFriendsView {
    public CloseFriendsAdapter friendsAdapter;
    /**
     * Starts at 1; loadPageAt overwrites it with the position picked in the filter dialog, and the
     * same value goes back to that dialog as its current sort type.
     */
    public int pageIndex = 1;
    /**
     * 1 while the online-only switch is on and 0 otherwise; it is sent with every load.
     */
    public int onlyOnline = 0;
    public DeleteFriendDialog deleteDialog;
    public int clickedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_close_friends;
    }

    /**
     * Attaches the view only when this method creates the presenter; a presenter that already
     * exists keeps whatever view it has.
     */
    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new CloseFriendsPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids registering twice when the view is created again for the same fragment,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        friendsAdapter = new CloseFriendsAdapter();
        dataBinding.recyclerView.setAdapter(friendsAdapter);
        presenter.loadNetizens(getActivity(), true, pageIndex, onlyOnline);

        // Load more is not offered while the first page does not fill the screen.
        friendsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        friendsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));


        friendsAdapter.setOnItemClickListener((adapter, view1, position) -> onFriendItemClick(adapter, view1, position));
        friendsAdapter.setOnItemLongClickListener((adapter, view1, position) -> onFriendLongClick(adapter, view1, position));

        dataBinding.onlyOnlineSw.setOnCheckedChangeListener((buttonView, isChecked) -> onOnlineOnlyChanged(buttonView, isChecked));

        dataBinding.ivSort.setOnClickListener(v -> onSortClick(v));
    }

    /**
     * Sends the same pageIndex with the clear flag off, so showNetizens appends the result.
     */
    private void loadMore() {
        presenter.loadNetizens(getActivity(), false, pageIndex, onlyOnline);
    }

    /**
     * A refresh reloads with the clear flag on and the current pageIndex; it does not reset it to
     * 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadNetizens(getActivity(), true, pageIndex, onlyOnline);
    }

    private void onFriendItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!UserCheckUtils.checkAccess(getContext())) {
            return;
        }
        clickedPosition = position;
        CloseFriendsResponse.UserNetizen model = friendsAdapter.getData().get(position);
        ChatActivity.startChat(getActivity(), 1, String.valueOf(model.getToUserId()), model.getToUserName());
    }

    private boolean onFriendLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        showDeleteDialog(position);
        return true;
    }

    public void showDeleteDialog(int position) {
        deleteDialog = new DeleteFriendDialog(getContext());
        // The callback keeps the position from the long press; deleteFriendAt checks it again
        // against the current list size, since the list may have shrunk while the dialog was open.
        deleteDialog.setCallback((() -> deleteFriendAt(position)));
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    private void deleteFriendAt(int position) {
        if (position >= friendsAdapter.getData().size()) {
            return;
        }
        String toUserId = friendsAdapter.getData().get(position).getToUserId();
        // The position goes with the request so that onUserActionSuccess can drop the same row
        // afterwards.
        presenter.sendTargetUserAction(this, toUserId, position);
    }

    private void onOnlineOnlyChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            onlyOnline = 1;
        } else {
            onlyOnline = 0;
        }
        presenter.loadNetizens(getActivity(), true, pageIndex, onlyOnline);
    }

    private void onSortClick(@NonNull View v) {
        showFilterDialog();
    }

    @Override
    public void onUserActionSuccess(int position) {
        // Removes by index, so it depends on the list not changing between the request and this
        // callback.
        friendsAdapter.getData().remove(position);
        friendsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNetizens(List<CloseFriendsResponse.UserNetizen> netizens, boolean shouldClear) {
        // With clear on, an empty non-null list shows the empty layout; otherwise the list is
        // replaced. Fewer than 10 rows end load more at once: for example, 7 friends fill the list
        // and the footer is ended, so scrolling down makes no further request.
        if (shouldClear) {
            if (netizens != null && netizens.size() == 0) {
                friendsAdapter.setList(null);
                friendsAdapter.setEmptyView(R.layout.item_close_friends_null);
            } else {
                friendsAdapter.setList(netizens);
                EventBus.getDefault().post(new EventMessage(22));
                if (netizens.size() < 10) {
                    friendsAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            PointReporter.INSTANCE.reportEvent("msg_friend_friend_fetch");
        } else {
            // An appended page of zero rows ends loading; otherwise the rows are added and load
            // more stays open for the next page.
            if (netizens.size() == 0) {
                friendsAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                friendsAdapter.getLoadMoreModule().loadMoreComplete();
                friendsAdapter.addData(netizens);
                EventBus.getDefault().post(new EventMessage(22));
            }
        }
        // Stops the refresh spinner after 100 ms on every response that reaches here;
        // showLoadFailed does the same on failure.
        dataBinding.refreshLayout.finishRefresh(100);
    }

    @Override
    public void showLoadFailed() {
        dataBinding.refreshLayout.finishRefresh(100);
    }

    public void loadPageAt(int position) {
        this.pageIndex = position;
        presenter.loadNetizens(getActivity(), true, position, onlyOnline);
    }

    public void showFilterDialog() {
        // A second tap in quick succession is ignored, so only one filter popup opens.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        FriendFilterDialog dialog = new FriendFilterDialog(getContext());
        dialog.setSortType(pageIndex).setFilterListener(new FriendFilterDialog.FilterListener() {
                    @Override
                    public void onSortSelected(int position, String sort) {
                        // Sort option 3 needs the per-user sp_is_vip flag; without it the profile
                        // URL is opened, and both the sort and the label stay unchanged.
                        if (position == 3) {
                            if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_vip")) {
                                // The dimmed shadow colour is restored before leaving, as dismiss
                                // does, because this popup was opened with a transparent one.
                                XPopup.setShadowBgColor(Color.parseColor("#99000000"));
                                ServiceLocator2.getMineHostService().openProfileUrl(getContext(), "");
                                return;
                            }
                        }
                        loadPageAt(position);
                        dataBinding.tvSort.setText(sort);
                    }

                    @Override
                    public void dismiss() {
                        XPopup.setShadowBgColor(Color.parseColor("#99000000"));
                    }
                });
        // The shadow is transparent only for this anchored popup; dismiss and the option-3 path
        // set it back.
        XPopup.setShadowBgColor(Color.argb(0, 0, 0, 0));
        new XPopup.Builder(getContext())
                .atView(dataBinding.ivSort)
                .customAnimator(new PopupOffset(null, 0))
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * autoRefresh fires the refresh listener, so the list reloads through onRefresh; the call is
     * skipped while a refresh is already running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        if (msg.getType() == 31 || msg.getType() == 125) {
            AppLogger.log("修改备注后重新拉取消息==============");
            if (!dataBinding.refreshLayout.isRefreshing()) {
                dataBinding.refreshLayout.autoRefresh();
            }
        }
    }
}
