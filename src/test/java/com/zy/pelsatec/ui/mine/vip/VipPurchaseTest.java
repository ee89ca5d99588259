package com.zy.pelsatec.ui.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The mine tab's VIP entry: packages and privileges from the API; buying with Alipay places the
 * order, which the billing service leaves unpaid; once the payment is confirmed (the test's call)
 * the mine tab, opened again, shows the VIP rank.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPaidVipPurchaseShowsOnTheMineTab() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000022", "会员用户", 1);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> "立即开通".equals(((TextView) home.findViewById(R.id.buy_vip_btn)).getText().toString()));
        SignedIn.tap(home, R.id.buy_vip_btn);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BuyVipActivity.class.getName(), intent.getComponent().getClassName());
        BuyVipActivity vip = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
        RecyclerView prices = vip.findViewById(R.id.price_rcv);
        SignedIn.await(() -> prices.getAdapter().getItemCount() == 3);
        assertEquals("4项特权", ((TextView) vip.findViewById(R.id.privilege_num_tv)).getText().toString());

        SignedIn.tap(vip, R.id.buy_vip_btn); // the default package, 1 month for 30 yuan
        ((CheckBox) vip.findViewById(R.id.protocol_cb)).setChecked(true);
        SignedIn.tap(vip, R.id.ali_pay_ll);
        SignedIn.tap(vip, R.id.pay_btn);
        SignedIn.await(() -> !WalletApi.of(api).ordersOf(me).isEmpty());
        WalletApi.Order order = WalletApi.of(api).ordersOf(me).get(0);
        assertEquals("vip", order.kind);
        assertFalse(order.paid);

        WalletApi.of(api).markPaid(order.outTradeNo);
        vip.finish();
        controller.pause().stop().destroy();
        HomeActivity reopened = Robolectric.buildActivity(HomeActivity.class).setup().get(); // the app opened again
        SignedIn.idle();
        SignedIn.tap(reopened, R.id.mine_tab);
        SignedIn.await(() -> "查看特权".equals(((TextView) reopened.findViewById(R.id.buy_vip_btn)).getText().toString()));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(100, me.diamond); // the package's diamonds
    }
}
