package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiApplyDialog;
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiApplyGuestListFragment;
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiApplyListFragment;
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiGuestListFragment;
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiInviteDialog;
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiManageFragment;
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiRelationRankBottomSheetDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner creates a PaiPai room, a guest comes in and applies from the room's apply button (the
 * offered relations, durations and prices /voice 222, the application 223); the owner's manage
 * sheet shows it under 申请 (224 type 2) and he agrees (225): his guest list (224 type 1) shows
 * the guest, and he removes him (226).
 */
@RunWith(RobolectricTestRunner.class)
public class PaiPaiRoomTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anApplicationIsAgreedAndTheGuestQueues() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000208", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000207", "小明", 1);
        Intent ownersRoom = paiPaiRoom(owner);
        VoiceRooms.use(api, guest);
        TalkLiveRoomActivity guests = VoiceRooms.open(VoiceRooms.joinFromList());
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        SignedIn.await(() -> shown(owners, R.id.vipManageBtn));
        assertFalse(shown(owners, R.id.applyPaiPaiBtn));
        tap(owners, R.id.vipManageBtn); // his manage sheet: 嘉宾 and 申请
        View manage = dialog(owners, PaiPaiManageFragment.class);

        VoiceRooms.use(api, guest);
        SignedIn.await(() -> shown(guests, R.id.applyPaiPaiBtn));
        apply(guests);

        VoiceRooms.use(api, owner);
        SignedIn.await(() -> VoiceRooms.labelled(manage, "申请") != null);
        VoiceRooms.labelled(manage, "申请").performClick();
        SignedIn.await(() -> page(owners, PaiPaiApplyListFragment.class).contains("小刚|CP7天"));
        assertTrue(page(owners, PaiPaiApplyListFragment.class).contains("底价1314钻石"));
        VoiceRooms.labelled(child(owners, PaiPaiApplyListFragment.class).getView(), "同意").performClick();
        SignedIn.await(() -> !page(owners, PaiPaiApplyListFragment.class).contains("小刚"));
        VoiceRooms.labelled(manage, "嘉宾").performClick();
        SignedIn.await(() -> page(owners, PaiPaiGuestListFragment.class).contains("小刚|CP7天"));

        // the owner removes him
        VoiceRooms.labelled(child(owners, PaiPaiGuestListFragment.class).getView(), "删除").performClick();
        SignedIn.await(() -> VoiceRooms.labelled(owners.getWindow().getDecorView(), "删除") != null);
        VoiceRooms.labelled(owners.getWindow().getDecorView(), "删除").performClick();
        SignedIn.await(() -> !page(owners, PaiPaiGuestListFragment.class).contains("小刚"));
    }

    /**
     * A round: the guest applies, the owner agrees and the server invites the queue's head, the
     * guest accepts (/voice 227); the bidder raises the price by 100 (246) and the owner ends the
     * bidding (228); the winner pays the rest at once (247): every screen shows 竞拍成功, and the
     * room's relation rank (229) lists the guest and the winner's CP.
     */
    @Test
    public void aRoundIsWonAndTheRelationRanks() throws InterruptedException {
        api = SignedIn.startServer();
        ApiState.User bidder = SignedIn.as(api, "13800000209", "小红", 2);
        ApiState.User guest = SignedIn.as(api, "13800000208", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000207", "小明", 1);
        bidder.diamond = 2000;
        Intent ownersRoom = paiPaiRoom(owner);
        VoiceRooms.use(api, guest);
        Intent join = VoiceRooms.joinFromList();
        TalkLiveRoomActivity guests = VoiceRooms.open(join);
        VoiceRooms.use(api, bidder); // this one device is in the room already: the list's start for the guest opens his screen too
        TalkLiveRoomActivity bidders = VoiceRooms.open(new Intent(join));
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        tap(owners, R.id.vipManageBtn);
        View manage = dialog(owners, PaiPaiManageFragment.class);
        VoiceRooms.use(api, guest);
        apply(guests);

        VoiceRooms.use(api, owner);
        SignedIn.await(() -> VoiceRooms.labelled(manage, "申请") != null);
        VoiceRooms.labelled(manage, "申请").performClick();
        SignedIn.await(() -> page(owners, PaiPaiApplyListFragment.class).contains("小刚"));
        VoiceRooms.labelled(child(owners, PaiPaiApplyListFragment.class).getView(), "同意").performClick();
        SignedIn.await(() -> popup(guests, PaiPaiInviteDialog.class) != null); // the server invites the head guest
        ((DialogFragment) VoiceRoomPeopleTest.fragment(owners, PaiPaiManageFragment.class)).dismiss();

        VoiceRooms.use(api, guest);
        popup(guests, PaiPaiInviteDialog.class).findViewById(R.id.btnConfirm).performClick();
        SignedIn.await(() -> text(guests, R.id.tvBasePrice).equals("底价1314")); // bidding: his accept went out as him
        VoiceRooms.use(api, bidder);
        SignedIn.await(() -> VoiceRooms.labelled(bidders.getWindow().getDecorView(), "+100") != null);
        // the slot that offers +100 (base 1314 + 100): its bid button
        VoiceRooms.labelled(bidders.getWindow().getDecorView(), "+100").findViewById(R.id.vipBidButton).performClick();
        SignedIn.await(() -> text(owners, R.id.tvCurrentHighestPrice).equals("1414"));

        VoiceRooms.use(api, owner); // his screen shows him the end button at the room's next state
        tap(owners, R.id.btnEndPaipai);
        SignedIn.await(() -> VoiceRooms.labelled(owners.getWindow().getDecorView(), "结束") != null);
        VoiceRooms.labelled(owners.getWindow().getDecorView(), "结束").performClick();
        SignedIn.await(() -> text(owners, R.id.btnEndPaipai).equals("结束送礼"));

        VoiceRooms.use(api, bidder); // the winner's screen shows him the quick reach at the room's next state
        tap(bidders, R.id.btnGiftingQuickReach);
        SignedIn.await(() -> VoiceRooms.labelled(bidders.getWindow().getDecorView(), "确认达成") != null);
        Thread.sleep(1000); // the popups' confirm drops a tap within a second (wall clock) of the last one, here the owner's 结束 on this one device
        VoiceRooms.labelled(bidders.getWindow().getDecorView(), "确认达成").performClick();
        for (TalkLiveRoomActivity room : new TalkLiveRoomActivity[]{owners, guests, bidders}) {
            SignedIn.await(() -> shown(room, R.id.tvResultTitle) && text(room, R.id.tvResultTitle).equals("竞拍成功"));
            assertEquals("小红 1414 小刚", text(room, R.id.tvBidderName) + " " + text(room, R.id.tvFinalPrice) + " " + text(room, R.id.tvResultGuestName));
        }

        tap(bidders, R.id.relationShipItem);
        View rank = dialog(bidders, PaiPaiRelationRankBottomSheetDialogFragment.class);
        SignedIn.await(() -> VoiceRooms.texts(rank).contains("7天00小时|小刚|1414|")); // the guest's side and the price
        assertTrue(VoiceRooms.texts(rank).contains("|CP|小红|")); // the relation and the winner's side
    }

    /** The owner's create screen makes a PaiPai room: the room screen's start. */
    private static Intent paiPaiRoom(ApiState.User owner) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePartyCreateActivity.Companion.navigate(host, owner.nickName, "");
        Activity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, VoiceRooms.next()).setup().get();
        RecyclerView types = create.findViewById(R.id.rvRoomType);
        SignedIn.await(() -> types.getAdapter().getItemCount() == 5); // the PaiPai room is the fourth card
        types.scrollToPosition(3);
        SignedIn.idle();
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        SignedIn.tap(create, R.id.btnCreate);
        return VoiceRooms.next();
    }

    /** The guest applies from the room's apply button: CP, a week, 1314 diamonds. */
    private static void apply(TalkLiveRoomActivity guests) {
        tap(guests, R.id.applyPaiPaiBtn);
        dialog(guests, PaiPaiApplyGuestListFragment.class).findViewById(R.id.btnApplyPaiPai).performClick();
        View apply = dialog(guests, PaiPaiApplyDialog.class);
        SignedIn.await(() -> VoiceRooms.labelled(apply, "7天") != null); // the first relation, a week, the second price
        VoiceRooms.labelled(apply, "7天").performClick();
        VoiceRooms.labelled(apply, "1314").performClick();
        apply.findViewById(R.id.btnSubmit).performClick();
        SignedIn.await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The room's shown popup of the class, or null. */
    private static View popup(Activity a, Class<?> type) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) if (type.isInstance(decor.getChildAt(i))) return decor.getChildAt(i);
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown();
    }

    private static void tap(Activity a, int id) {
        SignedIn.await(() -> shown(a, id));
        a.getWindow().getDecorView().findViewById(id).performClick();
        SignedIn.idle();
    }

    /** The window of the room's sheet of the class. */
    private static View dialog(TalkLiveRoomActivity room, Class<?> type) {
        SignedIn.await(() -> VoiceRoomPeopleTest.fragment(room, type) != null
                && ((DialogFragment) VoiceRoomPeopleTest.fragment(room, type)).getDialog() != null);
        return ((DialogFragment) VoiceRoomPeopleTest.fragment(room, type)).getDialog().getWindow().getDecorView();
    }

    /** A page inside one of the room's sheets, or null. */
    private static Fragment child(TalkLiveRoomActivity room, Class<?> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            for (Fragment sheet : f.getChildFragmentManager().getFragments()) {
                for (Fragment c : sheet.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c;
            }
        }
        return null;
    }

    /** The texts the page shows ("" while it isn't there). */
    private static String page(TalkLiveRoomActivity room, Class<?> type) {
        Fragment f = child(room, type);
        return f == null || f.getView() == null ? "" : VoiceRooms.texts(f.getView());
    }
}
