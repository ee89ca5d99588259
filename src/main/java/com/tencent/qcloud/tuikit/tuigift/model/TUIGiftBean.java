/*
 * Holds a list of gift entries, each with an id, an image URL, an animation URL and a title, as a
 * mutable container with plain getters and setters and no checks on the values.
 */
package com.tencent.qcloud.tuikit.tuigift.model;

import java.util.List;

public class TUIGiftBean {

    /**
     * Stays null until setGiftList is called; getGiftList returns this same reference, so changes
     * a caller makes to the list show up here.
     */
    private List<GiftListBean> giftList;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    /**
     * Static, so an entry can exist without an outer bean; each of its four fields stays null
     * until set.
     */
    public static class GiftListBean {
        private String giftId;
        private String giftImageUrl;
        private String lottieUrl;
        private String title;

        public String getGiftId() {
            return giftId;
        }

        public String getGiftImageUrl() {
            return giftImageUrl;
        }

        public String getLottieUrl() {
            return lottieUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftImageUrl(String giftImageUrl) {
            this.giftImageUrl = giftImageUrl;
        }

        public void setLottieUrl(String lottieUrl) {
            this.lottieUrl = lottieUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
