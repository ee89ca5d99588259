/*
 * Receives native microphone-state events and delivers each one on the UI thread to the listener
 * of the range-audio wrapper whose stored index matches.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioMicrophoneState;

import java.util.Map;

/**
 * 范围语音的 JNI 回调入口。
 */
public class ZegoRangeAudioJniCallback {

    /**
     * 麦克风状态更新
     * param microphoneStateIndex 麦克风状态的序号
     * param error_code 错误码
     * param rangeAudioIdx 范围语音 Rangeaudio 实例的索引
     */
    public static void onRangeAudioMicrophoneStateUpdate(int microphoneStateIndex, int error_code,int rangeAudioIdx) {
        // The native integer is used as an ordinal in the enum's declaration order, so it must lie
        // between 0 and values().length - 1.
        ZegoRangeAudioMicrophoneState microphoneState = ZegoRangeAudioMicrophoneState.values()[microphoneStateIndex];
        for (Map.Entry item : ZegoRangeAudioInternalImpl.rangeAudioToIdxAndEventhandler.entrySet()) {
            if (((ZegoRangeAudioInternalImpl.IdxAndHandler)item.getValue()).kRangeAudioIdx == rangeAudioIdx) {
                final IZegoRangeAudioEventHandler iZegoRangeAudioEventHandler = ((ZegoRangeAudioInternalImpl.IdxAndHandler)item.getValue()).eventHandler;
                // Returning here ends the whole method, so when a matching entry has no listener
                // the event is dropped.
                if (iZegoRangeAudioEventHandler == null) {
                    return;
                }
                // The listener and entry captured here are used when the runnable runs, even if
                // the wrapper is destroyed in between.
                ZegoRangeAudioInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoRangeAudioEventHandler.onRangeAudioMicrophoneStateUpdate((ZegoRangeAudio)item.getKey(), microphoneState,error_code);
                    }
                });

            }
        }

    }

}
