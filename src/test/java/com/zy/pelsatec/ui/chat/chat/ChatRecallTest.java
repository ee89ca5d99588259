package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyRecallTest;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.feature.family.FamilyWelcomeTest;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * He sends her a text in their chat, long-presses it and picks the kit's 撤回 (the IM SDK's revokeMessage): his row
 * turns into the revoke tip, and her chat shows it revoked, not the text.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRecallTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void heRecallsHisTextForBoth() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000066", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000065", "阿明", 1);
        him.diamond = 100;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = ChatTest.openChat(detail);
        ChatTest.send(his, "这句要撤回");
        SignedIn.await(() -> ChatTest.sent(ChatTest.shown(his), "这句要撤回") && FamilyWelcomeTest.shows(his, "这句要撤回"));
        View text = FamilyScreens.find(his, "这句要撤回");
        while (!text.isLongClickable()) text = (View) text.getParent();
        text.performLongClick();
        SignedIn.await(() -> ((ViewGroup) his.getWindow().getDecorView()).getChildCount() > 1); // the menu's popup
        FamilyRecallTest.tapMenu(his, his.getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action));
        // within two minutes his own text's tip offers 重新编辑 (MessageTipsHolder)
        SignedIn.await(() -> FamilyWelcomeTest.shows(his, his.getString(com.tencent.qcloud.tim.uikit.R.string.revoke_tips_you) + " 重新编辑"));
        assertFalse(FamilyWelcomeTest.shows(his, "这句要撤回"));

        SignedIn.as(api, "13800000066", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // what a login answer stores for a verified woman
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.conversation_tab);
        ConversationLayout list = hers.findViewById(R.id.conversation_layout);
        ChatTest.tapRow(list, him.userId);
        ChatActivity chat = ChatTest.openChat(hers);
        SignedIn.await(() -> FamilyWelcomeTest.shows(chat, chat.getString(com.tencent.qcloud.tim.uikit.R.string.revoke_tips_other)));
        assertFalse(FamilyWelcomeTest.shows(chat, "这句要撤回"));
    }
}
