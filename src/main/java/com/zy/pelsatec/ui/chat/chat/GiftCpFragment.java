/*
 * Shows the CP gifts in a paged grid of ten per page, lets the user pick one gift and a quantity,
 * and reports picks, totals, sends and CP data to a listener. onViewCreated reads the preselected
 * gift and chat user from the arguments, binds views and clicks, sets up the pager and calls
 * loadGifts(false). loadGifts sets cpEnabled from the response and builds the pages through
 * setupGiftPages. The grid click handler then keeps selectedGift, selectedNumber, selectedView and
 * animatorSet in step. setCallback or setListener supplies the listener that every outgoing event
 * goes through.
 */
package com.zy.pelsatec.ui.chat.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.GiftNumberDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentGiftCpBinding;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.model.responseBean.CpBean;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftListNumberBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import app.gift.GiftDialogCallback;
import app.gift.GiftStateProvider;
import app.gift.GiftPermissions;

import app.adapter.GiftAdapter;
import app.adapter.ViewPagerAdapter;

import app.recharge.RechargeParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftCpFragment extends BaseFragment<FragmentGiftCpBinding, BasePresenter> implements GiftStateProvider {
    /**
     * Events sent out by the fragment; onTotalUpdate carries the gift, the quantity and the close
     * rate from the last gift response.
     */
    public interface GiftCpListener {
        void onSend(GiftListBean selectGiftBean, int number);

        void onTotalUpdate(GiftListBean selectGiftBean, int currentNumber, double closeRate);

        void onGiftChosen(GiftListBean selectGiftBean);

        void onCpUpdate(CpBean cpBean);
        void dismiss();

    }

    @Override
    public void bindPresenter() {

    }

    /**
     * Paging math always uses columnCount * rowCount, so each page holds ten gifts.
     */
    public final int columnCount = 5;
    public final int rowCount = 2;
    public GiftIndicatorView giftIndicator;
    public TextView balanceText;
    public TextView rechargeText;
    public TextView sendGiftText;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public TextView requestText;

    public ViewPager giftViewPager;
    /**
     * Last gift response. The click handler and applyNumber read its close rate, and
     * showNumberPopup reads its number map.
     */
    public GiftResourceResponse response;
    /**
     * Starts as the "gift" argument, is replaced on each accepted tap and is set to null when
     * cpEnabled turns false.
     */
    public GiftListBean selectedGift;
    public TextView giftNumText;
    public final ArrayList<View> pageViews = new ArrayList<>();
    public GiftAdapter gridAdapter;
    public ViewPagerAdapter pagerAdapter;
    public int currentPage = 0;
    /**
     * Quantity to send. It starts at 1, goes back to 1 when a gift with another id is picked, and
     * otherwise comes from the number dialog.
     */
    public int selectedNumber = 1;
    public List<GiftListNumberBean> numberBeans;
    public GiftNumberDialog numberDialog;
    public GiftCpListener listener;
    public String chatUserId;
    public ImageView giftImage;
    /**
     * Endless pulse on the selected gift image. It is cancelled before a new one starts and in
     * onDestroy.
     */
    public AnimatorSet animatorSet;
    public LinearLayout selectedView;
    /**
     * Stays true until a response shows the chat partner is not the user's CP. While false, items
     * show their lock icon and taps are refused.
     */
    public boolean cpEnabled = true;


    /**
     * Puts back the normal arrow on the quantity label, undoing the down arrow that
     * showNumberPopup sets; it runs when the number dialog closes.
     */
    private void resetArrow() {
        Drawable drawableLeft = ResourcesCompat.getDrawable(getContext().getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow, null);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, drawableLeft, null);
    }

    /**
     * Initializes the ViewPager for displaying gift collections.
     */
    public final void initViewPager() {
        // The adapter starts empty; setupGiftPages hands it the page views later.
        pagerAdapter = new ViewPagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // animateSwitch needs the old page, so currentPage is updated only after the call.
                giftIndicator.animateSwitch(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Retrieves the page index and the slot within that page of a gift in a list.
     *
     * @param list The list of gifts.
     * @param gift The gift to search for.
     * @return The page and the slot of the gift.
     */
    public final int[] getPagePosition(List<GiftListBean> list, GiftListBean gift) {
        // Maps a list index to page and slot. Index 23 gives page 23 / 10 = 2 and slot 23 % 10 =
        // 3. A null gift, or one that indexOf (using equals) can't find, gives page 0, slot 0.
        if (gift == null)
            return new int[]{0, 0};
        int position = list.indexOf(gift);
        return position == -1 ? new int[]{0, 0} : new int[]{position / (columnCount * rowCount), position % (columnCount * rowCount)};
    }

    /**
     * Calculates the total number of pages required to display gifts.
     *
     * @param gifts The list of gifts.
     * @return The number of pages.
     */
    public final int getPageCount(List<GiftListBean> gifts) {
        // Ceiling division. 23 gifts give 2 full pages plus 3 left over, so 3 pages; 20 gifts give
        // exactly 2. A null or empty list gives 0.
        if (gifts == null || gifts.size() <= 0) return 0;
        int modulus = gifts.size() % (columnCount * rowCount);
        int page = gifts.size() / (columnCount * rowCount);
        if (modulus ==0) return page;
        else return page+1;
    }

    /**
     * Builds one grid page per page of gifts and selects the initially chosen gift.
     *
     * @param list The list of gifts.
     */
    public final void setupGiftPages(List<GiftListBean> list) {
        // Cleared first so a rebuild replaces the pages instead of adding to them.
        pageViews.clear();
        int totalPages = getPageCount(list);
        // Worked out before the loop so the adapter of the preselected gift's page can be kept in
        // gridAdapter.
        int[] spilts = getPagePosition(list, selectedGift);
        for (int i = 0; i < totalPages; i++) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View pageView = layoutInflater.inflate(com.tencent.qcloud.tim.uikit.R.layout.layout_gift_grid, null, false);
            RecyclerView recyclerView = pageView.findViewById(com.tencent.qcloud.tim.uikit.R.id.giftRecyclerView);
            // Page bounds. For page 2 of 23 gifts, start is 20 and end is min(30, 23) = 23. The
            // chunk is copied so that click positions index within the page.
            int startIndex = i * (columnCount * rowCount);
            int endIndex = Math.min(startIndex + (columnCount * rowCount), list.size());
            List<GiftListBean> pageChunks = new ArrayList<>(list.subList(startIndex, endIndex));

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
            GiftAdapter adapter = new GiftAdapter() {
                @Override
                public void convert(BaseViewHolder helper, GiftListBean item) {
                    super.convert(helper, item);
                    // cpEnabled is read when the item is bound. setGone(..., false) makes the lock
                    // icon visible on every item once CP is not enabled.
                    if (!cpEnabled){
                        helper.setGone(com.zy.pelsatec.general.business.R.id.ivLock,false);
                    }
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setList(pageChunks);
            if (i == spilts[0]) {
                gridAdapter = adapter;
            }

            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // Taps are refused with a toast while cpEnabled is false or selectedGift is null.
                // A gift whose getDisable() is true gets a second toast.
                if(!cpEnabled||selectedGift==null){
                    ToastUtil.toastShortMessage("当前未组成CP，无法赠送");
                    return;
                }
                if(pageChunks.get(position)!=null&&pageChunks.get(position).getDisable()){
                    ToastUtil.toastShortMessage("CP关系深度未达到，无法赠送");
                    return;
                }
                // Cancels the previous pulse so only the newly picked gift animates.
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                giftImage = (ImageView) adapter.getViewByPosition(position, R.id.tvGift);
                // Scales the image between 0.9 and 1.1 on both axes, repeating with no end, 2000
                // ms per cycle.
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(giftImage, "scaleX", 0.9f, 1.1f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(giftImage, "scaleY", 0.9f, 1.1f);
                scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                animatorSet.setDuration(2000);
                animatorSet.setInterpolator(new interpolator.EaseInterpolator());
                animatorSet.start();
                // Removes the highlight from the previous item before marking the new one.
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView=(LinearLayout) adapter.getViewByPosition(position, R.id.llSelect);
                selectedView.setSelected(true);
                // Tapping the same gift again keeps its count; only a gift with a different id
                // resets the count to 1.
                if (selectedGift!=null && selectedGift.getId() != pageChunks.get(position).getId()){
                    giftNumText.setText("1");
                    selectedNumber=1;
                }
                selectedGift = pageChunks.get(position) ;
                if (listener != null) {
                    listener.onGiftChosen(selectedGift);
                    listener.onTotalUpdate(selectedGift,selectedNumber , response.getResponseBean().getCloseRate());
                }
            });

            pageViews.add(pageView);
        }
        // One indicator per page, so the indicator count matches the pager.
        giftIndicator.createIndicators(getPageCount(list));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        // The page is set now and again in the posted task, which runs after layout, when the
        // grid's child views exist.
        giftViewPager.setCurrentItem(spilts[0]);
        if (gridAdapter != null) {
            giftViewPager.post(() -> {
                giftViewPager.setCurrentItem(spilts[0]);
                // getChildAt(slot) treats the laid-out child index as the slot; a page never holds
                // more than ten items.
                View itemView = gridAdapter.getRecyclerView().getChildAt(spilts[1]);
                int pageStart = spilts[0] * (columnCount * rowCount);
                // If the preselected gift is disabled, selection falls back to the first gift of
                // its page, and only when that one is enabled. If both are disabled, nothing is
                // selected.
                if (itemView != null&&cpEnabled&&!list.get(pageStart + spilts[1]).getDisable()) {
                    // selectedGift is set before performClick so the click handler's null check
                    // passes and the normal selection path runs.
                    selectedGift = list.get(pageStart + spilts[1]);
                    itemView.performClick();
                } else if (itemView != null&&cpEnabled&&list.get(pageStart + spilts[1]).getDisable()&&!list.get(pageStart).getDisable()) {
                    selectedGift = list.get(pageStart);
                    // The first child is the gift at pageStart, the fallback picked when the
                    // preselected gift is disabled.
                    gridAdapter.getRecyclerView().getChildAt(0).performClick();
                }
            });
        }
    }
    /**
     * Re-announces the current state. If the listener is missing, nothing is sent. With no gift
     * selected, or with a gift but no response yet, a null total with close rate 0.0 is sent.
     * Otherwise only onGiftChosen is sent.
     */
    public void updateCpSelection(){
        if(listener==null){
            return;
        }
        if(selectedGift!=null){
            if(response==null||response.getResponseBean()==null){
                listener.onTotalUpdate(null, selectedNumber, 0.0);
                return;
            }
            listener.onGiftChosen(selectedGift);
        }else {
            listener.onTotalUpdate(null, selectedNumber, 0.0);
        }

    }
    /**
     * With isResume false, shows the loading layout, builds the pages on success and offers a
     * retry on failure. With isResume true, it only refreshes the balance, cpEnabled and CP data.
     * The request sends the current user id with fixed isAddFriend and giftType values.
     */
    public void loadGifts(boolean isResume) {

        if (!isResume)
            errorLayout.setVisibility(View.VISIBLE);
        ArrayMap<String, Object> paramsBase = new ArrayMap<>();
        paramsBase.put("isAddFriend", 0);
        paramsBase.put("userId", UserInfo.getInstance().getUserId());
        paramsBase.put("giftType", 8);
        NetUtils.requestLive((FragmentActivity) getContext(), 230, "gift", paramsBase, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {
            @Override
            public void onData(GiftResourceResponse response) {
                // Drops the result once there is no context or the host's lifecycle is DESTROYED.
                // The cast needs the host to be a LifecycleOwner, which FragmentActivity is.
                if (getContext() == null || ((LifecycleOwner) getContext()).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)
                    return;
                GiftCpFragment.this.response = response;
                errorLayout.setVisibility(View.GONE);
                requestText.setVisibility(View.GONE);
                // When the gift list is empty, the loading views are hidden but no pages are built
                // and the balance stays as it was.
                if (response.getResponseBean() == null || response.getResponseBean().getGiftList() == null || response.getResponseBean().getGiftList().size() <= 0)
                    return;
                CpBean cpBean=response.getResponseBean().getCpToUser();
                // With no chatUserId, CP is always enabled. Otherwise the CP partner's id, as a
                // string, must equal it: chatUserId "1001" with a cpToUser id of 1001 enables it,
                // and a null cpToUser disables it.
                cpEnabled = TextUtils.isEmpty(chatUserId)||(cpBean!=null&& TextUtils.equals(chatUserId, String.valueOf(cpBean.getUserId())));
                if (!cpEnabled){
                    selectedGift = null;
                }
                // A resume reload only refreshes the balance and CP state. The pages stay as first
                // built.
                if (!isResume)
                    setupGiftPages(response.getResponseBean().getGiftList());
                balanceText.setText(String.valueOf(response.getResponseBean().getDiamond()));
                // The CP data is passed on only when it belongs to this chat partner.
                if (cpEnabled&&cpBean!=null){
                    listener.onCpUpdate(cpBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed first load swaps the spinner for a retry text that runs a full load
                // again. A failed resume load changes nothing on screen.
                if (!isResume) {
                    progressBar.setVisibility(View.GONE);
                    requestText.setVisibility(View.VISIBLE);
                    requestText.setOnClickListener(v -> {
                        progressBar.setVisibility(View.VISIBLE);
                        requestText.setVisibility(View.GONE);
                        loadGifts(false);
                    });
                }
            }
        });
    }

    private void applyNumber(GiftListNumberBean giftNumberBean) {
        // Option numbers are strings. Integer.parseInt throws NumberFormatException on text that
        // isn't an integer.
        selectedNumber = Integer.parseInt(giftNumberBean.getNumber());
        giftNumText.setText("" + selectedNumber);
        if (listener != null)
            listener.onTotalUpdate(selectedGift, selectedNumber, response.getResponseBean().getCloseRate());

        // The dialog closes after a pick, which also runs resetArrow through dismissWith.
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    /**
     * Builds the options from the selected gift's id list, looked up in the response's number map;
     * an id missing from the map adds a null entry. Without a gift, response or map, the list
     * stays empty.
     */
    private void showNumberPopup(XPopup.Builder popupBuilder, View view) {
        this.numberBeans = new ArrayList<>();
        if (selectedGift != null) {
            this.numberBeans.clear();
            List<String> ids = selectedGift.getGiftNumberIdList();
            Map<String, GiftListNumberBean> map = (this.response == null || this.response.getResponseBean() == null) ? null : this.response.getResponseBean().getGiftNumberMap();
            if (ids != null && map != null) {
                for (String id : ids) {
                    GiftListNumberBean bean = map.get(id);
                    this.numberBeans.add(bean);
                }
            }
        }
        // The dialog is created once and reused; later openings only swap its list through
        // setNumberBeanList.
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(getContext(), numberBeans, giftNumberBean -> applyNumber(giftNumberBean));
        }
        // The down arrow marks the popup as open until dismissWith restores the normal one.
        Drawable drawableRight = ResourcesCompat.getDrawable(getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow_down, null);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, drawableRight, null);
        numberDialog.dismissWith(() -> resetArrow());
        numberDialog.setNumberBeanList(numberBeans);
        // Shown without drag, shadow or animation, shifted -65 dp across and 20 dp down from the
        // watched quantity label.
        popupBuilder.enableDrag(false).hasShadowBg(false).offsetX(AutoSizeUtils.dp2px(getContext(), -65f)).offsetY(AutoSizeUtils.dp2px(getContext(), 20f)).popupAnimation(PopupAnimation.NoAnimation).navigationBarColor(Color.BLACK).asCustom(numberDialog).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_cp;
    }

    /**
     * Binds UI click events.
     */
    public final void bindClicks() {
        rechargeText.setOnClickListener(v -> onRechargeClick(v));
        sendGiftText.setOnClickListener(v -> onSendClick(v));

        // One builder watching giftNumText is kept by the click lambda and used for every opening.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.watchView(giftNumText);

        giftNumText.setOnClickListener(view -> showNumberPopup(builder, view));

    }

    /**
     * Binds XML views to variables.
     */
    public final void bindViews(View view) {
        giftViewPager = view.findViewById(R.id.giftViewPager);
        giftIndicator = view.findViewById(R.id.giftIndicator);
        balanceText = view.findViewById(R.id.tvBalance);
        rechargeText = view.findViewById(R.id.tvRecharge);
        sendGiftText = view.findViewById(R.id.tvSendGift);
        errorLayout = view.findViewById(R.id.rlError);
        progressBar = view.findViewById(R.id.progressBar);
        requestText = view.findViewById(R.id.tvRequest);
        giftNumText = view.findViewById(R.id.tvGiftNum);
        // The count goes back to 1 on every view bind, matching the label text.
        selectedNumber = 1;
        if (giftNumText != null)
            giftNumText.setText("" + selectedNumber);
    }

    /**
     * Handles the send button click event.
     */
    private void onSendClick(View v) {
        if (listener != null)
            listener.onSend(selectedGift, selectedNumber);
    }

    /**
     * Handles the recharge button click event.
     */
    private void onRechargeClick(View v) {
        // Opens the gift shop with the channel and diamond values from RechargeParameters, then
        // asks the listener to close the gift panel.
        service.ServiceLocator2.getMineHostService().openGiftShop(
                getContext(),
                RechargeParameters.INSTANCE.getChannel(),
                RechargeParameters.INSTANCE.consumeRequiredDiamond()
        );
        listener.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keys match those written by newInstance. Without arguments, no gift is preselected and
        // chatUserId stays null, which leaves CP enabled.
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedGift = (GiftListBean) arguments.getSerializable("gift");
            chatUserId = arguments.getString("chatUserId");
        }
        // Views are bound first because the click setup, pager setup and loadGifts all use these
        // fields.
        bindViews(view);
        bindClicks();
        initViewPager();
        loadGifts(false);
    }

    /**
     * Both values may be null. A null gift starts on page 0, and a null chatUserId leaves CP
     * enabled for any response.
     */
    public static GiftCpFragment newInstance(GiftListBean gift, String chatUserId) {
        GiftCpFragment fragment = new GiftCpFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gift", gift);
        bundle.putString("chatUserId", chatUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * isSelected, isLoading and isEmpty pass this fragment to GiftPermissions; isEnabled always
     * returns true.
     */
    @Override
    public boolean isSelected() {
        return GiftPermissions.canReceiveGift(this);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return GiftPermissions.canUseBackpack(this);
    }

    // Not part of GiftStateProvider (its isVisible is Fragment.isVisible()).
    public boolean isShowing() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return GiftPermissions.canSendGift(this);
    }

    @Override
    public void refresh() {
        // Refreshing only re-announces the current selection; it does not reload the gifts.
        updateCpSelection();
    }

    @Override
    public void setCallback(GiftDialogCallback callback) {
        // Maps each GiftCpListener event one to one onto the matching GiftDialogCallback method.
        setListener(new GiftCpListener() {
            @Override
            public void onSend(GiftListBean selectGiftBean, int number) {
                callback.onGiftSent(selectGiftBean, number);
            }

            @Override
            public void onTotalUpdate(GiftListBean selectGiftBean, int currentNumber, double closeRate) {
                callback.onGiftPriceChanged(selectGiftBean, currentNumber, closeRate);
            }

            @Override
            public void onGiftChosen(GiftListBean selectGiftBean) {
                callback.onGiftSelected(selectGiftBean);
            }

            @Override
            public void onCpUpdate(CpBean cpBean) {
                callback.onCpSelected(cpBean);
            }

            @Override
            public void dismiss() {
                callback.onDismiss();
            }
        });
    }

    public void setListener(GiftCpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pulse repeats with no end, so it is cancelled here so it does not keep running after
        // the fragment is destroyed.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
