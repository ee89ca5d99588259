/*
 * Shows one paged feed of moments in a RecyclerView; an integer feed type read from the arguments
 * picks the presenter request, the tracking source and the list header. On view creation it builds
 * the adapter and its scroll listener, wires the refresh, load-more and click handlers, and then
 * asks MomentPresenter3 for header data and the first page. The presenter answers through the
 * HomeFeedView callbacks, which fill the adapter or the header view. A child tap stores the tapped
 * index and item in currentPosition and currentMoment, and later callbacks read them to patch that
 * row. EventBus messages handled on the main thread trigger refreshes, a scroll to the top, or row
 * updates.
 */
package com.zy.pelsatec.feature.dynamic.dynamic;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener;
import com.tencent.qcloud.tuicore.util.State;
import com.tencent.qcloud.tuicore.util.StateLayoutHelper;
import com.zy.pelsatec.feature.dynamic.DynamicDetailActivity;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.FragmentDynamicRecommendBinding;
import com.zy.pelsatec.ui.dynamic.view.DynamicHeaderView;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.pelsatec.network.AppConfig;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.constant.ConfigProvider;

import app.moment.HomeFeedView;
import app.moment.MomentPresenter3;

import helper.ChatJumpUtils;
import service.ServiceLocator;
import analytics.EventTracker;
import com.zy.pelsatec.helper.LoginChecker;

import event.EventMessage;

import feature.moment.MomentAdapter;

import gift.GiftDialogHost;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import voice.bridge.VoiceChatManager;

public class FindChildFragment extends BaseFragment<FragmentDynamicRecommendBinding, MomentPresenter3> implements HomeFeedView {
    /**
     * Read from the "extra_type" argument in onViewCreated, and 0 when there are no arguments;
     * values 1 to 7 select the request in requestData, and other values load nothing.
     */
    public int feedType;
    /**
     * Null unless the fragment was built with newTopicInstance; only feed types 4 and 5 send it to
     * the presenter.
     */
    public String topicId;
    /**
     * Compared with feedType - 1 in onPause and onResume, so page index 0 matches feed type 1.
     */
    public int pageIndex;
    /**
     * Set in requestData for feed types 1, 2, 3 and 7 only; other types leave it null, and it is
     * passed to sendSayHello.
     */
    public String sourceTag;
    public MomentAdapter momentAdapter;
    /**
     * A data index with no header offset, which is why every notifyItemChanged below adds one.
     */
    public int currentPosition;
    public MomentData currentMoment;
    /**
     * The most recently opened image viewer; onResume re-enables its page jump.
     */
    public PhotoDetailsPopup photoDetailsPopup;
    public DynamicHeaderView headerView;

    /**
     * Reused for every preview: it is cleared and refilled before each popup.
     */
    public List<Object> imageUrls = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * One-way latch: only checkAndLoadMore assigns it, and nothing in this class sets it back to
     * false.
     */
    public boolean isAutoLoading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_recommend;
    }

    /**
     * Passed to the MomentAdapter constructor; a subclass can override it to change the adapter's
     * header type.
     */
    public int getAdapterHeaderType() {
        return -1;
    }

    /**
     * Shown when a refresh returns no moments.
     */
    public int getEmptyLayoutId() {
        return R.layout.item_empty_search;
    }

    public static FindChildFragment newInstance(int i) {
        // onViewCreated reads "extra_type", so the arguments must be set before the view is
        // created; topicId stays null for this variant.
        FindChildFragment f = new FindChildFragment();
        Bundle b = new Bundle();
        b.putInt("extra_type", i);
        f.setArguments(b);
        return f;
    }


    public static FindChildFragment newTopicInstance(int i, String topicId) {
        // The topic id is used only by feed types 4 and 5 in requestData.
        FindChildFragment f = new FindChildFragment();
        Bundle b = new Bundle();
        b.putInt("extra_type", i);
        b.putString("extra_topic_id", topicId);
        f.setArguments(b);
        return f;
    }

    // Runs at most once per fragment, after the list has been scrolled past its fifth item
    public final void checkAndLoadMore() {
        if (isAutoLoading) return;
        if (getActivity() == null || !isAdded()) return;
        // Only proceeds when the voice chat manager reports state 1.
        if (VoiceChatManager.instance.getState() != 1) return;
        if (layoutManager == null) return;
        // Adapter positions count the header at 0, so position 5 is data index 4; an empty list
        // gives -1 and fails the test.
        if (layoutManager.findLastVisibleItemPosition() >= 5) {
            isAutoLoading = true;
            ChatJumpUtils.showScrollGuide(this, requireActivity());
        }
    }

    @Override
    public void showPageResult(String s, String s1, boolean b) {
        // Requires the parent fragment to be a DynamicFragment; a different or missing parent
        // makes this call throw.
        headerView.showUnreadTip(s, s1);
        ((DynamicFragment) getParentFragment()).setRedDotVisible(b);
    }

    @Override
    public void showTopics(List<MomentData> list) {
        // Touches only the load-more state and the spinners; moment data reaches the adapter
        // through showMomentPage.
        if (isDetached()) {
            return;
        }
        if (dataBinding == null) return;
        // A null or empty page marks load-more as ended, so the adapter stops asking for more
        // pages; any other page only completes the current load.
        if (list == null || list.size() == 0) {
            momentAdapter.getLoadMoreModule().loadMoreEnd();
        } else
            momentAdapter.getLoadMoreModule().loadMoreComplete();
        dataBinding.smartRefreshLayout.finishRefresh(100);
        dataBinding.smartRefreshLayout.finishLoadMore(100);
    }

    @Override
    public void bindPresenter() {
        // Creates and attaches the presenter only once; later calls keep the existing one.
        if (isPresenterEmpty()) {
            presenter = new MomentPresenter3();
            presenter.attachView(this);
        }
    }

    @Override
    public void showLoading3() {
        // Expects currentMoment to have been set by a child click. The count goes up by one, the
        // flag flips (0 becomes 1, any other value 0), and the "like" payload lets the adapter
        // rebind just part of the row.
        currentMoment.setLikeCnt(currentMoment.getLikeCnt() + 1);
        currentMoment.setLikeFlag(currentMoment.getLikeFlag() == 0 ? 1 : 0);
        momentAdapter.notifyItemChanged(currentPosition + 1, "like");
    }

    @Override
    public void showMomentPage(boolean b, List<MomentData> momentDataList) {
        String source = getSource();
        Map<String, Object> data = new ArrayMap<>();
        data.put("source", source);
        // An empty lastMomentId, which is what a refresh in requestData sets, is tracked as a
        // first-page fetch; otherwise the fetch is tracked as a later page.
        if (presenter.lastMomentId.isEmpty()) {
            EventTracker.track("moment_list_fetch", data);
        } else {
            EventTracker.track("moment_list_more_fetch", data);
        }
        updateMomentList(b, momentDataList);
    }

    @Override
    public void hideLoading2() {
        // Mirrors showLoading3: the count drops by one, the flag flips, and the row at
        // currentPosition + 1 is rebound with the "unlike" payload.
        currentMoment.setLikeCnt(currentMoment.getLikeCnt() - 1);
        currentMoment.setLikeFlag(currentMoment.getLikeFlag() == 0 ? 1 : 0);
        momentAdapter.notifyItemChanged(currentPosition + 1, "unlike");
    }

    public final void initView() {
        // Created before the adapter so feed type 2 can attach it as the header; showTopicList and
        // showLoveStory also write to it for every feed type.
        headerView = new DynamicHeaderView(getContext());

        layoutManager = new LinearLayoutManager(getContext());
        dataBinding.dynamicRv.setLayoutManager(layoutManager);
        // With no item animator, payload updates redraw the row in place without the default
        // change animation.
        dataBinding.dynamicRv.setItemAnimator(null);
        // Image taps inside a row are forwarded to showImagePreview; the feed type and header type
        // configure the adapter.
        momentAdapter = new MomentAdapter((view, index, imagePath, list, momentData) -> {
            showImagePreview(view, index, imagePath, list, momentData);
        }, feedType, getAdapterHeaderType());

        // feedType must already be read from the arguments, which onViewCreated does before
        // calling initView. Every branch adds exactly one header, so data index i is always
        // adapter position i + 1.
        if (feedType == 1) {
            momentAdapter.addHeaderView(new Space(getContext()));
        } else if (feedType == 2) {
            // Only feed type 2 shows the DynamicHeaderView; every other type gets an empty Space
            // as a placeholder.
            momentAdapter.addHeaderView(headerView != null ? headerView : new Space(getContext()));
        } else if (feedType == 7) {
            momentAdapter.addHeaderView(new Space(getContext()));
        } else {
            momentAdapter.addHeaderView(new Space(getContext()));
        }
        // Keeps the header visible while the empty or error view is showing.
        momentAdapter.setHeaderWithEmptyEnable(true);
        dataBinding.dynamicRv.setAdapter(momentAdapter);

        dataBinding.dynamicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkAndLoadMore();
                }
            }
        });

        // The refresh layout only handles pull-to-refresh; paging goes through the adapter's
        // load-more module, wired in bindListeners.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        momentAdapter.attachScrollListener(dataBinding.dynamicRv);
    }

    public void updateMomentList(boolean b, List<MomentData> list) {
        // true replaces the list, as a refresh does; false appends a later page.
        if (b) {
            // An empty first page clears the list and shows the empty layout, then returns before
            // the preload setting and the video binding.
            if (list == null || list.size() == 0) {
                momentAdapter.setList(null);
                momentAdapter.setEmptyView(getEmptyLayoutId());
                return;
            }
            // The load-more module fires while five items still remain below the visible area.
            momentAdapter.getLoadMoreModule().setPreLoadNumber(5);
            momentAdapter.setList(list);

            // Runs after a 100 ms delay on the fragment's handler instead of right after setList;
            // bindListToRecycler rechecks dataBinding because the view may be gone by then.
            handler.postDelayed(() -> {
                bindListToRecycler(list);
            }, 100);
        } else {
            // A null or empty later page adds nothing.
            if (list != null && list.size() > 0) {
                momentAdapter.addData(list);
            }
        }
    }

    private void bindListToRecycler(List list) {
        // Guards the delayed call from the 100 ms post against a view that has already been
        // destroyed.
        if (dataBinding != null) {
            momentAdapter.bindVideoList(dataBinding.dynamicRv, list);
        }
    }

    public final void loadHotData() {
        // Header data is requested only for feed type 2, the only type whose header is the
        // DynamicHeaderView.
        if (feedType == 2) {
            presenter.loadTalkTags(getActivity());
            presenter.loadTelraRel(getActivity());
        }
    }

    public final void requestData(boolean refresh) {
        if (refresh) {
            // Clearing the last moment id makes the presenter start again from the first page; a
            // load-more call keeps the id so the next page follows it.
            presenter.setLastMomentId("");
        }
        // Each feed type maps to a presenter call with a fixed argument. Types 4 and 5 pass
        // topicId, type 7 passes the activity instead of this fragment, and types outside 1 to 7
        // send no request.
        if (feedType == 1) {
            sourceTag = "推荐tab";
            presenter.loadTopicMoments(this, refresh, "", "4");
        } else if (feedType == 2) {
            sourceTag = "热门tab";
            presenter.loadHotMoments(this, refresh, "", "0");
        } else if (feedType == 3) {
            sourceTag = "关注tab";
            presenter.loadTopicMoments(this, refresh, "", "3");
        } else if (feedType == 4) {
            presenter.loadTopicMoments(this, refresh, topicId, "0");
        } else if (feedType == 5) {
            presenter.loadTopicMoments(this, refresh, topicId, "1");
        } else if (feedType == 6) {
            presenter.loadTopicMomentsByOrder(this, refresh, "", false);
        } else if (feedType == 7) {
            sourceTag = "附近tab";
            presenter.loadTopicMoments(getActivity(), refresh, "", "2");
        }
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void showNoFreeDialog(String s) {
        // Ignores the message string and only runs the update check when the service locator
        // returns an instance.
        if (ServiceLocator.get() != null) ServiceLocator.get().checkUpdate(getContext());
    }

    @Override
    public void networkError(int errorCode, String errorMsg) {
        // Stops the pull-to-refresh spinner before deciding how to show the error.
        dataBinding.smartRefreshLayout.finishRefresh(100);
        super.networkError(errorCode, errorMsg);
        // When items are already on screen they stay, and only the load-more footer shows a
        // failure.
        if (!momentAdapter.getData().isEmpty()) {
            momentAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        // With nothing loaded, the adapter shows an error state whose retry runs a full refresh.
        StateLayoutHelper.INSTANCE.setStateLayout(momentAdapter, null, State.ERROR, errorMsg, errorCode, new NetErrorListener() {
            @Override
            public void onNetError(int errorCode) {
                requestData(true);
            }
        });
    }

    @Override
    public void showErrorCode(int postion) {
        // -1 reuses the position stored by the last child click; any other value replaces it.
        if (postion != -1) {
            currentPosition = postion;
        }
        // Bounds guard: for example, with 3 items, position 3 returns without doing anything.
        if (currentPosition >= momentAdapter.getData().size()) {
            return;
        }
        LogUtils.e("更新状态" + currentPosition);
        // Setting firstSendMsg to 1 makes the next greeting tap on this row open the chat directly
        // instead of sending another greeting.
        momentAdapter.getData().get(currentPosition).setFirstSendMsg(1);
        momentAdapter.notifyItemChanged(currentPosition + 1, "xindong");
    }

    @Override
    public void moneyNotEnough() {
        ChatJumpUtils.showRechargeDialog(getContext());
    }

    public final void bindListeners() {

        // Pull-to-refresh reloads the header data and the first page; load-more asks for the next
        // page. initView must run first because the adapter and the binding are used here.
        dataBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        momentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMore();
        });

        momentAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMomentItemClick(adapter, view, position);
        });
        momentAdapter.setCallback(item -> {
            openMomentDetail(item);
        });
        momentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onMomentChildClick(adapter, view, position);
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadHotData();
        requestData(true);
    }

    private void loadMore() {
        requestData(false);
    }

    private void onMomentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is a data index here, matching the +1 used in the notify calls elsewhere.
        // Moment type "2" opens the video details; every other type opens the dynamic detail
        // screen.
        MomentData item = (MomentData) momentAdapter.getData().get(position);
        if (item.getMomentType().equals("2")) {
            VideoDetailsActivity.start(getActivity(), item, false);
        } else {
            startActivity(DynamicDetailActivity.createIntent(getContext(), item));
        }

        trackGoDetail(item);
    }

    private void openMomentDetail(Object item) {
        // The adapter callback always opens the video details screen, whatever the moment type.
        VideoDetailsActivity.start(getActivity(), (MomentData) item, false);

        trackGoDetail((MomentData) item);
    }

    private void onMomentChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position and item are stored before the login check, so later presenter callbacks
        // (showLoading3, hideLoading2, showErrorCode) patch this row even though the check may
        // return.
        currentPosition = position;
        currentMoment = (MomentData) adapter.getData().get(position);
        if (!LoginChecker.checkLogin(getContext())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivLike ||
                id == R.id.tvLikeNum) {
            if (currentMoment != null) {
                // A flag of 1 sends an unlike; any other value sends a like.
                if (currentMoment.getLikeFlag() == 1) {
                    presenter.unlikeDynamic("" + currentMoment.getMomentId(), currentMoment.getUserId());
                } else {
                    presenter.likeDynamic(getContext(), currentMoment);
                }
            }
        } else if (id == R.id.llWomenHi) {
            // A nonzero black value stops the greeting and shows a toast.
            if (currentMoment.getBlack() != 0) {
                ToastUtils.showShort("您已被对方拉黑");
                return;
            }
            // A user for whom isMan is false and whose intimacy degree is below the configured
            // limit gets the service started instead of greeting; event 75 sets this degree to
            // 80.0.
            if (!UserInfo.getInstance().isMan() && (presenter.getDataDegree2() < ConfigProvider.INTIMACY_LIMIT)) {
                if (ServiceLocator.get() != null) ServiceLocator.get().startService(getContext());
                return;
            }
            if (currentMoment.getFirstSendMsg() == 1) {
                ChatJumpUtils.startChat(getActivity(), String.valueOf(currentMoment.getUserId()),
                        currentMoment.getUserBase().getNickName());
            } else {
                // 1 only when the current user is not a man and the moment's author is; every
                // other pairing gives 2, so a man viewing a woman's moment sends 2.
                int targetSex = (!UserInfo.getInstance().isMan() && currentMoment.getUserBase().isMan()) ?
                        1 : 2;
                presenter.sendSayHello(getContext(), currentMoment.getUserId(), targetSex,
                        sourceTag, currentMoment.getMomentId(), getSource());
            }
        } else if (id == R.id.ivHead) {
            // An avatar tap joins the author's party, opens a deep link if the author is live, or
            // else opens the profile; only the profile case is tracked.
            if (momentAdapter.getItem(position).isParting()) {
                VoiceChatManager.instance.joinParty(momentAdapter.getItem(position).getPartyId());
            } else if (momentAdapter.getItem(position).isLiving()) {
                if (ServiceLocator.get() != null) ServiceLocator.get().openDeepLink(getActivity(), momentAdapter.getItem(position).getUserId());
            } else {
                ChatJumpUtils.openUserInfo(getContext(), momentAdapter.getItem(position).getUserId());
                String source = getSource();
                Map<String, Object> data = new ArrayMap<>();
                data.put("toUserId", currentMoment.getUserId());
                data.put("activityId", currentMoment.getMomentId());
                data.put("source", source);
                EventTracker.track("moment_seeprofile_click", data);
            }
        } else if (id == R.id.tvName) {
            // A name tap always opens the profile and records the same tracking event as the
            // avatar.
            String userId = ((MomentData) momentAdapter.getData().get(position)).getUserId();
            ChatJumpUtils.openUserInfo(getContext(), userId);
            String source = getSource();
            Map<String, Object> data = new ArrayMap<>();
            data.put("toUserId", currentMoment.getUserId());
            data.put("activityId", currentMoment.getMomentId());
            data.put("source", source);
            EventTracker.track("moment_seeprofile_click", data);
        } else if (id == R.id.tvGift) {
            // The listener uses the captured position rather than currentPosition, so a tap on
            // another row before the gift is sent does not move the count update.
            GiftDialogHost.showGiftDialog(getActivity(), getChildFragmentManager(), currentMoment.getMomentId(),
                    presenter.buildChatInfo(currentMoment.getUserId()), new GiftDialogHost.GiftSendListener() {
                        @Override
                        public void onGiftSent(Object gift, int count) {
                            // Adds the sent quantity to the row's gift count and rebinds it with
                            // the "gift" payload.
                            momentAdapter.getData().get(position).setGiftCnt(momentAdapter.getData().get(position).getGiftCnt() + count);
                            momentAdapter.notifyItemChanged(position + 1, "gift");
                        }

                        @Override
                        public void onGiftSelected(Object gift, int count) {

                        }

                        @Override
                        public void onGiftFailed(Object gift, int count) {

                        }
                    });
        }
    }

    private void showImagePreview(ViewGroup view, int index, String imagePath, List list, MomentData momentData) {
        // Every preview counts as a detail visit for tracking.
        trackGoDetail(momentData);

        imageUrls.clear();
        // Each element of list must be an ImageBean; only its URL goes to the viewer.
        for (int i = 0; i < list.size(); i++) {
            ImageBean imageBean = (ImageBean) list.get(i);
            String replaced = imageBean.getUrl();
            imageUrls.add(replaced);
        }
        photoDetailsPopup = new PhotoDetailsPopup(getContext(), momentData);
        photoDetailsPopup.setImageUrls(imageUrls);
        // The tapped thumbnail is the child at index of the row's image container, and the viewer
        // opens from it.
        photoDetailsPopup.setSrcView((ImageView) view.getChildAt(index), index);
        photoDetailsPopup.setXPopupImageLoader(new ImageLoaderHelper());
        photoDetailsPopup.isShowSaveButton(false);
        photoDetailsPopup.isShowIndicator(false);
        photoDetailsPopup.isInfinite(false);
        photoDetailsPopup.isShowPlaceholder(true);
        // When the pager moves, the source view switches to the thumbnail at the same position.
        photoDetailsPopup.setSrcViewUpdateListener((popupView, position) -> {
            updatePopupImage(view, popupView, position);
        });
        photoDetailsPopup.setPagerScrollCallback(new MyImageViewerPopupView.PagerScrollCallback() {
            @Override
            public void onJumpPage() {
                // Jumping to the full preview screen needs both the moment and its user base;
                // otherwise nothing happens.
                if (momentData != null && momentData.getUserBase() != null) {
                    DynamicImagePreviewActivity.start(getContext(), momentData);
                    getActivity().overridePendingTransition(R.anim.image_pager_in_right, R.anim.image_pager_in_left);
                }
            }

            @Override
            public void onResetJump() {
                // Re-enables jumping; onResume does the same when the user comes back.
                photoDetailsPopup.setCanJumpPage(true);
            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(photoDetailsPopup)
                .show();
    }

    public static void updatePopupImage(ViewGroup view, BasePopupView popupView, int position) {
        // A null container leaves the viewer unchanged; popupView must be a MyImageViewerPopupView
        // or the cast throws.
        if (view == null) return;
        MyImageViewerPopupView imageViewerPopupView = (MyImageViewerPopupView) popupView;
        ImageView imageView = (ImageView) view.getChildAt(position);
        imageViewerPopupView.updateSrcView(imageView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 20 refreshes only when the list is empty and no refresh is already running.
        if (event.getCode() == 20) {
            if (momentAdapter != null && momentAdapter.getData().size() == 0) {
                if (!dataBinding.smartRefreshLayout.isRefreshing()) {
                    dataBinding.smartRefreshLayout.autoRefresh();
                }
            }
        } else if (event.getCode() == 28) {
            // Code 28 scrolls to the top and then refreshes, unless a refresh is already running.
            dataBinding.dynamicRv.scrollToPosition(0);
            if (!dataBinding.smartRefreshLayout.isRefreshing()) {
                dataBinding.smartRefreshLayout.autoRefresh();
            }
        } else if (event.getCode() == 31) {
            if (!dataBinding.smartRefreshLayout.isRefreshing()) {
                dataBinding.smartRefreshLayout.autoRefresh();
            }
        } else if (event.getCode() == 74) {
            // Code 74 carries a map with "targetId"; every moment by that user is marked through
            // showErrorCode, so currentPosition ends on the last match.
            String targetId = ((Map<String, String>) event.getData()).get("targetId");
            List<MomentData> data = momentAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                MomentData momentData = data.get(i);
                if (momentData.getUserId().equals(targetId)) {
                    showErrorCode(i);
                }
            }
        } else if (event.getCode() == 75) {
            // Code 75 sets the intimacy degree that the greeting check compares with the
            // configured limit.
            presenter.setDataDegree(80.0);
        } else if (event.getCode() == 76) {
            MomentData likedMoment = (MomentData) event.getData();
            // indexOf depends on MomentData equality; a moment not in this list is ignored, and
            // otherwise its flag and count are copied in.
            int itemIndex = momentAdapter.getData().indexOf(likedMoment);
            if (itemIndex == -1) return;
            momentAdapter.getData().get(itemIndex).setLikeFlag(likedMoment.getLikeFlag());
            momentAdapter.getData().get(itemIndex).setLikeCnt(likedMoment.getLikeCnt());
            momentAdapter.notifyItemChanged(itemIndex + 1, "like");
        } else if (event.getCode() == 79) {
            // Code 79 shows the message's expand text and URL as an unread tip and turns the
            // parent's red dot on.
            TipCustomMessage message = (TipCustomMessage) event.getData();
            if (message != null) {
                showPageResult(message.getExpand(), message.getUrl(), true);
            }
        }
    }

    public final void trackGoDetail(MomentData moment) {
        String source = getSource();
        Map<String, Object> data = new ArrayMap<>();
        // The user id must be a decimal integer string, or Integer.parseInt throws a
        // NumberFormatException.
        data.put("toUserId", Integer.parseInt(moment.getUserId()));
        data.put("activityId", moment.getMomentId());
        data.put("source", source);
        data.put("extra1", moment.getMomentType());

        EventTracker.track("moment_godetail_click", data);
    }

    public final String getSource() {
        String source = "";
        // Feed types 4, 5 and 6, and any unknown type, give an empty source.
        if (feedType == 1) {
            source = "recommend";
        } else if (feedType == 2) {
            source = "hot";
        } else if (feedType == 3) {
            source = "follow";
        } else if (feedType == 7) {
            source = "nearby";
        } else {
            source = "";
        }
        return source;
    }

    public void setPageIndex(int index) {
        // Set from outside to the currently selected page; onPause and onResume compare it with
        // the feed type.
        pageIndex = index;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Players pause only when this fragment's feed type matches the current page, for example
        // page index 1 with feed type 2.
        if (momentAdapter != null && pageIndex + 1 == feedType) {
            momentAdapter.pausePlayers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (photoDetailsPopup != null) {
            photoDetailsPopup.setCanJumpPage(true);
        }
        if (momentAdapter != null && pageIndex + 1 == feedType) {
            // Resuming also needs voice chat state 1, the same state checkAndLoadMore requires.
            if (VoiceChatManager.instance.getState() == 1) {
                momentAdapter.resumePlayers();
            }
        }
        // The unread count loads for feed type 2 when AppConfig's new-UI flag is off, for type 1
        // when it is on, and for type 7 either way.
        if ((feedType == 2 && !AppConfig.INSTANCE.isUseZenteTecNewUI())
                || (AppConfig.INSTANCE.isUseZenteTecNewUI() && feedType == 1)
                || feedType == 7) {
            if (presenter != null) {
                presenter.loadUnreadCount(this);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read before initView because the header choice and the request both
        // depend on feedType.
        if (getArguments() != null) {
            feedType = getArguments().getInt("extra_type");
            topicId = getArguments().getString("extra_topic_id");
        }
        // The adapter built by initView must exist before bindListeners attaches its listeners,
        // and both run before the first loads.
        initView();
        bindListeners();
        loadHotData();
        requestData(true);
    }

    @Override
    public void showLoveStory(LoveStoryResponse response) {
        // headerView exists for every feed type, but only feed type 2 attaches it to the list.
        headerView.setCPData(response.getTelraRelList());
    }

    @Override
    public void showTopicList(List<TopicBean> response) {
        headerView.setTalkTagData(response);
    }
}
