package com.zy.pelsatec.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.dialogs.FuTuDialog;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.chat.conversationfragment.ConversationFragment;
import com.zy.pelsatec.ui.dynamic.dynamic.DynamicFragment;
import com.zy.pelsatec.ui.home.homefragment.ManHomeFragment;
import com.zy.pelsatec.ui.live.fragment.LiveFragment;
import com.zy.pelsatec.ui.mine.minefragment.NewMineFragment;
import com.zy.pelsatec.ui.video.UserVideoListFragment;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A returning user: the splash sends a stored session straight to home (behind the signature
 * check, which the splash runs first). Home shows its five tabs, each tap on the bottom bar its page.
 * A man's fifth tab offers 视频交友 (/voice 138): the users with a cover video (/im 91).
 * Two welfare notices from the IM system user -1 (customType 14) pop up on home one after the other.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aReturningUserReachesHomeWithItsFiveTabs() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000002", "老用户", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        assertTrue(home.getCurrentFragment() instanceof ManHomeFragment);

        Class<?>[] pages = {DynamicFragment.class, ConversationFragment.class, NewMineFragment.class,
                LiveFragment.class, ManHomeFragment.class};
        int[] tabs = {R.id.dynamic_tab, R.id.conversation_tab, R.id.mine_tab, R.id.video_tab, R.id.home_tab};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            SignedIn.idle();
            Fragment shown = home.getCurrentFragment();
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.isAdded() && !shown.isHidden());
        }
    }

    @Test
    public void aMansVideoTabListsAWomansVideo() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000003", "小美", 2);
        JsonObject cover = new JsonObject();
        cover.addProperty("videoUrl", "http://127.0.0.1/cover.mp4");
        cover.addProperty("coverUrl", "http://127.0.0.1/cover.jpg");
        ProfileState.of(api).setField(her.userId, "userCoverVideo", cover);
        SignedIn.as(api, "13800000004", "阿强", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.video_tab);
        FamilyScreens.tapText(home, "视频交友");
        Fragment[] videos = new Fragment[1];
        SignedIn.await(() -> {
            for (Fragment f : home.getCurrentFragment().getChildFragmentManager().getFragments())
                if (f instanceof UserVideoListFragment) videos[0] = f;
            return videos[0] != null && FamilyScreens.find(videos[0].getView(), "小美") != null;
        });
    }

    @Test
    public void aSecondWelfareNoticeShowsOnceTheFirstIsClosed() {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000005", "阿福", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        for (String title : new String[]{"福利一", "福利二"}) {
            JsonObject tip = new JsonObject();
            tip.addProperty("customType", 14);
            tip.addProperty("describe", title);
            tip.addProperty("expand", "[]");
            IMServer.sendC2CCustom("-1", String.valueOf(him.userId), tip.toString().getBytes(StandardCharsets.UTF_8));
        }
        SignedIn.await(() -> notice(home) != null);
        FuTuDialog first = notice(home);
        first.findViewById(R.id.close_iv).performClick();
        SignedIn.await(() -> notice(home) != null && notice(home) != first); // the next one in the queue
    }

    /** The welfare notice over home's window, or null. */
    private static FuTuDialog notice(HomeActivity home) {
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof FuTuDialog) return (FuTuDialog) decor.getChildAt(i);
        }
        return null;
    }
}
