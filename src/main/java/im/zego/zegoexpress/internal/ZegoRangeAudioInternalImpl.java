/*
 * Wraps native range-audio instances behind Java objects. createRangeAudio asks the JNI layer for
 * an index and, when it is non-negative, registers a new wrapper in the shared static map together
 * with that index. Every instance method looks itself up in that map and forwards its arguments
 * plus the stored index to the matching JNI call; once the entry is gone it does nothing, or
 * returns 1000090 in the int-returning overloads. destroyRangeAudio clears the listener, releases
 * the native index and removes the entry, so it must be the last call on a wrapper. The JNI
 * callback class reads the same map and main-looper Handler to route native events back to the
 * right wrapper on the UI thread.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioListenMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioSpeakMode;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;
import im.zego.zegoexpress.entity.ZegoVocalRangeParam;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 范围语音。用于开发者使用范围语音方案时进行调用。
 */
public class ZegoRangeAudioInternalImpl extends ZegoRangeAudio {

    /**
    * RangeAudio内部使用类
    */
    public static class IdxAndHandler {

        /**
         * Native instance index from createRangeAudioJni; entries put into the map by
         * createRangeAudio always hold a value of zero or more.
         */
        public int kRangeAudioIdx;
        /**
         * Listener set by setEventHandler and read by the JNI callback class; it starts null and
         * is reset to null on destroy, and while it is null native events for this index are
         * dropped.
         */
        public IZegoRangeAudioEventHandler eventHandler;

        public IdxAndHandler(int index) {
            kRangeAudioIdx = index;
        }
    }
    /**
     * A negative native index is treated as a failed creation: null is returned and nothing is
     * registered. For example, -1 yields null, while 0 yields a new wrapper mapped to index 0.
     */
    static public ZegoRangeAudio createRangeAudio() {
        int kRangeAudioIdx = ZegoRangeAudioJniAPI.createRangeAudioJni();
        if (kRangeAudioIdx >= 0) {
            ZegoRangeAudioInternalImpl rangeAudio = new ZegoRangeAudioInternalImpl();

            IdxAndHandler idxAndHandler = new IdxAndHandler(kRangeAudioIdx);

            // Registration is what makes the wrapper usable, since every instance method finds its
            // index only through this map, keyed by the wrapper object itself.
            rangeAudioToIdxAndEventhandler.put(rangeAudio,idxAndHandler );
            return rangeAudio;

        } else {
            return null;
        }


    }

     static public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
         // Keys are compared by reference, so only the exact wrapper returned by createRangeAudio
         // matches; a null or already destroyed wrapper leaves both the map and the native side
         // untouched.
         Iterator iterator = rangeAudioToIdxAndEventhandler.entrySet().iterator();
         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
             if (entry.getKey() == rangeAudio) {
                 ((IdxAndHandler)entry.getValue()).eventHandler = null;
                 ZegoRangeAudioJniAPI.destroyRangeAudioJni(((IdxAndHandler)entry.getValue()).kRangeAudioIdx);
                 // Removal goes through the iterator because the map is being walked; afterwards
                 // every instance method on this wrapper is skipped and getIndex returns -1.
                 iterator.remove();
                 break;
             }
         }
     }

    /**
     * Shared by all wrappers and by the JNI callback class; being a ConcurrentHashMap, it can be
     * iterated by native callbacks while application threads create and destroy instances.
     */
    static public ConcurrentHashMap<ZegoRangeAudio, IdxAndHandler> rangeAudioToIdxAndEventhandler = new ConcurrentHashMap<>();

    /**
     * Bound to the main looper, so runnables posted through it run on the Android UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());


    /**
     * 范围语音开启/关闭麦克风的接口
     * param enable 是否开启麦克风， true：是  false：否
     */
    @Override
    public void enableMicrophone(boolean enable) {
        // The same lookup guards every method below: a missing entry means the wrapper was
        // destroyed or never registered, and the native call is skipped.
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.enableMicrophoneJni(enable,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 开启/关闭内置空间化的接口
     * param enable 是否开启空间化， true：是  false：否
     */
    @Override
    public void enableSpatializer(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.enableSpatializerJni(enable,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 范围语音开启/关闭扬声器的接口
     * param enable 是否开启扬声器， true：是  false：否
     */
    @Override
    public void enableSpeaker(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.enableSpeakerJni(enable,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 获取范围语音 Rangeaudio 实例的索引，如果不存在返回 -1。
     * return index 索引
     */
    public int getIndex() {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            return idxAndHandler.kRangeAudioIdx;
        }
        // -1 cannot collide with a real index, because createRangeAudio registers only indexes of
        // zero or more.
        return -1;
    }

    /**
     * 屏蔽/取消屏蔽范围语音的指定用户接口
     * param userID 用户 ID
     * param mute   是否屏蔽用户。 true：屏蔽；false： 不屏蔽
     */
    @Override
    public void muteUser(String userID, boolean mute) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.muteUserJni(userID, mute,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置范围语音的接收范围
     * param range            语音有效范围值
     */
    @Override
    public void setAudioReceiveRange(float range) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(range,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置范围语音回调事件处理对象接口
     * param eventHandler 范围语音回调事件处理对象
     */
    @Override
    public void setEventHandler(IZegoRangeAudioEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            // Stored on the Java side only, with no JNI call; the callback class reads this field
            // when native events arrive, and setting null stops delivery.
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /**
     * 设置范围语音位置更新频率
     * param frequency    更新频率
     */
    @Override
    public void setPositionUpdateFrequency(int frequency) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.setPositionUpdateFrequencyJni(frequency,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置范围语音的自定义模式
     * param   speakMode  说话端模式
     * param   listenMode 监听端模式
     */
    @Override
    public void setRangeAudioCustomMode(ZegoRangeAudioSpeakMode speakMode, ZegoRangeAudioListenMode listenMode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            // speakMode and listenMode must be non-null, since value() is called on each to pass
            // its integer to native code.
            ZegoRangeAudioJniAPI.setRangeAudioCustomModeJni(speakMode.value(),listenMode.value(),idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置范围语音的模式
     * param   mode  范围语音的模式
     */
    @Override
    public void setRangeAudioMode(ZegoRangeAudioMode mode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.setRangeAudioModeJni(mode.value(),idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置范围语音的音量
     * param   volume  音量大小
     */
    @Override
    public void setRangeAudioVolume(int volume) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.setRangeAudioVolumeJni(volume,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置某路流说话时的最大可说半径，超出此范围将听不到
     * param streamID           拉流ID
     * param vocalRange         语音有效范围值
     */
    @Override
    public void setStreamVocalRange(String streamID, float vocalRange) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, vocalRange, idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置团队ID
     * param   teamID  团队ID
     */
    @Override
    public void setTeamID(String teamID) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.setTeamIDJni(teamID,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 更新单个音源的位置信息
     * param sourceID           音源 ID
     * param position           位置数组，如 x,y,z
     */
    @Override
    public void updateAudioSource(String sourceID, float[] position) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.updateAudioSourceJni(sourceID, position,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 更新用户自身的位置信息
     * param position           位置数组，如 x,y,z
     * param forward            面前方向，x,y,z
     * param right              右方方向，x,y,z
     * param up                 头顶方向，x,y,z
     */
    @Override
    public void updateSelfPosition(float[] position, float[] forward, float[] right, float[] up) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            // All four arrays go to the native call unchanged; the Java side checks neither their
            // lengths nor their contents.
            ZegoRangeAudioJniAPI.updateSelfPositionJni(position, forward, right, up,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 更新指定 Stream 的位置信息
     * param streamID           流 ID
     * param position           位置数组，如 x,y,z
     */
    @Override
    public void updateStreamPosition(String streamID, float[] position) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            ZegoRangeAudioJniAPI.updateStreamPositionJni(streamID, position,idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置范围语音的接收范围
     * param param 接收范围参数，具体取值请参阅 ZegoReceiveRangeParam 类型
     * return 错误码，实例不存在时返回 1000090
     */
    @Override
    public int setAudioReceiveRange(ZegoReceiveRangeParam param) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            return ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(param,idxAndHandler.kRangeAudioIdx);
        }
        // Returned without any native call when this wrapper has no map entry.
        return 1000090;
    }

    /**
     * 设置某路流说话时的最大可说半径，超出此范围将听不到
     * param streamID           拉流ID
     * param param         说话范围参数，具体取值请参阅 ZegoVocalRangeParam 类型
     * return 错误码，实例不存在时返回 1000090
     */
    @Override
    public int setStreamVocalRange(String streamID, ZegoVocalRangeParam param) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler!= null) {
            return ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID,param,idxAndHandler.kRangeAudioIdx);
        }
        // Same fallback code as the receive-range overload, used when the wrapper is not
        // registered.
        return 1000090;
    }
}
