package com.zy.pelsatec.ui.mine.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.gamlib.web.WebActivity;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.nio.charset.StandardCharsets;

import gam.ui.RechargeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mini game starts: the game platform's system message (sender -10, event 22) reaches the app,
 * which opens the game screen on the game's page; the page's bridge call closes it again.
 * The platform itself can't be had (the app names it by a fixed address), so the test sends its
 * message through the IM stand-in's server side. The recharge-success dialog's 去抽奖 opens the lucky
 * wheel's page, whose bridge calls get the prizes, a draw and its record back.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniGameTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theGamesSystemMessageOpensTheGameWhosePageClosesIt() {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000092", "对手", 1);
        ApiState.User her = SignedIn.as(api, "13800000091", "玩家", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        SignedIn.idle();

        String url = api.baseUrl() + "/social-front/index.html#/game/923";
        JsonObject player = new JsonObject();
        player.addProperty("toAccount", String.valueOf(him.userId));
        player.addProperty("gameurl", url);
        player.addProperty("gameId", "923");
        player.addProperty("sameGender", "0");
        JsonObject event = new JsonObject();
        event.addProperty("eventType", 22);
        event.addProperty("eventData", player.toString());
        IMServer.sendC2CCustom("-10", String.valueOf(her.userId), event.toString().getBytes(StandardCharsets.UTF_8));

        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), intent.getComponent().getClassName());
        GameWebActivity game = Robolectric.buildActivity(GameWebActivity.class, intent).setup().get();
        SignedIn.idle();
        WebView page = find(game.getWindow().getDecorView());
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // what the game page's close button runs
        ((JS2AndroidUtils) shadowOf(page).getJavascriptInterface("js2AndroidUtils")).closeMiniGame();
        SignedIn.idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void theLotteryPageGetsPrizesADrawAndItsRecord() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000095", "转盘", 1);
        WalletApi.of(api).paidRecharge(me, 1); // a recharge paid earlier: 60 diamonds and a free draw
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        // the recharge-success dialog, as a paid recharge shows it (nothing here is paid, so the test shows it)
        RechargeManager.notifyRechargeSuccess(home, 60, true);
        SignedIn.idle();
        SignedIn.tap(home, R.id.ext_tv); // 获得免费抽奖次数，去抽奖
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.idle();
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api.baseUrl() + "/social-front/index.html#/acticvty/lottery"));

        // what the page's buttons run; the bridge hands each answer back to the page's function
        JS2AndroidUtils bridge = (JS2AndroidUtils) shadowOf(page.webView).getJavascriptInterface("js2AndroidUtils");
        bridge.lotteryData(); // |102
        assertEquals(6, handedBack(page.webView, "lotteryInfo").getAsJsonArray("prizeConfigList").size());
        bridge.startLottery(1); // |103
        JsonObject won = handedBack(page.webView, "lotteryResult").getAsJsonArray("prizeList").get(0).getAsJsonObject();
        assertEquals(60 + won.get("prizeNum").getAsInt(), me.diamond);
        bridge.lotteryDetails(); // |104
        JsonObject records = handedBack(page.webView, "detailResult");
        assertEquals(won, records.getAsJsonArray("records").get(0));
        assertEquals(0, records.get("remainCnt").getAsInt());
    }

    /** The object that the bridge handed to the page's function. */
    private static JsonObject handedBack(WebView web, String function) {
        String call = "javascript:" + function + "(";
        SignedIn.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith(call));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        return JsonParser.parseString(js.substring(call.length(), js.length() - 1)).getAsJsonObject();
    }

    static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
