/*
 * Carries the server's list of system notices. Gson reads the systemNotices array into
 * Announcement objects, each holding a notice's id, title, content, image URL and popup settings
 * under the JSON keys named in its annotations. The outer class passes itself as BaseResponse's
 * type argument.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AnnouncementResponse extends BaseResponse<AnnouncementResponse> {
    @SerializedName("systemNotices")
    private List<Announcement> systemNotices;

    public List<Announcement> getSystemNotices() {
        return systemNotices;
    }

    public void setSystemNotices(List<Announcement> systemNotices) {
        this.systemNotices = systemNotices;
    }

    /**
     * Serializable, so a notice can be written with Java serialization. contentType and imgUrl
     * have getters but no setters, so only deserialization gives them values.
     */
    public static class Announcement implements Serializable {
        @SerializedName("content")
        private String content;
        @SerializedName("contentType")
        private int contentType;
        @SerializedName("id")
        private int id;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("noticeType")
        private int noticeType;
        @SerializedName("popupFreq")
        private int popupFreq;
        @SerializedName("popupPositions")
        private String popupPositions;
        @SerializedName("title")
        private String title;

        /**
         * The no-argument constructor is the one Gson uses to create each notice.
         */
        public Announcement() {
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public int getPopupFreq() {
            return popupFreq;
        }

        /**
         * popupPositions is kept as the raw string from the JSON; no splitting or parsing is done
         * here.
         */
        public String getPopupPositions() {
            return popupPositions;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public void setPopupFreq(int popupFreq) {
            this.popupFreq = popupFreq;
        }

        public void setPopupPositions(String popupPositions) {
            this.popupPositions = popupPositions;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
