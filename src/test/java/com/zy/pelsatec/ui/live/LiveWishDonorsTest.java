package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.ui.live.dialog.LiveWishGiftPanelDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The anchor wishes for ten roses from her more panel's 心愿单 (the wish gift panel /live 55, published
 * /live 31); a watching viewer's wish banner shows it (the room's live_wish_gift attribute), he helps
 * with one rose from the wish panel (/live 10), and the wish's donors (/live 34) list him.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWishDonorsTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aWishListsItsDonors() {
        api = SignedIn.startServer();
        ApiState.User her = GoLiveTest.signIn(api, "13800000431", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        ApiState.User him = GoLiveTest.signIn(api, "13800000432", "小明", 1);
        him.diamond = 10;
        ShowLiveAudienceActivity room = GoLiveTest.watch(api, her.userId, him.userId);
        SignedIn.await(() -> room.barrageButton != null);

        SignedIn.session(api, her);
        live.findViewById(R.id.iv_more).performClick();
        SignedIn.idle();
        GoLiveTest.find(live.getWindow().getDecorView(), v -> v.getId() == R.id.llWishList).performClick();
        SignedIn.await(() -> live.presenter.wishGiftDialog != null && live.presenter.wishGiftDialog.isShow());
        RecyclerView slots = live.presenter.wishGiftDialog.findViewById(R.id.rcvWish);
        SignedIn.await(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 3);
        SignedIn.idle();
        layout(slots).getChildAt(0).findViewById(R.id.flAdd).performClick();
        LiveWishGiftPanelDialog[] panel = new LiveWishGiftPanelDialog[1];
        View[] rose = new View[1];
        SignedIn.await(() -> {
            for (Fragment f : live.getSupportFragmentManager().getFragments())
                if (f instanceof LiveWishGiftPanelDialog && f.getView() != null) panel[0] = (LiveWishGiftPanelDialog) f;
            if (panel[0] != null) rose[0] = GoLiveTest.cell(panel[0].getView(), R.id.tvGiftName, "玫瑰");
            return rose[0] != null;
        });
        rose[0].performClick();
        panel[0].getView().findViewById(R.id.tvNumber10).performClick();
        panel[0].getView().findViewById(R.id.tvSave).performClick();
        SignedIn.idle();
        live.presenter.wishGiftDialog.findViewById(R.id.tvPublish).performClick();
        SignedIn.await(() -> room.banner.getAdapter().getRealCount() == 1); // the viewer's wish banner

        SignedIn.session(api, him);
        openWishes(room);
        RecyclerView wishes = room.presenter.wishGiftDialog.findViewById(R.id.rcvWish);
        SignedIn.await(() -> wishes.getAdapter() != null && wishes.getAdapter().getItemCount() == 1);
        LiveWishGiftResponse.LiveWishGiftRecordDto wish = (LiveWishGiftResponse.LiveWishGiftRecordDto) ((BaseQuickAdapter<?, ?>) wishes.getAdapter()).getItem(0);
        assertEquals("玫瑰", wish.getGiftTitle());
        assertEquals(10, wish.getInitNum());
        layout(wishes).getChildAt(0).findViewById(R.id.btnDonor).performClick(); // 助力: one rose
        SignedIn.await(() -> him.diamond == 9 && !room.presenter.wishGiftDialog.isShow());
        SignedIn.idle();

        openWishes(room);
        RecyclerView again = room.presenter.wishGiftDialog.findViewById(R.id.rcvWish);
        SignedIn.await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1
                && ((LiveWishGiftResponse.LiveWishGiftRecordDto) ((BaseQuickAdapter<?, ?>) again.getAdapter()).getItem(0)).getUsedNum() == 1);
        layout(again).getChildAt(0).findViewById(R.id.itemView).performClick(); // the wish: its donors
        SignedIn.idle();
        View donorsPanel = GoLiveTest.find(room.getWindow().getDecorView(), v -> v.getId() == R.id.rcvDonor);
        assertNotNull(donorsPanel);
        RecyclerView donors = (RecyclerView) donorsPanel;
        SignedIn.await(() -> donors.getAdapter() != null && ((BaseQuickAdapter<?, ?>) donors.getAdapter()).getData().size() == 1); // its load-more row aside
        assertEquals("小明", ((LiveWishGiftResponse.WishDonor) ((BaseQuickAdapter<?, ?>) donors.getAdapter()).getItem(0)).getNickName());
        assertEquals("感谢1位观众助力", ((TextView) GoLiveTest.find(room.getWindow().getDecorView(), v -> v.getId() == R.id.tvDonorNumber)).getText().toString());
    }

    /** The viewer taps the wish banner: the wish panel, its wishes loaded. */
    private static void openWishes(ShowLiveAudienceActivity room) {
        SignedIn.idle();
        RecyclerView pages = (RecyclerView) room.banner.getViewPager2().getChildAt(0);
        layout(pages);
        pages.getChildAt(0).performClick();
        SignedIn.await(() -> room.presenter.wishGiftDialog != null && room.presenter.wishGiftDialog.isShow());
    }

    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }
}
