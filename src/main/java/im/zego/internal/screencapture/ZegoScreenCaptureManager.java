/*
 * Drives Android screen and playback-audio capture for a native engine through one static
 * singleton, whose public static methods are the entry points. Starting capture launches a helper
 * activity that asks the user for projection consent. On approval the manager binds a foreground
 * service, and once that service is connected the projection is obtained and video and audio
 * capture objects are built on it. Outcomes and errors go back to native code as integer codes
 * against a handle stored by setThis, so that handle must be set before these calls. stopCapture
 * undoes every step and is shared by explicit stops, destroy, projection loss and restarts.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Window;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

public class ZegoScreenCaptureManager {
    /**
     * Exists only to host the system consent dialog: it launches the consent intent on creation,
     * forwards the answer to the manager and then finishes itself.
     */
    @TargetApi(21)
    public static class ZegoScreenCaptureAssistantActivity extends Activity {
        /**
         * Tags the consent request; a result with any other request code takes the refusal branch
         * in onActivityResult.
         */
        private final int REQUEST_CODE = 1001;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // Both the matching request code and RESULT_OK are needed; a cancelled dialog or any
            // other request reports code 4 instead.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                instance.bindForegroundService(resultCode, data);
                // Binding is asynchronous, so code 0 is sent before the service connects and
                // before the projection exists.
                OnScreenCaptureExceptionOccurredNative(nativeHandle, 0);
            } else {
                OnScreenCaptureExceptionOccurredNative(nativeHandle, 4);
            }
            // Finishes in every branch so the helper activity does not stay on the back stack.
            finish();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // projectionManager is set by startCapture before this activity is launched, so it is
            // non-null when the activity is started through the manager.
            Intent captureIntent = instance.projectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, REQUEST_CODE);
        }
    }

    /**
     * Native object that every OnScreenCaptureExceptionOccurredNative call targets; it is set by
     * setThis and also handed to the capture objects.
     */
    private static long nativeHandle;

    /**
     * Single shared instance; every static entry point and callback reads and writes its fields.
     */
    private static final ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();
    private ZegoScreenCaptureFactory factory;

    private MediaProjectionManager projectionManager;
    /**
     * The consent result is kept from the activity result until the service connects, when it is
     * turned into a projection.
     */
    private Intent mediaProjectionIntent;
    private int mediaProjectionResultCode;
    /**
     * Non-null only while a projection is live; while it is non-null, a new start or a channel
     * change is rejected with code 6.
     */
    private MediaProjection mediaProjection;

    private ServiceConnection connection;
    /**
     * screenCapture and audioCapture are created together in setMediaProjection and cleared
     * together in stopCapture, so they are null or non-null as a pair.
     */
    private ZegoScreenCapture screenCapture;
    private ZegoAudioCapture audioCapture;
    private Context context;
    /**
     * Audio is captured only when both this flag and captureAudio are true.
     */
    private boolean sourceAudio;

    private boolean captureVideo;
    private boolean captureAudio;
    private int sampleRate;
    private int channels;
    /**
     * volatile so a rectangle replaced by a config call is seen by other threads that read it.
     */
    private volatile Rect cropRect;

    /**
     * Stays -1 until one of the factory setters stores a channel.
     */
    private int publishChannel = -1;

    public static native void OnScreenCaptureExceptionOccurredNative(long native_objcetc, int error);

    /**
     * Records the channel and audio preference; while a projection is live only the same channel
     * is accepted. If the channel changes, the video factory is first unregistered from the old
     * channel, e.g. moving from channel 0 to 1 with a factory unregisters it from 0. A running
     * capture gets the new settings right away.
     */
    public static void setAudioCaptureFactory(Context context, int publishChannel, boolean sourceAudio) {
        if (context == null) {
            return;
        }
        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(nativeHandle, 6);
            return;
        }
        if (instance.publishChannel != publishChannel && instance.factory != null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        }
        instance.context = context;
        instance.publishChannel = publishChannel;
        instance.sourceAudio = sourceAudio;
        if (instance.audioCapture != null) {
            instance.updateMediaConfig();
        }
    }

    /**
     * Creates the shared video factory once and registers it on the given channel, after
     * unregistering it from a previous different channel; a live projection on another channel
     * rejects the call with code 6 and changes nothing.
     */
    public static void setVideoCaptureFactory(Context context, int publishChannel) {
        if (context == null) {
            return;
        }
        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(nativeHandle, 6);
            return;
        }
        if (instance.publishChannel != publishChannel && instance.factory != null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        }
        if (instance.factory == null) {
            instance.factory = new ZegoScreenCaptureFactory(context);
        }
        ZegoExternalVideoCapture.setVideoCaptureFactory(instance.factory, publishChannel);
        instance.context = context;
        instance.publishChannel = publishChannel;
        if (instance.screenCapture != null) {
            instance.updateMediaConfig();
        }
    }

    /**
     * Only one projection may be live, so a second start reports code 6. The application context
     * is stored so the activity launch and service binding are not tied to the caller's lifetime.
     */
    public static void startScreenCapture(Context context, ZegoScreenCaptureInnerConfig config) {
        if (instance.mediaProjection != null) {
            OnScreenCaptureExceptionOccurredNative(nativeHandle, 6);
            return;
        }
        instance.context = context.getApplicationContext();
        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;
        Log.i("ScreenCapture", String.format("captureVideo:%b, captureAudio:%b, sampleRate:%d, channel:%d, left:%d, top:%d, right:%d, bottom:%d",
                config.captureVideo, config.captureAudio, config.sampleRate, config.channel, config.cropRect.left, config.cropRect.top, config.cropRect.right, config.cropRect.bottom));
        // Returns right after launching consent; the projection appears later through the activity
        // and service callbacks.
        instance.startCapture();
    }

    public static void stopScreenCapture() {
        instance.stopCapture();
    }

    /**
     * Unregisters and releases the factory, clears the audio preference so a later setup must pass
     * it again, and then tears down any running capture.
     */
    public static void destroyScreenCapture() {
        ZegoScreenCaptureManager instance = ZegoScreenCaptureManager.instance;
        ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        if (instance.factory != null) {
            instance.factory.release();
            instance.factory = null;
        }
        instance.sourceAudio = false;
        instance.stopCapture();
    }

    /**
     * Stores the new settings and applies them; with no capture running, this only reports code 5.
     */
    public static void updateScreenCaptureConfig(ZegoScreenCaptureInnerConfig config) {
        ZegoScreenCaptureManager instance = ZegoScreenCaptureManager.instance;
        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;
        instance.updateMediaConfig();
    }

    /**
     * Must run before any capture call so native callbacks reach the right object.
     */
    public void setThis(long nativeObjcetc) {
        nativeHandle = nativeObjcetc;
    }

    /**
     * Keeps the consent result and binds the foreground service. The projection is requested only
     * once the service is connected, and by then the service has already entered the foreground in
     * onBind.
     */
    @TargetApi(21)
    private void bindForegroundService(int resultCode, Intent intent) {
        instance.saveMediaProjectionIntent(resultCode, intent);

        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                ZegoScreenCaptureService binder = ((ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder) iBinder).getService();
                // If the service could not enter the foreground, code 4 is reported and no
                // projection is requested.
                if (binder.occurSecurityException()) {
                    OnScreenCaptureExceptionOccurredNative(nativeHandle, 4);
                } else {
                    instance.getMediaProjection();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Losing the service also ends the projection; the capture objects are left for
                // stopCapture to clear.
                if (instance.mediaProjection != null) {
                    instance.mediaProjection.stop();
                    instance.mediaProjection = null;
                }
                OnScreenCaptureExceptionOccurredNative(nativeHandle, 7);
            }
        };

        Intent foregroundIntent = new Intent(context, ZegoScreenCaptureService.class);
        context.bindService(foregroundIntent, connection, Context.BIND_AUTO_CREATE);
    }

    @TargetApi(21)
    private void getMediaProjection() {
        // Consumes the saved consent result. If the projection is stopped from outside, its onStop
        // callback triggers a full teardown.
        MediaProjection mediaProjection = projectionManager.getMediaProjection(mediaProjectionResultCode, mediaProjectionIntent);
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                instance.stopCapture();
            }
        }, null);
        setMediaProjection(mediaProjection);
    }

    @TargetApi(21)
    private void saveMediaProjectionIntent(int resultCode, Intent intent) {
        mediaProjectionIntent = intent;
        mediaProjectionResultCode = resultCode;
    }

    /**
     * Builds the capture objects on the first call and then applies the current settings to them.
     * Audio settings are applied only on Android 10 or later; on older versions code 2 is reported
     * and video still proceeds.
     */
    @TargetApi(21)
    private void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
        if (this.screenCapture == null) {
            this.screenCapture = new ZegoScreenCapture(this.context, this.factory, mediaProjection, this.publishChannel);
            this.screenCapture.setThis(nativeHandle);
        }
        if (this.audioCapture == null) {
            this.audioCapture = new ZegoAudioCapture(this.context, this.channels, this.sampleRate, mediaProjection, this.publishChannel);
            this.audioCapture.setThis(nativeHandle);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.audioCapture.updateAudioConfig(this.captureAudio && this.sourceAudio, this.sampleRate, this.channels);
        } else {
            OnScreenCaptureExceptionOccurredNative(nativeHandle, 2);
        }
        this.screenCapture.updateVideoConfig(this.captureVideo);
        this.screenCapture.updateVideoCropRect(this.cropRect);
    }

    @TargetApi(21)
    private void startCapture() {
        // Resolved lazily and kept, since the helper activity reads it when it starts.
        if (projectionManager == null) {
            projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        Intent activityIntent = new Intent(context, ZegoScreenCaptureAssistantActivity.class);
        // Needed because the stored context is the application context, not an activity.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(activityIntent);
    }

    /**
     * synchronized because it is reached from the projection's onStop callback as well as from the
     * public calls. It tears down in order: unbind, stop video, stop audio, stop the projection.
     * Each step runs only if its object exists, so repeated calls do nothing.
     */
    @TargetApi(21)
    private synchronized void stopCapture() {
        if (connection != null) {
            try {
                // Unbinding can throw when the service is no longer bound; the exception is
                // dropped so the remaining steps still run.
                context.unbindService(connection);
            } catch (Exception e) {

            }
            connection = null;
        }
        if (screenCapture != null) {
            screenCapture.stopCapture();
            screenCapture = null;
        }
        if (audioCapture != null) {
            audioCapture.stopCapture();
            audioCapture = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /**
     * Applies the stored settings to the running capture objects; when neither exists it reports
     * code 5.
     */
    private void updateMediaConfig() {
        if (this.audioCapture == null && this.screenCapture == null) {
            OnScreenCaptureExceptionOccurredNative(nativeHandle, 5);
            return;
        }
        // On Android 14 and later, asking for video while the video capture is idle restarts the
        // whole flow, which shows the consent dialog again, and skips the update here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Video was requested but is not being captured: request a new projection
            if (this.screenCapture.IsCapturing() == false && captureVideo) {
                this.stopCapture();
                this.startCapture();
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.audioCapture.updateAudioConfig(this.captureAudio && this.sourceAudio, this.sampleRate, this.channels);
        } else {
            OnScreenCaptureExceptionOccurredNative(nativeHandle, 2);
        }
        this.screenCapture.updateVideoConfig(this.captureVideo);
        this.screenCapture.updateVideoCropRect(this.cropRect);
    }
}
