package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager;
import com.tencent.qcloud.tim.uikit.component.face.LikeEmoticonFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageGifHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.emoticon.EmoticonActivity;
import com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import helper.FamilyHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Emoticons in a one-to-one chat: he opens the input bar's face panel, taps its first emoji (the
 * name goes into the text as its image) and sends; she opens the chat and sees the emoji's image.
 * In the family chat he adds a picture of his phone as a sticker (the sticker page's add slot opens
 * his sticker manager, whose add entry picks it; the upload goes to the COS stand-in and /chat 117
 * adds its address), taps it on the sticker page, and she sees it in a sticker row (a one-to-one
 * chat asks an intimacy of 6 for stickers of the page). From the panel's sticker search he sends a
 * hot sticker (one he added) in the one-to-one chat, and she sees it, once on both sides. His
 * sticker manager deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class EmoticonTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
        EmoticonCollectionManager.INSTANCE.clear(); // the process's collection: the next test is a new device
    }

    /** The rows of a list as a phone-sized window lays them out. */
    static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** Whether a text under the view shows an image in place of its emoji name. */
    static boolean showsEmoji(View v, String name) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) v).getText();
            int at = text.toString().indexOf(name);
            if (at >= 0 && text.getSpans(at, at + name.length(), ImageSpan.class).length > 0) return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsEmoji(((ViewGroup) v).getChildAt(i), name)) return true;
            }
        }
        return false;
    }

    /** She signs in (verified), finds his conversation on her messages tab and opens it. */
    private ChatActivity hersFrom(ApiState.User him, ApiState.User her) {
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.conversation_tab);
        ConversationLayout list = hers.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, him.userId) != null);
        ChatTest.tapRow(list, him.userId);
        return ChatTest.openChat(hers);
    }

    /** The face panel's sticker page: the add slot, finger guessing, dice, then his collected stickers. */
    static RecyclerView stickerPage(ChatActivity chat) {
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.face_btn);
        TabLayout tabs = chat.findViewById(com.tencent.qcloud.tim.uikit.R.id.tabLayout);
        tabs.getTabAt(1).select();
        SignedIn.idle();
        androidx.fragment.app.Fragment panel = chat.mChatFragment.getChildFragmentManager().findFragmentByTag("FaceFragmentV2");
        LikeEmoticonFragment page = (LikeEmoticonFragment) panel.getChildFragmentManager().getFragments().stream()
                .filter(LikeEmoticonFragment.class::isInstance).findFirst().get();
        return page.requireView().findViewById(com.tencent.qcloud.tim.uikit.R.id.recyclerView);
    }

    /** The sticker page's add slot opens his sticker manager (the page shows the add slot, finger guessing and dice first). */
    static EmoticonActivity manager(ChatActivity chat, RecyclerView stickers) {
        SignedIn.await(() -> stickers.getAdapter().getItemCount() >= 3);
        laidOut(stickers).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        return Robolectric.buildActivity(EmoticonActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    /** The manager's add entry picks a picture of his phone; once uploaded and added (/chat 117) it follows the add entry. */
    static void addSticker(EmoticonActivity manager) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView kept = manager.findViewById(R.id.recyclerView);
        SignedIn.await(() -> kept.getAdapter().getItemCount() >= 1);
        int before = kept.getAdapter().getItemCount();
        laidOut(kept).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        Picked.picture(manager, "sticker.jpg");
        SignedIn.await(() -> kept.getAdapter().getItemCount() == before + 1);
        assertEquals("已添加表情", ShadowToast.getTextOfLatestToast());
    }

    static View named(View v, CharSequence text) {
        if (v instanceof TextView && text.toString().contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = named(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean showsSticker(ChatActivity chat) {
        RecyclerView rows = laidOut(chat.mChatFragment.chatLayout.getMessageLayout());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof MessageGifHolder) return true;
        }
        return false;
    }

    @Test
    public void anEmojiFromTheFacePanelReachesHerAsItsImage() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000172", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000171", "阿明", 1);
        him.diamond = 100;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = ChatTest.openChat(detail);
        SignedIn.tap(his, com.tencent.qcloud.tim.uikit.R.id.face_btn);
        RecyclerView grid = laidOut(his.findViewById(com.tencent.qcloud.tim.uikit.R.id.all_emoji_rcv));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the first emoji, under the title
        SignedIn.idle();
        TextView input = his.mChatFragment.chatLayout.getInputLayout().getInputText();
        assertEquals("[微笑]", input.getText().toString());
        assertTrue(showsEmoji(input, "[微笑]"));
        SignedIn.tap(his, com.tencent.qcloud.tim.uikit.R.id.send_btn);
        SignedIn.await(() -> ChatTest.sent(ChatTest.shown(his), "[微笑]"));

        ChatActivity chat = hersFrom(him, SignedIn.as(api, "13800000172", "小美", 2));
        SignedIn.await(() -> showsEmoji(laidOut(chat.mChatFragment.chatLayout.getMessageLayout()), "[微笑]"));
    }

    @Test
    public void aStickerHeAddsReachesTheFamilyChat() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000174", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000173", "阿明", 1);
        String group = "@TGS#_7017";
        IMServer.createGroup(group, "Public", "星光家族", "", String.valueOf(him.userId));
        IMServer.addMember(group, String.valueOf(her.userId));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        FamilyHelper.openGroupChat(home, group, "星光家族");
        ChatActivity his = ChatTest.openChat(home);
        RecyclerView stickers = stickerPage(his);
        addSticker(manager(his, stickers));
        SignedIn.await(() -> stickers.getAdapter().getItemCount() == 4); // add, finger guessing, dice, his sticker
        laidOut(stickers).findViewHolderForAdapterPosition(3).itemView.performClick();
        SignedIn.await(() -> ChatTest.shown(his).stream().anyMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_GIF
                && m.getStatus() == com.tencent.qcloud.tim.uikit.modules.message.MessageInfo.MSG_STATUS_SEND_SUCCESS));

        SignedIn.as(api, "13800000174", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        FamilyHelper.openGroupChat(hers, group, "星光家族");
        ChatActivity chat = ChatTest.openChat(hers);
        SignedIn.await(() -> showsSticker(chat));
    }

    @Test
    public void aHotStickerFromTheSearchSheetReachesHer() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000176", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000175", "阿明", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = ChatTest.openChat(detail);
        EmoticonActivity manager = manager(his, stickerPage(his));
        addSticker(manager);
        manager.onBackPressed(); // back in the chat
        SignedIn.tap(his, com.tencent.qcloud.tim.uikit.R.id.emojiGifSearchContainer);
        EmoticonSearchBottomSheetFragment sheet = (EmoticonSearchBottomSheetFragment)
                his.getSupportFragmentManager().findFragmentByTag("EmoticonSearchBottomSheetFragment");
        sheet.getBinding().searchHot.performClick();
        SignedIn.idle();
        SignedIn.await(() -> sheet.getEmojiList().size() == 1);
        laidOut(sheet.getBinding().recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.await(() -> ChatTest.shown(his).stream().anyMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_GIF
                && m.getStatus() == com.tencent.qcloud.tim.uikit.modules.message.MessageInfo.MSG_STATUS_SEND_SUCCESS));

        ChatActivity chat = hersFrom(him, SignedIn.as(api, "13800000176", "小美", 2));
        SignedIn.await(() -> showsSticker(chat));
        SignedIn.idle();
        assertEquals(1, stickers(his)); // one tap, one message on both sides
        assertEquals(1, stickers(chat));
    }

    static long stickers(ChatActivity chat) {
        return ChatTest.shown(chat).stream().filter(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_GIF).count();
    }

    @Test
    public void hisStickerManagerDeletesASticker() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000178", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000177", "阿明", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = ChatTest.openChat(detail);
        RecyclerView stickers = stickerPage(his);
        EmoticonActivity manager = manager(his, stickers);
        addSticker(manager);
        SignedIn.await(() -> stickers.getAdapter().getItemCount() == 4);
        RecyclerView kept = manager.findViewById(R.id.recyclerView);
        assertEquals(2, kept.getAdapter().getItemCount()); // the add entry and his sticker
        SignedIn.tap(manager, R.id.rightText); // 整理
        laidOut(kept).findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.idle();
        SignedIn.tap(manager, R.id.delete);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView); // the confirm sheet
        rows.scrollToPosition(1);
        named(laidOut(rows), "删除(1)").performClick();
        SignedIn.idle(); // the request goes out after the view model's 200 ms
        SignedIn.await(() -> kept.getAdapter().getItemCount() == 1);
        SignedIn.await(() -> stickers.getAdapter().getItemCount() == 3); // the chat's sticker page follows
    }
}
