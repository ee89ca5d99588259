/*
 * Shows a bottom popup where the user tops up a balance, either by buying one of up to three
 * first-recharge gift bags or by picking an ordinary tier. onCreate binds the views, wires the
 * listeners and asks RechargePresenter for the configuration. The presenter answers through
 * showUserRechargeInfo or onUserBaseFailed. A payment button asks the presenter for an order, and
 * onPayOrderReady stores its id in ConfigProvider before starting Alipay or WeChat. Payment
 * success and voucher choices come back as EventBus messages, handled on the main thread. The
 * popup is registered on the bus from onCreate until dismiss.
 */
package com.zy.pelsatec.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.zy.pelsatec.feature.recharge.IRechargeDependencyService;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.model.responseBean.PayResult;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.mine.recharge.RechargeDialogAdapter;
import com.zy.pelsatec.utils.ThreadRunner;
import com.zy.pelsatec.widgets.RechargeBannerView;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.HighlightHelper;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.Knapsack;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.web.WebActivity;

import app.recharge.FirstRechargeTypeAdapter;
import app.recharge.RechargePresenter;
import app.recharge.RechargeTypeAdapter;
import app.recharge.RechargeView;
import app.state.AppInfoHolder;
import gam.ui.RechargeManager;
import app.share.WxPayRequest;
import event.EventMessage;
import router.Router;
import logging.PayLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RechargeView so the presenter attached in initView can push configuration, order and
 * error results back into this popup.
 */
public class RechargeBottomDialog extends BottomPopupView implements RechargeView {
    /**
     * Shared main-looper handler. handleAliPayResult runs on a background thread, so it uses this
     * handler to post its toasts.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RechargeDialogAdapter rechargeDialogAdapter;
    private RechargeTypeAdapter rechargeTypeAdapter;
    private FirstRechargeTypeAdapter firstRechargeTypeAdapter;
    /**
     * Payment method used by both pay buttons: 0 until a default is found or the user taps a
     * method, 1 for Alipay, 2 for WeChat (see getPayTypeOf). submitPayment refuses to continue
     * while it is 0.
     */
    int rechargeType;
    RecyclerView giftRv, rechargeTypeRv, firstRechargeTypeRv;
    TextView agreementText1, firstAgreementText1, agreementText2, requestTv, goMoreRechargeBtn, gear1Tv, gear2Tv,
            gear3Tv, titleTv, realityPriceTv, balanceTv, lackTv, presentedTv, originPriceTv;
    CheckBox neverRemindCb, neverRemindFirstCb;

    private Context context;
    private RechargePresenter presenter;
    private RechargeResponse rechargeResponse;
    /**
     * Set before the popup is created. When true, showUserRechargeInfo always opens the ordinary
     * tier panel, even for a user who has never recharged.
     */
    private boolean forceHideFirstRecharge = false;
    /**
     * Both values are passed to every loadRechargeConfig call, so they must be set through their
     * setters before onCreate runs.
     */
    private int requireDiamond;
    private String scene;
    private View emptyView;
    private ConstraintLayout chargeCl, chargeGiftCl, voucherLayout;
    private ViewPager2 giftBagPager;
    private GiftBagPagerAdapter giftBagPagerAdapter;
    private View payView;
    private RechargeBannerView bannerView;
    private TextView rechargeBtn;
    private ImageView voucherIconIv, close3Iv;
    private TextView voucherNameTv;
    private TextView voucherTimeTv;
    private ProgressBar progressBar;
    private ArrayMap<String, Object> extras = new ArrayMap<>();
    /**
     * Keyed by gift-bag id as a string and rebuilt on each configuration load.
     * onUserBaseSelectedConfig looks it up with a tier's rewardId to show that bag's banner.
     */
    private Map<String, BannerBean> bannerMap = new ArrayMap<>();
    /**
     * Rebuilt on each load. While it is not empty, swiping the pager is disabled and selectGearTab
     * rejects these tabs.
     */
    private List<Integer> limitedIndexes = new ArrayList<>(); // 限购礼包在giftBagList中的下标
    /**
     * Null means no voucher is chosen. updateVoucher first defaults it to the first knapsack
     * entry, and an EventBus message from the voucher page can replace or clear it.
     */
    private Knapsack selectedVoucher;
    private RechargeResponse.RechargeConfigListBean selectedConfig;
    /**
     * Only shown in the "您有N张优惠券" prompt when no voucher is selected. Set from the voucherNum
     * entry of the voucher-selection event.
     */
    private int voucherCount = 0;
    /**
     * True when the loaded knapsack list was non-empty. When false, updateVoucherView does nothing
     * and updatePayButton ignores vouchers.
     */
    private boolean hasVoucher;
    /**
     * Recomputed by updateVoucherView for the current tier. It decides whether the button shows a
     * discounted price and whether submitPayment sends the voucher id.
     */
    private boolean voucherApplicable;
    /**
     * Static, so one navigator set from outside serves every instance. The exit dialog's task
     * button prefers it over the router service.
     */
    private static DailyTaskNavigator dailyTaskNavigator;

    /**
     * Runs on the background thread started by startAliPay and blocks in payV2 until the Alipay
     * flow returns. Status "9000" reports progress using the static order id, pay type and amount
     * set earlier, then posts EventMessage(1). onMessageEvent receives that message on the main
     * thread, reports the order and dismisses the popup. "6001" shows the cancel toast, and any
     * other status shows the failure toast.
     */
    private void handleAliPayResult(String rawResult) {
        // The cast requires the popup to be built with an Activity context; any other context
        // throws ClassCastException here.
        PayTask alipay = new PayTask((Activity) getContext()); //启动支付宝
        Map<String, String> result = alipay.payV2(rawResult, true);
        PayResult payResult = new PayResult(result);
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            // 支付成功
            RechargeManager.getPayProvider().onPayProgress(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT); // 上报充值成功
            EventBus.getDefault().post(new EventMessage(1));
        } else if (TextUtils.equals(payResult.getResultStatus(), "6001")) {
             mainHandler.post(RechargeBottomDialog::showCancelToast);
        } else {
            mainHandler.post(RechargeBottomDialog::showFailToast);
        }
    }

    public RechargeBottomDialog(@NonNull Context context) {
        // The context is kept for the voucher web page and the success popup, which are opened
        // through this field rather than getContext().
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister in dismiss. Without it, payment success and voucher-selection
        // messages would never reach onMessageEvent.
        EventBus.getDefault().register(this);
        initView();
        setupClickListeners();
        initAgreementText();
        presenter.loadRechargeConfig((FragmentActivity) getContext(), scene, requireDiamond);
    }

    @SuppressLint("SetTextI18n")
    private void initAgreementText() {
        String link1 = WebUrlHelper.protocolRecharge;
        String fullText1 = getResources().getString(R.string.recharge_agreement1);
        setClickableAgreement(agreementText1, fullText1, link1, "用户充值协议");

        String link3 = WebUrlHelper.protocolRecharge;
        String fullText3 = getResources().getString(R.string.recharge_agreement3);
        setClickableAgreement(firstAgreementText1, fullText3, link3, "用户充值协议");

        String fullText = getResources().getString(R.string.recharge_agreement2);
        SpannableString spannableString = new SpannableString(fullText);

        // The recharge_agreement2 string must contain "在线客服"; otherwise indexOf returns -1 and
        // setSpan rejects the range.
        int startIndex = fullText.indexOf("在线客服");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = UrlConfig.getWebChatUrl() + UserInfo.getInstance().getUserId();
                WebActivity.startWithUrlAndTitle(getContext(), url, "客服");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#03A9F4"));
                ds.setUnderlineText(true);
            }
        }, startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText2.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive taps.
        agreementText2.setMovementMethod(LinkMovementMethod.getInstance());

        HighlightHelper.INSTANCE.highlightText(goMoreRechargeBtn, "点击查看更多充值面额", "更多充值面额", Color.parseColor("#03A9F4"));
    }

    /**
     * Makes the span from "《" through "》" inclusive clickable, which is why one is added to the
     * end index. For example, in "我已阅读《用户充值协议》" the start is 4 and "》" is at 11, so the span
     * covers 4 to 12. The text must contain both marks.
     */
    private void setClickableAgreement(TextView textView, String fullText, String link, String title) {
        SpannableString spannableString = new SpannableString(fullText);

        // 查找书名号的位置
        int startIndex = fullText.indexOf("《");
        int endIndex = fullText.indexOf("》") + 1;

        // 创建 ClickableSpan
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The full URL is built when the link is tapped, not when the span is created.
                String fullUrl = WebUrlHelper.buildBaseUrl(link);
                WebActivity.startWithUrlAndTitle(getContext(), fullUrl, title);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#03A9F4"));
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        presenter = new RechargePresenter();
        presenter.attachView(this);
        voucherLayout = findViewById(R.id.ll_voucher);
        voucherIconIv = findViewById(R.id.iv_voucher);
        voucherNameTv = findViewById(R.id.tv_voucher_name);
        voucherTimeTv = findViewById(R.id.tv_voucher_time);
        rechargeBtn = findViewById(R.id.recharge_btn);
        payView = findViewById(R.id.tvPay);
        progressBar = findViewById(R.id.progressBar);
        requestTv = findViewById(R.id.tv_request);
        giftRv = findViewById(R.id.recyclerView);
        rechargeTypeRv = findViewById(R.id.recharge_type_rcv);
        firstRechargeTypeRv = findViewById(R.id.recharge_type_rcv_first);
        agreementText1 = findViewById(R.id.agreement_text1);
        firstAgreementText1 = findViewById(R.id.first_agreement_text1);
        agreementText2 = findViewById(R.id.agreement_text2);
        giftBagPager = findViewById(R.id.vp_gift_bag);
        chargeCl = findViewById(R.id.charge_cl);
        chargeGiftCl = findViewById(R.id.charge_gift_cl);
        goMoreRechargeBtn = findViewById(R.id.go_more_recharge_btn);
        close3Iv = findViewById(R.id.close3_iv);
        neverRemindCb = findViewById(R.id.never_remind_cb);
        neverRemindFirstCb = findViewById(R.id.first_never_remind_cb);
        presentedTv = findViewById(R.id.tv_presented);
        balanceTv = findViewById(R.id.tv_balance);
        lackTv = findViewById(R.id.tv_lack);
        titleTv = findViewById(R.id.tv_title);
        bannerView = findViewById(R.id.bannerView);
        emptyView = findViewById(R.id.v_empty);
        gear1Tv = findViewById(R.id.tv_gear1);
        gear2Tv = findViewById(R.id.tv_gear2);
        gear3Tv = findViewById(R.id.tv_gear3);
        realityPriceTv = findViewById(R.id.tvRealityPrice);
        originPriceTv = findViewById(R.id.tvOriginPrice);
        rechargeDialogAdapter = new RechargeDialogAdapter(getContext());
        giftRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        giftRv.setAdapter(rechargeDialogAdapter);
        giftRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the outer edges get padding. With five items, index 0 gets 9dp on the left,
                // index 4 gets 9dp on the right and the rest get none. A single item gets both.
                int index = parent.getChildAdapterPosition(view);
                outRect.left = (index == 0) ? ConvertUtils.dp2px(9) : 0;
                outRect.right = index == state.getItemCount() - 1 ? ConvertUtils.dp2px(9) : 0;
            }
        });
        rechargeTypeAdapter = new RechargeTypeAdapter();
        rechargeTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        rechargeTypeRv.setAdapter(rechargeTypeAdapter);
        firstRechargeTypeAdapter = new FirstRechargeTypeAdapter();
        firstRechargeTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        firstRechargeTypeRv.setAdapter(firstRechargeTypeAdapter);
        giftBagPagerAdapter = new GiftBagPagerAdapter();
        giftBagPager.setAdapter(giftBagPagerAdapter);
    }

    /**
     * Both payment-type grids write the same rechargeType field. Whichever grid was tapped last
     * therefore decides the method used by both the tier button and the gift button.
     */
    public void setupClickListeners() {
        gear1Tv.setOnClickListener(v -> selectGearTab(0, gear1Tv));
        gear2Tv.setOnClickListener(v -> selectGearTab(1, gear2Tv));
        gear3Tv.setOnClickListener(v -> selectGearTab(2, gear3Tv));
        rechargeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            rechargeTypeAdapter.setSelectedPosition(position);
            RechargeResponse.RechargeTypeListBean bean = rechargeTypeAdapter.getData().get(position);
            rechargeType = getPayTypeOf(bean.getName());
            rechargeTypeAdapter.notifyDataSetChanged();
        });
        firstRechargeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            firstRechargeTypeAdapter.setSelectedPosition(position);
            RechargeResponse.RechargeTypeListBean bean = firstRechargeTypeAdapter.getData().get(position);
            rechargeType = getPayTypeOf(bean.getName());
            firstRechargeTypeAdapter.notifyDataSetChanged();
        });
        rechargeBtn.setOnClickListener(view -> submitPayment(false)); // 普通选档充值
        payView.setOnClickListener(view -> submitPayment(true)); // 首充礼包充值
        rechargeDialogAdapter.setListener(this::onUserBaseSelectedConfig);
        goMoreRechargeBtn.setOnClickListener(view -> setGiftMode(false));
        close3Iv.setOnClickListener(view -> handleExit());
        emptyView.setOnClickListener(v -> handleExit());
        voucherLayout.setOnClickListener(v -> {
            // Passes the current voucher id, or 0 when none is selected. The page's choice comes
            // back as the voucher-selection EventBus message.
            int voucherId = selectedVoucher != null ? selectedVoucher.getId() : 0;
            String url = UrlConfig.buildUrlWithVoucher(UrlConfig.VOUCHER_URL, voucherId);
            WebActivity.startWithUrlAndTitle(context, url, "优惠券");
        });
        // Unregistered in onDetachedFromWindow.
        giftBagPager.registerOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Rejects tabs whose gift bag was already bought and shows a toast. Otherwise it moves the
     * pager if that page exists, highlights the tab and fills in the sale and original price
     * labels. onPageSelected repeats the highlighting and price update, so tab taps and pager
     * changes end in the same state.
     */
    private void selectGearTab(int position, TextView textView) {
        if (limitedIndexes.contains(position)) {
            ToastUtil.toastShortMessage("该档位限购一次，请选择其他档位购买");
            return;
        }
        if (giftBagPagerAdapter.getItemCount() > position) {
            // Scrolls smoothly only when no bag is limited; otherwise it jumps straight to the
            // page.
            giftBagPager.setCurrentItem(position, limitedIndexes.isEmpty());
        }
        resetTabStyles();
        textView.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
        textView.setTextColor(Color.WHITE);
        if (giftBagPagerAdapter.getGiftBags().size() > position) {
            RechargeResponse.GiftBagListBean item = giftBagPagerAdapter.getGiftBags().get(position);
            realityPriceTv.setText(item.getRechargePrice() + "元抢购");
            originPriceTv.setText("原价" + item.getValue() + "元");
        }
    }

    /**
     * Clears the highlight from all three tabs, so callers then mark just one.
     */
    public void resetTabStyles() {
        gear1Tv.setBackgroundResource(0);
        gear2Tv.setBackgroundResource(0);
        gear3Tv.setBackgroundResource(0);
        gear1Tv.setTextColor(Color.parseColor("#DD52C4"));
        gear2Tv.setTextColor(Color.parseColor("#DD52C4"));
        gear3Tv.setTextColor(Color.parseColor("#DD52C4"));
    }

    private static void showCancelToast() {
        ToastUtils.showShort("充值取消");
    }

    private static void showFailToast() {
        ToastUtils.showShort("充值失败");
    }

    @Override
    public void onUserBaseFailed() {
        progressBar.setVisibility(View.GONE);
        requestTv.setVisibility(View.VISIBLE);
        requestTv.setOnClickListener(view -> {
            progressBar.setVisibility(View.VISIBLE);
            requestTv.setVisibility(View.GONE);
            presenter.loadRechargeConfig((FragmentActivity) getContext(), scene, requireDiamond);
        });
    }

    @Override
    public void showUserRechargeInfo(RechargeResponse userBase) {
        rechargeResponse = userBase;
        updateVoucher(userBase);
        if (forceHideFirstRecharge) {
            setGiftMode(false);
        } else if (!userBase.isFirstRecharged()) {
            setGiftMode(true);
        } else {
            setGiftMode(false);
        }
        progressBar.setVisibility(View.GONE);
        requestTv.setVisibility(View.GONE);
        rechargeTypeRv.setVisibility(View.VISIBLE);
        giftRv.setVisibility(View.VISIBLE);
        List<RechargeResponse.RechargeTypeListBean> rechargeTypeList = userBase.getRechargeTypeList();
        if (rechargeTypeList != null && !rechargeTypeList.isEmpty()) {
            for (int i = 0; i < rechargeTypeList.size(); i++) {
                RechargeResponse.RechargeTypeListBean bean = rechargeTypeList.get(i);
                // The first method flagged isDefault 1 sets rechargeType and the selection in both
                // grids. If none is flagged, rechargeType keeps its previous value, which starts
                // at 0, so payment is refused until the user taps a method.
                if (bean.getIsDefault() == 1) {
                    rechargeType = getPayTypeOf(bean.getName());
                    rechargeTypeAdapter.setSelectedPosition(i);
                    firstRechargeTypeAdapter.setSelectedPosition(i);
                    break;
                }
            }
            rechargeTypeAdapter.setList(rechargeTypeList);
            firstRechargeTypeAdapter.setList(rechargeTypeList);
        }
        // 加载首充礼包弹窗
        if (userBase.getGiftBagList() != null) {
            // Keeps at most the first three bags, one per gear tab, copied into a new list. For
            // example, five bags leave three, and two bags leave the third tab's text empty.
            List<RechargeResponse.GiftBagListBean> giftBags = new ArrayList<>(userBase.getGiftBagList().subList(0, Math.min(3, userBase.getGiftBagList().size())));
            gear1Tv.setText(giftBags.size() > 0 ? giftBags.get(0).getRechargePrice() + "元" : "");
            gear2Tv.setText(giftBags.size() > 1 ? giftBags.get(1).getRechargePrice() + "元" : "");
            gear3Tv.setText(giftBags.size() > 2 ? giftBags.get(2).getRechargePrice() + "元" : "");
            giftBagPagerAdapter.setList(giftBags);
            bannerMap.clear();
            limitedIndexes.clear();
            for (int i = 0; i < giftBags.size(); i++) {
                RechargeResponse.GiftBagListBean bean = giftBags.get(i);
                if (bean.isAlreadyRecharged()) {
                    limitedIndexes.add(i);
                }
                bannerMap.put(String.valueOf(bean.getId()), new BannerBean(bean.getBannerUrl(), bean.getJumpUrl(), bean.getId(), "go_back_to_first_recharge_gift"));
            }
            // With any bag limited, the user can change pages only through the tabs, and those
            // reject limited bags.
            giftBagPager.setUserInputEnabled(limitedIndexes.isEmpty());
            for (int i = 0; i < giftBags.size(); i++) {
                RechargeResponse.GiftBagListBean bean = giftBags.get(i);
                if (!bean.isAlreadyRecharged()) {
                    // Simulates a tap on the first bag not yet bought, so selectGearTab highlights
                    // it and sets its prices. If all three are bought, nothing is selected.
                    getGearView(i).performClick();
                    break;
                }
            }

        }
        // 加载充值弹窗
        setRechargeBonusValue(userBase);
        // This and the next lines expect getRechargeConfigList to be non-null. The cache size
        // equals the item count, so all tier views stay cached.
        giftRv.setItemViewCacheSize(userBase.getRechargeConfigList().size());
        rechargeDialogAdapter.setConfigs(userBase.getRechargeConfigList());
        scrollToDefaultConfig(userBase.getRechargeConfigList());
        presentedTv.setText(String.format("赠送%s：%s%s", AppInfoHolder.getCoinName(), userBase.getRewardDiamond(), AppInfoHolder.getCoinName()));
        balanceTv.setText(String.format("%s余额：%s%s", AppInfoHolder.getCoinName(), userBase.getDiamond(), AppInfoHolder.getCoinName()));
        // A required amount that is non-empty and not "0" adds the shortfall text, changes the
        // title to insufficient balance and hides the bonus line.
        if (userBase.getRequiredDiamond() != null && !userBase.getRequiredDiamond().isEmpty() && !Objects.equals(userBase.getRequiredDiamond(), "0")) {
            lackTv.setText(String.format("(还需%s钻)", userBase.getRequiredDiamond()));
            titleTv.setText("当前余额不足");
            presentedTv.setVisibility(View.GONE);
        }
        if (userBase.getAppBannerList() != null && !userBase.getAppBannerList().isEmpty()) {
            bannerView.setData(userBase.getAppBannerList());
        }
    }

    /**
     * Fills each tier's bonus from type-2 gift bags. A tier with a non-empty rewardId takes the
     * value of a "giveDiamond" member whose giftBagId equals that rewardId, if the value is
     * positive. For example, rewardId "12" and a member with giftBagId 12 and value "30" set the
     * bonus to "30", while a value of "0" is skipped. The first match across bags is kept.
     */
    private void setRechargeBonusValue(RechargeResponse userBase) {
        List<RechargeResponse.RechargeConfigListBean> rechargeConfigList = userBase.getRechargeConfigList();
        if (rechargeConfigList == null || rechargeConfigList.isEmpty()) {
            return;
        }
        for (RechargeResponse.RechargeConfigListBean config : rechargeConfigList) {
            // Clears any bonus left on these beans by an earlier load before recomputing.
            config.setBonusValue(null);
        }
        if (userBase.getGiftBagList() == null) {
            return;
        }
        for (RechargeResponse.GiftBagListBean giftBag : userBase.getGiftBagList()) {
            if (giftBag == null || giftBag.getType() != 2 || giftBag.getGiftBagMembers() == null) {
                continue;
            }
            for (RechargeResponse.RechargeConfigListBean config : rechargeConfigList) {
                String rewardId = config.getRewardId();
                if (TextUtils.isEmpty(rewardId)) {
                    continue;
                }
                // 已设置赠送值的档位不再覆盖
                if (!TextUtils.isEmpty(config.getBonusValue())) {
                    continue;
                }
                for (RechargeResponse.GiftBagMember member : giftBag.getGiftBagMembers()) {
                    if (member == null || !TextUtils.equals("giveDiamond", member.getType())) {
                        continue;
                    }
                    if (!rewardId.equals(String.valueOf(member.getGiftBagId()))) {
                        continue;
                    }
                    if (isPositiveAmount(member.getValue())) {
                        config.setBonusValue(member.getValue());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showRechargeError(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void onRechargeUnavailable() {
        presenter.loadRechargeConfig((FragmentActivity) getContext(), scene, requireDiamond);
    }

    @Override
    public void onRechargeRestricted() {
        ToastUtil.toastShortMessage("需要实名认证");
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void hideLoading() {

    }

    // Loading has no indicator in this popup, as hideLoading shows.
    @Override
    public void showLoading(String... string) {
    }

    @Override
    public void onError(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void networkError(int errorCode, String errorMsg) {
        ToastUtil.toastShortMessage(errorMsg);
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public void onPayOrderReady(BaseResponse response, int type) {
        if (type == 1) {
            AliPayResponse aliPayResponse = (AliPayResponse) response;
            PayLogger.log("RechargeBottomDialog", aliPayResponse.getOrderInfo());
            // The Alipay order string is URL-encoded, so the id is cut out between the encoded
            // markers. For example, "...out_trade_no%22%3A%22ABC%22%2C%22subject..." yields "ABC",
            // and a missing marker yields "".
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(aliPayResponse.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            startAliPay(aliPayResponse.getOrderInfo());
        } else if (type == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) response;
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            requestWxPay(wxPayResponse.getOrderInfoBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getType() == 1) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
            presenter.reportRechargeOrder(this, ConfigProvider.RECHARGE_ORDER_ID);
            // 普通充值：如果是赠送则显示"赠送成功"，否则显示"充值成功"
            if (TextUtils.isEmpty(message.getContent())) {
                ToastUtils.showShort("充值成功");
                if (pendingPayItem instanceof RechargeResponse.GiftBagListBean) {
                    showGiftSuccess((RechargeResponse.GiftBagListBean) pendingPayItem);
                }
                dismiss();
            } else {
                WxPayRequest.ActionPayload actionPayload = GsonUtils.fromJson(message.getContent(), WxPayRequest.ActionPayload.class);
                ToastUtils.showShort(!TextUtils.isEmpty(actionPayload.getAction()) && actionPayload.getAction().equals("giveVip") ? "赠送成功" : "充值成功");
                dismiss();
            }

        } else if (message.getType() == 195) {
            Map<String, Object> map = (Map<String, Object>) message.getData();
            // Messages without both keys are ignored. The casts below expect Integer values, and
            // voucherId -1 means no voucher.
            if (!map.containsKey("voucherId") || !map.containsKey("voucherNum")) return;
            selectedVoucher = null;
            voucherCount = (int) map.get("voucherNum");
            int voucherId = (int) map.get("voucherId");
            if (voucherId != -1 && rechargeResponse != null && rechargeResponse.getUserKnapsackList() != null) {
                for (Knapsack knapsack : rechargeResponse.getUserKnapsackList()) {
                    if (knapsack.getId() == voucherId) {
                        selectedVoucher = knapsack;
                        break;
                    }
                }
            }
            int selectedPosition = findVoucherMatchedIndex(rechargeResponse);
            // findVoucherMatchedIndex returns -1 when nothing fits, which leaves the current tier
            // selection unchanged.
            if (selectedPosition >= 0 && selectedPosition < rechargeResponse.getRechargeConfigList().size()) {
                rechargeDialogAdapter.selectedPosition = selectedPosition;
                rechargeDialogAdapter.notifyDataSetChanged();
                giftRv.scrollToPosition(selectedPosition);
            }
            updateVoucherView();
            updatePayButton();
        } else if (message.getType() == 179) {
            setGiftMode(true);
        }
    }

    /**
     * Intersects the voucher's fitType prices with the tier prices, keeping fitType's order. It
     * then picks the first tier whose price equals the first surviving entry and also stores that
     * tier in selectedConfig. For example, fitType ["50","30"] and prices ["6","30","50"] give
     * index 2.
     */
    private int findVoucherMatchedIndex(RechargeResponse rechargeInfo) {
        int selectedPosition = -1;
        if (hasVoucher && selectedVoucher != null && selectedVoucher.getFitType() != null && !selectedVoucher.getFitType().isEmpty()) {
            List<String> fitType = new ArrayList<>(selectedVoucher.getFitType());
            List<String> rechargePriceList = new ArrayList<>();
            for (RechargeResponse.RechargeConfigListBean configListBean : rechargeInfo.getRechargeConfigList()) {
                rechargePriceList.add(configListBean.getRechargePrice());
            }
            fitType.retainAll(rechargePriceList);
            if (!fitType.isEmpty()) {
                for (int i = 0; i < rechargeInfo.getRechargeConfigList().size(); i++) {
                    if (Objects.equals(rechargeInfo.getRechargeConfigList().get(i).getRechargePrice(), fitType.get(0))) {
                        selectedPosition = i;
                        selectedConfig = rechargeInfo.getRechargeConfigList().get(i);
                        break;
                    }
                }
            }
        }
        return selectedPosition;
    }

    private BannerBean getBannerByRewardId(String rewardId) {
        return bannerMap.get(rewardId);
    }

    /**
     * Fires for both swipes and setCurrentItem. It updates the price labels and highlights the tab
     * for pages 0 to 2.
     */
    ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onPageSelected(int position) {
            RechargeResponse.GiftBagListBean bean = giftBagPagerAdapter.getGiftBags().get(position);
            realityPriceTv.setText(bean.getRechargePrice() + "元抢购");
            originPriceTv.setText("原价" + bean.getValue() + "元");
            if (position == 0) {
                resetTabStyles();
                gear1Tv.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
                gear1Tv.setTextColor(Color.WHITE);
            } else if (position == 1) {
                resetTabStyles();
                gear2Tv.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
                gear2Tv.setTextColor(Color.WHITE);
            } else if (position == 2) {
                resetTabStyles();
                gear3Tv.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
                gear3Tv.setTextColor(Color.WHITE);
            }
        }
    };

    @SuppressLint("SetTextI18n")
    public void setGiftMode(boolean giftMode) {
        if (giftMode) {
            chargeCl.setVisibility(GONE);
            bannerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            chargeGiftCl.setVisibility(VISIBLE);
        } else {
            chargeCl.setVisibility(VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(VISIBLE);
            chargeGiftCl.setVisibility(GONE);
        }
    }

    /**
     * Runs when a tier is tapped. updateVoucherView runs before updatePayButton because it sets
     * voucherApplicable, which the button text depends on. The banner is chosen in order: the gift
     * bag matched by the tier's rewardId, then the app banners, then an empty list.
     */
    private void onUserBaseSelectedConfig(View view, int position, RechargeResponse.RechargeConfigListBean configListBean) {
        selectedConfig = configListBean;
        updateVoucherView();
        updatePayButton();
        BannerBean bannedBean = getBannerByRewardId(configListBean.getRewardId());
        if (bannedBean != null) {
            bannerView.setData(ListFactory.listOf(bannedBean));
        } else if (rechargeResponse.getAppBannerList() != null && !rechargeResponse.getAppBannerList().isEmpty()) {
            bannerView.setData(rechargeResponse.getAppBannerList());
        } else {
            bannerView.setData(new ArrayList<>());
        }
    }

    /**
     * Expects selectedConfig to be set. With an applicable voucher it shows the discounted price;
     * otherwise it shows the tier's plain price.
     */
    private void updatePayButton() {
        if (hasVoucher && voucherApplicable) {
            updateVoucherPrice();
        } else {
            rechargeBtn.setText(String.format("确认充值%s元", selectedConfig.getRechargePrice()));
        }
    }

    /**
     * Defaults to the first knapsack voucher and shows the voucher row only when the list is
     * non-empty.
     */
    private void updateVoucher(RechargeResponse rechargeInfo) {
        if (rechargeInfo.getUserKnapsackList() != null && !rechargeInfo.getUserKnapsackList().isEmpty()) {
            selectedVoucher = rechargeInfo.getUserKnapsackList().get(0);
            voucherLayout.setVisibility(View.VISIBLE);
            hasVoucher = true;
        } else {
            selectedVoucher = null;
            voucherLayout.setVisibility(View.GONE);
            hasVoucher = false;
        }
    }

    /**
     * Any name without "微信" maps to 1, so every non-WeChat method takes the Alipay path.
     */
    private int getPayTypeOf(String name) {
        return name.contains("微信") ? 2 : 1;
    }

    /**
     * For example, "12.5" is true, while "0", "-1", "" and "abc" are false.
     */
    private boolean isPositiveAmount(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            BigDecimal amount = new BigDecimal(value);
            return amount.compareTo(BigDecimal.ZERO) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateVoucherPrice() {
        int useMode = selectedVoucher.getUseMode();
        BigDecimal price = new BigDecimal(selectedConfig.getRechargePrice());
        BigDecimal finalPrice, discount;
        // 使用方式 10 按固定金额抵扣，其他按百分比计价
        if (useMode == 10) {
            BigDecimal amount = (selectedVoucher.getValue() == null) ? BigDecimal.ZERO : new BigDecimal(String.valueOf(selectedVoucher.getValue()));
            if (amount.compareTo(price) >= 0) {
                BigDecimal direct = new BigDecimal("0.01");
                finalPrice = direct;
                discount = price.subtract(direct);
            } else {
                // 满减逻辑
                finalPrice = price.subtract(amount);
                discount = amount;
            }
        } else {
            // Truncated to an int and used as the percentage paid, not taken off. Ratio 80 on
            // price 30 gives 30 × 0.8 = 24.0, with a discount of 6.0.
            int ratio = (selectedVoucher.getValue() == null) ? 0 : selectedVoucher.getValue().intValue();
            finalPrice = price.multiply(new BigDecimal(ratio).divide(BigDecimal.valueOf(100)));
            discount = price.subtract(finalPrice);
        }
        rechargeBtn.setText(String.format("确认充值%s元", finalPrice));
        voucherNameTv.setText(String.format("优惠减免%s元", discount));
        voucherNameTv.setTextColor(Color.parseColor("#FF2143"));
    }

    /**
     * Has three outcomes when a voucher exists. With none selected, it shows the count prompt and
     * is not applicable. If the voucher lists the current tier's price, it shows the name and
     * expiry and is applicable. Otherwise it is greyed out and names the first price it fits.
     */
    private void updateVoucherView() {
        if (!hasVoucher) return;
        if (selectedVoucher == null) {
            voucherLayout.setBackgroundResource(R.drawable.zentetec_shape_voucher_bg);
            voucherIconIv.setImageResource(R.drawable.zentetec_ic_voucher);
            voucherTimeTv.setText("点击选择");
            voucherNameTv.setText("您有" + voucherCount + "张优惠券");
            voucherNameTv.setTextColor(Color.parseColor("#FF2143"));
            voucherApplicable = false;
            return;
        }
        List<String> suitable = selectedVoucher.getFitType();
        String price = selectedConfig.getRechargePrice();
        if (suitable != null && !suitable.isEmpty() && suitable.contains(price)) {
            voucherLayout.setBackgroundResource(R.drawable.zentetec_shape_voucher_bg);
            voucherIconIv.setImageResource(R.drawable.zentetec_ic_voucher);
            voucherTimeTv.setText(selectedVoucher.getExpireTimeStr());
            voucherNameTv.setText(selectedVoucher.getName());
            voucherNameTv.setTextColor(Color.parseColor("#FF2143"));
            voucherApplicable = true;
        } else {
            voucherLayout.setBackgroundResource(R.drawable.zentetec_shape_voucher_disable_bg);
            voucherIconIv.setImageResource(R.drawable.zentetec_ic_voucher_gary);
            voucherTimeTv.setText((suitable != null && !suitable.isEmpty()) ? String.format("充值%s元可用", suitable.get(0)) : "不可用");
            voucherNameTv.setText(selectedVoucher.getName());
            voucherNameTv.setTextColor(Color.parseColor("#66020202"));
            voucherApplicable = false;
        }
    }

    /**
     * Set just before each order request. onMessageEvent reads it to decide whether to show the
     * gift success popup.
     */
    private Object pendingPayItem; // 当前待支付的礼包或普通充值项

    /**
     * Checks in order: a payment method is chosen, the agreement box is ticked (tier path only),
     * WeChat is installed when needed, and the tap is not a fast double click. It then requests an
     * order for the current gift page or the adapter's selected tier. The static RECHARGE_AMOUNT
     * is set for the later Alipay success report.
     */
    private void submitPayment(boolean fromGift) {
        if (rechargeType == 0) {
            ToastUtil.toastShortMessage("没有选择支付方式");
            return;
        }
        if (!neverRemindCb.isChecked() && !fromGift) {
            showMessage("请同意用户充值协议");
            return;
        }
        if (rechargeType == 2 && !RechargeManager.getWxProvider().isWXAppInstalled()) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        if (DoubleClickUtils.isFastDoubleClick()) return;
        if (fromGift) {
            final RechargeResponse.GiftBagListBean giftBagListBean = giftBagPagerAdapter.getGiftBags().get(giftBagPager.getCurrentItem());
            if (giftBagListBean == null) {
                showMessage("请选择商品");
                return;
            }
            // Float.parseFloat throws NumberFormatException if the price string is not numeric.
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(giftBagListBean.getRechargePrice());
            pendingPayItem = giftBagListBean;
            presenter.createRechargeOrder((FragmentActivity) getContext(), giftBagListBean.getRechargeConfigId(), rechargeType, 0, scene);
        } else {
            // This local comes from the adapter's selection and shadows the selectedConfig field.
            RechargeResponse.RechargeConfigListBean selectedConfig = rechargeDialogAdapter.getSelectedConfig();
            if (selectedConfig == null) {
                showMessage("请选择商品");
                return;
            }
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(selectedConfig.getRechargePrice());
            int voucherId = selectedVoucher != null ? selectedVoucher.getId() : 0;
            // The voucher id is sent only when updateVoucherView found it valid for the current
            // tier; otherwise 0 is sent.
            if (!voucherApplicable) {
                voucherId = 0;
            }
            pendingPayItem = selectedConfig;
            presenter.createRechargeOrder((FragmentActivity) getContext(), selectedConfig.getRechargeConfigId(), rechargeType, voucherId, scene);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the registration in setupClickListeners.
        giftBagPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Hook for opening a task page from the exit dialog's task button.
     */
    public interface DailyTaskNavigator {
        void navigate(Context context);
    }

    public static DailyTaskNavigator getDailyTaskNavigator() {
        return dailyTaskNavigator;
    }

    public static void setDailyTaskNavigator(DailyTaskNavigator navigator) {
        dailyTaskNavigator = navigator;
    }

    /**
     * Shows the retention dialog at most once per window tracked by checkRetainTimeExpired.
     * Otherwise it posts EventMessage(139) and closes.
     */
    private void handleExit() {
        if (checkRetainTimeExpired()) {
            showExitDialog(String.format("充值立即继续互动，延续缘分。或试试做任务免费领%s吧", AppInfoHolder.getCoinName()));
        } else {
            EventBus.getDefault().post(new EventMessage(139));
            dismiss();
        }
    }

    /**
     * Reads the last display time, defaulting to 0. When DateTimeUtil reports it past the 24-hour
     * window, it stores the current time, so checks within the next window return false.
     */
    private boolean checkRetainTimeExpired() {
        final String key = "sp_recharge_retain_time";
        long lastShowTime = SPUtils.getInstance().getLong(key, 0);
        boolean showDialog = DateTimeUtil.isOver24Hours(lastShowTime);
        if (showDialog) {
            SPUtils.getInstance().put(key, System.currentTimeMillis());
        }
        return showDialog;
    }

    @Override
    public boolean onBackPressed() {
        if (checkRetainTimeExpired()) {
            showExitDialog(String.format("充值立即继续互动，延续缘分。或试试做任务免费领%s吧", AppInfoHolder.getCoinName()));
            return super.onBackPressed();
        }
        EventBus.getDefault().post(new EventMessage(139));
        dismiss();
        return super.onBackPressed();
    }

    /**
     * Ignores fast repeat taps. The task button closes this popup and opens the static navigator
     * or, failing that, the router's diamond introduction. The recharge button shows this popup
     * again. Close posts EventMessage(139) and dismisses.
     */
    public void showExitDialog(String mString) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        ChargeExitDialog mDialog = new ChargeExitDialog(getContext());
        mDialog.setTitle("放弃充值？");
        mDialog.setContent(mString);
        mDialog.setOnCloseListener(new ChargeExitDialog.ChargeExitListener() {
            @Override
            public void onTaskClick() {
                if (isShown()) {
                    EventBus.getDefault().post(new EventMessage(139));
                    dismiss();
                }
                if (getDailyTaskNavigator() != null) {
                    getDailyTaskNavigator().navigate(getContext());
                } else {
                    IRechargeDependencyService dependencyService = Router.getInstance().getService(IRechargeDependencyService.class);
                    if (dependencyService != null) {
                        dependencyService.openDiamondIntroduction(getContext());
                    }
                }
            }

            @Override
            public void onRechargeClick() {
                // Re-shows this same popup instance.
                show();
            }

            @Override
            public void close() {
                EventBus.getDefault().post(new EventMessage(139));
                dismiss();
            }
        });
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK)
                .asCustom(mDialog)
                .show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the text between the first start marker and the first end marker, or "" when either
     * is missing.
     */
    public String extractBetween(String input, String start, String end) {
        int startIndex = input.indexOf(start);
        int endIndex = input.indexOf(end);

        if (startIndex < 0 || endIndex < 0) {
            return "";
        }

        return input.substring(startIndex + start.length(), endIndex);
    }

    /**
     * Any index other than 0 or 1 maps to the third tab.
     */
    private View getGearView(int index) {
        return index == 0 ? gear1Tv : (index == 1 ? gear2Tv : gear3Tv);
    }

    /**
     * Scrolls so the default tier has a neighbour visible before it. A default at index 3 of 6
     * scrolls to 2, while a default at the first or last index scrolls to itself.
     */
    private void scrollToDefaultConfig(List<RechargeResponse.RechargeConfigListBean> configs) {
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getIsDefault() == 1) {
                int position = (i == 0 || i == configs.size() - 1) ? i : i - 1;
                giftRv.scrollToPosition(position);
                break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showGiftSuccess(RechargeResponse.GiftBagListBean bean) {
        RechargeSuccessDialog rechargeSuccessDialog = new RechargeSuccessDialog(context);
        rechargeSuccessDialog.setData(bean.getGiftBagMembers());
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(rechargeSuccessDialog)
                .show();
    }

    /**
     * Copies each field of the server-signed WeChat order into the request and hands it to the
     * WeChat provider.
     */
    private void requestWxPay(WxPayResponse.OrderInfoBean wxOrderInfo) {
        WxPayRequest wxPayRequest = new WxPayRequest();
        wxPayRequest.setAppId(wxOrderInfo.getAppid());
        wxPayRequest.setNonceStr(wxOrderInfo.getNonceStr());
        wxPayRequest.setPrepayId(wxOrderInfo.getPrepayId());
        wxPayRequest.setPartnerId(wxOrderInfo.getPartnerid());
        wxPayRequest.setPaySign(wxOrderInfo.getPaySign());
        wxPayRequest.setTimeStamp(wxOrderInfo.getTimeStamp());
        wxPayRequest.setPackageValue(wxOrderInfo.getPackageX());
        RechargeManager.getWxProvider().dispatch(wxPayRequest);
    }

    /**
     * Moves the blocking Alipay call off the calling thread.
     */
    private void startAliPay(String orderInfo) {
        ThreadRunner.runOnBackground(() -> handleAliPayResult(orderInfo));
    }

    /**
     * Read by showUserRechargeInfo, so it must be set before the configuration arrives.
     */
    public void setForceHideFirstRecharge(boolean forceHideFirstRecharge) {
        this.forceHideFirstRecharge = forceHideFirstRecharge;
    }

    public void setRequireDiamond(int requireDiamond) {
        this.requireDiamond = requireDiamond;
    }

    /**
     * Passed with each configuration and order request.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }
}
