/*
 * Presents a bottom sheet for buying a VIP membership, or gifting one, and hands payment off to a
 * cashier popup. On creation it registers for EventBus events, builds its views and requests the
 * price tiers and privilege list. When the data arrives it fills a price grid and a privilege
 * banner. The fields from `productId` to `productTitle` hold the currently chosen tier; the
 * default tier sets them, and tapping a tier overwrites them. The buy button opens `CashierDialog`
 * with that tier, after an extra confirmation when gifting. A type-1 `EventMessage` carrying the
 * payment outcome shows a result and closes the sheet, and `onDismiss` unregisters from EventBus.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.api.IRechargeService;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.DeleteDialog;
import com.zy.gamlib.web.WebActivity;

import app.adapter.VipPrivilegeAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.share.WxPayRequest;

import callbacks.PageChangeListener;

import com.youth.banner.transformer.AlphaPageTransformer;

import app.vip.VipPriceAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import router.Router;

public class BuyVipDialog extends BottomPopupView {
    public Banner banner;
    public CircleIndicator indicator;
    public ImageView closeIcon;
    public RecyclerView priceRecycler;
    public TextView buyButton;
    public TextView protocolText;
    public VipPriceAdapter priceAdapter;
    public TextView nameText;
    public TextView descriptionText;
    /**
     * Recipient of the purchase; when empty at purchase time it falls back to the logged-in user's
     * id.
     */
    public String targetUserId;
    public int productId;
    public String sellingPrice;
    public String rewardDiamond;
    public String vipExpire;
    public String productTitle;
    /**
     * Read by `initView` for the button label and by the buy click; it must be set before the
     * popup is shown.
     */
    public boolean giveVip;

    /**
     * Registered as the price grid's item-child click listener; it marks the tapped tier as
     * selected and copies its id, price, reward, expiry and title into the selection fields.
     */
    private void onPriceSelected(BaseQuickAdapter adapter, View view, int position) {
        priceAdapter.setSelectedPosition(position);
        productId = ((VipResponse.VipPrice) priceAdapter.getData().get(position)).getId();
        sellingPrice = ((VipResponse.VipPrice) priceAdapter.getData().get(position)).getSellingPrice();
        rewardDiamond = ((VipResponse.VipPrice) priceAdapter.getData().get(position)).getRewardDiamond();
        vipExpire = ((VipResponse.VipPrice) priceAdapter.getData().get(position)).getVipExpire();
        productTitle = ((VipResponse.VipPrice) priceAdapter.getData().get(position)).getTitle();
    }

    /**
     * A null response is ignored. Without a price list, the selection fields keep their previous
     * values, so `productId` stays 0 and the strings stay null if nothing was ever chosen.
     */
    public void onVipDataLoaded(VipResponse responseBean) {
        if (responseBean == null) return;
        if (responseBean.getVipPriceConfigList() != null) {
            priceAdapter.setList(responseBean.getVipPriceConfigList());
            // The loop does not break, so when several tiers have `isDefault` equal to 1, the last
            // one becomes the selection.
            for (int i = 0; i < responseBean.getVipPriceConfigList().size(); i++) {
                if (responseBean.getVipPriceConfigList().get(i).getIsDefault() == 1) {
                    sellingPrice = responseBean.getVipPriceConfigList().get(i).getSellingPrice();
                    productId = responseBean.getVipPriceConfigList().get(i).getId();
                    rewardDiamond = responseBean.getVipPriceConfigList().get(i).getRewardDiamond();
                    vipExpire = responseBean.getVipPriceConfigList().get(i).getVipExpire();
                    productTitle = responseBean.getVipPriceConfigList().get(i).getTitle();
                }
            }
        }
        if (responseBean.getVipEquityContentList() != null) {
            setupPrivileges(responseBean.getVipEquityContentList());
        }
    }

    /**
     * Drives an auto-looping banner of privileges with an indicator and alpha page transitions,
     * and mirrors the current page's name and description into the two text views below it.
     */
    public void setupPrivileges(List<VipResponse.VipPrivilege> data) {
        final List<VipResponse.VipPrivilege> privileges = data;
        VipPrivilegeAdapter adapter = new VipPrivilegeAdapter(getContext(), privileges);
        banner.setAdapter(adapter, true);
        banner.isAutoLoop(true);
        banner.setIndicator(indicator, false);
        banner.setPageTransformer(new AlphaPageTransformer());
        banner.addOnPageChangeListener(new com.youth.banner.listener.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside the list are ignored, which leaves the previous text in place.
                if (privileges != null && !privileges.isEmpty() && privileges.size() > position) {
                    nameText.setText(privileges.get(position).getName());
                    descriptionText.setText(privileges.get(position).getDescription());
                }
            }
        });
        // Shows the first privilege's text up front, so the labels are filled before any
        // page-selected callback fires.
        if (privileges != null && !privileges.isEmpty() && privileges.size() > 0) {
            nameText.setText(privileges.get(0).getName());
            descriptionText.setText(privileges.get(0).getDescription());
        }
    }

    /**
     * Rapid repeat taps are dropped by the double-click guard. The price and id come from the
     * arguments, while the reward, expiry, title, gift flag and target are read from the fields.
     */
    public final void startPurchase(String priceText, int productId) {
        if (DoubleClickUtils.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(targetUserId)) {
            targetUserId = UserInfo.getInstance().getUserId();
        }
        // The VIP product is paid through the cashier, set up as a VIP purchase (or gift) for the
        // target user.
        CashierDialog cashier = new CashierDialog(getContext());
        cashier.setMoney(priceText);
        cashier.setRechargeConfigId(productId);
        cashier.setDiamond(rewardDiamond);
        cashier.setName(productTitle);
        cashier.setVipExpire(vipExpire);
        cashier.setBuyVip(true);
        cashier.setGiveVip(giveVip);
        cashier.setTargetUserId(targetUserId);
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(cashier).show();
    }

    /**
     * Asks the user to confirm that the VIP goes to the other user rather than to themselves.
     * Confirming continues to the cashier, and cancelling closes this whole sheet, not just the
     * prompt.
     */
    public void showGiveConfirm() {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setContent("当前操作为赠送对方VIP,而非为自己开通VIP,确认赠送吗?");
        dialog.setCallBack(() -> onGiveConfirmed());
        dialog.setOnCancelCallBack(() -> onGiveCanceled());
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    private void onGiveConfirmed() {
        startPurchase(sellingPrice, productId);
    }

    private void onGiveCanceled() {
        dismiss();
    }

    public void initView() {
        banner = (Banner) findViewById(R.id.guide_banner);
        indicator = (CircleIndicator) findViewById(R.id.guide_indicator);
        closeIcon = (ImageView) findViewById(R.id.close_iv);
        priceRecycler = (RecyclerView) findViewById(R.id.price_rcv);
        buyButton = (TextView) findViewById(R.id.buy_vip_btn);
        protocolText = (TextView) findViewById(R.id.protocol_tv);
        nameText = (TextView) findViewById(R.id.name_tv);
        descriptionText = (TextView) findViewById(R.id.description_tv);
        // The label is fixed here, so changing `giveVip` after `onCreate` does not update it.
        buyButton.setText(giveVip ? "立即赠送" : "立即开通");
        SpannableStringBuilder ssb = new SpannableStringBuilder("开通会员代表接受《增值服务协议》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0079AB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.startWithUrlAndTitle(BuyVipDialog.this.getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolMember), "增值服务协议");
            }
        }, 8, 16, 33);
        protocolText.setText(ssb);
        // Without `LinkMovementMethod`, taps on the `ClickableSpan` would not reach its `onClick`.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        priceAdapter = new VipPriceAdapter();
        // Three columns, vertical orientation (1 is `RecyclerView.VERTICAL`), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, 1, false);
        priceRecycler.setLayoutManager(gridLayoutManager);
        priceRecycler.setAdapter(priceAdapter);
        priceAdapter.setOnItemChildClickListener(this::onPriceSelected);
        buyButton.setOnClickListener(v -> {
            if (giveVip) {
                showGiveConfirm();
            } else {
                startPurchase(sellingPrice, productId);
            }
        });
        closeIcon.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration happens before the data request and is paired with the unregister in
        // `onDismiss`, so payment results can reach this sheet while it is open.
        EventBus.getDefault().register(this);
        // The views and `priceAdapter` must exist before `loadVipData`, because its callback fills
        // them.
        initView();
        loadVipData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the popup and view work below can touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only type-1 messages with non-empty content are handled; the content is JSON parsed into
        // an action payload.
        if (event.getType() == 1) {
            String value = event.getContent();
            if (StringUtils.isEmpty(value)) {
                return;
            }
            WxPayRequest.ActionPayload payload = GsonUtils.fromJson(value, WxPayRequest.ActionPayload.class);
            if (payload.getAction().equals("buyVip")) {
                BuyVipSuccessDialog dialog = new BuyVipSuccessDialog(getContext());
                dialog.setDays(payload.getDays());
                dialog.setDiamond(payload.getDiamond());
                dialog.setName(payload.getName());
                new XPopup.Builder(getContext())
                        .navigationBarColor(Color.BLACK)
                        .asCustom(dialog).show();
                // Records VIP status in preferences stored under the current user's id, keyed
                // `sp_is_vip`.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
            }
            if (payload.getAction().equals("giveVip")) {
                ToastUtil.toastShortMessage("赠送成功");
            }
            // Reached for any parsed type-1 payload, whatever its action, so the sheet closes
            // after every payment result.
            dismiss();
        }
    }


    public BuyVipDialog(@NonNull Context context) {
        super(context);
    }

    public final void loadVipData() {
        // `getContext()` is cast to `LifecycleOwner`, so the popup must be built with such a
        // context, for example an activity. Request 98 has no parameters, and failures only show a
        // toast, leaving the grid and banner empty.
        ApiClient.requestInterfaceNoParams((LifecycleOwner) getContext(), 98, VipResponse.class, new ApiCallback<VipResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(VipResponse responseBean) {
                // The wrapper is unwrapped here, and `onVipDataLoaded` ignores a null inner bean.
                BuyVipDialog.this.onVipDataLoaded(responseBean.getResponseBean());
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_vip;
    }

    public void setGiveVip(boolean giveVip) {
        this.giveVip = giveVip;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
