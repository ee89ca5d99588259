/*
 * Item operations for one range scene, identified by the integer handle passed to the constructor.
 * Each asynchronous operation creates a ZegoSeq, finds the scene's HandleAndHandler in
 * ZegoRangeSceneInternalImpl's shared map by that handle, and calls the JNI layer with the handle
 * and the seq. On a zero result the callback is stored under seq.seq in that entry's map for the
 * operation; on any other result, or when no scene matches, the callback is posted to the main
 * looper with the error straight away. setEventHandler stores its listener in the same shared
 * entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneItem;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.entity.ZegoItemParam;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSeq;

import java.util.Map;

/**
 * 空间音频场景的物品功能
 */
public class ZegoRangeSceneItemInternalImpl extends ZegoRangeSceneItem {

    /**
     * Handle of the owning scene, used both as the lookup key against
     * HandleAndHandler.rangeSceneHandle and as the first argument of each item JNI call.
     */
    private int rangeSceneHandle;
    /**
     * Main-looper Handler used to report immediate failures on the UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    public ZegoRangeSceneItemInternalImpl(int rangeSceneHandle) {
        this.rangeSceneHandle = rangeSceneHandle;
    }

    /**
     * 绑定物品到用户
     */
    @Override
    public void bindItem(final long itemID, final IZegoRangeSceneBindItemCallback callback) {

        // A fresh ZegoSeq for each call; its seq field, read after the JNI call, keys the pending
        // callback.
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;

        // The loop does not stop at the first match, so if two entries shared this handle the last
        // one iterated would be used; with no match, handleAndHandler stays null.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        // Default error for a scene that is not registered; the JNI call is then skipped and this
        // code is reported to the callback.
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.bindItem(rangeSceneHandle, seq, itemID);
        }
        // With a null callback the result is discarded: nothing is stored and nothing is posted.
        if (callback != null) {
            if (error == 0) {
                // error can only be 0 after the JNI call, which runs only when an entry was found,
                // so handleAndHandler is non-null here.
                handleAndHandler.bindItemCallbackHashMap.put(seq.seq, callback);

            } else {
                final int finalError = error;
                // Failures are reported asynchronously on the UI thread; for example, with no
                // registered scene the callback receives 1019001 and the itemID passed in.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onBindItemCallback(finalError, itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 创建物品项
     */
    @Override
    public void createItem(final ZegoItemParam param, final IZegoRangeSceneCreateItemCallback callback) {

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.createItem(rangeSceneHandle, seq, param);
        }
        if (callback != null) {
            if (error == 0) {
                handleAndHandler.createItemCallbackHashMap.put(seq.seq, callback);

            } else {
                final int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                // param.itemID is read inside the posted runnable, so param must
                                // be non-null whenever this call fails.
                                callback.onCreateItemCallback(finalError, param.itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 销毁物品项
     */
    @Override
    public void destroyItem(final long itemID, final IZegoRangeSceneDestroyItemCallback callback) {

        // Destroy, unbind and both update methods follow the same seq, lookup and dispatch pattern
        // as bindItem, differing only in the JNI call and the pending-callback map.
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.destroyItem(rangeSceneHandle, seq, itemID);
        }
        if (callback != null) {
            if (error == 0) {
                handleAndHandler.destroyItemCallbackHashMap.put(seq.seq, callback);

            } else {
                final int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onDestroyItemCallback(finalError, itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置空间音频场景物品相关回调事件处理对象
     */
    @Override
    public boolean setEventHandler(IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler) {

        // Stores the listener in the first entry whose handle matches; false means no scene with
        // this handle is registered, and the listener is not kept.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                item.getValue().rangeSceneItemEventHandler = rangeSceneItemEventHandler;
                return true;
            }
        }
        return false;
    }

    /**
     * 解绑物品
     */
    @Override
    public void unbindItem(final long itemID, final IZegoRangeSceneUnbindItemCallback callback) {

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.unbindItem(rangeSceneHandle, seq, itemID);
        }
        if (callback != null) {
            if (error == 0) {
                handleAndHandler.unbindItemCallbackHashMap.put(seq.seq, callback);

            } else {
                final int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onUnbindItemCallback(finalError, itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 更新物品命令
     */
    @Override
    public void updateItemCommand(final long itemID, final ZegoPosition position, final int type,
                                  final byte[] data, final IZegoRangeSceneUpdateItemCommandCallback callback) {

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            // Position, type and data are forwarded unchanged, with no checks on the Java side.
            error = ZegoRangeSceneItemJniAPI.updateItemCommand(rangeSceneHandle, seq, itemID, position, type, data);
        }
        if (callback != null) {
            if (error == 0) {
                handleAndHandler.updateItemCommandCallbackHashMap.put(seq.seq, callback);

            } else {
                final int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onUpdateItemCommandCallback(finalError, itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 更新物品状态
     */
    @Override
    public void updateItemStatus(final long itemID, final ZegoPosition position, final int type,
                                 final byte[] data, final IZegoRangeSceneUpdateItemStatusCallback callback) {

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.updateItemStatus(rangeSceneHandle, seq, itemID, position, type, data);
        }
        if (callback != null) {
            if (error == 0) {
                // Pending status callbacks have their own map, separate from the command map, so
                // sequences from the two operations are kept apart.
                handleAndHandler.updateItemStatusCallbackHashMap.put(seq.seq, callback);

            } else {
                final int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onUpdateItemStatusCallback(finalError, itemID);
                            }
                        }
                    }
                });
            }
        }
    }
}
