package com.zy.pelsatec.ui.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener;
import com.tencent.qcloud.tuicore.util.State;
import com.tencent.qcloud.tuicore.util.StateLayoutHelper;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.chat.databinding.ActivitySearchBinding;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.feature.family.FamilyDataActivity;
import com.zy.pelsatec.family.Router;
import com.zy.pelsatec.feature.family.SearchFamilyAdapter;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.ui.adapter.SearchUserAdapter;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;

import app.chat.SearchPresenter;
import app.chat.SearchView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.live.LiveRoomLauncher;

/**
 * Search screen that looks up either users by numeric ID or families by ID or name, chosen once
 * from the "isFamily" extra; only the adapter for the chosen mode is created, the other stays
 * null.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchPresenter> implements SearchView {

    public SearchUserAdapter userAdapter;
    public SearchFamilyAdapter familyAdapter;
    public boolean familySearch;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    /**
     * Passing false gives the same user search as start(), since onCreate reads a missing extra as
     * false.
     */
    public static void startForFamily(Context context, boolean isFamily) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isFamily", isFamily);
        context.startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // BaseActivity
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void preInit() {
        // Creates and attaches the presenter only when none is set, so a repeated preInit call
        // keeps the existing one.
        if (presenter == null) {
            presenter = new SearchPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mode is fixed here for the activity's life; every later callback assumes the
        // matching adapter exists.
        familySearch = getIntent().getBooleanExtra("isFamily", false);
        if (familySearch) {
            binding.edClear.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.edClear.setHint("请输入家族ID或名称");
            setupFamilyList();
        } else {
            // User IDs are numeric, so the keyboard is limited to digits; family search accepts
            // names and needs full text input.
            binding.edClear.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.edClear.setHint("请输入用户ID");
            setupUserList();
        }

        binding.toolbarBackAll.setOnClickListener(v -> finish());

        // Waits until the main queue first goes idle, after the first layout pass, then a further
        // 100 ms before opening the keyboard, so the field is ready to take focus.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                ThreadUtils.executeWithDelay(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        return null;
                    }

                    @Override
                    public void onSuccess(Object o1) {
                        KeyboardUtils.showSoftInput(binding.edClear);
                    }
                },100, TimeUnit.MILLISECONDS);

                // Returning false removes the idle handler, so the keyboard is requested only
                // once.
                return false;
            }
        } );
        binding.tvSearch.setOnClickListener(this::onSearchClick);

        PointReporter.INSTANCE.reportEvent("searchuserpage");
    }

    private void onSearchClick(View v) {
        doSearch();
    }

    public void doSearch() {
        String content = binding.edClear.getText().toString();
        // Empty input never reaches the presenter; the user gets a toast instead.
        if (!StringUtils.isEmpty(content)) {
            hideKeyboard();
            if (familySearch) {
                presenter.searchFamily(this, content);
            } else {
                presenter.searchUser(this, content);
            }
        } else {
            ToastUtil.toastShortMessage("请输入内容");
        }
    }

    public final void setupUserList() {
        binding.rcvSearch.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new SearchUserAdapter();
        binding.rcvSearch.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(adapter, view, position));
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> onUserChildClick(adapter, view, position));
    }

    public final void setupFamilyList() {
        binding.rcvSearch.setLayoutManager(new LinearLayoutManager(this));
        familyAdapter = new SearchFamilyAdapter();
        binding.rcvSearch.setAdapter(familyAdapter);
        familyAdapter.setOnItemClickListener((adapter, view, position) -> onFamilyItemClick(adapter, view, position));
    }

    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Blocks opening profiles or rooms when this check fails; the list stays as is.
        if (!CommonUtils.isModelEnableOrAllStepCertification(this)) {
            return;
        }

        UserBasesBean item = userAdapter.getData().get(position);
        // A user who is in a party goes to that party room first, even if also live; live goes to
        // the live room, otherwise the profile opens.
        if (item.isParting()) {
            Router.INSTANCE.routeToTalkLiveRoom(item.getPartyId());
        } else if (item.isLiving()) {
            LiveRoomLauncher.openLiveRoomById(this, "" + item.getUserId());
        } else {
            NewUserDetailActivity.start(this, item.getUserId());
        }
    }

    private void onUserChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(this)) {
            return;
        }

        UserBasesBean item = userAdapter.getData().get(position);
        ChatActivity.startChatSimple(this, 1, String.valueOf(item.getUserId()), item.getNickName());
    }

    private void onFamilyItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, FamilyDataActivity.class);
        // Passes the family id under "extraCommon", the same key used when a single family result
        // opens directly.
        intent.putExtra("extraCommon", familyAdapter.getItem(position).getId());
        startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // SearchView
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showUserNotFound() {
        // A user that is not found shows the certification dialog instead of an empty list.
        showCertificationDialog();
    }

    @Override
    public void showSearchResults(List<UserBasesBean> result) {
        // Throws if result is null, unlike showFamilyResults, which also treats null as empty.
        if (result.size() == 0) {
            userAdapter.setList(null);
            userAdapter.setEmptyView(R.layout.item_empty_search);
        } else {
            userAdapter.setList(result);
        }
    }

    @Override
    public void showFamilyResults(List<Family> result) {
        if (result == null || result.size() == 0) {
            familyAdapter.setList(null);
            familyAdapter.setEmptyView(R.layout.item_empty_search);
        } else if (result.size() == 1 ){
            Intent intent = new Intent(this, FamilyDataActivity.class);
            intent.putExtra("extraCommon", result.get(0).getId());
            startActivity(intent);
        } else {
            familyAdapter.setList(result);
        }
    }

    @Override
    public void networkError(int code, String message) {
        super.networkError(code, message);
        hideLoading();
        // Sets the error state on the adapter of the current mode; the retry
        // callback runs doSearch again with the current input.
        BaseQuickAdapter stateAdapter = familySearch ? (BaseQuickAdapter) familyAdapter : (BaseQuickAdapter) userAdapter;
        StateLayoutHelper.INSTANCE.setStateLayout(stateAdapter, null, State.ERROR, message, code, new NetErrorListener() {
            @Override
            public void onNetError(int code) {
                doSearch();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
