package com.zy.pelsatec.ui.mine.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.mine.setting.AccountSettingActivity;
import com.zy.pelsatec.ui.mine.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user who signed in without a phone binds one: settings → account → phone opens the bind
 * screen, the code comes by SMS, and the bound phone is the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPhoneIsBoundWithTheCodeSentToIt() {
        api = SignedIn.startServer();
        ApiState.User user = api.state().userForLoginToken("wechat-token-1");
        user.nickName = "无号";
        user.gender = 1;
        user.birthday = "1995-01-01";
        user.profileDone = true;
        SignedIn.session(api, user);

        BindPhoneActivity bind = openPhoneItem();

        ((EditText) bind.findViewById(R.id.input_phone_et)).setText("13800000061");
        SignedIn.tap(bind, R.id.obtain_code_btn);
        SignedIn.await(() -> ApiServer.lastSmsCode("13800000061") != null);
        // the code's fourth digit submits it (the screen's own watcher); its loading dialog then covers the button
        ((EditText) bind.findViewById(R.id.input_code_et)).setText(ApiServer.lastSmsCode("13800000061"));
        SignedIn.await(bind::isFinishing);
        assertEquals("13800000061", UserInfo.getInstance().getPhone());
    }

    @Test
    public void aBoundPhonesChangeButtonOpensTheBindScreen() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000062", "有号", 1);
        BindPhoneActivity bind = openPhoneItem();
        assertTrue(bind.findViewById(R.id.change_bind_btn).isShown()); // a bound phone opens the change screen

        SignedIn.tap(bind, R.id.change_bind_btn);
        SignedIn.idle();
        assertFalse(bind.findViewById(R.id.change_bind_btn).isShown());
        assertTrue(bind.findViewById(R.id.input_phone_et).isShown());
    }

    /** Mine tab, settings, account, phone: the bind-phone screen that opens. */
    private static BindPhoneActivity openPhoneItem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemSetting);
        SettingActivity settings = started(home, SettingActivity.class);
        SignedIn.tap(settings, R.id.rl_account);
        AccountSettingActivity account = started(settings, AccountSettingActivity.class);
        SignedIn.tap(account, R.id.phone_item);
        BindPhoneActivity bind = started(account, BindPhoneActivity.class);
        SignedIn.idle();
        return bind;
    }

    /** The activity that the last tap on the given screen started, created from its intent. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
