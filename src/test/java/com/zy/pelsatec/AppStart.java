package com.zy.pelsatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import app.settings.ServerConfig;
import app.state.AppState;
import com.zy.pelsatec.apistub.ApiServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start: Robolectric creates App from the manifest, the HTTP API stand-in
 * starts and the base-URL settings point at it, then the launcher activity starts; the main looper
 * runs, the activities it starts are followed, the one that shows is printed and a PNG of its window
 * is saved to target/start.png. Run with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName() + " created, onCreate ran");
        // The app's HTTP API runs here as its stand-in; both base-URL settings point at it.
        ApiServer api = ApiServer.start();
        ServerConfig.baseUrl = api.baseUrl();
        AppState.setServerUrl(api.baseUrl());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // -Dstart=<activity> starts there instead of the launcher (a run behind the signature check).
        String first = System.getProperty("start", "");
        if (!first.isEmpty()) intent = new Intent().setClassName(app, first);
        String launcher = intent.getComponent().getClassName();
        Activity shown = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + intent.getComponent().getClassName()
                        + " is not in the build yet; the start went as far as "
                        + (shown == null ? "App.onCreate" : shown.getClass().getName()));
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            try {
                shown = controller.setup().get();
            } catch (RuntimeException | Error e) {
                System.out.println("start: " + type.getName() + " stopped in its start: " + e);
                shown = controller.get();
                save(shown);
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(shown).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) intent = null;
        }
        if (shown == null) return;
        System.out.println("start: launcher " + launcher + ", showing " + shown.getClass().getName());
        save(shown);
    }

    /** Saves a PNG of the activity's window (with any popup added to it) to target/start.png. */
    private static void save(Activity shown) throws Exception {
        View root = shown.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: window saved to " + png.getAbsolutePath());
    }
}
