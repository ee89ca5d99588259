/*
 * Defines the callbacks a home screen view must implement on top of MvpView, each taking a loaded
 * result: banners, top entries, a gift list, a match, topics and tasks, plus a call to end a
 * refresh.
 */
package com.zy.pelsatec.ui.home.homefragment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.HomeTop;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;

import java.util.ArrayList;
import java.util.List;

public interface HomeView extends MvpView {
    void showBanners(List<BannerBean> result);
    void showHomeTops(ArrayList<HomeTop> result);
    /**
     * Along with the gift list, implementers get a flag they can use to treat cached and fresh
     * lists differently.
     */
    void showTvLoop(List<TvLoopResponse.GiftTvListBean> gifts,boolean isCache);
    void showFateMatch(FateMatchResponse result);
    void showTopics(TopicResponse result);
    void finishRefresh();
    void showTasks(TaskResponse result);
}
