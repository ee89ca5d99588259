package com.zy.pelsatec.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.settings.ServerConfig;
import app.state.AppState;
import eg.AppInitializer;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.conversationfragment.ConversationFragment;
import com.zy.pelsatec.ui.dynamic.dynamic.DynamicFragment;
import com.zy.pelsatec.ui.home.homefragment.ManHomeFragment;
import com.zy.pelsatec.ui.mine.minefragment.NewMineFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A returning user: the splash sends a stored session straight to home (behind the signature
 * check, which the splash runs first). Home shows its four tabs, each tap on the bottom bar its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aReturningUserReachesHomeWithItsFourTabs() {
        api = ApiServer.start();
        ServerConfig.baseUrl = api.baseUrl();
        AppState.setServerUrl(api.baseUrl());
        AppInitializer.INSTANCE.init(); // what the splash sets up first, before the check
        ApiState.User user = api.state().userForPhone("13800000002");
        user.nickName = "老用户";
        user.gender = 1;
        user.birthday = "1990-01-01";
        user.profileDone = true;
        ApiState.Session session = api.state().newSession(user);
        UserInfo.getInstance().setUserId(String.valueOf(user.userId));
        UserInfo.getInstance().setToken(session.token);
        UserInfo.getInstance().setUserSig(session.userSig);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertTrue(home.getCurrentFragment() instanceof ManHomeFragment);

        Class<?>[] pages = {DynamicFragment.class, ConversationFragment.class, NewMineFragment.class, ManHomeFragment.class};
        int[] tabs = {R.id.dynamic_tab, R.id.conversation_tab, R.id.mine_tab, R.id.home_tab};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            idle();
            Fragment shown = home.getCurrentFragment();
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.isAdded() && !shown.isHidden());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
