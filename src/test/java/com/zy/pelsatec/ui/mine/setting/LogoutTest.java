package com.zy.pelsatec.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.state.AppState;

import com.tencent.liteav.login.UserInfo;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.login.NewLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings → log out, confirmed: the IM session logs out, the session is cleared, the login screen opens and the other screens close. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
        AppState.loggedIn = false;
    }

    @Test
    public void loggingOutGoesBackToTheLoginScreen() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000037", "退出", 1);
        AppState.loggedIn = true; // as the splash's prepare() sets it for a stored session
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemSetting);
        SettingActivity settings = started(SettingActivity.class);
        SignedIn.tap(settings, R.id.sign_out_btn);
        SignedIn.tap(settings, R.id.sure_btn); // the confirm dialog
        SignedIn.await(() -> settings.isFinishing());
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(UserInfo.getInstance().getUserId()); // the session is gone
    }

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
