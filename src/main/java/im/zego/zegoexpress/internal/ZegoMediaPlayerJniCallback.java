/*
 * Routes media player results and events to the Java objects registered for each player. Every
 * static method scans the shared map ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler
 * for entries whose kMediaPlayerIdx equals the index it is given, then passes the payload to that
 * entry's handler or pending callback. Integer codes are turned into enum constants by ordinal
 * before dispatch. Event handler, load, seek and snapshot results are posted to a UI Handler, so
 * they run later on its thread. Audio, video and block data handlers instead run synchronously on
 * the calling thread. Load callbacks are taken from the head of a list, and seek callbacks are
 * removed from a map once they have run.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; every method reads the shared map owned by
 * ZegoMediaPlayerInternalImpl.
 */
class ZegoMediaPlayerJniCallback {

    /**
     * Returns the first player, in map iteration order, whose index matches, or null when no entry
     * has that index.
     */
    public static ZegoMediaPlayer getMediaPlayerWithInstanceIndex(int mediaPlayerIdx) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet())
        {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                return item.getKey();
            }
        }
        return null;
    }

    public static void onLoadResourceCallback(int mediaPlayerIdx, int errorcode) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet())
        {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                // An empty list ends the whole call at once, so no further map entries are checked
                // and this errorcode reaches no callback.
                if (item.getValue().loadResourceCallbacks.isEmpty()) {
                    return;
                }
                // Pending loads are answered first in, first out: remove(0) takes the oldest
                // callback, so results are paired with requests by position only, e.g. a second
                // result goes to whichever callback is at the head once the first has been
                // removed.
                IZegoMediaPlayerLoadResourceCallback iZegoMediaPlayerLoadResourceCallback = item.getValue().loadResourceCallbacks.remove(0);
                // The callback leaves the list now, before the posted runnable runs, so a result
                // arriving in the meantime is matched to the next callback in line.
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerLoadResourceCallback != null)
                            iZegoMediaPlayerLoadResourceCallback.onLoadResourceCallback(errorcode);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerAudioHandlerCallback(int mediaPlayerIdx, ByteBuffer data, int dataLength, int channel, int sampleRate) {
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        // channel is used as an ordinal: 0 picks the first declared ZegoAudioChannel constant, and
        // a value outside the enum's range throws ArrayIndexOutOfBoundsException before any player
        // is looked up.
        param.channel = ZegoAudioChannel.values()[channel];
        param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
        // The same param object is passed to every matching entry.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet())
        {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                IZegoMediaPlayerAudioHandler audioHandler = item.getValue().audioHandler;
                // A missing audio handler ends the call for all entries, not just this one.
                if (audioHandler == null) {
                    return;
                }
                // Runs synchronously on the calling thread, unlike the posted event callbacks, so
                // a slow handler holds up the caller.
                audioHandler.onAudioFrame(item.getKey(), data, dataLength, param);
            }
        }
    }

    public static void onMediaPlayerBlockBeginCallback(String key, int mediaPlayerIdx)
    {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                IZegoMediaPlayerBlockDataHandler handler = item.getValue().blockDataHandler;
                if (handler == null) {
                    return;
                }
                // Called directly on the calling thread with the key of the block that begins.
                handler.onBlockBegin(item.getKey(), key);
            }
        }
    }

    public static int onMediaPlayerBlockDataCallback(ByteBuffer data, int mediaPlayerIdx)
    {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                IZegoMediaPlayerBlockDataHandler handler = item.getValue().blockDataHandler;
                // Unlike the other methods, a missing handler skips only this entry, so a later
                // entry with the same index can still answer.
                if (handler == null) {
                    continue;
                }
                // The first handler found decides the result, which goes back to the caller
                // unchanged.
                return handler.onBlockData(item.getKey(), data);
            }
        }
        // -1 means no entry with this index had a block data handler, including the case where no
        // entry has this index at all.
        return -1;
    }

    public static void onMediaPlayerFirstFrameEventCallback(int firstFrameEvent, int mediaPlayerIdx) {
        // The code is converted before the map is searched, so an out-of-range value throws even
        // when no player has this index.
        ZegoMediaPlayerFirstFrameEvent event = ZegoMediaPlayerFirstFrameEvent.values()[firstFrameEvent];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                 // The handler is read now and captured by the runnable, so a handler set after
                 // this point does not receive this event.
                 final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                // Posting moves delivery onto mUIHandler's thread; the handler runs after this
                // method has returned, not during it.
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerFirstFrameEvent(item.getKey(), event);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerFrequencySpectrumUpdateCallback(float[] frequencySpectrumList, int mediaPlayerIdx) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                // frequencySpectrumList is captured by reference, not copied, so the handler reads
                // the array's contents as they are when the runnable runs.
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerFrequencySpectrumUpdate(item.getKey(), frequencySpectrumList);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerLocalCache(int error, String resource, String cachePath, int mediaPlayerIdx) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerLocalCache(item.getKey(), error, resource, cachePath);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerNetWorkEventCallback(int networkEvent, int mediaPlayerIdx) {
        ZegoMediaPlayerNetworkEvent event = ZegoMediaPlayerNetworkEvent.values()[networkEvent];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerNetworkEvent(item.getKey(), event);
                    }
                });
            }
        }
    }

    /**
     * millisecond stays a long all the way to the handler, so positions beyond the int range are
     * not truncated.
     */
    public static void onMediaPlayerPlayingProgressCallback(int mediaPlayerIdx, long millisecond) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerPlayingProgress(item.getKey(), millisecond);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerRecvSEICallback(int mediaPlayerIdx, byte[] data) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                // data is captured by reference like the spectrum array, so the handler sees the
                // same byte array the caller passed in.
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerRecvSEI(item.getKey(), data);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerRenderingProgressCallback(int mediaPlayerIdx, long millisecond) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerRenderingProgress(item.getKey(), millisecond);
                    }
                });
            }
        }

    }

    public static void onMediaPlayerSoundLevelUpdateCallback(float soundLevel, int mediaPlayerIdx) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerSoundLevelUpdate(item.getKey(), soundLevel);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerStateUpdateCallback(int state, int errorcode, int mediaPlayerIdx) {
        // The state is chosen by declaration order, e.g. state 0 becomes
        // ZegoMediaPlayerState.values()[0], and it is posted together with the errorcode that came
        // with it.
        ZegoMediaPlayerState eventState = ZegoMediaPlayerState.values()[state];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerStateUpdate(item.getKey(), eventState, errorcode);
                    }
                });
            }
        }
    }

    public static void onMediaPlayerVideoHandlerCallback(int mediaPlayerIdx, ByteBuffer[] data, int[] dataLength, int[] strides, int format, int width, int height, int rotation, String extendedData) {
        ZegoVideoFrameParam param = new ZegoVideoFrameParam();
        param.height = height;
        // Copies as many strides as the caller supplied; param.strides must be at least that long,
        // or the copy throws ArrayIndexOutOfBoundsException.
        for (int i = 0;i < strides.length; i++){
            param.strides[i] = strides[i];
        }
        param.width = width;
        // format is likewise an ordinal into ZegoVideoFrameFormat's declared constants.
        param.format = ZegoVideoFrameFormat.values()[format];
        param.rotation = rotation;
        JSONObject extendedDataObj;
        // Text that fails to parse as JSON is replaced by an empty object, so a malformed
        // extendedData string does not stop the frame from being delivered.
        try {
            extendedDataObj = new JSONObject(extendedData);
        } catch (JSONException e){
            extendedDataObj = new JSONObject();
        }

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                Object videoHandler = item.getValue().videoHandler;
                if (videoHandler == null) {
                    return;
                }
                // The handler is held as a plain Object and is passed, with the frame buffers,
                // lengths and param, to ZegoCallbackHelpers.callMediaVideoFrameMethod
                // synchronously on the calling thread.
                ZegoCallbackHelpers.callMediaVideoFrameMethod(videoHandler, item.getKey(), data, dataLength, param, extendedDataObj);
            }
        }
    }

    public static void onMediaPlayerVideoSizeChangedCallback(int mediaPlayerIdx, int width, int height) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(eventHandler != null && item != null)
                            eventHandler.onMediaPlayerVideoSizeChanged(item.getKey(), width, height);
                    }
                });
            }
        }
    }


    public static void onSeekToTimeCallback(int index, int mediaPlayerIdx, int errorcode) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            // Entries without a seek map are skipped rather than ending the call; the callback is
            // looked up by the index key passed in.
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx && item.getValue().seekToTimeCallbackHashMap != null) {
                final IZegoMediaPlayerSeekToCallback seekToTimeCallback = item.getValue().seekToTimeCallbackHashMap.get(index);
                // An index with no stored callback ends the whole call, so that result is dropped.
                if (seekToTimeCallback == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(seekToTimeCallback != null)
                            seekToTimeCallback.onSeekToTimeCallback(errorcode);
                        // The entry is removed only after the callback has run on the UI thread,
                        // so a repeat result for the same index that arrives before then would
                        // find and post the same callback again.
                        if(item != null && item.getValue() != null && item.getValue().seekToTimeCallbackHashMap != null)
                            item.getValue().seekToTimeCallbackHashMap.remove(index);
                    }
                });
            }
        }
    }

    public static void onTakeSnapshotResult(int mediaPlayerIdx, int errorCode, Bitmap image)
    {
        // Snapshot results use the engine's UI handler rather than the media player one; when it
        // is null, the result is dropped before the map is searched.
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                // The callback is held as an Object and is not cleared here, so it stays set for
                // later snapshot results.
                final Object callback = item.getValue().mediaPlayerTakeSnapshotCallback;
                if (callback == null) {
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // A null image is still passed on, so errorCode always reaches the
                        // snapshot callback.
                        if(callback != null) {
                            // ZegoCallbackHelpers.callMediaPlayerSnapshotMethod receives the
                            // callback together with the error code and image.
                            ZegoCallbackHelpers.callMediaPlayerSnapshotMethod(callback, errorCode, image);
                        }
                    }
                });
            }
        }
    }

    /**
     * All other members are static, so an instance holds nothing.
     */
    public ZegoMediaPlayerJniCallback() {}
}
