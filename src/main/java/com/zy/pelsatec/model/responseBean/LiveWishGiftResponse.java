/*
 * Models a wish-gift response as a nest of holders: the top level has two WishRecord values, a
 * donor list and a set flag; each WishRecord holds a list of LiveWishGiftRecordDto, and each of
 * those can hold its own list of WishDonor plus a list of donor ids. Values are carried as
 * received, with no computation in any getter or setter. Some values, such as wishGiftSetFlag and
 * two WishDonor fields, are public fields that callers may read or write directly.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class LiveWishGiftResponse extends BaseResponse<LiveWishGiftResponse> {
    /**
     * initWishRecord and wishRecord share the WishRecord type, so the same reading code can handle
     * either; which one a screen uses is left to the caller.
     */
    private WishRecord initWishRecord;
    private List<WishDonor> userList;
    /**
     * Public and also exposed by getWishGiftSetFlag, so it can be changed directly from outside
     * even though there is no setter.
     */
    public int wishGiftSetFlag;
    private WishRecord wishRecord;

    public WishRecord getInitWishRecord() {
        return initWishRecord;
    }

    public List<WishDonor> getUserList() {
        return userList;
    }

    public int getWishGiftSetFlag() {
        return wishGiftSetFlag;
    }

    public WishRecord getWishRecord() {
        return wishRecord;
    }

    public static class LiveWishGiftRecordDto {
        private String clickUrl;
        private String createDate;
        private String giftBgUrl;
        private int giftDiamond;
        private int giftId;
        private String giftStaticImgUrl;
        private String giftTitle;
        private String groupId;
        private long id;
        private int initNum;
        private int peopleCnt;
        private String thankContent;
        private int usedNum;
        /**
         * userBaseList and userIdList are separate lists with no code tying them together; nothing
         * here keeps their sizes or order in step.
         */
        private List<WishDonor> userBaseList;
        private String userId;
        private List<Long> userIdList;
        private String wishRulerHeadImgUrl;
        /**
         * Starts at -1, which stays in place when the object is built through its no-arg
         * constructor and the JSON has no status key, so an absent status reads as -1 rather than
         * 0.
         */
        private int status=-1;

        public String getClickUrl() {
            return this.clickUrl;
        }

        /**
         * createDate has a getter but no setter, as do peopleCnt and userBaseList, so those three
         * are set only when the object is filled from data.
         */
        public String getCreateDate() {
            return this.createDate;
        }

        public String getGiftBgUrl() {
            return this.giftBgUrl;
        }

        public int getGiftDiamond() {
            return this.giftDiamond;
        }

        public int getGiftId() {
            return this.giftId;
        }

        public String getGiftStaticImgUrl() {
            return this.giftStaticImgUrl;
        }

        public String getGiftTitle() {
            return this.giftTitle;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public long getId() {
            return this.id;
        }

        public int getInitNum() {
            return this.initNum;
        }

        public int getPeopleCnt() {
            return this.peopleCnt;
        }

        public int getStatus() {
            return this.status;
        }

        public String getThankContent() {
            return this.thankContent;
        }

        public int getUsedNum() {
            return this.usedNum;
        }

        public List<WishDonor> getUserBaseList() {
            return this.userBaseList;
        }

        public String getUserId() {
            return this.userId;
        }

        public List<Long> getUserIdList() {
            return this.userIdList;
        }

        public String getWishRulerHeadImgUrl() {
            return this.wishRulerHeadImgUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setGiftBgUrl(String giftBgUrl) {
            this.giftBgUrl = giftBgUrl;
        }

        public void setGiftDiamond(int giftDiamond) {
            this.giftDiamond = giftDiamond;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftStaticImgUrl(String giftStaticImgUrl) {
            this.giftStaticImgUrl = giftStaticImgUrl;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInitNum(int initNum) {
            this.initNum = initNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThankContent(String thankContent) {
            this.thankContent = thankContent;
        }

        public void setUsedNum(int usedNum) {
            this.usedNum = usedNum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdList(List<Long> userIdList) {
            this.userIdList = userIdList;
        }

        public void setWishRulerHeadImgUrl(String wishRulerHeadImgUrl) {
            this.wishRulerHeadImgUrl = wishRulerHeadImgUrl;
        }
    }

    public static class WishDonor {
        private int age;
        private int gender;
        private String headImgUrl;
        /**
         * hideMyself and nobleCardLevel are public and have no accessors in this class, so outside
         * code can reach them only as fields.
         */
        public boolean hideMyself;
        private String nickName;
        public int nobleCardLevel;
        /**
         * Stored as a String while LiveWishGiftRecordDto.userIdList holds Long values, so matching
         * a donor against that list needs a conversion.
         */
        private String userId;

        public int getAge() {
            return this.age;
        }

        public int getGender() {
            return this.gender;
        }

        public String getHeadImgUrl() {
            return this.headImgUrl;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Has getters but no setters, so its fields come only from deserialization.
     */
    public static class WishRecord {
        private long distanceTime;
        private String groupId;
        private long id;
        private List<LiveWishGiftRecordDto> liveWishGiftRecordList;
        private String userId;

        public long getDistanceTime() {
            return this.distanceTime;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public long getId() {
            return this.id;
        }

        public List<LiveWishGiftRecordDto> getLiveWishGiftRecordList() {
            return this.liveWishGiftRecordList;
        }

        public String getUserId() {
            return this.userId;
        }
    }
}
