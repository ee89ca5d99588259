package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertTrue;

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
 * From the family page's invite button A picks B among his recent chats (the share list's 最近 tab, after his phone
 * turned) and invites him (the stand-in sends B the family's card, custom message 544); B's chat with A shows the card.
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
        FamilyScreens.tapText(FamilyScreens.turn(data), "好友B"); // the share sheet, turned with the phone, still invites
        FamilyScreens.awaitToast("已邀请");

        // B finds A's card in their chat: the family's name and the join button
        FamilyScreens.signIn(api, "13900000092", "好友B", 2);
        FamilyScreens.realNameVerified(); // what a login answer stores for a verified woman: her chats load
        com.tencent.qcloud.tim.uikit.TUIKit.login(String.valueOf(b.userId), api.state().sessionOf(b).userSig, null);
        com.zy.pelsatec.ui.home.HomeActivity home = org.robolectric.Robolectric.buildActivity(com.zy.pelsatec.ui.home.HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.conversation_tab);
        com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout list = home.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> com.zy.pelsatec.ui.chat.chat.ChatTest.row(list, a.userId) != null);
        androidx.recyclerview.widget.RecyclerView rows = list.getConversationList();
        int pos = list.getConversationListAdapter().getDataSource().indexOf(com.zy.pelsatec.ui.chat.chat.ChatTest.row(list, a.userId));
        rows.scrollToPosition(pos);
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Activity chatB = FamilyScreens.startNext();
        SignedIn.await(() -> FamilyScreens.shows(chatB, "邀请家族"));
        assertTrue(FamilyScreens.shows(chatB, "邀请你加入家族"));
    }
}
