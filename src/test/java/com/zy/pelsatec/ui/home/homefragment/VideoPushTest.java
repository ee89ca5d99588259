package com.zy.pelsatec.ui.home.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.dialogs.VideoMatchDialog;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A woman scrolls her home's recommend list past its 20th user: the list asks for a video push
 * (/im 135) and its dialog offers the online man who can pay a minute of a video call.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPushTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void scrollingPastTheTwentiethOffersAManWhoCanCall() {
        api = SignedIn.startServer();
        for (int i = 0; i < 25; i++) {
            ApiState.User man = SignedIn.as(api, String.format("138000006%02d", i), "男" + i, 1);
            if (i == 7) man.diamond = 100; // the only one who holds a minute of a video call
        }
        SignedIn.as(api, "13800000699", "小美", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        ManHomeFragment page = (ManHomeFragment) home.getCurrentFragment();
        RecyclerView[] rv = new RecyclerView[1]; // the recommend tab's list, the pager's shown page
        SignedIn.await(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof NearByFragment && f.getView() != null) rv[0] = ((NearByFragment) f).homeRv;
            }
            return rv[0] != null && rv[0].getAdapter().getItemCount() >= 20;
        });

        for (int i = 0; i < 30 && pushed(home) == null; i++) {
            drag(rv[0]); // her finger moves the list up; the next page loads at its end
            SignedIn.idle();
        }
        assertTrue(((LinearLayoutManager) rv[0].getLayoutManager()).findLastCompletelyVisibleItemPosition() > 20);
        SignedIn.await(() -> pushed(home) != null && pushed(home).isShow());
        assertEquals("男7", ((TextView) pushed(home).findViewById(R.id.tvName)).getText().toString());
        assertEquals(1, pushed(home).userList.size()); // the other men hold no diamonds
    }

    /** The push dialog over home's window, or null. */
    private static VideoMatchDialog pushed(HomeActivity home) {
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof VideoMatchDialog) return (VideoMatchDialog) decor.getChildAt(i);
        }
        return null;
    }

    /** One drag of a finger from the bottom of the list to its top, lifted still. */
    private static void drag(RecyclerView rv) {
        long t = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f, top = rv.getHeight() * 0.1f, bottom = rv.getHeight() * 0.9f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int s = 1; s <= 10; s++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + s * 50, MotionEvent.ACTION_MOVE, x, bottom - (bottom - top) * s / 10, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, top, 0));
    }
}
