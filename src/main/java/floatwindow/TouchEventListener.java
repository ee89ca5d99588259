/*
 * Callback for raw MotionEvents; Disposable hands it each outside touch.
 */
package floatwindow;

import android.view.MotionEvent;

public interface TouchEventListener {
    public void onTouchEvent(MotionEvent  event);
}
