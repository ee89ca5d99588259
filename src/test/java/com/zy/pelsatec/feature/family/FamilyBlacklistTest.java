package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.BlackListItem;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the member list of the settings screen A clears the member who has signed out, mutes B and puts B on
 * the family blacklist; the blacklist screen lists B, B's new application is refused, and A takes B off again. A muted
 * member's message in the family chat is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyBlacklistTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aClearsMutesAndBlacklists() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000061", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "黑名单家族");
        FamilyScreens.join(api, a, FamilyScreens.signIn(api, "13900000062", "成员B", 2));
        ApiState.User c = api.state().userForPhone("13900000063"); // applied, then signed out: no session
        c.nickName = "成员C";
        FamilyScreens.join(api, a, c);

        FamilyScreens.signIn(api, "13900000061", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity settings = FamilyScreens.open("/family/setting");
        SignedIn.tap(settings, R.id.memberListItem);
        Activity members = FamilyScreens.startNext();
        SignedIn.await(() -> FamilyMembersTest.row(members, "成员C") >= 0);
        SignedIn.tap(members, com.zy.pelsatec.feature.family.R.id.toolbar_iv_menu);
        FamilyScreens.tapText(members, "一键请出");
        FamilyScreens.awaitToast("已请出1名族员");
        SignedIn.await(() -> FamilyMembersTest.row(members, "成员C") < 0 && FamilyMembersTest.row(members, "成员B") >= 0);

        FamilyScreens.tapInRow(members, FamilyMembersTest.row(members, "成员B"), R.id.moreAppCompatImageView);
        FamilyScreens.tapInDialogList("禁言");
        FamilyScreens.tapInDialogList("禁言10分钟");
        FamilyScreens.awaitToast("成员B已被禁言");
        FamilyScreens.tapInRow(members, FamilyMembersTest.row(members, "成员B"), R.id.moreAppCompatImageView);
        FamilyScreens.tapInDialogList("拉入家族黑名单"); // the sheet closes, and the list stays as it is
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // kickMember's loading dialog
        SignedIn.await(() -> !loading.isShowing()); // hidden when the blacklist answer came

        SignedIn.tap(settings, R.id.familyBlackListItem);
        Activity blacklist = FamilyScreens.startNext();
        SignedIn.await(() -> FamilyScreens.listed(blacklist).size() == 1);
        assertEquals("成员B", ((BlackListItem) FamilyScreens.listed(blacklist).get(0)).getNickName());

        FamilyScreens.signIn(api, "13900000062", "成员B", 2);
        Activity plaza = FamilyScreens.open("/family/plaza");
        SignedIn.await(() -> FamilyScreens.listed(plaza).size() == 1);
        FamilyScreens.tapInRow(plaza, 0, R.id.applyAddBtn);
        FamilyScreens.awaitToast("您已被该家族拉黑，无法申请加入");

        FamilyScreens.signIn(api, "13900000061", "族长A", 1);
        FamilyScreens.tapInRow(blacklist, 0, R.id.removeBtn);
        FamilyScreens.awaitToast("已移出黑名单");
        assertTrue(FamilyScreens.listed(blacklist).isEmpty());
    }

    /** B, muted by A (/live 233), writes in the family chat: the IM server refuses it (10017), and A's chat never gets it. */
    @Test
    public void aMutedMembersMessageIsRefused() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000064", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "禁言家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000065", "成员B", 1);
        FamilyScreens.join(api, a, b);
        // A's 禁言10分钟, as aClearsMutesAndBlacklists gives it from the member list
        FamilyScreens.post(api, "/live", 233, a, "{\"toUserId\":\"" + b.userId + "\",\"muteTime\":600}");

        FamilyScreens.signIn(api, "13900000065", "成员B", 1);
        ChatActivity bChat = (ChatActivity) FamilyScreens.openFamilyChat();
        bChat.mChatFragment.chatLayout.getInputLayout().getInputText().setText("我还能说话吗");
        SignedIn.tap(bChat, com.tencent.qcloud.tim.uikit.R.id.send_btn);
        SignedIn.await(() -> bChat.mChatFragment.chatLayout.mAdapter.iChatProvider.getDataSource().stream()
                .anyMatch(m -> "我还能说话吗".equals(m.getExtra()) && m.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL));

        FamilyScreens.signIn(api, "13900000064", "族长A", 1);
        ChatActivity aChat = (ChatActivity) FamilyScreens.openFamilyChat();
        SignedIn.await(() -> aChat.mChatFragment.chatLayout.mAdapter.iChatProvider != null);
        assertFalse(FamilyWelcomeTest.shows(aChat, "我还能说话吗"));
    }
}
