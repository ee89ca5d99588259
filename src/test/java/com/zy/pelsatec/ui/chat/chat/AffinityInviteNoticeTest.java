package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.affinity.AffinityApplyDialogFragment;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.nio.charset.StandardCharsets;

import helper.FamilyHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An in-app notice: while he is in his family's chat, the IM system user -10 tells him (event 11,
 * as the server does when a member invites him into a close relation with a gift); the chat
 * shows the invitation. The test sends the server's message through the IM stand-in's server side.
 */
@RunWith(RobolectricTestRunner.class)
public class AffinityInviteNoticeTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anInvitationReachesTheFamilyChat() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000242", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000241", "阿明", 1);
        String group = "@TGS#_2401";
        IMServer.createGroup(group, "Public", "星光家族", "", String.valueOf(her.userId));
        IMServer.addMember(group, String.valueOf(him.userId));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        SignedIn.idle();
        FamilyHelper.openGroupChat(home, group, "星光家族");
        ChatActivity chat = ChatTest.openChat(home);
        assertTrue(chat instanceof GroupChatActivity);

        JsonObject record = new JsonObject();
        record.addProperty("id", 1);
        record.addProperty("state", 0);
        record.addProperty("subType", 1);
        record.addProperty("fromUserId", her.userId);
        record.addProperty("fromUserNickName", "小美");
        record.addProperty("toUserId", him.userId);
        record.addProperty("toUserNickName", "阿明");
        record.addProperty("giftTitle", "玫瑰");
        record.addProperty("giftDiamond", 52);
        record.addProperty("inviteExpireTime", System.currentTimeMillis() + 3_600_000L);
        record.addProperty("expireDuration", 3600);
        record.addProperty("content", "小美邀请你成为闺蜜");
        for (String field : new String[]{"fromUserHeadImgUrl", "toUserHeadImgUrl", "giftStaticImgUrl", "effectUrl", "md5Key"}) {
            record.addProperty(field, "");
        }
        JsonObject event = new JsonObject();
        event.addProperty("eventType", 11);
        event.addProperty("eventData", record.toString());
        IMServer.sendC2CCustom("-10", String.valueOf(him.userId), event.toString().getBytes(StandardCharsets.UTF_8));

        SignedIn.await(() -> chat.getSupportFragmentManager().findFragmentByTag("AffinityApplyDialogFragment") != null);
        Fragment shown = chat.getSupportFragmentManager().findFragmentByTag("AffinityApplyDialogFragment");
        assertEquals(AffinityApplyDialogFragment.class, shown.getClass());
    }
}
