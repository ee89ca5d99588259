package app.refresh;

/**
 * 加载组件协议
 */
public interface RefreshFooter extends RefreshComponent {

  /**
   * 设置 没有更多数据 状态
   *
   * @param noMoreData 是否没有更多数据
   */
  boolean setNoMoreData(boolean noMoreData);
}
