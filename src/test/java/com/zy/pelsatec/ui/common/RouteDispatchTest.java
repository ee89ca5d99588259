package com.zy.pelsatec.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.ui.voiceroom.VoicePartyCreateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A route link handed to RouteDispatchActivity opens its screen through ARouter's tables; an
 * unknown or empty link opens nothing, and the dispatcher closes either way.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDispatchTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aRouteLinkOpensItsScreenAndAnUnknownOrEmptyOneNothing() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000031", "路由", 1);
        Application app = RuntimeEnvironment.getApplication();

        RouteDispatchActivity dispatch = Robolectric.buildActivity(RouteDispatchActivity.class,
                RouteDispatchActivity.createIntent(app, "/room/partyCreate")).setup().get();
        SignedIn.await(() -> shadowOf(dispatch).peekNextStartedActivity() != null);
        Intent next = shadowOf(dispatch).getNextStartedActivity();
        assertEquals(VoicePartyCreateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dispatch.isFinishing());

        for (String link : new String[]{"/room/noSuchPage", ""}) {
            RouteDispatchActivity other = Robolectric.buildActivity(RouteDispatchActivity.class,
                    RouteDispatchActivity.createIntent(app, link)).setup().get();
            SignedIn.idle();
            assertNull(shadowOf(other).getNextStartedActivity());
            assertTrue(other.isFinishing());
        }
    }
}
