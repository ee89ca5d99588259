/*
 * Receives the topic pages that TopicCenterPresenter loads.
 */
package app.talk;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamlib.base.BaseView;

import java.util.List;

/**
 * Description: 话题中心页
 */
public interface TopicCenterView extends BaseView {

    /**
     * reRequest is true when the list restarted from page 1.
     */
    void showTopics(List<TopicBean> topicBeans, boolean reRequest);
}
