package com.zy.pelsatec.redpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.CoverItem;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A picks a cover on the send screen's cover row (the covers |172, worn with |174) and sends the
 * packet; it carries the cover, so B's tap in the family chat opens the cover's dialog. A's next
 * send screen reads the worn cover back; she takes it off (the default cover, |175), and the one
 * after shows the default.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketCoverTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPacketSentWithAChosenCoverOpensInItsCover() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000051", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "封面家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000052", "成员B", 1);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000051", "族长A", 1);
        a.diamond = 500; // a recharge the test marks paid (the family cost 1000)
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab); // the mine tab keeps her avatar, which the cover pages show
        SignedIn.await(() -> UserInfo.getInstance().getAvatar() != null);
        Activity send = FamilyScreens.open("/redpacket/send", "param_gid", "@TGS#_1001");
        TextView cover = send.findViewById(R.id.rightArrow);
        SignedIn.await(() -> "默认封面".contentEquals(cover.getText()));
        SignedIn.tap(send, R.id.rlRlThree);
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        CoverSelectorActivity selector = Robolectric.buildActivity(CoverSelectorActivity.class, pick.intent).setup().get();
        Banner<?, ?> banner = selector.findViewById(R.id.banner);
        SignedIn.await(() -> banner.getAdapter() != null && banner.getRealCount() == 3); // the default and the two covers
        banner.setCurrentItem(banner.getCurrentItem() + 1); // swiped to the first cover
        SignedIn.idle();
        assertEquals("使用该封面", ((TextView) selector.findViewById(R.id.rlBtnSend)).getText().toString());
        SignedIn.tap(selector, R.id.rlBtnSend);
        SignedIn.await(selector::isFinishing);
        shadowOf(send).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("新春红包", cover.getText().toString());

        ((EditText) send.findViewById(R.id.etMoney)).setText("100");
        ((EditText) send.findViewById(R.id.etRedPackage)).setText("5");
        SignedIn.tap(send, R.id.rlBtnSend);
        SignedIn.await(send::isFinishing);

        FamilyScreens.signIn(api, "13900000052", "成员B", 1);
        Activity chat = FamilyScreens.openFamilyChat();
        FamilyScreens.tapText(chat, "恭喜发财，大吉大利");
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof StyleRedPacketDialog);

        FamilyScreens.signIn(api, "13900000051", "族长A", 1); // her next packet: the worn cover read back, then taken off (|175)
        Activity next = FamilyScreens.open("/redpacket/send", "param_gid", "@TGS#_1001");
        TextView worn = next.findViewById(R.id.rightArrow);
        SignedIn.await(() -> "新春红包".contentEquals(worn.getText()));
        SignedIn.tap(next, R.id.rlRlThree);
        ShadowActivity.IntentForResult again = shadowOf(next).getNextStartedActivityForResult();
        CoverSelectorActivity off = Robolectric.buildActivity(CoverSelectorActivity.class, again.intent).setup().get();
        Banner<?, ?> covers = off.findViewById(R.id.banner);
        SignedIn.await(() -> covers.getAdapter() != null && covers.getRealCount() == 3);
        SignedIn.idle(); // the selector's own turn to its first page
        covers.stop(); // a finger on the banner holds its turning
        covers.setCurrentItem(covers.getCurrentItem() + 1); // swiped to the first cover: worn, read back
        SignedIn.idle();
        assertEquals("已使用该封面", ((TextView) off.findViewById(R.id.rlBtnSend)).getText().toString());
        covers.setCurrentItem(covers.getCurrentItem() - 1); // back to the default
        SignedIn.idle();
        assertEquals("默认红包", ((CoverItem) ((BannerAdapter<?, ?>) covers.getAdapter()).getRealData(covers.getCurrentItem())).getName());
        assertEquals("使用该封面", ((TextView) off.findViewById(R.id.rlBtnSend)).getText().toString());
        SignedIn.tap(off, R.id.rlBtnSend);
        SignedIn.await(off::isFinishing);
        TextView none = FamilyScreens.open("/redpacket/send", "param_gid", "@TGS#_1001").findViewById(R.id.rightArrow);
        SignedIn.await(() -> "默认封面".contentEquals(none.getText()));
    }
}
