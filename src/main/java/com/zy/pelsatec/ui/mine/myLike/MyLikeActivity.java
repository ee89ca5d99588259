/*
 * Shows the user's liked users as a paged list, with a switch that narrows it to mutual likes. The
 * presenter is created and attached in beforeCreate, and onCreate then uses it for the first
 * request. Each request goes through presenter.loadLikedUsers(context, isEachLike, pageNum), and
 * the answer arrives in showUsers. The shared pageNum field decides there whether the rows replace
 * the list or are appended to it. A long press asks whether to unfollow and sends
 * presenter.likeUser; onTargetLiked then removes the user saved in selectedUser.
 */
package com.zy.pelsatec.ui.mine.myLike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityLikeBinding;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.view.BaseXpopup;

import app.adapter.FollowFriendAdapter;
import app.liveroom.launch.LiveRoomLauncher;
import like.LikePresenter;
import like.LikeView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import voice.bridge.VoiceChatManager;

import java.util.List;

@Route(path = "/mine/myLike")
public class MyLikeActivity extends BaseActivity<ActivityLikeBinding, LikePresenter> implements LikeView {

    /**
     * Created in onCreate; showUsers and onTargetLiked change its rows.
     */
    public FollowFriendAdapter likeAdapter;
    /**
     * Starts false, so the first load asks for all liked users. The switch sets it, and refresh
     * and load-more send it again.
     */
    public boolean isEachLike;
    /**
     * Page of the latest request. A value of 1 makes showUsers replace the list; load-more
     * increases it before sending.
     */
    public int pageNum;
    /**
     * Saved in the confirm callback so that onTargetLiked can remove this row by object once the
     * presenter reports success.
     */
    public GetTargetUsersResponse.UserListBean selectedUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void beforeCreate() {
        // Keeps an existing presenter and only attaches this view to it.
        if (presenter == null) {
            presenter = new LikePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.likeRv.setLayoutManager(new LinearLayoutManager(this));
        likeAdapter = new FollowFriendAdapter();
        binding.likeRv.setAdapter(likeAdapter);
        initRefreshLayout();

        likeAdapter.setOnItemClickListener(this::onItemClick);
        likeAdapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.eachLikeSw.setOnCheckedChangeListener(this::onEachLikeChecked);
        // A long press opens a bottom-sliding popup that asks whether to cancel the follow.
        likeAdapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BaseXpopup xpopup = new BaseXpopup(MyLikeActivity.this);
                xpopup.setContent("是否取消关注？");
                xpopup.setTitle("");
                xpopup.setCancelText("再想想");
                xpopup.setConfirmText("确定");
                xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                    @Override
                    public void onConfirm() {
                        // The position is captured at the long press, and the list may have shrunk
                        // before the user confirms. An index that is now past the end is ignored,
                        // so get() cannot throw.
                        if (likeAdapter.getData().size() <= position) {
                            return;
                        }
                        selectedUser = likeAdapter.getData().get(position);
                        // Fast repeated taps on confirm send only one request.
                        if (!DoubleClickUtils.isFastDoubleClick()) {
                            presenter.likeUser(MyLikeActivity.this, selectedUser.getUserId());
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                new XPopup.Builder(MyLikeActivity.this)
                        .navigationBarColor(com.zy.gamlib.R.color.black)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(xpopup)
                        .show();
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
        // 初始加载数据
        pageNum = 1;
        // The first load is page 1 with isEachLike still false.
        presenter.loadLikedUsers(this, isEachLike, pageNum);

        // 设置返回按钮点击事件
        binding.backBtn.setOnClickListener(this::onBackClick);
    }

    /**
     * 跳转到用户详情页
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GetTargetUsersResponse.UserListBean userListBean = likeAdapter.getData().get(position);
        RouteNavigator.ProfileRoutes.openUserDetail(this, userListBean.getUserId());
    }

    /**
     * 根据状态处理点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The checks run in order, so a user who is both in a party and live enters the party.
        // Only a user who is neither opens a chat.
        GetTargetUsersResponse.UserListBean userListBean = likeAdapter.getData().get(position);
        if (userListBean.isParting()) {
            VoiceChatManager.INSTANCE.enterParty(userListBean.getPartyId());
        } else if (userListBean.isLiving()) {
            LiveRoomLauncher.openLiveRoomDefault(this, String.valueOf(userListBean.getUserId()));
        } else {
            ChatActivity.startChat(this, 1, String.valueOf(userListBean.getUserId()), userListBean.getNickName());
        }
    }


    /**
     * 互相喜欢
     */
    private void onEachLikeChecked(CompoundButton buttonView, boolean isChecked) {
        isEachLike = isChecked;
        // Changing the filter starts again from page 1, so showUsers replaces the list instead of
        // appending rows from the other filter.
        pageNum = 1;
        presenter.loadLikedUsers(this, isChecked, pageNum);
    }

    @Override
    public void showUsers(GetTargetUsersResponse response) {
        // Ends the pull-to-refresh animation after a 100 ms delay, whatever page this is.
        binding.refreshLayout.finishRefresh(100);
        List<GetTargetUsersResponse.UserListBean> userList = response.getUserList();
        // Page 1 replaces everything. An empty result clears the list and shows the "no liked
        // users" empty view. With 4 rows, for example, the list is set and load-more is ended
        // because 4 < 10.
        if (pageNum == 1) {
            if (userList.size() == 0) {
                likeAdapter.setList(null);
                View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_search, null);
                TextView tv_null = emptyView.findViewById(R.id.tv_null);
                tv_null.setText("还没有您喜欢的人哟~");
                likeAdapter.setEmptyView(emptyView);
            } else {
                likeAdapter.setList(response.getUserList());
                if (userList.size() < 10) {
                    likeAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        } else {
            // On later pages an empty result ends load-more; otherwise the rows are appended and
            // load-more is marked complete.
            if (userList.size() == 0) {
                likeAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                likeAdapter.getLoadMoreModule().loadMoreComplete();
                likeAdapter.addData(userList);
            }
        }
    }

    @Override
    public void onTargetLiked() {
        // Removes the user confirmed in the long-press popup.
        likeAdapter.remove(selectedUser);
    }

    @Override
    public void onUserListError() {
        // On error, both indicators are stopped and no rows change.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * 初始化上拉下拉布局
     */
    public final void initRefreshLayout() {
        //上拉加载 下拉刷新事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Pre-increment: after a refresh sets 1, the first load-more asks for page 2. The
                // indicator is closed after 1000 ms without waiting for the reply.
                presenter.loadLikedUsers(MyLikeActivity.this, isEachLike, ++pageNum);
                binding.refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and keeps the current filter.
                pageNum = 1;
                presenter.loadLikedUsers(MyLikeActivity.this, isEachLike, pageNum);
                binding.refreshLayout.finishRefresh(1000);
            }
        });
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyLikeActivity.class);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
