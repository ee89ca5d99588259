/*
 * Shows one tab of a moment feed, chosen by a ListType value stored in the fragment arguments, in
 * a paged RecyclerView with pull-to-refresh. onViewCreated reads the arguments, builds the adapter
 * and its one header, wires the listeners, and then asks MomentPresenter for header and list data.
 * Results come back through the DynamicFeedView callbacks, which fill, extend or empty the
 * adapter. Clicks on a row store the row's index and moment in clickPosition and clickMomentData,
 * and the like callbacks later read that pair. EventBus messages can trigger refreshes or patch
 * single rows.
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener;
import com.tencent.qcloud.tuicore.util.State;
import com.tencent.qcloud.tuicore.util.StateLayoutHelper;
import com.zy.pelsatec.feature.dynamic.databinding.FragmentDynamicRecommendBinding;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicImagePreviewActivity;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseFragment;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.family.Router;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.ImageViewerLoader;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.network.ApiConfig;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.ui.dynamic.DynamicDetailActivity;
import com.zy.pelsatec.ui.dynamic.view.DynamicHeaderView;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.home.dynamic.DynamicAdapter;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;

import com.zy.gamlib.base.constant.ConfigProvider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dynamic.DynamicFeedView;
import app.dynamic.MomentPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wallet.RechargeConfig;

import app.live.LiveRoomLauncher;

public class FindChildFragment extends BaseFragment<FragmentDynamicRecommendBinding, MomentPresenter> implements DynamicFeedView {


    /**
     * Used on the newInstance parameters. The values run 1 to 7, and onResume and onPause also
     * compare them with currentPosition + 1.
     */
    @Target({ElementType.PARAMETER})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ListType {
        int RECOMMEND = 1;
        int HOT = 2;
        int FOLLOW = 3;
        int TOPIC = 4;
        int TOPIC_LATEST = 5;
        int HOT_DYNAMIC = 6;
        //附近
        int NEARBY = 7;
    }

    /**
     * Bundle keys that newInstance writes and onViewCreated reads back.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_TOPIC_ID = "extra_topic_id";

    private DynamicAdapter mAdapter;
    private DynamicHeaderView headerView;
    /**
     * Index into the adapter's data, not the adapter position. Every notify call adds 1 to it to
     * step past the single header.
     */
    private int clickPosition;
    /**
     * The moment that was last clicked. likeDynamicSuccess and unLikeDynamicSuccess change it in
     * place, so they rely on it still being the moment the request was sent for.
     */
    private MomentData clickMomentData;
    private String topicId;
    /**
     * Only the RECOMMEND, HOT, FOLLOW and NEARBY branches of getListData set it. For the topic
     * types it stays null, and sayHi receives that value.
     */
    private String tabName;//推荐tab/热门tab/关注tab/附近tab

    /**
     * Kept as a field so that onResume can re-enable page jumping after
     * DynamicImagePreviewActivity returns.
     */
    private PhotoDetailsPopup imageViewerPopup;
    /**
     * Holds the image URLs for the popup. It is cleared and refilled on each image click.
     */
    private List<Object> objectList = new ArrayList<>();
    // 当前显示的pos
    public int currentPosition;

    /**
     * Holds one of the ListType values, or 0 when the fragment has no arguments. That choice
     * decides which loader, header and report source the fragment uses.
     */
    private int type;


    /**
     * 生成实例
     */
    public static FindChildFragment newInstance(@ListType int listType) {
        // Stores only the list type, so topicId reads back as null. This suits the tab types that
        // don't filter by topic.
        FindChildFragment fragment = new FindChildFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 生成实例
     */
    public static FindChildFragment newInstance(@ListType int listType, String topicId) {
        // Used for TOPIC and TOPIC_LATEST, whose loaders pass topicId on to the presenter.
        FindChildFragment fragment = new FindChildFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, listType);
        args.putString(EXTRA_TOPIC_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_recommend;
    }

    @Override
    public void bindPresenter() {
        // Creates and attaches the presenter only once, so a second call keeps the existing
        // presenter and its state, such as searchId and the data degree.
        if (isPresenterEmpty()) {
            presenter = new MomentPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public boolean openEventBus() {
        // Returns true, and onMessageEvent below is the @Subscribe handler that depends on
        // EventBus delivery.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read before initView, because the header choice and the
        // DynamicAdapter constructor both use type.
        if (null != getArguments()) {
            type = getArguments().getInt(EXTRA_TYPE);
            topicId = getArguments().getString(EXTRA_TOPIC_ID);
        }

        // initListener has to run after initView because it attaches listeners to mAdapter, which
        // is created there.
        initView();
        initListener();
        getHeadData();
        getListData(true);
    }

    private void getHeadData() {
        // Only the HOT tab loads topics and CP data. Those results reach headerView through
        // getTalkDataSuccess and getCpDataSuccess, and only HOT adds headerView as the list
        // header.
        if (type == ListType.HOT) {
            presenter.getTalkData(getActivity());
            presenter.getCpData(getActivity());
        }
    }

    private void getListData(boolean refresh) {
        // A refresh resets the presenter's searchId to empty. getDynamicDataSuccess later uses
        // that empty value to tell a first-page load from a load-more.
        if (refresh) {
            presenter.setSearchId("");
        }
        // Each type calls its own presenter loader with its own fixed code string. TOPIC and
        // TOPIC_LATEST pass topicId instead of an empty string, and NEARBY passes the activity
        // rather than this fragment as the first argument.
        if (type == ListType.RECOMMEND) {
            tabName = "推荐tab";
            ((MomentPresenter) presenter).getDynamicData(this, refresh, "", "4");
        } else if (type == ListType.HOT) {
            tabName = "热门tab";
            ((MomentPresenter) presenter).getHotDynamicDataCache(this, refresh, "", "0");
        } else if (type == ListType.FOLLOW) {
            tabName = "关注tab";
            ((MomentPresenter) presenter).getDynamicData(this, refresh, "", "3");
        } else if (type == ListType.TOPIC) {
            ((MomentPresenter) presenter).getDynamicData(this, refresh, topicId, "0");
        } else if (type == ListType.TOPIC_LATEST) {
            ((MomentPresenter) presenter).getDynamicData(this, refresh, topicId, "1");
        } else if (type == ListType.HOT_DYNAMIC) {
            ((MomentPresenter) presenter).getHotDynamicData(this, refresh, "", false);
        } else if (type == ListType.NEARBY) {
            tabName = "附近tab";
            ((MomentPresenter) presenter).getDynamicData(getActivity(), refresh, "", "2");
        }
    }

    private void initListener() {
        ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh reloads the HOT header data as well as the first page, just as the
            // first load does.
            getHeadData();
            getListData(true);
        });
        // Load-more asks for the next page without a refresh, so searchId keeps its current value.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getListData(false));
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            MomentData data = mAdapter.getData().get(position);
            // Moments whose type is "2" open VideoDetailsActivity. Every other type opens
            // DynamicDetailActivity, and both paths report the detail click.
            if (data.getMomentType().equals("2")) {
                VideoDetailsActivity.start(getActivity(), data, false);
            } else {
                startActivity(DynamicDetailActivity.newIntent(getContext(), data));
            }
            reportDynamicDetail(data);
        });
        // The adapter's controller callback always opens the video page, whatever the moment type.
        mAdapter.setController(item -> {
            VideoDetailsActivity.start(getActivity(), (MomentData) item, false);
            reportDynamicDetail((MomentData) item);
        });
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // These fields are saved before the certification check. The like callbacks read them
            // later, even when this click then returns early.
            clickPosition = position;
            clickMomentData = (MomentData) adapter.getData().get(position);

            // If the certification check fails, no child-click action runs.
            if (!CommonUtils.isModelEnableOrAllStepCertification(getContext())) {
                return;
            }

            final int id = v.getId();
            if (id == R.id.ivHead) {
                // The avatar opens a party room first, then a live room, and only when the user is
                // in neither does it open the profile and report the profile click.
                if (mAdapter.getItem(position).isParting()) {
                    Router.INSTANCE.routeToTalkLiveRoom(mAdapter.getItem(position).getPartyId());
                } else if (mAdapter.getItem(position).isLiving()) {
                    LiveRoomLauncher.openLiveRoomById(getActivity(), mAdapter.getItem(position).getUserId());
                } else {
                    // Long.parseLong throws NumberFormatException unless userId is a decimal
                    // number.
                    NewUserDetailActivity.start(getContext(), Long.parseLong(mAdapter.getItem(position).getUserId()));
                    ArrayMap<String, Object> eventData = new ArrayMap<>();
                    eventData.put("toUserId", clickMomentData.getUserId());
                    eventData.put("activityId", clickMomentData.getMomentId());
                    eventData.put("source", getSource());
                    PointReporter.INSTANCE.reportEvent("moment_seeprofile_click", eventData);
                }
            } else if (id == R.id.ivLike || id == R.id.tvLikeNum) {
                if (clickMomentData != null) {
                    // A likeFlag of 1 means the moment is liked, so the tap unlikes it. Any other
                    // value sends a like.
                    if (clickMomentData.getLikeFlag() == 1) {
                        presenter.unLikeDynamic(clickMomentData.getMomentId() + "", clickMomentData.getUserId());
                    } else {
                        presenter.likeDynamic(getContext(), clickMomentData);
                    }
                }
            } else if (id == R.id.llWomenHi) {
                // If the block field is nonzero, the tap only shows a toast and goes no further.
                if (clickMomentData.getBlack() != 0) {
                    ToastUtils.showShort("您已被对方拉黑");
                    return;
                }
                // Greeting is allowed for men, or for others whose data degree has reached
                // ConfigProvider.INTIMACY_LIMIT; everyone else is asked to complete their profile.
                if (UserInfo.getInstance().isMan() || presenter.getDataDegree() >= ConfigProvider.INTIMACY_LIMIT) {
                    // If firstSendMsg is already 1, the tap opens the chat directly. Otherwise it
                    // sends a greeting, and sayHiSuccess later sets the flag to 1.
                    if (clickMomentData.getFirstSendMsg() == 1) {
                        ChatActivity.startChatSimple(getActivity(), 1, String.valueOf(clickMomentData.getUserId()), clickMomentData.getUserBase().getNickName());
                    } else {
                        // The mode is 1 only when the current user is not a man and the moment's
                        // author is a man. For example, a woman greeting a man's moment sends 1,
                        // and every other pairing sends 2.
                        presenter.sayHi(getContext(), clickMomentData.getUserId(), !UserInfo.getInstance().isMan() && clickMomentData.getUserBase().isMan() ? 1 : 2, tabName, clickMomentData.getMomentId(), getSource());
                    }
                } else {
                    DialogHelper.getInstance().showCompleteProfileDialog(getContext());
                }
            } else if (id == R.id.tvGift) {
                // The dialog is keyed by the moment id, and only onDynamicGift changes the list.
                GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(getContext(), clickMomentData.getMomentId());
                dialog.putFragmentTag(GiftFragment.class.getSimpleName(), "礼物");
                dialog.setChatInfo(presenter.getCurrentChatInfo(clickMomentData.getUserId()));
                dialog.setPopupListener(new GiftAndBackpackDialog.GiftPopupListener() {
                    @Override
                    public void onGiftSend(GiftListBean gift, int num) {
                    }

                    @Override
                    public void onGiftSelect(GiftListBean gift, int activityId) {

                    }

                    @Override
                    public void onDynamicGift(GiftListBean gift, int num) {
                        // Adds the gifted quantity to the row that was clicked. For example, 3
                        // gifts on a moment that showed 10 change it to 13, and the row at adapter
                        // position + 1 is then redrawn with the "gift" payload.
                        mAdapter.getData().get(position).setGiftCnt(mAdapter.getData().get(position).getGiftCnt() + num);
                        mAdapter.notifyItemChanged(position + 1, "gift");
                    }
                });
                dialog.show(getChildFragmentManager(), "gift");
            } else if (id == R.id.tvName) {
                // Opens the same profile page as the avatar's plain-profile branch and sends the
                // same report.
                String userId = mAdapter.getData().get(position).getUserId();
                NewUserDetailActivity.start(getContext(), Long.parseLong(userId));
                ArrayMap<String, Object> eventData = new ArrayMap<>();
                eventData.put("toUserId", clickMomentData.getUserId());
                eventData.put("activityId", clickMomentData.getMomentId());
                eventData.put("source", getSource());
                PointReporter.INSTANCE.reportEvent("moment_seeprofile_click", eventData);
            }
        });
    }

    private String getSource() {
        // Supplies the "source" value for every report event. The topic and hot-dynamic types
        // report an empty string.
        if (type == ListType.RECOMMEND) {
            return "recommend";
        } else if (type == ListType.HOT) {
            return "hot";
        } else if (type == ListType.FOLLOW) {
            return "follow";
        } else if (type == ListType.NEARBY) {
            return "nearby";
        } else {
            return "";
        }
    }

    private void reportDynamicDetail(MomentData item) {
        ArrayMap<String, Object> eventData = new ArrayMap<>();
        // Integer.parseInt requires a numeric userId that fits in an int. If it doesn't, the click
        // handler throws before anything is reported.
        eventData.put("toUserId", Integer.parseInt(item.getUserId()));
        eventData.put("activityId", item.getMomentId());
        eventData.put("source", getSource());
        eventData.put("extra1", item.getMomentType());
        PointReporter.INSTANCE.reportEvent("moment_godetail_click", eventData);

    }

    /**
     * 初始化列表视图
     */
    private void initView() {
        // headerView is built for every type, so the header callbacks can call it directly. Only
        // HOT puts it into the list, though.
        headerView = new DynamicHeaderView(getContext());
        ((FragmentDynamicRecommendBinding) dataBinding).dynamicRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentDynamicRecommendBinding) dataBinding).dynamicRv.setItemAnimator(null);
        // This callback runs when an image inside a moment is tapped. It builds a full-screen
        // viewer over that moment's images, starting at the tapped one.
        mAdapter = new DynamicAdapter((recyclerView, position, itemView, imageList, item) -> {
            reportDynamicDetail(item);
            // Clearing first stops URLs from an earlier moment from appearing in the viewer.
            objectList.clear();
            for (int i = 0; i < imageList.size(); i++) {
                String url = ((ImageBean) imageList.get(i)).getUrl();
                objectList.add(url);
            }
            imageViewerPopup = new PhotoDetailsPopup(getContext(), item);
            imageViewerPopup.setImageUrls(objectList);
            // position indexes the image grid passed as recyclerView, so getChildAt gives the
            // tapped thumbnail, which the popup uses as its source view.
            ImageView icon = (ImageView) recyclerView.getChildAt(position);
            imageViewerPopup.setSrcView(icon, position);
            imageViewerPopup.setXPopupImageLoader(new ImageViewerLoader());
            imageViewerPopup.isInfinite(false);
            imageViewerPopup.isShowSaveButton(false);
            imageViewerPopup.isShowIndicator(false);
            imageViewerPopup.isShowPlaceholder(true);
            // When the viewer pages, it moves its source view to the matching thumbnail, so
            // closing the viewer animates back to the right image.
            imageViewerPopup.setSrcViewUpdateListener((popupView, pos) -> {
                if (recyclerView != null) {
                    ImageView pageIcon = (ImageView) recyclerView.getChildAt(pos);
                    ((MyImageViewerPopupView) popupView).setSourceView(pageIcon);
                }
            });


            // Swiping past the images opens DynamicImagePreviewActivity, provided the moment has a
            // userBase.
            imageViewerPopup.setPagerScrollCallback(new MyImageViewerPopupView.PagerScrollCallback() {
                @Override
                public void onJumpPage() {
                    if (item != null && item.getUserBase() != null) {
                        DynamicImagePreviewActivity.start(getContext(), item);
                        getActivity().overridePendingTransition(R.anim.image_pager_in_right, R.anim.image_pager_in_left);
                    }
                }

                @Override
                public void onResetJump() {
                    // Re-enables the jump after the popup resets, so a later swipe can open the
                    // preview again.
                    imageViewerPopup.setCanJumpPage(true);
                }
            });
            new XPopup.Builder(getContext())
                    .navigationBarColor(R.color.black)
                    .asCustom(imageViewerPopup)
                    .show();

        }, type, getEntry());

        // Every branch adds exactly one header, which is why each notifyItemChanged call uses data
        // index + 1.
        if (type == ListType.RECOMMEND) {
            mAdapter.addHeaderView(new Space(getContext()));
        } else if (type == ListType.HOT) {
            mAdapter.addHeaderView(headerView == null ? new Space(getContext()) : headerView);
        } else if (type == ListType.NEARBY) {
            mAdapter.addHeaderView(new Space(getContext()));
        } else {
            mAdapter.addHeaderView(new Space(getContext()));
        }

        ((FragmentDynamicRecommendBinding) dataBinding).dynamicRv.setAdapter(mAdapter);
        ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.setEnableLoadMore(false);
        // The adapter receives scroll events from the list, which it can use together with
        // refreshPlayback, resumePlayback and pausePlayback.
        mAdapter.addScrollListener(((FragmentDynamicRecommendBinding) dataBinding).dynamicRv);
    }

    public int getItemEmptySearch() {
        return R.layout.item_empty_search;
    }

    /**
     * Shared by getDynamicDataSuccess and getFollowDataSuccess. A refresh replaces the list and a
     * load-more appends to it.
     */
    public void getDataSuccess(boolean refresh, List<MomentData> data) {
        if (refresh) {
            if (null != data && data.size() != 0) {
                // Sets the preload threshold to 5 items, applied only on refreshes that return
                // data.
                mAdapter.getLoadMoreModule().setPreLoadNumber(5);
                mAdapter.setList(data);
                // Playback is refreshed 100 ms after the new list is set. The binding is checked
                // again because the view may have been destroyed during the delay.
                handler.postDelayed(() -> {
                    if (dataBinding != null) {
                        mAdapter.refreshPlayback(((FragmentDynamicRecommendBinding) dataBinding).dynamicRv, data);
                    }
                }, 100);
            } else {
                // When the adapter has a header layout, an empty refresh keeps the current items
                // and shows no empty view.
                if (mAdapter.hasHeaderLayout()) {
                    //存在头部局时不显示空数据
                } else {
                    mAdapter.setList(null);
                    mAdapter.setEmptyView(getItemEmptySearch());
                }
            }
        } else {
            // An empty or null page on load-more changes nothing. finishRefreshAndLoadMore handles
            // the end-of-list state.
            if (null != data && data.size() > 0) {
                mAdapter.addData(data);
            }
        }
    }


    @Override
    public void getDynamicDataSuccess(boolean refresh, List<MomentData> data) {
        ArrayMap<String, Object> eventData = new ArrayMap<>();
        eventData.put("source", getSource());
        // An empty searchId is reported as a first-page fetch and any other value as a load-more
        // fetch. The report is sent before the adapter is updated.
        if (((MomentPresenter) presenter).searchId.isEmpty()) {
            PointReporter.INSTANCE.reportEvent("moment_list_fetch", eventData);
        } else {
            PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", eventData);
        }
        getDataSuccess(refresh, data);
    }

    @Override
    public void getFollowDataSuccess(boolean refresh, List<MomentData> list) {
        getDataSuccess(refresh, list);
    }

    @Override
    public void finishRefreshAndLoadMore(List<MomentData> data) {
        // Returns early if the fragment is detached or its binding is gone, so no finished result
        // touches a view that has been torn down.
        if (isDetached()) {
            return;
        }
        if (dataBinding == null) {
            return;
        }
        // An empty or null page marks the load-more as ended, which stops further paging. Any
        // other page marks it as complete, so another load can start.
        if (data == null || data.size() == 0) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.finishRefresh(100);
        ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.finishLoadMore(100);

    }

    @Override
    public void likeDynamicSuccess() {
        // A local copy of the field is used. Both like callbacks depend on clickMomentData and
        // clickPosition from the last child click.
        MomentData clickMomentData = this.clickMomentData;
        clickMomentData.setLikeCnt(clickMomentData.getLikeCnt() + 1);
        // The flag is toggled rather than set. For example, 0 with a count of 4 becomes 1 with a
        // count of 5.
        clickMomentData.setLikeFlag(clickMomentData.getLikeFlag() == 0 ? 1 : 0);
        // The "like" payload lets the adapter redraw only the like part of the row.
        mAdapter.notifyItemChanged(clickPosition + 1, "like");
    }

    @Override
    public void unLikeDynamicSuccess() {
        MomentData clickMomentData = this.clickMomentData;
        clickMomentData.setLikeCnt(clickMomentData.getLikeCnt() - 1);
        clickMomentData.setLikeFlag(clickMomentData.getLikeFlag() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(clickPosition + 1, "unlike");
    }

    @Override
    public void getUnReadDynamicTipMessageSuccess(String userId, String url, boolean isShow) {
        // The parent fragment must be a DynamicFragment, because the cast below fails otherwise.
        headerView.showUnreadTip(userId, url);
        ((DynamicFragment) getParentFragment()).setRedDotVisible(isShow);
    }

    @Override
    public void getTalkDataSuccess(List<TopicBean> data) {
        headerView.setTalkTagData(data);
    }

    @Override
    public void getCpDataSuccess(LoveStoryResponse data) {
        // Passes only the relation list from the response to the header.
        headerView.setCPData(data.getTelraRelList());
    }

    @Override
    public void showNoFreeDialog(String callPrice) {
        // The price argument is not used, and the same charge dialog is shown every time.
        DialogHelper.getInstance().showChargeAccostDialog(getContext());
    }

    @Override
    public void moneyNotEnough() {
        DialogHelper.getInstance().showRechargeDialog(getContext(), "CHAT", RechargeConfig.INSTANCE.getRechargeScene());
    }

    @Override
    public void networkError(int code, String err) {
        ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.finishRefresh(100);
        // The refresh spinner is stopped before the base handler runs, so the error doesn't leave
        // it spinning.
        super.networkError(code, err);
        // When data is already shown, only the load-more is marked as failed and the list stays.
        // Otherwise the adapter switches to the error state.
        if (!(mAdapter.getData().isEmpty())) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            // The error state's retry starts a fresh first-page load.
            StateLayoutHelper.INSTANCE.setStateLayout(mAdapter, null, State.ERROR, err, code, new NetErrorListener() {
                @Override
                public void onNetError(int code) {
                    getListData(true);
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events 20, 28 and 31 all go through autoRefresh only while no refresh is running, so
        // repeated events don't stack refreshes.
        if (messageEvent.getType() == 20) {
            //如果列表没有数据，重新获取第一页数据
            if (mAdapter != null && mAdapter.getData().size() == 0) {
                if (!((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.isRefreshing()) {
                    ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.autoRefresh();
                }
            }
        } else if (messageEvent.getType() == 28) {
            //滑动到顶部，开始刷新
            ((FragmentDynamicRecommendBinding) dataBinding).dynamicRv.scrollToPosition(0);
            if (!((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.isRefreshing()) {
                ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.autoRefresh();
            }
        } else if (messageEvent.getType() == 31) {
            //开始刷新
            if (!((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.isRefreshing()) {
                ((FragmentDynamicRecommendBinding) dataBinding).smartRefreshLayout.autoRefresh();
            }
        } else if (messageEvent.getType() == 74) {
            // Event 74 carries a map whose "targetId" is compared with each moment's userId.
            Map<String, String> map = (Map<String, String>) messageEvent.getObjValue();
            String targetId = map.get("targetId");
            List<MomentData> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getUserId().equals(targetId)) {
                    // Every moment by that user is marked as greeted. Each call also moves
                    // clickPosition to that index.
                    sayHiSuccess(i);
                }
            }
        } else if (messageEvent.getType() == 75) {
            // Event 75 sets the data degree to 80, and the greeting check compares that value with
            // ConfigProvider.INTIMACY_LIMIT.
            presenter.setDataDegree(80d);
        } else if (messageEvent.getType() == 76) {
            MomentData moment = (MomentData) messageEvent.getObjValue();
            // The moment is found with indexOf, so the match follows MomentData's equals. An
            // unknown moment is ignored.
            int index = mAdapter.getData().indexOf(moment);
            if (index == -1) {
                return;
            }
            mAdapter.getData().get(index).setLikeFlag(moment.getLikeFlag());
            mAdapter.getData().get(index).setLikeCnt(moment.getLikeCnt());
            // The like state is copied from the event's moment, which keeps this list in step with
            // changes made on another screen.
            mAdapter.notifyItemChanged(index + 1, "like");
        } else if (messageEvent.getType() == 79) {
            //显示未读动态提示
            TipCustomMessage tipCustomMessage = (TipCustomMessage) messageEvent.getObjValue();
            if (tipCustomMessage != null) {
                getUnReadDynamicTipMessageSuccess(tipCustomMessage.getExpand(), tipCustomMessage.getUrl(), true);
            }
        }
    }

    @Override
    public void sayHiSuccess(int pos) {
        // Passing -1 reuses the stored clickPosition. Any other value replaces it before the
        // update.
        if (pos != -1)
            clickPosition = pos;
        // An index past the end of the data is skipped, which can happen after a refresh has
        // shrunk the list.
        if (clickPosition < mAdapter.getData().size()) {
            LogUtils.e("更新状态" + clickPosition);
            mAdapter.getData().get(clickPosition).setFirstSendMsg(1);
            mAdapter.notifyItemChanged(clickPosition + 1, "xindong");
        }
    }

    public int getEntry() {
        // The value is handed to the DynamicAdapter constructor in initView.
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Allows the image viewer to jump again after returning from DynamicImagePreviewActivity.
        if (imageViewerPopup != null) {
            imageViewerPopup.setCanJumpPage(true);
        }
        // Playback resumes only when this fragment's type is the selected page position plus one
        // (for example, position 0 with RECOMMEND) and HomeActivity.clickedTab is 1.
        if (mAdapter != null && currentPosition + 1 == type && HomeActivity.clickedTab == 1) {
            mAdapter.resumePlayback();
        }
        // The unread tip is fetched for HOT on the old UI, for RECOMMEND on the new UI, and for
        // NEARBY on either.
        if ((type == ListType.HOT && !ApiConfig.INSTANCE.isNewUiFromMetaData()) || (ApiConfig.INSTANCE.isNewUiFromMetaData() && type == ListType.RECOMMEND) || type == ListType.NEARBY) {
            if (presenter != null) {
                ((MomentPresenter) presenter).getUnReadDynamicTipMessage(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback under the same page match as onResume, but without the clickedTab check.
        if (mAdapter != null && (currentPosition + 1 == type)) {
            mAdapter.pausePlayback();
        }
    }

    /**
     * 设置当前pos
     */
    public void setCurrentPos(int position) {
        // currentPosition is set from outside the fragment, and the playback checks compare it
        // with type.
        currentPosition = position;
    }

}
