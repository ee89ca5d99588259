/*
 * Declares the callbacks a moment detail screen receives: moment lists with a refresh flag,
 * loading, error and empty states, video details, like and unlike results, and a like count passed
 * as a plain int.
 */
package app.dynamic;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;

import java.util.List;

/**
 * 动态详情页面视图接口
 */
public interface DynamicDetailsView extends MvpView {

    /**
     * 显示动态列表
     *
     * @param responseBean 动态列表数据
     * @param isRefresh    是否需要刷新
     */
    void showCheckResult(CheckDynamicResponse responseBean, boolean isRefresh);

    void finishRefreshAndLoadMore(List<MomentData> list);

    void hideLoading4();

    /**
     * 显示错误信息
     */
    void showError();

    /**
     * 显示空视图
     */
    void showEmpty();

    /**
     * 展示视频详情
     */
    void showVideoDetails(VideoDetailsResponse responseBean);

    /**
     * 取消点赞成功
     */
    void unLikeDynamicSuccess();

    /**
     * 点赞成功
     */
    void likeDynamicSuccess();

    void showLikeCount(int momentdata);
}
