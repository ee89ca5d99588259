/*
 * Gift picker panel that loads the gift list from the live API and cuts it into pages of ten
 * gifts. Each page is a five-column grid in a ViewPager with a page indicator. onViewCreated first
 * binds the quantity buttons, then creates the pager adapter, then loads, because
 * populateGiftPages needs giftPagerAdapter to exist. Tapping a gift pulses its image, marks its
 * row as selected and records the gift; once the pages are built, the first gift is clicked
 * automatically on the next frame. The quantity comes from the 10/20/100 buttons or from a
 * custom-number dialog, and the choice is reported through OnGiftSendListener.
 */
package com.zy.pelsatec.ui.live.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.GiftAdapter;
import app.adapter.ViewPagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.feature.live.databinding.FragmentLiveWishGiftListBinding;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.ui.live.dialog.NumberInputDialog;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.popmanager.PopCallback;

import interpolator.EaseInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物
 */
public class LiveWishGiftFragment extends BaseFragment<FragmentLiveWishGiftListBinding, BasePresenter> {

    /**
     * Five columns times two rows gives ten gifts per page; populateGiftPages slices with a
     * literal 10, so it must stay equal to this product.
     */
    public final int gridSpanCount = 5;
    public final int rowCount = 2;
    /**
     * Holds each page's RecyclerView and is handed to the pager adapter; it is cleared on every
     * population.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();
    public ViewPagerAdapter giftPagerAdapter;
    /**
     * Previous page index, needed so the indicator can animate from the old page to the new one.
     */
    public int currentPage = 0;

    public OnGiftSendListener giftListener;

    /**
     * Sent by the save button; only the three fixed buttons change it.
     */
    public int selectedCount = 10; // 默认选中10
    /**
     * Row currently marked as selected, kept so the next pick can unmark it even when it sits on
     * another page.
     */
    public LinearLayout selectedGiftView;

    /**
     * Adapter of page 0, used only by selectFirstGift.
     */
    public GiftAdapter firstPanelAdapter;
    /**
     * Adapter of the page holding the last pick, marked inactive in onStop.
     */
    public GiftAdapter selectedPanelAdapter;
    /**
     * Stays null until a gift is picked; the save and custom sends pass it on as it is.
     */
    public GiftListBean selectedGift;

    /**
     * Only one pulse runs at a time: it is cancelled before a new pick starts another and when the
     * fragment is destroyed.
     */
    public AnimatorSet pulseAnimator;
    public ImageView selectedGiftImage;
    /**
     * Index within the picked gift's page, not within the full gift list.
     */
    public int selectedPosition = -1;

    public static LiveWishGiftFragment newInstance() {

        Bundle args = new Bundle();

        LiveWishGiftFragment fragment = new LiveWishGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No presenter is created; gifts are loaded directly through ApiClient.
     */
    @Override
    public void bindPresenter() {

    }

    /**
     * Without a listener, both save and the custom dialog do nothing.
     */
    public void setGiftListener(OnGiftSendListener listener) {
        this.giftListener = listener;
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.live.R.layout.fragment_live_wish_gift_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        initViewPager();
        initData();
    }

    //选择第一个礼物并触发点击
    private void selectFirstGift() {
        // Takes the first laid-out child; if the grid has not been laid out yet this is null and
        // nothing is selected. performClick runs the item click listener, which leads to
        // onGiftSelected.
        View firstChild = firstPanelAdapter.getRecyclerView().getChildAt(0);
        if (firstChild != null) {
            firstChild.performClick();
        }
    }

    public final void initData() {
        loadGifts();
    }

    public void loadGifts() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("isAddFriend", 0);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("showPositions", 1);
        // The context is cast to FragmentActivity, so this fragment must be hosted in one; 55 and
        // "gift" are passed unchanged.
        ApiClient.requestLive((FragmentActivity) getContext(), 55, "gift", params, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {
            @Override
            public void onData(GiftResourceResponse giftResourceResponse) {
                dataBinding.rlError.setVisibility(View.GONE);
                dataBinding.tvRequest.setVisibility(View.GONE);
                // A response without gifts hides the error views but leaves the existing pages as
                // they are.
                if (giftResourceResponse.getResponseBean() != null && giftResourceResponse.getResponseBean().getGiftList() != null && giftResourceResponse.getResponseBean().getGiftList().size() > 0) {
                    populateGiftPages(giftResourceResponse.getResponseBean().getGiftList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dataBinding.progressBar.setVisibility(View.GONE);
                dataBinding.tvRequest.setVisibility(View.VISIBLE);
                // The retry text shows the progress bar again and repeats the whole request.
                dataBinding.tvRequest.setOnClickListener(view -> {
                    dataBinding.progressBar.setVisibility(View.VISIBLE);
                    dataBinding.tvRequest.setVisibility(View.GONE);
                    loadGifts();
                });
            }
        });
    }

    public final void bindClickListeners() {
        // Each fixed-count button sets selectedCount and restyles all three; the custom button
        // only opens the dialog.
        dataBinding.tvSave.setOnClickListener(this::onSaveClicked);
        dataBinding.tvNumber10.setOnClickListener(this::onSelectCount10);
        dataBinding.tvNumber20.setOnClickListener(this::onSelectCount20);
        dataBinding.tvNumber100.setOnClickListener(this::onSelectCount100);
        dataBinding.tvNumberCustomize.setOnClickListener(new ViewClickListener(this::onCustomCountClicked));
    }

    private void onSaveClicked(View v) {
        if (giftListener == null) return;
        // Sends the current gift, which may still be null, with the last fixed count.
        giftListener.onSend(selectedGift, selectedCount);
    }

    private void onSelectCount10(View v) {
        // Each of the three handlers gives its own button the highlight background and text colour
        // and resets the other two to the plain style.
        selectedCount = 10;
        dataBinding.tvNumber10.setBackgroundColor(Color.parseColor("#14FFFFFF"));
        dataBinding.tvNumber10.setTextColor(Color.parseColor("#FD507D"));
        dataBinding.tvNumber20.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber20.setTextColor(Color.parseColor("#D9FFFFFF"));
        dataBinding.tvNumber100.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber100.setTextColor(Color.parseColor("#D9FFFFFF"));
    }

    private void onSelectCount20(View v) {
        selectedCount = 20;
        dataBinding.tvNumber20.setBackgroundColor(Color.parseColor("#14FFFFFF"));
        dataBinding.tvNumber20.setTextColor(Color.parseColor("#FD507D"));
        dataBinding.tvNumber10.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber10.setTextColor(Color.parseColor("#D9FFFFFF"));
        dataBinding.tvNumber100.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber100.setTextColor(Color.parseColor("#D9FFFFFF"));
    }

    private void onSelectCount100(View v) {
        selectedCount = 100;
        dataBinding.tvNumber100.setBackgroundColor(Color.parseColor("#14FFFFFF"));
        dataBinding.tvNumber100.setTextColor(Color.parseColor("#FD507D"));
        dataBinding.tvNumber20.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber20.setTextColor(Color.parseColor("#D9FFFFFF"));
        dataBinding.tvNumber10.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber10.setTextColor(Color.parseColor("#D9FFFFFF"));
    }

    public NumberInputDialog customNumberDialog;

    private void onCustomCountClicked(View v) {
        // A second tap while the dialog is showing is ignored instead of stacking another dialog.
        if (customNumberDialog != null && customNumberDialog.isShowing()) return;
        customNumberDialog = new NumberInputDialog(getContext());
        customNumberDialog.setListener(new PopCallback<Integer>() {
            @Override
            public void define(Integer integer) {
                if (giftListener == null) return;
                // The entered number is sent at once and is not stored in selectedCount, so a
                // later save still uses the fixed count.
                giftListener.onSend(selectedGift, integer);
            }
        });
        customNumberDialog.show();
    }


    /**
     * adapter and list are the tapped page's adapter and sublist captured when the page was built,
     * so position is an index within that page.
     */
    private void onGiftSelected(GiftAdapter adapter, List<GiftListBean> list, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        // 脉冲放大缩小动画
        selectedGiftImage = (ImageView) adapter.getViewByPosition(position, com.zy.pelsatec.general.business.R.id.tvGift);
        // Scales between 0.9 and 1.1 forever, each cycle lasting the 2000 ms set below.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(selectedGiftImage, "scaleX", 0.9f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(selectedGiftImage, "scaleY", 0.9f, 1.1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleX, scaleY);
        pulseAnimator.setDuration(2000);
        pulseAnimator.setInterpolator(new EaseInterpolator());
        pulseAnimator.start();


        if (selectedGiftView != null) {
            selectedGiftView.setSelected(false);
        }
        // The new row is looked up on the tapped page and marked, so only one row across all pages
        // is selected.
        selectedGiftView = (LinearLayout) adapter.getViewByPosition(position, R.id.llSelect);
        selectedGiftView.setSelected(true);
        selectedGift = list.get(position);
        selectedPanelAdapter = (GiftAdapter) adapter1;
        selectedPosition = position;
    }

    public final void populateGiftPages(List<GiftListBean> allData) {
        // Clearing the list first means reloading replaces the pages instead of appending to them.
        pageViews.clear();
        // For example, 23 gifts give 3 pages, sliced as [0,10), [10,20) and [20,23).
        int totalPageCount = countPages(allData);
        for (int i = 0; i < totalPageCount; i++) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View pageView = inflater.inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView recyclerView = pageView.findViewById(R.id.giftRecyclerView);

            // The slice is copied, so each page owns its own list independent of allData.
            List<GiftListBean> subList = new ArrayList<>(allData.subList(i * 10, Math.min((i + 1) * 10, allData.size())));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridSpanCount));
            GiftAdapter adapter = new GiftAdapter(R.layout.item_wish_gift_panel);
            recyclerView.setAdapter(adapter);
            adapter.setList(subList);
            if (i == 0) {
                firstPanelAdapter = adapter;
            }
            // The closure passes this page's own adapter and sublist, so indexes never mix across
            // pages.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                onGiftSelected(adapter, subList, adapter1, view, position);
            });
            // The RecyclerView, not the inflated pageView, becomes the page; populating again
            // replaces the earlier pages in pageViews.
            pageViews.add(recyclerView);
        }

        dataBinding.giftIndicator.setIndicatorCount(countPages(allData));
        // Pages are swapped into the existing adapter and notified, rather than a new adapter
        // being created.
        giftPagerAdapter.setViews(pageViews);
        giftPagerAdapter.notifyDataSetChanged();

        if (firstPanelAdapter != null) {
            // Posting waits until the pager has laid out the new pages, so the first grid has a
            // child to click.
            dataBinding.giftViewPager.post(this::selectFirstGift);
        }
    }

    /**
     * Rounds up the division by the page size: 20 gifts give 2 pages, 23 give 2 plus 1 = 3, and
     * null or empty gives 0.
     */
    public final int countPages(List<GiftListBean> allData) {
        if (allData != null && allData.size() > 0) {
            int remainder = allData.size() % (gridSpanCount * rowCount);
            int quotient = allData.size() / (gridSpanCount * rowCount);
            return remainder == 0 ? quotient : quotient + 1;
        }
        return 0;
    }

    public final void initViewPager() {
        giftPagerAdapter = new ViewPagerAdapter();
        dataBinding.giftViewPager.setAdapter(giftPagerAdapter);

        dataBinding.giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The indicator is animated from the old index before currentPage is overwritten;
                // swapping the two lines would animate from the new page to itself.
                dataBinding.giftIndicator.animateSwitch(currentPage, i);
                currentPage = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pulse repeats forever, so it has to be cancelled or it keeps running after the
        // fragment is gone.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the chosen gift, which may be null, and the quantity from either the fixed buttons
     * or the dialog.
     */
    public interface OnGiftSendListener {
        void onSend(GiftListBean gift, int quantity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the adapter of the page holding the last pick is marked inactive; other pages are
        // left unchanged.
        if (selectedPanelAdapter != null) {
            selectedPanelAdapter.setInactive(true);
        }

    }
}
