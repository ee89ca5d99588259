package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A man's paid message reaches the woman with its reward: her chat shows "+10水晶" on his message,
 * and a tap on it shows the reward's details (/chat 105); his own message carries no reward.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRewardTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void herChatShowsTheRewardOfHisMessageAndItsDetails() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000391", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000392", "阿明", 1);
        him.diamond = 100;
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatActivity his = ChatGiftTest.fromDetail(her);
        ChatTest.send(his, "晚上好");
        SignedIn.await(() -> ChatTest.sent(ChatTest.shown(his), "晚上好"));
        assertFalse(String.valueOf(ChatTest.shown(his).stream().filter(m -> "晚上好".equals(m.getExtra())).findFirst().get()
                .getTimMessage().getCloudCustomData()).contains("msgReward"));

        SignedIn.as(api, "13800000391", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        ChatActivity hers = ChatGamesTest.open(him.userId);
        View[] reward = new View[1];
        SignedIn.await(() -> (reward[0] = rewardRow(hers)) != null);
        assertEquals("+10水晶", ((TextView) reward[0].findViewById(R.id.tvReward)).getText().toString());
        reward[0].findViewById(R.id.llReward).performClick();
        String details = "阿明发给你的这条消息花费10钻石，你获得10水晶奖励，已计入你的收益（现有10水晶）。";
        SignedIn.await(() -> EmoticonTest.named(hers.getWindow().getDecorView(), details) != null);
    }

    /** The first message row that shows a reward, scrolled to and laid out as the chat's list does. */
    private static View rewardRow(ChatActivity chat) {
        RecyclerView rows = chat.mChatFragment.chatLayout.getMessageLayout();
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            RecyclerView.ViewHolder h = EmoticonTest.laidOut(rows).findViewHolderForAdapterPosition(p);
            View r = h == null ? null : h.itemView.findViewById(R.id.llReward);
            if (r != null && r.getVisibility() == View.VISIBLE) return h.itemView;
        }
        return null;
    }
}
