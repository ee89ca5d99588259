package com.zy.pelsatec.ui.noble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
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

/**
 * The noble settings sheet of an earl (bought on the earl page and paid by the test's call): the
 * anti-harassment choice made in the sheet is what the sheet shows when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class NobleHarassmentSettingTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theHarassmentSettingIsReadBack() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000063", "伯爵用户", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.ll_privilege_entrance).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity page = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "立即开通".contentEquals(((TextView) page.findViewById(R.id.rightOpen)).getText()));
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(3).select(); // 伯爵
        SignedIn.idle();
        ((CheckBox) page.findViewById(R.id.never_remind_cb)).setChecked(true);
        SignedIn.tap(page, R.id.rightOpen);
        ((NoblePayBottomSheetDialogFragment) shown(page, NoblePayBottomSheetDialogFragment.class))
                .getDialog().findViewById(R.id.alipayBtn).performClick();
        SignedIn.await(() -> !WalletApi.of(api).ordersOf(me).isEmpty());
        WalletApi.of(api).markPaid(WalletApi.of(api).ordersOf(me).get(0).outTradeNo);
        page.finish();

        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity earl = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "续费贵族".contentEquals(((TextView) earl.findViewById(R.id.rightOpen)).getText()));
        SignedIn.idle();
        View settings = earlPage(earl).getView().findViewById(R.id.nobleSettingIv);
        assertEquals(View.VISIBLE, settings.getVisibility());
        View sheet = openSheet(earl, settings);
        SignedIn.await(() -> "接收所有人的私聊消息".contentEquals(((TextView) sheet.findViewById(R.id.oneContent)).getText()));
        sheet.findViewById(R.id.oneContainer).performClick();
        SignedIn.idle();
        ViewGroup decor = (ViewGroup) earl.getWindow().getDecorView();
        RecyclerView options = decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.recyclerView);
        options.scrollToPosition(1); // the list shows one row at a time at a test window's size
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.await(() -> WalletApi.of(api).muteMsg(me) == 1);

        earl.finish(); // the sheet opened again, from a new noble page
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity next = open(shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "续费贵族".contentEquals(((TextView) next.findViewById(R.id.rightOpen)).getText()));
        SignedIn.idle();
        View again = openSheet(next, earlPage(next).getView().findViewById(R.id.nobleSettingIv));
        SignedIn.await(() -> "仅接收贵族的私聊消息".contentEquals(((TextView) again.findViewById(R.id.oneContent)).getText()));
    }

    static NobleActivity open(Intent intent) {
        assertEquals(NobleActivity.class.getName(), intent.getComponent().getClassName());
        NobleActivity page = Robolectric.buildActivity(NobleActivity.class, intent).setup().get();
        SignedIn.idle();
        return page;
    }

    private static NoblePageFragment earlPage(NobleActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoblePageFragment && ((NoblePageFragment) f).getNobleData().getType() == 4) return (NoblePageFragment) f;
        }
        throw new AssertionError("the earl page is not shown");
    }

    /** Taps the settings icon; the content of the sheet that opens. */
    static View openSheet(NobleActivity page, View icon) {
        icon.performClick();
        SignedIn.idle();
        return ((NobleSettingBottomSheetDialogFragment) shown(page, NobleSettingBottomSheetDialogFragment.class)).getDialog()
                .getWindow().getDecorView();
    }

    static Fragment shown(NobleActivity page, Class<?> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return f;
        }
        throw new AssertionError("no " + type.getSimpleName() + " shows");
    }
}
