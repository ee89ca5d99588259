/*
 * Resolves callback methods on the SDK's handler interfaces by reflection and invokes them on a
 * caller-supplied handler object, discarding reflection failures so the caller carries on. Two
 * lookup styles share one pattern of public static Method fields. Most event and start/stop
 * helpers look their method up on first call and cache it, retrying the lookup on every call while
 * it fails. The frame, texture and snapshot helpers instead rely on lookups done once by the
 * static block at the end of the class, and return without doing anything when that lookup found
 * nothing. Every cached Method and the traffic-control object are static, so they are shared by
 * all callers and threads.
 */
package im.zego.zegoexpress.utils;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Each helper takes the handler as a plain Object and calls the interface method through
 * Method.invoke. A missing method, an access failure and any exception thrown inside the handler
 * (wrapped by invoke in InvocationTargetException) are all dropped silently. Only
 * getCustomVideoProcessInputSurfaceTexture returns a value.
 */
public class ZegoCallbackHelpers {
    private static final String TAG = "ZegoCallbackHelpers";

    /**
     * One instance is reused for every traffic-control callback and overwritten before each call,
     * so a handler that keeps the reference will later see newer values rather than a snapshot.
     */
    public static ZegoTrafficControlInfo trafficControlInfo = new ZegoTrafficControlInfo();

    /**
     * Filled once by initVideoFrameMethod from the static block. It stays null when the interface
     * lacks the matching overload.
     */
    public static Method zegoMediaPlayerVideoHandlerOnVideoFrameMethod = null;
    public static Method zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod = null;

    /**
     * Both lookups share one try block. If the four-argument overload is missing, the exception
     * skips the second lookup too and leaves both fields null, even if the five-argument overload
     * exists.
     */
    private static void initVideoFrameMethod(){
        try {
            zegoMediaPlayerVideoHandlerOnVideoFrameMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", ZegoMediaPlayer.class, ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class);
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", ZegoMediaPlayer.class, ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class, JSONObject.class);
        }catch (NoSuchMethodException ignore){

        }
    }

    /**
     * Resolved lazily by the two capture helpers below. A field stays null while its lookup fails,
     * so the lookup is repeated on every later call.
     */
    public static Method CustomVideoCaptureOnStartMethod = null;
    public static Method CustomVideoCaptureOnStopMethod = null;

    /**
     * The caching check is not synchronized, so two threads on their first call may both do the
     * lookup; the later assignment simply replaces the earlier one. IllegalArgumentException and
     * NullPointerException from invoke are not in the catch list, so a null handler or one that
     * does not implement the interface makes the call throw to the caller.
     */
    public static void callCustomVideoCaptureOnStartMethod(Object obj, ZegoPublishChannel channel){
        try {
            if (CustomVideoCaptureOnStartMethod == null) {
                CustomVideoCaptureOnStartMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStart", ZegoPublishChannel.class);
            }
            // The channel is passed through unchanged. A handler exception reaches only the catch
            // below and is lost.
            CustomVideoCaptureOnStartMethod.invoke(obj, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * Mirrors the start helper with its own cached Method, so starting and stopping never share a
     * lookup.
     */
    public static void callCustomVideoCaptureOnStopMethod(Object obj, ZegoPublishChannel channel){
        try {
            if (CustomVideoCaptureOnStopMethod == null) {
                CustomVideoCaptureOnStopMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStop", ZegoPublishChannel.class);
            }
            CustomVideoCaptureOnStopMethod.invoke(obj, channel);
        }catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The process start/stop pair is looked up on a different interface than the capture pair,
     * even though the method names and parameters match.
     */
    public static Method CustomVideoProcessOnStartMethod = null;
    public static Method CustomVideoProcessOnStopMethod = null;

    /**
     * Same lazy lookup-then-invoke pattern as the capture helpers, resolved on the custom video
     * process handler interface.
     */
    public static void callCustomVideoProcessOnStartMethod(Object obj, ZegoPublishChannel channel){
        try {
            if (CustomVideoProcessOnStartMethod == null) {
                CustomVideoProcessOnStartMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStart", ZegoPublishChannel.class);
            }
            CustomVideoProcessOnStartMethod.invoke(obj, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    public static void callCustomVideoProcessOnStopMethod(Object obj, ZegoPublishChannel channel){
        try {
            if (CustomVideoProcessOnStopMethod == null) {
                CustomVideoProcessOnStopMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStop", ZegoPublishChannel.class);
            }
            CustomVideoProcessOnStopMethod.invoke(obj, channel);
        }catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * There is no lookup here, so NoSuchMethodException cannot occur. The result depends entirely
     * on what initVideoFrameMethod found during class initialization.
     */
    public static void callMediaVideoFrameMethod(Object obj, ZegoMediaPlayer mediaPlayer, ByteBuffer[] dataBuffer, int[] dataLength, ZegoVideoFrameParam params, JSONObject extraInfo){
        try {
            // The two overloads are not alternatives. When both were found, each frame reaches the
            // handler twice: first without extraInfo, then with it.
            if (zegoMediaPlayerVideoHandlerOnVideoFrameMethod != null) {
                zegoMediaPlayerVideoHandlerOnVideoFrameMethod.invoke(obj, mediaPlayer, dataBuffer, dataLength, params);
            }

            // A failure in the first invoke jumps to the catch and skips this second call for that
            // frame.
            if (zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod != null) {
                zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod.invoke(obj, mediaPlayer, dataBuffer, dataLength, params, extraInfo);
            }
        } catch (IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * These three fields are set only by the init methods below, which run in the static block.
     * The matching call helpers never look them up again.
     */
    public static Method CustomVideoRenderOnCapturedVideoFrameRawDataMethod = null;
    public static Method CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod = null;
    public static Method CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod = null;

    /**
     * A missing overload is ignored here. It later surfaces only as the call helper returning
     * early.
     */
    private static void initCaptureVideoFrameRawDataMethod(){
        try {
            CustomVideoRenderOnCapturedVideoFrameRawDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onCapturedVideoFrameRawData", ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class, ZegoVideoFlipMode.class, ZegoPublishChannel.class);
        }catch (NoSuchMethodException ignore){
        }
    }

    /**
     * Returns without doing anything when the method was not found, so frames are dropped quietly
     * instead of failing.
     */
    public static void callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(Object obj, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, ZegoVideoFlipMode flipMode, ZegoPublishChannel channel){
        try {
            if (CustomVideoRenderOnCapturedVideoFrameRawDataMethod == null)  {
                return;
            }
            CustomVideoRenderOnCapturedVideoFrameRawDataMethod.invoke(obj, data, dataLength, param, flipMode, channel);
        }  catch (IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The field is named for custom render remote frames, but the interface method it resolves is
     * onRemoteVideoFrameRawData, taking a stream ID as its last parameter.
     */
    private static void initCustomVideoRenderRemoteFrameDataMethod(){
        try {
            CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameRawData", ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class, String.class);
        }catch (NoSuchMethodException ignore){
        }
    }

    /**
     * Like the captured-frame helper, but the frame is identified by streamID instead of a flip
     * mode and publish channel.
     */
    public static void callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(Object obj, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID){
        try {
            if (CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod == null) {
                return;
            }
            CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod.invoke(obj, data, dataLength, param, streamID);
        }  catch (IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The encoded-frame overload takes a single ByteBuffer and a plain int length, unlike the
     * raw-frame overloads that take arrays. The primitive int and long parameter types must match
     * exactly for the lookup to succeed.
     */
    private static void initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(){
        try {
            CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameEncodedData", ByteBuffer.class, int.class, ZegoVideoEncodedFrameParam.class, long.class, String.class);
        }catch (NoSuchMethodException ignore){
        }
    }

    /**
     * referenceTime and dataLength are boxed by the invoke varargs call and unboxed by reflection
     * to the declared primitives.
     */
    public static void callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(Object obj, ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam params, long referenceTime, String streamID){
        try {
            if (CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod == null) {
                return;
            }
            CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod.invoke(obj, data, dataLength, params, referenceTime, streamID);
        }  catch (IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The event callbacks from here on are resolved lazily against the event handler interface,
     * each cached separately by its first successful call.
     */
    public static Method OnPlayerVideoSizeChangedMethod = null;
    public static Method OnPublishVideoSizeChangedMethod = null;
    public static Method OnPublishVideoEncoderChangedMethod = null;
    public static Method OnPlayerRenderVideoFirstFrameMethod = null;
    public static Method OnPlayerSyncRecvRenderVideoFirstFrameMethod = null;
    public static Method OnPlayerRenderCameraVideoFirstFrameMethod = null;
    public static Method OnPlayerRenderMultiViewFirstFrameMethod = null;
    public static Method OnPlayerRecvVideoFirstFrameMethod = null;
    public static Method OnPlayerSyncRecvVideoFirstFrameMethod = null;
    public static Method OnPlayerLowFpsWarningMethod = null;
    public static Method OnRemoteCameraStateUpdateMethod = null;

    /**
     * width and height are autoboxed into the invoke argument array; reflection unboxes them back
     * to the int parameters found by the lookup.
     */
    public static void callOnPlayerVideoSizeChangedMethod(Object obj, String streamID, int width, int height){
        try {
            if (null == OnPlayerVideoSizeChangedMethod) {
                OnPlayerVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerVideoSizeChanged", String.class, int.class, int.class);
            }
            OnPlayerVideoSizeChangedMethod.invoke(obj, streamID, width, height);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The field name says Publish while the helper and interface method say Publisher; the field
     * is matched only by its use here.
     */
    public static void callOnPublisherVideoSizeChangedMethod(Object obj, int width, int height, ZegoPublishChannel channel){
        try {
            if (null == OnPublishVideoSizeChangedMethod) {
                OnPublishVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoSizeChanged", int.class, int.class, ZegoPublishChannel.class);
            }
            OnPublishVideoSizeChangedMethod.invoke(obj, width, height, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * Both codec arguments are forwarded in order, so swapping fromCodecID and toCodecID at a call
     * site would reverse the reported change.
     */
    public static void callOnPublisherVideoEncoderChangedMethod(Object obj, ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel){
        try {
            if (null == OnPublishVideoEncoderChangedMethod) {
                OnPublishVideoEncoderChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoEncoderChanged", ZegoVideoCodecID.class, ZegoVideoCodecID.class, ZegoPublishChannel.class);
            }
            OnPublishVideoEncoderChangedMethod.invoke(obj, fromCodecID, toCodecID, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * Each single-stream first-frame event below follows the same pattern and differs only in the
     * interface method name it resolves.
     */
    public static void callOnPlayerRenderVideoFirstFrameMethod(Object obj, String streamID){
        try {
            if (null == OnPlayerRenderVideoFirstFrameMethod) {
                OnPlayerRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderVideoFirstFrame", String.class);
            }
            OnPlayerRenderVideoFirstFrameMethod.invoke(obj, streamID);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    public static void callOnPlayerSyncRecvRenderVideoFirstFrameMethod(Object obj, String streamID){
        try {
            if (null == OnPlayerSyncRecvRenderVideoFirstFrameMethod) {
                OnPlayerSyncRecvRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerSyncRecvRenderVideoFirstFrame", String.class);
            }
            OnPlayerSyncRecvRenderVideoFirstFrameMethod.invoke(obj, streamID);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    public static void callOnPlayerRenderCameraVideoFirstFrameMethod(Object obj, String streamID){
        try {
            if (null == OnPlayerRenderCameraVideoFirstFrameMethod) {
                OnPlayerRenderCameraVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderCameraVideoFirstFrame", String.class);
            }
            OnPlayerRenderCameraVideoFirstFrameMethod.invoke(obj, streamID);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The parameters are passed in the order (streamID, viewID), matching the two String
     * parameters looked up.
     */
    public static void callOnPlayerRenderMultiViewFirstFrameMethod(Object obj, String streamID, String viewID){
        try {
            if (null == OnPlayerRenderMultiViewFirstFrameMethod) {
                OnPlayerRenderMultiViewFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderMultiViewFirstFrame", String.class, String.class);
            }
            OnPlayerRenderMultiViewFirstFrameMethod.invoke(obj, streamID, viewID);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    public static void callOnPlayerRecvVideoFirstFrameMethod(Object obj, String streamID){
        try {
            if (null == OnPlayerRecvVideoFirstFrameMethod) {
                OnPlayerRecvVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRecvVideoFirstFrame", String.class);
            }
            OnPlayerRecvVideoFirstFrameMethod.invoke(obj, streamID);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    public static void callOnPlayerSyncRecvVideoFirstFrameMethod(Object obj, String streamID){
        try {
            if (null == OnPlayerSyncRecvVideoFirstFrameMethod) {
                OnPlayerSyncRecvVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerSyncRecvVideoFirstFrame", String.class);
            }
            OnPlayerSyncRecvVideoFirstFrameMethod.invoke(obj, streamID);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {

        }
    }

    /**
     * The codec argument is named std here but is forwarded as the ZegoVideoCodecID parameter of
     * the callback.
     */
    public static void callOnPlayerLowFpsWarningMethod(Object obj, ZegoVideoCodecID std, String streamID){
        try {
            if (null == OnPlayerLowFpsWarningMethod) {
                OnPlayerLowFpsWarningMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerLowFpsWarning", ZegoVideoCodecID.class, String.class);
            }
            OnPlayerLowFpsWarningMethod.invoke(obj, std, streamID);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The remote device state enum value is forwarded unchanged alongside the stream ID.
     */
    public static void callOnRemoteCameraStateUpdateMethod(Object obj, String streamID, ZegoRemoteDeviceState state){
        try {
            if (null == OnRemoteCameraStateUpdateMethod) {
                OnRemoteCameraStateUpdateMethod = IZegoEventHandler.class.getDeclaredMethod("onRemoteCameraStateUpdate", String.class, ZegoRemoteDeviceState.class);
            }
            OnRemoteCameraStateUpdateMethod.invoke(obj, streamID, state);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * Resolved lazily on the capture handler interface by the traffic-control helper below.
     */
    public static Method CustomVideoCapturOnEncodedDataTrafficControl = null;

    /**
     * Turns four loose numbers into the shared info object the callback expects. For example,
     * width 1280, height 720, fps 15 and bitrate 1200 are written into trafficControlInfo, which
     * is then passed with the channel.
     */
    public static void callCustomVideoCaptureOnEncodedDataTrafficControlMethod(Object obj, int width, int height, int fps, int bitrate, ZegoPublishChannel channel){
        try {
            if (CustomVideoCapturOnEncodedDataTrafficControl == null) {
                CustomVideoCapturOnEncodedDataTrafficControl = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onEncodedDataTrafficControl", ZegoTrafficControlInfo.class, ZegoPublishChannel.class);
            }
            // The fields must be written before invoke so that the handler reads this call's
            // values. Concurrent calls write the same object, so a handler may see a mix of values
            // from two calls.
            trafficControlInfo.bitrate = bitrate;
            trafficControlInfo.fps = fps;
            trafficControlInfo.height = height;
            trafficControlInfo.width = width;
            CustomVideoCapturOnEncodedDataTrafficControl.invoke(obj, trafficControlInfo, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The publisher first-frame events are resolved lazily on the event handler interface, like
     * the player events above.
     */
    public static Method OnPublisherCapturedVideoFirstFrameMethod = null;
    public static Method OnPublisherSendVideoFirstFrameMethod = null;
    public static Method OnPublisherRenderVideoFirstFrameMethod = null;

    /**
     * The blank line after the lookup has no effect; the invoke follows the same pattern as the
     * other lazy helpers.
     */
    public static void callOnPublisherCapturedVideoFirstFrameMethod(Object obj, ZegoPublishChannel channel){
        try {
            if (OnPublisherCapturedVideoFirstFrameMethod == null) {
                OnPublisherCapturedVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherCapturedVideoFirstFrame", ZegoPublishChannel.class);
            }

            OnPublisherCapturedVideoFirstFrameMethod.invoke(obj, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    public static void callOnPublisherSendVideoFirstFrameMethod(Object obj, ZegoPublishChannel channel){
        try {
            if (OnPublisherSendVideoFirstFrameMethod == null) {
                OnPublisherSendVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherSendVideoFirstFrame", ZegoPublishChannel.class);
            }

            OnPublisherSendVideoFirstFrameMethod.invoke(obj, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    public static void callOnPublisherRenderVideoFirstFrameMethod(Object obj, ZegoPublishChannel channel){
        try {
            if (OnPublisherRenderVideoFirstFrameMethod == null) {
                OnPublisherRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherRenderVideoFirstFrame", ZegoPublishChannel.class);
            }

            OnPublisherRenderVideoFirstFrameMethod.invoke(obj, channel);
        }  catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * These three are resolved eagerly by the init methods below. Their helpers return early, or
     * return null, when a lookup failed.
     */
    public static Method OnCapturedUnprocessedRawDataMethod = null;
    public static Method OnCapturedUnprocessedTextureDataMethod = null;
    public static Method GetCustomVideoProcessInputSurfaceTexture = null;

    /**
     * Unlike the render raw-data overloads, this one takes a single ByteBuffer together with an
     * int array of lengths.
     */
    private static void initOnCapturedUnprocessedRawDataMethod(){
        try {
            OnCapturedUnprocessedRawDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedRawData", ByteBuffer.class, int[].class, ZegoVideoFrameParam.class, long.class, ZegoPublishChannel.class);
        }catch (NoSuchMethodException ignore){
        }
    }

    /**
     * The lookup needs three int parameters (texture ID, width and height), a long timestamp and
     * the channel, in that order.
     */
    private static void initOnCapturedUnprocessedTextureDataMethod(){
        try {
            OnCapturedUnprocessedTextureDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedTextureData", int.class, int.class, int.class, long.class, ZegoPublishChannel.class);
        }catch (NoSuchMethodException e){
        }
    }

    /**
     * A miss leaves the field null, and the getter below then always returns null.
     */
    private static void initOnGetSurfaceTextureMethod(){
        try {
            GetCustomVideoProcessInputSurfaceTexture = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("getCustomVideoProcessInputSurfaceTexture", int.class, int.class, ZegoPublishChannel.class);
        }catch (NoSuchMethodException e){
        }
    }

    /**
     * The public helper has the same name as the handler callback it forwards to, but it takes the
     * handler object as an extra first argument.
     */
    public static void onCapturedUnprocessedRawData(Object obj, ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel){
        try {
            if (OnCapturedUnprocessedRawDataMethod == null) {
                return;
            }
            OnCapturedUnprocessedRawDataMethod.invoke(obj, data, dataLength, param, referenceTimeMillisecond, channel);
        }  catch (IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * The texture ID and size are forwarded as ints. The handler receives only the texture name,
     * with no buffer.
     */
    public static void onCapturedUnprocessedTextureData(Object obj, int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel){
        try {
            if (OnCapturedUnprocessedTextureDataMethod == null) {
                return;
            }
            OnCapturedUnprocessedTextureDataMethod.invoke(obj, textureID, width, height, referenceTimeMillisecond, channel);
        }  catch (IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    /**
     * Null is returned in three cases: the method was not found, the handler returned null, or any
     * Throwable was raised. Callers cannot tell these cases apart.
     */
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(Object obj, int width, int height, ZegoPublishChannel channel){
        try {
            if (GetCustomVideoProcessInputSurfaceTexture == null) {
                return null;
            }
            // The cast happens inside the try, so a ClassCastException would also be caught by the
            // Throwable handler below and turned into null.
            return (SurfaceTexture)GetCustomVideoProcessInputSurfaceTexture.invoke(obj, width, height, channel);
        }  catch (Throwable ignore) {
            // Catching Throwable here is broader than the other helpers. Even
            // IllegalArgumentException or NullPointerException from a bad handler argument ends as
            // null instead of propagating.
            return null;
        }
    }

    /**
     * Resolved once in the static block. The helper below never retries the lookup.
     */
    public static Method CallMediaPlayerSnapshotMethod = null;

    private static void initMediaPlayerSnapshotMethod(){
        try {
            CallMediaPlayerSnapshotMethod = IZegoMediaPlayerTakeSnapshotCallback.class.getDeclaredMethod("onPlayerTakeSnapshotResult", int.class, Bitmap.class);
        }catch (NoSuchMethodException e){
        }
    }

    /**
     * The error code and bitmap are forwarded together unchanged. A null image is passed through
     * to the handler as is.
     */
    public static void callMediaPlayerSnapshotMethod(Object obj, int errorCode, Bitmap image){
        try {
            if (CallMediaPlayerSnapshotMethod == null) {
                return;
            }
            CallMediaPlayerSnapshotMethod.invoke(obj, errorCode, image);
        }  catch (IllegalAccessException | InvocationTargetException ignore) {
        }
    }

    // Placed after all field initializers so the looked-up methods are not reset to null.
    static {
        // Each init method is independent and catches its own miss, so their order does not matter
        // and one failing lookup cannot stop the rest. The block runs once per class
        // initialization, and these helpers never repeat an eager lookup that failed.
        initVideoFrameMethod();
        initCaptureVideoFrameRawDataMethod();
        initCustomVideoRenderRemoteFrameDataMethod();
        initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod();
        initOnCapturedUnprocessedRawDataMethod();
        initOnCapturedUnprocessedTextureDataMethod();
        initOnGetSurfaceTextureMethod();
        initMediaPlayerSnapshotMethod();
    }

}
