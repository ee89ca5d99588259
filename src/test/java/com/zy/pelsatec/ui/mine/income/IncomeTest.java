package com.zy.pelsatec.ui.mine.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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

/** A received gift is income: the mine tab's income entry shows it (quartz, and its worth in yuan). */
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
}
