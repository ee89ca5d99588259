package com.zy.pelsatec.ui.mine.giftwall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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
 * On her gift wall a received gift opens its detail (/chat 124: its price, how many she received);
 * the 套装 button opens the suits (/chat 127), each counting the gifts of it she has received.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftDetailTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aReceivedGiftShowsItsDetailAndCountsInItsSuit() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000452", "小芳", 2);
        ApiState.User him = SignedIn.as(api, "13800000451", "小军", 1);
        him.diamond = 60;
        GiftSendTest.sendInChat(her); // 玫瑰

        SignedIn.as(api, "13800000452", "小芳", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemGiftWall);
        Intent intent = shadowOf(home).getNextStartedActivity();
        GiftWallActivity wall = Robolectric.buildActivity(GiftWallActivity.class, intent).setup().get();
        SignedIn.await(() -> "1/5".equals(((TextView) wall.findViewById(R.id.tvNum)).getText().toString()));
        RecyclerView gifts = wall.findViewById(R.id.ryGiftWall);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1920);
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick(); // 玫瑰, lit
        SignedIn.idle();
        DialogFragment detail = (DialogFragment) wall.getSupportFragmentManager().findFragmentByTag("GiftDetailDialogFragment");
        SignedIn.await(() -> "玫瑰".contentEquals(((TextView) detail.getView().findViewById(R.id.tvGiftName)).getText()));
        assertEquals("1", ((TextView) detail.getView().findViewById(R.id.tvGiftValue)).getText().toString());
        assertEquals("已收到1个", ((TextView) detail.getView().findViewById(R.id.tvDescription)).getText().toString());
        detail.dismiss();
        SignedIn.idle();

        SignedIn.tap(wall, R.id.iv_suit_gift);
        Intent next = shadowOf(wall).getNextStartedActivity();
        SuitGiftWallActivity suits = Robolectric.buildActivity(SuitGiftWallActivity.class, next).setup().get();
        SignedIn.await(() -> "0/2".equals(((TextView) suits.findViewById(R.id.tvNum)).getText().toString()));
        RecyclerView rows = suits.findViewById(R.id.ry_suit_gift);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("收藏中1/3", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCollect)).getText().toString());
        rows.scrollToPosition(1); // the generated row is full height: one row at a time
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("收藏中0/2", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCollect)).getText().toString());
    }
}
