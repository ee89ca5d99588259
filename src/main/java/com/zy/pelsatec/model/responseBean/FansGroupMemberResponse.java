/*
 * Holds a fan group's data: the anchor's nickname, the fan name and its status, a light count, the
 * member count, a list of MemberBean entries and the current user's own entry in userDto.
 * MemberBean equality and hash code use only userId, so two entries with the same userId count as
 * one in sets and in contains checks even if their other fields differ.
 */
package com.zy.pelsatec.model.responseBean;

import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FansGroupMemberResponse extends BaseResponse<FansGroupMemberResponse> {


    private String anchorNickName;
    private String fansName;
    private int fansNameStatus;
    private int lightNum;
    private List<MemberBean> list;
    private int memberNum;
    /**
     * The same MemberBean type as the list entries, so list.contains or indexOf can find this
     * user's entry by userId.
     */
    private MemberBean userDto;


    public String getAnchorNickName() {
        return anchorNickName;
    }


    public String getFansName() {
        return fansName;
    }

    public int getFansNameStatus() {
        return fansNameStatus;
    }

    public int getLightNum() {
        return lightNum;
    }

    public List<MemberBean> getList() {
        return list;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public MemberBean getUserDto() {
        return userDto;
    }

    public static class MemberBean implements Serializable {
        private int age;
        private FansStyleJson fansStyle;
        private int gender;
        private String headImg;
        private int joinDays;
        private int level;
        private String nickName;
        private String rankNo;
        private int romantic;
        private int status;
        private String userId;

        /**
         * Compares class and userId only: an instance of a subclass never equals a MemberBean, and
         * two entries whose userId are both null are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MemberBean that = (MemberBean) o;
            return Objects.equals(userId, that.userId);
        }

        public int getAge() {
            return age;
        }

        public FansStyleJson getFansStyle() {
            return fansStyle;
        }

        public int getGender() {
            return gender;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getJoinDays() {
            return joinDays;
        }

        public int getLevel() {
            return level;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRankNo() {
            return rankNo;
        }

        public int getRomantic() {
            return romantic;
        }

        public int getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Hashes userId alone to stay consistent with equals; a null userId hashes to 0.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(userId);
        }

    }

}
