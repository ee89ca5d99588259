/*
 * A response bean listing voice sign samples, each pairing a GIF URL with words, read by Gson from
 * the samples key.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * 可用声音表情简单数据
 */
public class VoiceSignSimpleResponse extends BaseResponse<VoiceSignSimpleResponse> {

    /**
     * Null rather than empty when the server omits samples. The getter returns this same list, so
     * changes made through it alter the response.
     */
    @SerializedName("samples")
    private List<VoiceSignSimple> samples;

    public List<VoiceSignSimple> getSamples() {
        return samples;
    }

    public void setSamples(List<VoiceSignSimple> samples) {
        this.samples = samples;
    }


    public static class VoiceSignSimple {

        @SerializedName("gifUrl")
        private String gifUrl;
        @SerializedName("words")
        private String words;

        public String getGifUrl() {
            return gifUrl;
        }

        public String getWords() {
            return words;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
