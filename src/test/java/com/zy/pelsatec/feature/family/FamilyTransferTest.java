package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A hands the family over to B from the settings screen, then leaves it as a member; B is the owner of a family of one. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTransferTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aHandsOverToBAndLeaves() throws InterruptedException {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000061", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "传承家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000062", "成员B", 2);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000061", "族长A", 1);
        TUIKit.login(String.valueOf(a.userId), api.state().sessionOf(a).userSig, null); // as home does after a login
        FamilyScreens.openMyPlaza();
        Activity settings = FamilyScreens.open("/family/setting");
        SignedIn.tap(settings, R.id.transOwnerItem);
        Activity transfer = FamilyScreens.startNext();
        SignedIn.await(() -> FamilyMembersTest.row(transfer, "成员B") >= 0);
        FamilyScreens.tapInRow(transfer, FamilyMembersTest.row(transfer, "成员B"), R.id.memberItemContainer);
        FamilyScreens.tapText(transfer, "确认");
        FamilyScreens.awaitToast("转让成功");

        FamilyScreens.openMyPlaza(); // A, now a member, leaves from the settings screen
        Activity mine = FamilyScreens.open("/family/setting");
        FamilyScreens.tapText(mine, "退出家族");
        Thread.sleep(1100); // the popups' confirm drops taps within a second of the last one (wall clock)
        FamilyScreens.tapText(mine, "确认");
        FamilyScreens.awaitToast("已退出家族");

        FamilyScreens.signIn(api, "13900000062", "成员B", 2);
        FamilyScreens.openMyPlaza();
        assertEquals(b.userId, FamilyScreens.myFamily().getLeaderId());
        assertEquals(1, FamilyScreens.myFamily().getMemberNum());
    }
}
