/*
 * Bridges the public engine API to native code: most methods turn enums into their int values,
 * fill defaults for null arguments and forward to a ZegoExpressEngineJniAPI call. One engine
 * instance is kept in a static field. createEngine builds it under the class lock, and
 * destroyEngine tears it down after first running release() to drop Java-side state. Callbacks for
 * asynchronous requests wait in static maps, keyed by a request number, a channel value or a
 * stream ID, so later results can be matched to them. Listener interfaces sit in static fields,
 * and overloads without a channel use the main publish channel.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoPictureCapturer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioCaptureDeviceEnableCallback;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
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
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceType;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoExpLowlightEnhancementType;
import im.zego.zegoexpress.constants.ZegoExpNotifyDeviceStateMode;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoGeoFenceType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoProcessedDataUsageType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceType;
import im.zego.zegoexpress.constants.ZegoSwitchPlayingStreamType;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecBackend;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoViewUpdateType;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams;
import im.zego.zegoexpress.entity.ZegoCrossAppInfo;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDummyCaptureImageParams;
import im.zego.zegoexpress.entity.ZegoDumpDataConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoExpLowlightEnhancementParams;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMediaDataPublisherConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoObjectSegmentationConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublishDualStreamConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoPublisherTakeSnapshotConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomSendTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePlayerConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoDenoiseParams;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends the public engine class. In this class only createEngine constructs an instance, and
 * everything the instance uses lives in static fields shared by the whole process.
 */
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine {

    /**
     * Listener for API call results, set through setApiCalledCallback. Unlike the other listeners,
     * release() leaves it in place, so it survives a destroy and re-create.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler;
    /**
     * The single room and stream event listener. setEventHandler refuses to swap one non-null
     * listener for another, and release() sets it back to null.
     */
    public static IZegoEventHandler eventHandler;
    /**
     * Process-wide singleton; volatile so getEngine() sees the value that createEngine and
     * release() write under the class lock.
     */
    private static volatile ZegoExpressEngine engine;
    /**
     * Application context captured when the engine is created; release() does not clear it.
     */
    private static Context mContext;
    /**
     * True once the native library has loaded, either from the static block or from
     * ensureSoLoaded. ensureSoLoaded skips both of its load attempts once this is true.
     */
    private static volatile boolean hasSoLoaded;
    /**
     * The custom video capture, processing and render listeners are held as Object; their setters
     * here accept only the matching listener interfaces.
     */
    public static Object mCustomVideoCaptureHandler;
    public static Object mCustomVideoProcessHandler;
    /**
     * Last configuration given to setEngineConfig. It is null until that method runs and is not
     * reset by release().
     */
    private static ZegoEngineConfig mEngineConfig;
    public static Object mCustomVideoRenderHandler;
    /**
     * Main-thread handler used to post work to the UI thread. createEngine creates it and
     * release() sets it to null, so every post must allow for it being absent.
     */
    public static Handler mUIHandler;
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;
    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler;
    public static IZegoAudioDataHandler iZegoAudioDataHandler;
    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;
    /**
     * Completion listener handed to destroyEngine just before the asynchronous native uninit
     * starts; release() does not clear it.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;

    /**
     * Pending result callbacks keyed by request number, written under the class lock and emptied
     * by release(). Depending on the method, the key is either taken from getIncreaseSeq before
     * the native call or is the value the native call returns after it.
     */
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLoginCallback> sRoomLoginResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLogoutCallback> sRoomLogoutResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomSendTransparentMessageCallback> sIMSendTransparentMessageHandler = new HashMap<>();
    /**
     * Keyed by publish channel value rather than by request number, so a second snapshot request
     * on the same channel replaces the callback of the first.
     */
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();
    /**
     * Keyed by stream ID, so a repeated snapshot request for the same stream replaces the earlier
     * callback.
     */
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoAudioCaptureDeviceEnableCallback> sAudioCaptureDeviceEnableHandler = new HashMap<>();

    /**
     * Concurrent maps, because the encoder and decoder support queries put and remove entries here
     * without taking the class lock.
     */
    public static ConcurrentHashMap<Integer, IZegoPublisherGetVideoEncoderSupportedCallback> sPublisherGetVideoEncoderSupported = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Integer, IZegoPlayerGetVideoDecoderSupportedCallback> sPlayerGetVideoDecoderSupported = new ConcurrentHashMap<>();

    static {
        // Loads the native library once, when the class loads. A failure is only logged and leaves
        // hasSoLoaded false, so setEngineConfig can later try again through ensureSoLoaded with an
        // explicit path.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZEGO", "load ZegoExpressSDK native library failed", e);
            hasSoLoaded = false;
        }
    }

    /**
     * Unpacks the profile's app ID, sign, scenario and application into the long form, always with
     * the test environment switched off.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        return ZegoExpressEngine.createEngine(
                profile.appID,
                profile.appSign,
                false,
                profile.scenario,
                profile.application,
                eventHandler
        );
    }

    /**
     * Releases the engine and resets the handlers set by setEventHandler, setAudioMixingHandler,
     * setCustomVideoCaptureHandler and the other setters.
     */
    public static void destroyEngine(final IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback) {
        // The class lock makes teardown exclusive with createEngine and setEventHandler, so a new
        // engine cannot be published while the old one is being released.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                // Stored rather than called, because the uninit below only starts the native
                // teardown. With no engine, the listener is called at once instead.
                ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback = iZegoDestroyCompletionCallback;
                ((ZegoExpressEngineInternalImpl) engine).release();
                ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                // 没有调用引擎初始化回调一次销毁引擎结果
                if (iZegoDestroyCompletionCallback != null) {
                    iZegoDestroyCompletionCallback.onDestroyCompletion();
                }
            }
        }
    }

    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // A second call returns the existing engine and ignores every argument, including a
            // different event handler.
            if (engine != null) {
                return engine;
            }
            // The native library must report exactly the version string this wrapper expects. Any
            // other answer throws before native init is attempted.
            String version = getVersion();
            if (!"3.23.2.49138".equals(version)) {
                throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
            }
            // An application context is required before anything is handed to native code; without
            // one the call throws.
            if (application == null) {
                throw new RuntimeException("[ZEGO] Android application context not set!");
            }
            // A non-zero native result aborts creation: the handler, if given, receives
            // onDebugError with that code, and null is returned. engine stays null, so a later
            // call tries again.
            int res = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, isTestEnv, scenario.value(), application);
            if (res != 0) {
                if (eventHandler != null) {
                    eventHandler.onDebugError(res, "createEngine", "createEngine failed");
                }
                return null;
            }
            // The UI handler is created before the engine instance is assigned, so code that posts
            // through mUIHandler finds it once the engine exists.
            mUIHandler = new Handler(Looper.getMainLooper());
            engine = new ZegoExpressEngineInternalImpl();
            mContext = application;
            // setEventHandler is called only after engine has been assigned, because it returns
            // without effect while engine is null.
            if (eventHandler != null) {
                engine.setEventHandler(eventHandler);
            }
        }
        return engine;
    }

    @Override
    public void setEventHandler(IZegoEventHandler eventHandler) {
        // Shares the class lock with createEngine and destroyEngine, so the engine check and the
        // listener swap happen as one step.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine == null) {
                return;
            }
            // 在 eventHandler 已经设置的时，不能重新设置
            if (!(ZegoExpressEngineInternalImpl.eventHandler != null && eventHandler != null)) {
                ZegoExpressEngineInternalImpl.eventHandler = eventHandler;
            } else {
                // A refused swap is reported through handleApiCalledResult instead of throwing,
                // and the current listener stays in place.
                ZegoExpressEngineJniAPI.handleApiCalledResult("setEventHandler", 1000008);
            }
        }
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
        // Passes no application, so any explicit library load in the two-argument form runs with a
        // null context.
        setEngineConfig(config, null);
    }

    public static void setEngineConfig(ZegoEngineConfig config, Application application) {
        // A null config installs a default ZegoEngineConfig, which is then what getEngineConfig
        // returns.
        if (config != null) {
            mEngineConfig = config;
        } else {
            mEngineConfig = new ZegoEngineConfig();
        }
        // Flattens the advanced options to key=value pairs, each ending in a semicolon. For key a
        // with value 1 and key b with value 2, this yields a=1;b=2; in the map's iteration order.
        // A null map gives an empty string.
        StringBuilder advanceConfigStrBuilder = new StringBuilder();
        if (mEngineConfig.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {
                advanceConfigStrBuilder.append(key);
                advanceConfigStrBuilder.append("=");
                advanceConfigStrBuilder.append(mEngineConfig.advancedConfig.get(key));
                advanceConfigStrBuilder.append(";");
            }
        }

        // Only a non-empty soFullPath triggers another attempt to load the library here.
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ensureSoLoaded(application, mEngineConfig.soFullPath, mEngineConfig.enableExtractLibFromAPK);
        }

        // logConfig is dereferenced without a null check, so the stored config must carry a log
        // config.
        ZegoLogConfig logConfig = mEngineConfig.logConfig;
        // The config, the log path, size and count, and the flattened advanced string reach native
        // code in one call.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, logConfig.logPath, logConfig.logSize, logConfig.logCount, advanceConfigStrBuilder.toString());
    }

    public static void ensureSoLoaded(Context context, String path, boolean enableExtractLibFromAPK) {
        // Tries the explicit path first, and only while nothing is loaded. If that fails or no
        // path is given, it falls back to loading by file name, passing the extract-from-APK flag
        // through.
        if (!hasSoLoaded && !TextUtils.isEmpty(path)) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(path, context);
        }
        if (!hasSoLoaded) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressEngine.so", context, enableExtractLibFromAPK);
        }
    }

    /**
     * Drops every Java-side reference the engine holds. It is called only from destroyEngine,
     * under the class lock.
     */
    private void release() {
        eventHandler = null;
        // These maps are created at class load and never reassigned in this class, and release()
        // empties them rather than replacing them.
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }
        if (sRoomLoginResultHandler != null) {
            sRoomLoginResultHandler.clear();
        }
        if (sRoomLogoutResultHandler != null) {
            sRoomLogoutResultHandler.clear();
        }
        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }
        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }
        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }
        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }
        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }
        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }
        if (sIMSendTransparentMessageHandler != null) {
            sIMSendTransparentMessageHandler.clear();
        }
        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }
        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }
        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }
        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }
        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }
        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }
        if (sAudioCaptureDeviceEnableHandler != null) {
            sAudioCaptureDeviceEnableHandler.clear();
        }
        // The concurrent maps are emptied too, so no encoder or decoder query keeps its callback
        // after destroy.
        if (sPublisherGetVideoEncoderSupported != null) {
            sPublisherGetVideoEncoderSupported.clear();
        }
        if (sPlayerGetVideoDecoderSupported != null) {
            sPlayerGetVideoDecoderSupported.clear();
        }

        // Each listener set through an instance setter is cleared, so an application must set them
        // again on the next engine.
        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;

        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;

        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;

        // Clearing engine here, still under destroyEngine's lock, is what lets createEngine make a
        // new instance. After mUIHandler goes null, later posts in this class must check for it.
        engine = null;
        mUIHandler = null;

        // Child objects are destroyed last. Only media players, range scenes, audio effect players
        // and AI voice changers are swept here; the other created objects are not.
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
        ZegoRangeSceneInternalImpl.destroyAllRangeSceneInstance();
        ZegoAudioEffectPlayerInternalImpl.destroyAllAudioEffectPlayer();
        ZegoAIVoiceChangerInternalImpl.destroyAllAIVoiceChangerInstance();
    }

    public static ZegoExpressEngine getEngine() {
        // Returns null before the first successful createEngine and again after destroyEngine.
        return engine;
    }

    public static ZegoEngineConfig getEngineConfig() {
        // Null until setEngineConfig has been called once.
        return mEngineConfig;
    }

    public static String getVersion() {
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    public static boolean isFeatureSupported(ZegoFeatureType type) {
        // Passes the feature's int value and returns the native answer unchanged.
        return ZegoExpressEngineJniAPI.isFeatureSupportedJni(type.value());
    }

    public static void setLicense(String license) {
        ZegoExpressEngineJniAPI.setLicenseToJni(license);
    }

    public static void setGeoFence(ZegoGeoFenceType type, List<Integer> areaList) {

        // Converts the boxed list to an int array. A null list is passed on as a null array, while
        // an empty list gives an empty one.
        int[] areas = null;
        if (areaList != null) {
            areas = new int[areaList.size()];
            for (int index = 0; index < areaList.size(); index++) {
                areas[index] = areaList.get(index);
            }
        }
        ZegoExpressEngineJniAPI.setGeoFenceJni(type.value(), areas);
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        ZegoExpressEngineJniAPI.setRoomModeJni(mode.value());
    }

    public static void setCloudProxyConfig(ArrayList<ZegoProxyInfo> proxyList, String token, boolean enable) {
        // A null list becomes an empty array, so the native side always receives an array. The
        // token and flag are passed as given.
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setCloudProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]), token, enable);
    }

    public static void setLocalProxyConfig(ArrayList<ZegoProxyInfo> proxyList, boolean enable) {
        // Same null handling as the cloud proxy call: a missing list is sent as an empty array.
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setLocalProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]), enable);
    }

    public static void setLogConfig(ZegoLogConfig config) {
        // A null config is replaced by a default ZegoLogConfig, so native code always gets a path,
        // size and count.
        if (config == null) {
            config = new ZegoLogConfig();
        }
        ZegoExpressEngineJniAPI.setLogConfigToJni(config.logPath, config.logSize, config.logCount);
    }

    public static void submitLog() {
        // Starts a log upload without registering a callback; the request number returned by the
        // native call is dropped.
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    public static void setApiCalledCallback(IZegoApiCalledEventHandler eventHandler) {
        // Static and independent of the engine, so it can be set before createEngine; the class
        // lock orders it with the other listener changes.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            apiCalledEventHandler = eventHandler;
        }
    }

    private static void setPlatformLanguage(int language) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(language);
    }

    private static void logNotice(String tag, String content) {
        ZegoExpressEngineJniAPI.logNoticeJni(tag, content);
    }

    public static void showToastMsg(final String msg, final Context context) {
        // Shows a long toast on the main thread, directly when already on it and otherwise posted
        // through mUIHandler. A null context returns at once. Any exception is swallowed so the
        // caller never sees it, including one from posting while mUIHandler is null before
        // creation or after release.
        if (context == null) {
            return;
        }
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user) {
        // The shorter login forms pass null for the missing config and callback and funnel into
        // the four-argument form.
        loginRoom(roomID, user, null, null);
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        loginRoom(roomID, user, config, null);
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback result) {
        // A null room ID is sent as an empty string rather than rejected.
        if (roomID == null) {
            roomID = "";
        }
        // The request number is taken and the callback stored before the native login starts, so a
        // result that arrives right away can still be matched. With no callback, a number is used
        // up but nothing is stored.
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        if (result != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLoginResultHandler.put(seq, result);
            }
        }
        ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID, config, seq);
    }

    @Override
    public void logoutRoom(String roomID) {
        // Logs out of one room without a callback, so nothing is stored for the request.
        logoutRoom(roomID, null);
    }

    @Override
    public void logoutRoom(String roomID, IZegoRoomLogoutCallback result) {
        // Same order as login: the callback is stored under a fresh request number before the
        // native logout begins.
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        if (result != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(seq, result);
            }
        }
        ZegoExpressEngineJniAPI.logoutRoomWithCallbackJni(roomID, seq);
    }

    @Override
    public void logoutRoom() {
        // Logs out of every room with request number 0 and stores nothing, so no callback is
        // waiting for this request.
        ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni(0);
    }

    @Override
    public void logoutRoom(IZegoRoomLogoutCallback result) {
        // The all-rooms logout with a callback takes a real request number and stores the callback
        // before calling native code.
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        if (result != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(seq, result);
            }
        }
        ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni(seq);

    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID) {
        // Switches rooms with no room config.
        switchRoom(fromRoomID, toRoomID, null);
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, config);
    }

    @Override
    public void renewToken(String roomID, String token) {
        ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
    }

    @Override
    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback result) {
        // Here the native call's return value is the map key, and the callback is stored after the
        // call, even when it is null.
        int ret = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(ret, result);
        }
    }

    @Override
    public ZegoRoomStreamList getRoomStreamList(String roomID, ZegoRoomStreamListType streamListType) {
        // Returns the native stream list object as it comes back, after converting the list type
        // to its int value.
        return ZegoExpressEngineJniAPI.getRoomStreamListJni(roomID, streamListType.value());
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
    }

    @Override
    public void startPublishingStream(String streamID) {
        // The channel-less publish and stop calls use the main channel.
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPublishingStream(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
    }

    @Override
    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPlayingStream(String streamID) {
        // All single-stream play overloads funnel into the four-argument form, with null for the
        // missing canvas or config.
        startPlayingStream(streamID, null, null);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // Each option falls back to a default when config or that field is null: no CDN config,
        // resource mode DEFAULT, codec UNKNOWN and source RTC. Template ID becomes 0, switch mode
        // DEFAULT, stop-publish resource DEFAULT, and adaptive switch 0 with no template list.
        ZegoCDNConfig urls = null;
        if (config != null && config.cdnConfig != null) {
            urls = config.cdnConfig;
        }

        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            resourceMode = config.resourceMode;
        }
        ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.UNKNOWN;
        if (config != null && config.videoCodecID != null) {
            videoCodecID = config.videoCodecID;
        }
        ZegoResourceType sourceType = ZegoResourceType.RTC;
        if (config != null && config.sourceResourceType != null) {
            sourceType = config.sourceResourceType;
        }
        int codecTmpID = 0;
        if (config != null) {
            codecTmpID = config.codecTemplateID;
        }
        ZegoStreamResourceSwitchMode resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;
        if (config != null && config.resourceSwitchMode != null) {
            resourceSwitchMode = config.resourceSwitchMode;
        }

        ZegoStreamResourceType resourceWhenStopPublish = ZegoStreamResourceType.DEFAULT;
        if (config != null && config.resourceWhenStopPublish != null) {
            resourceWhenStopPublish = config.resourceWhenStopPublish;
        }
        int adaptiveSwitch = 0;
        int[] adaptiveTemplateIDList = null;
        if (config != null) {
            adaptiveSwitch = config.adaptiveSwitch;
            adaptiveTemplateIDList = config.adaptiveTemplateIDList;
        }
        // The three stage resources default to RTC. A customResourceConfig replaces all three at
        // once, copying its fields as they are.
        ZegoResourceType beforePublish = ZegoResourceType.RTC;
        ZegoResourceType whenPublishing = ZegoResourceType.RTC;
        ZegoResourceType afterPublish = ZegoResourceType.RTC;
        if (config != null && config.customResourceConfig != null) {
            beforePublish = config.customResourceConfig.beforePublish;
            whenPublishing = config.customResourceConfig.publishing;
            afterPublish = config.customResourceConfig.afterPublish;
        }
        // Without a canvas the stream plays with no view, mode 0, background 0, no alpha blend,
        // rotation 0 and no mirror. The room ID is empty when there is no config.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null, 0, 0, urls, resourceMode.value(), config != null ? config.roomID : "",
                    videoCodecID.value(), sourceType.value(), codecTmpID, false, resourceSwitchMode.value(), resourceWhenStopPublish.value(),
                    adaptiveSwitch, adaptiveTemplateIDList, beforePublish.value(), whenPublishing.value(), afterPublish.value(), 0, false);
        } else {
            // A canvas with no view mode plays with ASPECT_FIT here, while setPlayingCanvas,
            // updatePlayingCanvas and startPreview fall back to ASPECT_FILL.
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                viewMode = ZegoViewMode.ASPECT_FIT;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view, viewMode.value(), canvas.backgroundColor,
                    urls, resourceMode.value(), config != null ? config.roomID : "", videoCodecID.value(), sourceType.value(), codecTmpID, canvas.alphaBlend,
                    resourceSwitchMode.value(), resourceWhenStopPublish.value(), adaptiveSwitch, adaptiveTemplateIDList, beforePublish.value(),
                    whenPublishing.value(), afterPublish.value(), canvas.rotation, canvas.mirror);
        }
    }

    @Override
    public void switchPlayingStream(String fromStreamID, String toStreamID, ZegoPlayerConfig config) {
        // Uses the same per-field defaults as startPlayingStream, but without adaptive switching,
        // the stop-publish resource or a canvas.
        ZegoCDNConfig urls = null;
        if (config != null && config.cdnConfig != null) {
            urls = config.cdnConfig;
        }

        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            resourceMode = config.resourceMode;
        }
        ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.UNKNOWN;
        if (config != null && config.videoCodecID != null) {
            videoCodecID = config.videoCodecID;
        }
        ZegoResourceType sourceType = ZegoResourceType.RTC;
        if (config != null && config.sourceResourceType != null) {
            sourceType = config.sourceResourceType;
        }
        int codecTmpID = 0;
        if (config != null) {
            codecTmpID = config.codecTemplateID;
        }
        ZegoStreamResourceSwitchMode resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;
        if (config != null && config.resourceSwitchMode != null) {
            resourceSwitchMode = config.resourceSwitchMode;
        }
        ZegoResourceType beforePublish = ZegoResourceType.RTC;
        ZegoResourceType whenPublishing = ZegoResourceType.RTC;
        ZegoResourceType afterPublish = ZegoResourceType.RTC;
        if (config != null && config.customResourceConfig != null) {
            beforePublish = config.customResourceConfig.beforePublish;
            whenPublishing = config.customResourceConfig.publishing;
            afterPublish = config.customResourceConfig.afterPublish;
        }
        ZegoSwitchPlayingStreamType switchType = ZegoSwitchPlayingStreamType.DEFAULT;
        // Without a switchStreamConfig, the switch uses type DEFAULT and a timeout of 30 in
        // whatever unit the native call takes. A config replaces both values together.
        int timeout = 30;
        if (config != null && config.switchStreamConfig != null) {
            switchType = config.switchStreamConfig.switchType;
            timeout = config.switchStreamConfig.switchTimeout;
        }
        ZegoExpressEngineJniAPI.switchPlayingStreamJni(fromStreamID, toStreamID, urls, resourceMode.value(), config != null ? config.roomID : "",
                videoCodecID.value(), sourceType.value(), codecTmpID, resourceSwitchMode.value(), beforePublish.value(),
                whenPublishing.value(), afterPublish.value(), switchType.value(), timeout);
    }

    @Override
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType streamType) {
        // Selects the video layer to play for one stream by passing the enum's int value.
        ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, streamType.value());
    }

    @Override
    public int setPlayingCanvas(String streamID, ZegoViewUpdateType viewUpdateType, ZegoCanvas canvas) {
        // Returns the native result code unchanged. A null canvas sends no view, ASPECT_FILL,
        // background 0, no alpha blend, rotation 0, no mirror and an empty view context.
        int type = 0;
        if (canvas == null) {
            type = ZegoExpressEngineJniAPI.setPlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(), 0, false, 0, false, "", viewUpdateType.value());
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            // A canvas without a view mode is drawn with ASPECT_FILL; every other canvas field is
            // forwarded as it stands.
            if (viewMode == null) {
                type = ZegoExpressEngineJniAPI.setPlayingCanvas(streamID, canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor,
                        canvas.alphaBlend, canvas.rotation, canvas.mirror, canvas.viewContext, viewUpdateType.value());
            } else {
                type = ZegoExpressEngineJniAPI.setPlayingCanvas(streamID, canvas.view, viewMode.value(), canvas.backgroundColor,
                        canvas.alphaBlend, canvas.rotation, canvas.mirror, canvas.viewContext, viewUpdateType.value());
            }

        }
        return type;
    }

    @Override
    public int updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        // An update forwards only view, mode, background, rotation and mirror; alpha blend and
        // view context are not part of it. A null canvas sends no view, ASPECT_FILL and zeros.
        int result = 0;
        if (canvas == null) {
            result = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(), 0, 0, false);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            // As in setPlayingCanvas, a missing view mode becomes ASPECT_FILL.
            if (viewMode == null) {
                result = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor,
                        canvas.rotation, canvas.mirror);
            } else {
                result = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, viewMode.value(), canvas.backgroundColor,
                        canvas.rotation, canvas.mirror);
            }
        }
        return result;
    }

    @Override
    public void stopPlayingStream(String streamID) {
        ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
    }

    @Override
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
    }

    @Override
    public void mutePlayStreamVideo(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, mute);
    }

    @Override
    public void muteAllPlayStreamAudio(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    @Override
    public void muteAllPlayStreamVideo(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        // The codec falls back to DEFAULT when config or its codec is null, but the config itself
        // is passed on as given, possibly null.
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null && config.codecID != null) {
            codecID = config.codecID;
        }
        ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config) {
        // The channel-less video and audio config getters and setters all target the main channel.
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    @Override
    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        // A config is unpacked into bitrate, audio channel, codec and publish channel values. A
        // null config sends -1 for all four, the publish channel included.
        if (config != null) {
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }

    }

    @Override
    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }

    @Override
    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
    }

    @Override
    public void startSoundLevelMonitor(int millisecond) {
        // The interval form keeps VAD off. The no-argument form uses 100 ms with VAD off. The
        // config form takes both the interval and the VAD flag from the config.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond, false);
    }

    @Override
    public void startSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
    }

    @Override
    public void stopSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }

    @Override
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
    }

    @Override
    public void startAudioSpectrumMonitor(int millisecond) {
        ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
    }

    @Override
    public void startAudioSpectrumMonitor() {
        // Spectrum monitoring with no interval uses 100, the same default as sound level
        // monitoring.
        startAudioSpectrumMonitor(100);
    }

    @Override
    public void stopAudioSpectrumMonitor() {
        ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType) {
        // 3000 is the detect interval this overload supplies; the two-argument form lets the
        // caller choose it.
        int detectInterval = 3000;
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(monitorType.value(), detectInterval);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType, int detectInterval) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(monitorType.value(), detectInterval);
    }

    @Override
    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType) {
        ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(monitorType.value());
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        // Publishing with a publisher config hands the whole config object to native code, with no
        // Java-side defaults.
        ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
    }

    @Override
    public void setPlayStreamDecryptionKey(String streamID, String key) {
        ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, key);
    }

    @Override
    public void setPlayStreamCrossAppInfo(String streamID, ZegoCrossAppInfo info) {
        // Only the app ID and token are taken from info.
        ZegoExpressEngineJniAPI.setPlayStreamCrossAppInfoJni(streamID, info.appID, info.token);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key) {
        // Encryption keys and traffic control without a channel apply to the main channel.
        setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableTrafficControl(boolean enable, int properties, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, properties, channel.value());
    }

    @Override
    public void enableTrafficControl(boolean enable, int properties) {
        enableTrafficControl(enable, properties, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
        // Passes the bitrate together with the mode's int value; the channel-less form below
        // targets the main channel.
        ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoFpsForTrafficControlJni(fps, channel.value());
    }

    @Override
    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoResolutionForTrafficControlJni(width, height, channel.value());
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode, ZegoPublishChannel channel) {
        // The custom capture fill, flip and rotation setters each forward one value plus the
        // channel's int value.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(viewMode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode) {
        setCustomVideoCaptureFillMode(viewMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode) {
        setCustomVideoCaptureFlipMode(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    @Override
    public void setCustomVideoCaptureTransformMatrix(float[] matrix, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(matrix, channel.value());
    }

    @Override
    public void setCustomVideoCaptureDeviceState(boolean isEnable, ZegoRemoteDeviceState state, ZegoPublishChannel channel) {
        // Reports the custom capture device state as a boolean plus the state's int value for one
        // channel.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(isEnable, state.value(), channel.value());
    }

    @Override
    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {
        if (canvas == null) {
            // With no canvas, preview starts with no view, ASPECT_FILL, background 0, no alpha and
            // rotation 0. No mirror flag is passed, unlike the play calls.
            ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value(), false, 0);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            // A canvas without a view mode previews with ASPECT_FILL.
            if (viewMode == null) {
                ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor, channel.value(), canvas.alphaBlend, canvas.rotation);
            } else {
                ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, viewMode.value(), canvas.backgroundColor, channel.value(), canvas.alphaBlend, canvas.rotation);
            }

        }
    }

    @Override
    public void startPreview() {
        // Both shorter preview forms use the main channel; the no-argument form also passes no
        // canvas.
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPreview(ZegoCanvas canvas) {
        startPreview(canvas, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
    }

    @Override
    public void stopPreview() {
        stopPreview(ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {
        // A null orientation is sent as ORIENTATION_0 rather than rejected.
        if (orientation == null) {
            ZegoExpressEngineJniAPI.setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation) {
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAppOrientationMode(ZegoOrientationMode mode) {
        ZegoExpressEngineJniAPI.setAppOrientationModeJni(mode.value());
    }

    @Override
    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        // The forms without a notify mode open the camera with mode OPEN; the single-argument form
        // also uses the main channel.
        enableCamera(enable, ZegoExpNotifyDeviceStateMode.OPEN, channel);
    }

    @Override
    public void enableCamera(boolean enable) {
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCamera(boolean enable, ZegoExpNotifyDeviceStateMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraJni(enable, mode.value(), channel.value());
    }

    @Override
    public void enableCapturedVideoCustomVideoRender(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCapturedVideoCustomVideoRenderJni(enable, channel.value());
    }

    @Override
    public void enableRemoteVideoCustomVideoRender(boolean enable, String streamID) {
        ZegoExpressEngineJniAPI.enableRemoteVideoCustomVideoRenderJni(enable, streamID);
    }

    @Override
    public void enableAudioCaptureDevice(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }

    @Override
    public void enableAudioCaptureDeviceAsync(boolean enable, IZegoAudioCaptureDeviceEnableCallback cb) {
        // The callback is stored under a fresh request number before the native call, the same
        // order as login and logout.
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        if (cb != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sAudioCaptureDeviceEnableHandler.put(seq, cb);
            }
        }
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceAsyncJni(enable, seq);
    }

    @Override
    public void enableBeautify(int featureBitmask, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableBeautifyJni(featureBitmask, channel.value());
    }

    @Override
    public void enableBeautify(int featureBitmask) {
        // Beautify calls without a channel apply to the main channel; the feature mask is passed
        // through as an int.
        enableBeautify(featureBitmask, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option) {
        setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableVirtualStereo(boolean enable, int angle) {
        ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
    }

    @Override
    public void enableAudioMixing(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
    }

    @Override
    public void setAudioMixingVolume(int volume) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
    }

    @Override
    public void setAudioMixingVolume(int volume, ZegoVolumeType type) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, type.value());
    }

    @Override
    public void setAudioMixingHandler(IZegoAudioMixingHandler handler) {
        // Listener setters just overwrite a static field, without locking. release() nulls each of
        // them, so they must be set again after a new createEngine.
        iZegoAudioMixingHandler = handler;
    }

    @Override
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        iZegoAudioDataHandler = handler;
    }

    @Override
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler handler) {
        mCustomVideoRenderHandler = handler;
    }

    @Override
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        mCustomVideoCaptureHandler = handler;
    }

    @Override
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        mCustomVideoProcessHandler = handler;
    }

    @Override
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        iZegoDataRecordEventHandler = handler;
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        iZegoCustomAudioProcessHandler = handler;
    }

    @Override
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback result) {
        // A null user list is sent as an empty array. The native call returns the request number
        // that keys the callback, which is stored even when it is null.
        if (toUserList == null) {
            toUserList = new ArrayList<ZegoUser>();
        }
        int seq = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, toUserList.toArray(new ZegoUser[toUserList.size()]), roomID);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendCustomCommandHandler.put(seq, result);
        }
    }

    @Override
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback result) {
        // The broadcast send returns the key for its callback; the callback is stored after the
        // call.
        int seq = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(seq, result);
        }
    }

    @Override
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback result) {
        // The barrage send follows the same return-value-as-key pattern as broadcast messages.
        int seq = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarrageMessageHandler.put(seq, result);
        }
    }

    @Override
    public void sendTransparentMessage(String roomID, ZegoRoomSendTransparentMessage message, IZegoRoomSendTransparentMessageCallback result) {
        // A null message returns at once: nothing is sent and no callback is called.
        if (message == null) {
            return;
        }
        // A missing receiver list is replaced in the caller's own message object before it is
        // turned into an array.
        if (message.recvUserList == null) {
            message.recvUserList = new ArrayList<>();
        }
        int recvUserCount = message.recvUserList.size();
        ZegoUser[] recvUserList = message.recvUserList.toArray(new ZegoUser[recvUserCount]);
        // sendMode and sendType are dereferenced, so the message must carry both. The native call
        // returns the key for the callback.
        int seq = ZegoExpressEngineJniAPI.sendTransparentMessageJni(roomID, message.sendMode.value(), message.sendType.value(), recvUserList, message.content, message.timeOut);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendTransparentMessageHandler.put(seq, result);
        }
    }

    @Override
    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEIJni(data, channel.value());
    }

    @Override
    public void sendSEI(byte[] data) {
        // SEI without a channel goes out on the main channel.
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendSEISyncWithCustomVideo(byte[] data, long timeStampNs, ZegoPublishChannel channel) {
        // Sends SEI that carries the custom video timestamp in nanoseconds, so it can be matched
        // to a custom captured frame.
        ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, timeStampNs, channel.value());
    }

    @Override
    public void sendAudioSideInfo(byte[] data, double timeStampMs, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendAudioSideInfoJni(data, timeStampMs, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timstamp_ms, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, timstamp_ms, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timstamp_ms) {
        // Texture frames sent without a channel go to the main channel.
        sendCustomVideoCaptureTextureData(textureID, width, height, timstamp_ms, ZegoPublishChannel.MAIN);
    }

    @Override
    public void resetCustomVideoCaptureTextureContext(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.resetCustomVideoCaptureTextureContextJni(channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        // The channel-less surface texture getters use the main channel and return the native
        // object as is.
        return getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel.MAIN);
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel.value());
    }


    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }


    @Override
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
    }

    @Override
    public void useFrontCamera(boolean enable) {
        // Camera facing without a channel applies to the main channel.
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startScreenCapture(ZegoScreenCaptureConfig config) {
        ZegoExpressEngineJniAPI.startScreenCaptureJni(config);
    }

    @Override
    public void startScreenCapture() {
        // Starts screen capture with a freshly built default config.
        startScreenCapture(new ZegoScreenCaptureConfig());
    }

    @Override
    public void updateScreenCaptureConfig(ZegoScreenCaptureConfig config) {
        ZegoExpressEngineJniAPI.updateScreenCaptureConfigJni(config);
    }

    @Override
    public void stopScreenCapture() {
        ZegoExpressEngineJniAPI.stopScreenCaptureJni();
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        // Snapshot without a channel targets the main channel.
        takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // The callback is stored before the native request under the channel value, so the
            // result can find it.
            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }
        ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
    }

    @Override
    public void takePublishStreamSnapshotByConfig(ZegoPublisherTakeSnapshotConfig config, IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Shares the plain snapshot map, so a config-based snapshot and a plain one on the
            // same channel replace each other's callback. Only the position is taken from the
            // config.
            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }
        ZegoExpressEngineJniAPI.takePublishStreamSnapshotByConfigJni(config.position.value(), channel.value());
    }

    @Override
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // The stream ID is the key, so the callback is stored before the request that will
            // answer under that ID.
            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }
        ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
    }

    @Override
    public void mutePublishStreamAudio(boolean mute) {
        // Mute calls without a channel apply to the main channel.
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
    }

    @Override
    public ZegoAudioRoute getAudioRouteType() {
        // Maps the native int route back to its enum through getZegoAudioRoute.
        return ZegoAudioRoute.getZegoAudioRoute(ZegoExpressEngineJniAPI.getAudioRouteTypeJni());
    }

    @Override
    public void muteSpeaker(boolean mute) {
        ZegoExpressEngineJniAPI.muteSpeakerJni(mute);
    }

    @Override
    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }

    @Override
    public void setAudioDeviceMode(ZegoAudioDeviceMode audioDeviceMode) {
        // The audio device mode and stereo mode setters pass the enum's int value with no channel.
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(audioDeviceMode.value());
    }

    @Override
    public void muteMicrophone(boolean mute) {
        ZegoExpressEngineJniAPI.muteMicrophoneJni(mute);
    }

    @Override
    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    @Override
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
    }

    @Override
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
    }

    @Override
    public void enableHeadphoneAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    @Override
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        // The voice changer preset and reverb preset are sent by their int values.
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    @Override
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        // A null param is ignored. Only pitch is forwarded.
        if (param != null) {
            ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        }
    }

    @Override
    public void setReverbPreset(ZegoReverbPreset preset) {
        ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
    }

    @Override
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        // A null param is ignored. Otherwise the ten reverb fields go out in this fixed order,
        // which must match the native signature.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping,
                    param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay, param.stereoWidth);
        }
    }

    @Override
    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        // A null echo param is ignored; a non-null one is passed as a whole object.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }
    }

    @Override
    public void enableAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAECJni(enable);
    }

    @Override
    public void setAECMode(ZegoAECMode mode) {
        // The AEC mode and ANS mode setters pass the mode's int value.
        ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
    }

    @Override
    public void enableAGC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAGCJni(enable);
    }

    @Override
    public void enableANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    @Override
    public void setANSMode(ZegoANSMode mode) {
        ZegoExpressEngineJniAPI.setANSModeJni(mode.value());
    }

    @Override
    public void enableTransientANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
    }

    @Override
    public void enableSpeechEnhance(boolean enable, int level) {
        ZegoExpressEngineJniAPI.enableSpeechEnhanceJni(enable, level);
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode, ZegoPublishChannel channel) {
        // A null mirror mode is sent as ONLY_PREVIEW_MIRROR.
        if (mirrorMode == null) {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mirrorMode.value(), channel.value());
        }
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
        setVideoMirrorMode(mirrorMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableHardwareEncoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
    }

    @Override
    public void muteLocalAudioMixing(boolean mute) {
        ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
    }

    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, int timeout_ms, IZegoPublisherUpdateCdnUrlCallback result) {
        // Adding and removing CDN URLs share one map, keyed by the native return value and stored
        // after the call.
        int ret = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetURL, timeout_ms);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(ret, result);
        }
    }

    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback result) {
        // The overload without a timeout sends 0.
        addPublishCdnUrl(streamID, targetURL, 0, result);
    }

    @Override
    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback result) {
        int ret = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(ret, result);
        }
    }


    @Override
    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {
        // Auto mixer start and stop go through one native call, told apart by the boolean. Their
        // callbacks go to the start and stop maps respectively.
        int ret = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, true);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(ret, callback);
        }
    }

    @Override
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {

        // Outputs still carrying the default bitrate take the task's bitrate
        for (int index = 0; index < task.outputList.size(); index++) {
            // A fresh output for the same target supplies the default bitrate to compare against.
            // Example: if an output's bitrate equals that default and the task asks for 1500, the
            // output is rebuilt with 1500 and keeps its own codec, profile, latency and
            // low-bitrate-HD settings. An output with any other bitrate is left as it is.
            ZegoMixerOutput mixerOutput = new ZegoMixerOutput(task.outputList.get(index).target);
            if (task.outputList.get(index).videoConfig.bitrate == mixerOutput.videoConfig.bitrate) {
                mixerOutput.videoConfig.bitrate = task.videoConfig.bitrate;
                mixerOutput.videoConfig.videoCodecID = task.outputList.get(index).videoConfig.videoCodecID;
                mixerOutput.videoConfig.encodeProfile = task.outputList.get(index).videoConfig.encodeProfile;
                mixerOutput.videoConfig.encodeLatency = task.outputList.get(index).videoConfig.encodeLatency;
                mixerOutput.videoConfig.enableLowBitrateHD = task.outputList.get(index).videoConfig.enableLowBitrateHD;
                // The element is replaced in the caller's list, so the task object itself is
                // changed. Only the four settings above come from the old output; the rest of the
                // replacement comes from the fresh object.
                task.outputList.set(index, mixerOutput);
            }
        }

        // The native start returns the number that keys the start callback.
        int ret = ZegoExpressEngineJniAPI.startMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(ret, callback);
        }
    }


    @Override
    public void stopAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStopCallback callback) {
        int ret = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, false);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(ret, callback);
        }
    }

    @Override
    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        // The manual stop, like the manual start, keys its callback by the native return value.
        int ret = ZegoExpressEngineJniAPI.stopMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(ret, callback);
        }
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source) {
        // The shorter overloads fill instance 0 and the main channel. The native result code is
        // returned to the caller.
        return setVideoSource(source, 0);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source, ZegoPublishChannel channel) {
        return setVideoSource(source, 0, channel);
    }


    @Override
    public int setVideoSource(ZegoVideoSourceType source, int instanceID) {
        return setVideoSource(source, instanceID, ZegoPublishChannel.MAIN);

    }


    @Override
    public int setVideoSource(ZegoVideoSourceType source, int instanceID, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setVideoSourceJni(source.value(), instanceID, channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setAudioSourceJni(source.value(), channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source, ZegoAudioSourceMixConfig mixConfig) {
        // The mix-config form carries no channel, unlike the channel form above.
        return ZegoExpressEngineJniAPI.setAudioSourceWithConfigJni(source.value(), mixConfig);
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source) {
        return setAudioSource(source, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // A null config sends zeros for all three values. The native argument order is samples,
        // channel, sample rate.
        int sampleRate = 0;
        int channel = 0;
        int samples = 0;
        if (config != null) {
            sampleRate = config.sampleRate.value();
            channel = config.channel.value();
            samples = config.samples;
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same defaults and argument order as capture processing, for the after-headphone-monitor
        // stage.
        int sampleRate = 0;
        int channel = 0;
        int samples = 0;
        if (config != null) {
            sampleRate = config.sampleRate.value();
            channel = config.channel.value();
            samples = config.samples;
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same defaults and argument order, for remote stream processing.
        int sampleRate = 0;
        int channel = 0;
        int samples = 0;
        if (config != null) {
            sampleRate = config.sampleRate.value();
            channel = config.channel.value();
            samples = config.samples;
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same defaults and argument order, for playback processing.
        int sampleRate = 0;
        int channel = 0;
        int samples = 0;
        if (config != null) {
            sampleRate = config.sampleRate.value();
            channel = config.channel.value();
            samples = config.samples;
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioFrameParam param) {
        // param is dereferenced here, so it must be non-null, unlike the PCM send and fetch
        // methods, which fill a default.
        ZegoExpressEngineJniAPI.enableAlignedAudioAuxData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void enableBeforeAudioPrepAudioData(boolean enable, ZegoAudioFrameParam param) {
        ZegoExpressEngineJniAPI.enableBeforeAudioPrepAudioData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        // A null config becomes a default ZegoCustomAudioConfig and a null channel becomes MAIN
        // before the source type is read.
        if (config == null) {
            config = new ZegoCustomAudioConfig();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, config.sourceType.value(), channel.value());
    }


    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomAudioIOAudioRoute(ZegoAudioRoute audioRoute) {
        ZegoExpressEngineJniAPI.setCustomAudioIOAudioRoute(audioRoute.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // A null frame param becomes a default, and a null channel becomes MAIN.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLength, param.sampleRate.value(), param.channel.value(), channel.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        sendCustomAudioCapturePCMData(data, dataLength, param, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int header, long timestamp_ms, int configLen, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // Same defaults as the PCM send. The header, timestamp and config length go through
        // unchanged.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength, header, timestamp_ms, configLen, param.sampleRate.value(), param.channel.value(), channel.value());
    }

    @Override
    public void fetchCustomAudioRenderPCMData(ByteBuffer buffer, int dataLength, ZegoAudioFrameParam param) {
        // A null param becomes a default before sample rate and channel are read; the caller's
        // buffer is handed to native code to fill.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }

        ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(buffer, dataLength, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void sendReferenceAudioPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        // Reference audio uses the same default frame param when none is given.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.sendReferenceAudioPCMDataJni(data, dataLength, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public int isVideoEncoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend) {
        // The backend form returns the raw native value; only the boolean form below collapses it.
        int supported = ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), codecBackend.value());
        return supported;
    }

    @Override
    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        // Queries with the ANY backend. Any non-zero native answer counts as supported, so 2 gives
        // true just like 1.
        int supported = ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value());
        return (supported != 0);
    }

    @Override
    public int isVideoDecoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend) {
        int supported = ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), codecBackend.value());
        return supported;
    }

    @Override
    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        int supported = ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value());
        return (supported != 0);
    }

    @Override
    public void enableAlphaChannelVideoEncoder(boolean enable, ZegoAlphaLayoutType layout, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableAlphaChannelVideoEncoderJni(enable, layout.value(), channel.value());
    }

    @Override
    public void getVideoEncoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend, IZegoPublisherGetVideoEncoderSupportedCallback callback) {
        // Uses the concurrent map without the class lock. The callback is stored under a fresh
        // request number before the query.
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        if (callback != null) {
            sPublisherGetVideoEncoderSupported.put(seq, callback);
        }
        int ret = ZegoExpressEngineJniAPI.getVideoEncoderSupportedJni(codecID.value(), codecBackend.value(), seq);
        // On a failed request, report "not supported" on the UI thread
        if (ret != 0 && callback != null) {
            // The entry is removed so nothing stays pending for a failed request. If mUIHandler is
            // null, as after release, the callback is never called.
            sPublisherGetVideoEncoderSupported.remove(seq);
            if (mUIHandler != null) {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onPublisherGetVideoEncoderSupportedResult(0);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void getVideoDecoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend, IZegoPlayerGetVideoDecoderSupportedCallback callback) {
        // Mirrors the encoder query, with the decoder map and callback.
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        if (callback != null) {
            sPlayerGetVideoDecoderSupported.put(seq, callback);
        }
        int ret = ZegoExpressEngineJniAPI.getVideoDecoderSupportedJni(codecID.value(), codecBackend.value(), seq);
        // On a failed request, report "not supported" on the UI thread
        if (ret != 0 && callback != null) {
            // Same cleanup as the encoder path; with no UI handler the failure is not reported.
            sPlayerGetVideoDecoderSupported.remove(seq);
            if (mUIHandler != null) {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onPlayerGetVideoDecoderSupportedResult(0);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig captureConfig, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, captureConfig, channel.value());
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig captureConfig) {
        // Custom capture and processing without a channel use the main channel; the config objects
        // are passed as given.
        enableCustomVideoCapture(enable, captureConfig, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long timestamp, ZegoPublishChannel channel) {
        // The frame param is unpacked into format, strides, width and height. The timestamp and
        // channel come before rotation in the native argument order.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(data, dataLength, param.format.value(), param.strides, param.width, param.height, timestamp, channel.value(), param.rotation);
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long timestamp) {
        sendCustomVideoCaptureRawData(data, dataLength, param, timestamp, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam frameParam, long referenceTimeMills, ZegoPublishChannel channel) {
        // Every field of the encoded frame param is passed separately, including the SEI bytes,
        // their length and the external clock flag.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(data, dataLength, frameParam.format.value(), frameParam.isKeyFrame, frameParam.width, frameParam.height,
                frameParam.SEIData, frameParam.SEIDataLength, frameParam.rotation, referenceTimeMills, frameParam.isExternalClock, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam frameParam, long referenceTimeMills) {
        sendCustomVideoCaptureEncodedData(data, dataLength, frameParam, referenceTimeMills, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long reference_time_millisecond, ZegoProcessedDataUsageType usageType, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, reference_time_millisecond, usageType.value(), channel.value());
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long reference_time_millisecond, ZegoPublishChannel channel) {
        // Processed texture data without a usage type is sent with BOTH; the four-argument form
        // also uses the main channel.
        sendCustomVideoProcessedTextureData(textureID, width, height, reference_time_millisecond, ZegoProcessedDataUsageType.BOTH, channel);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long reference_time_millisecond) {
        sendCustomVideoProcessedTextureData(textureID, width, height, reference_time_millisecond, ZegoProcessedDataUsageType.BOTH, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableVideoEncoderEnhancement(boolean enable, float amount, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoEncoderEnhancementJni(enable, amount, channel.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationType type, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationJni(enable, type.value(), channel.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationWithConfigJni(enable, config, channel.value());
    }

    @Override
    public void setLowlightEnhancement(ZegoLowlightEnhancementMode mode, ZegoPublishChannel channel) {
        // The mode-only form always uses the NORMAL enhancement type, while the params form sets
        // both mode and type.
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(mode.value(), ZegoExpLowlightEnhancementType.NORMAL.value(), channel.value());
    }

    @Override
    public void setLowlightEnhancementParams(ZegoExpLowlightEnhancementParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(params.mode.value(), params.type.value(), channel.value());
    }

    @Override
    public void setVideoDenoiseParams(ZegoVideoDenoiseParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setVideoDenoiseParams(params, channel.value());
    }

    @Override
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
    }

    @Override
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        // Returns the native focus-support answer for the given channel unchanged.
        boolean sup = ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
        return sup;
    }

    @Override
    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
    }

    @Override
    public void setCameraZoomFactor(float factor) {
        // Zoom and exposure compensation without a channel apply to the main channel.
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    @Override
    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    @Override
    public float getCameraMaxZoomFactor() {
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraFocusMode(ZegoCameraFocusMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(value, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value) {
        setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraExposureMode(ZegoCameraExposureMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCameraStabilizationMode(int mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraStabilizationModeJni(mode, channel.value());
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
    }

    @Override
    public void enableCheckPoc(boolean enable) {
        ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
    }

    @Override
    public void enableH265EncodeFallback(boolean enable) {
        ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(enable);
    }

    @Override
    public void enableMixEnginePlayout(boolean enable) {
        ZegoExpressEngineJniAPI.enableMixEnginePlayoutJni(enable);
    }

    @Override
    public void enableAuxBgmBalance(boolean enable) {
        ZegoExpressEngineJniAPI.enableAuxBgmBalance(enable);
    }

    @Override
    public void setCaptureVolume(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    @Override
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
    }

    @Override
    public void setPlayStreamFocusOn(String streamID) {
        ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, callback);
    }


    @Override
    public void setStreamExtraInfo(String extraInfo, ZegoPublishChannel channel, IZegoPublisherSetStreamExtraInfoCallback callback) {
        // The native call returns the request ID that keys the callback, which is stored after the
        // call.
        int requestId = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(extraInfo, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(requestId, callback);
        }
    }

    @Override
    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {
        ZegoExpressEngineJniAPI.setEffectsBeautyParamJni(param);
    }

    @Override
    public void enableEffectsBeauty(boolean enable) {
        ZegoExpressEngineJniAPI.enableEffectsBeautyJni(enable);
    }

    @Override
    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int level) {
        // The effects mode is sent by int value with the level as given.
        ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), level);
    }

    @Override
    public void setAllPlayStreamVolume(int volume) {
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
    }

    @Override
    public void setPlayVolume(String streamID, int volume) {
        ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
    }

    @Override
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
    }

    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
    }

    @Override
    public void setHeadphoneMonitorVolume(int volume) {
        ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
    }

    @Override
    public void startDumpData(ZegoDumpDataConfig config) {
        // Only the data type is taken from the dump config.
        ZegoExpressEngineJniAPI.startDumpDataJni(config.dataType.value());
    }

    @Override
    public void stopDumpData() {
        ZegoExpressEngineJniAPI.stopDumpDataJni();
    }

    @Override
    public void removeDumpData() {
        ZegoExpressEngineJniAPI.removeDumpDataJni();
    }

    @Override
    public void uploadDumpData() {
        ZegoExpressEngineJniAPI.uploadDumpDataJni();
    }

    @Override
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        // A null config gets a default, and a null record type is written back into the caller's
        // config as DEFAULT. A null channel becomes MAIN.
        if (config == null) {
            config = new ZegoDataRecordConfig();
        }
        if (config.recordType == null) {
            config.recordType = ZegoDataRecordType.DEFAULT;
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(config.filePath, config.recordType.value(), channel.value());
    }

    @Override
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        // A null channel stops recording on the main channel.
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(channel.value());
    }

    @Override
    public void enableColorEnhancement(boolean enable, ZegoColorEnhancementParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableColorEnhancementJni(enable, params, channel.value());
    }

    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback result) {
        // The native call's return value keys the callback, which is stored even when null.
        int ret = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sTestNetworkConnectivityHandler.put(ret, result);
        }
    }

    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig config, IZegoNetworkProbeResultCallback probeResultCallback) {
        // The probe request ID returned by native code keys the result callback.
        int requestId = ZegoExpressEngineJniAPI.startNetworkProbeJni(config);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(requestId, probeResultCallback);
        }
    }

    @Override
    public void stopNetworkProbe() {
        ZegoExpressEngineJniAPI.stopNetworkProbeJni();
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        // The overload without an interval uses 3000.
        startNetworkSpeedTest(config, 3000);
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int interval) {
        ZegoExpressEngineJniAPI.startNetworkSpeedTest(config, interval);
    }

    @Override
    public void stopNetworkSpeedTest() {
        ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
    }

    @Override
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        // The request ID from the upload keys the callback. The no-callback form below discards
        // that ID.
        int requestID = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(requestID, callback);
        }
    }

    @Override
    public void uploadLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    @Override
    public void startEffectsEnv() {
        ZegoExpressEngineJniAPI.startEffectsEnvJni();
    }

    @Override
    public void stopEffectsEnv() {
        ZegoExpressEngineJniAPI.stopEffectsEnvJni();
    }

    @Override
    public void startPerformanceMonitor(int millisecond) {
        ZegoExpressEngineJniAPI.startPerformanceMonitorJni(millisecond);
    }

    @Override
    public void stopPerformanceMonitor() {
        ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
    }

    @Override
    public void muteAllPlayAudioStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayAudioStreamsJni(mute);
    }

    @Override
    public void muteAllPlayVideoStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayVideoStreamsJni(mute);
    }

    @Override
    public void stopAudioDataObserver() {
        ZegoExpressEngineJniAPI.stopAudioDataObserver();
    }

    @Override
    public void enableFaceDetection(boolean enable, final ZegoPublishChannel channel) {
        // Face detection is toggled for one channel by its int value.
        ZegoExpressEngineJniAPI.enableFaceDetection(enable, channel.value());
    }

    @Override
    public void setSEIConfig(final ZegoSEIConfig config) {
        ZegoExpressEngineJniAPI.setSEIConfigJni(config);
    }

    @Override
    public void setStreamAlignmentProperty(int mask, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(mask, channel.value());
    }

    @Override
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(mode.value());
    }

    @Override
    public void setDummyCaptureImagePath(String filePath, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(filePath, channel.value());
    }

    @Override
    public void setDummyCaptureImageParams(ZegoDummyCaptureImageParams params, final ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImageParamsJni(params, channel.value());

    }


    @Override
    public void startPublishingStreamInScene(String streamID, ZegoPublishChannel channel, ZegoScenePublisherConfig config) {
        ZegoExpressEngineJniAPI.startPublishingStreamInScene(streamID, channel.value(), config);
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoScenePlayerConfig config) {
        startPlayingStreamInScene(streamID, null, config);
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoCanvas canvas, ZegoScenePlayerConfig config) {

        // The resource mode defaults to DEFAULT. The CDN config is copied from config as it is,
        // even when null. A missing config sends range scene handle -1.
        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            resourceMode = config.resourceMode;
        }
        ZegoCDNConfig urls = null;
        if (config != null) {
            urls = config.cdnConfig;
        }

        // With no canvas, the scene stream plays with no view, mode 0, background 0, no alpha,
        // rotation 0 and no mirror.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, null, 0, 0, false
                    , config != null ? config.rangeSceneHandle : -1, resourceMode.value(), urls, 0, false);
        } else {
            Object view = canvas.view;
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                // As in startPlayingStream, a canvas without a view mode plays with ASPECT_FIT.
                viewMode = ZegoViewMode.ASPECT_FIT;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, view, viewMode.value(), canvas.backgroundColor, canvas.alphaBlend,
                    config != null ? config.rangeSceneHandle : -1, resourceMode.value(), urls, canvas.rotation, canvas.mirror);
        }
    }

    @Override
    public void enableCameraAdaptiveFPS(boolean enable, int minimumFPS, int maximumFPS, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraAdaptiveFPSJni(enable, minimumFPS, maximumFPS, channel.value());
    }

    @Override
    public void startAudioDataObserver(int observerBuffer, ZegoAudioFrameParam param) {
        // A null frame param becomes a default before its sample rate and channel are read.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.startAudioDataObserver(observerBuffer, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void initVideoSuperResolution() {
        ZegoExpressEngineJniAPI.initVideoSuperResolutionJni();
    }

    @Override
    public void uninitVideoSuperResolution() {
        ZegoExpressEngineJniAPI.uninitVideoSuperResolutionJni();
    }

    @Override
    public void enableVideoSuperResolution(String stream, boolean enable) {
        ZegoExpressEngineJniAPI.enableVideoSuperResolutionJni(stream, enable);
    }

    @Override
    public ZegoMediaPlayer createMediaPlayer() {
        // Creation and destruction of helper objects are delegated to static methods of the
        // matching internal classes. release() sweeps only some of these kinds.
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    @Override
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    @Override
    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    @Override
    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String streamID) {
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(streamID);
    }

    @Override
    public void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(manager);
    }

    @Override
    public String callExperimentalAPI(String jsonStr) {
        // Passes the JSON string to native code and returns its reply unchanged.
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(jsonStr);
    }

    @Override
    public void enableDebugAssistant(boolean enable) {
        ZegoExpressEngineJniAPI.enableDebugAssistant(enable);
    }

    @Override
    public void setRoomScenario(ZegoScenario scenario) {
        ZegoExpressEngineJniAPI.setRoomScenario(scenario.value());
    }

    @Override
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return ZegoExpressEngineJniAPI.getNetworkTimeInfo();
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        // Direct-to-CDN without a channel uses the main channel; the CDN config is passed as
        // given.
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishDualStreamConfig(ArrayList<ZegoPublishDualStreamConfig> configList, ZegoPublishChannel channel) {
        // A null list is sent as an empty array.
        if (configList == null) {
            configList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setPublishDualStreamConfigJni(configList.toArray(new ZegoPublishDualStreamConfig[configList.size()]), channel.value());
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        // The channel-less watermark setter targets the main channel.
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoPictureCapturer createPictureCapturer() {
        return ZegoPictureCapturerInternalImpl.createPictureCapturer();
    }

    @Override
    public void destroyPictureCapturer(ZegoPictureCapturer capturer) {
        ZegoPictureCapturerInternalImpl.destroyPictureCapturer(capturer);
    }

    @Override
    public ZegoAudioVADClient createAudioVADClient() {
        return ZegoAudioVADClientInternalImpl.createAudioVADClient();
    }

    @Override
    public void destroyAudioVADClient(ZegoAudioVADClient vadClient) {
        ZegoAudioVADClientInternalImpl.destroyAudioVADClient(vadClient);
    }

    @Override
    public boolean isAIVoiceChangerSupported() {
        return ZegoAIVoiceChangerInternalImpl.isAIVoiceChangerSupported();
    }

    @Override
    public ZegoAIVoiceChanger createAIVoiceChanger() {
        return ZegoAIVoiceChangerInternalImpl.createAIVoiceChanger();
    }

    @Override
    public void destroyAIVoiceChanger(ZegoAIVoiceChanger voiceChanger) {
        ZegoAIVoiceChangerInternalImpl.destroyAIVoiceChanger(voiceChanger);
    }

    @Override
    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    @Override
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(copyrightedMusic);
    }

    @Override
    public ZegoRangeScene createRangeScene() {
        return ZegoRangeSceneInternalImpl.createRangeScene();
    }

    @Override
    public void destroyRangeScene(ZegoRangeScene rangeScene) {
        ZegoRangeSceneInternalImpl.destroyRangeSceneInstance(rangeScene);
    }

    @Override
    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    @Override
    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    @Override
    public ZegoMediaDataPublisher createMediaDataPublisher(ZegoMediaDataPublisherConfig config) {
        // Only the mode's int value and the channel field of the config are forwarded.
        return ZegoMediaDataInternalImpl.createMediaDataPublisher(config.mode.value(), config.channel);
    }

    @Override
    public void destroyMediaDataPublisher(ZegoMediaDataPublisher mediaDataPublisher) {
        ZegoMediaDataInternalImpl.destroyMediaDataPublisher(mediaDataPublisher);
    }

    @Override
    public void setCustomVideoCaptureRegionOfInterest(ArrayList<ZegoRoiRect> rects, ZegoPublishChannel channel) {
        // A null rectangle list is sent as an empty array.
        if (rects == null) {
            rects = new ArrayList<ZegoRoiRect>();
        }
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRegionOfInterestJni(rects.toArray(new ZegoRoiRect[rects.size()]), channel.value());
    }

    @Override
    public void useAudioDevice(String deviceID, ZegoAudioDeviceType type) {
        // Selects an audio device by ID and the device type's int value.
        ZegoExpressEngineJniAPI.useAudioDeviceJni(deviceID, type.value());
    }

}
