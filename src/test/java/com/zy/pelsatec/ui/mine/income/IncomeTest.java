package com.zy.pelsatec.ui.mine.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.gift.GiftSendTest;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A received gift is income: the mine tab's income entry shows it (quartz, and its worth in yuan);
 * a woman's income screen also lists the weekly reward levels and her week's income toward the next.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aReceivedGiftShowsAsIncome() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13800000042", "阿强", 1);
        ApiState.User a = SignedIn.as(api, "13800000041", "阿伟", 1);
        a.diamond = 60; // a recharge paid earlier
        GiftSendTest.sendInChat(b);

        SignedIn.as(api, "13800000042", "阿强", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemIncome);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(IncomeManActivity.class.getName(), intent.getComponent().getClassName());
        IncomeManActivity income = Robolectric.buildActivity(IncomeManActivity.class, intent).setup().get();
        SignedIn.await(() -> "10".equals(((TextView) income.findViewById(R.id.income_tv)).getText().toString()));
        assertEquals("约0.01元", ((TextView) income.findViewById(R.id.rate_tv)).getText().toString());
    }

    @Test
    public void aWomansIncomeListsTheWeeklyRewardLevels() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13800000044", "小美", 2);
        ApiState.User a = SignedIn.as(api, "13800000043", "阿伟", 1);
        a.diamond = 60;
        GiftSendTest.sendInChat(b);

        SignedIn.as(api, "13800000044", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // what a login answer stores for a verified woman
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemIncome);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(IncomeWomenActivity.class.getName(), intent.getComponent().getClassName());
        IncomeWomenActivity income = Robolectric.buildActivity(IncomeWomenActivity.class, intent).setup().get();
        SignedIn.await(() -> "10".equals(((TextView) income.findViewById(R.id.weekly_income_crystal_tv)).getText().toString())); // her week came
        assertEquals(View.VISIBLE, income.findViewById(R.id.nest_scroll).getVisibility());
        assertEquals("9990", ((TextView) income.findViewById(R.id.next_level_gold_tv)).getText().toString());
        assertEquals(1 + 2 * 4, ((ViewGroup) income.findViewById(R.id.tabLayout)).getChildCount()); // the titles, then a divider and a row a level
    }
}
