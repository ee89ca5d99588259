package app.dynamic;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;

import java.util.List;

public interface DynamicFeedView extends MvpView {
    /**
     * 获取动态数据成功
     *
     * @param isRefresh 是否需要刷新
     * @param moments   动态列表数据
     */
    void getDynamicDataSuccess(boolean isRefresh, List<MomentData> moments);

    /**
     * 关注的数据
     *
     * @param isRefresh 是否需要刷新
     * @param moments   动态列表数据
     */
    void getFollowDataSuccess(boolean isRefresh, List<MomentData> moments);

    /**
     * 表白墙
     *
     * @param cpResponse 表白墙数据
     */
    void getCpDataSuccess(LoveStoryResponse cpResponse);

    /**
     * 话题
     *
     * @param list 列表数据
     */
    void getTalkDataSuccess(List<TopicBean> list);

    /**
     * 点赞成功
     */
    void likeDynamicSuccess();

    /**
     * 获取当前未读的消息数和新的消息
     *
     * @param talk         话题
     * @param notify       通知
     * @param isFirstLoad  刷新
     */
    void getUnReadDynamicTipMessageSuccess(String talk, String notify, boolean isFirstLoad);

    /**
     * Called with the page just loaded so the view can end its refresh or load-more state.
     */
    void finishRefreshAndLoadMore(List<MomentData> list);

    /**
     * 取消喜欢成功
     */
    void unLikeDynamicSuccess();

    /**
     * Receives the server's message text to show in the dialog.
     */
    void showNoFreeDialog(String message);

    /**
     * 弹出弹框
     */
    void moneyNotEnough();

    /**
     * Receives the same isSayHello value that was sent with the greeting.
     */
    void sayHiSuccess(int isSayHello);


}
