package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.voiceroom.search.PartyRoomSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner makes his room seen only by its family from its info sheet (管理 → 类型, /voice 49):
 * the party search (the party tab's search icon, /voice 200) finds nothing for its title; made
 * public again, the search finds it by its number and by its title. (A result's tap would open the
 * room in the owner's room screen, which stands in the same process.)
 */
@RunWith(RobolectricTestRunner.class)
public class PartySearchTest {

    private static final String EMPTY = "没有找到相关派对"; // the empty result's title

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPublicRoomIsFoundAndAFamilyRoomIsNot() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000196", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000195", "小明", 1);
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(VoiceRooms.create("小明"));
        SignedIn.tap(owners, R.id.likeBtn);
        SignedIn.idle();
        View sheet = owners.getWindow().getDecorView();
        sheet.findViewById(R.id.tvEditType).performClick();
        SignedIn.idle();
        owners.getWindow().getDecorView().findViewById(R.id.onlyFamilyLayout).performClick();
        SignedIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("仅家族可见", ((TextView) sheet.findViewById(R.id.tvTypeDes)).getText().toString());

        VoiceRooms.use(api, guest);
        PartyRoomSearchActivity search = openSearch();
        search("小明的派对", search);
        SignedIn.await(() -> VoiceRooms.texts(search.findViewById(R.id.rv_results)).contains(EMPTY));

        VoiceRooms.use(api, owner);
        sheet.findViewById(R.id.tvEditType).performClick();
        SignedIn.idle();
        owners.getWindow().getDecorView().findViewById(R.id.anyLayout).performClick();
        SignedIn.await(() -> "公开可见".contentEquals(((TextView) sheet.findViewById(R.id.tvTypeDes)).getText()));

        VoiceRooms.use(api, guest);
        search("1001", search);
        SignedIn.await(() -> VoiceRooms.texts(search.findViewById(R.id.rv_results)).contains("小明的派对"));
        search("小明", search);
        SignedIn.await(() -> VoiceRooms.texts(search.findViewById(R.id.rv_results)).contains("小明的派对"));
        assertFalse(VoiceRooms.texts(search.findViewById(R.id.rv_results)).contains(EMPTY));
    }

    /** The search's texts are words, not their resource names: the tip for no keyword, the empty result with its keyword. */
    @Test
    public void theSearchShowsWords() {
        api = SignedIn.startServer();
        VoiceRooms.use(api, SignedIn.as(api, "13800000197", "小红", 1));
        PartyRoomSearchActivity search = openSearch();
        search(" ", search);
        FamilyScreens.awaitToast("请输入派对ID或名称");
        search("没有这个派对", search);
        SignedIn.await(() -> VoiceRooms.texts(search.findViewById(R.id.rv_results)).contains("|" + EMPTY + "|"));
        assertTrue(VoiceRooms.texts(search.findViewById(R.id.rv_results)).contains("没有找到与“没有这个派对”相关的派对，换个关键词试试吧"));
    }

    /** Home's party tab, its search icon: the search screen. */
    private static PartyRoomSearchActivity openSearch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.video_tab);
        SignedIn.await(() -> VoiceRooms.labelled(home.getCurrentFragment().getView(), "派对") != null);
        VoiceRooms.labelled(home.getCurrentFragment().getView(), "派对").performClick();
        SignedIn.idle();
        SignedIn.tap(home, R.id.ivSearchParty);
        return Robolectric.buildActivity(PartyRoomSearchActivity.class, VoiceRooms.next()).setup().get();
    }

    private static void search(String words, PartyRoomSearchActivity search) {
        ((TextView) search.findViewById(R.id.ed_clear)).setText(words);
        SignedIn.tap(search, R.id.tv_search);
    }
}
