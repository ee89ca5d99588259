/*
 * Holds two level records for a user, one in charmLevel and one in richLevel, both of the nested
 * MineLevel type. Neither class declares setters or constructors, so outside code can only read
 * these values through the methods shown.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class MineLevelResponse extends BaseResponse<MineLevelResponse> {

    /**
     * No setter exists, so this stays null unless assigned by means other than the methods shown.
     */
    private MineLevel charmLevel;
    private MineLevel richLevel;

    public MineLevel getCharmLevel() {
        return charmLevel;
    }

    public MineLevel getRichLevel() {
        return richLevel;
    }

    public static class MineLevel {

        private int id;
        private int type;
        private String level;
        private String userId;
        private String headImgUrl;
        private String nickName;
        private int gender;
        /**
         * currentExp, nextExp and needExp are strings, so any arithmetic on them needs parsing
         * first, which fails on non-numeric text.
         */
        private String currentExp;
        private String nextExp;
        private String nextLevel;
        private String needExp;
        /**
         * A double, unlike the string exp fields; no range is enforced on it.
         */
        private double schedule;

        public String getCurrentExp() {
            return currentExp;
        }

        public int getGender() {
            return gender;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getNeedExp() {
            return needExp;
        }

        public String getNextExp() {
            return nextExp;
        }

        public String getNextLevel() {
            return nextLevel;
        }

        public String getNickName() {
            return nickName;
        }

        public double getSchedule() {
            return schedule;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }
    }
}
