package com.zy.pelsatec.ui.mine.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;
import com.zy.pelsatec.dialogs.BuyVipSuccessDialog;
import com.zy.pelsatec.dialogs.CashierDialog;
import com.zy.pelsatec.feature.membership.databinding.ActivityBuyVipBinding;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.share.WxPayRequest;
import app.vip.VipPriceAdapter;
import app.vip.VipPrivilegeAdapter;
import event.EventMessage;

/**
 * The VIP page ("/membership/vip"): the user's VIP state, the price options and the privileges;
 * the buy button pays the chosen option through the cashier, as BuyVipDialog does.
 */
public class BuyVipActivity extends AppCompatActivity {
    private ActivityBuyVipBinding binding;
    private final VipPriceAdapter priceAdapter = new VipPriceAdapter();
    private final VipPrivilegeAdapter privilegeAdapter = new VipPrivilegeAdapter();
    private VipResponse.VipPrice selectedPrice;

    public static Intent createIntent(Context context) {
        return new Intent(context, BuyVipActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        UserInfo user = UserInfo.getInstance();
        binding.nicknameTv.setText(user.getName());
        ImageLoader2.loadCircle(this, binding.headIv, user.getAvatar());
        showVipState();
        binding.priceRcv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.priceRcv.setAdapter(priceAdapter);
        priceAdapter.setOnItemChildClickListener(this::onPriceSelected);
        binding.privilegeRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.privilegeRcv.setAdapter(privilegeAdapter);
        binding.backIv.setOnClickListener(v -> finish());
        binding.protocolTv.setOnClickListener(v -> WebActivity.startWithUrlAndTitle(this,
                WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolMember), "增值服务协议"));
        binding.buyVipBtn.setOnClickListener(this::onBuyClick);
        loadVipData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showVipState() {
        boolean vip = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_vip");
        binding.vipStateTv.setText(vip ? "会员已开通" : "暂未开通会员");
    }

    private void onPriceSelected(BaseQuickAdapter adapter, View view, int position) {
        priceAdapter.setSelectedPosition(position);
        selectedPrice = (VipResponse.VipPrice) priceAdapter.getData().get(position);
    }

    private void onBuyClick(View v) {
        if (selectedPrice == null) {
            ToastUtil.toastShortMessage("请选择会员套餐");
            return;
        }
        CashierDialog cashier = new CashierDialog(this);
        cashier.setMoney(selectedPrice.getSellingPrice());
        cashier.setRechargeConfigId(selectedPrice.getId());
        cashier.setDiamond(selectedPrice.getRewardDiamond());
        cashier.setName(selectedPrice.getTitle());
        cashier.setVipExpire(selectedPrice.getVipExpire());
        cashier.setBuyVip(true);
        cashier.setTargetUserId(UserInfo.getInstance().getUserId());
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(cashier).show();
    }

    // Request 98 is the VIP configuration, as in BuyVipDialog; the option flagged default is preselected.
    private void loadVipData() {
        ApiClient.requestInterfaceNoParams(this, 98, VipResponse.class, new ApiCallback<VipResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(VipResponse response) {
                VipResponse data = response.getResponseBean();
                if (data == null) return;
                if (data.getVipPriceConfigList() != null) {
                    priceAdapter.setList(data.getVipPriceConfigList());
                    for (int i = 0; i < data.getVipPriceConfigList().size(); i++) {
                        if (data.getVipPriceConfigList().get(i).getIsDefault() == 1) {
                            priceAdapter.setSelectedPosition(i);
                            selectedPrice = data.getVipPriceConfigList().get(i);
                        }
                    }
                }
                if (data.getVipEquityContentList() != null) {
                    privilegeAdapter.setList(data.getVipEquityContentList());
                    binding.privilegeNumTv.setText(data.getVipEquityContentList().size() + "项特权");
                }
            }
        });
    }

    // A finished VIP payment (event 1 with the purchase payload) shows the success dialog.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() != 1 || StringUtils.isEmpty(event.getContent())) return;
        WxPayRequest.ActionPayload payload = GsonUtils.fromJson(event.getContent(), WxPayRequest.ActionPayload.class);
        if (payload == null || !"buyVip".equals(payload.getAction())) return;
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
        showVipState();
        BuyVipSuccessDialog dialog = new BuyVipSuccessDialog(this);
        dialog.setDays(payload.getDays());
        dialog.setDiamond(payload.getDiamond());
        dialog.setName(payload.getName());
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }
}
