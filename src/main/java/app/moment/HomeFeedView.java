/*
 * Declares the UI callbacks for a home feed: topic and moment lists, paging results, loading
 * indicators, a love story response, and error or balance notices.
 */
package app.moment;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface HomeFeedView extends BaseView {

    void showTopicList(List<TopicBean> list);

    /**
     * isFirstPage separates the first page of moments from later pages appended to it.
     */
    void showMomentPage(boolean isFirstPage, List<MomentData> momentData);

    void hideLoading2();

    void showLoading3();

    /**
     * Current and maximum page numbers arrive as strings, not ints.
     */
    void showPageResult(String curPage, String pageMax, boolean isFirstPage);

    void showNoFreeDialog(String msg);

    void showErrorCode(int code);

    void moneyNotEnough();

    void showLoveStory(LoveStoryResponse list);

    void showTopics(List<MomentData> momentData);
}
