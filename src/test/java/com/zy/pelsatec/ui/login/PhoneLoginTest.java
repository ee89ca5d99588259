package com.zy.pelsatec.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * SMS login of a new user. The login request carries the signature hash that the native check
 * library gives, so the login stops there (nothing passes it); the profile form and home are then
 * run behind the check, from the session that the login answer gives a new user.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private static final String PHONE = "13800000001";
    private ApiServer api;

    @Before
    public void startServer() {
        api = SignedIn.startServer();
    }

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theSmsCodeComesAndTheLoginStopsAtTheSignatureCheck() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tvPhone).performClick();
        Intent next = started().getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());

        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        ((EditText) phone.findViewById(R.id.ed_phone)).setText(PHONE);
        phone.findViewById(R.id.btn_get_code).performClick();
        SignedIn.await(() -> ApiServer.lastSmsCode(PHONE) != null);

        // the last digit of the code logs in at once; the request is built with the signature hash
        Throwable stop = null;
        try {
            ((EditText) phone.findViewById(R.id.ed_code)).setText(ApiServer.lastSmsCode(PHONE));
            SignedIn.await(() -> false);
        } catch (LinkageError e) {
            // UnsatisfiedLinkError, or NoClassDefFoundError once NativeLib has failed to load
            stop = e;
        }
        assertTrue("the signature check passed", stop != null && stop.getMessage().contains("verification"));
        assertNull("a login went out", api.state().sessionOf(api.state().userForPhone(PHONE)));
        assertNull(started().getNextStartedActivity());
    }

    @Test
    public void aNewUserFillsInTheProfileFormAndReachesHome() {
        // behind the check: the session that the login answer gives a new user (newUserFlag 1)
        ApiState.User user = api.state().userForPhone(PHONE);
        SignedIn.session(api, user);
        Robolectric.buildActivity(PhoneLoginActivity.class).setup().get().onNewUserSetup();

        PerfectPersonDataActivity form = Robolectric
                .buildActivity(PerfectPersonDataActivity.class, started().getNextStartedActivity()).setup().get();
        SignedIn.tap(form, R.id.btn_next);
        assertNull("saved without a gender", started().getNextStartedActivity());

        SignedIn.tap(form, R.id.male_btn);
        String nickName = ((EditText) form.findViewById(R.id.ed_nickname)).getText().toString();
        assertTrue("no nickname made", !nickName.isEmpty());
        ((TextView) form.findViewById(R.id.tv_age)).setText("1996-05-20");
        SignedIn.tap(form, R.id.btn_next);
        SignedIn.await(() -> started().peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), started().getNextStartedActivity().getComponent().getClassName());
        assertTrue(user.profileDone);
        assertEquals(nickName, user.nickName);
        assertEquals(1, user.gender);
        assertEquals("1996-05-20", user.birthday);
    }

    private static ShadowApplication started() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }
}
