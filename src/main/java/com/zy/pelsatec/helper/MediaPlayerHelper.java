/*
 * Keeps one MediaPlayer for the app and plays either a raw resource or a file path or URL through
 * it. currentSource records what the player was built from. A request for the same source that is
 * still playing either restarts it (playResource) or stops it (playPath). Any other request builds
 * a new player through createPlayer. After a player is obtained, both play methods stop it, set
 * looping and the music stream, prepare, seek to 0 and start. release and reset return the helper
 * to its defaults.
 */
package com.zy.pelsatec.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.zy.gamlib.base.BaseApplication;
import log.Logger2;

public class MediaPlayerHelper {

    public Context context;
    public static volatile MediaPlayerHelper instance;
    public float volumeLeft;
    public float volumeRight;

    public MediaPlayer mp;                 // 播放的对象
    public boolean isPaused;             // 播放器是否暂停
    public String currentSource = "";               // 当前的播放地址或资源id

    /**
     * The constructor calls reset, so currentSource starts as null and the first play takes the
     * creation branch.
     */
    public MediaPlayerHelper(Context context) {
        this.context = context;
        reset();
    }

    public static MediaPlayerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaPlayerHelper.class) {
                if (instance == null && context != null) {
                    // The passed context only has to be non-null; the instance always holds the
                    // application context.
                    instance = new MediaPlayerHelper(BaseApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    /**
     * The local mp shadows the field, and the field changes only when a caller assigns the result.
     * prepare runs synchronously, and any failure returns null after calling onError.
     */
    public final MediaPlayer createPlayer(String path, final MediaPlayer.OnCompletionListener listener, PlaybackCallback playbackCallback) {
        // The current player is stopped and released here only while it is playing; otherwise the
        // field is simply cleared.
        releasePlayer();
        MediaPlayer mp = null;
        try {
            mp = new MediaPlayer();
            mp.setDataSource(path);
            mp.setOnCompletionListener(listener);
            mp.prepare();
            mp.setVolume(volumeLeft, volumeRight);
        } catch (Exception e) {
            if (playbackCallback != null) {
                playbackCallback.onError();
            }
            mp = null;
            Logger2.debug("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38: " + e.getMessage());
        }
        return mp;
    }

    public final MediaPlayer createPlayer(int resId) {
        releasePlayer();
        MediaPlayer mp;
        try {
            // MediaPlayer.create returns null on failure, and the following setVolume then throws
            // into the catch, which also returns null.
            mp = MediaPlayer.create(context, resId);
            mp.setVolume(volumeLeft, volumeRight);
        } catch (Exception e) {
            mp = null;
            Logger2.debug("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38: " + e.getMessage());
        }
        return mp;
    }

    public void release() {
        if (mp != null) {
            mp.release();
        }
        // Resetting after release clears currentSource, so the next play builds a new player.
        reset();
    }

    /**
     * 复原播放设置 --- 主要应用于初始化和释放对象时
     */
    public final void reset() {
        // Each new player gets this 0.8 volume on both channels.
        volumeLeft = 0.8f;
        volumeRight = 0.8f;
        mp = null;
        isPaused = false;
        currentSource = null;
    }


    public boolean isPlaying() {
        try {
            // Calling isPlaying on a released player throws IllegalStateException; that is
            // reported here as not playing.
            return mp != null && mp.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface PlaybackCallback {
        void onError();

        void stop();
    }


    public void playResource(final int streamResId, boolean looping) {
        try {
            if (currentSource == null) {
                mp = createPlayer(streamResId);
                currentSource = String.valueOf(streamResId);
            } else {
                // A player is rebuilt when the resource differs or nothing is playing. The same
                // resource already playing keeps its player and is restarted from the beginning
                // below.
                if (!currentSource.equals(String.valueOf(streamResId)) || !isPlaying()) {
                    if (mp != null) {
                        mp.release();
                    }
                    mp = createPlayer(streamResId);
                    currentSource = String.valueOf(streamResId);
                }
            }
            if (mp == null) {
                Logger2.debug("MediaPlayerManager", "\u64ad\u653e\u5668\u662fNULL");
            } else {
                // After stop the player must be prepared again before start, and the stream type
                // must be set before prepare, which fixes this order.
                mp.stop();
                mp.setLooping(looping);
                try {
                    setAudioStream();
                    mp.prepare();
                    mp.seekTo(0);
                    mp.start();
                    isPaused = false;
                } catch (Exception e) {
                    Logger2.debug("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38" + e.getMessage());
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放音乐
     *
     * @param path     播放链接
     * @param looping  是否循环
     * @param listener 播放结束监听
     */
    public void playPath(String path, boolean looping, boolean curSourceChanged, final MediaPlayer.OnCompletionListener listener, PlaybackCallback playbackCallback) {
        if (currentSource == null) {
            mp = createPlayer(path, listener, playbackCallback);
            this.currentSource = path;
        } else {
            // 如果和上一次的地址不同，或者当前并没有播放，那么直接为创建新的continue
            if (currentSource.equals(path) && isPlaying() && !curSourceChanged) {
                if (playbackCallback != null) {
                    playbackCallback.stop();
                }
                mp.stop();
                // release also resets volume and currentSource, so the next call for this path
                // starts a new player.
                release();
                return;
            }

            // The stop callback fires only when something was actually playing.
            if (isPlaying()) {
                if (playbackCallback != null) {
                    playbackCallback.stop();
                }
                mp.stop();
            }
            //播放之前释放
            if (mp != null) {
                mp.release();
                mp = null;
            }
            mp = createPlayer(path, listener, playbackCallback);
            this.currentSource = path;

        }
        if (mp == null) {
            Logger2.debug("MediaPlayerManager", "\u64ad\u653e\u5668\u662fNULL");
        } else {
            mp.stop();
            mp.setLooping(looping);
            try {
                setAudioStream();
                mp.prepare();
                mp.seekTo(0);
                mp.start();
                isPaused = false;
            } catch (Exception e) {
                Logger2.debug("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38" + e.getMessage());
            }
        }
    }

    public void releasePlayer() {
        if (isPlaying()) {
            mp.stop();
            mp.release();
        }
        mp = null;
    }

    /**
     * currentSource is kept, so a later play of the same source sees nothing playing and builds a
     * new player.
     */
    public void stopPlayback() {
        if (mp != null) {
            Logger2.debug("MediaPlayerManager", "\u505c\u6b62\u64ad\u653e");
            mp.stop();
            mp.release();
            isPaused = false;
            mp = null;
        }
    }

    /**
     * Assumes mp is non-null; both callers reach it only after checking.
     */
    public final void setAudioStream() {
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
}
