package com.zy.pelsatec.ui.mine.medalwall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.feature.gift.GiftSendTest;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's medal wall: the rank and the star dust to the next one; a received gift makes the
 * gift medal claimable in the gallery; claimed, it is worn. Another user likes (星动) her wall from
 * her detail; her gallery's 一键领取 claims what waits, and her medals and like records list both.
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

    @Test
    public void aLikeAndAClaimShowInHerRecords() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13800000074", "小琳", 2);
        ApiState.User a = SignedIn.as(api, "13800000073", "小峰", 1);
        a.diamond = 60; // a recharge paid earlier
        GiftSendTest.sendInChat(b);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, b.userId);
        SignedIn.tap(detail, R.id.medal_wall_ll);
        MedalWallGalleryActivity hers = open(MedalWallGalleryActivity.class, shadowOf(detail).getNextStartedActivity());
        TextView likes = hers.findViewById(R.id.tvLikeNum);
        androidx.recyclerview.widget.RecyclerView herMedals = hers.findViewById(R.id.rv_gallery_medals);
        SignedIn.await(() -> herMedals.findViewHolderForAdapterPosition(0) != null); // her gallery's answer came: it writes the count too
        SignedIn.await(() -> "0".contentEquals(likes.getText()));
        SignedIn.tap(hers, R.id.ivLike); // |225
        SignedIn.await(() -> "1".contentEquals(likes.getText()));

        SignedIn.as(api, "13800000074", "小琳", 2);
        HomeActivity herHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(herHome, R.id.mine_tab);
        SignedIn.tap(herHome, R.id.itemMedalWall);
        MedalWallActivity wall = open(MedalWallActivity.class, shadowOf(herHome).getNextStartedActivity());
        SignedIn.tap(wall, R.id.btn_enter_gallery);
        MedalWallGalleryActivity gallery = open(MedalWallGalleryActivity.class, shadowOf(wall).getNextStartedActivity());
        SignedIn.await(() -> gallery.findViewById(R.id.layout_claim_button).isShown());
        SignedIn.tap(gallery, R.id.layout_claim_button); // 一键领取 |218
        SignedIn.await(() -> WalletApi.of(api).medalsClaimed(b) == 1);
        SignedIn.tap(gallery, R.id.ivHistory); // |221
        MyMedalsActivity medals = open(MyMedalsActivity.class, shadowOf(gallery).getNextStartedActivity());
        SignedIn.await(() -> "1".contentEquals(((TextView) medals.findViewById(R.id.tv_medal_count)).getText()));
        assertTrue(shows(laidOut(medals.findViewById(R.id.rv_list)), "人气之星Lv1")); // the year, the month, the medal

        SignedIn.tap(gallery, R.id.tvLikeNum); // 星动记录 |222
        StarMoveRecordActivity records = open(StarMoveRecordActivity.class, shadowOf(gallery).getNextStartedActivity());
        SignedIn.await(() -> "1".contentEquals(((TextView) records.findViewById(R.id.tv_total_star)).getText()));
        View row = laidOut(records.findViewById(R.id.rv_list));
        assertTrue(shows(row, "小峰") && shows(row, "为你星动1次"));
    }

    /** The list laid out at a phone's size (the generated layout leaves it a few rows' height). */
    private static View laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T page = Robolectric.buildActivity(screen, intent).setup().get();
        SignedIn.idle();
        return page;
    }
}
