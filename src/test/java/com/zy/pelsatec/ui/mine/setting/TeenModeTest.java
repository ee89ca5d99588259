package com.zy.pelsatec.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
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

/** Settings → teen mode: turned on with a code set twice (home closes), refused with a wrong code, turned off with the code. */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void teenModeGoesOnAndOffWithItsCode() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000032", "青少年", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemSetting);
        SettingActivity settings = started(SettingActivity.class);
        SignedIn.tap(settings, R.id.rl_teen_mode);
        TeenModeActivity teen = started(TeenModeActivity.class);

        SignedIn.tap(teen, R.id.confirm_btn);
        TeenModeInputCodeActivity setCode = started(TeenModeInputCodeActivity.class);
        type(setCode, R.id.first_verify_code_view, "2580");
        SignedIn.tap(setCode, R.id.first_next_btn);
        type(setCode, R.id.second_verify_code_view, "2580");
        SignedIn.tap(setCode, R.id.second_next_btn);
        assertTrue(setCode.isFinishing());
        shadowOf(teen).receiveResult(shadowOf(teen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        SignedIn.idle();
        assertEquals("关闭未成年人模式", ((TextView) teen.findViewById(R.id.confirm_btn)).getText().toString());
        assertTrue(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_open"));
        assertTrue(home.isFinishing() && settings.isFinishing()); // only the teen mode screen stays

        SignedIn.tap(teen, R.id.confirm_btn);
        TeenModeInputCodeActivity verify = started(TeenModeInputCodeActivity.class);
        type(verify, R.id.first_verify_code_view, "1111");
        SignedIn.tap(verify, R.id.first_next_btn);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.first_verify_code_view, "2580");
        SignedIn.tap(verify, R.id.first_next_btn);
        assertEquals("未成年人模式已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_open"));
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    private static void type(Activity activity, int codeViewId, String code) {
        EditText input = (EditText) ((ViewGroup) activity.findViewById(codeViewId)).getChildAt(1);
        input.setText(code);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
