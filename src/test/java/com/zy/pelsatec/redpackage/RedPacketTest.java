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
import org.robolectric.shadows.ShadowDialog;

/**
 * A sends a red packet to the family from the send screen the family chat opens: checked amount and count, diamonds off A,
 * and the packet shows in A's open family chat;
 * B opens it in the family chat: B's share comes onto B's balance once, and the detail lists it.
 */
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
        Activity aChat = FamilyScreens.openFamilyChat();
        Activity send = FamilyScreens.open("/redpacket/send", "param_gid", "@TGS#_1001"); // the family chat's red packet button
        ((EditText) send.findViewById(R.id.etMoney)).setText("30");
        ((EditText) send.findViewById(R.id.etRedPackage)).setText("5");
        SignedIn.tap(send, R.id.rlBtnSend);
        FamilyScreens.awaitToast("红包金额最少50钻石哦~");
        ((EditText) send.findViewById(R.id.etMoney)).setText("100");
        ((EditText) send.findViewById(R.id.etRedPackage)).setText("3");
        Thread.sleep(600); // the button drops taps within 500 ms of the last (wall clock)
        SignedIn.tap(send, R.id.rlBtnSend);
        FamilyScreens.awaitToast("红包个数不能少于5个~"); // and the screen puts 5 in the field
        Thread.sleep(600);
        SignedIn.tap(send, R.id.rlBtnSend);
        SignedIn.await(send::isFinishing);
        assertEquals(400, a.diamond);
        SignedIn.await(() -> FamilyScreens.find(aChat, "恭喜发财，大吉大利") != null); // the card may come after the send screen closed

        // B taps it in the family chat and opens it: B's share is added and the detail lists it; a second tap shows the detail only
        FamilyScreens.signIn(api, "13900000042", "成员B", 1);
        Activity chat = FamilyScreens.openFamilyChat();
        FamilyScreens.tapText(chat, "恭喜发财，大吉大利");
        SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof RedPacketStatusDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_pop_open).performClick();
        SignedIn.await(() -> b.diamond > 0 && org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // the answer came, the detail starts
        long share = b.diamond;
        Activity detail = FamilyScreens.startNext();
        SignedIn.await(() -> FamilyScreens.listed(detail).size() == 1);
        assertEquals(share, ((com.zy.pelsatec.family.Record) FamilyScreens.listed(detail).get(0)).getAmount());

        // the card's status comes with the open's answer
        FamilyScreens.tapText(chat, "已领取"); // a second open: the packet's status says taken, so only the detail opens
        FamilyScreens.startNext();
        assertEquals(share, b.diamond);
    }
}
