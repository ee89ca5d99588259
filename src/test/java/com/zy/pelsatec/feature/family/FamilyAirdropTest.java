package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the family chat's airdrop icon A summons a bag of five roses for the family (/live 277, 278: diamonds off A,
 * the bag's row in the chat); B taps the row in his family chat and grabs one (279), a second tap shows the bag's
 * details (280) with B's grab, and A's airdrop records (282) list it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAirdropTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aSummonsABagAndBGrabsOne() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000101", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "福袋家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000102", "成员B", 1);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000101", "族长A", 1);
        a.diamond = 100;
        ChatActivity aChat = (ChatActivity) FamilyScreens.openFamilyChat();
        aChat.mChatFragment.chatLayout.getInputLayout().ivAirdrop.performClick();
        SignedIn.await(() -> FamilyScreens.shows(aChat, "玫瑰福袋"));
        SignedIn.tap(aChat, R.id.ivSendAirdrop); // the first bag is chosen
        SignedIn.await(() -> FamilyScreens.shows(aChat, "我召唤了福袋"));
        assertEquals(95, a.diamond);

        FamilyScreens.signIn(api, "13900000102", "成员B", 1);
        Activity bChat = FamilyScreens.openFamilyChat();
        FamilyScreens.tapText(bChat, "点击领取>");
        FamilyScreens.tapText(bChat, "已领取"); // grabbed: the bag's details list who got what
        SignedIn.await(() -> FamilyScreens.listed(bChat).stream().anyMatch(r -> r instanceof AirdropRecord
                && ((AirdropRecord) r).getContent().equals("成员B 在族长A的福袋里抢到了 玫瑰*1")));

        FamilyScreens.signIn(api, "13900000101", "族长A", 1);
        ChatActivity again = (ChatActivity) FamilyScreens.openFamilyChat();
        again.mChatFragment.chatLayout.getInputLayout().ivAirdrop.performClick();
        SignedIn.await(() -> FamilyScreens.listed(again).stream().anyMatch(r -> r instanceof AirdropRecord));
        assertTrue(FamilyScreens.listed(again).stream().anyMatch(r -> r instanceof AirdropRecord
                && ((AirdropRecord) r).getContent().equals("成员B 在族长A的福袋里抢到了 玫瑰*1")));
    }
}
