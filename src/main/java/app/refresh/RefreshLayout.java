package app.refresh;

import android.view.ViewGroup;

/**
 * 刷新布局接口
 */
public interface RefreshLayout {

  /** 获取实现类的 ViewGroup 实例 */
  ViewGroup getLayout();

  /** 重置请求状态 */
  RefreshLayout resetRefreshState();

  /** 设置是否启用下拉刷新功能 */
  RefreshLayout setEnableRefresh(boolean enableRefresh);
}
