/*
 * Callbacks through which MomentListPresenter delivers a page of moments, flagged as first page or
 * not, and like-success messages.
 */
package app.dynamic;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;

public interface DynamicCheckView extends MvpView {

    /**
     * 显示动态列表
     *
     * @param isRefresh 是否需要刷新
     * @param list      动态
     */
    void showCheckResult(boolean isRefresh, CheckDynamicResponse list);

    void showAddLikeSuccess(String message);
}
