/*
 * Maps a response whose systemNotices array Gson turns into a list of Announcement objects. Each
 * Announcement carries one notice's title, content and image URL, int codes for content type,
 * notice type and popup frequency, and a popupPositions string. Callers read the list through
 * getSystemNotices and the values through each notice's getters.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 最新的公告消息列表返回
 */
public class AnnouncementResponse extends BaseResponse<AnnouncementResponse> {
    /**
     * The list is null when the key is missing, so callers must null-check it before iterating.
     */
    @SerializedName("systemNotices")
    private List<Announcement> systemNotices;

    public List<Announcement> getSystemNotices() {
        return systemNotices;
    }

    public void setSystemNotices(List<Announcement> systemNotices) {
        this.systemNotices = systemNotices;
    }

    /**
     * Serializable so a single notice can be passed whole. It has setters for every field except
     * contentType and imgUrl, which only deserialization fills.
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
        /**
         * popupFreq and the other int codes read 0 when their keys are missing from the JSON.
         */
        @SerializedName("popupFreq")
        private int popupFreq;
        /**
         * Every position arrives in one string; splitting it into separate positions is left to
         * callers.
         */
        @SerializedName("popupPositions")
        private String popupPositions;
        @SerializedName("title")
        private String title;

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
