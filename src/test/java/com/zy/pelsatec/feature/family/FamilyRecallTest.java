package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A sends a text in the family chat, long-presses it and picks 撤回 (/live 284): the IM server recalls it, A's chat
 * turns the row into the revoke tip (onRecvMessageRevoked) and B's family chat shows it revoked, not the text.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyRecallTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** Taps the menu's row that shows the text: the popup (the window's last view) lists its entries, each laid out in turn. */
    public static void tapMenu(Activity chat, String text) {
        ViewGroup decor = (ViewGroup) chat.getWindow().getDecorView();
        RecyclerView rows = decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.recyclerView);
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(p);
            if (row == null || FamilyScreens.find(row.itemView, text) == null) continue;
            row.itemView.performClick();
            SignedIn.idle();
            return;
        }
        throw new AssertionError("the menu has no " + text);
    }

    @Test
    public void aRecallsHisMessageForEveryone() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000131", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "撤回家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000132", "成员B", 1);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000131", "族长A", 1);
        ChatActivity aChat = (ChatActivity) FamilyScreens.openFamilyChat();
        aChat.mChatFragment.chatLayout.getInputLayout().getInputText().setText("这句要撤回");
        SignedIn.tap(aChat, R.id.send_btn);
        SignedIn.await(() -> FamilyWelcomeTest.shows(aChat, "这句要撤回"));
        View text = FamilyScreens.find(aChat, "这句要撤回");
        while (!text.isLongClickable()) text = (View) text.getParent();
        text.performLongClick();
        SignedIn.await(() -> ((ViewGroup) aChat.getWindow().getDecorView()).getChildCount() > 1); // the menu's popup
        tapMenu(aChat, aChat.getString(R.string.revoke_action));
        FamilyScreens.awaitToast("消息已撤回");
        SignedIn.await(() -> FamilyWelcomeTest.shows(aChat, aChat.getString(R.string.revoke_tips_you)));
        assertFalse(FamilyWelcomeTest.shows(aChat, "这句要撤回"));

        FamilyScreens.signIn(api, "13900000132", "成员B", 1);
        Activity bChat = FamilyScreens.openFamilyChat();
        // the tip names the sender as the IM stand-in knows him: by his id
        SignedIn.await(() -> FamilyWelcomeTest.shows(bChat, a.userId + bChat.getString(R.string.revoke_tips)));
        assertFalse(FamilyWelcomeTest.shows(bChat, "这句要撤回"));
    }
}
