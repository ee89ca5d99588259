/*
 * Answers whether a view can scroll up or down. Both questions go to the delegate when one is set;
 * otherwise ScrollUtils decides using the stored anchor point.
 */
package scrollcheck;

import android.graphics.PointF;
import android.view.View;

import scroll.ScrollChecker;

import scrollutil.ScrollUtils;

/**
 * <pre>
 *     desc   :以事件源坐标判断滑动状态，设置了代理时交由代理判断
 * </pre>
 */
public class PointerScrollChecker implements ScrollChecker {

    /**
     * 事件源坐标
     */
    public PointF anchorPoint;
    /**
     * 是否为严格模式
     */
    public boolean strictMode = true;

    /**
     * When this is non-null, it replaces both checks completely, and anchorPoint and strictMode
     * are ignored.
     */
    public ScrollChecker delegate;

    public PointerScrollChecker() {

    }

    @Override
    public boolean canScrollUp(View target) {
      if (delegate != null){
        return delegate.canScrollUp(target);
      }
        return ScrollUtils.canScrollUp(target, anchorPoint);
    }

    @Override
    public boolean canScrollDown(View target) {
      if (delegate!=null){
        return delegate.canScrollDown(target);
      }
        // strictMode is passed only to the downward check; the upward check uses the anchor point
        // alone.
        return ScrollUtils.canScrollDown(target, anchorPoint, strictMode);
    }
}
