package com.zy.pelsatec.ui.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's noble entry: the ranks and their prices from the API; opening the shown rank with
 * Alipay places an order that the billing service leaves unpaid; once it is paid (the test's call)
 * the page shows the rank as held (renew).
 */
@RunWith(RobolectricTestRunner.class)
public class NoblePurchaseTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPaidNobleCardShowsAsHeld() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000061", "贵族用户", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.ll_privilege_entrance).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity page = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "立即开通".contentEquals(((TextView) page.findViewById(R.id.rightOpen)).getText()));

        ((CheckBox) page.findViewById(R.id.never_remind_cb)).setChecked(true); // the service agreement
        SignedIn.tap(page, R.id.rightOpen);
        NoblePayBottomSheetDialogFragment pay = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoblePayBottomSheetDialogFragment) pay = (NoblePayBottomSheetDialogFragment) f;
        }
        pay.getDialog().findViewById(R.id.alipayBtn).performClick();
        SignedIn.await(() -> !WalletApi.of(api).ordersOf(me).isEmpty());
        WalletApi.Order order = WalletApi.of(api).ordersOf(me).get(0);
        assertEquals("noble", order.kind);
        SignedIn.idle();
        assertFalse(order.paid);

        WalletApi.of(api).markPaid(order.outTradeNo);
        page.finish();
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity again = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "续费贵族".contentEquals(((TextView) again.findViewById(R.id.rightOpen)).getText()));
    }

    /** The pay sheet, turned with the phone, comes back: its Alipay places the noble order. */
    @Test
    public void thePaySheetOutlivesATurn() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000069", "转屏贵族", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.ll_privilege_entrance).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity page = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "立即开通".contentEquals(((TextView) page.findViewById(R.id.rightOpen)).getText()));
        ((CheckBox) page.findViewById(R.id.never_remind_cb)).setChecked(true);
        SignedIn.tap(page, R.id.rightOpen);

        NobleActivity turned = (NobleActivity) FamilyScreens.turn(page);
        NoblePayBottomSheetDialogFragment pay = null;
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoblePayBottomSheetDialogFragment) pay = (NoblePayBottomSheetDialogFragment) f;
        }
        pay.getDialog().findViewById(R.id.alipayBtn).performClick();
        SignedIn.await(() -> !WalletApi.of(api).ordersOf(me).isEmpty());
        assertEquals("noble", WalletApi.of(api).ordersOf(me).get(0).kind);
    }

    private static NobleActivity open(Intent intent) {
        assertEquals(NobleActivity.class.getName(), intent.getComponent().getClassName());
        NobleActivity page = Robolectric.buildActivity(NobleActivity.class, intent).setup().get();
        SignedIn.idle();
        return page;
    }
}
