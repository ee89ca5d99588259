/*
 * Declares the native entry points for the media player. createMediaPlayerJni returns an int
 * index, and every other call names the player by that index. Most take the index first, but seven
 * take it last: enableViewMirrorJni, enableLiveAudioEffectJni, enableAudioDataJni,
 * enableLocalCacheJni, enableBlockDataJni, setHttpHeader and updatePosition. Argument order
 * therefore has to be checked for each call. getMediaInfoJni, getNetWorkResourceCache and
 * getPlaybackStatisticsJni take an entity object along with the index instead of returning one.
 * Renaming a method or the class changes the native symbol JNI looks for.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;
import im.zego.zegoexpress.entity.ZegoMediaPlayerStatisticsInfo;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * 媒体播放器 JNI 接口
 */
public class ZegoMediaPlayerJniAPI {

    /**
     * The index this returns is the one passed to every other call for this player.
     */
    public static native int createMediaPlayerJni();
    public static native int destroyMediaPlayerJni(int index);
    public static native int setPlayerCanvasJni(int index, Object view, int mode, int backgroundColor, boolean peerState);
    public static native int clearViewJni(int index);
    public static native int startJni(int index);
    public static native int stopJni(int index);
    public static native int pauseJni(int index);
    public static native int resumeJni(int index);
    /**
     * The position is in milliseconds, and type selects the seek mode as a plain int.
     */
    public static native int seekToJni(int index, long millisecond, int type);
    public static native int setPlaySpeedJni(int index, float speed);
    public static native int setProgressIntervalJni(int index, long millisecond);
    public static native int setPlayVolumeJni(int index, int volume);
    public static native int getPlayVolumeJni(int index);
    public static native int setPublishVolumeJni(int index, int volume);
    public static native int getPublishVolumeJni(int index);
    public static native int setVolumeJni(int index, int volume);
    public static native int muteLocalJni(int index, boolean mute);
    public static native long getTotalDurationJni(int index);
    public static native long getCurrentProgressJni(int index);
    public static native long getCurrentRenderingProgressJni(int index);
    public static native int getCurrentStateJni(int index);
    public static native int loadResourceJni(int index, String path);
    /**
     * Loads the resource and starts from the given millisecond position instead of the beginning.
     */
    public static native int loadResourceWithPositionJni(int index, String path, long millisecond);
    public static native int loadCopyrightedMusicResourceWithPositionJni(int index, String key, long position);
    public static native int enableRepeatJni(int index, boolean enable);
    public static native int enableAuxJni(int index, boolean enable);
    /**
     * The index comes last here, after the flag.
     */
    public static native void enableViewMirrorJni(boolean enable, int index);
    public static native int getMediaInfoJni(int index, ZegoMediaPlayerMediaInfo info);
    /**
     * Both the effect and the index follow the enable flag.
     */
    public static native void enableLiveAudioEffectJni(boolean enable, int effect, int index);
    /**
     * This call and the next two have no Jni suffix but still take the player index first.
     */
    public static native int setAudioTrackIndex(int index, int audioTrackIndex);
    public static native int setVoiceChangerParam(int index, float pitch, int audioChannel);
    public static native int setAudioTrackMode(int index, int mode);
    public static native int takeSnapshotJni(int index);
    /**
     * The color format is passed as an int together with the enable flag.
     */
    public static native int enableVideoDataJni(int index, boolean enable, int colorFormat);
    public static native int enableAudioDataJni(boolean enable, int index);
    public static native int setActiveAudioChannelJni(int index, int channel);
    /**
     * The cache directory and the index follow the flag.
     */
    public static native void enableLocalCacheJni(boolean enable, String cacheDir, int index);
    public static native int setAudioTrackPublishIndex(int index, int publishIndex);
    /**
     * The whole load config is flattened into separate arguments. byteBuffer and dataSize travel
     * together, and the index comes first as usual.
     */
    public static native int loadResourceWithConfigJni(int index, int timeout, long seekStart, int playDuration, String sourcePath, ByteBuffer byteBuffer, int dataSize, String filePath, String customEntryJson, long loops);
    /**
     * The interval in milliseconds and the index follow the flag.
     */
    public static native int enableBlockDataJni(boolean enable, int millisecond, int index);
    /**
     * The length is passed separately from the byte array.
     */
    public static native int loadResourceFromMediaDataJni(int index, byte[] mediaData, long dataLength);
    public static native int getAudioTrackCount(int index);
    public static native int getNetWorkResourceCache(int index, ZegoNetWorkResourceCache resourceCache);
    public static native void setPlayMediaStreamTypeJni(int index, int streamType);
    /**
     * The headers go over as a HashMap, with the index as the last argument.
     */
    public static native void setHttpHeader(HashMap<String, String> header, int index);
    public static native int setNetWorkBufferThreshold(int index, int threshold);
    /**
     * Takes two limits, a count and a size, for the network resource cache.
     */
    public static native int setNetWorkResourceMaxCache(int index, int count, int size);
    /**
     * The position is a float array, with the index last.
     */
    public static native void updatePosition(float[] position, int index);
    /**
     * The enable flag and a millisecond interval follow the index.
     */
    public static native int enableSoundLevelMonitor(int index, boolean enable, int millisecond);
    public static native int enableFrequencySpectrumMonitor(int index, boolean enable, int millisecond);
    /**
     * The seek config object is passed whole, next to the enable flag.
     */
    public static native int enableAccurateSeek(int index, boolean enable, ZegoAccurateSeekConfig accurateSeekConfig);
    public static native int getPlaybackStatisticsJni(int index, ZegoMediaPlayerStatisticsInfo info);
    /**
     * Takes the same pitch and audioChannel as setVoiceChangerParam, plus an enable flag.
     */
    public static native int enableVoiceChanger(int index, boolean enable, float pitch, int audioChannel);

}
