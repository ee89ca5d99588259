/*
 * Wraps native audio effect players on the Java side. A static factory gets a player index from
 * the native layer, and a shared static map ties each wrapper object to an IdxAndHandler record.
 * That record holds the index, the event handler and the per-request callback maps. Each instance
 * method looks itself up in that map and forwards the call, with the index, through
 * ZegoAudioEffectPlayerJniAPI; once the player is no longer registered the method does nothing or
 * returns -1. Destroying a player clears its record, frees the native player and drops its map
 * entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** @cond IGNORE */
public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {


    /**
     * Bound to the main looper, so anything posted through it runs on the Android main thread,
     * including the user callbacks dispatched by ZegoAudioEffectPlayerJniCallback.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns null when the native side hands back a negative index. Otherwise the new wrapper is
     * registered with empty callback maps and no event handler until setEventHandler is called.
     */
    public static ZegoAudioEffectPlayer createAudioEffectPlayer(){
        int audioPlayerIdx = ZegoAudioEffectPlayerJniAPI.createZegoAudioEffectPlayerJni();
        if(audioPlayerIdx >= 0) {
            ZegoAudioEffectPlayerInternalImpl audioEffectPlayer =  new ZegoAudioEffectPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(audioPlayerIdx);
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
            idxAndHandler.loadResourceCallbackHashMap = new ConcurrentHashMap<>();
            // Registration is what makes the instance usable, because every instance method and
            // every native callback finds the player only through this map.
            audioEffectPlayerToIdxAndEventhandler.put(audioEffectPlayer, idxAndHandler);
            return audioEffectPlayer;
        }
        return null;
    }

    /**
     * Per-player state kept in the shared map: the native index passed to every JNI call, the
     * optional event handler, and callbacks keyed by the sequence number of the request that will
     * complete them.
     */
    public static class IdxAndHandler {
        public int kAudioEffectPlayerIdx;
        public IZegoAudioEffectPlayerEventHandler eventHandler;
        public ConcurrentHashMap<Integer, IZegoAudioEffectPlayerSeekToCallback> seekToTimeCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoAudioEffectPlayerLoadResourceCallback> loadResourceCallbackHashMap;

        public IdxAndHandler(int kAudioEffectPlayerIdx_) {
            kAudioEffectPlayerIdx = kAudioEffectPlayerIdx_;
        }
    }

    /**
     * Keyed by the wrapper object itself. It is a ConcurrentHashMap, so native callback threads
     * can iterate it while app threads add or remove players.
     */
    public static ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler> audioEffectPlayerToIdxAndEventhandler = new ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler>();

    /**
     * Tears down every registered player. For each one it drops the handler and the load-callback
     * map, removes pending seek callbacks, destroys the native player by its index, and removes
     * the entry through the iterator, which ConcurrentHashMap permits during iteration.
     */
    public static void destroyAllAudioEffectPlayer() {
        Iterator<Map.Entry<ZegoAudioEffectPlayer,IdxAndHandler>> iterator= audioEffectPlayerToIdxAndEventhandler.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler> entry= (Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>) iterator.next();
            if(entry.getKey() != null) {
                entry.getValue().eventHandler = null;
                entry.getValue().loadResourceCallbackHashMap = null;
                for (Iterator it = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator(); it.hasNext();) {
                    it.next();
                    it.remove();
                }
                entry.getValue().seekToTimeCallbackHashMap = null;
                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(entry.getValue().kAudioEffectPlayerIdx);
                iterator.remove();
            }
        }
    }

    /**
     * Runs the same teardown as destroyAllAudioEffectPlayer for one player, matched by reference
     * identity rather than equals. It stops after the first match, and an object that is not
     * registered leaves everything unchanged.
     */
    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer object){
        Iterator<Map.Entry<ZegoAudioEffectPlayer,IdxAndHandler>> iterator= audioEffectPlayerToIdxAndEventhandler.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry= (Map.Entry) iterator.next();
            if(entry.getKey() == object){
                ((IdxAndHandler)((Map.Entry) entry).getValue()).eventHandler = null;
                ((IdxAndHandler)((Map.Entry) entry).getValue()).loadResourceCallbackHashMap = null;
                for (Iterator it = ((IdxAndHandler)((Map.Entry) entry).getValue()).seekToTimeCallbackHashMap.entrySet().iterator(); it.hasNext();) {
                    it.next();
                    it.remove();
                }
                ((IdxAndHandler)((Map.Entry) entry).getValue()).seekToTimeCallbackHashMap = null;
                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(((IdxAndHandler)((Map.Entry) entry).getValue()).kAudioEffectPlayerIdx);
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Has no effect on a destroyed or unregistered player. Passing null removes the handler, after
     * which play-state updates are not delivered.
     */
    public void setEventHandler(IZegoAudioEffectPlayerEventHandler eventHandler){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /**
     * Returns -1 when the player is not in the map, for example after it has been destroyed.
     */
    public int getIndex(){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            return idxAndHandler.kAudioEffectPlayerIdx;
        }else {
            return -1;
        }
    }

    /**
     * The native call starts the load and returns a sequence number. The callback is stored under
     * that number so onLoadResourceCallback can find it when the native result for that sequence
     * arrives.
     */
    public void loadResource(int audioEffectID, String path, IZegoAudioEffectPlayerLoadResourceCallback callback){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            int seq = ZegoAudioEffectPlayerJniAPI.loadResourceJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx, path);
            // Locks on the class object, the same lock ZegoAudioEffectPlayerJniCallback holds
            // while looking callbacks up, so registration and lookup do not interleave.
            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                idxAndHandler.loadResourceCallbackHashMap.put(seq, callback);
            }
        }
    }

    /**
     * As with the playback controls below, a call on an unregistered player is silently ignored.
     */
    public void unloadResource(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.unloadResource(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    public void start(int audioEffectID, String path, ZegoAudioEffectPlayConfig config){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.start(audioEffectID, path, config, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    public void stop(int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stop(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void pause(int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pause(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void resume (int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resume(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void stopAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stopAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void pauseAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pauseAll(idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    public void resumeAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resumeAll(idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    /**
     * The -All variants pass only the player index and act on the whole player, while the
     * per-effect variants also pass audioEffectID.
     */
    public void setVolumeAll(int volume){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    public void setPublishVolumeAll(int volume){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPublishVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    public void setPlayVolumeAll(int volume){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void setVolume(int audioEffectID, int volume){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void setPublishVolume(int audioEffectID, int volume){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPublishVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void setPlayVolume(int audioEffectID, int volume){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Follows the same pattern as loadResource: the seek callback is kept under the returned
     * sequence number until onSeekToTimeCallback runs it on the main thread and removes it.
     */
    public void seekTo(int audioEffectID, long millisecond, IZegoAudioEffectPlayerSeekToCallback callback){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            int seq = ZegoAudioEffectPlayerJniAPI.seekToJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx, millisecond);
            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                idxAndHandler.seekToTimeCallbackHashMap.put(seq, callback);
            }
        }
    }

    public void setPlaySpeed(int audioEffectID, float speed){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlaySpeed(audioEffectID, speed, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * The position array is forwarded as given, with no length check here.
     */
    public void updatePosition(int audioEffectID, float[] position){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.updatePosition(audioEffectID, position, idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    /**
     * Returns -1 when the player is not registered; otherwise the native value is returned
     * unchanged.
     */
    public long getTotalDuration(int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getTotalDuration(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);

        }
        return -1;

    }

    public long getCurrentProgress(int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get((ZegoAudioEffectPlayer)this);
        if(idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getCurrentProgress(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
        return -1;
    }

}
/** @endcond */
