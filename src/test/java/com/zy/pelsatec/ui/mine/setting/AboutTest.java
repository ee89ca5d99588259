package com.zy.pelsatec.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings → about: the version shows, and the update check (79) offers none. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aboutShowsTheVersionAndNoUpdate() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000038", "关于", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemSetting);
        SettingActivity settings = started(SettingActivity.class);
        SignedIn.tap(settings, R.id.rl_about);
        AboutActivity about = started(AboutActivity.class);
        assertEquals("版本：" + AppUtils.getAppVersionName(), ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        SignedIn.tap(about, R.id.update_tv);
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
