/*
 * Ties each Java media player object to a native player known only by an integer index, and
 * forwards every player call across JNI with that index. createMediaPlayer asks
 * ZegoMediaPlayerJniAPI for an index and, when it gets one, stores the new instance in the static
 * mediaplayerToIdxAndEventhandler map next to an IdxAndHandler record. Each instance method scans
 * that map for its own entry by reference, then calls the matching native function. A player that
 * was never registered, or was destroyed, silently does nothing, and its getters return fallback
 * values. Load and seek requests leave callbacks in the record, load failures are posted to the
 * main thread through mUIHandler, and the destroy methods empty the record before freeing the
 * native index and removing the entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoLiveAudioEffectMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoMediaStreamType;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;
import im.zego.zegoexpress.entity.ZegoMediaPlayerResource;
import im.zego.zegoexpress.entity.ZegoMediaPlayerStatisticsInfo;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the media player interfaces by invoking ZegoMediaPlayerJniAPI (native).
 */
public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {


    /**
     * Per-player record holding the native index and whatever handlers and pending callbacks the
     * player has registered; its fields are public and are read and written directly by the
     * methods below with no extra locking.
     */
    public static class IdxAndHandler {

        /**
         * Index returned by createMediaPlayerJni; createMediaPlayer only builds a record when it
         * is zero or greater, and every JNI call for this player passes it.
         */
        public int kMediaPlayerIdx;
        /**
         * Pending seek callbacks keyed by the sequence number that seekTo hands to seekToJni;
         * seekTo never puts a null callback here.
         */
        public ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback> seekToTimeCallbackHashMap;
        public CopyOnWriteArrayList<IZegoMediaPlayerLoadResourceCallback> loadResourceCallbacks;
        /**
         * Held as Object; setVideoHandler stores an IZegoMediaPlayerVideoHandler here, and null
         * means no handler.
         */
        public Object videoHandler;
        public IZegoMediaPlayerAudioHandler audioHandler;
        public IZegoMediaPlayerBlockDataHandler blockDataHandler;
        public IZegoMediaPlayerEventHandler eventHandler;
        /**
         * Only the callback from the most recent takeSnapshot call is kept, because each call
         * overwrites this field.
         */
        public Object mediaPlayerTakeSnapshotCallback;

        /**
         * Only the index is set here; the two callback collections stay null until
         * createMediaPlayer fills them in.
         */
        public IdxAndHandler(int index) {
            kMediaPlayerIdx = index;
        }
    }

    /**
     * Global registry of live players. Methods in this class never call get on it: they walk the
     * entries and compare keys with ==, so the lookup depends on instance identity alone.
     */
    public static ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler> mediaplayerToIdxAndEventhandler = new ConcurrentHashMap<>();

    // Main Thread
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns null and registers nothing when the native layer reports a negative index; otherwise
     * it returns a new player already present in the registry, for example with a record whose
     * kMediaPlayerIdx is 2 when the native call returns 2.
     */
    public static ZegoMediaPlayer createMediaPlayer() {
        ZegoMediaPlayer aMediaPlayerIter = null;
        // A negative value is treated as failure to create the native player.
        int media_player_idx = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        if (media_player_idx >= 0) {
            aMediaPlayerIter = new ZegoMediaPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(media_player_idx);
            // Both collections are created before the put, so the record is complete by the time
            // another thread can reach it through the map.
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback>();
            idxAndHandler.loadResourceCallbacks = new CopyOnWriteArrayList<IZegoMediaPlayerLoadResourceCallback>();
            mediaplayerToIdxAndEventhandler.put(aMediaPlayerIter, idxAndHandler);
        }
        return aMediaPlayerIter;
    }

    /**
     * Tears down every registered player. For each one it drops the Java handlers, empties and
     * nulls the seek map, destroys the native player, then removes the entry. ConcurrentHashMap
     * iterators support remove during the walk, so no copy of the entry set is needed. Here
     * loadResourceCallbacks is set to null, whereas destroyMediaPlayer only clears the list.
     */
    public static void destroyAllMediaPlayer() {
        Iterator iter = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ((IdxAndHandler)entry.getValue()).videoHandler = null;
            ((IdxAndHandler)entry.getValue()).audioHandler = null;
            ((IdxAndHandler)entry.getValue()).eventHandler = null;
            ((IdxAndHandler)entry.getValue()).loadResourceCallbacks = null;
            ((IdxAndHandler)entry.getValue()).mediaPlayerTakeSnapshotCallback = null;
            // The pending seek callbacks are removed one by one through the map's own iterator
            // before the field itself is set to null.
            Iterator callbacks = ((IdxAndHandler)entry.getValue()).seekToTimeCallbackHashMap.entrySet().iterator();
            while (callbacks.hasNext()) {
                callbacks.next();
                callbacks.remove();
            }
            ((IdxAndHandler)entry.getValue()).seekToTimeCallbackHashMap = null;

            // The native player is destroyed only after the Java-side references are dropped, and
            // the registry entry goes last.
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(((IdxAndHandler)entry.getValue()).kMediaPlayerIdx);
            iter.remove();
        }
    }

    /**
     * Destroys one player, matched by reference; a player that is unknown or already destroyed
     * matches nothing, so the call has no effect. The loop stops at the first match because each
     * instance appears as a key at most once.
     */
    public static void destroyMediaPlayer(ZegoMediaPlayer mediaplayer) {
        Iterator iter = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (entry.getKey() == mediaplayer) {
                ((IdxAndHandler)entry.getValue()).videoHandler = null;
                ((IdxAndHandler)entry.getValue()).audioHandler = null;
                ((IdxAndHandler)entry.getValue()).eventHandler = null;
                ((IdxAndHandler)entry.getValue()).loadResourceCallbacks.clear();
                ((IdxAndHandler)entry.getValue()).mediaPlayerTakeSnapshotCallback = null;
                // Empties the seek callback map in place; the map object itself stays attached to
                // the record.
                Iterator callbacks = ((IdxAndHandler)entry.getValue()).seekToTimeCallbackHashMap.entrySet().iterator();
                while (callbacks.hasNext()) {
                    callbacks.next();
                    callbacks.remove();
                }
                // Native teardown uses the index before the entry is removed, because the index is
                // only reachable through this record.
                ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(((IdxAndHandler)entry.getValue()).kMediaPlayerIdx);
                iter.remove();
                break;
            }
        }
    }

    /**
     * The usual pattern for instance methods: find this object's entry by reference, forward to
     * JNI with its index, and stop. If the player is not registered, nothing is called.
     */
    @Override
    public void start() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.startJni(entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }

    @Override
    public void stop() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.stopJni(entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }

    @Override
    public void pause() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.pauseJni(entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }

    @Override
    public void resume() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.resumeJni(entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }

    /**
     * The native call reports acceptance synchronously as an error code, and
     * handleLoadResourceCallback decides whether the callback waits in the list or is failed at
     * once.
     */
    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                int errorcode = ZegoMediaPlayerJniAPI.loadResourceJni(entry.getValue().kMediaPlayerIdx, path);
                handleLoadResourceCallback(entry.getValue(), errorcode, callback);
                break;
            }
        }
    }

    private void handleLoadResourceCallback(IdxAndHandler idxAndHandler, int errorcode, final IZegoMediaPlayerLoadResourceCallback callback) {
        if (errorcode == 0) {
            if (callback != null) {
                // Appended, not keyed, so the order of accepted loads is the only link between a
                // list position and its request.
                idxAndHandler.loadResourceCallbacks.add(callback);
            } else {
                // Place a placeholder in the callback
                idxAndHandler.loadResourceCallbacks.add(new IZegoMediaPlayerLoadResourceCallback() {
                    @Override
                    public void onLoadResourceCallback(int errorCode) {

                    }
                });
            }
        } else {
            // Posting defers the failure report until after the load method has returned, even
            // when the caller is already on the main thread.
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onLoadResourceCallback(errorcode);
                    }
                }
            });
        }
    }

    /**
     * Uses the same error handling as loadResource, with startPosition passed through unchanged.
     */
    @Override
    public void loadResourceWithPosition(String path, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                int errorcode = ZegoMediaPlayerJniAPI.loadResourceWithPositionJni(entry.getValue().kMediaPlayerIdx, path, startPosition);
                handleLoadResourceCallback(entry.getValue(), errorcode, callback);
                break;
            }
        }
    }

    /**
     * Uses the same accept-or-fail handling as loadResource, passing the music string and start
     * position to the native call.
     */
    @Override
    public void loadCopyrightedMusicResourceWithPosition(String music, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                int errorcode = ZegoMediaPlayerJniAPI.loadCopyrightedMusicResourceWithPositionJni(entry.getValue().kMediaPlayerIdx, music, startPosition);
                handleLoadResourceCallback(entry.getValue(), errorcode, callback);
                break;
            }
        }
    }

    /**
     * Unpacks the resource into separate native arguments. resource, its loadType and its
     * alphaLayout must not be null, since value() is called on the last two.
     */
    @Override
    public void loadResourceWithConfig(ZegoMediaPlayerResource resource, IZegoMediaPlayerLoadResourceCallback callback) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                int errorcode = ZegoMediaPlayerJniAPI.loadResourceWithConfigJni(entry.getValue().kMediaPlayerIdx,
                                                         resource.loadType.value(),
                                                         resource.startPosition,
                                                         resource.alphaLayout.value(),
                                                         resource.filePath,
                                                         resource.memory,
                                                         resource.memoryLength,
                                                         resource.resourceID,
                                                         resource.onlineResourceCachePath,
                                                         resource.maxCachePendingLength);
                handleLoadResourceCallback(entry.getValue(), errorcode, callback);
                break;
            }
        }
    }

    /**
     * Passes the raw byte array to the native side and applies the usual load error handling.
     */
    @Override
    public void loadResourceFromMediaData(byte[] data, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                int errorcode = ZegoMediaPlayerJniAPI.loadResourceFromMediaDataJni(entry.getValue().kMediaPlayerIdx, data, startPosition);
                handleLoadResourceCallback(entry.getValue(), errorcode, callback);
                break;
            }
        }
    }

    @Override
    public void setHttpHeader(HashMap<String, String> header) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setHttpHeader(header, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }

    /**
     * Each seek gets a fresh sequence number from the engine. A non-null callback is stored under
     * that number before seekToJni runs, so the entry already exists when anything answers for
     * that sequence.
     */
    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                // Numbers come from the engine-wide counter, not a per-player one, so pending keys
                // in this map are not consecutive.
                int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
                // A null callback is not stored, because ConcurrentHashMap rejects null values.
                if (callback != null) {
                    entry.getValue().seekToTimeCallbackHashMap.put(seq, callback);
                }
                ZegoMediaPlayerJniAPI.seekToJni(entry.getValue().kMediaPlayerIdx, millisecond, seq);
                break;
            }
        }
    }

    @Override
    public void enableRepeat(boolean enable) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.enableRepeatJni(entry.getValue().kMediaPlayerIdx, enable);
                break;
            }
        }
    }

    @Override
    public void setPlaySpeed(float speed) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setPlaySpeedJni(entry.getValue().kMediaPlayerIdx, speed);
                break;
            }
        }
    }

    @Override
    public void setAudioTrackIndex(int audioTrackIndex) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setAudioTrackIndex(audioTrackIndex, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }

    /**
     * A null canvas is sent as a null view with mode 0, background 0 and no alpha blend. A
     * non-null canvas must have a non-null viewMode, since value() is called on it.
     */
    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                if (canvas != null) {
                    ZegoMediaPlayerJniAPI.setPlayerCanvasJni(entry.getValue().kMediaPlayerIdx,
                                                             canvas.view,
                                                             canvas.viewMode.value(),
                                                             canvas.backgroundColor,
                                                             canvas.alphaBlend);
                } else {
                    ZegoMediaPlayerJniAPI.setPlayerCanvasJni(entry.getValue().kMediaPlayerIdx,
                                                             null,
                                                             0,
                                                             0,
                                                             false);
                }
                break;
            }
        }
    }

    @Override
    public void setVolume(int volume) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setVolumeJni(entry.getValue().kMediaPlayerIdx, volume);
                break;
            }
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setPlayVolumeJni(entry.getValue().kMediaPlayerIdx, volume);
                break;
            }
        }
    }

    /**
     * Returns 0 when the player is not registered, the same value a real volume of zero would
     * give.
     */
    @Override
    public int getPlayVolume() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                return ZegoMediaPlayerJniAPI.getPlayVolumeJni(entry.getValue().kMediaPlayerIdx);
            }
        }
        return 0;
    }

    @Override
    public void setPublishVolume(int volume) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setPublishVolumeJni(entry.getValue().kMediaPlayerIdx, volume);
                break;
            }
        }
    }

    /**
     * Returns 0 for an unregistered player, like getPlayVolume.
     */
    @Override
    public int getPublishVolume() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                return ZegoMediaPlayerJniAPI.getPublishVolumeJni(entry.getValue().kMediaPlayerIdx);
            }
        }
        return 0;
    }

    @Override
    public void muteLocal(boolean mute) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.muteLocalJni(entry.getValue().kMediaPlayerIdx, mute);
                break;
            }
        }
    }

    @Override
    public void setProgressInterval(long millisecond) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setProgressIntervalJni(entry.getValue().kMediaPlayerIdx, millisecond);
                break;
            }
        }
    }

    /**
     * Returns -1 when the player is not registered.
     */
    @Override
    public long getTotalDuration() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                return ZegoMediaPlayerJniAPI.getTotalDurationJni(entry.getValue().kMediaPlayerIdx);
            }
        }
        return -1;
    }

    /**
     * Maps the native integer onto the four known states by comparing against each constant's
     * value(); a native value matching none of them, or an unregistered player, yields NO_PLAY.
     * For example, a value equal to PAUSING.value() returns PAUSING.
     */
    @Override
    public ZegoMediaPlayerState getCurrentState() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                int state = ZegoMediaPlayerJniAPI.getCurrentStateJni(entry.getValue().kMediaPlayerIdx);
                if (state == ZegoMediaPlayerState.NO_PLAY.value()) {
                    return ZegoMediaPlayerState.NO_PLAY;
                } else if (state == ZegoMediaPlayerState.PLAYING.value()) {
                    return ZegoMediaPlayerState.PLAYING;
                } else if (state == ZegoMediaPlayerState.PAUSING.value()) {
                    return ZegoMediaPlayerState.PAUSING;
                } else if (state == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                    return ZegoMediaPlayerState.PLAY_ENDED;
                } else {
                    return ZegoMediaPlayerState.NO_PLAY;
                }
            }
        }
        return ZegoMediaPlayerState.NO_PLAY;
    }

    /**
     * Returns -1 when the player is not registered.
     */
    @Override
    public long getCurrentProgress() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                return ZegoMediaPlayerJniAPI.getCurrentProgressJni(entry.getValue().kMediaPlayerIdx);
            }
        }
        return -1;
    }

    /**
     * Same lookup and -1 fallback as getCurrentProgress, but read from the native rendering
     * progress.
     */
    @Override
    public long getCurrentRenderingProgress() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                return ZegoMediaPlayerJniAPI.getCurrentRenderingProgressJni(entry.getValue().kMediaPlayerIdx);
            }
        }

        return -1;
    }

    @Override
    public void enableAux(boolean enable) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.enableAuxJni(entry.getValue().kMediaPlayerIdx, enable);
                break;
            }
        }
    }

    /**
     * When enabling, param must be non-null because its pitch is read directly. When disabling, a
     * null param is accepted and a pitch of 0 is sent instead. channel must not be null in either
     * case.
     */
    @Override
    public void enableVoiceChanger(ZegoMediaPlayerAudioChannel channel, boolean enable, ZegoVoiceChangerParam param) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                if (enable) {
                    ZegoMediaPlayerJniAPI.enableVoiceChanger(channel.value(), enable, param.pitch, entry.getValue().kMediaPlayerIdx);
                } else {
                    ZegoMediaPlayerJniAPI.enableVoiceChanger(channel.value(), enable, param != null ? param.pitch : 0, entry.getValue().kMediaPlayerIdx);
                }
                break;
            }
        }
    }

    @Override
    public void enableViewMirror(boolean enable) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.enableViewMirrorJni(enable, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }

    /**
     * The enable flag and cache path come first in the native call and the index last.
     */
    @Override
	public void enableLocalCache(boolean enable, String localCachePath) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.enableLocalCacheJni(enable, localCachePath, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
	}


    /**
     * channel must not be null, since its value() is sent to the native call.
     */
    @Override
    public void setActiveAudioChannel(ZegoMediaPlayerAudioChannel channel) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setActiveAudioChannelJni(entry.getValue().kMediaPlayerIdx, channel.value());
                break;
            }
        }
    }

    /**
     * The handler is stored on the record first, and native audio data delivery is then switched
     * on or off according to whether the handler is non-null, so passing null turns delivery off.
     */
    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                entry.getValue().audioHandler = audioHandler;
                ZegoMediaPlayerJniAPI.enableAudioDataJni(audioHandler != null, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * Forwarded as given, with the index first.
     */
    @Override
	public void enableFrequencySpectrumMonitor(boolean enable, int frequencyBin) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.enableFrequencySpectrumMonitor(entry.getValue().kMediaPlayerIdx, enable, frequencyBin);
                break;
            }
        }
	}
    /**
     * Forwarded as given, with the interval in milliseconds.
     */
    @Override
	public void enableSoundLevelMonitor(boolean enable, int millisecond) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.enableSoundLevelMonitor(entry.getValue().kMediaPlayerIdx, enable, millisecond);
                break;
            }
        }
	}

    /**
     * Always returns a new object, never null. The native layer fills it for a registered player,
     * and an unregistered player gets it as freshly constructed.
     */
    @Override
    public ZegoMediaPlayerStatisticsInfo getPlaybackStatistics() {
        ZegoMediaPlayerStatisticsInfo mediaPlayerStatisticsInfo = new ZegoMediaPlayerStatisticsInfo();
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.getPlaybackStatisticsJni(entry.getValue().kMediaPlayerIdx, mediaPlayerStatisticsInfo);
                break;
            }
        }
        return mediaPlayerStatisticsInfo;
    }

    /**
     * Same fill-in pattern as getPlaybackStatistics: a fresh object is returned whether or not the
     * native layer filled it.
     */
    @Override
    public ZegoNetWorkResourceCache getNetWorkResourceCache() {
        ZegoNetWorkResourceCache netWorkResourceCache = new ZegoNetWorkResourceCache();
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.getNetWorkResourceCache(entry.getValue().kMediaPlayerIdx, netWorkResourceCache);
                break;
            }
        }
        return netWorkResourceCache;
    }

    /**
     * Stores the handler, then enables native block data only for a non-null handler; blockSize is
     * forwarded even when turning it off.
     */
    @Override
    public void setBlockDataHandler(IZegoMediaPlayerBlockDataHandler blockDataHandler, int blockSize) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                entry.getValue().blockDataHandler = blockDataHandler;
                ZegoMediaPlayerJniAPI.enableBlockDataJni(blockDataHandler != null, blockSize, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * streamType must not be null, since its value() is sent to the native call.
     */
    @Override
    public void setPlayMediaStreamType(ZegoMediaStreamType streamType) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setPlayMediaStreamTypeJni(streamType.value(), entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * The position array is handed to the native call as is, with no length check here.
     */
    @Override
    public void updatePosition(float[] position) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.updatePosition(position, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * Neither channel nor param may be null, since both are dereferenced before the native call.
     */
    @Override
    public void setVoiceChangerParam(ZegoMediaPlayerAudioChannel channel, ZegoVoiceChangerParam param) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setVoiceChangerParam(channel.value(), param.pitch, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * Both limits go to the native layer unchecked.
     */
    @Override
    public void setNetWorkResourceMaxCache(int maxCount, int maxSize) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setNetWorkResourceMaxCache(entry.getValue().kMediaPlayerIdx, maxCount, maxSize);
                break;
            }
        }
    }

    /**
     * The threshold is forwarded unchanged.
     */
    @Override
    public void setNetWorkBufferThreshold(int threshold) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setNetWorkBufferThreshold(entry.getValue().kMediaPlayerIdx, threshold);
                break;
            }
        }
    }
    /**
     * liveAudioEffectMode must not be null, even when disabling, since its value() is always sent.
     */
    @Override
    public void enableLiveAudioEffect(boolean enable, ZegoLiveAudioEffectMode liveAudioEffectMode) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.enableLiveAudioEffectJni(enable, liveAudioEffectMode.value(), entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * Only replaces the Java-side reference on the record; no native call is made, and null clears
     * it.
     */
    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                entry.getValue().eventHandler = eventHandler;
                break;
            }
        }
    }

    /**
     * mode must not be null, since its value() is sent to the native call.
     */
    @Override
    public void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode mode) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setAudioTrackMode(mode.value(), entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * Sets the track used for publishing, separate from setAudioTrackIndex, and the index value
     * goes first in the native call.
     */
    @Override
    public void setAudioTrackPublishIndex(int audioTrackIndex) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.setAudioTrackPublishIndex(audioTrackIndex, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * Returns -1 when the player is not registered.
     */
    @Override
    public int getAudioTrackCount() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                return ZegoMediaPlayerJniAPI.getAudioTrackCount(entry.getValue().kMediaPlayerIdx);
            }
        }
        return -1;
    }
    /**
     * Returns a new info object that the native layer fills for a registered player; an
     * unregistered player gets the default object rather than null.
     */
    @Override
    public ZegoMediaPlayerMediaInfo getMediaInfo() {
        ZegoMediaPlayerMediaInfo webmInfo = new ZegoMediaPlayerMediaInfo();
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.getMediaInfoJni(entry.getValue().kMediaPlayerIdx, webmInfo);
                break;
            }
        }
        return webmInfo;
    }

    /**
     * Stores the handler and toggles native video data by its nullness. videoFrameFormat must be
     * non-null even when clearing the handler, since its value() is always sent.
     */
    @Override
    public void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler,ZegoVideoFrameFormat videoFrameFormat) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                entry.getValue().videoHandler = videoHandler;
                ZegoMediaPlayerJniAPI.enableVideoDataJni(videoFrameFormat.value(), videoHandler != null, entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * A null config is replaced by a default-constructed ZegoAccurateSeekConfig, so the native
     * call never receives null.
     */
    @Override
    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoAccurateSeekConfig accurateSeekConfig = config;
                if (config == null) {
                    accurateSeekConfig = new ZegoAccurateSeekConfig();
                }
                ZegoMediaPlayerJniAPI.enableAccurateSeek(entry.getValue().kMediaPlayerIdx, enable, accurateSeekConfig);
                break;
            }
        }
    }
    /**
     * Forwarded with the index only; no Java-side state changes.
     */
    @Override
    public void clearView() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.clearViewJni(entry.getValue().kMediaPlayerIdx);
                break;
            }
        }
    }
    /**
     * Returns the native index, or 0 for an unregistered player. Because 0 is also a valid index,
     * the result alone cannot tell index 0 from a destroyed player.
     */
    @Override
    public int getIndex() {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                return entry.getValue().kMediaPlayerIdx;
            }
        }
        return 0;
    }

    /**
     * The native snapshot request is issued first and the callback is stored afterwards, replacing
     * any callback from an earlier call.
     */
    @Override
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback mediaPlayerTakeSnapshotCallback) {
        for (Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry : mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getKey() == this) {
                ZegoMediaPlayerJniAPI.takeSnapshotJni(entry.getValue().kMediaPlayerIdx);
                entry.getValue().mediaPlayerTakeSnapshotCallback = mediaPlayerTakeSnapshotCallback;
                break;
            }
        }
    }
}
