package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.Family;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A taps "创建家族" on the plaza: refused while A lacks the diamonds; with them, the rules dialog opens the
 * form, whose submit waits for a cover (the COS stand-in takes no upload). The family the form sends is
 * listed on B's plaza.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCreateTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aCreatesAndBSeesIt() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000021", "族长A", 1);
        FamilyScreens.realNameVerified();
        Activity plaza = FamilyScreens.open("/family/plaza");
        SignedIn.await(() -> FamilyScreens.shows(plaza, "创建家族"));
        FamilyScreens.tapText(plaza, "创建家族");
        SignedIn.await(() -> FamilyScreens.shows(plaza, "创建家族需要1000钻石，您的钻石不足"));

        a.diamond = 1000;
        SignedIn.idle();
        FamilyScreens.tapText(plaza, "创建家族");
        Activity form = FamilyScreens.acceptRulesAndOpenForm();
        ((EditText) form.findViewById(R.id.familyName)).setText("星河家族");
        SignedIn.tap(form, R.id.submitBtn);
        FamilyScreens.awaitToast("请先上传家族封面");

        FamilyScreens.create(api, a, "星河家族");
        FamilyScreens.signIn(api, "13900000022", "成员B", 2);
        Activity other = FamilyScreens.open("/family/plaza");
        SignedIn.await(() -> FamilyScreens.listed(other).size() == 1);
        assertEquals("星河家族", ((Family) FamilyScreens.listed(other).get(0)).getFamilyName());
        assertEquals(0, a.diamond);
    }
}
