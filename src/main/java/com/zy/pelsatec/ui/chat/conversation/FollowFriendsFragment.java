/*
 * Shows a paged list of liked users fetched through LikePresenter, with pull-to-refresh, load-more
 * and unfollow by long press. The page field holds the last requested page: a refresh resets it to
 * 1, load-more increments it, and showUsers checks it to decide whether to replace the list or
 * append to it. The checked field follows the switch and is sent with every request. Tapping an
 * item opens a profile. A child click enters a party, a live room or a chat, depending on the
 * user's state. Some EventBus messages start a refresh.
 */
package com.zy.pelsatec.ui.chat.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FollowFriendAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentFollowFriendsBinding;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.view.BaseXpopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import voice.bridge.VoiceChatManager;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import app.liveroom.launch.LiveRoomLauncher;

import logging.AppLogger;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import like.LikePresenter;
import like.LikeView;

public class FollowFriendsFragment extends BaseFragment<FragmentFollowFriendsBinding, LikePresenter>
        implements LikeView {
    public FollowFriendAdapter adapter;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public Switch likeSwitch;
    /**
     * Set when the long-press dialog is confirmed and removed from the adapter in onTargetLiked,
     * so it must still hold the user the request was sent for.
     */
    public GetTargetUsersResponse.UserListBean selectedUser;

    /**
     * 1-based page number, and it must match the page of the response that showUsers receives.
     */
    public int page = 1;

    /**
     * Mirrors the switch state and is passed to every loadLikedUsers call.
     */
    public boolean checked;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_friends;
    }

    @Override
    public void bindPresenter() {
        // The presenter is created and attached only once, even if bindPresenter runs again.
        if (presenter == null){
            presenter = new LikePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void showUsers(GetTargetUsersResponse result) {
        // Ends the refresh animation after a 100 ms delay, whichever page arrived.
        refreshLayout.finishRefresh(100);
        List<GetTargetUsersResponse.UserListBean> list = result.getUserList();
        // A first page replaces the whole list. An empty first page clears the list and shows an
        // inflated empty view with a custom text.
        if (page == 1) {
            if (list.size() == 0) {
                adapter.setList(null);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                ((TextView) view.findViewById(R.id.tv_null)).setText("还没有您喜欢的人哟~");
                adapter.setEmptyView(view);
            } else {
                adapter.setList(result.getUserList());
                // A first page with fewer than 10 items ends load-more right away. For example, 7
                // items are shown and no second page is requested.
                if (list.size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            // Reported only when the first page arrives, not for later pages.
            PointReporter.INSTANCE.reportEvent("msg_friend_follow_fetch");
        } else {
            // A later page ends load-more only when it is empty. A non-empty page is appended,
            // even if it is short.
            if (list.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(list);
            }
        }
    }



    @Override
    public void onUserListError() {
        // Only the indicator stops; the list and page stay as they were.
        refreshLayout.finishRefresh(100);
    }

    @Override
    public void onTargetLiked() {
        // Removes the user picked in the long-press dialog once the request succeeds.
        adapter.remove(selectedUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getType() == 31 ||
                eventMessage.getType() == 125) {
            //修改备注后重新拉取消息
            AppLogger.log("修改备注后重新拉取消息==============");
            // The refresh is skipped when one is already running, so the two event types never
            // start two overlapping reloads.
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because every line below uses the views it looks up.
        initView(view);
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FollowFriendAdapter();
        // Load-more is not triggered while the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setAdapter(adapter);
        likeSwitch.setOnCheckedChangeListener(this::onLikeSwitchChanged);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::openUserProfile);
        adapter.setOnItemChildClickListener(this::handleItemChildClick);

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BaseXpopup confirmXpopup = new BaseXpopup(getContext());
                confirmXpopup.setContent("是否取消关注？");
                confirmXpopup.setTitle("");
                confirmXpopup.setCancelText("再想想");
                confirmXpopup.setConfirmText("确定");
                confirmXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                    @Override
                    public void onConfirm() {
                        // The position is checked because the list may have shrunk while the
                        // dialog was open; if it is out of range, nothing is sent.
                        if (position < FollowFriendsFragment.this.adapter.getData().size()) {
                            selectedUser = FollowFriendsFragment.this.adapter.getData().get(position);
                        } else {
                            return;
                        }

                        // Rapid repeat taps are ignored, but selectedUser has already been updated
                        // by then.
                        if (!DoubleClickUtils.isFastDoubleClick()) {
                            presenter.likeUser(getActivity(), selectedUser.getUserId());
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
                new XPopup.Builder(getContext())
                        .navigationBarColor(com.zy.gamlib.R.color.black)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(confirmXpopup)
                        .show();
                // Returning true consumes the long press.
                return true;
            }
        });
        // The initial load uses page 1 and the current checked value.
        presenter.loadLikedUsers(this, checked, page);

    }


    public final void initView(View view) {
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.rcv_follow);
        likeSwitch = view.findViewById(R.id.each_like_sw);
    }

    /**
     * autoRefresh fires onRefresh, which reloads from page 1 with the new switch value.
     */
    private void onLikeSwitchChanged(CompoundButton compoundButton, boolean b) {
        checked = b;
        refreshLayout.autoRefresh();
    }

    private void openUserProfile(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's data list directly.
        GetTargetUsersResponse.UserListBean userListBean = this.adapter.getData().get(position);
        RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), userListBean.getUserId());
    }


    private void handleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // If the access check fails, nothing opens.
        if (!UserCheckUtils.checkAccess(getContext())) {
            return;
        }
        // A party takes priority over a live room, and chat is the fallback. For example, a user
        // who is both parting and living enters the party.
        if (this.adapter.getData().get(position).isParting()) {
            VoiceChatManager.INSTANCE.enterParty(this.adapter.getData().get(position).getPartyId());
        } else if (this.adapter.getData().get(position).isLiving()) {
            LiveRoomLauncher.openLiveRoomDefault(getContext(), "" + this.adapter.getData().get(position).getUserId());
        } else {
            userAtChat(position);
        }
    }

    private void userAtChat(int position){
        GetTargetUsersResponse.UserListBean userListBean =
                this.adapter.getData().get(position);
        ChatActivity.startChat(getActivity(), 1,
                String.valueOf(userListBean.getUserId()), userListBean.getNickName());
    }


    private void loadNextPage() {
        // Pre-increment, so after page 1 this requests page 2 and page then holds 2.
        presenter.loadLikedUsers(this, checked, ++page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Assignment inside the call: page is reset to 1 and 1 is sent.
        presenter.loadLikedUsers(this, checked, page = 1);
    }


}
