/*
 * Shows a paged grid of gifts fetched from the network, lets the user pick one gift and a
 * quantity, and reports each choice to a GiftActionListener. onViewCreated reads the preselected
 * gift, showPosition and toUserId from the arguments, binds views and listeners, installs the
 * pager adapter, then calls loadGifts. A successful response is stored in response and, on a first
 * load, setGiftPages builds one RecyclerView page per ten gifts and taps the preselected gift.
 * selectedGift, giftNumber and response are shared by the tap, quantity popup, send and recharge
 * handlers; setCallback bridges the listener to a GiftDialogCallback.
 */
package com.zy.pelsatec.ui.chat.chat;

import service.ServiceLocator2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.dialogs.GiftNumberDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentVipKnapsackBinding;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftListNumberBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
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

public class VipKnapsackFragment extends BaseFragment<FragmentVipKnapsackBinding, BasePresenter> implements GiftStateProvider {

    /**
     * columnCount times rowCount gives the 10 gifts per page used by pageCount; the page slicing,
     * locateGift and the grid use the literals 10 and 5.
     */
    private final int columnCount = 5;  // 5列
    private final int rowCount = 2;  // 2行
    /**
     * Starts as the "gift" argument and is replaced on every grid tap; locateGift, the quantity
     * popup and the send button all read it.
     */
    private GiftListBean selectedGift;
    private ImageView selectedImage; // 当前选中礼物的图标
    /**
     * Kept so the previous item's selected state can be cleared when another item is tapped.
     */
    private LinearLayout selectedLayout; // 记录上一次点击的项
    private GiftNumberDialog numberDialog; // 编辑礼物数量弹窗
    private TextView giftNumText; // 选择礼物数量框
    /**
     * Reset to 1 in bindViews and whenever a tap switches to a gift with a different id; a repeat
     * tap on the same gift keeps the count.
     */
    private int giftNumber = 1; // 礼物数量
    /**
     * Adapter of the page that holds the preselected gift; scrollToGift reads its RecyclerView to
     * find the item to tap.
     */
    private GiftAdapter pageAdapter; // 被选中的礼物的适配器
    /**
     * Last successful response, stored even when its gift list is empty; it supplies the close
     * rate, the diamond balance and the quantity map.
     */
    private GiftResourceResponse response;
    private GiftIndicatorView giftIndicator;  // 页卡指示器
    private TextView balanceText; // 余额
    private TextView rechargeText; // 充值
    private TextView sendGiftText; // 送礼
    private RelativeLayout errorLayout;
    private TextView requestText;
    private ProgressBar progressBar;
    private ViewPagerAdapter pagerAdapter;
    private ViewPager giftViewPager;
    /**
     * One RecyclerView per page, rebuilt by setGiftPages and handed to pagerAdapter.
     */
    private final ArrayList<View> pages = new ArrayList<>();
    /**
     * Index of the previously shown page, so the indicator can animate from it to the newly
     * selected one.
     */
    private int currentPage = 0;
    private List<GiftListNumberBean> numberBeans; // 编辑礼物数量列表数据
    /**
     * The single pulse animation on the selected icon; it repeats forever, so it is cancelled
     * before a new one starts and in onDestroy.
     */
    private AnimatorSet animatorSet; // 动画实例

    /**
     * 父容器传过来
     */
    private String showPosition = "1";
    /**
     * Sent as toUserId only when showPosition is neither "2" nor "3".
     */
    private String toUserId = "";
    private GiftActionListener listener;

    /**
     * Receives user actions; closeRate passed to onGiftCountChanged always comes from the stored
     * response.
     */
    public interface GiftActionListener {
        void onSendGift(GiftListBean gift, int count);

        void onGiftCountChanged(GiftListBean gift, int count, double closeRate);

        void onGiftSelected(GiftListBean gift);

        void dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_knapsack;
    }

    @Override
    public void bindPresenter() {
    }

    /**
     * The two strings are stored with putSerializable and read back with getString in
     * onViewCreated, which works because the stored values are Strings.
     */
    public static VipKnapsackFragment newInstance(GiftListBean currentGift, String showPosition, String toUserId) {
        VipKnapsackFragment fragment = new VipKnapsackFragment();
        Bundle args = new Bundle();
        args.putSerializable("gift", currentGift);
        args.putSerializable("showPosition", showPosition);
        args.putSerializable("toUserId", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stops the endlessly repeating pulse so it does not keep running after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * bindViews must run before bindListeners and loadGifts because both use the bound fields, and
     * initViewPager must run before loadGifts so pagerAdapter exists when setGiftPages fills it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 跟父容器拿数据
        Bundle args = getArguments();
        if (args != null) {
            selectedGift = (GiftListBean) args.getSerializable("gift");
            showPosition = args.getString("showPosition");
            toUserId = args.getString("toUserId");
        }

        //初始化控件
        bindViews(view);
        bindListeners();
        //初始化礼物视图
        initViewPager();
        //请求礼物
        loadGifts(false);
    }

    /**
     * 请求资源
     *
     * @param isRefresh 是否为刷新，刷新不显示进度条
     */
    public void loadGifts(boolean isRefresh) {
        // Only a first load shows errorLayout, whose progressBar and requestText the callbacks
        // below toggle; a refresh runs without any loading or error UI.
        if (!isRefresh) {
            errorLayout.setVisibility(View.VISIBLE);
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        int postType;
        // showPosition "2" or "3" selects request type 113 with the livePrivilege scene; any other
        // value selects type 1 with the current user, giftType 2 and the target friend.
        if (showPosition.equals("2") || showPosition.equals("3")) {
            postType = 113;
            map.put("sceneGiftType", "livePrivilege");
        } else {
            postType = 1;
            map.put("isAddFriend", 0);
            map.put("userId", UserInfo.getInstance().getUserId());
            map.put("giftType", 2);
            //赠送礼物给谁，好友id
            map.put("toUserId", toUserId);
        }
        map.put("showPosition", showPosition);
        // The fragment is passed as the request owner; the callback runs later, so it checks the
        // host lifecycle before touching views.
        NetUtils.requestChat(this, postType, "gift", map, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {
            @Override
            public void onFailure(int code, String message) {
                // A failed refresh changes nothing on screen; a failed first load swaps the
                // progress bar for the retry text.
                if (!isRefresh) {
                    progressBar.setVisibility(View.GONE);
                    requestText.setVisibility(View.VISIBLE);
                    requestText.setOnClickListener(view -> retryLoad(view));
                }
            }

            // Restores the progress bar, hides the retry text and repeats the first-load request
            // with the same parameters.
            private void retryLoad(View view) {
                progressBar.setVisibility(View.VISIBLE);
                requestText.setVisibility(View.GONE);
                loadGifts(false);
            }

            @Override
            public void onData(GiftResourceResponse data) {
                // Casts the host context to LifecycleOwner and drops the result if that host is
                // already destroyed, so no views are updated after teardown.
                if (((LifecycleOwner) getContext()).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // Stored before the empty-list check, so the close rate and quantity map stay
                // available even when no pages are built.
                response = data;
                errorLayout.setVisibility(View.GONE);
                requestText.setVisibility(View.GONE);
                // An empty or missing gift list leaves the pages and the balance text unchanged.
                if (data.getResponseBean() == null || data.getResponseBean().getGiftList() == null || data.getResponseBean().getGiftList().size() <= 0) {
                    return;
                }
                // A refresh keeps the existing pages and selection and only updates the balance
                // below.
                if (!isRefresh) {
                    setGiftPages(data.getResponseBean().getGiftList());
                }
                balanceText.setText("" + data.getResponseBean().getDiamond());
            }
        });
    }

    /**
     * Builds the pages from the full list, then shows the page holding selectedGift and taps that
     * gift once layout has run.
     */
    private void setGiftPages(List<GiftListBean> list) {
        int newRowCount = pageCount(list);
        int[] location = locateGift(list, selectedGift);
        pages.clear();

        for (int i = 0; i < newRowCount; i++) {
            //加载布局
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(com.tencent.qcloud.tim.uikit.R.layout.layout_gift_grid, null, false);

            RecyclerView recyclerView = view.findViewById(com.tencent.qcloud.tim.uikit.R.id.giftRecyclerView);

            // Each page gets its own copy of ten consecutive gifts; with 23 gifts the slices are
            // 0–10, 10–20 and 20–23.
            List<GiftListBean> tempList = new ArrayList<>(list.subList(i * 10, Math.min((i + 1) * 10, list.size())));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            final GiftAdapter adapter = new GiftAdapter();
            recyclerView.setAdapter(adapter);

            //设置全部数据
            adapter.setList(tempList);

            //找到选中礼物所在的页
            if (i == location[0]) {
                // Only the adapter of the page that holds the preselected gift is kept;
                // scrollToGift needs it after layout.
                pageAdapter = adapter;
            }

            // The lambda captures this page's tempList, so position indexes the gifts on the
            // tapped page rather than the whole list.
            adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> onGiftItemClick(adapter, tempList, baseQuickAdapter, v, position));
            pages.add(recyclerView);
        }
        // Indicators are created for the same page count used to build the pages, keeping dots and
        // pages in step.
        giftIndicator.createIndicators(pageCount(list));
        pagerAdapter.setViews(pages);
        pagerAdapter.notifyDataSetChanged();

        //设置指定位置
        giftViewPager.setCurrentItem(location[0]);
        if (pageAdapter != null) {
            // Posted so the item is tapped only after the pager and grid have laid out their
            // children.
            giftViewPager.post(() -> scrollToGift(location));
        }
    }

    /**
     * Ceiling division by 10: 23 gifts give 23 % 10 = 3, so 2 + 1 = 3 pages; 20 gifts give 2
     * pages; null or empty gives 0.
     */
    private int pageCount(List<GiftListBean> list) {
        if (list == null || list.size() <= 0) {
            return 0;
        }
        int newRowCount = list.size() % (columnCount * rowCount);
        int page = list.size() / (columnCount * rowCount);
        if (newRowCount != 0) {
            newRowCount = page + 1;
        } else {
            newRowCount = page;
        }
        return newRowCount;
    }

    /**
     * Moves the pulse and the selected background to the tapped item, updates selectedGift and
     * giftNumber, then notifies the listener.
     */
    private void onGiftItemClick(GiftAdapter adapter, List<GiftListBean> tempList, BaseQuickAdapter baseQuickAdapter, View v, int position) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        selectedImage = (ImageView) adapter.getViewByPosition(position, R.id.tvGift);

        // Scales the icon between 0.9 and 1.1 on both axes together, each cycle lasting 2000 ms.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(selectedImage, "scaleX", 0.9f, 1.1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(selectedImage, "scaleY", 0.9f, 1.1f);
        // 无限循环，可以换成固定次数
        scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnim, scaleYAnim);
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new EaseInterpolator());
        animatorSet.start();

        // Clears the previous item's selected state before marking the new one, so only one item
        // shows as selected.
        if (selectedLayout != null) {
            selectedLayout.setSelected(false);
        }
        selectedLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.llSelect);
        selectedLayout.setSelected(true);
        // Switching to a gift with a different id resets the quantity to 1; with no previous
        // selection the current count is kept.
        if (selectedGift != null && selectedGift.getId() != tempList.get(position).getId()) {
            giftNumText.setText("1");
            giftNumber = 1;
        }
        selectedGift = tempList.get(position);
        // response is set whenever pages exist, because pages are only built from inside onData
        // after it is assigned.
        if (listener != null) {
            listener.onGiftSelected(selectedGift);
            listener.onGiftCountChanged(selectedGift, giftNumber, response.getResponseBean().getCloseRate());
        }
    }

    /**
     * Shows the target page, then taps its item so the preselected gift goes through the same
     * highlight, pulse and listener path as a user tap.
     */
    private void scrollToGift(int[] location) {
        giftViewPager.setCurrentItem(location[0]);

        // 找到对应的项并播放动画
        View itemView = pageAdapter.getRecyclerView().getChildAt(location[1]);
        // getChildAt counts only the grid's laid-out children; a missing child leaves the gift
        // unselected.
        if (itemView != null) {
            itemView.performClick();
        }
    }

    /**
     * Returns {page, item} for selectedGift at 10 gifts per page; index 14 gives {1, 4}.
     */
    private int[] locateGift(List<GiftListBean> tempList, GiftListBean selectedGift) {
        if (selectedGift == null) {
            return new int[]{0, 0};
        }
        // indexOf matches through GiftListBean's equals; a null or unmatched gift falls back to
        // {0, 0}, the first item on the first page.
        int index = tempList.indexOf(selectedGift);
        if (index == -1) {
            return new int[]{0, 0};
        }
        int page = index / 10;
        int item = index % 10;
        return new int[]{page, item};
    }

    /**
     * Installs an empty pager adapter that setGiftPages fills later, and keeps the indicator in
     * step with swipes.
     */
    private void initViewPager() {
        pagerAdapter = new ViewPagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Animates the indicator from the previous page to page i before recording i as
                // the current page.
                giftIndicator.animateSwitch(currentPage, i);
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Repeats the selection and count notifications once a gift is chosen and a response is
     * loaded; refresh calls it.
     */
    public void refreshSelectedGift() {
        if (selectedGift != null && response != null && response.getResponseBean() != null) {
            listener.onGiftSelected(selectedGift);
            listener.onGiftCountChanged(selectedGift, giftNumber, response.getResponseBean().getCloseRate());
        }
    }

    private void bindViews(View view) {
        //礼物面板
        giftViewPager = view.findViewById(R.id.giftViewPager);
        giftIndicator = view.findViewById(R.id.giftIndicator);
        //余额
        balanceText = view.findViewById(R.id.tvBalance);
        //充值
        rechargeText = view.findViewById(R.id.tvRecharge);
        //送礼
        sendGiftText = view.findViewById(R.id.tvSendGift);
        //错误页面
        errorLayout = view.findViewById(R.id.rlError);
        //进度条
        progressBar = view.findViewById(R.id.progressBar);
        //请求失败页面
        requestText = view.findViewById(R.id.tvRequest);
        //编辑数量
        giftNumText = view.findViewById(R.id.tvGiftNum);
        // Every view binding starts the quantity at 1 and shows it in the quantity box.
        giftNumber = 1;
        if (giftNumText != null) {
            giftNumText.setText("" + giftNumber);
        }
    }

    private void bindListeners() {
        //充值
        rechargeText.setOnClickListener(this::onRechargeClick);
        // 送礼
        sendGiftText.setOnClickListener(this::onSendGiftClick);
        // 编辑礼物数量
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .watchView(giftNumText);
        // The builder is created once and reused by every tap on the quantity box.
        giftNumText.setOnClickListener(view -> showNumberPopup(builder, view));
    }

    // 编辑礼物数量点击事件
    private void showNumberPopup(XPopup.Builder builder, View view) {
        // The list holds, in the gift's own order, the quantity entries from the response map for
        // each id in selectedGift's id list; it stays empty without a gift or a response.
        numberBeans = new ArrayList<>();
        if (selectedGift != null && response != null && response.getResponseBean() != null) {
            numberBeans.clear();
            List<String> numberIds = selectedGift.getGiftNumberIdList();
            Map<String, GiftListNumberBean> map = response.getResponseBean().getGiftNumberMap();
            if (numberIds != null && map != null) {
                for (String number : numberIds) {
                    GiftListNumberBean bean = map.get(number);
                    numberBeans.add(bean);
                }
            }
        }
        // The dialog is created once; later taps hand it the fresh list through setNumberBeanList.
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(getContext(), numberBeans, this::onNumberSelected);
        }
        // 加载向下箭头
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow_down, null);
        // setCompoundDrawables draws with the drawable's bounds, so they are set to its minimum
        // size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, drawable, null);

        // Restores the normal arrow whenever the dialog closes, however it is dismissed.
        numberDialog.dismissWith(this::resetNumberArrow);
        numberDialog.setNumberBeanList(numberBeans); // 设置礼物数量列表
        // Shows the dialog 65 dp to the left of and 20 dp below its usual place, with no drag,
        // shadow or animation.
        builder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(getContext(), -65))
                .offsetY(AutoSizeUtils.dp2px(getContext(), 20))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(numberDialog)
                .show();
    }

    private void onNumberSelected(GiftListNumberBean bean) {
        // The chosen entry's number string becomes the count shown in the box and sent to the
        // listener.
        giftNumber = Integer.parseInt(bean.getNumber());
        giftNumText.setText(giftNumber + "");
        if (listener != null) {
            listener.onGiftCountChanged(selectedGift, giftNumber, response.getResponseBean().getCloseRate());
        }
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    private void onSendGiftClick(View view) {
        if (listener != null) {
            listener.onSendGift(selectedGift, giftNumber);
        }
    }

    private void onRechargeClick(View view) {
        // Opens the gift shop with the stored recharge channel and the value from
        // consumeRequiredDiamond, then asks the listener to close the host.
        ServiceLocator2.getMineHostService().openGiftShop(getContext(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        listener.dismiss();
    }

    // 关闭下拉弹窗时，要把箭头改回来
    private void resetNumberArrow() {
        // Swaps the down arrow set in showNumberPopup back to the normal arrow.
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, drawable, null);
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * The fixed return values of isEnabled and isEmpty do not depend on loaded data.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void refresh() {
        refreshSelectedGift();
    }

    @Override
    public void setCallback(@NonNull GiftDialogCallback callback) {
        // Forwards each listener call to the callback: send to onGiftSent, count change to
        // onGiftPriceChanged, selection to onGiftSelected and dismiss to onDismiss.
        this.setListener(new GiftActionListener() {
            @Override
            public void onSendGift(@NonNull GiftListBean selectedGift, int giftNumber) {
                callback.onGiftSent(selectedGift, giftNumber);
            }

            @Override
            public void onGiftCountChanged(@NonNull GiftListBean selectedGift, int giftNumber, double closeRate) {
                callback.onGiftPriceChanged(selectedGift, giftNumber, closeRate);
            }

            @Override
            public void onGiftSelected(@NonNull GiftListBean gift) {
                callback.onGiftSelected(gift);
            }

            @Override
            public void dismiss() {
                callback.onDismiss();
            }
        });
    }

    /**
     * Delegates to GiftPermissions with this fragment as the provider.
     */
    public boolean canUseBackpack() {
        return GiftPermissions.canUseBackpack(this);
    }

    /**
     * Returns GiftPermissions.canReceiveGift for this fragment.
     */
    @Override
    public boolean isSelected() {
        return GiftPermissions.canReceiveGift(this);
    }

    /**
     * Returns GiftPermissions.canSendGift for this fragment.
     */
    @Override
    public boolean isLoading() {
        return GiftPermissions.canSendGift(this);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
