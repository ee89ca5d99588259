package com.zy.pelsatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zy.gamlib.base.BaseApplication;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicImagePreviewActivity;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App starts from the manifest under Robolectric and its onCreate work ran. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsFromTheManifestAndRunsItsOnCreate() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        App app = (App) RuntimeEnvironment.getApplication();
        // attachBaseContext filled the statics that App's callers read
        assertSame(app, App.getAppInstance());
        assertSame(app, BaseApplication.getApplication());
        assertNotNull(App.getContext());
        // onCreate initialised ARouter: getInstance() throws before init
        assertNotNull(ARouter.getInstance());
        // RouteTables handed ARouter the tables its dex scan can't find here: a provider found by
        // its interface needs both the provider index and the route group
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        // a screen's path finds its class through its group's table
        Postcard card = ARouter.getInstance().build("/dynamic/imagePreview");
        LogisticsCenter.completion(card);
        assertEquals(DynamicImagePreviewActivity.class, card.getDestination());
    }

    @Test
    public void aPageRouteNavigatesThroughTheInterceptorService() {
        // no greenChannel: the navigation goes through the interceptor service that init looked up
        ARouter.getInstance().build("/dynamic/imagePreview").navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route started nothing", started);
        assertEquals(DynamicImagePreviewActivity.class.getName(), started.getComponent().getClassName());
    }
}
