package com.zy.pelsatec.feature.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.dialogs.RechargeBottomDialog;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.ChatFragment;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat's gift button opens the gift panel (gifts and balance from the API); sending a gift takes
 * the sender's diamonds and adds to the receiver's income; with too few diamonds the send is
 * refused and the recharge panel opens. The receiver's chat shows the gift row.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSendTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGiftInAChatMovesTheBalances() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13800000032", "小红", 2);
        ApiState.User a = SignedIn.as(api, "13800000031", "小明", 1);
        a.diamond = 60; // a recharge paid earlier

        View panel = openGiftPanel(b);
        SignedIn.await(() -> "60".equals(((TextView) panel.findViewById(R.id.tvBalance)).getText().toString()));
        panel.findViewById(R.id.tvSendGift).performClick(); // the first gift, preselected: 玫瑰, 1 diamond
        SignedIn.idle(); // the send button's guard (one flag for all buttons) clears after 500 ms
        SignedIn.await(() -> a.diamond == 59);
        assertEquals(10, b.quartz);

        // his open chat shows the gift row, as the IM server syncs it to him
        SignedIn.await(() -> find(chat.getWindow().getDecorView(), v -> v.getId() == R.id.right_gift_description_tv
                && "玫瑰 ×1".contentEquals(((TextView) v).getText()) && v.isShown()) != null);

        SignedIn.as(api, "13800000032", "小红", 2); // her chat with him shows the gift row
        SPUtils.getInstance().put("sp_is_real_name", true); // what a login answer stores for a verified woman
        TUIKit.login(String.valueOf(b.userId), api.state().sessionOf(b).userSig, null);
        openChat(a);
        SignedIn.await(() -> find(chat.getWindow().getDecorView(), v -> v.getId() == R.id.left_gift_description_tv
                && "玫瑰 ×1".contentEquals(((TextView) v).getText()) && v.isShown()) != null);
    }

    @Test
    public void tooFewDiamondsOpenTheRecharge() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13800000034", "小兰", 2);
        SignedIn.as(api, "13800000033", "小刚", 1);

        View panel = openGiftPanel(b);
        SignedIn.await(() -> "0".equals(((TextView) panel.findViewById(R.id.tvBalance)).getText().toString()));
        panel.findViewById(R.id.tvSendGift).performClick();
        SignedIn.idle();
        SignedIn.await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof RechargeBottomDialog) != null);
        assertEquals(0, b.quartz);
    }

    private static ChatActivity chat;

    /** The signed-in user sends the first gift (1 diamond) to the user in their chat, as aGiftInAChatMovesTheBalances does. */
    public static void sendInChat(ApiState.User to) {
        View panel = openGiftPanel(to);
        SignedIn.await(() -> !"0".equals(((TextView) panel.findViewById(R.id.tvBalance)).getText().toString()));
        long before = to.quartz;
        panel.findViewById(R.id.tvSendGift).performClick();
        SignedIn.idle();
        SignedIn.await(() -> to.quartz > before);
    }

    /** The chat with the user, as the app starts it, and its gift button tapped: the panel's view. */
    public static View openGiftPanel(ApiState.User with) {
        openChat(with);
        View giftAction = find(chat.getWindow().getDecorView(),
                v -> v instanceof TextView && "礼物".contentEquals(((TextView) v).getText()));
        giftAction.performClick();
        SignedIn.idle();
        ChatFragment fragment = null;
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) fragment = (ChatFragment) f;
        }
        GiftAndBackpackDialog dialog = fragment.getGiftDialog();
        assertNotNull(dialog);
        SignedIn.await(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.tvSendGift) != null);
        return dialog.getView();
    }

    /** The chat with the user, as the app starts it. */
    private static void openChat(ApiState.User with) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        ChatActivity.startChat(home, 1, String.valueOf(with.userId), with.nickName);
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.idle();
    }

    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }
}
