/*
 * A response type over BaseResponse that carries a list of photo album entries read from the
 * userResources key. Each entry maps three JSON keys onto differently named fields: an id, an
 * image URL and a review state string. Both the response and its entries implement Serializable,
 * so the whole object graph can be written with Java serialization.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PhotoAlbumResponse extends BaseResponse<PhotoAlbumResponse> implements Serializable {
    @SerializedName("userResources")
    private List<PhotoAlbum> userResources;

    public List<PhotoAlbum> getUserResources() {
        return userResources;
    }

    public void setUserResources(List<PhotoAlbum> userResources) {
        this.userResources = userResources;
    }

    /**
     * Must stay Serializable: serializing the outer response also writes every list element, and a
     * non-serializable element would raise NotSerializableException.
     */
    public static class PhotoAlbum implements Serializable{
        /**
         * The JSON keys resourceId, resourceUrl and resourceStatus fill pictureId, imageUrl and
         * verifyState. The annotation value, not the field name, must match the payload.
         */
        @SerializedName("resourceId")
        private String pictureId;
        @SerializedName("resourceUrl")
        private String imageUrl;

        /**
         * 审核状态
         */
        @SerializedName("resourceStatus")
        private String verifyState;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPictureId() {
            return pictureId;
        }

        public String getVerifyState() {
            return verifyState;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPictureId(String pictureId) {
            this.pictureId = pictureId;
        }

        public void setVerifyState(String verifyState) {
            this.verifyState = verifyState;
        }
    }
}
