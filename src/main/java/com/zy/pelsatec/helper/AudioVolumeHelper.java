/*
 * Lazily creates one process-wide helper around the system AudioManager and, on request, raises
 * the voice-call stream to 80% of its maximum when it is lower; the getInstance call that creates
 * it needs a non-null context.
 */
package com.zy.pelsatec.helper;

import android.content.Context;
import android.media.AudioManager;

public class AudioVolumeHelper {
    public static volatile AudioVolumeHelper instance;
    public final Context appContext;

    public AudioManager audioManager;

    public AudioVolumeHelper(Context context) {
        this.appContext = context;
        initAudioManager();
    }

    public static AudioVolumeHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioVolumeHelper.class) {
                if (instance == null) {
                    // With a null context and no instance yet, nothing is created and getInstance
                    // returns null; the application context is stored so the singleton does not
                    // hold on to an Activity.
                    if (context != null) {
                        instance = new AudioVolumeHelper(context.getApplicationContext());
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 若当前通话音量低于最大音量的 80%，则调到 80%。
     */
    public void boostVolume(){
        // The cast truncates toward zero: a maximum of 7 gives 5.6, so the target is 5; a current
        // level of 3 is raised to 5, and a level of 6 is left alone.
        int target = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * 0.8);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        if (current < target) {
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, target, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    public final void initAudioManager() {
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }
}
