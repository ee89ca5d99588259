/* Stand-in for TUIAudioEffect (com.tencent.qcloud.tuikit.tuiaudioeffect), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuiaudioeffect.presenter;

import com.tencent.liteav.audio.TXAudioEffectManager;

/* Background-music control; ids are the caller's music ids. */
public interface IAudioEffectPresenter {
    void setAudioEffectManager(TXAudioEffectManager manager);

    /* publish: whether the music is also sent to the audience, not only played locally. */
    void startPlayMusic(int id, String path, boolean publish);

    void stopPlayMusic(int id);

    void setMusicPitch(int id, float pitch);

    void setMusicPlayoutVolume(int id, int volume);

    void setMusicPublishVolume(int id, int volume);
}
