/*
 * Receives events for native AI voice changer instances, identified by integer index, and hands
 * them to the Java event handlers on the Android main thread. Each method scans the shared map in
 * ZegoAIVoiceChangerInternalImpl for the entry whose stored index equals the incoming one, reads
 * that entry's handler, and posts a Runnable that calls the handler with the wrapper object as
 * first argument. When no entry matches, or the matching entry has no handler, the event is
 * dropped. The handler is read before posting, so the one set when the event arrives is invoked
 * even if it is replaced before the Runnable runs.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;
import im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent;
import im.zego.zegoexpress.entity.ZegoAIVoiceChangerSpeakerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class ZegoAIVoiceChangerJniCallback {
    /**
     * Bound to the main looper, so each posted Runnable runs on the UI thread whatever thread the
     * call came in on.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    public static void onInit(final int index, final int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            // The map is keyed by wrapper, not index, so finding the target takes a linear scan
            // comparing stored indexes.
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                // Returning here leaves the method just as break would, so an entry with no
                // handler silently swallows the event.
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // item.getKey() is read when the Runnable runs, from the entry captured
                        // during the scan.
                        eventHandler.onInit(item.getKey(), errorCode);
                    }
                });
                // Stops at the first matching entry, so each event reaches at most one handler.
                break;
            }
        }
    }

    /**
     * Same lookup as onInit, plus conversion of the native speaker array into a list.
     */
    public static void onGetSpeakerList(final int index, final int errorCode,
                                      ZegoAIVoiceChangerSpeakerInfo[] speakerInfos) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                final ZegoAIVoiceChangerSpeakerInfo[] finalSpeakerInfos = speakerInfos;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<ZegoAIVoiceChangerSpeakerInfo> speakerInfoList = new ArrayList<>();
                        // A null array becomes an empty list, so handlers never receive null; a
                        // two-element array becomes a new two-element ArrayList copy.
                        if(finalSpeakerInfos != null){
                            speakerInfoList = new ArrayList<>(Arrays.asList(finalSpeakerInfos));
                        }
                        eventHandler.onGetSpeakerList(item.getKey(), errorCode, speakerInfoList);
                    }
                });
                break;
            }
        }
    }

    /**
     * Same lookup and main-thread delivery as onInit, reporting the result of setSpeaker.
     */
    public static void onSetSpeaker(final int index, final int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onSetSpeaker(item.getKey(), errorCode);
                    }
                });
                break;
            }
        }
    }

    /**
     * Same lookup and delivery as onInit, reporting the result of update.
     */
    public static void onUpdate(final int index, final int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onUpdate(item.getKey(), errorCode);
                    }
                });
                break;
            }
        }
    }

    /**
     * Progress values are passed through unchanged; no check ties percent to current and total.
     */
    public static void onUpdateProgress(final int index, final double percent, final int current, final int total) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onUpdateProgress(item.getKey(), percent, current, total);
                    }
                });
                break;
            }
        }
    }

    /**
     * The native event code arrives as a plain int and is mapped to ZegoAIVoiceChangerEvent only
     * at delivery.
     */
    public static void onEvent(final int index, final int event) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The conversion runs inside the Runnable, so it happens on the main
                        // thread, after the lookup.
                        eventHandler.onEvent(item.getKey(), ZegoAIVoiceChangerEvent.getZegoAIVoiceChangerEvent(event));
                    }
                });
                break;
            }
        }
    }
}
