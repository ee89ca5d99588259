package com.zy.pelsatec.ui.mine.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** He blacklists her from her detail screen's menu, sees her on his blacklist and removes her. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** Clicks the first view in the tree that shows the text, or its nearest ancestor that listens for clicks. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        for (int i = 0; i < 3 && v == null; i++) { // the popup lays out its rows after it shows
            SignedIn.idle();
            v = find(root, text);
        }
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        SignedIn.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void aBlacklistedUserIsListedAndRemoved() throws InterruptedException {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000157", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000158", "阿强", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.await(() -> detail.menuPopup != null);

        SignedIn.tap(detail, R.id.iv_more);
        clickText(detail.getWindow().getDecorView(), "拉黑");
        clickText(detail.getWindow().getDecorView(), "确认");
        SignedIn.await(() -> detail.blackList);
        assertTrue(ProfileState.of(api).blocks(him.userId, her.userId));

        ARouter.getInstance().build("/mine/blacklist").navigation(home);
        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> list.blacklistAdapter.getData().size() == 1);
        assertEquals(her.userId, list.blacklistAdapter.getData().get(0).getTargetUserId());

        RecyclerView rows = list.binding.blackListRv;
        rows.getChildAt(0).findViewById(R.id.remove_btn).performClick();
        SignedIn.idle();
        Thread.sleep(1100); // the confirm button ignores a second tap on it within a second (ClickUtils2)
        clickText(list.getWindow().getDecorView(), "确认");
        SignedIn.await(() -> list.blacklistAdapter.getData().isEmpty());
        assertFalse(ProfileState.of(api).blocks(him.userId, her.userId));
    }
}
