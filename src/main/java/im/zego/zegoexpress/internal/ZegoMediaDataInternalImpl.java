/*
 * Keeps one Java publisher object per native media data publisher, which native code identifies by
 * an integer index. createMediaDataPublisher gets an index from native code and records the
 * wrapper in a static map, so creating again for an index that is already wrapped returns the same
 * object. destroyMediaDataPublisher frees the native publisher and removes its entry. The JNI
 * callback class reads the same map to find each index's event handler, always under the lock on
 * this class. Every instance method forwards to ZegoMediaDataJniApi with the stored index.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.callback.IZegoMediaDataPublisherEventHandler;

import java.util.HashMap;

public final class ZegoMediaDataInternalImpl extends ZegoMediaDataPublisher {
    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * 每个 ZegoMediaDataPublisher 对象和 IZegoMediaDataPublisherEventHandler 对象进行一一绑定，这样可以多实例设置不同的回调
     */
    public static class PublisherAndHandler {
        public ZegoMediaDataPublisher publisher;
        public IZegoMediaDataPublisherEventHandler eventHandler;

        public PublisherAndHandler(ZegoMediaDataPublisher publisher) {
            this.publisher = publisher;
        }
    }

    /**
     * Keyed by native index; all reads and writes in this class and in the JNI callback class hold
     * the class lock.
     */
    public static HashMap<Integer, PublisherAndHandler> mediaDataInternalHandler = new HashMap<>();

    public static ZegoMediaDataPublisher createMediaDataPublisher(int channel, int mode) {
        int index = ZegoMediaDataJniApi.createMediaDataPublisher(channel, mode);
        // A negative index means native creation failed: null is returned and the map is left as
        // it was.
        if (index < 0) return null;

        synchronized (ZegoMediaDataInternalImpl.class) {
            // A present entry is reused only if it still holds a publisher; a null entry or one
            // without a publisher is removed and replaced below.
            if (mediaDataInternalHandler.containsKey(index)) {
                PublisherAndHandler handler = mediaDataInternalHandler.get(index);
                if (handler == null) {
                    mediaDataInternalHandler.remove(index);
                } else if (handler.publisher != null) {
                    return handler.publisher;
                } else {
                    mediaDataInternalHandler.remove(index);
                }
            }

            ZegoMediaDataInternalImpl publisherInternal = new ZegoMediaDataInternalImpl(index);
            PublisherAndHandler handler = new PublisherAndHandler(publisherInternal);
            // The new entry starts with no event handler, so events for this index are dropped
            // until setEventHandler is called.
            mediaDataInternalHandler.put(index, handler);
            return publisherInternal;
        }
    }

    public static void destroyMediaDataPublisher(ZegoMediaDataPublisher publisher) {
        if (publisher == null) return ;

        synchronized (ZegoMediaDataInternalImpl.class) {
            int index = publisher.getIndex();
            // The native publisher is freed and its entry removed under one lock, so a callback
            // that takes the lock later finds no entry and drops the event.
            ZegoMediaDataJniApi.destroyMediaDataPublisher(index);
            mediaDataInternalHandler.remove(index);
        }
    }

    @Override
    public void setEventHandler(IZegoMediaDataPublisherEventHandler eventHandler) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            // After destroy the entry is gone and the handler passed in is ignored.
            PublisherAndHandler handler = mediaDataInternalHandler.get(index);
            if (handler != null) {
                handler.eventHandler = eventHandler;
            }
        }
    }

    /**
     * Fixed at construction and used as the key for every native call and map lookup.
     */
    private int index;

    private ZegoMediaDataInternalImpl(int _index) {
        index = _index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void addMediaFilePath(String path, boolean repeat) {
        ZegoMediaDataJniApi.addMediaFilePath(index, path, repeat);
    }

    @Override
    public void seekTo(long time) {
        ZegoMediaDataJniApi.seekTo(index, time);
    }

    @Override
    public void setVideoSendDelayTime(int time) {
        ZegoMediaDataJniApi.setVideoSendDelayTime(index, time);
    }

    @Override
    public void reset() {
        ZegoMediaDataJniApi.reset(index);
    }

    @Override
    public long getCurrentDuration() {
        return ZegoMediaDataJniApi.getCurrentDuration(index);
    }

    @Override
    public long getTotalDuration() {
        return ZegoMediaDataJniApi.getTotalDuration(index);
    }
}
