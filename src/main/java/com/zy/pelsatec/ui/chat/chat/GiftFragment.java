/*
 * Shows the gift list as pages of ten in a five-column grid, loads the gifts and the diamond
 * balance, and tracks the selected gift and how many to send. onViewCreated reads the arguments,
 * binds views and click handlers, sets up the pager and starts a load. The response is split into
 * pages, and the preselected gift is clicked in code once layout is done. Taps, the quantity popup
 * and refresh() report selection, quantity and close rate to the GiftActionListener; the send and
 * recharge buttons also forward to it. A request sequence number and a view-lifecycle check drop
 * responses that arrive after a newer request or after the view is gone.
 */
package com.zy.pelsatec.ui.chat.chat;

import service.ServiceLocator2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.dialogs.GiftNumberDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentGiftListBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftListNumberBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import app.gift.GiftDialogCallback;
import app.gift.GiftPermissions;
import app.gift.GiftStateProvider;

import app.adapter.GiftAdapter;
import app.adapter.ViewPagerAdapter;

import app.recharge.RechargeParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import interpolator.EaseInterpolator;

/**
 * Implements GiftStateProvider so a host can ask for permission checks, trigger a refresh and
 * install a callback.
 */
public class GiftFragment extends BaseFragment<FragmentGiftListBinding, BasePresenter> implements GiftStateProvider {

    /*ui相关*/
    //礼物viewPager
    public ViewPager giftViewPager;
    //礼物指示器
    public GiftIndicatorView giftIndicator;
    public TextView tvBalance;
    //礼物充值
    public TextView tvRecharge;
    //发送礼物
    public TextView tvSendGift;
    //选择礼物数量
    public TextView tvGiftNum;
    public RelativeLayout rlError;
    //没有数据获取重新请求
    public TextView tvRequest;
    public ProgressBar progressBar;
    //礼物数量
    public List<GiftListNumberBean> numberBeanList;
    public GiftNumberDialog numberDialog;

    //礼物相关
    public GiftListBean selectedGift;
    /**
     * Quantity to send with the selected gift; it goes back to 1 when a different gift is tapped
     * or the view is recreated, and otherwise changes only through the quantity popup.
     */
    public int giftNumber = 1;
    /**
     * Pulse animation shared by whichever gift image is selected; it is built on the first
     * selection, retargeted after that, and nulled by stopSelectAnimation so the next selection
     * rebuilds it.
     */
    public AnimatorSet animatorSet;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    //上一个选中的礼物
    public LinearLayout selectedLayout;
    public ImageView selectedImage;

    //装载礼物控件
    public ViewPagerAdapter pagerAdapter;
    //礼物列表
    public GiftResourceResponse giftResponse;
    /**
     * Holds one RecyclerView per page of ten gifts and is handed to pagerAdapter; performItemClick
     * also checks it to tell whether a posted click still belongs to the current pages.
     */
    public final ArrayList<View> gridViews = new ArrayList<>();
    public GiftAdapter currentGridAdapter;
    /**
     * Last page reported to the indicator, so each switch animates from the old page to the new
     * one.
     */
    public int currentPage = 0;
    // 请求序号，用于丢弃过期请求的回调
    public int requestSeq = 0;

    /**
     * Refreshed from the arguments at the start of every load.
     */
    public String bundleData;

    public GiftActionListener listener;
    public interface GiftActionListener{
        //点击列表监听
        void selectGift(GiftListBean giftListBean);
        //刷新UI监听
        void refreshGift(GiftListBean giftListBean, int num, double closeRate);

        void sendGift(GiftListBean listBean, int giftNumber);

        void dismiss();
    }

    /**
     * Packs the position data and an optional preselected gift into arguments; onViewCreated and
     * loadGiftData read them back.
     */
    public static GiftFragment newInstance(String bundleData, GiftListBean giftListBean){
        GiftFragment fragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_data",bundleData);
        bundle.putSerializable("gift", giftListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    public void bindPresenter() {}

    @Override
    public void onDestroy() {
        // Dropping the listener here stops later clicks or posted work from reaching the host
        // after the fragment ends.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Bumping the sequence makes the callbacks of any request still in flight fail their seq
        // check.
        requestSeq++;
        if(numberDialog != null && numberDialog.isShow()){
            numberDialog.dismiss();
        }
        numberDialog = null;
        numberBeanList = null;
        // Resets the pulsing image to full size and discards the animators so they no longer point
        // at the old view.
        stopSelectAnimation();

        // ViewPager 清理
        if (giftViewPager != null) {
            giftViewPager.clearOnPageChangeListeners();
            giftViewPager.setAdapter(null);
        }
        gridViews.clear();
        pagerAdapter = null;

        currentGridAdapter = null;
        selectedLayout = null;

        giftViewPager = null;
        giftIndicator = null;
        tvBalance = null;
        tvRecharge = null;
        tvSendGift = null;
        rlError = null;
        tvRequest = null;
        progressBar = null;
        tvGiftNum = null;

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 读取入参（若有）
        Bundle args = getArguments();
        if (args != null) {
            selectedGift = (GiftListBean) args.getSerializable("gift");
        }

        // 绑定视图
        findViews(view);
        // Click listeners and the pager setup use the views without null checks, so they must run
        // after findViews.
        bindClickListeners();

        // 初始化 ViewPager
        initViewPager();

        // 首次加载
        loadGiftData(false);
    }

    /**
     * 找控件
     */
    public final void findViews(View view) {
        giftViewPager = view.findViewById(R.id.giftViewPager);
        giftIndicator = view.findViewById(R.id.giftIndicator);
        tvBalance = view.findViewById(R.id.tvBalance);
        tvRecharge = view.findViewById(R.id.tvRecharge);
        tvSendGift = view.findViewById(R.id.tvSendGift);
        rlError = view.findViewById(R.id.rlError);
        progressBar = view.findViewById(R.id.progressBar);
        tvRequest = view.findViewById(R.id.tvRequest);
        tvGiftNum = view.findViewById(R.id.tvGiftNum);
        // Each new view starts at quantity 1 and shows it.
        giftNumber = 1;
        if (tvGiftNum != null) {
            tvGiftNum.setText(String.valueOf(giftNumber));
        }
    }

    /**
     * 刷新UI
     */
    public void notifySelectionChanged() {
        // Pushes an update only once a gift is selected, the response has loaded and a listener
        // exists; selectGift is always called before refreshGift.
        GiftResourceResponse responseBean = getGiftResponseBean();;
        GiftActionListener l = listener;
        if (selectedGift != null && responseBean != null && l != null) {
            l.selectGift(selectedGift);
            double closeRate = responseBean.getCloseRate();
            l.refreshGift(selectedGift, giftNumber, closeRate);
        }

    }

    public void loadGiftData(boolean reTry) {
        // Each call takes a new sequence number, and callbacks from older calls return early, so
        // only the latest result reaches the UI.
        final int seq = ++requestSeq;
        // A first load shows the loading/error area; a retry leaves the current pages on screen
        // and on success only updates the balance.
        if (!reTry) {
            rlError.setVisibility(View.VISIBLE);
        }
        Bundle arguments = getArguments();
        if(arguments != null){
            bundleData = arguments.getString("bundle_data");
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("isAddFriend",0);
        params.put("userId", UserInfo.getInstance().getUserId());
        // showPositions is 1 without bundle data and 3 with it.
        params.put("showPositions", StringUtils.isEmpty(bundleData) ? "1" : "3");
        NetUtils.requestChat(this, 1, "gift", params, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>(){

            @Override
            public void onFailure(int code, String msg) {
                // Drops a failure from a request that has been superseded or that arrives after
                // the view is gone.
                if (seq != requestSeq) return;
                if (!isLifecycleActive()) return;
                if (!reTry) {
                    progressBar.setVisibility(View.GONE);
                    tvRequest.setVisibility(View.VISIBLE);
                    // The retry button runs a full first load, so a success builds the pages.
                    tvRequest.setOnClickListener(view -> {
                        progressBar.setVisibility(View.VISIBLE);
                        tvRequest.setVisibility(View.GONE);
                        loadGiftData(false);
                    });
                }
            }

            @Override
            public void onData(GiftResourceResponse responseBean) {
                // Same guards as onFailure; a null response is also ignored.
                if (seq != requestSeq) return;
                if (!isLifecycleActive()) return;
                if (responseBean == null) return;

                giftResponse = responseBean;
                rlError.setVisibility(View.GONE);
                tvRequest.setVisibility(View.GONE);
                List<GiftListBean> giftList = responseBean.getResponseBean() == null ? null : responseBean.getResponseBean().getGiftList();
                // With a missing or empty list the error area stays hidden, but no pages are built
                // and the balance is not updated.
                if (giftList == null || giftList.isEmpty()) {
                    return;
                }
                // Retries keep the existing pages and selection; only a first load builds them.
                if (!reTry) {
                    bindGiftPages(giftList);
                }
                tvBalance.setText(String.valueOf(responseBean.getResponseBean().getDiamond()));
            }
        });
    }

    public final void bindGiftPages(List<GiftListBean> giftList) {
        Context context = getContext();
        if (context == null) return;

        // Example: 23 gifts give 3 pages, and a preselected gift at index 12 opens page 1 and
        // clicks grid position 2.
        int pageCount = countPages(giftList);
        int selectedIndex = indexOfGift(giftList, selectedGift);
        // 每页显示10个礼物
        int initialPage = selectedIndex / 10;
        int selectedPos = selectedIndex % 10;

        resetViewPager();

        LayoutInflater inflater = LayoutInflater.from(context);
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            View itemView = inflater.inflate(com.tencent.qcloud.tim.uikit.R.layout.layout_gift_grid, null, false);
            RecyclerView recyclerView = itemView.findViewById(com.tencent.qcloud.tim.uikit.R.id.giftRecyclerView);

            int fromIndex = pageIndex * 10;
            int toIndex = Math.min(fromIndex + 10, giftList.size());
            // Copies the slice so each page's adapter owns its own list; the click handler reads
            // the same copy.
            List<GiftListBean> pageList = new ArrayList<>(giftList.subList(fromIndex, toIndex));

            // Five columns, so a full page of ten shows as two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            GiftAdapter adapter = new GiftAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setList(pageList);

            if (pageIndex == initialPage) {
                currentGridAdapter = adapter;
            }

            // Each page's listener captures its own slice, so position indexes into that page and
            // not into the full list.
            adapter.setOnItemClickListener(
                    (baseAdapter, view, position) -> onGiftItemClick(pageList, baseAdapter, view, position));

            gridViews.add(recyclerView);
        }

        giftIndicator.createIndicators(countPages(giftList));
        pagerAdapter.setViews(gridViews);
        pagerAdapter.notifyDataSetChanged();
        giftViewPager.setCurrentItem(initialPage);

        View pageView = initialPage < gridViews.size() ? gridViews.get(initialPage) : null;
        if (pageView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) pageView;
            // Posting waits for the pager to lay out so the grid's children exist; the click then
            // runs onGiftItemClick just as a user tap would.
            giftViewPager.post(() -> performItemClick(recyclerView, selectedPos));
        }
    }

    /**
     * Falls back to the first gift when nothing is preselected or the gift is not in the list;
     * indexOf matches by equals.
     */
    public final int indexOfGift(List<GiftListBean> giftList, GiftListBean gift) {
        if (gift == null) return 0;
        int index = giftList.indexOf(gift);
        return Math.max(index, 0);
    }

    public final int countPages(List<GiftListBean> giftList) {
        if (giftList == null || giftList.size() <= 0) {
            return 0;
        }
        // Ceiling division: 10 gifts give 1 page, 11 give 2.
        return (giftList.size() + 10 - 1) / 10;
    }

    /**
     * Each of the GiftStateProvider answers below delegates to a GiftPermissions check on this
     * fragment.
     */
    @Override
    public boolean isLoading() {
        return GiftPermissions.canUseBackpack(this);
    }

    @Override
    public boolean isEmpty() {
        return GiftPermissions.canSendGift(this);
    }

    // GiftStateProvider.isVisible is served by Fragment.isVisible(); this check stays its own.
    public boolean canUseWish() {
        return GiftPermissions.canUseWish(this);
    }

    @Override
    public boolean isEnabled() {
        return GiftPermissions.canShowCp(this);
    }

    @Override
    public boolean isSelected() {
        return GiftPermissions.canReceiveGift(this);
    }

    @Override
    public void refresh() {
        notifySelectionChanged();
    }

    /**
     * Adapts the host's GiftDialogCallback into a GiftActionListener that forwards each event one
     * to one; it replaces any earlier listener.
     */
    @Override
    public void setCallback(GiftDialogCallback callback) {
        setGiftActionListener(new GiftActionListener() {
            @Override
            public void sendGift(GiftListBean listBean, int giftNumber) {
                callback.onGiftSent(listBean, giftNumber);
            }

            @Override
            public void refreshGift(GiftListBean listBean, int num, double closeRate) {
                callback.onGiftPriceChanged(listBean, num, closeRate);
            }

            @Override
            public void selectGift(GiftListBean listBean) {
                callback.onGiftSelected(listBean);
            }

            @Override
            public void dismiss() {
                callback.onDismiss();
            }
        });
    }

    /**
     * Moves the selected state and the pulse to the tapped cell, and resets the quantity to 1 only
     * when switching to a gift with a different id. It then reports the new selection and price to
     * the listener.
     */
    private void onGiftItemClick(List<GiftListBean> pageList, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        startSelectAnimation(view.findViewById(R.id.tvGift));
        if (selectedLayout != null) {
            selectedLayout.setSelected(false);
        }
        selectedLayout = view.findViewById(R.id.llSelect);
        selectedLayout.setSelected(true);
        if (selectedGift != null && selectedGift.getId() != pageList.get(position).getId()) {
            tvGiftNum.setText("1");
            giftNumber = 1;
        }
        selectedGift = pageList.get(position);
        GiftActionListener l = listener;
        if (l != null) {
            l.selectGift(selectedGift);
            double closeRate = giftResponse.getResponseBean().getCloseRate();
            l.refreshGift(selectedGift, giftNumber, closeRate);
        }
    }

    public final GiftResourceResponse getGiftResponseBean() {
        return giftResponse == null ? null : giftResponse.getResponseBean();
    }

    /**
     * Clears the old pages and installs a fresh adapter before a rebuild; clearing gridViews also
     * voids any performItemClick still posted for the old pages.
     */
    public final void resetViewPager() {
        stopSelectAnimation();
        gridViews.clear();
        currentGridAdapter = null;
        currentPage = 0;
        if (giftViewPager != null) {
            giftViewPager.setAdapter(null);
            pagerAdapter = new ViewPagerAdapter();
            giftViewPager.setAdapter(pagerAdapter);
        }
    }

    private void performItemClick(RecyclerView recyclerView, int position) {
        if (!isLifecycleActive()) return;
        if (!gridViews.contains(recyclerView)) return;
        // Takes the laid-out child at this index; if it does not exist yet, nothing is clicked.
        View childView = recyclerView.getChildAt(position);
        if (childView != null) {
            childView.performClick();
        }
    }

    public void setGiftActionListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * 设置数量
     */
    private void onNumberSelected(GiftListNumberBean bean) {
        int parsed = parseGiftNumber(bean);
        // MIN_VALUE marks a missing or non-numeric number, which is ignored and leaves the dialog
        // open.
        if (parsed == Integer.MIN_VALUE) {
            return;
        }
        // Once the view is gone, nothing changes and the dialog is not dismissed here.
        if (tvGiftNum != null) {
            giftNumber = parsed;
            tvGiftNum.setText(String.valueOf(parsed));
            GiftActionListener l = listener;
            if (l != null) {
                GiftResourceResponse responseBean = getGiftResponseBean();
                if (responseBean != null) {
                    l.refreshGift(selectedGift, giftNumber, responseBean.getCloseRate());
                }

            }
            if (numberDialog != null) {
                numberDialog.dismiss();
            }
        }
    }

    /**
     * Returns Integer.MIN_VALUE for a null bean, empty text or text that parseInt rejects; for
     * example "99" gives 99.
     */
    public static int parseGiftNumber(GiftListNumberBean bean) {
        if (bean == null || StringUtils.isEmpty(bean.getNumber())) {
            return Integer.MIN_VALUE;
        }
        try {
            return Integer.parseInt(bean.getNumber());
        } catch (NumberFormatException ignored) {
            return Integer.MIN_VALUE;
        }
    }

    public final void initViewPager() {
        pagerAdapter = new ViewPagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        // Registered once per view; it survives resetViewPager, which only swaps the adapter.
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                giftIndicator.animateSwitch(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    private void showNumberPopup(XPopup.Builder builder, View view) {
        GiftResourceResponse responseBean = getGiftResponseBean();
        GiftListBean giftBean = selectedGift;
        // Does nothing until a gift is selected and the response has loaded.
        if (giftBean != null && responseBean != null) {
            //获取该选中礼物配置送的数值数量
            List<String> giftNumberIdList = giftBean.getGiftNumberIdList();
            // Keeps the gift's id order and skips ids that are absent from the response map.
            numberBeanList = new ArrayList<>(giftNumberIdList == null ? 0 : giftNumberIdList.size());
            Map<String, GiftListNumberBean> map = responseBean.getGiftNumberMap();
            if (giftNumberIdList != null && map != null) {
                for (String id : giftNumberIdList) {
                    GiftListNumberBean number = map.get(id);
                    if (number != null) {
                        numberBeanList.add(number);
                    }
                }
            }
            // One dialog per view lifetime; later openings only replace its list and settings.
            if (numberDialog == null) {
                numberDialog = new GiftNumberDialog(getContext(), numberBeanList, this::onNumberSelected);
            }
            // The arrow points down while the popup is open, and dismissWith restores the normal
            // arrow when it closes.
            setGiftNumDrawable(ResourcesCompat.getDrawable(getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow_down, null));
            numberDialog.dismissWith(this::restoreArrowIcon);
            String function = giftBean.getGiftFunction();
            numberDialog.setShowRggTag(function != null && function.contains("7"));
            numberDialog.setGiftNumber(giftBean.getComboTriggerCount());
            numberDialog.setNumberBeanList(numberBeanList);
            // The builder is shared by every opening and anchored to tvGiftNum through watchView;
            // the offsets are given in dp and converted to pixels.
            builder.enableDrag(false)
                    .hasShadowBg(false)
                    .offsetX(AutoSizeUtils.dp2px(getContext(), -65))
                    .offsetY(AutoSizeUtils.dp2px(getContext(), 20))
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(numberDialog)
                    .show();
        }
    }

    public final boolean isLifecycleActive() {
        // The view lifecycle owner is null outside the view's lifetime, so callbacks and posted
        // clicks that arrive after onDestroyView stop here.
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwnerLiveData().getValue();
        return owner != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    public final void bindClickListeners() {
        // 充值
        tvRecharge.setOnClickListener(this::onRechargeClick);

        // 发送
        tvSendGift.setOnClickListener(new ViewClickListener(this::onSendGiftClick));

        // Built once per view and reused for every quantity popup.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.watchView(tvGiftNum);

        /*选择数量*/
        tvGiftNum.setOnClickListener(view -> showNumberPopup(builder, view));
    }

    private void onSendGiftClick(View view) {
        GiftActionListener l = listener;
        if (l != null) {
            // Passes the current selection as it is, null included, together with the quantity.
            l.sendGift(selectedGift, giftNumber);
        }
    }

    private void onRechargeClick(View view) {
        Context context = getContext();
        if (context == null) return;
        // Opens the shop through the host service with the stored channel and required diamond
        // amount, then asks the host to dismiss the gift panel.
        IMineHostService service = ServiceLocator2.get();
        RechargeParameters parameters = RechargeParameters.INSTANCE;
        service.openGiftShop(
                context,
                parameters.getChannel(),
                parameters.consumeRequiredDiamond()
        );
        GiftActionListener l = listener;
        if (l != null) {
            l.dismiss();
        }
    }

    public final void startSelectAnimation(ImageView imageView) {
        if (imageView == null) return;

        // Returns the previous image to full size so only one gift pulses at a time.
        if (selectedImage != null && selectedImage != imageView) {
            selectedImage.setScaleX(1.0f);
            selectedImage.setScaleY(1.0f);
        }

        selectedImage = imageView;

        // The pulse scales between 0.9 and 1.1 over 2000 ms and repeats without end; an existing
        // set is cancelled and retargeted rather than rebuilt.
        if (animatorSet == null) {
            scaleXAnimator = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.9f, 1.1f);
            scaleYAnimator = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.9f, 1.1f);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);

            animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            animatorSet.setDuration(2000);
            animatorSet.setInterpolator(new EaseInterpolator());
        } else {
            animatorSet.cancel();
            scaleXAnimator.setTarget(imageView);
            scaleYAnimator.setTarget(imageView);
        }

        animatorSet.start();
    }

    public final void stopSelectAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (selectedImage != null) {
            selectedImage.setScaleX(1.0f);
            selectedImage.setScaleY(1.0f);
        }
        // Nulling forces startSelectAnimation to build fresh animators next time.
        animatorSet = null;
        scaleXAnimator = null;
        scaleYAnimator = null;
        selectedImage = null;
    }

    private void restoreArrowIcon() {
        Context context = getContext();
        if (context != null && tvGiftNum != null) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow, null);
            setGiftNumDrawable(drawable);
        }
    }

    public final void setGiftNumDrawable(Drawable drawable) {
        if (drawable == null || tvGiftNum == null) return;
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; the drawable goes on the right side.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvGiftNum.setCompoundDrawables(null, null, drawable, null);
    }

}
