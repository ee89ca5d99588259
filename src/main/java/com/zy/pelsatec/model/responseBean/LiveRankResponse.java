/*
 * Carries a live room's member ranking and manager data: the top level holds member lists, the
 * caller's own entry and a manager limit, with LiveMemberDto and LiveRoomManager as the nested
 * element types. Apart from a manager's room state and the member fields that have setters, values
 * come only from deserialization and are read back through getters. LiveMemberDto instances
 * compare by userId alone, so the same user found in list, nobleUserList and normalUserList counts
 * as one element in sets and list lookups.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.util.List;
import java.util.Objects;

public class LiveRankResponse extends BaseResponse<LiveRankResponse> {

    private List<LiveMemberDto> list;
    private List<LiveRoomManager> liveUserManagerList;
    private LiveMemberDto myInfo;
    private List<LiveMemberDto> nobleUserList;
    private List<LiveMemberDto> normalUserList;
    /**
     * Held as a plain int next to liveUserManagerList; nothing here checks the list size against
     * it, so any cap has to be enforced by the caller.
     */
    private int userManagerLimit;

    /**
     * Manager entry whose only setter is setRoomState, so a caller can update the room state of an
     * already loaded manager in place while every other field stays as deserialized.
     */
    public static class LiveRoomManager{

        private int age;
        private int gender;
        private String groupId;
        private String headImgUrl;
        private int id;
        private int liveId;
        private String nickName;
        private int online;
        private int roomState;
        private long updateTime;
        private String userId;

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getId() {
            return id;
        }

        public int getLiveId() {
            return liveId;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOnline() {
            return online;
        }

        public int getRoomState() {
            return roomState;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setRoomState(int roomState) {
            this.roomState = roomState;
        }
    }
    @Override
    public LiveRankResponse getResponseBean() {
        return super.getResponseBean();
    }

    public static class LiveMemberDto{

        private int age;
        private String contValue;
        private int gender;
        private String headImg;
        private boolean hideMyself;
        private String nickName;
        private int nobleCardLevel;
        private int richLevel;
        private long userId;
        /**
         * Has a getter but no setter in this class, so the list is filled only when the object is
         * built from data.
         */
        private List<DressUp> decorateResources;

        /**
         * Two members are equal when their userId values match, whatever their names, levels or
         * decorations; hashCode hashes only userId as well, keeping the two consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LiveMemberDto that = (LiveMemberDto) o;
            return userId == that.getUserId() ;
        }

        /**
         * Overload taking a boxed Integer; unboxing a null argument throws NullPointerException,
         * and a call with a plain int picks the int overload below instead.
         */
        public void setRichLevel(Integer richLevel) {
            this.richLevel = richLevel;
        }

        public void setRichLevel(int richLevel) {
            this.richLevel = richLevel;
        }

        public int getAge() {
            return age;
        }

        public String getContValue() {
            return contValue;
        }

        public List<DressUp> getDecorateResources() {
            return decorateResources;
        }

        public int getGender() {
            return gender;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNobleCardLevel() {
            return nobleCardLevel;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public long getUserId() {
            return userId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(userId);
        }

        public boolean isHideMySelf() {
            return hideMyself;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setContValue(String contValue) {
            this.contValue = contValue;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setHideMySelf(boolean hideMyself) {
            this.hideMyself = hideMyself;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNobleCardLevel(int nobleCardLevel) {
            this.nobleCardLevel = nobleCardLevel;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }



    public List<LiveMemberDto> getList() {
        return list;
    }

    public List<LiveRoomManager> getLiveUserManagerList() {
        return liveUserManagerList;
    }

    public LiveMemberDto getMyInfo() {
        return myInfo;
    }

    public List<LiveMemberDto> getNobleUserList() {
        return nobleUserList;
    }

    public List<LiveMemberDto> getNormalUserList() {
        return normalUserList;
    }

    public int getUserManagerLimit() {
        return userManagerLimit;
    }
}
