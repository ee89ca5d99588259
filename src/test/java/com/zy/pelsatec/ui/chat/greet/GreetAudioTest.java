package com.zy.pelsatec.ui.chat.greet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.GreetApi;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine tab → greeting settings: a greeting text written on the words page (|56) is what the voice
 * recorder offers to read aloud (|55); on the voice page a greeting voice is renamed (|58, an empty
 * name refused) and the list, loaded again (|59), keeps the new name. The voice itself is put in
 * through GreetApi, as the microphone stand-in records nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetAudioTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aVoiceIsRenamedAndTheRecorderOffersTheGreetingText() {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000558", "阿强", 1); // a woman's greeting settings wait for her real name
        GreetApi.of(api).addVoice(him.userId, "http://cdn.example/zenteTec/voice/morning.mp3", "早安", 8);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemRecorder);
        GreetEditActivity settings = started(home, GreetEditActivity.class);

        SignedIn.tap(settings, R.id.word_item_rl);
        GreetWordEditActivity words = started(settings, GreetWordEditActivity.class);
        SignedIn.tap(words, R.id.add_word_btn);
        ((EditText) words.findViewById(R.id.word_et)).setText("今晚一起看星星吗");
        SignedIn.tap(words, R.id.sure_btn);
        RecyclerView wordList = words.findViewById(R.id.rcv_common_word);
        SignedIn.await(() -> wordList.getAdapter().getItemCount() == 1);
        words.finish();

        SignedIn.tap(settings, R.id.audio_item_rl);
        GreetAudioActivity voices = started(settings, GreetAudioActivity.class);
        SignedIn.await(() -> voices.audioList.size() == 1);
        assertEquals("早安", voices.audioList.get(0).getMessageName());
        rename(voices, "");
        SignedIn.await(() -> "请输入名称".equals(ShadowToast.getTextOfLatestToast()));
        rename(voices, "晚安");
        SignedIn.await(() -> "晚安".equals(voices.audioList.get(0).getMessageName()));
        voices.finish();
        SignedIn.tap(settings, R.id.audio_item_rl);
        GreetAudioActivity again = started(settings, GreetAudioActivity.class);
        SignedIn.await(() -> again.audioList.size() == 1 && "晚安".equals(again.audioList.get(0).getMessageName()));

        SignedIn.tap(again, R.id.add_audio_btn);
        SignedIn.await(() -> again.recordingPopup != null && again.recordingPopup.binding != null
                && "今晚一起看星星吗".equals(((TextView) again.findViewById(R.id.greet_example_tv)).getText().toString()));
    }

    /** The first row's edit button, a name in the rename dialog, confirmed. */
    private static void rename(GreetAudioActivity voices, String name) {
        RecyclerView rows = voices.findViewById(R.id.rcv_quick_audio);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.edit_audio_img).performClick();
        SignedIn.idle();
        ((EditText) voices.findViewById(R.id.name_et)).setText(name);
        SignedIn.tap(voices, R.id.sure_btn);
    }

    private static <T extends android.app.Activity> T started(android.app.Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
