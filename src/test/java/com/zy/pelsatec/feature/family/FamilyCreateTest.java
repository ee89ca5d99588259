package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.widget.EditText;

import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.Family;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A taps "创建家族" on the plaza: refused while A lacks the diamonds; with them, the rules dialog opens the
 * form, whose submit waits for a cover. A picks and crops a picture, which goes up to the COS stand-in;
 * the form sends the family with the cover's address (/live 200), and B's plaza lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCreateTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aCreatesAndBSeesIt() throws InterruptedException {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000021", "族长A", 1);
        FamilyScreens.realNameVerified();
        Activity plaza = FamilyScreens.open("/family/plaza");
        FamilyScreens.tapText(plaza, "创建家族");
        SignedIn.await(() -> FamilyScreens.shows(plaza, "创建家族需要1000钻石，您的钻石不足"));

        a.diamond = 1000;
        SignedIn.idle();
        Thread.sleep(500); // the plaza's button, too, takes one tap in half a second of the wall clock (DebouncedClickListener)
        FamilyScreens.tapText(plaza, "创建家族");
        Activity form = FamilyScreens.acceptRulesAndOpenForm();
        ((EditText) form.findViewById(R.id.familyName)).setText("星河家族");
        SignedIn.tap(form, R.id.submitBtn);
        FamilyScreens.awaitToast("请先上传家族封面");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedIn.tap(form, R.id.selectAlbum);
        Picked.picture(form, "cover.jpg");
        Picked.cropped(form);
        // the submit button shows itself enabled once the cover is up
        SignedIn.await(() -> shadowOf(form.findViewById(R.id.submitBtn).getBackground()).getCreatedFromResId()
                == R.drawable.zentetec_bg_sure_btn);
        Thread.sleep(500); // the button takes one tap in half a second of the wall clock (ClickThrottleListener)
        SignedIn.tap(form, R.id.submitBtn);
        SignedIn.await(() -> { // the family comes back; the form closes itself 100 ms (looper time) later
            SignedIn.idle();
            return form.isFinishing();
        });
        FamilyScreens.signIn(api, "13900000022", "成员B", 2);
        Activity other = FamilyScreens.open("/family/plaza");
        SignedIn.await(() -> FamilyScreens.listed(other).size() == 1);
        Family listed = (Family) FamilyScreens.listed(other).get(0);
        assertEquals("星河家族", listed.getFamilyName());
        assertTrue(listed.getCoverImage(), listed.getCoverImage().matches("http://cdn\\.example/zenteTec/userHeadImg/.+_" + a.userId));
        assertEquals(0, a.diamond);
    }
}
