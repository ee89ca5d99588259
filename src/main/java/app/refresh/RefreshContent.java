package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import listener.ScrollChecker;

/**
 * 实际的内容视图，包含滚动检查等方法
 */
public interface RefreshContent {

  /** 获取内容的视图，不一定是 getScrollableView */
  View getView();

  /** 获取内容的可滚动的视图 */
  View getScrollableView();

  /** 初始化内容布局使用的方法 */
  void onInitialize(RefreshLayout2 refreshLayout, View headView, View footView);

  /** 当内容视图的滚动位置发生改变时被调用 */
  void onScroll(int scrollY, int offset, int boundOffset);

  /** 是否可以下拉刷新 */
  boolean canRefresh();

  /** 是否可以加载更多 */
  boolean canLoadMore();

  /** 处理触摸事件 */
  void onTouchEvent(MotionEvent event);

  /**
   * 配置下拉限制检查器
   *
   * @param checker 是否满足下拉刷新滚动条件的检查器
   */
  void setScrollBoundary(ScrollChecker checker);

  /** 创建滚动动画的更新监听 */
  ValueAnimator.AnimatorUpdateListener createScrollAnimator(int fromY);

  /** 设置启用状态 */
  void setEnableRefresh(boolean enableRefresh);
}
