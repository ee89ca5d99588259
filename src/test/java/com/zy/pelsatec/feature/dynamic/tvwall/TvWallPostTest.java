package com.zy.pelsatec.feature.dynamic.tvwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A puts a line for B on the TV wall (B found by id in the chooser's search); diamonds come off A; B's wall lists it. */
@RunWith(RobolectricTestRunner.class)
public class TvWallPostTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPostsForBAndBSeesIt() {
        api = SignedIn.startServer();
        ApiState.User b = SignedIn.as(api, "13900000052", "心上人B", 2);
        ApiState.User a = SignedIn.as(api, "13900000051", "告白者A", 1);
        a.diamond = 1000;
        FragmentActivity wall = (FragmentActivity) FamilyScreens.open("/dynamic/tvWall");
        SignedIn.tap(wall, R.id.ivPublishTvWall);
        DialogFragment publish = (DialogFragment) wall.getSupportFragmentManager().findFragmentByTag("PublishTvWallDialogFragment");
        View form = publish.getDialog().getWindow().getDecorView();
        form.findViewById(R.id.tvSearch).performClick();
        SignedIn.idle();
        DialogFragment chooser = (DialogFragment) publish.getChildFragmentManager().findFragmentByTag("ChoiceAtUserDialogFragment");
        View choose = chooser.getDialog().getWindow().getDecorView();
        ((EditText) choose.findViewById(R.id.tvSearch)).setText(String.valueOf(b.userId));
        choose.findViewById(R.id.buttonSearch).performClick();
        RecyclerView found = choose.findViewById(R.id.rvSearch);
        SignedIn.await(() -> found.getAdapter().getItemCount() == 1);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 1920);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvChoice).performClick();
        SignedIn.idle();

        ((EditText) form.findViewById(R.id.etContent)).setText("今晚月色真美");
        form.findViewById(R.id.ivPublishButton).performClick();
        FamilyScreens.awaitToast("发布成功");
        assertEquals(1000 - 888, a.diamond);

        SignedIn.as(api, "13900000052", "心上人B", 2);
        FragmentActivity other = (FragmentActivity) FamilyScreens.open("/dynamic/tvWall");
        RecyclerView events = other.findViewById(R.id.rvEvents);
        SignedIn.await(() -> events.getAdapter().getItemCount() == 1);
        events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        events.layout(0, 0, 1080, 1920);
        assertTrue(text(events.findViewHolderForAdapterPosition(0).itemView).contains("今晚月色真美"));
    }

    private static String text(View v) {
        StringBuilder out = new StringBuilder(v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : "");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
