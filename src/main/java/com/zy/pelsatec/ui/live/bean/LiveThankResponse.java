/*
 * Response model for the thank list of a live session: a list of audience entries and a separate
 * thank count. Each ThankAudience is read-only except for its checked state, which setCheck
 * changes so a list can track selection.
 */
package com.zy.pelsatec.ui.live.bean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class LiveThankResponse extends BaseResponse<LiveThankResponse> {
    private List<ThankAudience> list;
    /**
     * Held as its own field; nothing here derives it from the size of list.
     */
    private int thankCnt;

    public List<ThankAudience> getList() {
        return list;
    }

    public int getThankCnt() {
        return thankCnt;
    }

    public static class ThankAudience {
        private int contValue;
        private int richLevel;
        private int nobleCardLevel;
        private boolean send;

        private int userAge;
        private int userGender;
        /**
         * The only field with a setter; every other field keeps the value it was filled with.
         */
        private boolean isCheck;
        private String userId;
        private String userNickName;
        private String userHeadImg;

        public int getContValue() {
            return contValue;
        }

        public int getNobleCardLevel() {
            return nobleCardLevel;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public int getUserAge() {
            return userAge;
        }

        public int getUserGender() {
            return userGender;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isHideMyself() {
            return hideMyself;
        }

        public boolean isSend() {
            return send;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }


        /**
         * Declared after the methods, but read through isHideMyself like the other fields; it has
         * no setter.
         */
        private boolean hideMyself;

    }

}
