package im.zego.zegoexpress.internal;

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

import java.util.Map;

/**
 * Holds no state of its own; every lookup goes through the static map and per-entry callback maps
 * of ZegoCopyrightedMusicInternalImpl, and a result callback is found only if it was stored under
 * the same seq that arrives here.
 */
public class ZegoCopyrightedMusicJniCallback {

    /**
     * Resolves the init result for request seq by taking the stored callback out and delivering
     * errorCode to it once. Example: if a callback was stored under seq 7, the first call with 7
     * posts onInitCallback(errorCode) and empties that slot, so a repeated call with 7 finds null
     * and returns without posting.
     */
    public static void onInitCallback(int seq, int errorCode) {
        // Holding the class lock keeps this read-then-remove from interleaving with any other code
        // that synchronizes on the same class while touching these maps.
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                // Only entries whose index is 1 are consulted; every other entry is skipped.
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicInitCallback initCallback = entry.getValue().initCallbackHashMap.get(seq);
                    // Removing right after the read makes each callback one-shot; removing a seq
                    // that is not present leaves the map unchanged.
                    entry.getValue().initCallbackHashMap.remove(seq);
                    if (initCallback == null) {
                        // A missing callback ends the whole method, not just this iteration, so no
                        // later entry with index 1 is examined.
                        return;
                    }
                    // The callback is queued on mUIHandler instead of being called here, so it
                    // runs after this lock is released and on that handler's thread; the local is
                    // effectively final, which the anonymous Runnable needs in order to capture
                    // it.
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCallback.onInitCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same seq lookup and one-shot removal as the init result, with the resourceID from the native
     * side passed through to the listener unchanged.
     */
    public static void onRequestSongCallback(int seq, int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicRequestSongCallback requestSongCallback =
                            entry.getValue().requestSongCallbackHashMap.get(seq);
                    entry.getValue().requestSongCallbackHashMap.remove(seq);
                    if (requestSongCallback == null) {
                        return;
                    }
                    // resourceID is final so the Runnable can carry it to the later call together
                    // with errorCode.
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestSongCallback.onRequestSongCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers only an error code for the download request seq; progress during the download
     * reaches listeners separately through onDownloadProgressUpdate, which has no seq.
     */
    public static void onDownloadCallback(int seq, int errorCode) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicDownloadCallback downloadCallback =
                            entry.getValue().downloadCallbackHashMap.get(seq);
                    entry.getValue().downloadCallbackHashMap.remove(seq);
                    if (downloadCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallback.onDownloadCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves a by-token music request: the callback stored under seq is removed and later
     * receives errorCode and resourceID.
     */
    public static void onGetMusicByTokenCallback(int seq, int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicGetMusicByTokenCallback getMusicByTokenCallback =
                            entry.getValue().getMusicByTokenCallbackHashMap.get(seq);
                    entry.getValue().getMusicByTokenCallbackHashMap.remove(seq);
                    if (getMusicByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMusicByTokenCallback.onGetMusicByTokenCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves an LRC lyric request; the lyrics string is forwarded as received, with no parsing
     * or null check here.
     */
    public static void onGetLrcLyricCallback(int seq, int errorCode, final String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicGetLrcLyricCallback getLrcLyricCallback =
                            entry.getValue().getLrcLyricCallbackHashMap.get(seq);
                    entry.getValue().getLrcLyricCallbackHashMap.remove(seq);
                    if (getLrcLyricCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getLrcLyricCallback.onGetLrcLyricCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves a shared-resource request by seq and forwards the resourceID string.
     */
    public static void onGetSharedResourceCallback(int seq, int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicGetSharedResourceCallback getSharedResourceCallback =
                            entry.getValue().getSharedResourceCallbackHashMap.get(seq);
                    entry.getValue().getSharedResourceCallbackHashMap.remove(seq);
                    if (getSharedResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getSharedResourceCallback.onGetSharedResourceCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves a KRC lyric request made by token; the lyrics string is passed on unchanged, like
     * the LRC path.
     */
    public static void onGetKrcLyricByTokenCallback(int seq, int errorCode, final String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicGetKrcLyricByTokenCallback getKrcLyricByTokenCallback =
                            entry.getValue().getKrcLyricByTokenCallbackHashMap.get(seq);
                    entry.getValue().getKrcLyricByTokenCallbackHashMap.remove(seq);
                    if (getKrcLyricByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getKrcLyricByTokenCallback.onGetKrcLyricByTokenCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves a resource request; the stored callback is removed before posting, so a duplicate
     * seq from the native side is dropped.
     */
    public static void onRequestResourceCallback(int seq, int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicRequestResourceCallback requestResourceCallback =
                            entry.getValue().requestResourceCallbackHashMap.get(seq);
                    entry.getValue().requestResourceCallbackHashMap.remove(seq);
                    if (requestResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestResourceCallback.onRequestResourceCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves an accompaniment request under the same get, remove, null-check and post sequence
     * as the other result methods.
     */
    public static void onRequestAccompanimentCallback(int seq, int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicRequestAccompanimentCallback requestAccompanimentCallback =
                            entry.getValue().requestAccompanimentCallbackHashMap.get(seq);
                    entry.getValue().requestAccompanimentCallbackHashMap.remove(seq);
                    if (requestAccompanimentCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentCallback
                                    .onRequestAccompanimentCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves an accompaniment clip request; it uses its own callback map, so its seq values are
     * looked up separately from the plain accompaniment requests.
     */
    public static void onRequestAccompanimentClipCallback(
            int seq, int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicRequestAccompanimentClipCallback requestAccompanimentClipCallback =
                            entry.getValue().requestAccompanimentClipCallbackHashMap.get(seq);
                    entry.getValue().requestAccompanimentClipCallbackHashMap.remove(seq);
                    if (requestAccompanimentClipCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentClipCallback
                                    .onRequestAccompanimentClipCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves a standard pitch request; the pitch data arrives as a single string and is handed
     * over without conversion.
     */
    public static void onGetStandardPitchCallback(int seq, int errorCode, final String pitch) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicGetStandardPitchCallback getStandardPitchCallback =
                            entry.getValue().getStandardPitchCallbackHashMap.get(seq);
                    entry.getValue().getStandardPitchCallbackHashMap.remove(seq);
                    if (getStandardPitchCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getStandardPitchCallback.onGetStandardPitchCallback(errorCode, pitch);
                        }
                    });
                }
            }
        }
    }

    /**
     * Resolves an extended request and is the only result method that forwards two strings, the
     * command and its result, alongside errorCode.
     */
    public static void onSendExtendedRequestCallback(
            int seq, int errorCode, final String command, final String result) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                    : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    IZegoCopyrightedMusicSendExtendedRequestCallback sendExtendedRequestCallback =
                            entry.getValue().sendExtendedRequestCallbackHashMap.get(seq);
                    // Removal happens before the null check, so the slot for seq is cleared
                    // whether or not a callback was found.
                    entry.getValue().sendExtendedRequestCallbackHashMap.remove(seq);
                    if (sendExtendedRequestCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendExtendedRequestCallback
                                    .onSendExtendedRequestCallback(errorCode, command, result);
                        }
                    });
                }
            }
        }
    }

    /**
     * Progress events carry no seq: they go to the persistent eventHandler of entries with index
     * 1, which is read but never removed, so the same handler receives every update. This method
     * does not take the class lock.
     */
    public static void onDownloadProgressUpdate(final String resourceID, final float progressRate) {
        for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kCopyrightedMusicIdx == 1) {
                // The handler is read once per entry into a local so the Runnable captures that
                // reference rather than reading the field again when it runs.
                IZegoCopyrightedMusicEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    // A null handler ends the method, so no entry later in the iteration is
                    // notified.
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // entry.getKey() is read when the Runnable runs and gives the handler the
                        // instance this entry is keyed by as its first argument, followed by
                        // resourceID and progressRate.
                        eventHandler.onDownloadProgressUpdate(entry.getKey(), resourceID, progressRate);
                    }
                });
            }
        }
    }

    /**
     * Forwards a pitch update to the eventHandler of entries with index 1, in the same way as the
     * download progress path and likewise without the class lock or a seq.
     */
    public static void onCurrentPitchValueUpdate(
            final String resourceID, final int currentDuration, final int pitchValue) {
        for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry
                : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kCopyrightedMusicIdx == 1) {
                IZegoCopyrightedMusicEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    // As with progress updates, a null handler returns at once and stops the
                    // iteration.
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The handler receives the keyed instance together with resourceID,
                        // currentDuration and pitchValue, all captured as final values when the
                        // update arrived.
                        eventHandler
                                .onCurrentPitchValueUpdate(
                                        entry.getKey(), resourceID, currentDuration, pitchValue);
                    }
                });
            }
        }
    }

}
