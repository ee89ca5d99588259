/*
 * Plays one of three short chat sounds through a shared SoundPool, singly for a message tone or
 * looping for ringing and dialing. play picks the raw resource and looping flag. playResource
 * calls prepareSound, which releases earlier sounds unless the new one is the message tone,
 * creates the pool on first use and registers a ringer-mode receiver. It then loads the sample
 * only when the ringer is in normal mode. Playback starts later, in the pool's load-complete
 * listener. The receiver replays a looping type when the ringer mode changes.
 */
package com.zy.pelsatec.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.base.BaseApplication;
import log.Logger2;

import java.util.LinkedHashSet;

public class ChatSoundPlayerHelper {
    /**
     * Set before registerReceiver is called, so it can be true even if that call threw;
     * releaseSounds unregisters only while it is true.
     */
    public boolean receiverRegistered = false;

    public AudioManager audioManager;
    /**
     * Sample id of the most recent load; releaseSounds sets it to 0, after which pending load
     * completions are ignored.
     */
    public int soundId;
    public int streamId;
    /**
     * Stays -1 until the pool is first created; the receiver ignores broadcasts while it is -1.
     */
    public int ringerModeBefore = -1;
    public boolean looping;
    public SoundPool soundPool;
    public RingerTypeEnum ringerType;

    /**
     * Holds both sample ids from load and stream ids from play, in insertion order with duplicates
     * dropped; releaseSounds stops and unloads each entry.
     */
    public LinkedHashSet<Integer> loadedSoundIds = new LinkedHashSet<>();

    public static ChatSoundPlayerHelper instance;

    public static ChatSoundPlayerHelper getInstance() {
        if (instance == null) {
            synchronized (ChatSoundPlayerHelper.class) {
                if (instance == null) {
                    instance = new ChatSoundPlayerHelper();
                }
            }
        }
        return instance;
    }

    public enum RingerTypeEnum {
        MESSAGE_NOTIFY,   // 消息提示音
        FATE_RING,        // 呼气响铃
        CALL_DIALING      // 拨打电话
    }

    public SoundPool.OnLoadCompleteListener onLoadListener = new SoundPool.OnLoadCompleteListener() {

        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            try {
                // A status of 0 means the load succeeded. Playback uses the field soundId, not the
                // sampleId argument, so the most recently requested sample is the one played.
                if (soundId == 0 || status != 0) {
                    return;
                }

                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    // The music stream's volume index, raised from 0 to 1, is passed as both left
                    // and right volume.
                    int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (volume == 0) {
                        volume = 1;
                    }
                    // Loop -1 repeats until stopped and 0 plays once; the returned stream id is
                    // kept so releaseSounds can stop it.
                    streamId = soundPool.play(soundId, volume, volume, 1, looping ? -1 : 0, 1); // play sound
                    loadedSoundIds.add(streamId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public final void prepareSound(int resId) {
        // The message tone does not release earlier sounds, so it can play over a ring that is
        // already sounding; any other resource stops and unloads everything first.
        if (R.raw.notify != resId) {
            releaseSounds();
        }
        if (soundPool == null) {
            // At most two streams play at once, both on the music stream.
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(onLoadListener);
            audioManager = (AudioManager) BaseApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
            // The ringer mode is recorded only when the pool is created, giving the receiver its
            // starting mode.
            ringerModeBefore = audioManager.getRingerMode();
        }

        // releaseSounds above may have unregistered the receiver, so it is registered again on
        // every prepare.
        registerRingerReceiver(true);
    }

    public final void playResource(int resId) {
        prepareSound(resId);
        try {
            // Outside normal ringer mode nothing is loaded, so no sound plays, though the receiver
            // is still registered and can replay a looping type later.
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                soundId = soundPool.load(BaseApplication.getApplication(), resId, 1);
                loadedSoundIds.add(soundId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized because the ringer receiver calls this too. For example, FATE_RING selects the
     * fate resource with looping on.
     */
    public synchronized void play(RingerTypeEnum type) {
        Logger2.log("ChatSoundPlayerHelper", "play type->" + type.name());
        int resId = 0;
        this.ringerType = type;
        switch (type) {
            case MESSAGE_NOTIFY:
                resId = R.raw.notify;
                looping = false;
                break;
            case FATE_RING:
                resId = R.raw.fate;
                looping = true;
                break;
            case CALL_DIALING:
                resId = R.raw.call;
                looping = true;
                break;
        }

        if (resId != 0) {
            playResource(resId);
        }
    }

    public final void registerRingerReceiver(boolean on) {
        // The receiver is created once and reused for every register and unregister call.
        if (ringerReceiver == null) {
            ringerReceiver = new RingerModeReceiver();
        }
        try {
            if (on) {
                receiverRegistered = true;
                IntentFilter filter = new IntentFilter();
                filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
                BaseApplication.getApplication().registerReceiver(ringerReceiver, filter);
            } else {
                // Unregistering a receiver that is not registered throws; the catch below absorbs
                // it.
                BaseApplication.getApplication().unregisterReceiver(ringerReceiver);
                receiverRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public RingerModeReceiver ringerReceiver;

    public class RingerModeReceiver extends BroadcastReceiver {
        public RingerModeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Replays the last looping type whenever the mode differs from the recorded one. Leaving
            // normal mode therefore stops a looping ring, since the replay releases sounds but
            // loads nothing, and returning to normal mode starts it again.
            if (ringerModeBefore != -1 && ringerModeBefore != audioManager.getRingerMode()) {
                // The mode recorded at pool creation is refreshed on each change, so only a real
                // difference from the last seen mode triggers a replay.
                if (intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                    ringerModeBefore = audioManager.getRingerMode();
                    if (looping) {
                        play(ringerType);
                    }
                }
            }
        }
    }

    public void releaseSounds() {
        if (soundPool != null) {
            // Both sample ids and stream ids go through stop and unload, so each id is handled by
            // both calls whatever kind it is.
            for (Integer loadedSoundId : loadedSoundIds) {
                if (loadedSoundId != 0) {
                    soundPool.stop(loadedSoundId);
                    streamId = 0;
                }
                if (loadedSoundId != 0) {
                    soundPool.unload(loadedSoundId);
                    soundId = 0;
                }
            }
        }
        // Releasing also unregisters the ringer receiver, so ringer-mode changes are ignored until
        // the next prepareSound.
        if (receiverRegistered) {
            registerRingerReceiver(false);
        }
    }
}
