package com.zy.pelsatec.ui.mine.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.web.TranslucentWebActivity;
import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * In a chat the intimacy badge opens its web page over the chat; the page's share hands its picture
 * to the bridge, whose share panel lists the recent chats; the friend picked and sent, the picture
 * goes up to the COS stand-in and /ac 91 shares it: the friend's chat with him shows the picture card.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShareTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPagesPictureIsSharedToAFriend() {
        api = SignedIn.startServer();
        ApiState.User friend = SignedIn.as(api, "13800000911", "阿伟", 1);
        ApiState.User him = SignedIn.as(api, "13800000912", "阿杰", 1);
        IMServer.sendC2CText(String.valueOf(friend.userId), String.valueOf(him.userId), "在吗");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, friend.userId);
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        SignedIn.idle();
        View intimacy = chat.mChatFragment.chatLayout.getChatTitleBarView().intimacyRl;
        assertTrue(intimacy.isShown());
        intimacy.performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(TranslucentWebActivity.class.getName(), next.getComponent().getClassName());
        TranslucentWebActivity page = Robolectric.buildActivity(TranslucentWebActivity.class, next).setup().get();
        SignedIn.idle();
        WebView web = MiniGameTest.find(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/social-front/index.html#/intimacy"));

        // what the page's share runs once the bridge has saved its poster (base64ToBitmap saves to the
        // phone's album, which Robolectric's media provider can't open)
        File poster = Picked.jpeg(new File(page.getCacheDir(), "poster.png"));
        ((JS2AndroidUtils) shadowOf(web).getJavascriptInterface("js2AndroidUtils")).openShare(poster.getPath());
        SignedIn.idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView friends = panel.findViewById(R.id.msgRcv);
        SignedIn.await(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 1);
        friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        friends.layout(0, 0, 1080, friends.getMeasuredHeight());
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        panel.findViewById(R.id.btnSend).performClick();
        FamilyScreens.awaitToast("分享成功");

        SignedIn.as(api, "13800000911", "阿伟", 1);
        HomeActivity friendsHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity his = FollowTest.openDetail(friendsHome, him.userId);
        SignedIn.tap(his, R.id.tvMessage);
        ChatActivity friendChat = Robolectric.buildActivity(ChatActivity.class, shadowOf(his).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> !cards(friendChat).isEmpty());
        TipCustomMessage card = (TipCustomMessage) cards(friendChat).get(0).body;
        String picture = JsonParser.parseString(card.getExpand()).getAsJsonObject().get("pictureUrl").getAsString();
        assertTrue(picture, picture.matches("http://cdn\\.example/zenteTec/userHeadImg/.+"));
        assertEquals("今日份收获！一条大鱼~", card.getContent());
    }

    /** The picture cards (row type 584) the chat shows. */
    private static List<MessageInfo> cards(ChatActivity chat) {
        com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider p = chat.mChatFragment.chatLayout.mAdapter.iChatProvider;
        if (p == null || p.getDataSource() == null) return List.of();
        return p.getDataSource().stream().filter(m -> m.getMsgType() == 584).collect(Collectors.toList());
    }
}
