package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.noble.NobleActivity;
import com.zy.pelsatec.ui.noble.NoblePayBottomSheetDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The live gift panel's 特权 tab (/chat 113): a viewer who bought the 子爵 card from the mine tab's
 * noble page finds the privilege gifts of the knight, baron and viscount ranks there, and sends
 * the viscount's (/live 10): he pays its price, and the anchor's room shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveNobleGiftsTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aViscountFindsHisRanksGiftsUnderPrivilege() {
        api = SignedIn.startServer();
        ApiState.User her = GoLiveTest.signIn(api, "13800000395", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        ApiState.User him = GoLiveTest.signIn(api, "13800000396", "子爵用户", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.ll_privilege_entrance).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.ll_privilege_entrance);
        NobleActivity page = Robolectric.buildActivity(NobleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> "立即开通".contentEquals(((TextView) page.findViewById(R.id.rightOpen)).getText()));
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(2).select(); // 子爵
        SignedIn.idle();
        ((CheckBox) page.findViewById(R.id.never_remind_cb)).setChecked(true);
        SignedIn.tap(page, R.id.rightOpen);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoblePayBottomSheetDialogFragment) ((NoblePayBottomSheetDialogFragment) f).getDialog().findViewById(R.id.alipayBtn).performClick();
        }
        SignedIn.await(() -> !WalletApi.of(api).ordersOf(him).isEmpty());
        WalletApi.of(api).markPaid(WalletApi.of(api).ordersOf(him).get(0).outTradeNo);
        page.finish();

        ShowLiveAudienceActivity room = GoLiveTest.watch(api, her.userId, him.userId);
        SignedIn.idle(); // the gift button drops a second tap within its double-tap guard
        room.functionView.findViewById(R.id.iv_gift).performClick();
        SignedIn.idle();
        SignedIn.await(() -> room.giftDialog != null && room.giftDialog.getView() != null && !room.giftDialog.fragments.isEmpty());
        View tab = GoLiveTest.find(room.giftDialog.getView(), v -> v instanceof TextView && "特权".contentEquals(((TextView) v).getText()));
        ((View) tab.getParent()).performClick();
        SignedIn.idle();
        List<String> gifts = new ArrayList<>();
        SignedIn.await(() -> {
            gifts.clear();
            for (Fragment f : room.giftDialog.getChildFragmentManager().getFragments()) {
                if (f instanceof VipKnapsackFragment && f.getView() != null) names(f.getView(), gifts);
            }
            return !gifts.isEmpty();
        });
        assertEquals(List.of("骑士之剑", "男爵权杖", "子爵披风"), gifts);

        him.diamond = 1000; // he sends his rank's gift (/live 10) and pays it; the anchor's room shows it
        VipKnapsackFragment tabPage = null;
        for (Fragment f : room.giftDialog.getChildFragmentManager().getFragments()) {
            if (f instanceof VipKnapsackFragment && f.getView() != null) tabPage = (VipKnapsackFragment) f;
        }
        GoLiveTest.cell(tabPage.getView(), R.id.tvGiftName, "子爵披风").performClick();
        tabPage.getView().findViewById(R.id.tvSendGift).performClick();
        SignedIn.await(() -> LiveBarrageGiftTest.lines(live).stream().anyMatch(l -> l.contains("送出 子爵披风 x1")));
        SignedIn.await(() -> him.diamond == 1000 - 520);
        assertEquals(520 * 10, her.quartz);
    }

    private static void names(View v, List<String> into) {
        if (v.getId() == R.id.tvGiftName) into.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) names(((android.view.ViewGroup) v).getChildAt(i), into);
        }
    }
}
