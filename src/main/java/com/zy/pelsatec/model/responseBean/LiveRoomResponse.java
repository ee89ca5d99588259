/*
 * Describes a live-room page response that can carry three kinds of list: muted users (BanTalk),
 * live room records (LiveRooms) and liked streamers (LikeLiver), plus a hasNext flag for paging.
 * Each nested class is a data holder; the few derived values are computed in getters, such as a
 * liked streamer's scene from partyId and liveTag, and a room's link and PK state from micId and
 * pkId. BanTalk entries are equal by toUserId alone.
 */
package com.zy.pelsatec.model.responseBean;

import android.text.TextUtils;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;
import java.util.Objects;

/** 直播房间
 */

public class LiveRoomResponse extends BaseResponse<LiveRoomResponse> {

    private List<BanTalk> list;
    /**
     * Paging flag taken as delivered; the class doesn't compare it against how many items arrived.
     */
    private boolean hasNext;
    private List<LiveRooms> liveRecordList;
    private List<LikeLiver> userLikeList;

    public List<BanTalk> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<LiveRooms> getLiveRecordList() {
        return liveRecordList;
    }

    public List<LikeLiver> getUserLikeList() {
        return userLikeList;
    }

    public static class LikeLiver {

        private long createDate;
        private String headImgUrl;
        private int liveState;
        private String liveTag;
        private String nickName;
        private long partyId;
        private String roomId;
        // 0-普通直播 1-派对 2-热门
        private int scene;
        private long userId;

        /**
         * Picks the scene in a fixed order: a positive partyId wins and gives 1 even if liveTag
         * also carries 热门; otherwise a liveTag containing 热门 gives 2; anything else gives 0.
         * Example: partyId 7 with such a tag returns 1, while partyId 0 with the same tag returns
         * 2.
         */
        public int getScene() {
            if(partyId>0){
                return 1;
            }
            // TextUtils.isEmpty guards the contains call, so a null or empty liveTag falls through
            // to 0 instead of throwing.
            if(!TextUtils.isEmpty(liveTag)){
                if(liveTag.contains("热门")){
                    return 2;
                }
            }
            return 0;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getLiveState() {
            return liveState;
        }

        public String getLiveTag() {
            return liveTag;
        }

        public String getNickName() {
            return nickName;
        }

        public long getPartyId() {
            return partyId;
        }

        public String getRoomId() {
            return roomId;
        }

        public long getUserId() {
            return userId;
        }


    }

    public static class LiveRooms {

        private List<BannerBean> appBannerList;
        private int expLevel;
        private String headImgUrl;
        private String hot;
        private String id;
        private String labelImgUrl;
        private int likeState;
        private String liveCoverUrl;
        private String liveName;
        private String livePlayUrl;
        private String location;
        private String nickName;
        private String userId;
        /**
         * Read only through isLink; there is no getter or setter for it.
         */
        private long micId;
        private long pkId;

        public List<BannerBean> getAppBannerList() {
            return appBannerList;
        }

        public int getExpLevel() {
            return expLevel;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getHot() {
            return hot;
        }

        public String getId() {
            return id;
        }

        public String getLabelImgUrl() {
            return labelImgUrl;
        }

        public int getLikeState() {
            return likeState;
        }

        public String getLiveCoverUrl() {
            return liveCoverUrl;
        }

        public String getLiveName() {
            return liveName;
        }

        /**
         * True only for a micId above zero; 0, the default when the key is missing, and negative
         * values both count as not linked.
         */
        public boolean isLink(){
            return micId>0;
        }

        public String getLivePlayUrl() {
            return livePlayUrl;
        }

        /**
         * Same rule as isLink applied to pkId: pkId 12 gives true, 0 or below gives false.
         */
        public boolean isPKing(){
            return pkId>0;
        }

        public String getLocation() {
            return location;
        }

        public String getNickName() {
            return nickName;
        }

        public long getPkId() {
            return pkId;
        }

        public String getUserId() {
            return userId;
        }

        public void setAppBannerList(List<BannerBean> appBannerList) {
            this.appBannerList = appBannerList;
        }

        public void setExpLevel(int expLevel) {
            this.expLevel = expLevel;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeState(int likeState) {
            this.likeState = likeState;
        }

        public void setLiveCoverUrl(String liveCoverUrl) {
            this.liveCoverUrl = liveCoverUrl;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public void setLivePlayUrl(String livePlayUrl) {
            this.livePlayUrl = livePlayUrl;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Muted-user entry; createTime and updateTime are kept as strings exactly as received, with no
     * parsing here.
     */
    public static class BanTalk {

        private String createTime;
        private String headImgUrl;
        private String nickName;
        private int toUserId;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getToUserId() {
            return toUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Equality uses toUserId only, so two entries for the same muted user are equal even when
         * times or names differ, and a BanTalk with just toUserId set is enough to find or remove
         * a matching entry in a list; hashCode hashes the same field to stay consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BanTalk banTalk = (BanTalk) o;
            return toUserId == banTalk.toUserId ;
        }

        @Override
        public int hashCode() {
            return Objects.hash(toUserId);
        }
    }
}
