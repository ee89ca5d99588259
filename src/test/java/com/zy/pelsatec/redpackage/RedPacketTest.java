package com.zy.pelsatec.redpackage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sends a red packet to the family from the send screen the family chat opens: checked amount, diamonds off A. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aSendsAPacketToTheFamily() throws InterruptedException {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000041", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "红包家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000042", "成员B", 1);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000041", "族长A", 1);
        a.diamond = 500; // a recharge the test marks paid
        Activity send = FamilyScreens.open("/redpacket/send", "param_gid", "@TGS#_1001"); // the family chat's red packet button
        ((EditText) send.findViewById(R.id.etMoney)).setText("30");
        ((EditText) send.findViewById(R.id.etRedPackage)).setText("5");
        SignedIn.tap(send, R.id.rlBtnSend);
        FamilyScreens.awaitToast("红包金额最少50钻石哦~");
        ((EditText) send.findViewById(R.id.etMoney)).setText("100");
        Thread.sleep(600); // the button drops taps within 500 ms of the last (wall clock)
        SignedIn.tap(send, R.id.rlBtnSend);
        SignedIn.await(send::isFinishing);
        assertEquals(400, a.diamond);

        // B opens it in the family chat: the chat (GroupChatActivity) stops at its list header today (see the README)
    }
}
