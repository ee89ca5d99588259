package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageHolidayGiftHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's gifts beside the gift panel: she asks him for a gift from the more panel's 求打赏
 * (/chat 73), he gives it from the card (the panel's /chat 4 moves the balances); his free bag sends
 * its rose once (/chat 115, /chat 74).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void sheAsksForAGiftAndHeGivesIt() {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000431", "阿明", 1);
        him.diamond = 60;
        ApiState.User her = SignedIn.as(api, "13800000432", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        ChatActivity hers = fromDetail(him);
        ChatGamesTest.menu(hers, "求打赏");
        SignedIn.await(() -> hers.getWindow().getDecorView().findViewById(R.id.rcvRewardGift) != null); // the dialog shows
        RecyclerView gifts = hers.getWindow().getDecorView().findViewById(R.id.rcvRewardGift);
        SignedIn.await(() -> EmoticonTest.laidOut(gifts).findViewHolderForAdapterPosition(1) != null);
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick(); // 棒棒糖, 10 diamonds
        SignedIn.idle();

        SignedIn.as(api, "13800000431", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatActivity his = ChatGamesTest.open(her.userId);
        SignedIn.await(() -> ChatGamesTest.card(his, MessageHolidayGiftHolder.class) != null);
        View card = ChatGamesTest.card(his, MessageHolidayGiftHolder.class).itemView;
        assertEquals("棒棒糖", ((TextView) card.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_gift)).getText().toString());
        card.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_send).performClick(); // 赠送
        SignedIn.idle();
        his.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick(); // 是否花费10钻石赠送棒棒糖礼物给她
        SignedIn.await(() -> him.diamond == 50);
        assertEquals(100, her.quartz);
        SignedIn.await(() -> "已赠送".contentEquals(((TextView) ChatGamesTest.card(his, MessageHolidayGiftHolder.class).itemView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_send)).getText()));
    }

    @Test
    public void theFreeBagSendsItsRoseOnce() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000434", "小兰", 2);
        ApiState.User him = SignedIn.as(api, "13800000433", "阿强", 1);
        him.diamond = 5;
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatActivity his = fromDetail(her);
        SignedIn.await(() -> EmoticonTest.named(his.getWindow().getDecorView(), "免费送玫瑰") != null);
        View row = EmoticonTest.named(his.getWindow().getDecorView(), "免费送玫瑰");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        SignedIn.await(() -> ChatTest.shown(his).stream().anyMatch(m -> m.getMsgType() == 144));
        SignedIn.await(() -> !EmoticonTest.named(his.getWindow().getDecorView(), "免费送玫瑰").isShown());
        assertEquals(5, him.diamond);

        ChatActivity again = fromDetail(her); // the bag is used up
        SignedIn.idle();
        View gone = EmoticonTest.named(again.getWindow().getDecorView(), "免费送玫瑰");
        assertNull(gone != null && gone.isShown() ? gone : null);
    }

    /** The signed-in user's chat with the user, from the user's detail screen. */
    static ChatActivity fromDetail(ApiState.User with) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, with.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        return ChatTest.openChat(detail);
    }
}
