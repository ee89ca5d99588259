package com.zy.pelsatec.ui.mine.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.nio.charset.StandardCharsets;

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
 * message through the IM stand-in's server side.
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
