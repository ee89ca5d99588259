/*
 * Shows one user's posts in a paged list, with a bottom bar for greeting and following that user.
 * initData reads the fragment arguments, then initView builds the adapter and asks the presenter
 * for the first page and the user detail. The presenter answers through the view callbacks
 * (onMomentList, onUserDetail, the follow and like callbacks), which update the list and the bar.
 * A child click stores likeData and mClickPos, and the like callbacks later read them. Follow
 * changes go out over EventBus with code 54, and like changes made elsewhere come in with code 76.
 */
package com.zy.pelsatec.ui.home.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.dynamic.DynamicAdapter;
import com.zy.pelsatec.feature.dynamic.dynamic.PhotoDetailsPopup;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.FragmentUserDetailsDynamicBinding;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.helper.PopupImageLoader;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.pelsatec.widgets.WrapContentLinearLayoutManager;
import com.zy.gamlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import callback.ResultCallback;

import service.ServiceLocator;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import log.Logger2;

import app.recharge.RechargeParameters;

import contract.UserDetailsDynamicView;
import contract.UserDetailsDynamicPresenter;

/**
 * @Description: 用户详情动态
 */
public class UserDetailsDynamicFragment extends BaseFragment<FragmentUserDetailsDynamicBinding, UserDetailsDynamicPresenter> implements UserDetailsDynamicView {

    /**
     * These view fields are filled by __bindViews in onViewCreated and stay null before that.
     */
    public RecyclerView rcv_dynamic;
    public TextView tvFollow;
    public LinearLayout llSayHi;
    public LinearLayout rootLayout;
    public ImageView ivHeart;
    public TextView tvSayHi;
    public LinearLayout bottomLl;

    public String userId;
    public String userName;
    public DynamicAdapter mAdapter;
    public List<Object> objectList = new ArrayList<>();
    /**
     * Starts at 1 and is pre-incremented by loadMoreMoments before the request, so onMomentList
     * reads 1 as "first page" and anything higher as "appended page". The page number is
     * rolled back when a load-more fails, so the next attempt requests that page again.
     */
    public int mPageNum = 1;//动态页码，用来判断是否首次加载
    /**
     * Set by every moment-list response. onViewClick uses it to choose between opening a
     * conversation and sending a greeting.
     */
    public boolean isSayHi;
    /**
     * Taken from a response only when its list is non-null. A non-male user viewing a profile with
     * a value below 40 is sent to startService instead of greeting.
     */
    public double dataDegree;
    /**
     * Attached to a post before its detail screen or image viewer opens, so those screens get the
     * author's profile from the latest response.
     */
    public UserBase userBase;
    /**
     * Read from the "isHideBottom" argument, which newInstance never sets, so it is false unless a
     * caller adds it to the bundle.
     */
    public boolean isHideBottom;
    public boolean isCalculationHeight;//是否计算高度
    /**
     * likeData and mClickPos are written together on each child click and read by onLikeSuccess
     * and onCancelLikeSuccess. They always refer to the most recently tapped item.
     */
    public MomentData likeData;//点赞
    /**
     * 当前点击的position
     */
    public int mClickPos;

    /**
     * Builds a presenter only when none exists, so a second bind reuses it; attachView gives the
     * presenter this fragment for its callbacks.
     */
    @Override
    public void bindPresenter() {
        if (presenter == null) presenter = new UserDetailsDynamicPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_details_dynamic;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        __bindClicks(view);
        // Registered here and unregistered only in onDestroy, so the subscription outlives the
        // view; a fragment whose view is recreated skips registering while still registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initData();
        initView();
    }

    /**
     * Must run before initView, because initView reads isHideBottom and sends userId in its first
     * requests. Missing boolean arguments come back false from Bundle.getBoolean.
     */
    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("data");
            userName = arguments.getString("userName");
            isHideBottom = arguments.getBoolean("isHideBottom");
            isCalculationHeight = arguments.getBoolean("isCalculationHeight");
        }
    }

    /**
     * Stores the id under the key "data", which is the key initData reads it back from.
     */
    public static UserDetailsDynamicFragment newInstance(String userId, String userName) {
        UserDetailsDynamicFragment gameDetailsFragment = new UserDetailsDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", userId);
        bundle.putString("userName", userName);
        gameDetailsFragment.setArguments(bundle);
        return gameDetailsFragment;
    }

    /**
     * Depends on __bindViews and initData having run. It starts the moments request with the
     * current mPageNum (1 at first) and the user-detail request in parallel.
     */
    public final void initView() {
        if (isHideBottom)
            bottomLl.setVisibility(View.GONE);
        else
            bottomLl.setVisibility(View.VISIBLE);

        // The label depends on the gender of the signed-in user, not the profile being viewed.
        tvSayHi.setText(UserInfo.getInstance().isMan() ? "搭讪" : "心动");
        GlideKtxUtils.loadImage(this, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_sayhi, ivHeart);

        rcv_dynamic.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mAdapter = new DynamicAdapter(true, (v, position, videoUrl, momentDetailUrls, momentData) -> {
            //图片、视频点击事件
            showImageViewer(v, position, videoUrl, momentDetailUrls, momentData);
        });
        rcv_dynamic.setAdapter(mAdapter);
        // Each scroll to the end requests the next page, and onMomentList appends that page
        // because mPageNum is then above 1.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreMoments());
        //获取列表数据
        presenter.loadMoments(this, mPageNum, "" + userId);
        presenter.loadUserDetail(this, userId);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                onMomentItemClick(adapter, view, position);
        });
        mAdapter.setListener(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                RouteNavigator.DynamicRoutes.openVideoDetail(getActivity(), (MomentData) o);
            }
        });
        // Every item is cast to MomentData here. For the like button, a likeFlag of 1 means the
        // post is already liked, so the cancel request is sent; any other value sends a like.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //多布局数据类型
                Object multiItemEntity = adapter.getData().get(position);
                likeData = (MomentData) multiItemEntity;
                mClickPos = position;
                int id = view.getId();
                if (id == com.zy.pelsatec.feature.dynamic.R.id.llGift) {//礼物
                    showGiftDialog((MomentData) multiItemEntity, position);
                } else if (id == com.zy.pelsatec.feature.dynamic.R.id.llLike) {//点赞
                    if (likeData != null) {
                        if (likeData.getLikeFlag() == 1) {//现在已赞--->(点赞按钮显示未赞)取消点赞接口
                            presenter.cancelLike(UserDetailsDynamicFragment.this, "" + likeData.getMomentId(), likeData.getUserId());
                        } else {//现在未赞--->(点赞按钮显示已赞)点赞接口
                            presenter.like(UserDetailsDynamicFragment.this, requireContext(), likeData);
                        }
                    }
                }
            }
        });
    }

    /**
     * A momentType of "2" opens the video detail screen and returns. Every other type opens the
     * detail screen by moment id and author id.
     */
    private void onMomentItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentData momentData = (MomentData) mAdapter.getData().get(position);
        momentData.setUserBase(userBase);
        if (momentData.getMomentType().equals("2")) {
            //视频动态
            RouteNavigator.DynamicRoutes.openVideoDetail(getActivity(), momentData);
            return;
        }
        RouteNavigator.DynamicRoutes.openMomentDetailById(getContext(),((MomentData) mAdapter.getData()
                .get(position)).getMomentId(),((MomentData) mAdapter.getData()
                .get(position)).getUserId());
    }

    /**
     * Rebuilds the shared objectList from the tapped post's image URLs, so the viewer shows only
     * that post. With 3 URLs the indicator shows and paging wraps around; with 1 URL the indicator
     * is hidden.
     */
    private void showImageViewer(View imageView, int position, String videoUrl, List<ImageBean> momentDetailUrls, MomentData momentData) {
        objectList.clear();
        for (int i = 0;i < momentDetailUrls.size();i++){
            String url = momentDetailUrls.get(i).getUrl();
            objectList.add(url);
        }
        momentData.setUserBase(userBase);

        // The cast requires PhotoDetailsPopup to be a MyImageViewerPopupView, because the URL and
        // source-view setters below come from that type.
        MyImageViewerPopupView customPopup = (MyImageViewerPopupView) new PhotoDetailsPopup(getContext(), momentData);
        customPopup.setImageUrls(objectList);
        customPopup.setSrcView((ImageView) imageView, position);
        customPopup.setImageLoader(new PopupImageLoader());
        customPopup.setShowSaveButton(false);
        customPopup.setShowPlaceholder(false);
        customPopup.setShowIndicator(objectList.size() == 1 ? false : true);
        customPopup.setInfinite(true);
        new XPopup.Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(customPopup) //传入自定义的Popup
                .show();
    }

    /**
     * Pre-increments the page. Going from 1 to 2 makes onMomentList treat the reply as an appended
     * page.
     */
    private void loadMoreMoments() {
        presenter.loadMoments(this, ++mPageNum, "" + userId);
    }

    public final void __bindViews(View root) {
        rcv_dynamic = root.findViewById(R.id.rcv_dynamic);
        tvFollow = root.findViewById(R.id.tvFollow);
        llSayHi = root.findViewById(R.id.llSayHi);
        ivHeart = root.findViewById(R.id.ivHeart);
        tvSayHi = root.findViewById(R.id.tvSayHi);
        bottomLl = root.findViewById(R.id.bottom_ll);
        // The layout root must be a LinearLayout, because showEmptyView later resizes it through
        // this field.
        rootLayout = (LinearLayout) root;
    }

    public final void __bindClicks(View root) {
        root.findViewById(R.id.llSayHi).setOnClickListener((view)->onSayHiClick( view));
        root.findViewById(R.id.tvFollow).setOnClickListener((view)->onFollowClick( view));
    }

    /**
     * Only a failure during load-more rolls the page back and marks the footer as failed. A failed
     * first page just hides the loading state and leaves the list as it was.
     */
    @Override
    public void getDataFail() {
        hideLoading();
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mPageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Branches on page and size. A null list ends load-more. Page 1 with items replaces the list,
     * and page 1 with no items clears it and shows the empty view. A later page with items is
     * appended, and a later empty page ends load-more.
     */
    @Override
    public void onMomentList(CheckDynamicResponse checkDynamicResponse) {
        isSayHi = checkDynamicResponse.isSaidHello();
        if (checkDynamicResponse.getMomentList() != null) {
            dataDegree = checkDynamicResponse.getDataDegree();
            userBase = checkDynamicResponse.getUserBase();
            if (mPageNum == 1 && checkDynamicResponse.getMomentList().size() > 0) {

                Logger2.log("=========长度" + checkDynamicResponse.getMomentList().size());
                mAdapter.setList(checkDynamicResponse.getMomentList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else if (mPageNum == 1 && checkDynamicResponse.getMomentList().size() == 0) {
                mAdapter.setList(null);
                showEmptyView();
            } else {
                if (checkDynamicResponse.getMomentList().size() > 0) {
                    mAdapter.addData(checkDynamicResponse.getMomentList());
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // Passing true to loadMoreEnd hides the load-more footer instead of showing an
                    // end-of-list footer.
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    /**
     * When isCalculationHeight is set, both the empty view and the fragment root are fixed at
     * 200dp tall and full width (-1 is MATCH_PARENT). Otherwise the empty view keeps its inflated
     * size.
     */
    public final void showEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.feature.dynamic.R.layout.item_dynamic_null, null);
        if (isCalculationHeight) {
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, AutoSizeUtils.dp2px(getContext(), 200)));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, AutoSizeUtils.dp2px(getContext(), 200));
            rootLayout.setLayoutParams(layoutParams);
        }
        if (mAdapter != null) {
            mAdapter.setEmptyView(view);
        }
    }

    /**
     * Both click handlers forward to onViewClick, which dispatches on the view id.
     */
    private void onSayHiClick(View view) {
        onViewClick(view);
    }

    private void onFollowClick(View view) {
        onViewClick(view);
    }

    /**
     * isMyLike drives both the label and the selected state. The selected state is what
     * onViewClick later reads to choose between following and unfollowing.
     */
    @Override
    public void onUserDetail(UserDetailResponse userDetailResponse) {
        tvFollow.setText(userDetailResponse.isMyLike() ? "已关注" : "关注");
        tvFollow.setSelected(userDetailResponse.isMyLike());
    }

    /**
     * Clickability comes back on here after onViewClick turned it off. The code-54 event carries
     * targetId and like=true so that other subscribers can sync their follow state for this user.
     */
    @Override
    public void onFollowSuccess() {
        //关注成功
        tvFollow.setClickable(true);
        tvFollow.setText("已关注");
        tvFollow.setSelected(true);
        Map<String, Object> data = new HashMap<>();
        data.put("targetId", "" + userId);
        data.put("like", true);
        EventBus.getDefault().post(new EventMessage(54, data));
    }

    @Override
    public void onUnfollowSuccess() {
        //取消关注成功
        tvFollow.setClickable(true);
        tvFollow.setText("关注");
        tvFollow.setSelected(false);
        Map<String, Object> data = new HashMap<>();
        data.put("targetId", "" + userId);
        data.put("like", false);
        EventBus.getDefault().post(new EventMessage(54, data));
    }

    /**
     * Adds one to the count and flips the flag; for example, count 4 with flag 0 becomes count 5
     * with flag 1. The "like" payload asks the adapter for a partial rebind of that row.
     */
    @Override
    public void onLikeSuccess() {
        //点赞成功
        likeData.setLikeCnt(likeData.getLikeCnt() + 1);
        likeData.setLikeFlag(likeData.getLikeFlag() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(mClickPos, "like");
    }

    /**
     * Mirrors onLikeSuccess: count 5 with flag 1 becomes count 4 with flag 0, followed by a
     * partial rebind with the "unlike" payload.
     */
    @Override
    public void onCancelLikeSuccess() {
        //取消点赞成功
        likeData.setLikeCnt(likeData.getLikeCnt() - 1);
        likeData.setLikeFlag(likeData.getLikeFlag() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(mClickPos, "unlike");
    }

    /**
     * Returns silently if the fragment is detached or no service is registered. Otherwise it shows
     * a toast built from getToken() followed by "不足", then calls showMessage with "CHAT" and the
     * diamond amount from RechargeParameters.
     */
    @Override
    public void moneyNotEnough() {
        hideLoading();
        IAppDependencyService  iAppDependencyService = ServiceLocator.getService();
        if (getContext() == null || iAppDependencyService == null) {
            return;
        }
        ToastUtil.toastShortMessage(iAppDependencyService.getToken() + "不足");
        iAppDependencyService.showMessage(getContext(), "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    /**
     * Calls checkUpdate on the located service when a context and the service are both available.
     */
    @Override
    public void showNoFreeDialog(String content) {
        IAppDependencyService  iAppDependencyService = ServiceLocator.getService();
        if (getContext() == null || iAppDependencyService == null) {
            return;
        }
        iAppDependencyService.checkUpdate(getContext());
    }

    /**
     * Only code 1001 gets a response: it shows a toast and closes the host activity. Any other
     * code produces no feedback here.
     */
    @Override
    public void onError(int code, String errMessage) {
        if (code == 1001){
            ToastUtils.showShort(errMessage);
            getActivity().finish();
        }
    }

    /**
     * Re-enables the follow button that onViewClick disabled, so the user can try again.
     */
    @Override
    public void onFollowFailed(boolean b) {
        tvFollow.setClickable(true);
    }

    /**
     * 打招呼与关注点击
     */
    public void onViewClick(View view) {
        // The greeting path runs in order: access check, then the dataDegree gate for non-male
        // users, then either opening a conversation (already greeted) or calling sayHello with 1.
        int id = view.getId();
        if (id == R.id.llSayHi) {//打招呼
            if (!UserCheckUtils.checkAccess(getContext())) {
                return;
            }
            if (!UserInfo.getInstance().isMan() && dataDegree < 40) {
                IAppDependencyService  iAppDependencyService = ServiceLocator.getService();
                if (getContext() == null ||iAppDependencyService == null) return;
                iAppDependencyService.startService(getContext());
                return;
            }
            if (isSayHi) {
                IAppDependencyService  iAppDependencyService = ServiceLocator.getService();
                // 已打过招呼--->进入会话
                if (getActivity() == null ||iAppDependencyService == null) return;
                iAppDependencyService.shareContent(getActivity(), String.valueOf(userId), userName);
            } else {
                presenter.sayHello(getContext(), userId, 1);
            }

        } else if (id == R.id.tvFollow) {//关注
            if (!UserCheckUtils.checkAccess(getContext())) {
                return;
            }
            //防抖
            tvFollow.setClickable(false);
            if (tvFollow.isSelected()) {//已关注
                presenter.unfollow(this, userId);
            } else {
                presenter.follow(getContext(), userId);
            }
        }
    }
    /**
     * adapterPosition is captured when the dialog opens. onGiftSend adds result to that row's gift
     * count (for example, 2 plus 3 gives 5) and rebinds the row with the "gift" payload.
     */
    public final void showGiftDialog(MomentData momentData, int adapterPosition) {
        GiftAndBackpackDialog giftAndBackpackDialog = new GiftAndBackpackDialog(requireContext(), momentData.getMomentId());
        giftAndBackpackDialog.putTabTitle(GiftFragment.class.getSimpleName(), "礼物");
        // The receiver is built by the presenter from the post author's id, not from the profile
        // userId.
        giftAndBackpackDialog.setChatInfo(presenter.getGiftReceiver(momentData.getUserId()));
        giftAndBackpackDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onGiftSend(GiftListBean giftListBean, int result) {
                ((MomentData) mAdapter.getData().get(adapterPosition)).setGiftCnt(((MomentData) mAdapter.getItem(adapterPosition)).getGiftCnt() + result);
                mAdapter.notifyItemChanged(adapterPosition, "gift");
            }

            @Override
            public void onBackpackGiftClick(GiftListBean giftListBean, int result) {
            }

            @Override
            public void onBackpackGiftSend(GiftListBean giftListBean, int result) {
            }
        });
        giftAndBackpackDialog.show(getChildFragmentManager(), "gift");
    }
    /**
     * Code 76 carries a MomentData liked or unliked elsewhere. indexOf finds the matching row
     * through equals; if no row matches the event is ignored, otherwise its flag and count are
     * copied and the row is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 76) {//点赞
            MomentData momentData = (MomentData) event.getData();
            int index = mAdapter.getData().indexOf(momentData);
            if (index == -1) return;
            ((MomentData) mAdapter.getData().get(index)).setLikeFlag(momentData.getLikeFlag());
            ((MomentData) mAdapter.getData().get(index)).setLikeCnt(momentData.getLikeCnt());
            mAdapter.notifyItemChanged(index, "like");
        }
    }
    /**
     * Unregistering here matches the registration made in onViewCreated, which skips registering
     * when the fragment is already registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
