package com.zy.pelsatec.ui.mine.drill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.gift.GiftSendTest;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.mine.recharge.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab's drill (crystal privilege) entry: the levels and their privileges from the API,
 * with the crystal value that the user's gifts earned; its pay entry opens the recharge page (the
 * billing path). A level reached holds its upgrade gift (|175's itemMap), claimed once (|176).
 */
@RunWith(RobolectricTestRunner.class)
public class DrillTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGiftEarnsCrystalValueAndPayOpensTheRecharge() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000092", "小雪", 2);
        ApiState.User me = SignedIn.as(api, "13800000091", "阿强", 1);
        me.diamond = 60; // a recharge paid earlier
        GiftSendTest.sendInChat(her); // 1 diamond: a crystal value of 1

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.ll_drill_entrance).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.ll_drill_entrance);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DrillActivity.class.getName(), intent.getComponent().getClassName());
        DrillActivity drill = Robolectric.buildActivity(DrillActivity.class, intent).setup().get();
        SignedIn.await(() -> drill.getBinding().vp2Drill.getAdapter().getItemCount() == DrillActivity.Companion.getMAX_LEVEL());
        SignedIn.await(() -> shows(drill.getWindow().getDecorView(), "当前晶钻值1，升级还差99"));
        SignedIn.await(() -> shows(drill.getWindow().getDecorView(), "专属头像框")); // level 1's privileges

        SignedIn.tap(drill, R.id.iv_pay);
        assertEquals(RechargeActivity.class.getName(), shadowOf(drill).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLevelsUpgradeGiftIsClaimedOnce() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000094", "小雨", 2);
        ApiState.User me = SignedIn.as(api, "13800000093", "阿明", 1);
        me.diamond = 600; // a recharge paid earlier
        View panel = GiftSendTest.openGiftPanel(her);
        RecyclerView gifts = panel.findViewById(R.id.giftRecyclerView);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        gifts.layout(0, 0, 1080, gifts.getMeasuredHeight());
        gifts.getChildAt(3).performClick(); // 跑车, 520 diamonds: drill level 2
        panel.findViewById(R.id.tvSendGift).performClick();
        SignedIn.await(() -> me.diamond == 80);

        DrillActivity drill = openDrill();
        SignedIn.await(() -> drill.getBinding().vp2Drill.getCurrentItem() == 2); // the page after his level
        drill.getBinding().vp2DrillDetail.setCurrentItem(0); // swiped back to level 1
        SignedIn.await(() -> shows(drill.getWindow().getDecorView(), "粉钻升级礼包"));
        View get = drill.getFragmentList().get(0).getView().findViewById(R.id.iv_gift_get);
        get.performClick();
        SignedIn.await(() -> !get.isEnabled() && "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        DrillActivity again = openDrill(); // level 1's gift is gone, level 2's still waits
        SignedIn.await(() -> again.getBinding().vp2Drill.getCurrentItem() == 2);
        again.getBinding().vp2DrillDetail.setCurrentItem(1);
        SignedIn.await(() -> shows(again.getWindow().getDecorView(), "绿钻升级礼包"));
        again.getBinding().vp2DrillDetail.setCurrentItem(0);
        SignedIn.idle();
        assertEquals(View.GONE, again.getFragmentList().get(0).getView().findViewById(R.id.group_gift).getVisibility());
    }

    private DrillActivity openDrill() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.ll_drill_entrance).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.ll_drill_entrance);
        return Robolectric.buildActivity(DrillActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
