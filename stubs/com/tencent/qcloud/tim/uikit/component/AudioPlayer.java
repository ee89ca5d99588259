/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

/* Voice playback and recording stand-in: plays and records nothing. A play reports completion with false
   (nothing was played); a recording ends with false and leaves no file. */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Callback mRecordCallback;
    private boolean mRecording;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startPlay(String path, Callback callback) {
        if (callback != null) mHandler.post(() -> callback.onCompletion(false));
    }

    public void stopPlay() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void startRecord(Callback callback) {
        mRecording = true;
        mRecordCallback = callback;
    }

    public void stopRecord() {
        if (!mRecording) return;
        mRecording = false;
        Callback cb = mRecordCallback;
        mRecordCallback = null;
        if (cb != null) mHandler.post(() -> cb.onCompletion(false));
    }

    /* Where a recording would be kept. */
    public String getPath() {
        File dir = TUIKit.getAppContext() == null ? new File(System.getProperty("java.io.tmpdir", "/tmp"))
                : TUIKit.getAppContext().getCacheDir();
        return new File(dir, "record/auto.m4a").getPath();
    }

    /* Recorded length in seconds: nothing is recorded, so 0. */
    public int getDuration() {
        return 0;
    }

    /* Length of an audio file in seconds; nothing is measured, so 0. */
    public int getAudioDuration(String url) {
        return 0;
    }

    public void delete() {
        File f = new File(getPath());
        if (f.exists()) f.delete();
    }
}
