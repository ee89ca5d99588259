package com.zy.pelsatec.feature.family;

import android.app.Activity;

import com.tencent.imsdk.v2.IMServer;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the family page's invite button A picks B among his recent chats (the share list's 最近 tab) and invites
 * him (the stand-in sends B the family's card, custom message 544).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyInviteTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aInvitesBFromHisRecentChats() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000091", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "邀请家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000092", "好友B", 2);
        IMServer.sendC2CText(String.valueOf(b.userId), String.valueOf(a.userId), "你好"); // a recent chat of A's

        FamilyScreens.signIn(api, "13900000091", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity chat = FamilyScreens.openFamilyChat();
        SignedIn.tap(chat, R.id.entryContainer);
        Activity data = FamilyScreens.startNext();
        SignedIn.await(() -> data.findViewById(R.id.inviteBtn).isShown());
        SignedIn.tap(data, R.id.inviteBtn);
        SignedIn.await(() -> FamilyScreens.shows(data, "好友B"));
        FamilyScreens.tapText(data, "好友B");
        FamilyScreens.awaitToast("已邀请");
    }
}
