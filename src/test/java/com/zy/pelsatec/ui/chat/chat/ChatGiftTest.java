package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageHolidayGiftHolder;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zy.pelsatec.Picked;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinearLayout;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat's gifts beside the gift panel: she asks him for a gift from the more panel's 求打赏
 * (/chat 73), he gives it from the card (the panel's /chat 4 moves the balances); his free bag sends
 * its rose once (/chat 115, /chat 74). At intimacy 6.0 (sixty messages) his input's 图片 picks a picture
 * and sends it: her copy holds its address on the CDN stand-in; a gift he sends while her chat is open
 * reaches both open chats' gift views as a model with its name.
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
        SignedIn.await(() -> EmoticonTest.named(hers.mChatFragment.chatLayout.getInputLayout(), "求打赏") != null); // the chat's details came (/chat 88)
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

    @Test
    @Config(shadows = ChatGiftTest.HeardGifts.class)
    public void atIntimacySixHisPictureAndGiftReachHer() throws IOException {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000435", "阿明", 1);
        him.diamond = 60;
        ApiState.User her = SignedIn.as(api, "13800000436", "小美", 2);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        for (int i = 0; i < 60; i++) { // their chat so far: 0.1 of intimacy a message
            V2TIMManager.getInstance().sendC2CTextMessage("在吗", String.valueOf(him.userId), null);
        }
        SignedIn.as(api, "13800000435", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity his = ChatGamesTest.open(her.userId);
        SignedIn.await(() -> Double.parseDouble(his.mChatFragment.intimacyValue) >= 6); // the chat's details came (/chat 88)
        EmoticonTest.named(his.mChatFragment.chatLayout.getInputLayout(), "图片").performClick();
        SignedIn.idle();
        File picture = Picked.picture(his, "sea.jpg");
        SignedIn.await(() -> ChatTest.shown(his).stream().anyMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_IMAGE
                && m.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS));

        SignedIn.as(api, "13800000436", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        ChatActivity hers = fromDetail(him);
        SignedIn.await(() -> ChatTest.shown(hers).stream().anyMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_IMAGE));
        String url = String.valueOf(ChatTest.shown(hers).stream().filter(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_IMAGE)
                .findFirst().get().getExtra());
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(url, Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        SignedIn.as(api, "13800000435", "阿明", 1); // his chat, still open, sends her a gift
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err, true)); // where the chat's message listener prints what it caught
        try {
            EmoticonTest.named(his.getWindow().getDecorView(), "礼物").performClick();
            SignedIn.await(() -> his.mChatFragment.getGiftDialog().getView() != null
                    && "50".contentEquals(((TextView) his.mChatFragment.getGiftDialog().getView().findViewById(R.id.tvBalance)).getText()));
            his.mChatFragment.getGiftDialog().getView().findViewById(R.id.tvSendGift).performClick(); // 玫瑰, 1 diamond
            SignedIn.await(() -> ShadowLog.getLogs().stream() // both open chats heard the gift
                    .filter(l -> l.msg.startsWith("收到自定义消息") && l.msg.contains("giftId")).count() == 2);
        } finally {
            System.setErr(stderr);
        }
        assertFalse(err.toString(), err.toString().contains("NullPointerException"));
        assertEquals(2, HeardGifts.GIFTS.size());
        for (FamilyGiftModel gift : HeardGifts.GIFTS) assertEquals("玫瑰", gift == null ? null : gift.getGiftName());
    }

    /** What the chats' gift views are handed. */
    @Implements(FamilyGiftPlayView.class)
    public static class HeardGifts extends ShadowLinearLayout {
        static final List<FamilyGiftModel> GIFTS = new CopyOnWriteArrayList<>();

        @Implementation
        protected void receiveGift(FamilyGiftModel gift) {
            GIFTS.add(gift);
        }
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
