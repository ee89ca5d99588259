package app.refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

  /**
   * 下拉或者加载的驱动接口
   */
public interface RefreshLayout2 {

    /** 获取 RefreshLayout */
    RefreshLayout getRefreshLayout();

    /**
     * 设置头部视图
     *
     * @param refreshHeader 刷新头
     * @param wrapHeight    高度
     * @return RefreshLayout2
     */
    RefreshLayout2 setRefreshHeader(RefreshComponent refreshHeader, int wrapHeight);

    /**
     * 设置尾部视图
     *
     * @param refreshFooter 加载尾
     * @param wrapHeight    样式
     * @return RefreshLayout2
     */
    RefreshLayout2 setRefreshFooter(RefreshComponent refreshFooter, boolean wrapHeight);

    /**
     * 完成刷新
     */
    RefreshLayout2 finishRefresh();

    /**
     * 完成刷新并定义状态
     *
     * @param x_ms   延时
     * @param result 成功或失败
     */
    RefreshLayout2 finishRefresh(int x_ms, boolean result);

    /** 设置状态 */
    RefreshLayout2 setState(RefreshState state);

    /** 将视图滚动到特定位置 */
    ValueAnimator animateTo(int end);
}
