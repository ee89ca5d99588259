package com.zy.pelsatec.ui.home.editprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.home.details.UserDetailInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From edit profile he opens the Q&A (小编专访), answers a question and comes back to it listed;
 * she sees his answer on his detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anAnswerIsSavedAndShownOnTheDetailScreen() {
        api = SignedIn.startServer();
        ProfileState.of(api).question(1, "周末喜欢做什么？");
        SignedIn.as(api, "13800000161", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000162", "阿强", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.edit_personal_information);
        NewEditProfileActivity edit = Robolectric.buildActivity(NewEditProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> edit.userProfile != null);
        SignedIn.tap(edit, R.id.add_question_tv);
        Intent opened = shadowOf(edit).getNextStartedActivityForResult().intent;
        InterviewActivity qa = Robolectric.buildActivity(InterviewActivity.class, opened).setup().get();
        SignedIn.await(() -> qa.questionList.size() == 1);

        RecyclerView rows = qa.findViewById(R.id.interview_rcv);
        rows.getChildAt(0).findViewById(R.id.answer_btn).performClick();
        SignedIn.idle();
        ((EditText) qa.getWindow().getDecorView().findViewById(R.id.answer_et)).setText("爬山");
        qa.getWindow().getDecorView().findViewById(R.id.save_btn).performClick();
        SignedIn.await(() -> qa.hasChanged && "爬山".equals(qa.questionList.get(0).getContent()));

        SignedIn.tap(qa, R.id.toolbar_back_all);
        Intent result = shadowOf(qa).getResultIntent();
        shadowOf(edit).receiveResult(opened, Activity.RESULT_OK, result);
        SignedIn.idle();
        assertEquals("爬山", edit.interviewAdapter.getData().get(0).getContent());

        SignedIn.as(api, "13800000161", "小美", 2);
        NewUserDetailActivity detail = FollowTest.openDetail(home, him.userId);
        SignedIn.await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null);
        UserDetailInfoFragment info = (UserDetailInfoFragment) detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        SignedIn.await(() -> !info.interviews.isEmpty());
        assertEquals("周末喜欢做什么？", info.interviews.get(0).getQuestions());
        assertEquals("爬山", info.interviews.get(0).getContent());
    }
}
