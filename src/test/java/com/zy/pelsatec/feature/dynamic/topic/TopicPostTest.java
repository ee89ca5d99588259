package com.zy.pelsatec.feature.dynamic.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.MomentApi;
import com.zy.pelsatec.feature.family.FamilyScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A opens a topic from the topic center and publishes in it; B's topic detail lists A's moment. */
@RunWith(RobolectricTestRunner.class)
public class TopicPostTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPostsInATopicAndBSeesIt() {
        api = SignedIn.startServer();
        // what the operator sets up: the center lays out six topics as labels
        for (String t : new String[] {"海边日落", "周末去哪", "今日穿搭", "宠物日常", "美食打卡", "读书笔记"}) {
            MomentApi.of(api).addTopic(t, t);
        }
        SignedIn.as(api, "13900000061", "大海", 1);
        Activity detail = openTopic();
        SignedIn.tap(detail, R.id.tvPushTopic);
        Activity publish = FamilyScreens.startNext();
        SignedIn.await(() -> !((com.zy.pelsatec.feature.dynamic.DynamicPublishActivity) publish).selectedTopics.isEmpty()); // the page's topic came (/117)
        ((EditText) publish.findViewById(R.id.content_et)).setText("海边的日落真的太美了，晚风很温柔");
        SignedIn.tap(publish, R.id.toolbar_tv_publish);
        SignedIn.await(publish::isFinishing);

        SignedIn.as(api, "13900000062", "阿木", 2);
        Activity other = openTopic();
        SignedIn.await(() -> FamilyScreens.find(other, "海边的日落真的太美了，晚风很温柔") != null);
        assertNotNull(FamilyScreens.find(other, "大海"));
    }

    /** With fewer topics than the center's six label places, it lays out those it has and lists them all. */
    @Test
    public void aCenterWithThreeTopicsListsThem() {
        api = SignedIn.startServer();
        for (String t : new String[] {"海边日落", "周末去哪", "今日穿搭"}) {
            MomentApi.of(api).addTopic(t, t);
        }
        SignedIn.as(api, "13900000063", "小溪", 2);
        Activity center = FamilyScreens.open("/dynamic/topicCenter");
        RecyclerView list = center.findViewById(R.id.rcvDynamic);
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(1, ((ViewGroup) center.findViewById(R.id.talkLabelsView2)).getChildCount());
    }

    /** The topic center's first topic row, tapped. */
    private static Activity openTopic() {
        Activity center = FamilyScreens.open("/dynamic/topicCenter");
        RecyclerView list = center.findViewById(R.id.rcvDynamic);
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return FamilyScreens.startNext();
    }
}
