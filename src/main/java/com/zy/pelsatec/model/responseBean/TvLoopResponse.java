/*
 * Models a reply whose gift broadcast entries Gson decodes into giftTvList. Each GiftTvListBean is
 * a flat record of sender, receiver, gift and lock details with a getter and a setter for every
 * field. Entries can therefore be built or edited in code as well as decoded. Java serialization
 * writes them whole, since none of their fields is transient.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TvLoopResponse extends BaseResponse<TvLoopResponse> {

    @SerializedName("giftTvList")
    private List<GiftTvListBean> giftTvList;

    public List<GiftTvListBean> getGiftTvList() {
        return giftTvList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes made through that
     * reference show up here.
     */
    public void setGiftTvList(List<GiftTvListBean> giftTvList) {
        this.giftTvList = giftTvList;
    }

    /**
     * diamond, giftNumber and timestamp are strings, so comparing or sorting them as numbers needs
     * parsing first.
     */
    public static class GiftTvListBean implements Serializable {

        private String diamond;
        private String fromUserId;
        private String giftId;
        private String giftNumber;
        /**
         * lock and locked are two independent flags. Gson and the setters each write only their
         * own flag, and nothing here keeps the two in step.
         */
        private boolean lock;
        /**
         * An int with no unit given here; it is 0 when the key is absent.
         */
        private int lockTime;
        private boolean locked;
        private String loopDes;
        private String timestamp;
        private String toUserId;
        private int type;
        private String userHeadUrl;

        public String getDiamond() {
            return diamond;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftNumber() {
            return giftNumber;
        }

        public int getLockTime() {
            return lockTime;
        }

        public String getLoopDes() {
            return loopDes;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getToUserId() {
            return toUserId;
        }

        public int getType() {
            return type;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public boolean isLock() {
            return lock;
        }

        public boolean isLocked() {
            return locked;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftNumber(String giftNumber) {
            this.giftNumber = giftNumber;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public void setLockTime(int lockTime) {
            this.lockTime = lockTime;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public void setLoopDes(String loopDes) {
            this.loopDes = loopDes;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

    }
}
