/*
 * Passes engine events to the listeners and callback objects held in static fields of
 * ZegoExpressEngineInternalImpl, and turns raw ints, arrays, strings and buffers into SDK enums,
 * lists, JSONObjects and parameter objects on the way. There are two ways of delivering an event.
 * Media-data hooks such as audio frames, video frames, the surface-texture query and mixing input
 * call the registered handler directly on the calling thread. Most status events are wrapped in a
 * Runnable, posted to mUIHandler, and dropped when that Handler is null. One-shot results such as
 * login, logout, mixer start and stop, IM sends and snapshots are matched to a callback stored in
 * a static map, by a sequence number, a stream ID or a channel. Each such callback is removed once
 * handled, some of them under the ZegoExpressEngineInternalImpl class lock. Posted Runnables read
 * the listener fields when they run, not when they are posted, so a listener set or cleared in
 * between decides whether the event is seen.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioCaptureDeviceEnableCallback;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerGetVideoDecoderSupportedCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherGetVideoEncoderSupportedCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSendTransparentMessageCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBackendType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioMixingData;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoFaceDetectionInfo;
import im.zego.zegoexpress.entity.ZegoFacePositionInfo;
import im.zego.zegoexpress.entity.ZegoMediaSideInfo;
import im.zego.zegoexpress.entity.ZegoNetworkProbeResult;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoRoomRecvTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRtcStatsInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoTestNetworkConnectivityResult;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static dispatch methods. Apart from the JSON helper and the empty
 * constructor, every method reads the Handler, listener and callback-map fields of
 * ZegoExpressEngineInternalImpl instead of keeping state of its own. Registering or clearing a
 * listener there therefore changes what these methods deliver, with no need to touch this class.
 */
class ZegoExpressEngineJniCallback {

    /**
     * Returns the SurfaceTexture supplied by the custom video process handler for the given size
     * and channel, or null when no such handler is registered. It runs synchronously so the value
     * can go straight back to the caller, which is why no Handler is involved. channelIndex is
     * used directly as an index into ZegoPublishChannel.values(), so a value at or above the
     * enum's constant count throws ArrayIndexOutOfBoundsException on the calling thread.
     */
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, int channelIndex) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler != null) {
            return ZegoCallbackHelpers.getCustomVideoProcessInputSurfaceTexture(ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler, width, height, ZegoPublishChannel.values()[channelIndex]);
        }
        return null;
    }

    /**
     * Parses the extended-data strings that state and result events carry. Malformed text yields
     * an empty JSONObject instead of an exception, and that includes an empty string, which
     * org.json rejects with JSONException. Callers therefore get a non-null object for both valid
     * and malformed text.
     */
    private static JSONObject getJsonObject(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * Hands aligned aux audio to the custom audio process handler synchronously on the calling
     * thread. The ByteBuffer and the param are passed on as received, so any change the processor
     * writes into data lands in the caller's own buffer before this method returns.
     */
    public static void onAlignedAudioAuxData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        // Reading the static field once into a local means a concurrent clear between the null
        // check and the call cannot become a NullPointerException. The other audio hooks use the
        // same pattern.
        IZegoCustomAudioProcessHandler processor = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;

        if (processor != null) {
            processor.onAlignedAudioAuxData(data, dataLength, param);
        }
    }

    /**
     * Unlike the other posted events, this one does not give up when mUIHandler is null. It builds
     * a Handler on the main Looper instead, so API-call results are still delivered while
     * mUIHandler is unset. errorCode, funcName and info are captured by the Runnable and forwarded
     * unchanged.
     */
    public static void onApiCalledResult(int errorCode, String funcName, String info) {
        // The fallback creates a new Handler on every call, but it posts to the main thread's
        // message queue, so these results run on the main thread either way.
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler == null ? new Handler(Looper.getMainLooper()) : ZegoExpressEngineInternalImpl.mUIHandler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // apiCalledEventHandler is read when the Runnable runs on the main thread, not
                // when the result was posted. Clearing it before then suppresses this event, and
                // setting it in between makes the new handler receive it.
                if (ZegoExpressEngineInternalImpl.apiCalledEventHandler != null) {
                    ZegoExpressEngineInternalImpl.apiCalledEventHandler.onApiCalledResult(errorCode, funcName, info);
                }
            }
        });
    }

    /**
     * Completes a pending audio-capture-device enable request identified by callbackID. When
     * mUIHandler is null the method returns before posting, so the callback is neither invoked nor
     * removed from sAudioCaptureDeviceEnableHandler and stays in that map.
     */
    public static void onAudioCaptureDeviceEnableResult(int errorCode, int callbackID) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) {
            return;
        }

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The lookup, the user call and the removal all happen while holding the
                // ZegoExpressEngineInternalImpl class lock, so the three steps are atomic for any
                // other code that synchronizes on that class. The user callback runs inside the
                // lock as well, so a slow callback holds up every thread waiting for it.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoAudioCaptureDeviceEnableCallback cb = ZegoExpressEngineInternalImpl.sAudioCaptureDeviceEnableHandler.get(callbackID);
                    if (cb != null) {
                        cb.onAudioCaptureDeviceEnableResult(errorCode);
                    }

                    // Removal is unconditional, so the entry for callbackID is cleared even when
                    // no callback was found. A second result with the same ID then finds nothing
                    // and does nothing.
                    ZegoExpressEngineInternalImpl.sAudioCaptureDeviceEnableHandler.remove(callbackID);
                }
            }
        });
    }

    /**
     * Pulls mixing input synchronously. The ZegoAudioMixingData returned by the handler goes
     * straight back to the caller, and null is returned when no mixing handler is registered.
     * expectedDataLength is forwarded unchanged, so the handler sees the length the caller asked
     * for.
     */
    public static ZegoAudioMixingData onAudioMixingCopyData(int expectedDataLength) {
        ZegoAudioMixingData audioMixingData = null;

        IZegoAudioMixingHandler zegoAudioMixingHandler = ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler;
        if (zegoAudioMixingHandler != null) {
            audioMixingData = zegoAudioMixingHandler.onAudioMixingCopyData(expectedDataLength);
        }

        return audioMixingData;
    }

    /**
     * Posts an audio route change to the main listener. audioRoute is an index into
     * ZegoAudioRoute.values(), so a value outside that range throws ArrayIndexOutOfBoundsException
     * inside the Runnable, on the Handler's thread rather than the caller's.
     */
    public static void onAudioRouteChange(int audioRoute) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        // Events that arrive while mUIHandler is null are dropped, not queued. This class keeps no
        // copy to deliver later, and most of the posted events below follow the same rule.
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onAudioRouteChange(ZegoAudioRoute.values()[audioRoute]);
                }
            }
        });
    }

    /**
     * Both ints go through the enums' lookup helpers rather than array indexing. Which constant a
     * given int becomes is therefore decided by getZegoAudioVADStableStateMonitorType and
     * getZegoAudioVADType, not by position in values().
     */
    public static void onAudioVADStateUpdate(int streamType, int audioVADType) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType.getZegoAudioVADStableStateMonitorType(streamType), ZegoAudioVADType.getZegoAudioVADType(audioVADType));
                }
            }
        });
    }

    /**
     * The map reference is captured by the Runnable and handed over when it runs. If the caller
     * changes the map after this method returns, the listener sees those changes.
     */
    public static void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevelHashMap) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onAutoMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    /**
     * Builds a ZegoAudioFrameParam from the raw sample rate and channel count only when a
     * processor is registered, so no object is allocated otherwise. The call is synchronous, so
     * the processor works on data before the caller continues with that buffer.
     */
    public static void onBeforeAudioPrepAudioData(ByteBuffer data, int dataLength, int sampleRate, int channelCount) {
        IZegoCustomAudioProcessHandler processor = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;

        if (processor != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelCount);
            processor.onBeforeAudioPrepAudioData(data, dataLength, param);
        }
    }

    /**
     * Captured audio goes to the audio data handler on the calling thread, with the same
     * sample-rate and channel conversion as the processor hooks. The ByteBuffer is passed without
     * copying, so the handler has to be done with it within the call if the caller reuses the
     * buffer afterwards.
     */
    public static void onCapturedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channelCount) {
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;

        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelCount);
            audioDataHandler.onCapturedAudioData(data, dataLength, param);
        }
    }

    /**
     * Rebuilds two objects from flat fields on the Handler thread. duration, currentFileSize and
     * the quality object go into a ZegoDataRecordProgress, and path and type go into a
     * ZegoDataRecordConfig. Only filePath and recordType are set on the config; its other fields
     * keep whatever the ZegoDataRecordConfig constructor gives them.
     */
    public static void onCapturedDataRecordProgressUpdate(long duration, long currentFileSize, ZegoPublishStreamQuality publishStreamQuality, String path, int type, int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Targets the data-record handler, not the main event listener. With no record
                // handler set, the event is posted and then discarded when the Runnable runs.
                IZegoDataRecordEventHandler recordEventHandler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
                if (recordEventHandler != null) {
                    ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
                    progress.currentFileSize = currentFileSize;
                    progress.duration = duration;
                    progress.quality = publishStreamQuality;

                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = path;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(type);

                    recordEventHandler.onCapturedDataRecordProgressUpdate(progress, config, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * state and type go through their enums' lookup helpers, and channel goes through
     * getZegoPublishChannel. errorCode is passed unchanged next to the state, so the listener
     * receives both in the same call.
     */
    public static void onCapturedDataRecordStateUpdate(int state, int errorCode, String path, int type, int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoDataRecordEventHandler recordEventHandler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
                if (recordEventHandler != null) {
                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = path;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(type);
                    recordEventHandler.onCapturedDataRecordStateUpdate(ZegoDataRecordState.getZegoDataRecordState(state), errorCode, config, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * The float array is captured by reference. The listener sees its contents as they are when
     * the Runnable runs, which may differ from when this method was called if the caller reuses
     * the array.
     */
    public static void onCapturedFrequencySpectrumUpdate(float[] frequencySpectrum) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onCapturedAudioSpectrumUpdate(frequencySpectrum);
                }
            }
        });
    }

    /**
     * The ZegoSoundLevelInfo object itself is forwarded, not a copy, so its fields are read by the
     * listener at run time.
     */
    public static void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onCapturedSoundLevelInfoUpdate(soundLevelInfo);
                }
            }
        });
    }

    /**
     * A primitive float is captured by value in the Runnable, so nothing the caller does after
     * returning can change the level the listener receives.
     */
    public static void onCapturedSoundLevelUpdate(float soundLevel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onCapturedSoundLevelUpdate(soundLevel);
                }
            }
        });
    }

    /**
     * Forwards an unprocessed raw frame to the custom video process handler through
     * ZegoCallbackHelpers, synchronously on the calling thread. channel is used as an index into
     * ZegoPublishChannel.values().
     */
    public static void onCapturedUnprocessedRawData(ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, int channel) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.onCapturedUnprocessedRawData(ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler, data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.values()[channel]);
        }
    }

    /**
     * Texture variant of the unprocessed-frame hook: only the texture ID, size, timestamp and
     * channel are passed on. It runs synchronously, so the handler's call has returned before the
     * caller goes on.
     */
    public static void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, int channel) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.onCapturedUnprocessedTextureData(ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler, textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.values()[channel]);
        }
    }

    /**
     * Posts the custom-capture start notice to mUIHandler, unlike the custom-process start hook,
     * which runs on the calling thread. mCustomVideoCaptureHandler is read when the Runnable runs,
     * so a handler registered after the post still receives it.
     */
    public static void onCustomVideoCaptureWillStart(int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStartMethod(ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * Converts channel through values() indexing, whereas the start notice uses
     * getZegoPublishChannel. A channel int must therefore be valid for both conversions if start
     * and stop are to reach the same channel.
     */
    public static void onCustomVideoCaptureWillStop(int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStopMethod(ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler, ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    /**
     * Runs synchronously, so the process handler's start method has returned before the caller
     * continues. No Handler is used, so this fires even while mUIHandler is null.
     */
    public static void onCustomVideoProcessStart(int channel) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStartMethod(ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    /**
     * Same synchronous path as the start hook, with the channel converted through
     * getZegoPublishChannel.
     */
    public static void onCustomVideoProcessStop(int channel) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStopMethod(ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    /**
     * Packs the flat frame description into a ZegoVideoFrameParam and then calls the render
     * handler on the calling thread. Example: a three-plane frame arrives with strides of length
     * 3, and the loop copies strides[0], [1] and [2] into videoParam.strides. videoParam.strides
     * must have at least as many slots as the incoming array, or the copy throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void onCustomVideoRenderCapturedFrameData(ByteBuffer[] dataArray, int[] dataLength, int[] strides, int width, int height, int videoFormat, int flipMode, int rotation, int channel) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler != null) {
            ZegoVideoFrameParam videoParam = new ZegoVideoFrameParam();
            for (int i = 0; i < strides.length; i++) {
                videoParam.strides[i] = strides[i];
            }
            // videoFormat here, and flipMode and channel below, are all indices into their enums'
            // values() arrays, so each must be below that enum's constant count. rotation is
            // copied as a plain int.
            videoParam.format = ZegoVideoFrameFormat.values()[videoFormat];
            videoParam.width = width;
            videoParam.height = height;
            videoParam.rotation = rotation;

            ZegoCallbackHelpers.callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler, dataArray, dataLength, videoParam, ZegoVideoFlipMode.values()[flipMode], ZegoPublishChannel.values()[channel]);
        }
    }

    /**
     * Uses the same packing as the captured-frame path, but without flip mode or channel. The
     * frame is identified by streamID instead, and the data arrays and lengths are passed on
     * without copying.
     */
    public static void onCustomVideoRenderRemoteFrameData(ByteBuffer[] dataArray, int[] dataLength, int[] strides, int width, int height, int videoFormat, int rotation, String streamID) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler != null) {
            ZegoVideoFrameParam videoParam = new ZegoVideoFrameParam();

            for (int i = 0; i < strides.length; i++) {
                videoParam.strides[i] = strides[i];
            }

            videoParam.format = ZegoVideoFrameFormat.values()[videoFormat];
            videoParam.width = width;
            videoParam.height = height;
            videoParam.rotation = rotation;

            ZegoCallbackHelpers.callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler, dataArray, dataLength, videoParam, streamID);
        }
    }

    /**
     * Posts a debug error with its code, function name and info text to the main listener on the
     * Handler thread.
     */
    public static void onDebugError(int errorCode, String funcName, String info) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onDebugError(errorCode, funcName, info);
                }
            }
        });
    }

    /**
     * Size, frame rate and bitrate are posted rather than delivered synchronously, so the capture
     * handler receives them on the Handler's thread some time after this method returns. The
     * channel goes through getZegoPublishChannel.
     */
    public static void onEncodedDataTrafficControl(int width, int height, int framerate, int bitrate, int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnEncodedDataTrafficControlMethod(ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler, width, height, framerate, bitrate, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * Forwards the engine state after converting it through getZegoEngineState on the Handler
     * thread.
     */
    public static void onEngineStateUpdate(int zegoEngineState) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(zegoEngineState));
                }
            }
        });
    }

    /**
     * Invokes the destroy-completion callback on the calling thread and then clears the field, so
     * a second uninit notice finds null and does nothing. No Handler is involved, so this runs
     * even while mUIHandler is null.
     */
    public static void onEngineUninitUpdate() {
        if (ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback != null) {
            ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback.onDestroyCompletion();
            ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback = null;
        }
    }

    /**
     * The fatal error code is forwarded unchanged and without conversion.
     */
    public static void onFatalError(int zegoErrorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onFatalError(zegoErrorCode);
                }
            }
        });
    }

    /**
     * The sequence number matches this result to the request's callback. remove both fetches and
     * deletes the entry in one call, so a repeated result for the same seq finds nothing and is
     * ignored.
     */
    public static void onGetVideoDecoderSupportedResultCallback(int support, int seq) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPlayerGetVideoDecoderSupportedCallback getVideoDecoderSupportedCallback = ZegoExpressEngineInternalImpl.sPlayerGetVideoDecoderSupported.remove(seq);
                if (getVideoDecoderSupportedCallback != null) {
                    getVideoDecoderSupportedCallback.onPlayerGetVideoDecoderSupportedResult(support);
                }
            }
        });
    }

    /**
     * Mirrors the decoder-support path for the encoder side, with its own map keyed by seq and the
     * same fetch-and-delete in one call.
     */
    public static void onGetVideoEncoderSupportedResultCallback(int support, int seq) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPublisherGetVideoEncoderSupportedCallback getVideoEncoderSupportedCallback = ZegoExpressEngineInternalImpl.sPublisherGetVideoEncoderSupported.remove(seq);
                if (getVideoEncoderSupportedCallback != null) {
                    getVideoEncoderSupportedCallback.onPublisherGetVideoEncoderSupportedResult(support);
                }
            }
        });
    }

    /**
     * Turns the array into a list on the calling thread, before the Handler check. The list holds
     * the same message objects, not copies. A null messageList makes Arrays.asList throw
     * NullPointerException here.
     */
    public static void onIMRecvBarrageMessage(final String roomID, ZegoBarrageMessageInfo[] messageList) {
        ArrayList<ZegoBarrageMessageInfo> messageArrayList = new ArrayList<>();
        messageArrayList.addAll(Arrays.asList(messageList));

        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvBarrageMessage(roomID, messageArrayList);
                }
            }
        });
    }

    /**
     * Copies element references into an ArrayList so the listener receives a List. An empty array
     * yields an empty list, and that event is still posted.
     */
    public static void onIMRecvBroadcastMessage(final String roomID, ZegoBroadcastMessageInfo[] messageList) {
        ArrayList<ZegoBroadcastMessageInfo> messageArrayList = new ArrayList<>();
        for (int i = 0; i < messageList.length; i++) {
            messageArrayList.add(messageList[i]);
        }

        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvBroadcastMessage(roomID, messageArrayList);
                }
            }
        });
    }

    /**
     * The sender object and the command string are captured by reference and passed to the
     * listener unchanged.
     */
    public static void onIMRecvCustomCommand(final String roomID, ZegoUser fromUser, String command) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvCustomCommand(roomID, fromUser, command);
                }
            }
        });
    }

    /**
     * Looks up the barrage callback by seq without taking the class lock, unlike the broadcast
     * result below. The entry is removed whether or not a callback was found.
     */
    public static void onIMSendBarrageMessageResult(int seq, int errorCode, String messageID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoIMSendBarrageMessageCallback imSendBarrageMessageCallbackHandler = ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.get(seq);
                if (imSendBarrageMessageCallbackHandler != null) {
                    imSendBarrageMessageCallbackHandler.onIMSendBarrageMessageResult(errorCode, messageID);
                }

                ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.remove(seq);
            }
        });
    }

    /**
     * Takes the class lock for the lookup, the callback and the removal, and removes the seq entry
     * even when no callback was stored. messageID arrives as a long and is passed through as one.
     */
    public static void onIMSendBroadcastMessageResult(String roomID, int errorCode, int seq, long messageID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoIMSendBroadcastMessageCallback imSendBroadcastMessageCallbackHandler = ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.get(seq);
                    if (imSendBroadcastMessageCallbackHandler != null) {
                        imSendBroadcastMessageCallbackHandler.onIMSendBroadcastMessageResult(errorCode, messageID);
                    }

                    ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Matched by seq without the class lock; the callback receives only errorCode, and the entry
     * is removed afterwards either way.
     */
    public static void onIMSendCustomCommandResult(String roomID, int errorCode, int seq) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoIMSendCustomCommandCallback imSendCustomCommandCallbackHandler = ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.get(seq);
                if (imSendCustomCommandCallbackHandler != null) {
                    imSendCustomCommandCallbackHandler.onIMSendCustomCommandResult(errorCode);
                }

                ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.remove(seq);
            }
        });
    }

    /**
     * exceptionType and deviceType are both indices into their enums' values() arrays. The device
     * ID string travels unchanged.
     */
    public static void onLocalDeviceExceptionOccurred(int exceptionType, int deviceType, String deviceId) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType.values()[exceptionType], ZegoDeviceType.values()[deviceType], deviceId);
                }
            }
        });
    }

    /**
     * Delivers the mixed audio on the calling thread, with sample rate and channel count turned
     * into a ZegoAudioFrameParam.
     */
    public static void onMixedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channelCount) {
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;

        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelCount);
            audioDataHandler.onMixedAudioData(data, dataLength, param);
        }
    }

    /**
     * Copies the relay-CDN info references into a list on the calling thread. taskID comes after
     * the array here, but it is passed first in the listener call.
     */
    public static void onMixerRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] infoList, String taskID) {
        ArrayList<ZegoStreamRelayCDNInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < infoList.length; i++) {
            arrayList.add(infoList[i]);
        }
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onMixerRelayCDNStateUpdate(taskID, arrayList);
                }
            }
        });
    }

    /**
     * The Integer-keyed map reference is handed to the listener as is.
     */
    public static void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevelHashMap) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    /**
     * extendedData is parsed with getJsonObject when the Runnable runs, so an empty or malformed
     * string gives the callback an empty JSONObject. The seq entry is removed whether or not a
     * callback was found.
     */
    public static void onMixerStartResult(int seq, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoMixerStartCallback mixerStartResultHandler = ZegoExpressEngineInternalImpl.sMixerStartResultHandler.get(seq);
                if (mixerStartResultHandler != null) {
                    mixerStartResultHandler.onMixerStartResult(errorCode, getJsonObject(extendedData));
                }

                ZegoExpressEngineInternalImpl.sMixerStartResultHandler.remove(seq);
            }
        });
    }

    /**
     * Same seq matching as the start result, against its own map, with unconditional removal and
     * no lock.
     */
    public static void onMixerStopResult(int seq, int errorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoMixerStopCallback mixerStopResultHandler = ZegoExpressEngineInternalImpl.sMixerStopResultHandler.get(seq);
                if (mixerStopResultHandler != null) {
                    mixerStopResultHandler.onMixerStopResult(errorCode);
                }

                ZegoExpressEngineInternalImpl.sMixerStopResultHandler.remove(seq);
            }
        });
    }

    /**
     * networkMode is an index into ZegoNetworkMode.values(), converted on the Handler thread.
     */
    public static void onNetworkModeChanged(final int networkMode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkModeChanged(ZegoNetworkMode.values()[networkMode]);
                }
            }
        });
    }

    /**
     * The entry is removed only when a callback was found and invoked. The probe result object is
     * passed through unchanged.
     */
    public static void onNetworkProbeResultCallback(int seq, int errorCode, ZegoNetworkProbeResult networkProbeResult) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoNetworkProbeResultCallback networkProbeResultHandler = ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.get(seq);
                if (networkProbeResultHandler != null) {
                    networkProbeResultHandler.onNetworkProbeResult(errorCode, networkProbeResult);

                    ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * One lookup helper converts both the upstream and the downstream quality ints. userID passes
     * through as a plain string.
     */
    public static void onNetworkQuality(String userID, int upstreamQuality, int downstreamQuality) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkQuality(userID, ZegoStreamQualityLevel.getZegoStreamQualityLevel(upstreamQuality), ZegoStreamQualityLevel.getZegoStreamQualityLevel(downstreamQuality));
                }
            }
        });
    }

    /**
     * type is an index into ZegoNetworkSpeedTestType.values(); error_code is forwarded without
     * conversion.
     */
    public static void onNetworkSpeedTestError(int error_code, int type) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkSpeedTestError(error_code, ZegoNetworkSpeedTestType.values()[type]);
                }
            }
        });
    }

    /**
     * The quality object is forwarded by reference, with type converted by array index like the
     * error path.
     */
    public static void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality, int type) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkSpeedTestQualityUpdate(quality, ZegoNetworkSpeedTestType.values()[type]);
                }
            }
        });
    }

    /**
     * Carries no data; the posted Runnable only calls the listener if one is set when it runs.
     */
    public static void onNetworkTimeSynchronized() {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkTimeSynchronized();
                }
            }
        });
    }

    /**
     * The ZegoPerformanceStatus object is forwarded by reference to the Handler thread.
     */
    public static void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPerformanceStatusUpdate(status);
                }
            }
        });
    }

    /**
     * Playback audio goes to the audio data handler synchronously, with the same frame-param
     * conversion as the captured and mixed paths.
     */
    public static void onPlaybackAudioData(ByteBuffer data, int dataLength, int sampleRate, int channelCount) {
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;

        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelCount);
            audioDataHandler.onPlaybackAudioData(data, dataLength, param);
        }
    }

    /**
     * Per-stream audio: streamID is passed last to the handler, after the frame param.
     */
    public static void onPlayerAudioData(ByteBuffer data, int dataLength, String streamID, int sampleRate, int channelCount) {
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;

        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelCount);
            audioDataHandler.onPlayerAudioData(data, dataLength, param, streamID);
        }
    }

    /**
     * The map of float arrays is passed by reference and goes to the listener's remote spectrum
     * method.
     */
    public static void onPlayerFrequencySpectrumUpdate(HashMap<String, float[]> frequencySpectrums) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteAudioSpectrumUpdate(frequencySpectrums);
                }
            }
        });
    }

    /**
     * codecID is converted through values() indexing here, while the publisher low-FPS path uses
     * getZegoVideoCodecID. The same int gives the same constant only where that helper maps by
     * position.
     */
    public static void onPlayerLowFpsWarning(int codecID, String streamID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerLowFpsWarningMethod(eventHandler, ZegoVideoCodecID.values()[codecID], streamID);
                }
            }
        });
    }

    /**
     * mediaEvent is an index into ZegoPlayerMediaEvent.values().
     */
    public static void onPlayerMediaEvent(String streamID, int mediaEvent) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerMediaEvent(streamID, ZegoPlayerMediaEvent.values()[mediaEvent]);
                }
            }
        });
    }

    /**
     * The quality object is forwarded by reference along with the stream ID.
     */
    public static void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality playStreamQuality) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerQualityUpdate(streamID, playStreamQuality);
                }
            }
        });
    }

    /**
     * Delivers the first audio frame twice. First comes a synchronous
     * onPlayerSyncRecvAudioFirstFrame on the calling thread, then a posted
     * onPlayerRecvAudioFirstFrame. The synchronous call finishes before the Runnable is even
     * queued, so it runs first. Because the null-Handler return comes before both, neither fires
     * while mUIHandler is null.
     */
    public static void onPlayerRecvAudioFirstFrame(String streamID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }

        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onPlayerSyncRecvAudioFirstFrame(streamID);
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerRecvAudioFirstFrame(streamID);
                }
            }
        });
    }

    /**
     * Runs on the calling thread with no Handler involved, so it fires even while mUIHandler is
     * null. The byte array is passed on as received.
     */
    public static void onPlayerRecvAudioSideInfo(String streamID, byte[] data, int dataLength) {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onPlayerRecvAudioSideInfo(streamID, data);
        }
    }

    /**
     * Copies the SEI payload out of the buffer first, so the posted listener gets a byte array
     * that stays valid after the caller reuses the buffer. Example: with position 0 and limit 16,
     * remaining() is 16, get copies 16 bytes and moves position to 16, and rewind puts it back to
     * 0. The later onPlayerRecvMediaSideInfo call then reads the payload from the start.
     */
    public static void onPlayerRecvMediaSideInfo(ZegoMediaSideInfo mediaSideInfo) {
        // mediaSideInfo and its SEIData buffer must be non-null. The copy runs before the Handler
        // check, so it is done even when the method then returns early.
        final String streamID = mediaSideInfo.streamID;
        int dataLength = mediaSideInfo.SEIData.remaining();
        final byte[] SEIData = new byte[dataLength];
        mediaSideInfo.SEIData.get(SEIData, 0, dataLength);
        // rewind() sets position to 0, not to the position the buffer had on entry. A buffer that
        // arrived at position 4 is handed on at position 0.
        mediaSideInfo.SEIData.rewind();

        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerRecvSEI(streamID, SEIData);
                }
            }
        });

        // The synchronous SEI and side-info calls run after the post, on the calling thread. If
        // that thread is the Handler's own, they finish before the posted onPlayerRecvSEI runs.
        // Otherwise the order between them is not fixed.
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onPlayerSyncRecvSEI(streamID, SEIData);
            // The original mediaSideInfo object, with its rewound buffer, goes to this call. The
            // posted and the synchronous SEI calls share the same copied array.
            eventHandler.onPlayerRecvMediaSideInfo(mediaSideInfo);
        }
    }

    /**
     * Uses the same two-step delivery as the first audio frame: a synchronous call through
     * ZegoCallbackHelpers, then a posted one. Both are skipped while mUIHandler is null.
     */
    public static void onPlayerRecvVideoFirstFrame(String streamID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }

        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            ZegoCallbackHelpers.callOnPlayerSyncRecvVideoFirstFrameMethod(eventHandler, streamID);
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRecvVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * Posted only, with no synchronous counterpart; the helper picks the listener method.
     */
    public static void onPlayerRenderCameraVideoFirstFrame(String streamID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRenderCameraVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * The viewContext string is passed through untouched along with the stream ID.
     */
    public static void onPlayerRenderMultiViewFirstFrame(String streamID, String viewContext) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRenderMultiViewFirstFrameMethod(eventHandler, streamID, viewContext);
                }
            }
        });
    }

    /**
     * Another two-step delivery: the synchronous render notice runs on the calling thread before
     * the asynchronous one is posted.
     */
    public static void onPlayerRenderVideoFirstFrame(String streamID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }

        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            ZegoCallbackHelpers.callOnPlayerSyncRecvRenderVideoFirstFrameMethod(eventHandler, streamID);
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRenderVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * Passes the map of ZegoSoundLevelInfo by reference to the listener's remote sound-level-info
     * method.
     */
    public static void onPlayerSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfoHashMap) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelInfoUpdate(soundLevelInfoHashMap);
                }
            }
        });
    }

    /**
     * Same as above for plain float levels, passed to the remote sound-level method.
     */
    public static void onPlayerSoundLevelUpdate(HashMap<String, Float> soundLevelHashMap) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    /**
     * state is an index into ZegoPlayerState.values(). extendedData is parsed on the Handler
     * thread when the Runnable runs, not here, and there is no empty-string substitution, because
     * getJsonObject already turns empty text into an empty object.
     */
    public static void onPlayerStateUpdate(String streamID, int state, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * eventID goes through getZegoStreamEvent. extraInfo stays a raw string, unlike the
     * JSON-parsed extendedData of the state events.
     */
    public static void onPlayerStreamEvent(int eventID, String streamID, String extraInfo) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerStreamEvent(ZegoStreamEvent.getZegoStreamEvent(eventID), streamID, extraInfo);
                }
            }
        });
    }

    /**
     * Forwards the switch result code for the stream without conversion.
     */
    public static void onPlayerSwitched(String streamID, int errorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerSwitched(streamID, errorCode);
                }
            }
        });
    }

    /**
     * Snapshot callbacks are keyed by stream ID rather than a sequence number, so the map holds at
     * most one pending callback per stream. The entry is removed only after a callback was found
     * and run. The Bitmap is passed by reference.
     */
    public static void onPlayerTakeSnapshotResult(String streamId, int errorCode, Bitmap bitmap) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPlayerTakeSnapshotCallback playerTakeSnapshotResultHandler = ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.get(streamId);
                if (playerTakeSnapshotResultHandler != null) {
                    playerTakeSnapshotResultHandler.onPlayerTakeSnapshotResult(errorCode, bitmap);

                    ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.remove(streamId);
                }
            }
        });
    }

    /**
     * Size values go to the listener through a ZegoCallbackHelpers method rather than a direct
     * interface call.
     */
    public static void onPlayerVideoSizeChanged(String streamID, int width, int height) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerVideoSizeChangedMethod(eventHandler, streamID, width, height);
                }
            }
        });
    }

    /**
     * state goes through getZegoSuperResolutionState; errorCode is passed alongside unchanged.
     */
    public static void onPlayerVideoSuperResolutionUpdate(String streamID, int state, int errorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerVideoSuperResolutionUpdate(streamID, ZegoSuperResolutionState.getZegoSuperResolutionState(state), errorCode);
                }
            }
        });
    }

    /**
     * Processing hooks run synchronously on the calling thread with the param passed through as
     * received. referenceTimeMillisecond is a double here, where the video hooks use a long.
     */
    public static void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double referenceTimeMillisecond) {
        IZegoCustomAudioProcessHandler processor = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;

        if (processor != null) {
            processor.onProcessCapturedAudioData(data, dataLength, param, referenceTimeMillisecond);
        }
    }

    /**
     * Same synchronous pattern for captured audio after headphone monitoring has been applied.
     */
    public static void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double referenceTimeMillisecond) {
        IZegoCustomAudioProcessHandler processor = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;

        if (processor != null) {
            processor.onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(data, dataLength, param, referenceTimeMillisecond);
        }
    }

    /**
     * Same synchronous pattern for playback audio.
     */
    public static void onProcessPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double referenceTimeMillisecond) {
        IZegoCustomAudioProcessHandler processor = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;

        if (processor != null) {
            processor.onProcessPlaybackAudioData(data, dataLength, param, referenceTimeMillisecond);
        }
    }

    /**
     * Remote-stream variant; streamID sits between the param and the timestamp in the handler
     * call.
     */
    public static void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double referenceTimeMillisecond) {
        IZegoCustomAudioProcessHandler processor = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (processor != null) {
            processor.onProcessRemoteAudioData(data, dataLength, param, streamID, referenceTimeMillisecond);
        }
    }

    /**
     * The image path is forwarded unchanged with the error code, and the channel goes through
     * getZegoPublishChannel.
     */
    public static void onPublisherDummyCaptureImagePathError(int errorCode, String path, int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherDummyCaptureImagePathError(errorCode, path, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * Builds the ZegoFaceDetectionInfo on the calling thread, copying face-position references
     * into a new list. This happens before the Handler check, so the work is done even when the
     * event is then dropped. A null facePositionInfos throws NullPointerException at the length
     * check.
     */
    public static void onPublisherFaceDetectInfo(int imageWidth, int imageHeight, ZegoFacePositionInfo[] facePositionInfos, int channel) {
        final ZegoFaceDetectionInfo info = new ZegoFaceDetectionInfo();
        info.imageWidth = imageWidth;
        info.imageHeight = imageHeight;
        info.facePositionList = new ArrayList<>();
        for (int i = 0; i < facePositionInfos.length; i++) {
            info.facePositionList.add(facePositionInfos[i]);
        }

        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherFaceDetectInfo(info, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * Both codecID and channel go through lookup helpers here, unlike the player low-FPS path,
     * which indexes values().
     */
    public static void onPublisherLowFpsWarning(int codecID, int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherLowFpsWarning(ZegoVideoCodecID.getZegoVideoCodecID(codecID), ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    public static void onPublisherMediaEvent(int eventID, int errorCode, String streamID) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
            }
        });
    }

    /**
     * The quality object and stream ID are forwarded by reference.
     */
    public static void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality publishStreamQuality) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherQualityUpdate(streamID, publishStreamQuality);
                }
            }
        });
    }

    /**
     * Carries no channel and goes to the listener's onPublisherCapturedAudioFirstFrame.
     */
    public static void onPublisherRecvAudioFirstFrame() {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherCapturedAudioFirstFrame();
                }
            }
        });
    }

    /**
     * Goes to the captured-video-first-frame method through the helper. The channel int is an
     * index into ZegoPublishChannel.values().
     */
    public static void onPublisherRecvVideoFirstFrame(final int zegoPublishChannel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherCapturedVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    /**
     * The relay info array becomes a list on the calling thread; streamID comes first both here
     * and in the listener call.
     */
    public static void onPublisherRelayCDNStateUpdate(String streamID, ZegoStreamRelayCDNInfo[] infoList) {
        ArrayList<ZegoStreamRelayCDNInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < infoList.length; i++) {
            arrayList.add(infoList[i]);
        }
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherRelayCDNStateUpdate(streamID, arrayList);
                }
            }
        });
    }

    /**
     * Channel converted by array index, then passed to the render-first-frame helper on the
     * Handler thread.
     */
    public static void onPublisherRenderVideoFirstFrame(final int zegoPublishChannel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherRenderVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    /**
     * Channel converted by array index and passed straight to the listener.
     */
    public static void onPublisherSendAudioFirstFrame(final int zegoPublishChannel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherSendAudioFirstFrame(ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    /**
     * Same conversion, delivered through the send-video-first-frame helper.
     */
    public static void onPublisherSendVideoFirstFrame(final int zegoPublishChannel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherSendVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    /**
     * state is an index into ZegoPublisherState.values(). extendedData is parsed on the Handler
     * thread with getJsonObject.
     */
    public static void onPublisherStateUpdate(String streamID, int state, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * Same conversion as the player stream event: eventID through getZegoStreamEvent, extraInfo
     * left as a raw string.
     */
    public static void onPublisherStreamEvent(int eventID, String streamID, String extraInfo) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherStreamEvent(ZegoStreamEvent.getZegoStreamEvent(eventID), streamID, extraInfo);
                }
            }
        });
    }

    /**
     * Keyed by the channel int itself, not an enum, so there is at most one pending publisher
     * snapshot callback per channel. The entry is removed only after a callback was found and run.
     */
    public static void onPublisherTakeSnapshotResult(int channel, int errorCode, Bitmap bitmap) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPublisherTakeSnapshotCallback publisherTakeSnapshotResultHandler = ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.get(channel);
                if (publisherTakeSnapshotResultHandler != null) {
                    publisherTakeSnapshotResultHandler.onPublisherTakeSnapshotResult(errorCode, bitmap);

                    ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.remove(channel);
                }
            }
        });
    }

    /**
     * Matched by seq, and only errorCode reaches the callback. The entry is removed only when a
     * callback was found and invoked.
     */
    public static void onPublisherUpdateCdnUrlResult(final String url, final int errorCode, final int seq) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPublisherUpdateCdnUrlCallback setPublisherCdnUrlCallbackHandler = ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.get(seq);
                if (setPublisherCdnUrlCallbackHandler != null) {
                    setPublisherCdnUrlCallbackHandler.onPublisherUpdateCdnUrlResult(errorCode);

                    ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Same seq lookup and conditional removal for stream extra-info results.
     */
    public static void onPublisherUpdateStreamExtraInfoResult(final int errorCode, final int seq) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPublisherSetStreamExtraInfoCallback setStreamExtraInfoCallbackHandler = ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.get(seq);
                if (setStreamExtraInfoCallbackHandler != null) {
                    setStreamExtraInfoCallbackHandler.onPublisherSetStreamExtraInfoResult(errorCode);
                    ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    /**
     * fromCodecID, toCodecID and channel are all indices into their enums' values() arrays,
     * converted when the Runnable runs.
     */
    public static void onPublisherVideoEncoderChanged(int fromCodecID, int toCodecID, int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoEncoderChangedMethod(eventHandler, ZegoVideoCodecID.values()[fromCodecID], ZegoVideoCodecID.values()[toCodecID], ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    /**
     * Width and height pass unchanged; the channel is converted by array index.
     */
    public static void onPublisherVideoSizeChanged(int width, int height, int channel) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoSizeChangedMethod(eventHandler, width, height, ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    /**
     * The content string is forwarded as is.
     */
    public static void onRecvExperimentalAPI(String content) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRecvExperimentalAPI(content);
                }
            }
        });
    }

    /**
     * Wraps the raw payload and sender in a ZegoRoomRecvTransparentMessage after the Handler
     * check. The byte array is referenced, not copied, so changes the caller makes before the
     * Runnable runs are visible to the listener.
     */
    public static void onRecvRoomTransparentMessage(String roomID, ZegoUser fromUser, byte[] data) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }

        final ZegoRoomRecvTransparentMessage message = new ZegoRoomRecvTransparentMessage();
        message.content = data;
        message.sendUser = fromUser;

        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRecvRoomTransparentMessage(roomID, message);
                }
            }
        });
    }

    /**
     * state is an index into ZegoRemoteDeviceState.values(), delivered through a helper rather
     * than a direct listener call.
     */
    public static void onRemoteCameraStateUpdate(String streamID, int state) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnRemoteCameraStateUpdateMethod(eventHandler, streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    /**
     * Same state conversion, delivered directly to onRemoteMicStateUpdate.
     */
    public static void onRemoteMICStateUpdate(String streamID, int state) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    /**
     * Same state conversion for the speaker.
     */
    public static void onRemoteSpeakerStateUpdate(String streamID, int state) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteSpeakerStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    /**
     * Runs synchronously on the calling thread. extraData and its length go into the param's
     * SEIData fields, and videoCodecID goes through getZegoVideoEncodedFrameFormat to set the
     * frame format. The frame buffer is passed without copying.
     */
    public static void onRemoteVideoFrameEncodedData(ByteBuffer frameData, int dataLength, int videoCodecID, boolean isKeyFrame, int width, int height, ByteBuffer extraData, int extraDataLength, long referenceTimeMillisecond, String streamID) {
        if (ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler != null) {
            ZegoVideoEncodedFrameParam videoEncodedFrameParam = new ZegoVideoEncodedFrameParam();
            videoEncodedFrameParam.isKeyFrame = isKeyFrame;
            videoEncodedFrameParam.format = ZegoVideoEncodedFrameFormat.getZegoVideoEncodedFrameFormat(videoCodecID);
            videoEncodedFrameParam.width = width;
            videoEncodedFrameParam.height = height;
            videoEncodedFrameParam.SEIData = extraData;
            videoEncodedFrameParam.SEIDataLength = extraDataLength;

            ZegoCallbackHelpers.callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler, frameData, dataLength, videoEncodedFrameParam, referenceTimeMillisecond, streamID);
        }
    }

    /**
     * Carries no data; the listener is read and called on the Handler thread.
     */
    public static void onRequestDumpData() {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRequestDumpData();
                }
            }
        });
    }

    /**
     * dumpDir and the takePhoto flag are forwarded unchanged.
     */
    public static void onRequestUploadDumpData(String dumpDir, boolean takePhoto) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRequestUploadDumpData(dumpDir, takePhoto);
                }
            }
        });
    }

    /**
     * The extra-info array becomes a list on the calling thread before the Handler check.
     */
    public static void onRoomExtraInfoUpdate(String roomID, ZegoRoomExtraInfo[] roomExtraInfoList) {
        ArrayList<ZegoRoomExtraInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < roomExtraInfoList.length; i++) {
            arrayList.add(roomExtraInfoList[i]);
        }
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomExtraInfoUpdate(roomID, arrayList);
                }
            }
        });
    }

    /**
     * Completes a pending login under the class lock. The lookup, the call and the removal are
     * atomic for any other code that synchronizes on that class.
     */
    public static void onRoomLoginResult(int seq, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLoginCallback cb = ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.get(seq);
                    if (cb != null) {
                        // Substitutes '{}' for an empty string, which then parses to an empty
                        // JSONObject. Because isEmpty() is called on extendedData, it must not be
                        // null.
                        String finalExtendedData = extendedData.isEmpty() ? "{}" : extendedData;
                        cb.onRoomLoginResult(errorCode, getJsonObject(finalExtendedData));
                    }

                    // Removed unconditionally, so a repeated login result for the same seq finds
                    // no callback.
                    ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Logout mirrors login: same lock, the same '{}' substitution, and unconditional removal of
     * the seq entry.
     */
    public static void onRoomLogoutResult(int seq, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLogoutCallback cb = ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.get(seq);
                    if (cb != null) {
                        String finalExtendedData = extendedData.isEmpty() ? "{}" : extendedData;
                        cb.onRoomLogoutResult(errorCode, getJsonObject(finalExtendedData));
                    }

                    ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * count is passed unchanged with the room ID.
     */
    public static void onRoomOnlineUserCountUpdate(String roomID, int count) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomOnlineUserCountUpdate(roomID, count);
                }
            }
        });
    }

    /**
     * Matched by seq without the class lock; the entry is removed whether or not a callback was
     * found.
     */
    public static void onRoomSendTransparentMessageResult(String roomID, int errorCode, int seq) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoRoomSendTransparentMessageCallback imSendTransparentMessageCallbackHandler = ZegoExpressEngineInternalImpl.sIMSendTransparentMessageHandler.get(seq);
                if (imSendTransparentMessageCallbackHandler != null) {
                    imSendTransparentMessageCallbackHandler.onRoomSendTransparentMessageResult(errorCode);
                }

                ZegoExpressEngineInternalImpl.sIMSendTransparentMessageHandler.remove(seq);
            }
        });
    }

    /**
     * The callback receives only errorCode. The lookup, the call and the removal happen under the
     * class lock.
     */
    public static void onRoomSetRoomExtraInfoResult(String roomID, String key, int errorCode, int seq) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomSetRoomExtraInfoCallback cb = ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.get(seq);
                    if (cb != null) {
                        cb.onRoomSetRoomExtraInfoResult(errorCode);
                    }

                    ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Substitutes '{}' for an empty extendedData before parsing, which calls isEmpty() and so
     * needs a non-null string. reason is an index into ZegoRoomStateChangedReason.values().
     */
    public static void onRoomStateChanged(String roomID, int reason, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    String finalExtendedData = extendedData.isEmpty() ? "{}" : extendedData;
                    eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.values()[reason], errorCode, getJsonObject(finalExtendedData));
                }
            }
        });
    }

    /**
     * state is an index into ZegoRoomState.values(). extendedData goes straight to getJsonObject
     * without the '{}' step used by onRoomStateChanged.
     */
    public static void onRoomStateUpdate(String roomID, int state, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * The stream array becomes a list on the calling thread, before the Handler check.
     */
    public static void onRoomStreamExtraInfoUpdate(String roomID, ZegoStream[] roomStreamList) {
        ArrayList<ZegoStream> arrayList = new ArrayList<>();
        for (int i = 0; i < roomStreamList.length; i++) {
            arrayList.add(roomStreamList[i]);
        }
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomStreamExtraInfoUpdate(roomID, arrayList);
                }
            }
        });
    }

    /**
     * updateType is an index into ZegoUpdateType.values(), converted on the Handler thread. The
     * stream list is built before the Handler check and extendedData is parsed at run time.
     */
    public static void onRoomStreamUpdate(String roomID, int updateType, ZegoStream[] streamList, String extendedData) {
        ArrayList<ZegoStream> arrayList = new ArrayList<>();
        for (int i = 0; i < streamList.length; i++) {
            arrayList.add(streamList[i]);
        }
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomStreamUpdate(roomID, ZegoUpdateType.values()[updateType], arrayList, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * remainTimeInSecond is forwarded unchanged.
     */
    public static void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                }
            }
        });
    }

    /**
     * Same list conversion as the stream update; updateType is again an index into
     * ZegoUpdateType.values().
     */
    public static void onRoomUserUpdate(String roomID, int updateType, ZegoUser[] userList) {
        ArrayList<ZegoUser> arrayList = new ArrayList<>();
        for (int i = 0; i < userList.length; i++) {
            arrayList.add(userList[i]);
        }
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomUserUpdate(roomID, ZegoUpdateType.values()[updateType], arrayList);
                }
            }
        });
    }

    /**
     * The stats object is passed by reference.
     */
    public static void onRtcStats(ZegoRtcStatsInfo info) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRtcStats(info);
                }
            }
        });
    }

    /**
     * error goes through getZegoScreenCaptureExceptionType and reaches the listener's
     * onScreenCaptureExceptionOccurred.
     */
    public static void onScreenCaptureMobileExceptionOccurred(int error) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onScreenCaptureExceptionOccurred(ZegoScreenCaptureExceptionType.getZegoScreenCaptureExceptionType(error));
                }
            }
        });
    }

    /**
     * Carries no data and reaches the listener's onScreenCaptureStart.
     */
    public static void onScreenCaptureMobileStart() {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onScreenCaptureStart();
                }
            }
        });
    }

    /**
     * Forwards the dump start result code to the listener.
     */
    public static void onStartDumpData(int errorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onStartDumpData(errorCode);
                }
            }
        });
    }

    /**
     * Forwards the stop result code together with the dump directory.
     */
    public static void onStopDumpData(int errorCode, String dumpDir) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onStopDumpData(errorCode, dumpDir);
                }
            }
        });
    }

    public static void onStreamExtraInfoUpdate(ZegoStream[] streamList, int errorCode, String extendedData) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                }
            }
        });
    }

    /**
     * The callback is removed only when one was found, after it has received errorCode and the
     * result object.
     */
    public static void onTestNetworkConnectivityCallback(int seq, int errorCode, ZegoTestNetworkConnectivityResult testNetworkConnectivityResult) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoTestNetworkConnectivityCallback testNetworkConnectivityHandler = ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.get(seq);
                if (testNetworkConnectivityHandler != null) {
                    testNetworkConnectivityHandler.onTestNetworkConnectivityCallback(errorCode, testNetworkConnectivityResult);

                    ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Forwards the dump upload result code to the listener.
     */
    public static void onUploadDumpData(int errorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onUploadDumpData(errorCode);
                }
            }
        });
    }

    /**
     * Matched by seq with conditional removal, like the connectivity test result above.
     */
    public static void onUploadLogResultCallback(final int seq, final int errorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoUploadLogResultCallback uploadLogResultCallbackHandler = ZegoExpressEngineInternalImpl.sUploadLogResultHandler.get(seq);
                if (uploadLogResultCallbackHandler != null) {
                    uploadLogResultCallbackHandler.onUploadLogResult(errorCode);

                    ZegoExpressEngineInternalImpl.sUploadLogResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Runs on the calling thread with no Handler, so it is delivered even while mUIHandler is
     * null. type goes through getZegoVideoBackendType.
     */
    public static void onVideoBackendTypeChanged(int type) {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onVideoBackendTypeChanged(ZegoVideoBackendType.getZegoVideoBackendType(type));
        }
    }

    /**
     * state is an index into ZegoObjectSegmentationState.values(), channel goes through
     * getZegoPublishChannel, and errorCode passes unchanged.
     */
    public static void onVideoObjectSegmentationStateChanged(int state, int channel, int errorCode) {
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState.values()[state], ZegoPublishChannel.getZegoPublishChannel(channel), errorCode);
                }
            }
        });
    }

    /**
     * The class has no fields, so an instance carries no state. Every dispatch method is static
     * and is called without an instance.
     */
    public ZegoExpressEngineJniCallback() {}
}
