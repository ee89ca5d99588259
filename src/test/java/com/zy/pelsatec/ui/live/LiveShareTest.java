package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity;
import com.zy.pelsatec.ui.home.editprofile.VoiceSignatureTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * He picks an avatar on the edit screen (its head row's upload dialog, the picker and the crop
 * screen): it goes up to the COS stand-in and its CDN address (http://cdn.example/..., which the
 * run's hosts file points at the CDN stand-in) answers the uploaded bytes. He goes live: his share
 * button opens the share dialog once the live's cover, his avatar, has loaded; so does hers, who has
 * no picture of her own (the cover is the stand-in's placeholder). An anchor shares her live from that
 * dialog to 我的家族 (/live 25, shareType 2): another member's family chat shows the live's card.
 * A VIP anchor taps 微信 where WeChat is not installed: she is told to install it and the dialog stays.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShareTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
        LiveConstants.isLiving = false; // the flags are this case's anchor's device's (one process runs every case)
        LiveConstants.isInLive = false;
    }

    @Test
    public void anUploadedAvatarIsServedAndTheLiveIsShared() throws Exception {
        api = SignedIn.startServer();
        ApiState.User me = GoLiveTest.signIn(api, "13800000311", "阿刚", 1); // a woman's avatar waits for review
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewEditProfileActivity edit = VoiceSignatureTest.openEdit();
        while (shadowOf(edit).getNextStartedActivityForResult() != null) ; // the edit screen's own starts
        SignedIn.tap(edit, R.id.head_rl);
        ShadowDialog.getLatestDialog().findViewById(com.zy.pelsatec.feature.profile.R.id.upload_head_btn).performClick();
        SignedIn.idle();
        Picked.picture(edit, "me.jpg");
        Picked.cropped(edit);
        SignedIn.await(() -> me.headImgUrl.startsWith("http://cdn.example/"));
        HttpURLConnection get = (HttpURLConnection) new URL(me.headImgUrl).openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            assertArrayEquals(Files.readAllBytes(edit.headImageFile.toPath()), in.readAllBytes());
        }

        assertShared(GoLiveTest.goLive());
        GoLiveTest.signIn(api, "13800000312", "小芳", 2);
        assertShared(GoLiveTest.goLive());
    }

    @Test
    public void theAnchorSharesHerLiveToHerFamily() {
        api = SignedIn.startServer();
        ApiState.User friend = FamilyScreens.signIn(api, "13800000313", "小刚", 1);
        ApiState.User her = FamilyScreens.signIn(api, "13800000314", "小芳", 2);
        her.diamond = 1000; // what a family takes
        FamilyScreens.create(api, her, "主播家族");
        FamilyScreens.join(api, her, friend);
        GoLiveTest.signIn(api, her.phone, her.nickName, her.gender);
        FamilyScreens.openMyPlaza(); // the app holds her family from here on
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        assertShared(live);
        menu(live, "我的家族").performClick();
        SignedIn.idle();

        ApiState.User me = FamilyScreens.signIn(api, friend.phone, friend.nickName, friend.gender);
        TUIKit.login(String.valueOf(me.userId), api.state().sessionOf(me).userSig, null);
        Activity chat = FamilyScreens.openFamilyChat();
        SignedIn.await(() -> FamilyScreens.find(chat, "小芳邀请你来看小芳的直播") != null);
        assertTrue(FamilyScreens.find(chat, "去直播间").isShown());
    }

    @Test
    public void aVipWithoutWeChatIsToldToInstallIt() {
        api = SignedIn.startServer();
        ApiState.User her = GoLiveTest.signIn(api, "13800000315", "小芳", 2);
        WalletApi.of(api).answer("", 99, JsonParser.parseString("{\"userId\":\"" + her.userId
                + "\",\"userRechargeRecord\":{\"rechargeConfigId\":1,\"rechargeType\":1}}").getAsJsonObject()); // her VIP order, as the buy screen places it
        WalletApi.of(api).markPaid(WalletApi.of(api).ordersOf(her).get(0).outTradeNo);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab); // the app learns she is a VIP
        SignedIn.await(() -> "查看特权".equals(((TextView) home.findViewById(R.id.buy_vip_btn)).getText().toString()));
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        assertShared(live);
        menu(live, "微信").performClick();
        assertEquals("请安装微信", FamilyScreens.toast());
        assertTrue(live.presenter.shareLiveDialog.isShowing());
    }

    /** The share dialog's menu item of the label (a swipe along the row of menus). */
    private static View menu(ShowLiveAnchorActivity live, String label) {
        RecyclerView menus = live.presenter.shareLiveDialog.findViewById(R.id.menuRcv);
        for (int i = 0; i < menus.getAdapter().getItemCount(); i++) {
            menus.scrollToPosition(i);
            menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            menus.layout(0, 0, 1080, 400);
            RecyclerView.ViewHolder item = menus.findViewHolderForAdapterPosition(i);
            if (item != null && FamilyScreens.find(item.itemView, label) != null) return item.itemView;
        }
        throw new AssertionError("no menu " + label);
    }

    private static void assertShared(ShowLiveAnchorActivity live) {
        SignedIn.await(() -> !live.liveId.isEmpty());
        live.findViewById(R.id.iv_share).performClick();
        SignedIn.await(() -> live.presenter.shareLiveDialog != null && live.presenter.shareLiveDialog.isShowing());
        assertTrue(live.presenter.shareLiveDialog.isShowing());
    }
}
