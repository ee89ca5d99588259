/*
 * Entry points through which the native layer, giving a player index, delivers results back to
 * Java. Each method scans ZegoAudioEffectPlayerInternalImpl's shared map for the record with that
 * index. It then picks the event handler, or the callback stored under the request's sequence
 * number, and posts the call onto the main-thread handler. Load and seek callbacks are one-shot
 * and are removed from their map after they run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;

import java.util.Map;

/** @cond IGNORE */
class ZegoAudioEffectPlayerJniCallback {
    /**
     * stateValue is used as an ordinal of ZegoAudioEffectPlayState, so it must lie within the
     * enum's range or the array lookup throws. When the matching player has no event handler, the
     * method returns at once without checking further entries.
     */
    public static void onAudioEffectPlayerPlayStateUpdate(int audioEffectID, int stateValue, int errorCode,int audioPlayerIdx) {
        final int audio_effect_id_ = audioEffectID;
        final ZegoAudioEffectPlayState stateCode_ = ZegoAudioEffectPlayState.values()[stateValue];
        final int error_code_ = errorCode;
        for (Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> entry : ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
            if (((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) entry.getValue()).kAudioEffectPlayerIdx == audioPlayerIdx) {
                final IZegoAudioEffectPlayerEventHandler eventHandler = ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) entry.getValue()).eventHandler;
                if(eventHandler == null) {
                    return;
                }

                ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && entry != null) {
                            // The wrapper object passed to the user is the map key, so the handler
                            // can tell which player the update came from.
                            eventHandler.onAudioEffectPlayStateUpdate(entry.getKey(), audio_effect_id_, stateCode_, error_code_);
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs under the class lock shared with loadResource. If no callback is stored for seq, the
     * method returns without posting anything.
     */
    public static void onLoadResourceCallback(int seq, int audioPlayerIdx, int errorcode) {
        final int error_code_ = errorcode;
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for(Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> entry : ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
                if (((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)entry.getValue()).kAudioEffectPlayerIdx == audioPlayerIdx) {

                    final IZegoAudioEffectPlayerLoadResourceCallback iZegoAudioEffectPlayerLoadResourceCallback = ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)entry.getValue()).loadResourceCallbackHashMap.get(seq);

                    if (iZegoAudioEffectPlayerLoadResourceCallback == null) {
                        return;
                    }
                    
                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iZegoAudioEffectPlayerLoadResourceCallback != null) {
                                iZegoAudioEffectPlayerLoadResourceCallback.onLoadResourceCallback(error_code_);
                            }
                            // Removal happens on the main thread after the callback runs. The null
                            // checks cover a player destroyed in between, since destroying sets
                            // this map to null on the record.
                            if (entry != null && entry.getValue() != null && ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)entry.getValue()).loadResourceCallbackHashMap != null) {
                                ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)entry.getValue()).loadResourceCallbackHashMap.remove(seq);
                            }

                        }
                    });

                }
            }
        }
    }

    /**
     * Mirrors onLoadResourceCallback for seek requests, using seekToTimeCallbackHashMap and the
     * same class lock as seekTo.
     */
    public static void onSeekToTimeCallback(int seq, int audioEffectPlayerIdx, int errorcode) {
        final int error_code_ = errorcode;
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for(Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> entry : ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()){
                if(((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)entry.getValue()).kAudioEffectPlayerIdx == audioEffectPlayerIdx){

                    final IZegoAudioEffectPlayerSeekToCallback seekToTimeCallback = ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)entry.getValue()).seekToTimeCallbackHashMap.get(seq);

                    if(seekToTimeCallback == null){
                        return;
                    }

                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(seekToTimeCallback != null){
                                seekToTimeCallback.onSeekToCallback(error_code_);
                            }
                            // Uses the same guards as for load callbacks, because destroying the
                            // player also sets this map to null.
                            if(entry !=null && entry.getValue() != null && ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)entry.getValue()).seekToTimeCallbackHashMap != null) {
                                ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) entry.getValue()).seekToTimeCallbackHashMap.remove(seq);
                            }
                        }
                    });
                }
            }
        }
    }

    public ZegoAudioEffectPlayerJniCallback() {}
}
/** @endcond */
