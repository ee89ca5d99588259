package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.Knapsack;
import com.zy.pelsatec.apistub.LiveViewerApi;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.ui.chat.chat.BackpackFragment;
import com.zy.pelsatec.ui.live.fragment.LiveGiftFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The live gift panel's other gifts: the free flowers (a viewer holds five; one sent comes back
 * after the panel's two-minute countdown, whose end the screen reports, /live 18), and the 背包 tab
 * (the knapsack, |89): a gift sent from it (/live 24) and repeated with the combo button, and a
 * prop used in the room (/live 57); the anchor's screen shows each.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftPanelTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void freeFlowersAreSentAndComeBack() throws InterruptedException {
        api = SignedIn.startServer();
        ApiState.User her = GoLiveTest.signIn(api, "13800000421", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        ApiState.User him = GoLiveTest.signIn(api, "13800000422", "小明", 1);
        LiveViewerApi.Free free = LiveViewerApi.of(api).free(him.userId);
        free.num = 4; // a flower he sent in another room almost two minutes ago (ten seconds left)
        free.countdownEnd = System.currentTimeMillis() - 110_000;
        ShowLiveAudienceActivity room = GoLiveTest.watch(api, her.userId, him.userId);

        View flower = openPanelAt(room, "鲜花");
        assertEquals("免费", text(flower, "tvGiftValue"));
        assertEquals("4", text(flower, "freeNumTv"));
        assertTrue(flower.findViewById(id("countdownTv")).isShown());
        SignedIn.await(() -> "5".equals(text(flower, "freeNumTv"))); // the countdown's last seconds
        assertFalse(flower.findViewById(id("countdownTv")).isShown());
        SignedIn.idle();
        assertEquals(5, LiveViewerApi.of(api).free(him.userId).num);
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("requestId"));

        flower.performClick();
        hot(room).getView().findViewById(id("tvSendGift")).performClick();
        SignedIn.await(() -> LiveBarrageGiftTest.lines(live).stream().anyMatch(l -> l.contains("送出 鲜花 x1")));
        SignedIn.await(() -> LiveViewerApi.of(api).free(him.userId).num == 4); // the line may show before /live 10 is answered
        assertEquals(0, him.diamond);
        SignedIn.await(() -> room.giftResource.getResponseBean().getGiftList().stream() // the room asks for its gifts again
                .anyMatch(g -> g.getId() == 181 && g.getFreeNum() == 4)); // once a free one is sent (/live 20)
        openPanelAt(room, "鲜花");
        View[] again = new View[1];
        SignedIn.await(() -> (again[0] = GoLiveTest.cell(hot(room).getView(), id("tvGiftName"), "鲜花")) != null
                && "4".equals(text(again[0], "freeNumTv")));
        SignedIn.await(() -> text(again[0], "countdownTv").matches("1[01][0-9]s")); // the next one in two minutes
    }

    @Test
    public void knapsackGiftsAndPropsGoOutInTheRoom() {
        api = SignedIn.startServer();
        ApiState.User her = GoLiveTest.signIn(api, "13800000423", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        ApiState.User him = GoLiveTest.signIn(api, "13800000424", "小明", 1);
        Knapsack.of(api).reward(him.userId, 2, 2); // an activity's rewards: two 棒棒糖 and a prop
        Knapsack.of(api).reward(him.userId, 101, 1);
        ShowLiveAudienceActivity room = GoLiveTest.watch(api, her.userId, him.userId);

        View candy = openKnapsackAt(room, "棒棒糖");
        assertEquals("x2", text(candy, "tvPropsNumber"));
        candy.performClick();
        backpack(room).getView().findViewById(id("tvSendGift")).performClick();
        SignedIn.await(() -> LiveBarrageGiftTest.lines(live).stream().anyMatch(l -> l.contains("送出 棒棒糖 x1")));
        room.giftPlayView.comboClick(); // the combo button, shown for the gift just sent
        SignedIn.await(() -> LiveBarrageGiftTest.lines(live).stream().filter(l -> l.contains("送出 棒棒糖 x1")).count() == 2);
        assertEquals(0, him.diamond);
        assertEquals(2 * 10 * 10, her.quartz);
        room.giftPlayView.comboClick(); // none left
        SignedIn.await(() -> "背包礼物数量不足".equals(ShadowToast.getTextOfLatestToast()));

        View balloon = openKnapsackAt(room, "告白气球");
        assertEquals(1, count(room, "棒棒糖") + count(room, "告白气球"));
        balloon.performClick();
        SignedIn.idle();
        View use = GoLiveTest.find(room.getWindow().getDecorView(), v -> v.getId() == id("btnUse") && v.isShown());
        assertNotNull(use); // the prop's card: its 使用
        use.performClick();
        SignedIn.await(() -> LiveBarrageGiftTest.lines(live).stream().anyMatch(l -> l.contains("送出 告白气球 x1")));
        SignedIn.idle();
        openKnapsackAt(room, null);
        assertEquals(0, count(room, "告白气球"));
    }

    // ---- the panel ----

    /** Opens the gift panel from the room's gift button: the 热门 tab's cell of the gift. */
    private static View openPanelAt(ShowLiveAudienceActivity room, String gift) {
        GiftAndBackpackDialog old = room.giftDialog;
        SignedIn.idle(); // the gift button drops a second tap within its double-tap guard
        room.functionView.findViewById(id("iv_gift")).performClick();
        SignedIn.idle();
        View[] cell = new View[1];
        SignedIn.await(() -> {
            if (room.giftDialog == null || room.giftDialog == old || hot(room) == null || hot(room).getView() == null) return false;
            cell[0] = GoLiveTest.cell(hot(room).getView(), id("tvGiftName"), gift);
            return cell[0] != null;
        });
        return cell[0];
    }

    private static LiveGiftFragment hot(ShowLiveAudienceActivity room) {
        for (Fragment f : room.giftDialog.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveGiftFragment) return (LiveGiftFragment) f;
        }
        return null;
    }

    /** Opens the gift panel and its 背包 tab: the cell of the item (null: any, once the tab shows). */
    private static View openKnapsackAt(ShowLiveAudienceActivity room, String item) {
        GiftAndBackpackDialog old = room.giftDialog;
        SignedIn.idle(); // the gift button drops a second tap within its double-tap guard
        room.functionView.findViewById(id("iv_gift")).performClick();
        SignedIn.idle();
        SignedIn.await(() -> room.giftDialog != null && room.giftDialog != old && room.giftDialog.getView() != null
                && !room.giftDialog.fragments.isEmpty());
        View tab = GoLiveTest.find(room.giftDialog.getView(), v -> v instanceof TextView && "背包".contentEquals(((TextView) v).getText()));
        ((View) tab.getParent()).performClick();
        SignedIn.idle();
        View[] cell = new View[1];
        SignedIn.await(() -> {
            BackpackFragment bag = backpack(room);
            if (bag == null || bag.getView() == null) return false;
            if (item == null) return true;
            cell[0] = GoLiveTest.cell(bag.getView(), id("tvPropsName"), item);
            return cell[0] != null;
        });
        return cell[0];
    }

    private static BackpackFragment backpack(ShowLiveAudienceActivity room) {
        for (Fragment f : room.giftDialog.getChildFragmentManager().getFragments()) {
            if (f instanceof BackpackFragment) return (BackpackFragment) f;
        }
        return null;
    }

    /** How many of the item the open 背包 tab lists. */
    private static int count(ShowLiveAudienceActivity room, String item) {
        View c = GoLiveTest.cell(backpack(room).getView(), id("tvPropsName"), item);
        return c == null ? 0 : Integer.parseInt(text(c, "tvPropsNumber").substring(1));
    }

    private static String text(View cell, String viewId) {
        return ((TextView) cell.findViewById(id(viewId))).getText().toString();
    }

    private static int id(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
    }
}
