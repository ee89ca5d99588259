package callbacks;

/**
 * 页面状态监听器
 */
public interface PageChangeListener {
    /**
     * 滑动状态变化
     * SCROLL_STATE_IDLE = 0 为滑动停止
     * SCROLL_STATE_DRAGGING = 1 为手指慢慢拖动
     * SCROLL_STATE_SETTLING = 2 手指抬起后，惯性滚动至边界
     */
    void onPageScrollStateChanged(int state);


    /**
     * 页面滚动
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);


    /**
     * 页面选择
     */
    void onPageSelected(int position);
}
