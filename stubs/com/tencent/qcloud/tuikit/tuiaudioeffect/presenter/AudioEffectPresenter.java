/* Stand-in for TUIAudioEffect (com.tencent.qcloud.tuikit.tuiaudioeffect), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuiaudioeffect.presenter;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.qcloud.tuikit.tuiaudioeffect.model.AudioEffectModel;

/* Hands background-music calls to the LiteAV TXAudioEffectManager; without one they do nothing. */
public class AudioEffectPresenter implements IAudioEffectPresenter {
    private final AudioEffectModel model;
    private TXAudioEffectManager manager;

    public AudioEffectPresenter(AudioEffectModel model) {
        this.model = model;
    }

    @Override
    public void setAudioEffectManager(TXAudioEffectManager manager) {
        this.manager = manager;
    }

    @Override
    public void startPlayMusic(int id, String path, boolean publish) {
        if (manager == null || path == null) return;
        TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(id, path);
        param.publish = publish;
        manager.startPlayMusic(param);
    }

    @Override
    public void stopPlayMusic(int id) {
        if (manager != null) manager.stopPlayMusic(id);
    }

    @Override
    public void setMusicPitch(int id, float pitch) {
        if (manager != null) manager.setMusicPitch(id, pitch);
    }

    @Override
    public void setMusicPlayoutVolume(int id, int volume) {
        if (manager != null) manager.setMusicPlayoutVolume(id, volume);
    }

    @Override
    public void setMusicPublishVolume(int id, int volume) {
        if (manager != null) manager.setMusicPublishVolume(id, volume);
    }
}
