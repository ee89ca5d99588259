package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.redpackage.MultipleSelectMemberActivity;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat square, opened from its row on the messages tab: he posts in the square's channel, she opens
 * the square the same way and sees his post; his "@" picks her among the square's members.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSquareTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /**
     * Opens the square from the messages tab's square row and waits until the user is in the channel: the
     * backend's join (273) answers on the network's thread and only then does the app join the IM group, so a
     * message sent (or a user switched) before that finds the user outside the channel.
     */
    private static ChatSquareFragment openSquare() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.conversation_tab);
        ConversationLayout list = home.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, "-2016") != null);
        ChatTest.tapRow(list, "-2016");
        Intent intent = shadowOf(home).getNextStartedActivity();
        ChatSquareActivity square = Robolectric.buildActivity(ChatSquareActivity.class, intent).setup().get();
        SignedIn.await(() -> channel(square) != null && channel(square).chatLayout != null && joined(channel(square)));
        return channel(square);
    }

    private static ChatSquareFragment channel(ChatSquareActivity square) {
        for (Fragment f : square.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatSquareFragment && f.isResumed()) return (ChatSquareFragment) f;
        }
        return null;
    }

    /** The channel's join status: 1 joined now, 2 in it before. */
    private static boolean joined(ChatSquareFragment channel) {
        Integer status = channel.squareViewModel == null ? null : channel.squareViewModel.getJoinStatus().getValue();
        return status != null && (status == 1 || status == 2);
    }

    private static boolean shows(ChatSquareFragment channel, String text) {
        IChatProvider p = channel.chatLayout.mAdapter.iChatProvider;
        return p != null && p.getDataSource() != null && p.getDataSource().stream().anyMatch(m -> text.equals(m.getExtra()));
    }

    @Test
    public void aPostInTheSquareReachesAnotherVisitor() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000082", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000081", "阿明", 1);
        // a greeting between them first: the messages tab shows its list (with the square's row) once there is a conversation
        IMServer.sendC2CText(String.valueOf(her.userId), String.valueOf(him.userId), "你好");
        SignedIn.as(api, "13800000082", "小美", 2);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        openSquare(); // she has been in the square's channel before

        SignedIn.as(api, "13800000081", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatSquareFragment his = openSquare();
        his.chatLayout.getInputLayout().getInputText().setText("广场的朋友们好");
        his.chatLayout.getInputLayout().findViewById(com.tencent.qcloud.tim.uikit.R.id.send_btn).performClick();
        SignedIn.await(() -> ChatTest.sent(his.chatLayout.mAdapter.iChatProvider.getDataSource(), "广场的朋友们好"));

        SignedIn.as(api, "13800000082", "小美", 2);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        ChatSquareFragment hers = openSquare();
        SignedIn.await(() -> shows(hers, "广场的朋友们好"));
    }

    /** "@" typed in the square opens its member picker (/live 274: the channel's members, the last joined first); she is picked and mentioned. */
    @Test
    public void anAtOpensTheSquaresMembers() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000084", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000083", "阿明", 1);
        IMServer.sendC2CText(String.valueOf(her.userId), String.valueOf(him.userId), "你好");
        SignedIn.as(api, "13800000084", "小美", 2);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        openSquare();

        SignedIn.as(api, "13800000083", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatSquareFragment his = openSquare();
        his.chatLayout.getInputLayout().getInputText().getText().append("@"); // typed: the cursor stays after it
        SignedIn.idle();
        Activity square = his.requireActivity();
        Intent pick = shadowOf(square).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(MultipleSelectMemberActivity.class, pick).setup().get();
        SignedIn.await(() -> names(picker).equals(List.of("阿明", "小美")));
        FamilyScreens.tapInRow(picker, 1, R.id.memberItemContainer);
        shadowOf(square).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        SignedIn.idle();
        assertEquals("@小美 ", his.chatLayout.getInputLayout().getInputText().getText().toString());
    }

    /** With the microphone granted, holding the square's talk button starts a recording. */
    @Test
    public void holdingTalkInTheSquareRecords() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000086", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000085", "阿明", 1);
        IMServer.sendC2CText(String.valueOf(her.userId), String.valueOf(him.userId), "你好");
        SignedIn.as(api, "13800000085", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        SPUtils.getInstance().put("sp_is_real_name", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatSquareFragment his = openSquare();
        View input = his.chatLayout.getInputLayout();
        input.findViewById(com.tencent.qcloud.tim.uikit.R.id.voice_input_switch).performClick();
        TextView talk = input.findViewById(com.tencent.qcloud.tim.uikit.R.id.chat_voice_input);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        SignedIn.idle();
        assertEquals(his.getString(com.tencent.qcloud.tim.uikit.R.string.release_end), talk.getText().toString());
    }

    private static List<String> names(Activity picker) {
        return FamilyScreens.listed(picker).stream().filter(FamilyMemberListItem.class::isInstance)
                .map(m -> ((FamilyMemberListItem) m).getUserBase().getNickName()).collect(Collectors.toList());
    }
}
