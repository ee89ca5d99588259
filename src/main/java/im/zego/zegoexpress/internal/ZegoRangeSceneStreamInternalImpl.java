/*
 * Stream settings for one range scene, identified by its integer handle. Each setter passes the
 * handle and its arguments straight to the JNI layer and returns the native result code; unlike
 * setEventHandler, these setters do not consult the shared scene map. setEventHandler stores its
 * listener on the map entry whose handle matches.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneStream;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;

import java.util.Map;

/**
 * 空间音频场景的流功能
 */
public class ZegoRangeSceneStreamInternalImpl extends ZegoRangeSceneStream {

    /**
     * Scene handle fixed at construction and passed as the first argument of every JNI call in
     * this class.
     */
    private int rangeSceneHandle;

    public ZegoRangeSceneStreamInternalImpl(int rangeSceneHandle) {
        this.rangeSceneHandle = rangeSceneHandle;
    }

    /**
     * 设置空间音频场景流相关回调事件处理对象
     */
    @Override
    public boolean setEventHandler(IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler) {
        // Stops at the first entry with this handle; when no scene with this handle is registered
        // it returns false and keeps nothing.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                item.getValue().rangeSceneStreamEventHandler = rangeSceneStreamEventHandler;
                return true;
            }
        }
        return false;
    }

    /**
     * 设置空间音频场景的接收范围
     */
    @Override
    public int setReceiveRange(float range) {
        // Both receive-range overloads, one taking a float and one taking a ZegoReceiveRangeParam,
        // return the native code unchanged.
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, range);
    }

    /**
     * 设置空间音频场景的接收范围
     */
    @Override
    public int setReceiveRange(final ZegoReceiveRangeParam param) {
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, param);
    }

    /**
     * 开启/关闭内置空间化
     */
    @Override
    public int enableRangeSpatializer(boolean enable) {
        return ZegoRangeSceneStreamJniAPI.enableRangeSpatializer(rangeSceneHandle, enable);
    }

    /**
     * 屏蔽/取消屏蔽空间音频场景的指定用户音频播放
     */
    @Override
    public int mutePlayAudio(String userID, boolean mute) {
        return ZegoRangeSceneStreamJniAPI.mutePlayAudio(rangeSceneHandle, userID, mute);
    }

    /**
     * 屏蔽/取消屏蔽空间音频场景的指定用户视频播放
     */
    @Override
    public int mutePlayVideo(String userID, boolean mute) {
        return ZegoRangeSceneStreamJniAPI.mutePlayVideo(rangeSceneHandle, userID, mute);
    }

}
