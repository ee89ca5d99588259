package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.ui.live.dialog.LiveWishGiftDialog;
import com.zy.pelsatec.ui.live.dialog.LiveWishGiftPanelDialog;
import com.zy.pelsatec.ui.live.dialog.PopularityListDialog;
import com.zy.pelsatec.ui.live.fragment.LiveWishGiftFragment;
import com.zy.pelsatec.ui.live.sticker.LiveStickerViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The anchor's live screen, from its more panel and its popularity banner: the wish list's first
 * slot offers the wish gifts (/live 55) and the chosen one is published (/live 31); a text sticker
 * placed in the sticker editor is saved (/live 84) and shows over her picture, and the anchor's
 * screen opened again shows it (/live 83); a viewer's gift puts her on the popularity lists (the
 * room's rankInfo shows the banner), whose hour list (/live 56) shows her.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorExtrasTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theWishListOffersTheGiftsAndPublishesAWish() {
        ShowLiveAnchorActivity live = live("13800000321");
        more(live, R.id.llWishList);
        LiveWishGiftDialog wishes = live.presenter.wishGiftDialog;
        RecyclerView slots = wishes.findViewById(R.id.rcvWish);
        SignedIn.await(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 3
                && slots.findViewHolderForAdapterPosition(0) != null); // no wish yet: three empty slots
        slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flAdd).performClick();
        SignedIn.idle();
        LiveWishGiftPanelDialog panel = (LiveWishGiftPanelDialog) live.getSupportFragmentManager().findFragmentByTag("show_gift_panel");
        LiveWishGiftFragment gifts = (LiveWishGiftFragment) panel.getChildFragmentManager().getFragments().get(0);
        SignedIn.await(() -> gifts.selectedGift != null); // the gifts came, the first is chosen
        String title = gifts.selectedGift.getTitle();
        gifts.requireView().findViewById(R.id.tvSave).performClick();
        SignedIn.idle();
        assertEquals(title, wish(slots).getGiftTitle());
        wishes.findViewById(R.id.tvPublish).performClick();
        SignedIn.await(() -> wishes.findViewById(R.id.tvSetting).getVisibility() == View.VISIBLE); // published: it may be edited
        assertEquals(title, wish(slots).getGiftTitle());
        assertNotEquals(0L, wish(slots).getId());
    }

    @Test
    public void aSavedStickerIsShownAgain() {
        ShowLiveAnchorActivity live = live("13800000322");
        LiveStickerViewModel stickers = new ViewModelProvider(live).get(LiveStickerViewModel.class);
        SignedIn.await(() -> stickers.getDetail().getValue() != null); // the room's stickers came (/live 83): a second load would drop the pick
        more(live, R.id.llSticker);
        RecyclerView assets = live.findViewById(R.id.zentetec_live_sticker_list);
        SignedIn.await(() -> assets.getAdapter() != null && assets.getAdapter().getItemCount() >= 1
                && first(assets) != null);
        first(assets).itemView.performClick(); // the text sticker
        SignedIn.idle();
        live.findViewById(R.id.zentetec_live_sticker_done).performClick();
        SignedIn.await(() -> !live.findViewById(R.id.zentetec_live_sticker_done).isShown()); // saved, the editor closed
        assertNotEquals("数据解析异常", ShadowToast.getTextOfLatestToast());
        SignedIn.await(() -> sticker(live) != null && sticker(live).isShown());

        ShowLiveAnchorActivity again = GoLiveTest.goLive();
        SignedIn.await(() -> !again.liveId.isEmpty() && sticker(again) != null && sticker(again).isShown());
    }

    /** The text sticker over the anchor's picture. */
    private static View sticker(ShowLiveAnchorActivity live) {
        return GoLiveTest.find(live.stickerController, v -> v instanceof TextView && "关注主播".contentEquals(((TextView) v).getText()));
    }

    @Test
    public void aViewersGiftPutsTheAnchorOnThePopularityList() {
        ShowLiveAnchorActivity live = live("13800000323");
        ApiState.User him = GoLiveTest.signIn(api, "13800000324", "小明", 1);
        him.diamond = 60; // a recharge paid earlier
        ShowLiveAudienceActivity audience = GoLiveTest.watch(api, Long.parseLong(live.roomId), him.userId);
        audience.functionView.findViewById(R.id.iv_gift).performClick();
        SignedIn.await(() -> audience.giftDialog != null && audience.giftDialog.getView() != null
                && "60".contentEquals(((TextView) audience.giftDialog.getView().findViewById(R.id.tvBalance)).getText()));
        audience.giftDialog.getView().findViewById(R.id.tvSendGift).performClick(); // 玫瑰, 1 diamond

        GoLiveTest.signIn(api, "13800000323", "小红", 2);
        View banner = live.findViewById(R.id.clickBannerPopularity);
        SignedIn.await(() -> banner.getVisibility() == View.VISIBLE); // her places came with the gift
        banner.performClick();
        SignedIn.idle();
        PopularityListDialog panel = (PopularityListDialog) live.getSupportFragmentManager().findFragmentByTag("AnchorFansGroupPanel");
        assertNotNull(panel);
        SignedIn.idle(); // the hour list refreshes itself on opening
        SignedIn.await(() -> panel.getFragmentOne() != null && panel.getFragmentOne().getView() != null
                && "小红".contentEquals(((TextView) panel.getFragmentOne().requireView().findViewById(R.id.tvUserName2)).getText()));
    }

    /** 小红 goes live; her screen, started. */
    private ShowLiveAnchorActivity live(String phone) {
        api = SignedIn.startServer();
        GoLiveTest.signIn(api, phone, "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        return live;
    }

    /** The more button's panel, and its item of the id. */
    private static void more(ShowLiveAnchorActivity live, int item) {
        live.findViewById(R.id.iv_more).performClick();
        SignedIn.await(() -> live.getWindow().getDecorView().findViewById(item) != null);
        live.getWindow().getDecorView().findViewById(item).performClick();
        SignedIn.idle();
    }

    /** The list's first row, as a phone-sized window lays the list out. */
    private static RecyclerView.ViewHolder first(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0);
    }

    private static LiveWishGiftResponse.LiveWishGiftRecordDto wish(RecyclerView slots) {
        return (LiveWishGiftResponse.LiveWishGiftRecordDto) ((BaseQuickAdapter<?, ?>) slots.getAdapter()).getItem(0);
    }
}
