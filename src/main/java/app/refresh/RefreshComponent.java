package app.refresh;

import android.view.View;

import app.ui.modes.DisplayMode;
import listener.RefreshStateListener;

/**
 * 刷新组件基础接口，继承自 RefreshStateListener
 */
public interface RefreshComponent extends RefreshStateListener {
  /** 获取 Header 或 Footer 的真实视图 */
  View getView();

  /** 获取组件的样式 */
  DisplayMode getSpinnerStyle();

  /** 设置主题颜色 */
  void setPrimaryColors(int... colors);

  /* 回调事件 */
  /** 当刷新或者加载视图被初始化时被调用 */
  void onInitialized(RefreshLayout2 kernel, int height, int extendHeight);

  /** 当刷新或者加载视图的位置发生移动时回调 */
  void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

  /** 水平拖动时回调 */
  void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

  /** 当刷新或者加载视图被释放时回调 */
  void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

  /** 当刷新或者加载视图的动画开始时被触发 */
  void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

  /**
   * 刷新完成时被回调
   *
   * @return 刷新结束延迟的时长
   */
  int onFinish(RefreshLayout refreshLayout, boolean success);

  /** 是否支持水平拖动 */
  boolean isSupportHorizontalDrag();
}
