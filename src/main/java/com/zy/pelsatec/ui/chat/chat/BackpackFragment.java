/*
 * Shows the user's backpack items in a paged grid of 5 columns by 2 rows inside a ViewPager with a
 * page indicator, and reports selections, quantities, sends and prop use through GiftCallback.
 * Items come from the "backpack" argument, or from a "knapsack" API request when that argument is
 * missing. A tap on an item highlights the cell, pulses its icon and copies the item's fields into
 * selectedGift. The send button and the quantity picker then read selectedGift, selectedBackpack,
 * quantity and backpackResponse. onViewCreated must find the views, bind the listeners and create
 * the pager adapter before initData, because initData writes to those views and fills the adapter.
 */
package com.zy.pelsatec.ui.chat.chat;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.GiftNumberDialog;
import com.zy.pelsatec.dialogs.PropsDesDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentBackpackBinding;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.model.responseBean.BackpackResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftListNumberBean;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import app.gift.GiftDialogCallback;
import app.gift.GiftPermissions;
import app.gift.GiftStateProvider;

import com.zy.pelsatec.ui.adapter.BackpackAdapter;
import app.adapter.ViewPagerAdapter;

import interpolator.EaseInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.recharge.RechargeParameters;

import service.ServiceLocator2;

/**
 * Implements GiftStateProvider so a gift dialog can query this page and install its callback
 * through setCallback.
 */
public class BackpackFragment extends BaseFragment<FragmentBackpackBinding, BasePresenter> implements GiftStateProvider {
    /**
     * Rebuilt from the response's gift number map each time the quantity picker opens.
     */
    private List<GiftListNumberBean> numberList;
    /**
     * Receives selection, send, prop-use and dismiss events; it stays null until setGiftCallback
     * or setCallback runs.
     */
    GiftCallback callback;
    /**
     * Together with rowCount this gives a page size of 10, which countPages, populatePages and
     * findSelectedPosition all use.
     */
    private final int spanCount = 5; // 每行5个
    private final int rowCount = 2;  // 每页2行
    /**
     * Starts as the "gift" argument and is used to find the preselected item; selectBackpack then
     * overwrites its fields with each tapped item's data.
     */
    private GiftListBean selectedGift;
    /**
     * The last enabled item tapped; null means nothing is chosen yet, which the send button and
     * the number picker check before acting.
     */
    private BackpackResponse.Backpack selectedBackpack;
    /**
     * Adapter of the page that holds the preselected gift; populatePages uses it to click that
     * item once layout is done.
     */
    private BackpackAdapter gridAdapter;
    /**
     * Created on the first picker open and reused, with its list replaced on every open.
     */
    private GiftNumberDialog numberDialog;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Holds one RecyclerView per page, in page order, and is handed to pagerAdapter.
     */
    private final ArrayList<View> pageViews = new ArrayList<>();

    private ViewPager giftViewPager;
    private GiftIndicatorView giftIndicator;
    private TextView tvBalance, tvRecharge, tvSendGift, tvRequest;
    private RelativeLayout rlError, emptyLayout;
    private ProgressBar progressBar;
    /**
     * Index of the last selected page, used as the start of the indicator's switch animation.
     */
    private int currentPage = 0;
    private TextView tvGiftNum;
    /**
     * Chosen send count; it is reset to 1 when a different item is chosen or when the picked
     * number exceeds the owned count.
     */
    private int quantity = 1;
    /**
     * The looping pulse on the selected icon; it is cancelled before a new one starts and in
     * onDestroy.
     */
    private AnimatorSet animatorSet;
    /**
     * The highlighted cell, which is deselected when another cell is chosen.
     */
    private ConstraintLayout selectedItemLayout;
    /**
     * Latest response, from the arguments or the API; the picker and the close rate read it.
     */
    private BackpackResponse backpackResponse;

    /**
     * Sent to the API, and when it equals "3" it hides the bottom bar.
     */
    private String showPosition = "1";
    /**
     * Added to the request only when it is non-empty.
     */
    private String itemUserId;
    private ImageView selectedIcon;



    /**
     * Does nothing here; reloading happens only through loadBackpack.
     */
    @Override
    public void refresh() {

    }

    /**
     * Reports a fixed true whether or not items were loaded.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Reports a fixed true whatever the request state is.
     */
    @Override
    public boolean isLoading() {
        return true;
    }

    /**
     * Delegates to GiftPermissions, passing this fragment.
     */
    public boolean canUseBackpack() {
        return GiftPermissions.canUseBackpack(this);
    }

    /**
     * Packs the arguments into a Bundle under the keys that initData reads back; showPosition is
     * stored as a Serializable but read with getString, which works because it is a String.
     */
    public static BackpackFragment newInstance(BackpackResponse backpackResponse,
                                               String showPosition,
                                               GiftListBean giftListBean,
                                               String itemUserId){
        BackpackFragment fragment = new BackpackFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("backpack", backpackResponse);
        bundle.putSerializable("showPosition", showPosition);
        bundle.putSerializable("gift", giftListBean);
        bundle.putString("itemUserId",itemUserId);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Maps the provider's selected state to whether GiftPermissions allows receiving a gift.
     */
    @Override
    public boolean isSelected() {
        return GiftPermissions.canReceiveGift(this);
    }

    /**
     * Maps the provider's enabled state to GiftPermissions.canShowCp.
     */
    @Override
    public boolean isEnabled() {
        return GiftPermissions.canShowCp(this);
    }

    /**
     * No presenter is bound for this page.
     */
    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backpack;
    }

    /**
     * With a backpack argument, fills the pages or shows the empty layout and sets the balance;
     * without one, shows the error panel and starts a request.
     */
    public void initData() {
        Bundle bundle = getArguments();
        // 检查数据是否存在
        if (bundle != null ) {
            // getString returns "1" when the key is absent or null, so showPosition is never null
            // when it is compared at the end.
            showPosition = bundle.getString("showPosition", "1");
            selectedGift = (GiftListBean) bundle.getSerializable("gift");
            itemUserId = bundle.getString("itemUserId", "");
        }
        // Only a non-null "backpack" argument avoids the network request.
        if (bundle != null && bundle.getSerializable("backpack") != null) {
            BackpackResponse response = (BackpackResponse) bundle.get("backpack");
            backpackResponse = response;
            // Every level of the response must be non-null and the list must hold at least one
            // item; otherwise the empty layout is shown.
            if (response.getResponseBean() != null
                    && response.getResponseBean().getKnapsack() != null
                    && response.getResponseBean().getKnapsack().getUserKnapsackList() != null
                    && response.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {
                populatePages(response.getResponseBean().getKnapsack().getUserKnapsackList());
            } else {
                emptyLayout.setVisibility(VISIBLE);
            }
            if (response.getResponseBean() != null && response.getResponseBean().getKnapsack() != null) {
                // Concatenating with an empty string turns the diamond value into text for the
                // label.
                tvBalance.setText("" + response.getResponseBean().getKnapsack().getDiamond());
            }
        } else {
            // The error panel shows with the progress bar hidden and the retry label visible while
            // loadBackpack(false) fetches the data.
            rlError.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            tvRequest.setVisibility(VISIBLE);
            loadBackpack(false);
        }

        if (showPosition.equals("3")) {
            dataBinding.rlBottom.setVisibility(GONE);
        } else {
            dataBinding.rlBottom.setVisibility(VISIBLE);
        }
    }

    /**
     * Must run before populatePages, which hands its pages to pagerAdapter.
     */
    public final void initViewPager() {

        pagerAdapter = new ViewPagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator animates from the old page to the new one; currentPage is updated
                // afterwards so the next switch starts from this page.
                giftIndicator.animateSwitch(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pulse repeats without end, so it is cancelled here to stop it from outliving the
        // fragment.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * The order matters: views are found, listeners bound and the pager adapter created before
     * initData uses them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
        bindClickListeners();
        initViewPager();
        initData();
    }


    /**
     * 查找选中礼物所在的页号和页内位置
     *
     * @param dataList     背包数据
     * @param selectedGift 选中的礼物
     * @return 依次为所在页号和页内位置，没找到时为 -1
     */
    public final int[] findSelectedPosition(List<BackpackResponse.Backpack> dataList, GiftListBean selectedGift) {
        if (selectedGift == null) {
            return new int[]{-1, -1};
        }
        // Builds a probe item that carries only the gift id, so indexOf can search with it; the
        // match depends on how Backpack defines equals.
        BackpackResponse.Backpack backpack = new BackpackResponse.Backpack();
        backpack.setId(selectedGift.getId());
        int index = dataList.indexOf(backpack);
        if (index == -1) {
            return new int[]{-1, -1}; // 没找到
        }
        // Example: with 10 items per page, index 23 gives page 2 and in-page position 3.
        int pageIndex = index / (spanCount * rowCount); // 所在页
        int pageSelectPos = index % (spanCount * rowCount);        // 页内所在位置
        return new int[]{pageIndex, pageSelectPos};

    }

    /**
     * When showLoading is false, the error panel is shown first, a failure reveals a retry label
     * and a non-empty result rebuilds the pages; when it is true, a success only updates
     * backpackResponse, the panels and the balance.
     */
    public void loadBackpack(boolean showLoading) {
        if (!showLoading) {
            rlError.setVisibility(VISIBLE);
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The request is made for the current user taken from the UserInfo singleton.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("showPosition", showPosition);
        if (!StringUtils.isEmpty(itemUserId)) {
            params.put("itemUserId", itemUserId);
        }
        // Passes this fragment, the endpoint name "knapsack", the params and the class the result
        // is parsed into.
        ApiClient.requestInterface(BackpackFragment.this, 89, "knapsack", params, BackpackResponse.class, new ApiCallback<BackpackResponse>() {

            @Override
            public void onFailure(int status, String msg) {
                if (!showLoading) {
                    progressBar.setVisibility(GONE);
                    tvRequest.setVisibility(VISIBLE);
                    // Each failure attaches a new listener that replaces the previous one on the
                    // retry label.
                    tvRequest.setOnClickListener(view -> retry(view));
                }
            }

            // Shows progress, hides the label and repeats the request with showLoading false, so a
            // second failure shows the label again.
            private void retry(View view) {
                progressBar.setVisibility(VISIBLE);
                tvRequest.setVisibility(View.GONE);
                loadBackpack(false);
            }

            @Override
            public void onData(BackpackResponse response) {
                // Stored before the checks so the picker and the close rate use the newest
                // response.
                backpackResponse = response;
                rlError.setVisibility(GONE);
                tvRequest.setVisibility(GONE);
                if (response.getResponseBean() != null
                        && response.getResponseBean().getKnapsack() != null
                        && response.getResponseBean().getKnapsack().getUserKnapsackList() != null
                        && response.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {
                    if (!showLoading) {
                        populatePages(response.getResponseBean().getKnapsack().getUserKnapsackList());
                    }

                } else {
                    emptyLayout.setVisibility(VISIBLE);
                }
                if (response.getResponseBean() != null && response.getResponseBean().getKnapsack() != null) {
                    tvBalance.setText(response.getResponseBean().getKnapsack().getDiamond());
                }


            }
        });

    }

    /**
     * Ceiling division: 23 items give 23 / 10 = 2 full pages, and the remainder of 3 adds a third;
     * null or empty input gives 0.
     */
    public final int countPages(List<BackpackResponse.Backpack> giftList) {
        if (giftList == null || giftList.size() <= 0) {
            return 0;
        }
        int pageSize = spanCount * rowCount;
        int pageCount = giftList.size() / pageSize;
        if (giftList.size() % pageSize != 0) {
            pageCount++;
        }
        return pageCount;
    }

    public final void populatePages(List<BackpackResponse.Backpack> giftList) {
        int pageSize = spanCount * rowCount;
        int pageCount = countPages(giftList);
        // Cleared first so a second call replaces the earlier pages instead of adding to them.
        pageViews.clear();
        // Computed once for all pages; {-1, -1} matches no page index, so gridAdapter is not set
        // from this call.
        int[] pos = findSelectedPosition(giftList, selectedGift);
        for (int i = 0; i < pageCount; i++) {
            // Inflates the grid layout with no parent and keeps only the RecyclerView inside it as
            // the page view.
            RecyclerView recyclerView = (RecyclerView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(com.tencent.qcloud.tim.uikit.R.layout.layout_gift_grid, null, false)
                    .findViewById(com.tencent.qcloud.tim.uikit.R.id.giftRecyclerView);
            int start = i * pageSize;
            // The last page is clamped to the list size, so for 23 items page 2 covers indexes 20
            // to 22.
            int end = Math.min(start + pageSize, giftList.size());
            // Copies the sublist so each page keeps its own list instead of a view into giftList.
            List<BackpackResponse.Backpack> pageData = new ArrayList<>(giftList.subList(start, end));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            BackpackAdapter adapter = new BackpackAdapter();
            if (i == pos[0]) {
                gridAdapter = adapter;
            }
            recyclerView.setAdapter(adapter);
            adapter.setList(pageData);
            // The listener captures this page's data and adapter, so position is counted within
            // the page.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                selectBackpack(pageData, adapter, adapter1, view, position);
            });
            // Pages are appended to the list, which is cleared at the start of each call, so a
            // second call replaces the earlier pages.
            pageViews.add(recyclerView);
        }
        giftIndicator.createIndicators(countPages(giftList));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        // Opens the page that holds the preselected gift.
        giftViewPager.setCurrentItem(pos[0]);

        if (gridAdapter != null) {
            // Posting waits until the pager has laid out, so the item views exist when
            // clickSelectedItem looks for them.
            giftViewPager.post(() -> {
                clickSelectedItem(pos);
            });
        }
    }

    /**
     * Takes the child at the in-page position and clicks it, which goes through the item click
     * listener just as a user tap would; if no child is there, nothing happens.
     */
    private void clickSelectedItem(int[] pos) {
        View itemView = gridAdapter.getRecyclerView().getChildAt(pos[1]);
        if (itemView != null) {
            itemView.performClick();
        }
    }

    private void selectBackpack(List<BackpackResponse.Backpack> pageData, BackpackAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // A disabled item clears the selection through the callback and shows its disRemark, if it
        // has one; the highlight, pulse and selection fields stay unchanged.
        if (!pageData.get(position).isEnable()) {
            String disRemark = pageData.get(position).getDisRemark();
            callback.onGiftChanged(null);
            if (!TextUtils.isEmpty(disRemark)) {
                ToastUtil.toastShortMessage(disRemark);
            }
            return;
        }
        // Cancels the previous pulse so only one icon animates at a time.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        selectedIcon = (ImageView) adapter.getViewByPosition(position, R.id.ivPropsIcon);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(selectedIcon, "scaleX", 0.9f, 1.1f); // 缩放范围
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(selectedIcon, "scaleY", 0.9f, 1.1f); // 缩放范围
        scaleX.setRepeatCount(ObjectAnimator.INFINITE); // 循环
        scaleY.setRepeatCount(ObjectAnimator.INFINITE); // 循环
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        // Each scale cycle lasts 2000 ms, and because both animators repeat without end the set
        // runs until it is cancelled.
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new EaseInterpolator());
        animatorSet.start();
        // Removes the highlight from the previously chosen cell before the new one is marked.
        if (selectedItemLayout != null) {
            selectedItemLayout.setSelected(false);

        }
        // 获取当前项的根布局
        selectedItemLayout = (ConstraintLayout) adapter.getViewByPosition(position, R.id.llSelect);
        selectedItemLayout.setSelected(true);
        // Choosing an item with a different id resets the quantity and its label to 1; tapping the
        // same item again keeps the chosen quantity.
        if (selectedGift != null && selectedGift.getId() != pageData.get(position).getId()) {
            tvGiftNum.setText("1");
            quantity = 1;
        }
        // With no preselected gift, one bean is created here and then reused and changed on every
        // later selection.
        if (selectedGift == null) {
            selectedGift = new GiftListBean();
        }
        BackpackResponse.Backpack backpack = pageData.get(position);
        selectedBackpack = backpack;
        selectedGift.setDiamond(backpack.getValue());
        // The id goes through its text form into an int, so an id outside the int range would make
        // parseInt throw.
        selectedGift.setId(Integer.parseInt(backpack.getId() + ""));
        selectedGift.setEffectImgUrl(backpack.getEffectImgUrl());
        selectedGift.setStaticImgUrl(backpack.getStaticImgUrl());
        selectedGift.setTitle(backpack.getName());
        selectedGift.setCreateTime(backpack.getCreateTime());
        selectedGift.setMd5Key(backpack.getMd5Key());
        selectedGift.setSpecialEffects(backpack.getSpecialEffects());
        // Any type other than "gift" opens the prop description dialog.
        if (!backpack.getType().equals("gift")) {
            showPropsDialog(backpack.getMainImgUrl(), backpack.getName(), backpack.getRemark(), backpack.getUseMode(),backpack.getId());
        }

        // The callback gets the changed gift first, then the selection with the current quantity
        // and the response's close rate.
        if (callback != null) {
            callback.onGiftChanged(selectedGift);
            callback.onGiftSelected(selectedGift, quantity, backpackResponse.getResponseBean().getCloseRate());
        }
    }

    /**
     * The number popup builder is made once here, so every picker opening reuses it with tvGiftNum
     * as its watched view.
     */
    public final void bindClickListeners() {
        tvRecharge.setOnClickListener(this::onRechargeClick);
        tvSendGift.setOnClickListener(this::onSendGiftClick);

        XPopup.Builder numberBuilder = new XPopup.Builder(getContext());
        numberBuilder.watchView(tvGiftNum);
        tvGiftNum.setOnClickListener(view -> {
            showNumberDialog(numberBuilder, view);
        });
    }

    /**
     * Opens the gift shop with the channel and diamond value from RechargeParameters, then asks
     * the callback to dismiss.
     */
    private void onRechargeClick(View view) {
        ServiceLocator2.getMineHostService().openGiftShop(getContext(), RechargeParameters.INSTANCE.getChannel(),
                RechargeParameters.INSTANCE.consumeRequiredDiamond());
        callback.dismiss();

    }

    /**
     * With nothing chosen this shows a toast; a "prop" item is refused; any other item is
     * forwarded with the current quantity.
     */
    private void onSendGiftClick(View v) {
        if(selectedBackpack == null){
            ToastUtil.toastShortMessage("请选择道具");
        }else{

            if(selectedBackpack != null && selectedBackpack.getType().equals("prop")){
                ToastUtil.toastShortMessage("道具卡不能赠送");
                return;
            }

            if (callback != null) {
                callback.onSendGift(selectedGift, quantity);
            }
        }
    }

    /**
     * Applies the same guards as sending, rebuilds the number list, turns the arrow downward and
     * shows the popup below the label.
     */
    private void showNumberDialog(XPopup.Builder numberBuilder, View view) {
        if(selectedBackpack == null){
            ToastUtil.toastShortMessage("请选择礼物");
        }else {

            if(selectedBackpack != null && selectedBackpack.getType().equals("prop")){
                ToastUtil.toastShortMessage("道具卡不能赠送");
                return;
            }

            numberList = new ArrayList<>();
            // The list follows the map's iteration order, so that order decides how the options
            // appear.
            Map<String, GiftListNumberBean> numberMap = backpackResponse.getResponseBean().getGiftNumberMap();
            numberList.clear();
            for (Map.Entry<String, GiftListNumberBean> entry : numberMap.entrySet()) {
                GiftListNumberBean bean = entry.getValue();
                numberList.add(bean);
            }
            // Created only once; later openings update it through setNumberBeanList.
            if(numberDialog == null){
                numberDialog = new GiftNumberDialog(getContext(), numberList, this::onNumberSelected);
            }

            Drawable drawable_on = ResourcesCompat.getDrawable(getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow_down, null);
            // setCompoundDrawables draws a drawable only with its bounds set, so the bounds are
            // set to its intrinsic size first.
            drawable_on.setBounds(0, 0, drawable_on.getMinimumWidth(), drawable_on.getMinimumHeight());
            tvGiftNum.setCompoundDrawables(null, null, drawable_on, null);

            // Restores the normal arrow whenever the popup closes.
            numberDialog.dismissWith(() -> {
                resetArrowIcon();
            });
            numberDialog.setNumberBeanList(numberList);
            // Shows the popup shifted 65 dp left and 20 dp down, without drag, shadow or
            // animation, and with a black navigation bar.
            numberBuilder.enableDrag(false)
                    .hasShadowBg(false)
                    .offsetX(AutoSizeUtils.dp2px(getContext(), -65.0f))
                    .offsetY(AutoSizeUtils.dp2px(getContext(), 20.0f))
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .navigationBarColor(0xFF000000)
                    .asCustom(numberDialog)
                    .show();
        }
    }

    /**
     * Example: picking 10 when enableNum is 3 sets the quantity to 1 with a toast; picking 3 keeps
     * 3. A number that is not numeric makes parseInt throw.
     */
    private void onNumberSelected(GiftListNumberBean bean) {
        quantity = Integer.parseInt(bean.getNumber());
        if(quantity > selectedBackpack.getEnableNum()){
            quantity = 1;
            ToastUtil.toastShortMessage("超出您拥有的数量了，请重新选择数量");

        }
        tvGiftNum.setText("" + quantity);
        // Reports the new quantity, then closes the popup, which restores the arrow through
        // dismissWith.
        if (callback != null) {
            callback.onGiftSelected(selectedGift, quantity, backpackResponse.getResponseBean().getCloseRate());
        }
        if (numberDialog != null) {
            numberDialog.dismiss();
        }

    }

    /**
     * Puts back the normal arrow, again setting bounds so the drawable has a size.
     */
    private void resetArrowIcon(){
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvGiftNum.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Also resets the quantity to 1 and shows it in the label.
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
        emptyLayout = view.findViewById(R.id.empty_rl);
        quantity = 1;
        // 确保视图已初始化
        if (tvGiftNum != null) {
            tvGiftNum.setText("" + quantity);
        }
    }

    /**
     * Replaces any earlier callback; every event is sent to the latest one.
     */
    public void setGiftCallback(GiftCallback callback) {
        this.callback = callback;
    }


    /**
     * Events this page raises; setCallback adapts them to a GiftDialogCallback.
     */
    public interface GiftCallback {
        void onSendGift(GiftListBean gift, int giftNo);

        void onGiftSelected(GiftListBean gift, int giftNo, double closeRate);

        void onGiftChanged(GiftListBean gift);

        void onUseProp(GiftListBean selectedGift, int quantity);

        void dismiss();
    }


    /**
     * Use mode 3 shows no dialog; otherwise the dialog shows the prop's image, name and remark.
     */
    public void showPropsDialog(String mainImgUrl, String name,
                                String remark, int userMode,long id) {
        if(userMode == 3){
            return;
        }
        PropsDesDialog propsDesDialog = new PropsDesDialog(getContext());
        propsDesDialog.setIconUrl(mainImgUrl);
        propsDesDialog.setName(name);
        propsDesDialog.setRemark(remark);
        propsDesDialog.setUseMode(userMode);
        propsDesDialog.setPropId(id);
        propsDesDialog.setCallback(new PropsDesDialog.UseCallback() {
            @Override
            public void onPropUse(long id, int userMode) {

                // Only use mode 17 reports a use, always with a quantity of 1.
                if(userMode == 17){
                    if(callback != null){
                        callback.onUseProp(selectedGift,1);
                    }
                }
            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(0xFF000000)
                .asCustom(propsDesDialog)
                .show();
    }

    /**
     * Maps each GiftCallback event onto the dialog callback: a send becomes onGiftClicked, a
     * selection with quantity becomes onGiftPriceChanged, a changed gift becomes onGiftSelected,
     * and dismiss becomes onDismiss.
     */
    @Override
    public void setCallback(GiftDialogCallback dialogCallback) {
        this.setGiftCallback(new GiftCallback() {
            @Override
            public void onSendGift(GiftListBean gift, int giftNo) {
                dialogCallback.onGiftClicked(gift,giftNo);
            }

            @Override
            public void onGiftSelected(GiftListBean gift, int giftNo, double closeRate) {
                dialogCallback.onGiftPriceChanged(gift,giftNo,closeRate);
            }

            @Override
            public void onGiftChanged(GiftListBean gift) {
                dialogCallback.onGiftSelected(gift);
            }

            @Override
            public void onUseProp(GiftListBean selectedGift, int quantity) {
                // GiftDialogCallback has no onUseProp: the dialog handles a used prop as a backpack item click (LIVE previews it and closes)
                dialogCallback.onGiftClicked(selectedGift,quantity);
            }

            @Override
            public void dismiss() {
                dialogCallback.onDismiss();
            }
        });
    }
}
