package com.zy.pelsatec.ui.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab's recharge entry: the price list comes from the API; WeChat pay stops at the app's
 * own check (WeChat is not installed here); Alipay places the order and hands it to the billing
 * service, which leaves it unpaid, so the balance stays; once the payment is confirmed (the test's
 * call) the page shows the diamonds.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aRechargeStaysUnpaidUntilThePaymentIsConfirmed() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000021", "充值用户", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemRecharge);
        RechargeActivity page = open(shadowOf(home).getNextStartedActivity());
        RecyclerView options = page.findViewById(R.id.recharge_list_rv);
        SignedIn.await(() -> options.getAdapter().getItemCount() == 4);
        assertEquals("0", ((TextView) page.findViewById(R.id.diamond_balance)).getText().toString());

        // The first option (6 yuan for 60 diamonds), tapped: the cashier opens.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        View first = options.getLayoutManager().findViewByPosition(0);
        first.setPressed(true);
        first.performClick();
        SignedIn.idle();
        ((CheckBox) page.findViewById(R.id.protocol_cb)).setChecked(true);

        SignedIn.tap(page, R.id.wx_pay_ll);
        SignedIn.tap(page, R.id.pay_btn);
        assertEquals("请安装微信", lastToast());
        assertTrue(WalletApi.of(api).ordersOf(me).isEmpty());

        SignedIn.tap(page, R.id.ali_pay_ll);
        SignedIn.tap(page, R.id.pay_btn);
        SignedIn.await(() -> !WalletApi.of(api).ordersOf(me).isEmpty());
        WalletApi.Order order = WalletApi.of(api).ordersOf(me).get(0);
        assertEquals("6", order.price);
        SignedIn.idle();
        assertFalse(order.paid);
        assertEquals(0, me.diamond);

        WalletApi.of(api).markPaid(order.outTradeNo);
        page.finish();
        SignedIn.tap(home, R.id.itemRecharge);
        RechargeActivity again = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "60".equals(((TextView) again.findViewById(R.id.diamond_balance)).getText().toString()));
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View view = toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private static RechargeActivity open(Intent intent) {
        assertEquals(RechargeActivity.class.getName(), intent.getComponent().getClassName());
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        SignedIn.idle();
        return page;
    }
}
