/*
 * Bridges an androidx Lifecycle to a BannerLifecycleObserver. Once the adapter is registered as a
 * lifecycle observer, the annotated methods run on ON_START, ON_STOP and ON_DESTROY. Each method
 * logs the event name, then forwards the call to the wrapped observer along with the stored owner.
 */
package com.zy.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import logger.BannerLogger;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {
    
    /**
     * Passed unchanged to every forwarded callback, so the observer can tell which owner raised
     * the event.
     */
    public final LifecycleOwner lifecycleOwner;
    public final BannerLifecycleObserver bannerObserver;
    
    public BannerLifecycleObserverAdapter(LifecycleOwner lifecycleOwner, BannerLifecycleObserver bannerObserver) {
        this.lifecycleOwner = lifecycleOwner;
        this.bannerObserver = bannerObserver;
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        BannerLogger.log("onDestroy");
        bannerObserver.onDestroy(lifecycleOwner);
    }
    
    
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        BannerLogger.log("onStart");
        bannerObserver.onStart(lifecycleOwner);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        BannerLogger.log("onStop");
        bannerObserver.onStop(lifecycleOwner);
    }
    
    
}
