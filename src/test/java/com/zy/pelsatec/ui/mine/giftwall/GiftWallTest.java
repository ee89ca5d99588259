package com.zy.pelsatec.ui.mine.giftwall;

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

/** The mine tab's gift wall lights the gifts the user has received, out of all the gifts offered. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theGiftWallShowsAReceivedGift() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13800000052", "小芳", 2);
        ApiState.User a = SignedIn.as(api, "13800000051", "小军", 1);
        a.diamond = 60; // a recharge paid earlier
        GiftSendTest.sendInChat(b);

        SignedIn.as(api, "13800000052", "小芳", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemGiftWall);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GiftWallActivity.class.getName(), intent.getComponent().getClassName());
        GiftWallActivity wall = Robolectric.buildActivity(GiftWallActivity.class, intent).setup().get();
        SignedIn.await(() -> "1/5".equals(((TextView) wall.findViewById(R.id.tvNum)).getText().toString()));
        assertEquals("小芳", ((TextView) wall.findViewById(R.id.giftWallNickName)).getText().toString());
    }
}
