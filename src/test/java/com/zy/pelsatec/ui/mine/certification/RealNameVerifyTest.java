package com.zy.pelsatec.ui.mine.certification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * Mine tab → certification → real name: the form refuses a wrong ID number; a right one goes to
 * the face step, which the face-verification service answers as not available, and the screen
 * shows that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerifyTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theFormIsCheckedAndTheFaceStepIsRefused() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000035", "认证", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemAuthenticate);
        CertificationActivity certification = started(CertificationActivity.class);
        SignedIn.await(() -> certification.findViewById(R.id.name_auth_btn).getVisibility() == View.VISIBLE);

        SignedIn.tap(certification, R.id.name_auth_btn);
        VerifiedActivity verified = started(VerifiedActivity.class);
        SignedIn.await(() -> verified.findViewById(R.id.submit_btn) != null);
        ((CheckBox) verified.findViewById(R.id.agreementCb)).setChecked(true);
        ((EditText) verified.findViewById(R.id.realName_et)).setText("张三");
        ((EditText) verified.findViewById(R.id.idCardNumber_et)).setText("1101051949");
        SignedIn.tap(verified, R.id.submit_btn);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        ((EditText) verified.findViewById(R.id.idCardNumber_et)).setText("110105194912310037");
        SignedIn.tap(verified, R.id.submit_btn);
        SignedIn.await(() -> shown(verified.getWindow().getDecorView(), "人脸核身服务暂不可用"));
    }

    private static boolean shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
