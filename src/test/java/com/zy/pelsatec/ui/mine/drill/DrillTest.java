package com.zy.pelsatec.ui.mine.drill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * The mine tab's drill (crystal privilege) entry: the levels and their privileges from the API,
 * with the crystal value that the user's gifts earned; its pay entry opens the recharge page (the
 * billing path).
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
