package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the settings screen A renames the family, changes its declaration and turns off the review of
 * applications; B's plaza reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyManageTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aRenamesAndOpensTheFamily() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000031", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "旧名字");
        FamilyScreens.join(api, a, FamilyScreens.signIn(api, "13900000032", "成员B", 2));

        FamilyScreens.signIn(api, "13900000031", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity settings = FamilyScreens.open("/family/setting");
        SignedIn.tap(settings, R.id.cusComeInSettingItem);
        Activity threshold = FamilyScreens.startNext();
        SwitchButton review = threshold.findViewById(R.id.applyAxamineSwitch);
        SignedIn.await(review::isChecked);
        SignedIn.idle(); // the screen listens to its switches again 350 ms after loading them
        review.setChecked(false); // the switch's toggle, saved 500 ms later
        SignedIn.idle();
        edit(settings, R.id.familyNameItem, "新名字");
        edit(settings, R.id.familyDeclarationItem, "一起玩");

        FamilyScreens.signIn(api, "13900000032", "成员B", 2);
        FamilyScreens.openMyPlaza();
        assertEquals("新名字", FamilyScreens.myFamily().getFamilyName());
        assertEquals("一起玩", FamilyScreens.myFamily().getDeclaration());
        assertEquals(Boolean.TRUE, FamilyScreens.myFamily().getDirectJoin());
    }

    /** The settings item's editor: the new text, submitted with its right-hand button. */
    private static void edit(Activity settings, int item, String text) {
        SignedIn.tap(settings, item);
        Activity editor = FamilyScreens.startNext();
        ((EditText) editor.findViewById(R.id.content)).setText(text);
        SignedIn.tap(editor, R.id.toolBarRightTitle);
        SignedIn.await(editor::isFinishing); // this edit's own answer closed the editor: the toast may be an earlier edit's
        assertEquals("修改成功", FamilyScreens.toast());
    }
}
