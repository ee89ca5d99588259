/*
 * Relays media data publisher events from native code to the Java event handler registered for
 * that publisher's index. All four methods follow the same steps under the lock on
 * ZegoMediaDataInternalImpl.class. Each drops the event when the index has no map entry or the
 * entry has no handler. Otherwise it posts a Runnable to the main-thread handler, which calls the
 * matching handler method with the wrapper publisher and the given path.
 */
package im.zego.zegoexpress.internal;

/**
 * Native 层媒体数据推流器事件的 Java 回调入口
 */
class ZegoMediaDataJniCallback {

    public static void onMediaDataPublisherFileOpen(int index, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            // Events for an index that was destroyed or never wrapped are discarded here.
            if (!ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                return;
            }

            ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
            if (handler.eventHandler == null) {
                return;
            }

            // The Runnable captures the PublisherAndHandler object, not the index, so it still
            // reaches the same publisher even if the entry is removed before it runs; it runs
            // outside the lock.
            ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Read again on the UI thread because setEventHandler may have cleared the
                    // handler between posting and running.
                    if (handler.eventHandler == null) {
                        return;
                    }
                    handler.eventHandler.onMediaDataPublisherFileOpen(handler.publisher, path);
                }
            });
        }
    }

    /**
     * Same relay path as onMediaDataPublisherFileOpen, delivering the data-begin event.
     */
    public static void onMediaDataPublisherFileDataBegin(int index, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (!ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                return;
            }

            ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
            if (handler.eventHandler == null) {
                return;
            }

            ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (handler.eventHandler == null) {
                        return;
                    }
                    handler.eventHandler.onMediaDataPublisherFileDataBegin(handler.publisher, path);
                }
            });
        }

    }

    /**
     * Same relay path as onMediaDataPublisherFileOpen, delivering the data-end event.
     */
    public static void onMediaDataPublisherFileDataEnd(int index, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (!ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                return;
            }

            ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
            if (handler.eventHandler == null) {
                return;
            }

            ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (handler.eventHandler == null) {
                        return;
                    }
                    handler.eventHandler.onMediaDataPublisherFileDataEnd(handler.publisher, path);
                }
            });
        }
    }

    /**
     * errorNo is passed through unchanged together with the path.
     */
    public static void onMediaDataPublisherFileClose(int index, int errorNo, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (!ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                return;
            }

            ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
            if (handler.eventHandler == null) {
                return;
            }

            ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (handler.eventHandler == null) {
                        return;
                    }
                    handler.eventHandler.onMediaDataPublisherFileClose(handler.publisher, errorNo, path);
                }
            });
        }
    }
}
