/*
 * Shows the fan gift catalogue as swipeable grid pages of ten gifts each, lets the viewer pick a
 * gift and a count, and reports choices and sends through a GiftActionListener. onViewCreated
 * binds views and clicks, sets up the pager, then initData either uses gift data passed in
 * arguments or fetches it with loadGiftData, and both paths end in setupGiftPages. Tapping a cell
 * runs onGiftSelected, which stores selectedGift, pulses it and pushes the gift and price rate to
 * the listener. The count popup and send button read the same selectedGift, selectedNumber and
 * giftResponse state. setCallback wraps a GiftDialogCallback as the listener.
 */
package com.zy.pelsatec.ui.live.fragment;

import helper.ErrorDialogHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.dialogs.GiftNumberDialog;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.feature.live.databinding.FragmentFansGiftListBinding;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftListNumberBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import app.gift.GiftDialogCallback;
import app.gift.GiftPermissions;
import app.gift.GiftStateProvider;

import app.adapter.GiftAdapter;
import app.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.recharge.RechargeParameters;

import interpolator.EaseInterpolator;

public class FansGiftFragment extends BaseFragment<FragmentFansGiftListBinding, BasePresenter> implements GiftStateProvider {

    private ViewPagerAdapter pagerAdapter;
    private ViewPager giftViewPager;
    private GiftIndicatorView indicatorView;
    private TextView balanceText, rechargeText, sendGiftText, requestText, giftNumText;
    private ImageView giftImage;
    private ProgressBar progressBar;
    private RelativeLayout errorLayout, bottomLayout;
    private AnimatorSet animatorSet;
    private LinearLayout selectedView;

    /**
     * Receives selection, price and send events; it is null until setListener or setCallback runs.
     */
    private GiftActionListener listener;
    private final int columnCount = 5;
    private final int rowCount = 2;
    private final ArrayList<View> pageViews = new ArrayList<>();
    /**
     * Latest gift payload, set from arguments or from a successful load; onGiftSelected,
     * onNumberSelected and showNumberPopup read its close rate and number map, which works because
     * both paths assign it before setupGiftPages builds any cell.
     */
    private GiftResourceResponse giftResponse;
    private int currentPage = 0;
    /**
     * Count of the selected gift to send; reset to 1 when the view is bound and when a different
     * gift is picked, and replaced by the number chosen in the popup.
     */
    private int selectedNumber = 1;

    private String liveId, anchorId;
    /**
     * Ids read from arguments that markWishGifts flags as wish gifts; null leaves the beans' flags
     * untouched.
     */
    private List<Integer> wishIds;

    public interface GiftActionListener {
        void onGiftSend(GiftListBean gift, int num);

        void onGiftSendWithRate(GiftListBean gift, int num, double rate);

        void onGiftChanged(GiftListBean gift);

        void dismiss();
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * Currently chosen gift; kept across rebuilds so setupGiftPages can reopen the page holding
     * it.
     */
    private GiftListBean selectedGift;

    // 选中查询
    public final int[] findGiftPosition(List<GiftListBean> list, GiftListBean selected) {
        // Maps the selected gift to {page, index in page} with ten gifts per page, matching the
        // slicing in setupGiftPages; lookup uses the list's equals-based indexOf. No selection, or
        // a gift no longer in the list, gives {0,0}. Example: index 23 gives page 2, position 3.
        if (selected == null) {
            return new int[]{0, 0};
        }

        int index = list.indexOf(selected);

        if (index == -1) {
            return new int[]{0, 0};
        }
        int page = index / 10; // 每页10个
        int posInPage = index % 10;
        return new int[]{page, posInPage};
    }

    // 礼物页数
    public final int countPages(List<GiftListBean> giftList) {
        // Ceiling of size over ten: 23 gifts give 2 full pages plus 1 for the remainder of 3, so 3
        // pages; exactly 20 gives 2; a null or empty list gives 0.
        if (giftList == null || giftList.size() <= 0) {
            return 0;
        }
        int yushu = giftList.size() % 10;
        int page = giftList.size() / 10;
        if (yushu != 0) {
            page = page + 1;
        }
        return page;
    }

    // 渲染所有礼物list
    public final void setupGiftPages(List<GiftListBean> giftList) {
        // Wish flags are written onto the beans before paging so every cell's adapter sees them;
        // pageViews is cleared so a reload replaces the pages instead of appending to them.
        giftList = markWishGifts(giftList);
        pageViews.clear();

        int pageCount = countPages(giftList);
        int[] pos = findGiftPosition(giftList, selectedGift);
        // Each page gets its own adapter over a copy of a ten-item slice, so clicks report
        // positions within the page, and the adapter of the page holding the selection is kept in
        // selectedAdapter. With no selection yet pos is {0,0}, so page 0's adapter is kept and the
        // posted scroll below taps its first cell, selecting the first gift automatically.
        for (int p = 0; p < pageCount; p++) {
            LayoutInflater inflater =
                    (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View pageView = inflater.inflate(com.tencent.qcloud.tim.uikit.R.layout.layout_gift_grid, null, false);

            RecyclerView recyclerView = pageView.findViewById(com.tencent.qcloud.tim.uikit.R.id.giftRecyclerView);

            int startIndex = p * 10;
            // Clamped so the last page takes only the remainder; with 23 gifts, page 2 covers
            // indexes 20 to 22.
            int endIndex = Math.min(startIndex + 10, giftList.size());
            final List<GiftListBean> pagedData =
                    new ArrayList<>(giftList.subList(startIndex, endIndex));

            // Five columns over at most ten items give the two-row grid of each page.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));

            GiftAdapter test = new GiftAdapter();
            recyclerView.setAdapter(test);

            // 将数据设置到adapter
            test.setList(pagedData);
            if (p == pos[0]) {
                selectedAdapter = test;
            }

            test.setOnItemClickListener(
                    (adapter, view, position) ->
                            onGiftSelected(test, pagedData, adapter, view, position));

            test.setListener(
                    new GiftAdapter.GiftCountdownListener() {
                    });

            // Only the RecyclerView is handed to the pager, not the inflated page root.
            pageViews.add(recyclerView);
        }
        int pages = countPages(giftList);
        indicatorView.createIndicators(pages);
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        // Jumps to the selection's page; the tap itself is posted so it runs after the pager and
        // grid have laid out their children, since scrollToSelected finds the cell by child index.
        giftViewPager.setCurrentItem(pos[0]);
        if (selectedAdapter != null) {
            giftViewPager.post(() -> scrollToSelected(pos));
        }
    }

    // 标记心愿礼物
    public final List<GiftListBean> markWishGifts(List<GiftListBean> giftList) {
        // Overwrites the wish flag on each bean in place, true when its id is in wishIds and false
        // otherwise, and returns the same list.
        if (wishIds == null) {
            return giftList;
        }
        for (int i = 0; i < giftList.size(); i++) {
            int id = giftList.get(i).getId();
            if (wishIds != null && wishIds.contains(id)) {
                giftList.get(i).setWishGift(true);
            } else {
                giftList.get(i).setWishGift(false);
            }
        }
        return giftList;
    }

    // 创建fragment并传入参数
    public static FansGiftFragment newInstance(
            GiftResourceResponse data, String liveId, String anchorId, ArrayList<Integer> wishIds) {

        // Arguments carry the preloaded gift data, the live and anchor ids and the wish ids;
        // initData reads them back under the same keys.
        FansGiftFragment fragment = new FansGiftFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("liveId", liveId);
        args.putString("anchorId", anchorId);
        args.putIntegerArrayList("wishIds", wishIds);
        fragment.setArguments(args);
        return fragment;
    }

    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            GiftResourceResponse data =
                    (GiftResourceResponse) args.getSerializable("data");

            liveId = args.getString("liveId");
            anchorId = args.getString("anchorId");
            wishIds = args.getIntegerArrayList("wishIds");

            // Missing arguments or a payload without a gift list fall back to a network load;
            // otherwise the passed data is shown directly with the error views hidden.
            if (data == null || data.getResponseBean().getGiftList() == null) {
                loadGiftData();
            } else {
                giftResponse = data;
                errorLayout.setVisibility(View.GONE);
                requestText.setVisibility(View.GONE);

                setupGiftPages(data.getResponseBean().getGiftList());
                balanceText.setText(data.getResponseBean().getDiamond() + "");
            }
        } else {
            loadGiftData();
        }

        // When the signed-in user is this room's anchor, the bottom layout is hidden.
        if (!TextUtils.isEmpty(anchorId) && anchorId.equals(UserInfo.getInstance().getUserId())) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter of the last tapped page; onStop marks it inactive.
     */
    private GiftAdapter lastAdapter;

    /**
     * Adapter of the page that held the selection at the last rebuild; scrollToSelected taps a
     * cell in it.
     */
    private GiftAdapter selectedAdapter;

    private int selectedPosition = -1;

    // 选中礼物
    private void onGiftSelected(
            GiftAdapter adapter,
            List<GiftListBean> pagedData,
            BaseQuickAdapter<?, ?> baseAdapter,
            View view,
            int position) {

        // Cancelling first stops the previous gift pulsing before the new one starts; the tapped
        // gift image then pulses between 90% and 110% scale, repeating every 2000 ms until
        // cancelled again here or in onDestroy.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        giftImage = (ImageView) adapter.getViewByPosition(position, com.zy.pelsatec.general.business.R.id.tvGift);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(giftImage, "scaleX", 0.9f, 1.1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(giftImage, "scaleY", 0.9f, 1.1f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(2000);

        EaseInterpolator interpolator = new EaseInterpolator();
        animatorSet.setInterpolator(interpolator);
        animatorSet.start();

        // The highlight moves from the old cell to the tapped one; selectedView holds the single
        // highlighted cell across all pages.
        if (selectedView != null) {
            selectedView.setSelected(false);
        }

        selectedView = (LinearLayout) adapter.getViewByPosition(position, com.tencent.qcloud.tim.uikit.R.id.llSelect);

        selectedView.setSelected(true);

        // Switching to a gift with a different id resets the count to 1, while tapping the same
        // gift again keeps the chosen count.
        if (selectedGift != null && selectedGift.getId() != pagedData.get(position).getId()) {
            giftNumText.setText("1");
            selectedNumber = 1;
        }

        selectedGift = pagedData.get(position);
        // The listener gets the new gift first, then the price inputs: gift, current count and the
        // payload's close rate.
        if (listener != null) {
            listener.onGiftChanged(selectedGift);
            listener.onGiftSendWithRate(selectedGift, selectedNumber, giftResponse.getResponseBean().getCloseRate());
        }

        lastAdapter = (GiftAdapter) baseAdapter;
        selectedPosition = position;
    }

    private void scrollToSelected(int[] pos) {
        giftViewPager.setCurrentItem(pos[0]);

        // Finds the cell by child index, which lines up with adapter position while the page's
        // cells are laid out from the first; performClick goes through the item click listener
        // into onGiftSelected, and nothing is tapped when the child is absent.
        View target = selectedAdapter.getRecyclerView().getChildAt(pos[1]);
        if (target != null) {
            target.performClick();
        }
    }

    public void notifySelectionChanged() {
        // Replays the current gift and price to the listener, as refresh does; nothing happens
        // without a selection, and the listener must be set by then.
        if (selectedGift != null) {
            listener.onGiftChanged(selectedGift);
            listener.onGiftSendWithRate(selectedGift, selectedNumber, giftResponse.getResponseBean().getCloseRate());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the last tapped page's adapter inactive when the fragment stops.
        if (lastAdapter != null) {
            lastAdapter.setInactive(true);
        }
    }

    public final void initViewPager() {
        // Must run before initData, because setupGiftPages hands its pages to pagerAdapter; on
        // each page change the indicator animates from the previous page to the new one and
        // currentPage is updated for the next switch.
        pagerAdapter = new ViewPagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        indicatorView.animateSwitch(currentPage, position);
                        currentPage = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    public void loadGiftData() {
        // Request parameters identify the viewer, live room and anchor; liveId and anchorId are
        // the ones initData read, and null when there were no arguments.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("isAddFriend", 0);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("giftType", 7);
        params.put("liveId", liveId);
        params.put("anchorId", anchorId);
        params.put("showPositions", 1);

        ApiClient.requestLive(
                this,
                20,
                "gift",
                params,
                GiftResourceResponse.class,
                new ApiCallback<GiftResourceResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure hides the spinner and shows a tap-to-retry text; retry restores
                        // the spinner and sends the same request again.
                        progressBar.setVisibility(View.GONE);
                        requestText.setVisibility(View.VISIBLE);
                        requestText.setOnClickListener(v -> retry(v));
                    }

                    private void retry(View view) {
                        progressBar.setVisibility(View.VISIBLE);
                        requestText.setVisibility(View.GONE);
                        loadGiftData();
                    }

                    @Override
                    public void onData(GiftResourceResponse body) {
                        // The payload is stored and the error views hidden on any response, but
                        // pages and balance are only built when the gift list has at least one
                        // entry.
                        giftResponse = body;
                        errorLayout.setVisibility(View.GONE);
                        requestText.setVisibility(View.GONE);

                        if (body.getResponseBean() != null && body.getResponseBean().getGiftList() != null &&
                            body.getResponseBean().getGiftList().size() > 0) {

                            setupGiftPages(body.getResponseBean().getGiftList

                                    ());
                            balanceText.setText(body.getResponseBean().getDiamond() + "");
                        }
                    }
                });
    }

    private GiftNumberDialog numberDialog;

    private List<GiftListNumberBean> numberBeanList;

    private void onRechargeClick(View v) {
        // Opens the recharge dialog with the diamond amount taken from RechargeParameters, then
        // asks the listener to dismiss the gift panel.
        ErrorDialogHelper.show(getContext(), "LIVE", RechargeParameters.INSTANCE
                .consumeRequiredDiamond());
        listener.dismiss();
    }

    private void onSendGiftClick(View v) {
        // Without a selected gift the tap does nothing.
        if (selectedGift == null) {
            return;
        }
        // Blocks sending when the gift's free count is used up and its default free count is 3 or
        // more, showing a toast instead; freeNum 0 with defaultFreeNum 3 is blocked, while
        // defaultFreeNum 2 still sends.
        if (selectedGift.getFreeNum() == 0 && selectedGift.getDefaultFreeNum() >= 3) {
            ToastUtil.toastShortMessage("每观看2分钟可免费获得1朵");
            return;
        }
        if (listener != null) {
            listener.onGiftSend(selectedGift, selectedNumber);
        }
    }

    private void onNumberSelected(GiftListNumberBean giftListNumberBean) {
        // Popup numbers arrive as strings and are parsed to an int; the new count is shown, pushed
        // to the listener with the close rate, and the popup closed.
        selectedNumber = Integer.parseInt(giftListNumberBean.getNumber());
        giftNumText.setText("" + selectedNumber);
        if (listener != null) {
            listener.onGiftSendWithRate(selectedGift, selectedNumber, giftResponse.getResponseBean().getCloseRate());
        }
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    public final void bindClicks() {
        rechargeText.setOnClickListener(v -> onRechargeClick(v));
        sendGiftText.setOnClickListener(v -> onSendGiftClick(v));
        // The builder is created once and anchored to the count text so the popup opens beside it.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.watchView(giftNumText);
        giftNumText.setOnClickListener(v -> showNumberPopup(builder, v));
    }

    private void showNumberPopup(XPopup.Builder builder, View v) {
        // Options are rebuilt on every open from the selected gift's number ids looked up in the
        // payload's number map; with no selection, ids or map the list stays empty.
        numberBeanList = new ArrayList<>();
        if (selectedGift != null) {
            numberBeanList.clear();

            List<String> giftNumberIdList = selectedGift.getGiftNumberIdList();
            Map<String, GiftListNumberBean> giftNumberMap = giftResponse.getResponseBean().getGiftNumberMap();
            if (giftNumberIdList != null && giftNumberMap != null) {
                for (String giftNumberId : giftNumberIdList) {
                    GiftListNumberBean giftListNumberBean = giftNumberMap.get(giftNumberId);
                    numberBeanList.add(giftListNumberBean);
                }
            }
        }

        // The dialog is created once and reused, so later opens only swap its list; its selection
        // callback is fixed at creation.
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(getContext(), numberBeanList, giftListNumberBean -> {
                onNumberSelected(giftListNumberBean);
            });
        }
        // While the popup is open the arrow points down; the dismiss hook swaps it back to the
        // normal arrow.
        Drawable large = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_ic_gift_arrow_down, null);
        large.setBounds(0, 0, large.getMinimumWidth(), large.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, large, null);
        numberDialog.dismissWith(() -> resetNumberArrow());

        numberDialog.setNumberBeanList(numberBeanList);
        // The popup opens without drag, shadow or animation, shifted 65 dp left and 20 dp down
        // from the count text.
        builder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(getContext(), (float) -65))
                .offsetY(AutoSizeUtils.dp2px(getContext(), 20f))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(0xFF000000)
                .asCustom(numberDialog)
                .show();
    }

    private void resetNumberArrow() {
        // Returns without touching resources when the fragment has no context.
        if (getContext() == null) {
            return;
        }
        Drawable large = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.zentetec_ic_gift_arrow, null);
        large.setBounds(0, 0, large.getMinimumWidth(), large.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, large, null);
    }

    @Override
    public void bindPresenter() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans_gift_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: views are bound before the click and pager setup use them, and the pager
        // adapter exists before initData may build pages.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        bindClicks();
        initViewPager();
        initData();
    }

    public final void bindViews(View view) {
        giftViewPager = view.findViewById(R.id.giftViewPager);
        indicatorView = view.findViewById(R.id.giftIndicator);
        balanceText = view.findViewById(R.id.tvBalance);
        rechargeText = view.findViewById(R.id.tvRecharge);
        sendGiftText = view.findViewById(R.id.tvSendGift);
        errorLayout = view.findViewById(R.id.rlError);
        progressBar = view.findViewById(R.id.progressBar);
        requestText = view.findViewById(R.id.tvRequest);
        giftNumText = view.findViewById(R.id.tvGiftNum);
        bottomLayout = view.findViewById(R.id.rlBottom);
        // The count restarts at 1 each time the view is bound.
        selectedNumber = 1;
        if (giftNumText != null) {
            giftNumText.setText(selectedNumber + "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean isLoading() {
        // Reports GiftPermissions.canSendGift for this fragment; the next state methods likewise
        // forward to canUseWish, canReceiveGift and canUseBackpack, while isEnabled is always
        // true.
        return GiftPermissions.canSendGift(this);
    }

    @Override
    public boolean isEmpty() {
        return GiftPermissions.canUseWish(this);
    }

    @Override
    public boolean isSelected() {
        return GiftPermissions.canReceiveGift(this);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public boolean isGiftVisible() {
        return GiftPermissions.canUseBackpack(this);
    }

    @Override
    public void refresh() {
        notifySelectionChanged();
    }

    @Override
    public void setCallback(GiftDialogCallback callback) {
        // Adapts the dialog callback into a GiftActionListener, replacing any listener set before:
        // sends map to onGiftSent, rate updates to onGiftPriceChanged, selection to onGiftSelected
        // and dismiss to onDismiss.
        this.setListener(
                new FansGiftFragment.GiftActionListener() {
                    @Override
                    public void onGiftSend(GiftListBean selectedGift, int selectedNumber) {
                        callback.onGiftSent(selectedGift, selectedNumber);
                    }

                    @Override
                    public void onGiftSendWithRate(GiftListBean selectedGift, int selectedNumber, double closeRate) {
                        callback.onGiftPriceChanged(selectedGift, selectedNumber, closeRate);
                    }

                    @Override
                    public void onGiftChanged(GiftListBean gift) {
                        callback.onGiftSelected(gift);
                    }

                    @Override
                    public void dismiss() {
                        callback.onDismiss();
                    }
                });
    }
}
