package com.zy.pelsatec.ui.home.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab opens edit profile; an empty nickname is refused by the nickname popup, a new one
 * is saved and comes back on the mine tab and on my detail screen as another user sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aNewNicknameIsSavedAndSeenByOthers() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000153", "小美", 2);
        ApiState.User me = SignedIn.as(api, "13800000154", "阿强", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.edit_personal_information);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NewEditProfileActivity edit = Robolectric.buildActivity(NewEditProfileActivity.class, intent).setup().get();
        SignedIn.await(() -> edit.userProfile != null);
        assertEquals("阿强", edit.nickName);

        SignedIn.tap(edit, R.id.nickname_item);
        EditText input = edit.getWindow().getDecorView().findViewById(R.id.ed_label);
        assertNotNull(input);
        input.setText("");
        SignedIn.tap(edit, R.id.tv_add);
        assertEquals("请输入标签", ShadowToast.getTextOfLatestToast());
        input.setText("新名字");
        SignedIn.tap(edit, R.id.tv_add);
        SignedIn.await(() -> "新名字".equals(me.nickName));

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(again, R.id.mine_tab);
        TextView nickname = again.findViewById(R.id.nickname_tv);
        SignedIn.await(() -> "新名字".contentEquals(nickname.getText()));

        SignedIn.as(api, "13800000153", "小美", 2);
        NewUserDetailActivity mine = FollowTest.openDetail(again, me.userId);
        TextView name = mine.findViewById(R.id.user_name);
        SignedIn.await(() -> "新名字".contentEquals(name.getText()));
    }
}
