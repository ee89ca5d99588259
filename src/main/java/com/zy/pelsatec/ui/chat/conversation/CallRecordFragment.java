/*
 * Shows the user's call history in one list and, on the first page, can swap it for a list of
 * recommended users. The presenter loads pages through loadCallRecords and answers through
 * showCallRecords, onRecordRemoved or onBlackRemoved. pageIndex is the state shared between those
 * callbacks and the refresh layout's pull-to-refresh and load-more handlers. Taps on either list
 * open a chat or the host service's chat record screen. A long press asks to delete a record, and
 * blacklisted rows go through an unblock dialog first. A sticky event of type 53 or 125 reloads
 * from page 1.
 */
package com.zy.pelsatec.ui.chat.conversation;

import service.ServiceLocator2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CallRecommendAdapter;
import app.adapter.CallRecordAdapter;
import app.chat.CallRecordPresenter;
import app.chat.CallRecordView;
import app.conversation.DeleteRecordClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentCallRecordBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.view.BaseXpopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CallRecordFragment extends BaseFragment<FragmentCallRecordBinding, CallRecordPresenter> implements CallRecordView {
    /**
     * Holds the user's own call records; later pages are appended to it, and single rows are
     * removed after a confirmed delete.
     */
    public CallRecordAdapter callAdapter;
    /**
     * Holds the recommended users; its list is replaced, never appended, whenever a response
     * carries recommendations for a male user.
     */
    public CallRecommendAdapter recommendAdapter;
    /**
     * One-based page last requested: set to 1 on first load, refresh and reload, raised before a
     * load-more request and lowered again when that page comes back null.
     */
    public int pageIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call_record;
    }

    /**
     * Attaches this view on every call, also when an existing presenter is kept, so callbacks
     * reach the current fragment.
     */
    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new CallRecordPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment subscribed is still
     * delivered, so a reload requested in the meantime is not lost.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        if (msg.getType() == 53
                || msg.getType() == 125) {
            pageIndex = 1;
            presenter.loadCallRecords(this, pageIndex);
        }
        // Every delivered message is removed from the sticky store whatever its type, so it is not
        // delivered again on a later subscription.
        EventBus.getDefault().removeStickyEvent(msg);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dataBinding = FragmentCallRecordBinding.bind(view);

        dataBinding.callRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        callAdapter = new CallRecordAdapter();
        dataBinding.callRcv.setAdapter(callAdapter);
        callAdapter.setOnItemChildClickListener((adapter, childView, position) -> onCallRecordChildClick(adapter, childView, position));
        callAdapter.setOnItemClickListener((adapter, itemView, position) -> onCallRecordItemClick(adapter, itemView, position));
        callAdapter.setOnItemLongClickListener((adapter, itemView, position) -> onCallRecordLongClick(adapter, itemView, position));


        dataBinding.callRecommendRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new CallRecommendAdapter();
        dataBinding.callRecommendRcv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemChildClickListener((adapter, childView, position) -> onRecommendChildClick(adapter, childView, position));
        recommendAdapter.setOnItemClickListener((adapter, itemView, position) -> onRecommendItemClick(adapter, itemView, position));
        setupRefreshLayout();
        // The first request always starts from page 1, whatever pageIndex held before the view was
        // created again.
        pageIndex = 1;
        presenter.loadCallRecords(this, pageIndex);
    }

    /**
     * Checks run in order: general access first, then a blacklisted record goes to the unblock
     * dialog instead of opening anything, and only after that the restriction check.
     */
    private void onCallRecordChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CallRecordResponse.CallRecord callRecord = callAdapter.getData().get(position);
        if (!UserCheckUtils.checkAccess(getContext())) {
            return;
        }
        if (callRecord.getIsBlack() == 1) {
            presenter.showUnblockDialog(getContext(), CommonUtils.toLong(callRecord.getUserId()), callRecord);
            return;
        }
        if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
            return;
        }
        int type = callRecord.getRoomType();
        IMineHostService service = ServiceLocator2.getMineHostService();
        // Nothing opens when the locator returns no host service.
        if (service != null) {
            // Any nonzero room type is passed as 1, so room type 2 opens the record as type 1,
            // while 0 stays 0.
            type = type == 0 ? 0 : 1;
            service.openChatRecord(getActivity(),
                    callRecord.getUserId(),
                    type,
                    true,
                    0);
        }
    }

    /**
     * Opens a chat with chat type 1 for the record's user, passing the numeric id as text along
     * with the nickname.
     */
    private void onCallRecordItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!UserCheckUtils.checkAccess(getContext())) {
            return;
        }
        CallRecordResponse.CallRecord callRecord = (CallRecordResponse.CallRecord) adapter.getData().get(position);
        ChatActivity.startChat(getActivity(), 1, String.valueOf(callRecord.getUserId()), callRecord.getNickName());
    }

    private boolean onCallRecordLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        showDeleteConfirm(callAdapter.getItem(position));
        // Returning true consumes the long press, so the normal click does not fire afterwards.
        return true;
    }

    /**
     * No dialog appears for a record without a room id, or once the fragment has no context, as
     * after detaching.
     */
    public final void showDeleteConfirm(CallRecordResponse.CallRecord callRecord) {
        if (StringUtils.isEmpty(callRecord.getRoomId())) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        BaseXpopup xpopup = new BaseXpopup(getContext());
        xpopup.setContent("确认删除这条通话记录吗？");
        xpopup.setTitle("温馨提示");
        xpopup.setCancelText("取消");
        xpopup.setConfirmText("确认");
        xpopup.setOnBtnClickListener(new DeleteRecordClickListener(this, callRecord));
        // The popup ignores outside touches and the back key, so it can close only through its
        // cancel or confirm buttons.
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(xpopup).show();
    }

    // Entry point used by the delete dialog's confirm listener.
    public static void onDeleteConfirmed(CallRecordFragment fragment, CallRecordResponse.CallRecord callRecord) {
        fragment.deleteRecord(callRecord);
    }

    /**
     * The row stays in the list until onRecordRemoved is called with this record.
     */
    private void deleteRecord(CallRecordResponse.CallRecord callRecord) {
        presenter.deleteRecord(getActivity(), callRecord);
    }

    @Override
    public void onRecordRemoved(CallRecordResponse.CallRecord callRecord) {
        // Removes by record object rather than by position, so the right row goes even if the list
        // changed while the dialog was open.
        callAdapter.remove(callRecord);
    }

    // A user taken off the blacklist changes the records' flags, so the list is loaded again.
    @Override
    public void onBlackRemoved() {
        pageIndex = 1;
        presenter.loadCallRecords(this, pageIndex);
    }

    public void showLoading3() {
    }

    /**
     * Both spinners are stopped first, so every exit path below, including the early returns,
     * leaves the layout idle. Example of the null case: a load more from page 2 to 3 returns null,
     * pageIndex goes back to 2, and the next load more asks for page 3 again.
     */
    @Override
    public void showCallRecords(CallRecordResponse callRecordResponse) {
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // A null response on a later page keeps the loaded records and steps the page index back;
        // on the first page it is treated as empty: recommendations hidden and the empty view shown.
        if (callRecordResponse == null) {
            if (pageIndex > 1) {
                pageIndex--;
                return;
            }
            dataBinding.callRecommendLl.setVisibility(View.GONE);
            dataBinding.tipTv.setVisibility(View.GONE);
            dataBinding.callRcv.setVisibility(View.VISIBLE);
            callAdapter.setList(null);
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            callAdapter.setEmptyView(emptyView);

            return;
        }
        // Later pages only append call records; they leave the visibility and the load-more switch
        // set by page 1 unchanged.
        if (pageIndex > 1) {
            if (callRecordResponse.getUserRtcRecordPage() != null && callRecordResponse.getUserRtcRecordPage().getCallRecordList() != null) {
                callAdapter.addData(callRecordResponse.getUserRtcRecordPage().getCallRecordList());
            }
            // Recommendations are shown only to male users; on later pages a non-null list
            // replaces the recommendation adapter's contents.
            if (callRecordResponse.getRecommendPage() != null && callRecordResponse.getRecommendPage().getCallRecordList() != null && UserInfo.getInstance().isMan()) {
                recommendAdapter.setList(callRecordResponse.getRecommendPage().getCallRecordList());
            }
        } else {
            // On page 1, a non-empty recommendation list for a male user hides the call list,
            // shows the recommendation panel and tip, and turns off load more, so no further pages
            // are requested in this mode.
            if (callRecordResponse.getRecommendPage() != null && callRecordResponse.getRecommendPage().getCallRecordList() != null &&
                    callRecordResponse.getRecommendPage().getCallRecordList().size() > 0 && UserInfo.getInstance().isMan()) {
                dataBinding.refreshLayout.setEnableLoadMore(false);
                dataBinding.callRecommendLl.setVisibility(View.VISIBLE);
                dataBinding.tipTv.setVisibility(View.VISIBLE);
                dataBinding.callRcv.setVisibility(View.GONE);
                recommendAdapter.setList(callRecordResponse.getRecommendPage().getCallRecordList());
            } else {
                // Load more is switched back on here because an earlier page-1 response may have
                // turned it off.
                dataBinding.refreshLayout.setEnableLoadMore(true);
                dataBinding.callRecommendLl.setVisibility(View.GONE);
                dataBinding.tipTv.setVisibility(View.GONE);
                dataBinding.callRcv.setVisibility(View.VISIBLE);
                // A missing or empty record list clears the adapter and shows the empty layout,
                // returning before the fetch event is reported.
                if (callRecordResponse.getUserRtcRecordPage() == null || callRecordResponse.getUserRtcRecordPage().getCallRecordList() == null || callRecordResponse.getUserRtcRecordPage().getCallRecordList().size() == 0) {
                    callAdapter.setList(null);
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                    callAdapter.setEmptyView(emptyView);
                    return;
                } else {
                    callAdapter.setList(callRecordResponse.getUserRtcRecordPage().getCallRecordList());
                }
            }
            // Reached only on page 1, when either recommendations or call records were shown.
            PointReporter.INSTANCE.reportEvent("msg_callrecord_fetch");
        }
    }

    /**
     * Recommended rows share the unblock rule for blacklisted users, but always open the record as
     * type 1 and run no UserCheckUtils checks.
     */
    private void onRecommendChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CallRecordResponse.CallRecord callRecord = recommendAdapter.getItem(position);
        if (callRecord.getIsBlack() == 1) {
            presenter.showUnblockDialog(getContext(), CommonUtils.toLong(callRecord.getUserId()), callRecord);
            return;
        }
        IMineHostService service = ServiceLocator2.getMineHostService();
        if (service != null) {
            service.openChatRecord(getActivity(),
                    callRecord.getUserId(),
                    1,
                    true,
                    0);
        }
    }

    /**
     * Opens the chat the same way as a call-record row, reading the record from the tapped
     * adapter.
     */
    private void onRecommendItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CallRecordResponse.CallRecord callRecord = (CallRecordResponse.CallRecord) adapter.getData().get(position);
        ChatActivity.startChat(getActivity(), 1, String.valueOf(callRecord.getUserId()), callRecord.getNickName());
    }

    public final void setupRefreshLayout() {
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex is advanced before the request; showCallRecords steps it back when
                // the page comes back null.
                presenter.loadCallRecords(CallRecordFragment.this, ++pageIndex);
                // Ends the spinner after one second even if no response arrives; showCallRecords
                // may end it sooner.
                dataBinding.refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so showCallRecords replaces the list
                // rather than appending to it.
                pageIndex = 1;
                presenter.loadCallRecords(CallRecordFragment.this, pageIndex);
                dataBinding.refreshLayout.finishRefresh(1000);
            }
        });
    }
}
