package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetLyricConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfigV2;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {

    /**
     * Handler bound to the main looper, so any runnable posted to it runs on the Android UI thread
     * regardless of which thread posts it.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * The single live instance: null before the first successful create and again after destroy,
     * and the reference destroy compares against to reject stale objects.
     */
    private volatile static ZegoCopyrightedMusic mCopyrightedMusic = null;

    /**
     * Returns the existing instance if there is one, so repeated calls share one object and one
     * native module; returns null if the native create fails, leaving nothing registered.
     */
    public static ZegoCopyrightedMusic createCopyrightedMusic() {
        // The whole check-create-register sequence runs under the class lock so two threads cannot
        // both see null and create two native modules or two registrations.
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (mCopyrightedMusic != null) {
                return mCopyrightedMusic;
            }

            // Native creation comes before any Java object exists, so a nonzero result exits
            // without touching mCopyrightedMusic or the shared map and a later call can try again.
            int ret = ZegoCopyrightedMusicJniAPI.createCopyrightedMusicJni();
            if (ret != 0) {
                return null;
            }
            // The instance is assigned before its record is registered, but both happen inside the
            // lock; request methods that run without the lock see either no record or the complete
            // one.
            mCopyrightedMusic = new ZegoCopyrightedMusicInternalImpl();
            // The index is fixed at 1 because at most one instance is ever live; destroy hands
            // this same value back to the native destroy call.
            IdxAndHandler idxAndhandler = new IdxAndHandler(1);
            // Every callback map is created here and is non-null until destroy; request methods
            // test for null instead of assuming this, because destroy can run between their lookup
            // and their insert.
            idxAndhandler.initCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback> ();
            idxAndhandler.sendExtendedRequestCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback> ();
            idxAndhandler.getLrcLyricCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback> ();
            idxAndhandler.getKrcLyricByTokenCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback> ();
            idxAndhandler.requestSongCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback> ();
            idxAndhandler.requestAccompanimentCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback> ();
            idxAndhandler.requestAccompanimentClipCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentClipCallback> ();
            idxAndhandler.getMusicByTokenCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback> ();
            idxAndhandler.requestResourceCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestResourceCallback> ();
            idxAndhandler.getSharedResourceCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetSharedResourceCallback> ();
            idxAndhandler.downloadCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicDownloadCallback> ();
            idxAndhandler.getStandardPitchCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetStandardPitchCallback> ();
            // Registration is what turns the request and query methods on; until this put,
            // get(this) returns null everywhere.
            copyrightedMusicToIdxAndEventhandler.put(mCopyrightedMusic, idxAndhandler);
            return mCopyrightedMusic;
        }
    }

    /**
     * Tears down only the current instance: null or any other object, such as one kept from before
     * an earlier destroy, returns without side effects.
     */
    public static void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (copyrightedMusic == null) {
                return;
            }
            if (copyrightedMusic != mCopyrightedMusic) {
                return;
            }

            // Walks the entries and matches by reference, so only the record registered for
            // exactly this object is cleared.
            Iterator<Map.Entry<ZegoCopyrightedMusic, IdxAndHandler>> iterator = copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, IdxAndHandler> entry = iterator.next();
                if (entry.getKey() == copyrightedMusic) {
                    // Nulling the maps rather than just removing the entry matters for callers
                    // already holding the record: their synchronized null check then skips the
                    // insert instead of adding a callback to an orphaned map.
                    entry.getValue().eventHandler = null;
                    entry.getValue().initCallbackHashMap = null;
                    entry.getValue().sendExtendedRequestCallbackHashMap = null;
                    entry.getValue().getLrcLyricCallbackHashMap = null;
                    entry.getValue().getKrcLyricByTokenCallbackHashMap = null;
                    entry.getValue().requestSongCallbackHashMap = null;
                    entry.getValue().requestAccompanimentCallbackHashMap = null;
                    entry.getValue().requestAccompanimentClipCallbackHashMap = null;
                    entry.getValue().getMusicByTokenCallbackHashMap = null;
                    entry.getValue().requestResourceCallbackHashMap = null;
                    entry.getValue().getSharedResourceCallbackHashMap = null;
                    entry.getValue().downloadCallbackHashMap = null;
                    entry.getValue().getStandardPitchCallbackHashMap = null;
                    // Native destruction uses the stored index, and runs after the Java side has
                    // dropped its handler and callback maps.
                    ZegoCopyrightedMusicJniAPI.destroyCopyrightedMusicJni(entry.getValue().kCopyrightedMusicIdx);
                    // Removing through the iterator is supported by ConcurrentHashMap; afterwards
                    // get(this) returns null, so later calls on this object fall into their
                    // unregistered branches.
                    iterator.remove();
                    break;
                }
            }
            // Cleared even if no entry matched, so the next create builds a new native module and
            // a new record.
            mCopyrightedMusic = null;
        }
    }

    /**
     * Shared registry from instance to its index and callbacks; public and static, so any code in
     * the process can read the records by instance.
     */
    public static ConcurrentHashMap<ZegoCopyrightedMusic, IdxAndHandler> copyrightedMusicToIdxAndEventhandler = new ConcurrentHashMap<>();

    @Override
    public void clearCache() {
        ZegoCopyrightedMusicJniAPI.clearCache();
    }

    /**
     * Example of the synchronous pattern: the registry lookup only gates the call, and the native
     * method receives just the song ID.
     */
    @Override
    public int getAverageScore(String songID) {
        // Lookup without the class lock; if destroy removes the entry just after this, the native
        // call still runs once.
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.getAverageScore(songID);
        }
        // 0 for an unregistered instance, so a caller cannot tell it apart from a native result of
        // 0.
        return  0;
    }

    @Override
    public long getCacheSize() {
        return ZegoCopyrightedMusicJniAPI.getCacheSize();
    }

    @Override
    public int getCurrentPitch(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.getCurrentPitch(songID);
        }
        return  0;
    }

    @Override
    public long getDuration(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.getDuration(songID);
        }
        return  0;
    }

    @Override
    public int getFullScore(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.getFullScore(songID);
        }
        return  0;
    }

    /**
     * Asynchronous pattern: send the request, then remember the callback under the returned
     * sequence; nothing is stored when the instance is unregistered, so the callback is never
     * kept.
     */
    @Override
    public void getKrcLyricByToken(String token, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            // The native call runs outside the lock, so a slow request does not block create,
            // destroy or other insertions.
            int requestSeq = ZegoCopyrightedMusicJniAPI.getKrcLyricByToken(token);
            // The lock makes the null check and put atomic with respect to destroy. If destroy
            // runs between the lookup and here, the map is already null and the callback is
            // dropped.
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                // ConcurrentHashMap rejects null values, so a null callback makes put throw
                // NullPointerException after the native request has already been sent.
                if (idxAndhandler.getKrcLyricByTokenCallbackHashMap != null) idxAndhandler.getKrcLyricByTokenCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    @Override
    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            // Song-ID form of the LRC request; it and the two other getLrcLyric overloads below
            // store into the same map, so entries differ only by sequence number.
            int requestSeq = ZegoCopyrightedMusicJniAPI.getLrcLyric(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.getLrcLyricCallbackHashMap != null) idxAndhandler.getLrcLyricCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    @Override
    public void getMusicByToken(String token, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.getMusicByToken(token);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.getMusicByTokenCallbackHashMap != null) idxAndhandler.getMusicByTokenCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * Same gated synchronous pattern as getAverageScore, returning 0 when unregistered.
     */
    @Override
    public int getPreviousScore(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.getPreviousScore(songID);
        }
        return  0;
    }

    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfig config, ZegoCopyrightedMusicResourceType type, IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            // The enum is converted with value() before the call, so a null type throws
            // NullPointerException before anything reaches native code or the map.
            int requestSeq = ZegoCopyrightedMusicJniAPI.getSharedResource(config, type.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.getSharedResourceCallbackHashMap != null) idxAndhandler.getSharedResourceCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * Registers the callback in the standard-pitch map keyed by the sequence from the native
     * request.
     */
    @Override
    public void getStandardPitch(String songID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.getStandardPitch(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.getStandardPitchCallbackHashMap != null) idxAndhandler.getStandardPitchCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    @Override
    public int getTotalScore(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.getTotalScore(songID);
        }
        return  0;
    }

    /**
     * Init is itself asynchronous: the result arrives later for the callback stored in
     * initCallbackHashMap, while this method returns immediately.
     */
    @Override
    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.initCopyrightedMusic(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.initCallbackHashMap != null) idxAndhandler.initCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * Pause, reset, resume, start and stop score all pass the native return code through and
     * return 0 when unregistered.
     */
    @Override
    public int pauseScore(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.pauseScore(songID);
        }
        return  0;
    }

    /**
     * Converts the content type to its numeric value; returns false both when the song is not
     * cached and when the instance is unregistered.
     */
    @Override
    public boolean queryCache(String songID, ZegoCopyrightedMusicType type) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(songID, type.value());
        }
        return  false;
    }

    @Override
    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.requestAccompaniment(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                // Accompaniment and accompaniment-clip requests each have their own map, so equal
                // sequence numbers from the two calls do not overwrite each other.
                if (idxAndhandler.requestAccompanimentCallbackHashMap != null) idxAndhandler.requestAccompanimentCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    @Override
    public void requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentClipCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.requestAccompanimentClip(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.requestAccompanimentClipCallbackHashMap != null) idxAndhandler.requestAccompanimentClipCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType type, IZegoCopyrightedMusicRequestResourceCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            // The V1 form passes the resource type as an int alongside the config; the V2 overload
            // below carries everything in its config but uses the same map.
            int requestSeq = ZegoCopyrightedMusicJniAPI.requestResource(config, type.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.requestResourceCallbackHashMap != null) idxAndhandler.requestResourceCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    @Override
    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.requestSong(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                // Stored in requestSongCallbackHashMap under the sequence from the native song
                // request.
                if (idxAndhandler.requestSongCallbackHashMap != null) idxAndhandler.requestSongCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    @Override
    public int resetScore(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.resetScore(songID);
        }
        return  0;
    }

    @Override
    public int resumeScore(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.resumeScore(songID);
        }
        return  0;
    }

    /**
     * Command and params strings go to native unchanged; the callback is filed in
     * sendExtendedRequestCallbackHashMap.
     */
    @Override
    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.sendExtendedRequest(command, params);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.sendExtendedRequestCallbackHashMap != null) idxAndhandler.sendExtendedRequestCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * Stores the handler in the record without the class lock; after destroy there is no record,
     * so the handler is silently ignored, and destroy itself resets it to null.
     */
    @Override
    public void setEventHandler(IZegoCopyrightedMusicEventHandler eventHandler) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            idxAndhandler.eventHandler = eventHandler;
        }
    }

    /**
     * No return value, so an unregistered instance simply skips the native call with no sign to
     * the caller.
     */
    @Override
    public void setScoringLevel(int level) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            ZegoCopyrightedMusicJniAPI.setScoringLevel(level);
        }
    }

    /**
     * startTime is forwarded unchanged, with no range check here.
     */
    @Override
    public int startScore(String songID, int startTime) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.startScore(songID, startTime);
        }
        return  0;
    }

    @Override
    public int stopScore(String songID) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.stopScore(songID);
        }
        return  0;
    }

    /**
     * Registers the download callback only after the native download has started and returned its
     * sequence.
     */
    @Override
    public void download(String songID, IZegoCopyrightedMusicDownloadCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.download(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.downloadCallbackHashMap != null) idxAndhandler.downloadCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * Forwards without checking registration, so a cancel still reaches native code after destroy.
     */
    @Override
    public void cancelDownload(String songID) {
        ZegoCopyrightedMusicJniAPI.cancelDownload(songID);
    }

    /**
     * Vendor-aware cache query: both enums are converted with value() before the call, so either
     * being null throws NullPointerException.
     */
    @Override
    public boolean queryCache(String songID, ZegoCopyrightedMusicType type, ZegoCopyrightedMusicVendorID vendorId) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(songID, type.value(), vendorId.value());
        }
        return  false;
    }

    @Override
    public void getLrcLyric(String songID, ZegoCopyrightedMusicVendorID vendorID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            // The vendor ID is passed as its numeric value; the callback shares
            // getLrcLyricCallbackHashMap with the other LRC overloads.
            int requestSeq = ZegoCopyrightedMusicJniAPI.getLrcLyric(songID, vendorID.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.getLrcLyricCallbackHashMap != null) idxAndhandler.getLrcLyricCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * V2 shared-resource request; it uses the same map as the typed V1 overload, so if both
     * returned the same sequence the later put would replace the earlier callback.
     */
    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfigV2 config, IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            int requestSeq = ZegoCopyrightedMusicJniAPI.getSharedResource(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.getSharedResourceCallbackHashMap != null) idxAndhandler.getSharedResourceCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * Config-object form of the cache query; like the other overloads it returns false when
     * unregistered.
     */
    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfig config) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(config);
        }
        return  false;
    }

    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfigV2 config, IZegoCopyrightedMusicRequestResourceCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            // V2 form needs no separate type argument; the callback is stored in the same
            // requestResourceCallbackHashMap as the V1 form.
            int requestSeq = ZegoCopyrightedMusicJniAPI.requestResource(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.requestResourceCallbackHashMap != null) idxAndhandler.requestResourceCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * V2 config variant of queryCache, gated the same way and returning false when unregistered.
     */
    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfigV2 config) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(config);
        }
        return  false;
    }

    @Override
    public void getLrcLyric(ZegoCopyrightedMusicGetLyricConfig config, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndhandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndhandler != null) {
            // Config-based LRC request; the third entry point into getLrcLyricCallbackHashMap.
            int requestSeq = ZegoCopyrightedMusicJniAPI.getLrcLyric(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndhandler.getLrcLyricCallbackHashMap != null) idxAndhandler.getLrcLyricCallbackHashMap.put(requestSeq, callback);
            }
        }
    }

    /**
     * Per-instance record shared through the static registry; its public fields are written by
     * create, destroy and setEventHandler.
     */
    public static class IdxAndHandler {
        public IZegoCopyrightedMusicEventHandler eventHandler;
        /**
         * Native module index fixed at construction; destroy passes it to the native destroy call.
         */
        public int kCopyrightedMusicIdx;

        public IdxAndHandler(int idx){
            this.kCopyrightedMusicIdx = idx;
        }

        /**
         * Each map goes from request sequence to the callback waiting for that request; all are
         * null after destroy, which is why every insert checks for null under the class lock.
         */
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback> initCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback> sendExtendedRequestCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback> getLrcLyricCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback> getKrcLyricByTokenCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback> requestSongCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback> requestAccompanimentCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentClipCallback> requestAccompanimentClipCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback> getMusicByTokenCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestResourceCallback> requestResourceCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetSharedResourceCallback> getSharedResourceCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicDownloadCallback> downloadCallbackHashMap;
        public ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetStandardPitchCallback> getStandardPitchCallbackHashMap;
    }
}
