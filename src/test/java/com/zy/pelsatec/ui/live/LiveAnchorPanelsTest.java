package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.live.dialog.LiveRoomManagerDialog;
import com.zy.pelsatec.ui.live.dialog.OnlineAudienceDialog;
import com.zy.pelsatec.ui.live.fragment.LiveRankAudienceFragment;
import com.zy.pelsatec.ui.live.fragment.LiveRoomManagerFragment;
import com.zy.pelsatec.ui.mine.blacklist.BlacklistTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The anchor's panels on his live screen: the audience count opens the online viewers (/live 6)
 * with a watching viewer, whose card (/live 4) opens from his row; from that card's more menu the
 * anchor makes him a room manager (/live 28) and the more panel's room managers (/live 27) list
 * him; the PK dialog's settings turn PK off for this live (/live 35) and read it back (/live 43).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorPanelsTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theAudienceListShowsTheViewerAndOpensHisCard() {
        api = SignedIn.startServer();
        ShowLiveAnchorActivity live = liveWithViewer();
        openViewersCard(live);
        assertEquals("小明", ((TextView) live.presenter.userCardDialog.findViewById(R.id.userNameTv)).getText().toString());
    }

    @Test
    public void aViewerMadeManagerIsListedInTheRoomManagerPanel() {
        api = SignedIn.startServer();
        ShowLiveAnchorActivity live = liveWithViewer();
        openViewersCard(live);
        live.presenter.userCardDialog.findViewById(R.id.iv_more).performClick();
        SignedIn.await(() -> live.presenter.bottomPopup != null && live.presenter.bottomPopup.isShow());
        RecyclerView menu = live.presenter.bottomPopup.findViewById(R.id.recyclerView);
        menu.scrollToPosition(2); // 禁言, 拉黑, 设为房管, 举报: a row fills the sheet
        SignedIn.idle();
        BlacklistTest.clickText(live.getWindow().getDecorView(), "设为房管");
        SignedIn.await(() -> "该用户已被设置为房管".equals(ShadowToast.getTextOfLatestToast()));

        live.findViewById(R.id.iv_more).performClick();
        SignedIn.await(() -> live.getWindow().getDecorView().findViewById(R.id.roomManagerView) != null);
        live.getWindow().getDecorView().findViewById(R.id.roomManagerView).performClick();
        SignedIn.await(() -> live.getSupportFragmentManager().findFragmentByTag("LiveRoomManager") != null);
        LiveRoomManagerDialog panel = (LiveRoomManagerDialog) live.getSupportFragmentManager().findFragmentByTag("LiveRoomManager");
        SignedIn.await(() -> !panel.fragments.isEmpty() && ((LiveRoomManagerFragment) panel.fragments.get(0)).managerAdapter != null
                && ((LiveRoomManagerFragment) panel.fragments.get(0)).managerAdapter.getData().size() == 1);
        assertEquals("小明", ((LiveRoomManagerFragment) panel.fragments.get(0)).managerAdapter.getItem(0).getNickName());
    }

    @Test
    public void pkTurnedOffForTheLiveIsReadBackInTheSettings() {
        api = SignedIn.startServer();
        anchor("13800000305", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());

        Switch off = openPkSettings(live);
        assertFalse(off.isChecked());
        off.performClick(); // the switch is on when PK is off
        SignedIn.await(() -> "本场直播关闭PK功能".equals(ShadowToast.getTextOfLatestToast()));
        live.pkSelectDialog.dismiss();
        SignedIn.idle();

        assertTrue(openPkSettings(live).isChecked());
    }

    /** The PK button's dialog, its settings icon, and the PK switch once the settings (/live 43) came. */
    private static Switch openPkSettings(ShowLiveAnchorActivity live) {
        live.findViewById(R.id.iv_pk).performClick();
        SignedIn.idle();
        live.pkSelectDialog.findViewById(R.id.ivSetting).performClick();
        TextView time = live.pkSelectDialog.findViewById(R.id.tvTime);
        SignedIn.await(() -> "5分钟".contentEquals(time.getText()));
        return live.pkSelectDialog.findViewById(R.id.my_level_sw);
    }

    /** 小红 goes live and 小明 watches her room; 小红 is signed in again on her screen. */
    private ShowLiveAnchorActivity liveWithViewer() {
        ApiState.User her = anchor("13800000301", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        ApiState.User him = anchor("13800000302", "小明", 1);
        GoLiveTest.watch(api, her.userId, him.userId);
        anchor("13800000301", "小红", 2);
        return live;
    }

    /** The audience count, the online viewers' list (rankDataType 3), and the viewer's row. */
    private static void openViewersCard(ShowLiveAnchorActivity live) {
        live.findViewById(R.id.iv_audience_amount).performClick();
        SignedIn.await(() -> live.getSupportFragmentManager().findFragmentByTag("RankDialog") != null);
        OnlineAudienceDialog dialog = (OnlineAudienceDialog) live.getSupportFragmentManager().findFragmentByTag("RankDialog");
        SignedIn.await(() -> !dialog.fragments.isEmpty() && ((LiveRankAudienceFragment) dialog.fragments.get(0)).rankAdapter != null
                && ((LiveRankAudienceFragment) dialog.fragments.get(0)).rankAdapter.getData().size() == 1);
        LiveRankAudienceFragment online = (LiveRankAudienceFragment) dialog.fragments.get(0);
        assertEquals("小明", online.rankAdapter.getItem(0).getNickName());
        RecyclerView rows = online.dataBinding.rankRcv;
        SignedIn.await(() -> rows.findViewHolderForAdapterPosition(online.rankAdapter.getHeaderLayoutCount()) != null);
        View row = rows.findViewHolderForAdapterPosition(online.rankAdapter.getHeaderLayoutCount()).itemView;
        row.performClick();
        SignedIn.await(() -> live.presenter.userCardDialog != null && live.presenter.userCardDialog.isShow());
    }

    private ApiState.User anchor(String phone, String nick, int gender) {
        return GoLiveTest.signIn(api, phone, nick, gender);
    }
}
