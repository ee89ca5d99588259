package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageSieveHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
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
 * One of the app's own custom messages: a member throws the dice from the more panel of the family
 * chat, and the other member's chat shows it with the dice row, as the sender's does.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    private static View named(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = named(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean showsDice(ChatActivity chat) {
        if (ChatTest.shown(chat).stream().noneMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_SIEVE)) return false;
        RecyclerView rows = chat.mChatFragment.chatLayout.getMessageLayout();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof MessageSieveHolder) return true;
        }
        return false;
    }

    @Test
    public void theDiceReachTheOtherMemberAsDice() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000092", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000091", "阿明", 1);
        String group = "@TGS#_7002";
        IMServer.createGroup(group, "Public", "星光家族", "", String.valueOf(him.userId));
        IMServer.addMember(group, String.valueOf(her.userId));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        FamilyHelper.openGroupChat(home, group, "星光家族");
        ChatActivity his = ChatTest.openChat(home);
        named(his.mChatFragment.chatLayout.getInputLayout(), "掷骰子").performClick();
        SignedIn.await(() -> showsDice(his));

        SignedIn.as(api, "13800000092", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        FamilyHelper.openGroupChat(hers, group, "星光家族");
        ChatActivity chat = ChatTest.openChat(hers);
        SignedIn.await(() -> showsDice(chat));
        assertTrue(ChatTest.shown(chat).stream().anyMatch(m -> !m.isSelf() && m.getMsgType() == MessageInfoUtil.MSG_TYPE_SIEVE));
    }
}
