/*
 * Wraps native AI voice changer instances, each known by an integer index from the JNI layer,
 * behind the ZegoAIVoiceChanger type. createAIVoiceChanger registers each new wrapper in a static
 * map shared with the JNI callback class, pairing it with its index and an event handler slot.
 * Instance methods forward to the JNI layer with the stored index, and setEventHandler fills the
 * handler slot so callbacks can find it. The destroy methods clear the handler, release the native
 * instance and drop the map entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoAIVoiceChangerInternalImpl extends ZegoAIVoiceChanger {
    private int index; // The native index of this instance
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Map value pairing the native index with the handler given to setEventHandler; the handler
     * stays null until then.
     */
    public static class IndexAndHandler{
        public IndexAndHandler(int index) {
            this.index = index;
        }
        public int index;
        public IZegoAIVoiceChangerEventHandler eventHandler;
    }

    // Save all the indexes created by createAIVoiceChanger
    public static ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler> aiVoiceChangerToIndexAndHandler = new ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler>();

    public static ZegoAIVoiceChanger createAIVoiceChanger(){
        int aiVoiceChangerIndex = ZegoAIVoiceChangerJniAPI.createAIVoiceChangerJni();
        // A negative index means native creation failed, so null is returned and nothing is added
        // to the map.
        if(aiVoiceChangerIndex >= 0 ){
            ZegoAIVoiceChanger aiVoiceChanger = new ZegoAIVoiceChangerInternalImpl(aiVoiceChangerIndex);
            aiVoiceChangerToIndexAndHandler.put(aiVoiceChanger, new IndexAndHandler(aiVoiceChangerIndex));
            return aiVoiceChanger;
        }else{
            return null;
        }
    }

    /**
     * Matches by reference (==); an instance not in the map, such as null or one already
     * destroyed, changes nothing.
     */
    public static void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator =  aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            if(entry.getKey() == aiVoiceChanger){
                // Clearing the handler first means any callback that still finds this entry sees
                // null and drops the event.
                entry.getValue().eventHandler = null;
                ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
                // ConcurrentHashMap iterators support remove; break stops after the first match
                // since one wrapper maps to one entry.
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Applies the same teardown as destroyAIVoiceChanger to every entry the iteration visits.
     */
    public static void destroyAllAIVoiceChangerInstance(){
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator =  aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            entry.getValue().eventHandler = null;
            ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
            iterator.remove();
        }
    }

    public static boolean isAIVoiceChangerSupported(){
        return ZegoAIVoiceChangerJniAPI.isAIVoiceChangerSupportedJni();
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public ZegoAIVoiceChangerInternalImpl(int index){
        this.index = index;
    }

    @Override
    public void setEventHandler(IZegoAIVoiceChangerEventHandler eventHandler) {
        // If this wrapper was destroyed or never registered through createAIVoiceChanger, the
        // handler is dropped without error.
        IndexAndHandler indexAndHandler = aiVoiceChangerToIndexAndHandler.get(this);
        if(indexAndHandler != null){
            indexAndHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public void initEngine() {
        // Results for this and the calls below come back through ZegoAIVoiceChangerJniCallback,
        // which looks up the wrapper by this same index.
        ZegoAIVoiceChangerJniAPI.initEngineJni(this.index);
    }

    @Override
    public void getSpeakerList() {
        ZegoAIVoiceChangerJniAPI.getSpeakerListJni(this.index);
    }

    @Override
    public void update() {
        ZegoAIVoiceChangerJniAPI.updateJni(this.index);
    }

    @Override
    public void setSpeaker(int speakerId) {
        ZegoAIVoiceChangerJniAPI.setSpeakerJni(this.index, speakerId);
    }
}
