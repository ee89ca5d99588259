/* Stand-in for the LiteAV SDK's com.tencent.liteav.audio.TXAudioEffectManager (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. */
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {

    boolean startPlayMusic(AudioMusicParam param);

    void stopPlayMusic(int id);

    void setMusicPublishVolume(int id, int volume);

    void setMusicPlayoutVolume(int id, int volume);

    void setMusicPitch(int id, float pitch);

    void setPreloadObserver(TXMusicPreloadObserver observer);

    boolean preloadMusic(AudioMusicParam param);

    interface TXMusicPreloadObserver {
        void onLoadProgress(int id, int progress);

        void onLoadError(int id, int errorCode);
    }

    class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }
}
