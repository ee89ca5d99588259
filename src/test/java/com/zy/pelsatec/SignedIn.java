package com.zy.pelsatec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.family.FamilyFeatureAccess;
import app.settings.ServerConfig;
import app.update.SplashPresenter;
import app.state.AppState;
import eg.AppInitializer;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The tests' sign-in behind the signature check: the API stand-in runs and the app points at it,
 * and a user's session is set as a login answer sets it (the login presenters' success path: user
 * id, token, sig and gender, profile done).
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** A device with no one signed in yet; the API stand-in runs and both base-URL settings point at it. */
    public static ApiServer startServer() {
        UserInfo.getInstance().resetUserInfo(); // the singleton outlives the tests before in this JVM
        // so do the UIKit stand-in's tap times, while each test's clock starts over: a tap of a test before
        // would count as a double tap
        ((SparseArray<?>) ReflectionHelpers.getStaticField(DoubleClickUtils.class, "LAST")).clear();
        ApiServer api = ApiServer.start();
        ServerConfig.baseUrl = api.baseUrl();
        AppState.setServerUrl(api.baseUrl());
        AppInitializer.INSTANCE.init(); // what the splash sets up first, before the check
        // and what it asks after the check: the feature switches (families, voice rooms) that home reads
        new SplashPresenter().fetchFeatures(ProcessLifecycleOwner.get());
        await(() -> FamilyFeatureAccess.getAppFeature().isOpenFamily());
        return api;
    }

    /**
     * What the work library's start-up provider does on a device (Robolectric creates no manifest
     * providers): the screens that schedule work (a call's end report) need it; once a JVM.
     */
    public static void startWorkManager() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    /** A user of the phone with a done profile (gender 1 man, 2 woman), signed in on this device. */
    public static ApiState.User as(ApiServer api, String phone, String nickName, int gender) {
        ApiState.User user = api.state().userForPhone(phone);
        user.nickName = nickName;
        user.gender = gender;
        if (user.birthday.isEmpty()) user.birthday = "1995-01-01";
        user.profileDone = true;
        session(api, user);
        return user;
    }

    /** What a login answer sets for the user: a new session's user id, token and sig, and gender. */
    public static void session(ApiServer api, ApiState.User user) {
        ApiState.Session session = api.state().newSession(user);
        UserInfo.getInstance().setUserId(String.valueOf(user.userId));
        UserInfo.getInstance().setToken(session.token);
        UserInfo.getInstance().setUserSig(session.userSig);
        UserInfo.getInstance().setNewUserFlag(user.profileDone ? 2 : 1);
        if (user.phone != null) UserInfo.getInstance().setPhone(user.phone);
        if (user.gender != 0) UserInfo.getInstance().setGender(user.gender == 1 ? "man" : "women");
    }

    /** Runs the main looper for a second (what the screens' double-tap guards wait). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap on the view of the id, then idle(). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs the main looper until the condition holds (the stand-in answers on its own threads); its
     * clock moves with the wait, so frames lay out what came, as on a phone.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
