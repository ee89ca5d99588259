/*
 * Carries a greeting reply: two int counters and a list of UserFates, each a short user card with
 * id, nickname, avatar url and age. sayHelloFreeCount has a getter but no setter, so only parsing
 * sets it, while baseData and userFates can be replaced afterwards. Missing counters read as 0 and
 * a missing list as null.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FlirtResponse extends BaseResponse<FlirtResponse> {
    @SerializedName("baseData")
    private int baseData;
    @SerializedName("sayHelloFreeCount")
    private int sayHelloFreeCount;
    @SerializedName("userFates")
    private List<UserFates> userFates;

    public int getBaseData() {
        return baseData;
    }

    public int getSayHelloFreeCount() {
        return sayHelloFreeCount;
    }

    public List<UserFates> getUserFates() {
        return userFates;
    }

    public void setBaseData(int baseData) {
        this.baseData = baseData;
    }

    /**
     * Replaces the list reference outright; code still holding the old list keeps its old
     * contents.
     */
    public void setUserFates(List<UserFates> userFates) {
        this.userFates = userFates;
    }

    public static class UserFates implements Serializable {
        private int userId;
        private String nickName;
        private String headImgUrl;
        private int age;

        public int getAge() {
            return age;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
