package com.zy.pelsatec.ui.noble;

import static com.zy.pelsatec.ui.noble.NobleHarassmentSettingTest.open;
import static com.zy.pelsatec.ui.noble.NobleHarassmentSettingTest.openSheet;
import static com.zy.pelsatec.ui.noble.NobleHarassmentSettingTest.shown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;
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

/** A marquis' noble settings sheet: hide myself (|173 type 5) switched on is what the sheet shows when opened again (|173 type 4). */
@RunWith(RobolectricTestRunner.class)
public class HideMyselfTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void hideMyselfIsReadBack() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000064", "侯爵用户", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.ll_privilege_entrance).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity page = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "立即开通".contentEquals(((TextView) page.findViewById(R.id.rightOpen)).getText()));
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(4).select(); // 侯爵
        SignedIn.idle();
        ((CheckBox) page.findViewById(R.id.never_remind_cb)).setChecked(true);
        SignedIn.tap(page, R.id.rightOpen);
        ((NoblePayBottomSheetDialogFragment) shown(page, NoblePayBottomSheetDialogFragment.class))
                .getDialog().findViewById(R.id.alipayBtn).performClick();
        SignedIn.await(() -> !WalletApi.of(api).ordersOf(me).isEmpty());
        WalletApi.of(api).markPaid(WalletApi.of(api).ordersOf(me).get(0).outTradeNo);
        page.finish();

        View sheet = sheet(home);
        SwitchButton hide = sheet.findViewById(R.id.twoSwitchBtn);
        SignedIn.await(() -> hide.isShown() && !hide.isChecked());
        hide.toggle(); // what a tap on the switch runs
        SignedIn.await(() -> WalletApi.of(api).hidden(me));

        View again = sheet(home); // opened again, from a new noble page
        SignedIn.await(() -> ((SwitchButton) again.findViewById(R.id.twoSwitchBtn)).isChecked());
        assertTrue(again.findViewById(R.id.twoContainer).isShown());
    }

    /** The mine tab's noble entry, then the marquis page's settings icon: the sheet's content. */
    private static View sheet(HomeActivity home) {
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity page = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "续费贵族".contentEquals(((TextView) page.findViewById(R.id.rightOpen)).getText()));
        SignedIn.idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoblePageFragment && ((NoblePageFragment) f).getNobleData().getType() == 5) {
                return openSheet(page, f.getView().findViewById(R.id.nobleSettingIv));
            }
        }
        throw new AssertionError("the marquis page is not shown");
    }
}
