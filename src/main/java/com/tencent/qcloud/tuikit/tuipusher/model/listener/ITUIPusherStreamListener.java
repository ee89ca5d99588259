/*
 * Callback contract for push-stream events: the push outcome, network quality warnings, and link
 * playback errors and volume.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.listener;

public interface ITUIPusherStreamListener {

    //推流成功
    void onPushSuccess();

    //推流失败
    void onPushError(int errCode, String errMsg);

    //网络质量不好
    void onNetworkBusy();

    //连麦播放错误
    void playLinkError(String userId);

    //更新音量大小
    void onLinkVolumeUpdate(int volume);
}
