/*
 * Maps a response whose effectList Gson turns into BGMItemEntity objects from the tuiaudioeffect
 * package. The nested EffectListBean is a separate plain holder for one effect's type code, URL,
 * id, name and static image URL, with a getter and setter for each.
 */
package com.zy.pelsatec.model.responseBean;

import com.tencent.qcloud.tuikit.tuiaudioeffect.model.BGMItemEntity;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class BGMResponse extends BaseResponse<BGMResponse> {
    private List<BGMItemEntity> effectList;

    public List<BGMItemEntity> getEffectList() {
        return effectList;
    }

    public void setEffectList(List<BGMItemEntity> effectList) {
        this.effectList = effectList;
    }

    /**
     * Static nested, so it can be created or deserialized without any outer BGMResponse instance.
     */
    public static class EffectListBean {
        /**
         * An int code whose values are not limited here; it reads 0 when not set.
         */
        private int effectType;
        private String effectUrl;
        private int id;

        private String name;
        private String staticImgUrl;

        public int getEffectType() {
            return effectType;
        }

        public String getEffectUrl() {
            return effectUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStaticImgUrl() {
            return staticImgUrl;
        }

        public void setEffectType(int effectType) {
            this.effectType = effectType;
        }

        public void setEffectUrl(String effectUrl) {
            this.effectUrl = effectUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStaticImgUrl(String staticImgUrl) {
            this.staticImgUrl = staticImgUrl;
        }
    }
}
