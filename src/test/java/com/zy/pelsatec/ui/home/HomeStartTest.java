package com.zy.pelsatec.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.ui.chat.conversationfragment.ConversationFragment;
import com.zy.pelsatec.ui.dynamic.dynamic.DynamicFragment;
import com.zy.pelsatec.ui.home.homefragment.ManHomeFragment;
import com.zy.pelsatec.ui.live.fragment.LiveFragment;
import com.zy.pelsatec.ui.mine.minefragment.NewMineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A returning user: the splash sends a stored session straight to home (behind the signature
 * check, which the splash runs first). Home shows its five tabs, each tap on the bottom bar its page.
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
}
