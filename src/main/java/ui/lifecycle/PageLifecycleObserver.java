package ui.lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Page lifecycle observer
 */
public interface PageLifecycleObserver extends LifecycleObserver {
    /**
     * When the page object is started, call this method.
     */
    void onStart(LifecycleOwner owner);

    /**
     * When the page object is stopped, call this method.
     */
    void onStop(LifecycleOwner owner);




    /**
     * When the lifecycle state of page object changes to destroyed, call this method.
     */
    void onDestroy(LifecycleOwner owner);
}
