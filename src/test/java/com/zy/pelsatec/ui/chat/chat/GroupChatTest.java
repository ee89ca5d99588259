package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import helper.FamilyHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A family's group chat: one member writes in it (opened as the family pages open it), the other finds
 * the group unread on the messages tab, opens it and reads the message.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aMembersMessageReachesTheOtherMember() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000072", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000071", "阿明", 1);
        String group = "@TGS#_7001";
        IMServer.createGroup(group, "Public", "星光家族", "", String.valueOf(him.userId));
        IMServer.addMember(group, String.valueOf(her.userId));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        FamilyHelper.openGroupChat(home, group, "星光家族");
        ChatActivity his = ChatTest.openChat(home);
        assertTrue(his instanceof GroupChatActivity);
        ChatTest.send(his, "大家好");
        SignedIn.await(() -> ChatTest.sent(ChatTest.shown(his), "大家好"));

        SignedIn.as(api, "13800000072", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // what a login answer stores for a verified woman
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.conversation_tab);
        ConversationLayout list = hers.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, group) != null);
        ConversationInfo row = ChatTest.row(list, group);
        assertEquals(1, row.getUnRead());
        assertEquals("大家好", row.getLastMessage().getExtra());
        ChatTest.tapRow(list, group);
        ChatActivity chat = ChatTest.openChat(hers);
        assertTrue(chat instanceof GroupChatActivity);
        SignedIn.await(() -> ChatTest.shown(chat).stream().anyMatch(m -> "大家好".equals(m.getExtra())));
    }
}
