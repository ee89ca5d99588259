package com.zy.pelsatec.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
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

/** Mine tab → settings → privacy: a switch turned on is saved (62) and read back when the screen opens again (88). */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPrivacySwitchIsSavedAndReadBack() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000031", "设置", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemSetting);
        SettingActivity settings = started(SettingActivity.class);

        SPUtils.getInstance().remove("sp_sync_say_hi"); // cached once the screen applied the stand-in's answer (the row shows from the start)
        SignedIn.tap(settings, R.id.privacy_setting_btn);
        PrivacySettingsActivity privacy = started(PrivacySettingsActivity.class);
        SignedIn.await(() -> SPUtils.getInstance().contains("sp_sync_say_hi"));
        CompoundButton hideLevel = privacy.findViewById(R.id.my_level_sw);
        assertFalse(hideLevel.isChecked());
        hideLevel.performClick();
        SignedIn.await(() -> SPUtils.getInstance().getBoolean("sp_level_hide")); // cached once the stand-in took it
        privacy.finish();

        SPUtils.getInstance().remove("sp_sync_say_hi");
        SignedIn.tap(settings, R.id.privacy_setting_btn);
        PrivacySettingsActivity again = started(PrivacySettingsActivity.class);
        SignedIn.await(() -> SPUtils.getInstance().contains("sp_sync_say_hi"));
        assertTrue(((CompoundButton) again.findViewById(R.id.my_level_sw)).isChecked());
    }

    @Test
    public void aWomansAutoGreetingSwitchKeepsItsOwnValue() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000032", "设置", 2);
        SPUtils.getInstance().remove("sp_is_real_name");
        SPUtils.getInstance().remove("sp_sync_say_hi"); // cached again once the privacy screen applied the stand-in's answer
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemSetting);
        SettingActivity settings = started(SettingActivity.class);
        SignedIn.await(() -> SPUtils.getInstance().contains("sp_is_real_name")); // the settings screen's user-base answer
        SPUtils.getInstance().put("sp_is_real_name", true); // a verified woman may open privacy settings

        SignedIn.tap(settings, R.id.privacy_setting_btn);
        PrivacySettingsActivity privacy = started(PrivacySettingsActivity.class);
        SignedIn.await(() -> SPUtils.getInstance().contains("sp_sync_say_hi"));
        privacy.findViewById(R.id.auto_sayhello_sw).performClick(); // off → on: 已关闭自动打招呼
        SignedIn.await(() -> SPUtils.getInstance().getBoolean("sp_auto_say_hi")); // cached once the stand-in took it
        privacy.finish();

        SPUtils.getInstance().remove("sp_sync_say_hi");
        SignedIn.tap(settings, R.id.privacy_setting_btn);
        PrivacySettingsActivity again = started(PrivacySettingsActivity.class);
        SignedIn.await(() -> SPUtils.getInstance().contains("sp_sync_say_hi"));
        assertTrue(((CompoundButton) again.findViewById(R.id.auto_sayhello_sw)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.show_sayhi_content_sw)).isChecked());
        assertTrue(SPUtils.getInstance().getBoolean("sp_auto_say_hi")); // the presenter read disableAutoSayHi back
        assertFalse(SPUtils.getInstance().getBoolean("sp_sync_say_hi")); // and synAutoSayHi
    }

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
