package app.refresh;

/**
 * 刷新组件协议
 *
 */
public interface RefreshHeader extends RefreshComponent {

}
