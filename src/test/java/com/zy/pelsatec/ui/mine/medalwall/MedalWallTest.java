package com.zy.pelsatec.ui.mine.medalwall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.feature.gift.GiftSendTest;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's medal wall: the rank and the star dust to the next one; a received gift makes the
 * gift medal claimable in the gallery; claimed, it is worn.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalWallTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aReceivedGiftsMedalIsClaimedAndWorn() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13800000072", "小雅", 2);
        ApiState.User a = SignedIn.as(api, "13800000071", "小杰", 1);
        a.diamond = 60; // a recharge paid earlier
        GiftSendTest.sendInChat(b);

        SignedIn.as(api, "13800000072", "小雅", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemMedalWall);
        MedalWallActivity wall = open(MedalWallActivity.class, shadowOf(home).getNextStartedActivity());
        SignedIn.await(() -> "距离白银还差50星尘".contentEquals(((TextView) wall.findViewById(R.id.tv_distance)).getText()));

        SignedIn.tap(wall, R.id.btn_enter_gallery);
        MedalWallGalleryActivity gallery = open(MedalWallGalleryActivity.class, shadowOf(wall).getNextStartedActivity());
        RecyclerView medals = gallery.findViewById(R.id.rv_gallery_medals);
        SignedIn.await(() -> medals.findViewHolderForAdapterPosition(0) != null);
        medals.findViewHolderForAdapterPosition(0).itemView.performClick(); // 人气之星
        SignedIn.idle();
        MedalWallDetailActivity detail = open(MedalWallDetailActivity.class, shadowOf(gallery).getNextStartedActivity());
        TextView claim = detail.findViewById(R.id.tv_claim_text);
        SignedIn.await(() -> "领取".contentEquals(claim.getText()));

        SignedIn.tap(detail, R.id.layout_claim_button);
        SignedIn.await(() -> "佩戴".contentEquals(claim.getText()));
        SignedIn.tap(detail, R.id.layout_claim_button);
        SignedIn.await(() -> "取消佩戴".contentEquals(claim.getText()));
        assertArrayEquals(new long[]{1, 1}, WalletApi.of(api).wornMedal(b));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T page = Robolectric.buildActivity(screen, intent).setup().get();
        SignedIn.idle();
        return page;
    }
}
