/*
 * Shows a live room's gift list as swipeable pages of grids, lets the viewer pick a gift and a
 * quantity, and reports those choices through a GiftPanelListener. onViewCreated binds views,
 * wires clicks and prepares the ViewPager, then initData either uses the GiftResourceResponse
 * passed in the arguments or requests it through NetUtils. setupGiftPages cuts the list into pages
 * of ten gifts (5 columns by 2 rows) and replays a click on the preselected gift. The item click
 * handler, the quantity popup and the send button share the selection fields, and they read
 * giftResponse for the close rate and the number map, so it must be loaded first.
 */
package com.zy.pelsatec.ui.live.fragment;

import helper.ErrorDialogHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.dialogs.GiftNumberDialog;
import com.zy.pelsatec.feature.live.databinding.FragmentLiveGiftListBinding;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftListNumberBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;

import app.gift.GiftDialogCallback;
import app.gift.GiftPermissions;
import app.gift.GiftStateProvider;

import app.adapter.GiftAdapter;
import app.adapter.ViewPagerAdapter;

import app.recharge.RechargeParameters;

import app.video.AnimPlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import interpolator.EaseInterpolator;

/**
 * Also serves as a GiftStateProvider, whose flag methods at the end are answered mostly by
 * GiftPermissions with this fragment passed in.
 */
public class LiveGiftFragment extends BaseFragment<FragmentLiveGiftListBinding, BasePresenter>
        implements GiftStateProvider {

    public GiftIndicatorView giftIndicator;
    public ViewPager giftPager;
    public TextView balanceText;
    public TextView rechargeText;
    public TextView sendGiftText;
    public TextView retryText;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    /**
     * Endless pulsing scale on the selected gift icon; it is cancelled before a new one starts and
     * in onDestroy, because it repeats without end.
     */
    public AnimatorSet animatorSet;
    /**
     * Highlight container of the selected cell; the old one is deselected before the new one is
     * marked.
     */
    public LinearLayout selectedView;
    public RelativeLayout bottomLayout;
    public ImageView selectedImage;
    public TextView giftNumText;
    /**
     * Rebuilt on every popup opening from the selected gift's number ids.
     */
    public List<GiftListNumberBean> numberBeans;
    /**
     * Created on the first popup opening and reused afterwards; later openings hand it the fresh
     * list.
     */
    public GiftNumberDialog numberDialog;

    /**
     * With gridRows this gives ten gifts per page, used by countPages, the subList bounds and
     * locateGift.
     */
    public final int gridColumns = 5;
    public final int gridRows = 2;
    public GiftResourceResponse giftResponse;
    /**
     * Last page reported to the indicator, so it can animate from the old page to the new one.
     */
    public int currentPage = 0;
    /**
     * Quantity to send; it starts at 1 and goes back to 1 when a different gift is chosen.
     */
    public int selectedNumber = 1;
    public String liveId;
    public String anchorId;
    public int selectedPosition = -1;
    /**
     * Adapter of the page holding the tapped gift; onStop marks it inactive.
     */
    public GiftAdapter selectedAdapter;
    /**
     * Adapter of the page holding the preselected gift, used to replay its click after the pages
     * are built.
     */
    public GiftAdapter currentAdapter;
    public GiftListBean selectedGift;
    public GiftPanelListener listener;

    /**
     * Packs the arguments under the keys that initData reads back.
     */
    public static LiveGiftFragment newInstance(GiftResourceResponse response, GiftListBean gift,
                                               String liveId, String anchorId, boolean showRedPackSeats) {
        LiveGiftFragment fragment = new LiveGiftFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", response);
        args.putString("liveId", liveId);
        args.putString("anchorId", anchorId);
        args.putSerializable("gift", gift);
        args.putBoolean("bundle_rich_seats", showRedPackSeats);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.live.R.layout.fragment_live_gift_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final ArrayList<View> pageViews = new ArrayList<>();
    public ViewPagerAdapter pagerAdapter;

    @Override
    public void bindPresenter() {

    }

    /**
     * Order matters: bindViews fills the fields that bindClicks and initData use, and
     * initViewPager creates pagerAdapter before setupGiftPages fills it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        bindClicks();
        initViewPager();
        initData();
    }

    public final void bindViews(View view) {
        giftPager = view.findViewById(com.zy.pelsatec.feature.live.R.id.giftViewPager);
        giftIndicator = view.findViewById(com.zy.pelsatec.feature.live.R.id.giftIndicator);
        balanceText = view.findViewById(com.zy.pelsatec.feature.live.R.id.tvBalance);
        rechargeText = view.findViewById(com.zy.pelsatec.feature.live.R.id.tvRecharge);
        sendGiftText = view.findViewById(com.zy.pelsatec.feature.live.R.id.tvSendGift);
        errorLayout = view.findViewById(com.zy.pelsatec.feature.live.R.id.rlError);
        progressBar = view.findViewById(com.zy.pelsatec.feature.live.R.id.progressBar);
        retryText = view.findViewById(com.zy.pelsatec.feature.live.R.id.tvRequest);
        giftNumText = view.findViewById(com.zy.pelsatec.feature.live.R.id.tvGiftNum);
        bottomLayout = view.findViewById(com.zy.pelsatec.feature.live.R.id.rlBottom);
        // Resets the quantity on each view creation so the field and the label start equal.
        selectedNumber = 1;
        if (null != giftNumText) {
            giftNumText.setText(selectedNumber + "");
        }
    }

    public final void bindClicks() {
        rechargeText.setOnClickListener(this::openRecharge);
        sendGiftText.setOnClickListener(this::sendGift);
        // One builder is bound to the quantity label here and reused each time the popup opens.
        XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        popupBuilder.watchView(giftNumText);
        giftNumText.setOnClickListener(v -> showNumberPopup(popupBuilder, v));
    }

    public final void initViewPager() {
        pagerAdapter = new ViewPagerAdapter();
        giftPager.setAdapter(pagerAdapter);
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator needs the previous page, so currentPage is updated only after the
                // switch animation starts.
                giftIndicator.animateSwitch(currentPage, position);
                currentPage = position;
            }
        });
    }

    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            GiftResourceResponse resourceResponse = (GiftResourceResponse) bundle.getSerializable("data");
            liveId = bundle.getString("liveId");
            anchorId = bundle.getString("anchorId");
            selectedGift = (GiftListBean) bundle.getSerializable("gift");
            // Arguments are used only when a response with a non-null gift list was passed;
            // otherwise the list is requested.
            if (null != resourceResponse && resourceResponse.getResponseBean().getGiftList() != null) {
                giftResponse = resourceResponse;
                errorLayout.setVisibility(View.GONE);
                retryText.setVisibility(View.GONE);
                setupGiftPages(resourceResponse.getResponseBean().getGiftList());
                balanceText.setText(resourceResponse.getResponseBean().getDiamond() + "");
            } else {
                loadGifts(false);
            }
        } else {
            loadGifts(false);
        }
        // When the viewer is the anchor of this room, the bottom bar is hidden.
        if (!TextUtils.isEmpty(anchorId) && anchorId.equals(UserInfo.getInstance().getUserId())) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * isExposureRequest true makes a silent refresh: no loading or retry UI, and the pages are not
     * rebuilt, so only the cached response, the balance and the effect preloads change.
     */
    public void loadGifts(final boolean isExposureRequest) {
        if (!isExposureRequest) {
            // The error layout serves as the loading screen here and is hidden again on success.
            errorLayout.setVisibility(View.VISIBLE);
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("isAddFriend", 0);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("giftType", 5);
        params.put("liveId", liveId);
        params.put("showPositions", 1);
        NetUtils.requestLive(this, 20, "gift", params, GiftResourceResponse.class,
                new ApiCallback<GiftResourceResponse>() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        if (!isExposureRequest) {
                            progressBar.setVisibility(View.GONE);
                            retryText.setVisibility(View.VISIBLE);
                            // The retry handler is set on each failure; it shows the progress bar
                            // again and repeats a visible load.
                            retryText.setOnClickListener(this::retryLoad);
                        }
                    }

                    private void retryLoad(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        retryText.setVisibility(View.GONE);
                        loadGifts(false);
                    }

                    @Override
                    public void onData(GiftResourceResponse data) {
                        // The response is cached and pushed to the activity even when its list is
                        // empty; pages, balance and preloads change only for a non-empty list.
                        giftResponse = data;
                        notifyAudienceActivity();
                        errorLayout.setVisibility(View.GONE);
                        retryText.setVisibility(View.GONE);
                        if (null != data.getResponseBean() && data.getResponseBean().getGiftList() != null && data.getResponseBean().getGiftList().size() > 0) {
                            if (!isExposureRequest) {
                                setupGiftPages(data.getResponseBean().getGiftList());
                            }
                            balanceText.setText(data.getResponseBean().getDiamond() + "");
                            preloadEffects(data.getResponseBean().getGiftList());
                        }
                    }
                });
    }

    /**
     * Shares the loaded response with the hosting activity, but only when that host is
     * ShowLiveAudienceActivity.
     */
    public final void notifyAudienceActivity() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof ShowLiveAudienceActivity) {
            ((ShowLiveAudienceActivity) getActivity()).setGiftResource(giftResponse);
        }
    }

    /**
     * Example: 23 gifts give 3 pages holding indexes 0–9, 10–19 and 20–22; a preselected gift at
     * index 13 gives {1, 3}, so page 1 becomes current and child 3 is clicked.
     */
    public final void setupGiftPages(List<GiftListBean> gifts) {
        if (getContext() == null) {
            return;
        }
        pageViews.clear();
        int totalPages = countPages(gifts);
        int[] currentIndex = locateGift(gifts, selectedGift);
        for (int i = 0; i < totalPages; i++) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View pageLayout = inflater.inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView recyclerView = pageLayout.findViewById(R.id.giftRecyclerView);
            int startIndex = i * gridRows * gridColumns;
            int endIndex = Math.min((i + 1) * gridRows * gridColumns, gifts.size());
            // subList is copied so each page's adapter owns its own list, which the click handler
            // also reads by position.
            List<GiftListBean> pageGifts = new ArrayList<>(gifts.subList(startIndex, endIndex));
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), gridColumns);
            recyclerView.setLayoutManager(layoutManager);
            GiftAdapter giftAdapter = new GiftAdapter();
            recyclerView.setAdapter(giftAdapter);
            giftAdapter.setList(pageGifts);
            if (i == currentIndex[0]) {
                currentAdapter = giftAdapter;
            }
            giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftSelected(giftAdapter, pageGifts, adapter, view, position));
            giftAdapter.setListener(new GiftAdapter.GiftCountdownListener() {
                public void setTimeEnd(boolean isEnd) {
                }
            });
            // The RecyclerView is added, not its inflated parent, so each pager page is the bare
            // grid. pageViews is cleared above, so a second call replaces the earlier pages.
            pageViews.add(recyclerView);
        }
        // The indicator dots, the pager pages and the current item are updated together so the
        // page counts match.
        giftIndicator.createIndicators(countPages(gifts));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        giftPager.setCurrentItem(currentIndex[0]);
        if (currentAdapter != null) {
            // Posted so the click runs after the pager has laid out the page and the grid has
            // children.
            giftPager.post(() -> clickSelectedItem(currentIndex));
        }
    }

    /**
     * Pulses the tapped icon from 0.9 to 1.1 scale every 2000 ms, moves the highlight, updates the
     * selected gift and quantity, tells the listener, and records the adapter and position.
     */
    private void onGiftSelected(GiftAdapter adapter, List<GiftListBean> gifts, BaseQuickAdapter callback, View view, int position) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        selectedImage = (ImageView) adapter.getViewByPosition(position, com.zy.pelsatec.general.business.R.id.tvGift);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(selectedImage, "scaleX", 0.9f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(selectedImage, "scaleY", 0.9f, 1.1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new EaseInterpolator());
        animatorSet.start();
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = (LinearLayout) adapter.getViewByPosition(position, R.id.llSelect);
        selectedView.setSelected(true);
        // The quantity is reset only when switching between two gifts with different ids; the
        // first pick keeps the current quantity.
        if (selectedGift != null) {
            if (selectedGift.getId() != gifts.get(position).getId()) {
                giftNumText.setText("1");
                selectedNumber = 1;
            }
        }
        selectedGift = gifts.get(position);
        if (listener != null) {
            listener.selectGift(selectedGift);
            // The close rate comes from giftResponse, so a selection with a listener needs a
            // loaded response.
            double closeRate = giftResponse.getResponseBean().getCloseRate();
            listener.updateNumber(selectedGift, selectedNumber, closeRate);
        }
        selectedAdapter = (GiftAdapter) callback;
        selectedPosition = position;
    }

    /**
     * Shows the recharge dialog with the required diamond amount, then asks the listener to
     * dismiss the panel, so a listener must be set.
     */
    private void openRecharge(View v) {
        ErrorDialogHelper.showRechargeDialog(getContext(), "LIVE",
                RechargeParameters.INSTANCE.consumeRequiredDiamond());
        listener.dismiss();
    }

    /**
     * Maps the selected gift's number ids through the response's number map to build the options,
     * then shows the dialog anchored near the label with no shadow, drag or animation.
     */
    private void showNumberPopup(XPopup.Builder myPopupBuilder, View it) {
        numberBeans = new ArrayList<>();
        if (selectedGift != null) {
            numberBeans.clear();
            List<String> giftNumberIdList = selectedGift.getGiftNumberIdList();
            Map<String, GiftListNumberBean> giftNumberMap = giftResponse.getResponseBean().getGiftNumberMap();
            if (giftNumberIdList != null && giftNumberMap != null) {
                for (String id : giftNumberIdList) {
                    GiftListNumberBean numberBean = giftNumberMap.get(id);
                    numberBeans.add(numberBean);
                }
            }
        }
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(getContext(), numberBeans, this::onNumberPicked);
        }
        // The arrow points down while the popup is open; dismissWith swaps it back through
        // resetArrowIcon.
        Drawable d2 = ResourcesCompat.getDrawable(getResources(), com.zy.pelsatec.feature.live.R.drawable.zentetec_ic_gift_arrow_down, null);
        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, d2, null);
        numberDialog.dismissWith(this::resetArrowIcon);
        if (selectedGift != null) {
            // The tag depends on whether the gift's function string contains "7".
            numberDialog.setShowRggTag(selectedGift.getGiftFunction().contains("7"));
            numberDialog.setGiftNumber(selectedGift.getComboTriggerCount());
        }
        numberDialog.setNumberBeanList(numberBeans);
        myPopupBuilder.enableDrag(false).hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(getContext(), -65))
                .offsetY(AutoSizeUtils.dp2px(getContext(), 20))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(numberDialog)
                .show();
    }

    /**
     * Does nothing without a selection; otherwise forwards the gift and quantity to the listener.
     */
    private void sendGift(View v) {
        if (selectedGift == null) {
            return;
        }
        // Example: freeNum 0 with defaultFreeNum 3 shows a short toast and sends nothing; with
        // defaultFreeNum 2 the send goes ahead.
        if (selectedGift.getFreeNum() == 0 && selectedGift.getDefaultFreeNum() >= 3) {
            ToastUtil.toastShortMessage("每观看2分钟可免费获得1朵");
            return;
        }
        if (listener != null) {
            listener.sendGift(selectedGift, selectedNumber);
        }
    }

    /**
     * The chosen option's number string becomes the quantity; a non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void onNumberPicked(GiftListNumberBean bean) {
        selectedNumber = Integer.parseInt(bean.getNumber());
        giftNumText.setText(selectedNumber + "");
        if (listener != null) {
            listener.updateNumber(selectedGift, selectedNumber, giftResponse.getResponseBean().getCloseRate());
        }
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    /**
     * Puts back the normal arrow after the popup closes; it returns early if the fragment has no
     * context.
     */
    private void resetArrowIcon() {
        if (getContext() == null) {
            return;
        }
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), com.zy.pelsatec.feature.live.R.drawable.zentetec_ic_gift_arrow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Ceiling division by ten: 20 gifts give 2 pages, 21 give 3, and null or empty gives 0.
     */
    public final int countPages(List<GiftListBean> gifts) {
        if (gifts == null || gifts.size() <= 0) {
            return 0;
        }
        int remainder = gifts.size() % (gridColumns * gridRows);
        int pages = gifts.size() / (gridColumns * gridRows);
        return remainder == 0 ? pages : pages + 1;
    }

    // Returns the page of the gift and its position within that page.
    public final int[] locateGift(List<GiftListBean> gifts, GiftListBean gift) {
        if (gift == null) {
            return new int[]{0, 0};
        }
        // indexOf matches through GiftListBean.equals; example: index 13 gives {1, 3}, and an
        // absent gift gives -1, which yields {0, -1}.
        int index = gifts.indexOf(gift);
        return new int[]{index / (gridRows * gridColumns), index % (gridRows * gridColumns)};
    }

    /**
     * Replays a tap so onGiftSelected runs as for a user click; with an index of -1 or past the
     * last child, getChildAt returns null and nothing happens.
     */
    private void clickSelectedItem(int[] currentIndex) {
        View view = currentAdapter.getRecyclerView().getChildAt(currentIndex[1]);
        if (view != null) {
            view.performClick();
        }
    }

    /**
     * Hands every gift's effect URL and md5 key to the shared AnimPlayerManager so effects can be
     * fetched before a send.
     */
    public final void preloadEffects(List<GiftListBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            AnimPlayerManager.getInstance()
                    .preload(list.get(i).getEffectImgUrl(), list.get(i).getMd5Key());
        }
    }

    public void setListener(GiftPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the adapter of the selected gift's page inactive whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (selectedAdapter != null) {
            selectedAdapter.setInactive(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public boolean isPanelVisible() {
        return true;
    }

    /**
     * Answers with GiftPermissions.canSendGift for this fragment.
     */
    @Override
    public boolean isLoading() {
        return GiftPermissions.canSendGift(this);
    }

    @Override
    public boolean isEmpty() {
        // Answers with GiftPermissions.canUseWish for this fragment.
        return GiftPermissions.canUseWish(this);
    }

    @Override
    public void refresh() {
        // Re-sends the current selection and quantity to the listener.
        refreshSelectedGift();
    }

    /**
     * Wraps the dialog callback in a GiftPanelListener, mapping send, quantity change, selection
     * and dismiss one to one.
     */
    @Override
    public void setCallback(GiftDialogCallback callback) {
        setListener(new GiftPanelListener() {
            @Override
            public void sendGift(GiftListBean data, int number) {
                callback.onGiftSent(data, number);
            }

            @Override
            public void updateNumber(GiftListBean data, int number, double closeRate) {
                callback.onGiftPriceChanged(data, number, closeRate);
            }

            @Override
            public void selectGift(GiftListBean data) {
                callback.onGiftSelected(data);
            }

            @Override
            public void dismiss() {
                callback.onDismiss();;
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSelected() {
        // Answers with GiftPermissions.canReceiveGift for this fragment.
        return GiftPermissions.canReceiveGift(this);
    }

    /**
     * With a gift selected, it needs both a listener and a loaded giftResponse, since both are
     * used without checks.
     */
    public void refreshSelectedGift() {
        if (selectedGift != null) {
            listener.selectGift(selectedGift);
            listener.updateNumber(selectedGift, selectedNumber, giftResponse.getResponseBean().getCloseRate());
        }
    }

    /**
     * Receiver of the panel's events: a send with its quantity, a quantity or price change with
     * the close rate, a selection, and a request to close.
     */
    public interface GiftPanelListener {
        void sendGift(GiftListBean gift, int number);

        void updateNumber(GiftListBean gift, int number, double closeRate);

        void selectGift(GiftListBean gift);

        void dismiss();
    }

}
