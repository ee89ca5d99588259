package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What the family and red packet tests share: opening screens by route, finding and tapping texts. */
public final class FamilyScreens {

    private FamilyScreens() {
    }

    /** Signs the user in (SignedIn.as) after the family state of the last one is dropped, as logging out drops it. */
    public static ApiState.User signIn(ApiServer api, String phone, String nickName, int gender) {
        app.family.FamilyState.setFamily(null);
        app.family.FamilyState.setFamilyWrap(null);
        return SignedIn.as(api, phone, nickName, gender);
    }

    /** The stored flag a login answer sets for a user who passed real-name verification. */
    public static void realNameVerified() {
        SPUtils.getInstance().put("sp_is_real_name", true);
    }

    /** Opens the route's screen as the app does, and starts the activity it asks for. */
    public static Activity open(String path) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    /** The route's screen with one string extra, as its callers pass it. */
    public static Activity open(String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    /** Starts the activity the last screen asked for. */
    public static Activity startNext() {
        SignedIn.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, next).setup().get();
            SignedIn.idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen made again from its saved state, fragments and all, as a turned phone makes it. */
    public static Activity turn(Activity activity) {
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(activity), "controller");
        screen.recreate();
        SignedIn.idle();
        return screen.get();
    }

    /** The plaza's rules dialog: waits out its countdown, accepts, and starts the create form. */
    public static Activity acceptRulesAndOpenForm() {
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn) != null);
        Dialog rules = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 7; i++) SignedIn.idle();
        rules.findViewById(R.id.positiveBtn).performClick();
        return startNext();
    }

    /** Waits (the answer comes on the stand-in's threads) until the last toast shows the text. */
    public static void awaitToast(String text) {
        long end = System.currentTimeMillis() + 5000;
        while (!text.equals(toast())) {
            if (System.currentTimeMillis() > end) org.junit.Assert.assertEquals(text, toast());
        }
    }

    /** The text of the last toast (blankj's ToastUtils shows it in a view of its own). */
    public static String toast() {
        SignedIn.idle();
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return null;
        List<TextView> texts = new ArrayList<>();
        collect(t.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The items of the screen's lists (their adapters' data), found through every list on the screen. */
    public static List<Object> listed(Activity activity) {
        List<Object> items = new ArrayList<>();
        for (View root : roots(activity)) listed(root, items);
        return items;
    }

    /** Taps the view of the id in the row of the screen's list (laid out at a phone's height first). */
    public static void tapInRow(Activity activity, int row, int viewId) {
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        for (View root : roots(activity)) lists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView rv : lists) {
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= row) continue;
            int headers = rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                    ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount() : 0;
            rv.setVisibility(View.VISIBLE);
            rv.scrollToPosition(row + headers);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row + headers);
            if (holder == null) continue;
            View v = holder.itemView.findViewById(viewId);
            if (v == null) continue;
            v.performClick();
            SignedIn.idle();
            return;
        }
        throw new AssertionError("no list row " + row + " with that view");
    }

    /** Taps the row of the shown dialog's list (a bottom sheet's options) that shows the text, scrolled to first. */
    public static void tapInDialogList(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        lists(d.getWindow().getDecorView(), lists);
        for (androidx.recyclerview.widget.RecyclerView rv : lists) {
            for (int row = 0; rv.getAdapter() != null && row < rv.getAdapter().getItemCount(); row++) {
                rv.scrollToPosition(row);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
                View v = holder == null ? null : find(holder.itemView, text);
                if (v == null) continue;
                v.performClick();
                SignedIn.idle();
                return;
            }
        }
        throw new AssertionError("no row of the dialog's list shows " + text);
    }

    /** The items of the lists under the view (a dialog's window, say). */
    public static List<Object> listed(View root) {
        List<Object> items = new ArrayList<>();
        listed(root, items);
        return items;
    }

    private static void lists(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void listed(View v, List<Object> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            Object adapter = ((androidx.recyclerview.widget.RecyclerView) v).getAdapter();
            if (adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
                out.addAll(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) listed(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    /** Whether a shown view (of the screen, its dialogs or popups) has exactly this text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    public static void tapText(Activity activity, String text) {
        SignedIn.await(() -> find(activity, text) != null); // a list may lay out its row after its data came
        View v = find(activity, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        SignedIn.idle();
    }

    public static View find(Activity activity, String text) {
        for (View root : roots(activity)) {
            View v = find(root, text);
            if (v != null) return v;
        }
        return null;
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The family A's create form sends (request 200) once its cover is uploaded: the COS stand-in takes no
     * upload, so a test sends it as the form would.
     */
    public static void create(ApiServer api, ApiState.User owner, String name) {
        String answer = post(api, "/live", 200, owner, "{\"coverImage\":\"" + api.baseUrl() + "/cover.png\",\"familyName\":\"" + name + "\"}");
        assertTrue(answer, answer.contains("\"resultCode\":0"));
    }

    /** The user's application (201) and the owner's yes to it (204), as FamilyJoinTest makes them on the screens. */
    public static void join(ApiServer api, ApiState.User owner, ApiState.User user) {
        post(api, "/live", 201, user, "{\"familyId\":1001,\"inviteDate\":0,\"inviteUserId\":\"\"}");
        String records = post(api, "/live", 205, owner, "{\"pageNum\":1,\"pageSize\":20}");
        String id = records.replaceAll("(?s).*?\"id\":\"(\\d+)\",\"remake\".*", "$1");
        String answer = post(api, "/live", 204, owner, "{\"userId\":\"" + user.userId + "\",\"id\":\"" + id + "\",\"status\":1}");
        assertTrue(answer, answer.contains("\"resultCode\":0"));
    }

    /** The signed-in user's plaza, which loads the user's family (as every family screen after it reads it). */
    public static void openMyPlaza() {
        androidx.fragment.app.FragmentActivity plaza = (androidx.fragment.app.FragmentActivity) open("/family/plaza");
        SignedIn.await(() -> plaza.getSupportFragmentManager().findFragmentByTag("MyPlazaFragment") != null);
    }

    /** The family's group chat, as the member's plaza opens it (a tap on its header). */
    public static Activity openFamilyChat() {
        androidx.fragment.app.FragmentActivity plaza = (androidx.fragment.app.FragmentActivity) open("/family/plaza");
        SignedIn.await(() -> plaza.findViewById(R.id.background) != null && plaza.findViewById(R.id.background).hasOnClickListeners());
        plaza.findViewById(R.id.background).performClick();
        return startNext();
    }

    /** The family the app holds for the signed-in user. */
    public static com.zy.pelsatec.family.Family myFamily() {
        return app.family.FamilyState.getFamilyWrap().getFamily();
    }

    public static String post(ApiServer api, String prefix, int requestId, ApiState.User as, String requestParam) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(api.baseUrl() + prefix
                    + "/interface/v2/sdkData?requestId=" + requestId).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"requestParam\":" + requestParam + ",\"userId\":\"" + as.userId + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
