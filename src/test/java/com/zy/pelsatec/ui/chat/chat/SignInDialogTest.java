package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.dialogs.SignInDialog;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat tip that links to the daily sign-in (action "daily_sign_in") opens the sign-in dialog with the
 * days of the cycle (/ac 1), today's to be signed. The chat opens it through the mine service's
 * openSignInTasks, which gives the dialog no sign-in callback, so its button sends nothing: the sign-in
 * itself runs from the task screen (DailyTaskTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theSignInTipOpensTheDialog() {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000112", "阿明", 1);
        ApiState.User her = SignedIn.as(api, "13800000111", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        String tip = "{\"dataType\":21,\"contentType\":1,\"expand\":\"daily_sign_in\",\"content\":\"今日还未签到\"}";
        IMServer.sendC2CCustom(String.valueOf(him.userId), String.valueOf(her.userId), tip.getBytes(StandardCharsets.UTF_8), "256");

        SignedIn.tap(home, R.id.conversation_tab);
        ConversationLayout list = home.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, him.userId) != null);
        ChatTest.tapRow(list, him.userId);
        ChatActivity chat = ChatTest.openChat(home);
        SignedIn.await(() -> tipRow(chat) != null);
        tipRow(chat).itemView.findViewById(R.id.chat_tips_tv).performClick();
        SignedIn.await(() -> dialog(chat.getWindow().getDecorView()) != null);

        SignInDialog dialog = dialog(chat.getWindow().getDecorView());
        assertEquals(7, dialog.signInAdapter.getItemCount());
        assertEquals(4, (int) dialog.signInDays.get(0).getStatus()); // day 1, today's
        assertEquals("您已累计签到 0 天啦！", dialog.getDataBinding().tvDay.getText().toString());
    }

    private static RecyclerView.ViewHolder tipRow(ChatActivity chat) {
        RecyclerView rows = chat.mChatFragment.chatLayout.getMessageLayout();
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder h = rows.getChildViewHolder(rows.getChildAt(i));
            if (h instanceof MessageTipsHolder) return h;
        }
        return null;
    }

    private static SignInDialog dialog(View v) {
        if (v instanceof SignInDialog) return (SignInDialog) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SignInDialog d = dialog(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }
}
