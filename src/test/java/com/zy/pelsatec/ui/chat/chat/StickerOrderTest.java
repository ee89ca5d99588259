package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.component.face.Emoticon;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.emoticon.EmoticonActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * His sticker manager (整理) moves a picked sticker to the front (/chat 122, the new order); the
 * order is kept: on a fresh device the chat's sticker page reads it back (/chat 120).
 */
@RunWith(RobolectricTestRunner.class)
public class StickerOrderTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
        EmoticonCollectionManager.INSTANCE.clear();
    }

    @Test
    public void aStickerMovedToTheFrontStaysFirst() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000391", "小美", 2);
        SignedIn.as(api, "13800000392", "阿明", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = ChatTest.openChat(detail);
        RecyclerView stickers = EmoticonTest.stickerPage(his);
        EmoticonActivity manager = EmoticonTest.manager(his, stickers);
        EmoticonTest.addSticker(manager);
        addAnother(manager);
        RecyclerView kept = manager.findViewById(R.id.recyclerView);
        List<Long> before = ids(kept); // newest first
        assertEquals(2, before.size());

        SignedIn.tap(manager, R.id.rightText); // 整理
        EmoticonTest.laidOut(kept).findViewHolderForAdapterPosition(2).itemView.performClick(); // the older one
        SignedIn.idle();
        SignedIn.tap(manager, R.id.move);
        SignedIn.await(() -> ids(kept).get(0).equals(before.get(1)));

        EmoticonCollectionManager.INSTANCE.clear(); // another device: nothing cached or loaded
        EmoticonCollectionManager.INSTANCE.flagReset();
        manager.finish();
        his.finish();
        Activity again = FollowTest.openDetail(Robolectric.buildActivity(HomeActivity.class).setup().get(), her.userId);
        SignedIn.idle();
        SignedIn.tap(again, R.id.tvMessage);
        RecyclerView read = EmoticonTest.stickerPage(ChatTest.openChat(again)); // the face panel loads his stickers
        SignedIn.await(() -> read.getAdapter().getItemCount() == 5); // add, finger guessing, dice, his two
        List<Long> order = new ArrayList<>();
        for (Emoticon e : EmoticonCollectionManager.INSTANCE.origin()) order.add((long) e.getId());
        assertEquals(List.of(before.get(1), before.get(0)), order);
    }

    /** The manager's add entry with another picture than addSticker's (the app keeps one sticker a picture). */
    private static void addAnother(EmoticonActivity manager) {
        RecyclerView kept = manager.findViewById(R.id.recyclerView);
        int before = kept.getAdapter().getItemCount();
        EmoticonTest.laidOut(kept).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        ShadowActivity.IntentForResult pick = shadowOf(manager).getNextStartedActivityForResult();
        File picture = new File(manager.getCacheDir(), "sticker2.jpg");
        Bitmap blue = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(manager).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SignedIn.await(() -> kept.getAdapter().getItemCount() == before + 1);
    }

    /** The stickers' ids as the manager lists them, after its add entry. */
    private static List<Long> ids(RecyclerView kept) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) kept.getAdapter();
        List<Long> ids = new ArrayList<>();
        for (int i = 1; i < adapter.getData().size(); i++) {
            ids.add((long) ((Emoticon) adapter.getData().get(i)).getId());
        }
        return ids;
    }
}
