/*
 * Wraps a native voice-activity detection client whose handle is a long returned by the native
 * create call, where zero means no client. update and reset reach the native client only while the
 * handle is nonzero, and the static destroy call releases it.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.ByteBuffer;

/** @cond IGNORE */
public class ZegoAudioVADClientInternalImpl extends ZegoAudioVADClient {

    public static ZegoAudioVADClient createAudioVADClient(){
        long audioVADNativeClient = ZegoAudioVADClientJniAPI.createZegoAudioVADClientJni();
        if(audioVADNativeClient != 0){
            ZegoAudioVADClientInternalImpl audioVADClient =  new ZegoAudioVADClientInternalImpl();
            audioVADClient.mNativeClient = audioVADNativeClient;
            return audioVADClient;
        }else{
            return null;
        }
    }

    private long mNativeClient = 0;

    /**
     * With no native handle it reports NOISE without examining the data. Otherwise the native int
     * result is mapped to a ZegoAudioVADType.
     */
    public ZegoAudioVADType update(ByteBuffer data, int sampleRate, int samples, int channels){
        if(mNativeClient != 0) {
            int result = ZegoAudioVADClientJniAPI.updateJni(mNativeClient, data, sampleRate, samples, channels);
            return ZegoAudioVADType.getZegoAudioVADType(result);
        }else{
            return ZegoAudioVADType.NOISE;
        }
    }

    /**
     * Returns true only when the native reset returns 0; any other code, or a missing handle,
     * gives false.
     */
    public boolean reset(){
        if(mNativeClient != 0) {
            int result = ZegoAudioVADClientJniAPI.resetJni(mNativeClient);
            if(result == 0){
                return true;
            }else{
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * A null client is ignored. Any other client must be a ZegoAudioVADClientInternalImpl, because
     * it is cast to read the handle.
     */
    public static void destroyAudioVADClient(ZegoAudioVADClient client) {
        if(client != null){
            ZegoAudioVADClientJniAPI.destroyAudioVADClientJni(((ZegoAudioVADClientInternalImpl)client).mNativeClient);
        }
    }
}
/** @endcond */
