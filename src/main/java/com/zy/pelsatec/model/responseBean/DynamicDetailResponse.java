/*
 * Holds one moment's detail: the MomentData itself, lists of gift and like entries, and a
 * blacklist flag. MomentGift and MomentLike have the same fields, but their age getters differ:
 * the gift one turns 0 into the text 未知 while the like one always returns the number as text. The
 * moment and the flag have setters; the two lists do not, so they only come from the response.
 */
package com.zy.pelsatec.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class DynamicDetailResponse extends BaseResponse<DynamicDetailResponse> {

    private boolean isBlackList;

    private List<MomentGift> momentGiftList;

    private List<MomentLike> momentLikeList;

    /**
     * Null until parsed or set, so callers of getMomentObject must handle a reply without it.
     */
    private MomentData momentObject;

    public List<MomentGift> getMomentGiftList() {
        return momentGiftList;
    }

    public List<MomentLike> getMomentLikeList() {
        return momentLikeList;
    }

    public MomentData getMomentObject() {
        return momentObject;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    /**
     * Only changes this object; nothing in this class sends the new value anywhere.
     */
    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public void setMomentObject(MomentData momentObject) {
        this.momentObject = momentObject;
    }

    /**
     * One gift entry; createDate, fromUserId, momentId and userId are boxed Longs, so they are
     * null when absent and unboxing them into long throws NullPointerException.
     */
    public static class MomentGift {

        private Long createDate;
        private int fromUserAge;
        private int fromUserGender;
        private String fromUserHeadImg;
        private Long fromUserId;
        private String fromUserNickName;
        /**
         * Has a getter but no setter, unlike the fields around it, so this value only comes from
         * the response.
         */
        private int fromUserOfficialAccount;
        private int fromUserOnline;
        private int giftNum;
        private Long momentId;
        private Long userId;

        /**
         * Returns the age as text, with 0, which is also the value when the age is missing, shown
         * as 未知: age 25 gives "25", age 0 gives "未知".
         */
        public String getFromUserAge() {
            if (fromUserAge == 0) {
                return "未知";
            }
            return "" + fromUserAge;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public int getFromUserGender() {
            return fromUserGender;
        }

        public String getFromUserHeadImg() {
            return fromUserHeadImg;
        }

        public Long getFromUserId() {
            return fromUserId;
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public int getFromUserOfficialAccount() {
            return fromUserOfficialAccount;
        }

        public int getFromUserOnline() {
            return fromUserOnline;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public Long getMomentId() {
            return momentId;
        }

        public Long getUserId() {
            return userId;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        /**
         * Stores the raw int; the 未知 text is made only in getFromUserAge, so setting 0 here also
         * reads back as 未知.
         */
        public void setFromUserAge(int fromUserAge) {
            this.fromUserAge = fromUserAge;
        }

        public void setFromUserGender(int fromUserGender) {
            this.fromUserGender = fromUserGender;
        }

        public void setFromUserHeadImg(String fromUserHeadImg) {
            this.fromUserHeadImg = fromUserHeadImg;
        }

        public void setFromUserId(Long fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setFromUserNickName(String fromUserNickName) {
            this.fromUserNickName = fromUserNickName;
        }

        public void setFromUserOnline(int fromUserOnline) {
            this.fromUserOnline = fromUserOnline;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setMomentId(Long momentId) {
            this.momentId = momentId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }

    /**
     * Same fields as MomentGift but a separate class, so a change made to one is not mirrored in
     * the other.
     */
    public static class MomentLike {

        private Long createDate;
        private int fromUserAge;
        private int fromUserGender;
        private String fromUserHeadImg;
        private Long fromUserId;
        private String fromUserNickName;
        private int fromUserOfficialAccount;
        private int fromUserOnline;
        private int giftNum;
        private Long momentId;
        private Long userId;

        public Long getCreateDate() {
            return createDate;
        }

        /**
         * Unlike MomentGift, there is no 0 check: a missing age yields "0", never 未知.
         */
        public String getFromUserAge() {
            return "" + fromUserAge;
        }

        public int getFromUserGender() {
            return fromUserGender;
        }

        public String getFromUserHeadImg() {
            return fromUserHeadImg;
        }

        public Long getFromUserId() {
            return fromUserId;
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public int getFromUserOfficialAccount() {
            return fromUserOfficialAccount;
        }

        public int getFromUserOnline() {
            return fromUserOnline;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public Long getMomentId() {
            return momentId;
        }

        public Long getUserId() {
            return userId;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public void setFromUserAge(int fromUserAge) {
            this.fromUserAge = fromUserAge;
        }

        public void setFromUserGender(int fromUserGender) {
            this.fromUserGender = fromUserGender;
        }

        public void setFromUserHeadImg(String fromUserHeadImg) {
            this.fromUserHeadImg = fromUserHeadImg;
        }

        public void setFromUserId(Long fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setFromUserNickName(String fromUserNickName) {
            this.fromUserNickName = fromUserNickName;
        }

        public void setFromUserOnline(int fromUserOnline) {
            this.fromUserOnline = fromUserOnline;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setMomentId(Long momentId) {
            this.momentId = momentId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }

}
