/*
 * Holds a recommendation response with two lists of UserFate, one for audit and one regular. Gson
 * fills both by field name. Each is returned as stored, so either list is null when its key is
 * missing.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * 缘分-推荐列表（回参）
 */
public class UserFateResponse extends BaseResponse<UserFateResponse> {

    private List<UserFate> auditUserFates;
    private List<UserFate> userFates;

    /**
     * The getter's name is spelled "Audi", but it returns the auditUserFates list.
     */
    public List<UserFate> getAudiUserFates() {
        return auditUserFates;
    }

    public List<UserFate> getUserFates() {
        return userFates;
    }



    /**
     * Only city, realityAuth and select can be changed after parsing; the other fields come from
     * JSON.
     */
    public static class UserFate {
        private int age;
        private String city;
        private String headImgUrl;
        private String nickName;
        private int realityAuth;
        /**
         * Because UserFate has an implicit no-argument constructor, this initializer runs, so an
         * entry starts selected unless the JSON sets select to false.
         */
        private boolean select = true;
        private int sameCity;
        private String userId;

        public int getAge() {
            return this.age;
        }

        public String getCity() {
            return this.city;
        }

        public String getHeadImgUrl() {
            return this.headImgUrl;
        }

        public String getNickName() {
            return this.nickName;
        }

        public int getRealityAuth() {
            return this.realityAuth;
        }

        public int getSameCity() {
            return this.sameCity;
        }

        public String getUserId() {
            return this.userId;
        }

        public boolean isSelect() {
            return this.select;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setRealityAuth(int realityAuth) {
            this.realityAuth = realityAuth;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
