package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.GreetApi;
import com.zy.pelsatec.ui.chat.greet.ChatGreetWomenDialog;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A woman's aids in her chat with a man: the more panel's 快速搭讪 sends her chosen greeting
 * (/chat 56); 2 s after his text the chat offers her reply ideas (/chat 131).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGreetTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void herQuickGreetSendsHerVoiceGreeting() {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000441", "阿明", 1);
        ApiState.User her = SignedIn.as(api, "13800000442", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        GreetApi.of(api).addVoice(her.userId, "https://cos.example/greet/hi.m4a", "晚安", 5); // her recorded voice greeting
        ChatActivity hers = ChatGiftTest.fromDetail(him);
        ChatGamesTest.menu(hers, "快速搭讪");
        Fragment f = hers.mChatFragment.getChildFragmentManager().findFragmentByTag("quickGreet");
        ChatGreetWomenDialog greet = (ChatGreetWomenDialog) f;
        SignedIn.await(() -> greet.getView() != null
                && ((RecyclerView) greet.getView().findViewById(R.id.rcv_audio_choose)).getAdapter().getItemCount() > 0);
        if (greet.presenter2.getMessages().get("key_voice") == null) { // not picked for her: she picks it
            RecyclerView voices = EmoticonTest.laidOut(greet.getView().findViewById(R.id.rcv_audio_choose));
            voices.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        greet.getView().findViewById(R.id.say_hello_btn).performClick();
        SignedIn.await(() -> ChatTest.shown(hers).stream().anyMatch(m -> m.getMsgType() == MessageInfo.MSG_TYPE_AUDIO));

        SignedIn.as(api, "13800000441", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.conversation_tab);
        ConversationLayout list = home.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, her.userId) != null);
        assertEquals(MessageInfo.MSG_TYPE_AUDIO, ChatTest.row(list, her.userId).getLastMessage().getMsgType());
    }

    @Test
    public void hisTextBringsHerReplyIdeas() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000444", "小兰", 2);
        ApiState.User him = SignedIn.as(api, "13800000443", "阿强", 1);
        him.diamond = 100;
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatActivity his = ChatGiftTest.fromDetail(her);
        ChatTest.send(his, "晚上好");
        SignedIn.await(() -> ChatTest.sent(ChatTest.shown(his), "晚上好"));

        SignedIn.as(api, "13800000444", "小兰", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        JsonObject word = JsonParser.parseString("{\"userId\":\"" + her.userId + "\",\"userSendVoice\":{\"messageType\":2,"
                + "\"messageContent\":\"周末一起去看电影吗\",\"messageName\":\"\"}}").getAsJsonObject();
        GreetApi.of(api).answer("", 56, word); // her greeting text, as the greeting settings keep it
        ChatActivity hers = ChatGamesTest.open(him.userId);
        SignedIn.await(() -> ChatTest.shown(hers).stream().anyMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_HELP_THINK));
        MessageInfo ideas = ChatTest.shown(hers).stream().filter(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_HELP_THINK).findFirst().get();
        assertTrue(String.valueOf(ideas.getExtra()).contains("周末一起去看电影吗"));
    }
}
