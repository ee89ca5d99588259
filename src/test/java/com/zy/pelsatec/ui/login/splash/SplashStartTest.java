package com.zy.pelsatec.ui.login.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.settings.ServerConfig;
import app.state.AppState;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.dialogs.ProtocolDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher shows the privacy dialog, and then the signature check stops the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private ApiServer api;

    @After
    public void stopServer() {
        if (api != null) api.stop();
    }

    @Test
    public void theLauncherShowsThePrivacyDialogAndTheSignatureCheckStaysInForce() {
        api = ApiServer.start();
        ServerConfig.baseUrl = api.baseUrl();
        AppState.setServerUrl(api.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher);
        Throwable stop = null;
        try {
            controller.setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } catch (LinkageError e) {
            // UnsatisfiedLinkError, or NoClassDefFoundError once NativeLib has failed to load
            stop = e;
        }

        assertNotNull("no privacy dialog", find(controller.get().getWindow().getDecorView()));
        assertTrue("the signature check passed", stop != null && stop.getMessage().contains("verification"));
    }

    private static ProtocolDialog find(View view) {
        if (view instanceof ProtocolDialog) return (ProtocolDialog) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProtocolDialog found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
