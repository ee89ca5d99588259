package com.zy.pelsatec.ui.mine.recharge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.bean.Knapsack;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.pelsatec.dialogs.CashierDialog;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.ActivityRechargeDiamondBinding;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.recharge.RechargePresenter;
import app.recharge.RechargeView;
import app.state.AppInfoHolder;
import event.EventMessage;
import logging.PayLogger;

/**
 * The diamond recharge page ("/recharge/main"): the balance and the recharge options; tapping an
 * option pays it through the cashier (CashierDialog), which places the order and runs the payment.
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeDiamondBinding, RechargePresenter>
        implements RechargeView {
    private RechargeActivityAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, RechargeActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_diamond;
    }

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new RechargePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        binding.toolBar.findViewById(R.id.toolbar_back_all).setOnClickListener(v -> finish());
        TextView title = binding.toolBar.findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText("充值");
        }
        // Vouchers and the agreement are handled inside the cashier, so the page's own rows stay hidden.
        binding.llVoucher.setVisibility(View.GONE);
        binding.neverRemindCb.setVisibility(View.GONE);
        binding.agreementText.setVisibility(View.GONE);
        adapter = new RechargeActivityAdapter(this);
        adapter.itemClickListener = this::onOptionClick;
        binding.rechargeListRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rechargeListRv.setAdapter(adapter);
        presenter.loadUserBase(this);
    }

    // The adapter also "clicks" the selected row itself while binding; only a real tap (the row is
    // pressed) opens the cashier.
    private void onOptionClick(View v, int position, RechargeResponse.RechargeConfigListBean config) {
        if (config == null || !v.isPressed()) return;
        CashierDialog cashier = new CashierDialog(this);
        cashier.setMoney(config.getRechargePrice());
        cashier.setRechargeConfigId(config.getRechargeConfigId());
        cashier.setRechargeInfo(config);
        // The option's voucher is sent with the order only when the cashier applies it to the price.
        Knapsack knapsack = config.getKnapsack();
        if (knapsack != null && knapsack.getId() != null && cashier.calculateCouponAmount().signum() > 0) {
            cashier.setKnapsackId(knapsack.getId());
        }
        cashier.setCallback(new CashierDialog.Callback() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onRetry() {
                presenter.loadUserBase(RechargeActivity.this);
            }
        });
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(cashier).show();
    }

    @Override
    public void showUserRechargeInfo(RechargeResponse info) {
        if (info == null) return;
        String coin = AppInfoHolder.getCoinName();
        binding.diamondBalanceTv.setText(String.format("%s余额", coin));
        binding.diamondBalance.setText(String.valueOf(info.getDiamond()));
        binding.diamondPropsTv.setText(String.format("赠送%s", coin));
        binding.diamondProps.setText(info.getRewardDiamond() == null ? "0" : info.getRewardDiamond());
        if (info.getAppBannerList() != null && !info.getAppBannerList().isEmpty()) {
            binding.bannerView.setData(info.getAppBannerList());
            binding.bannerView.setVisibility(View.VISIBLE);
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }
        adapter.rechargeList = info.getRechargeConfigList();
        adapter.selectedPosition = -1;
        adapter.selectedHolder = null;
        adapter.notifyDataSetChanged();
    }

    // A finished payment (event 1) reloads the balance.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == 1) {
            presenter.loadUserBase(this);
        }
    }

    // Orders on this page are placed and paid by the cashier, not through the presenter's order call.
    @Override
    public void onPayOrderReady(BaseResponse response, int rechargeType) {
        PayLogger.log("RechargeActivity", "unexpected presenter order, type " + rechargeType);
    }

    @Override
    public void showRechargeError(String info) {
        ToastUtil.toastShortMessage(info);
    }

    @Override
    public void onUserBaseFailed() {
        adapter.rechargeList = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRechargeRestricted() {
        ToastUtil.toastShortMessage("需要实名认证");
    }

    @Override
    public void onRechargeUnavailable() {
        presenter.loadUserBase(this);
    }
}
