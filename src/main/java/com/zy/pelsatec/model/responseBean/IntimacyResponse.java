/*
 * Holds an intimacy reply made of the current intimacy value, the level reached, and the next
 * level with the distance still to go. It also carries a configuration of all levels plus two
 * lists of unlock entries. The current and next levels use the same IntimacyLevel type as the
 * configured table. No field carries an annotation, so each JSON key must equal its field name.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class IntimacyResponse extends BaseResponse<IntimacyResponse> {
    /**
     * closeNum and nextLevelCloseNum are doubles, so fractional values survive parsing; compare
     * them with a tolerance rather than exact equality.
     */
    private double closeNum;//亲密度值
    private IntimacyLevel currentLevel;//当前等级
    private IntimacyConfig intimacyConfig;//等级配置
    /**
     * Stays null when the JSON omits it, as no initializer is set, so check it before reading its
     * fields.
     */
    private IntimacyLevel nextLevel;//下一等级
    private double nextLevelCloseNum;//下一等级距离值

    public double getCloseNum() {
        return closeNum;
    }

    public IntimacyLevel getCurrentLevel() {
        return currentLevel;
    }

    public IntimacyConfig getIntimacyConfig() {
        return intimacyConfig;
    }

    public IntimacyLevel getNextLevel() {
        return nextLevel;
    }

    public double getNextLevelCloseNum() {
        return nextLevelCloseNum;
    }

    public void setCloseNum(double closeNum) {
        this.closeNum = closeNum;
    }

    public void setCurrentLevel(IntimacyLevel currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setIntimacyConfig(IntimacyConfig intimacyConfig) {
        this.intimacyConfig = intimacyConfig;
    }

    public void setNextLevel(IntimacyLevel nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextLevelCloseNum(double nextLevelCloseNum) {
        this.nextLevelCloseNum = nextLevelCloseNum;
    }

    /**
     * value is a String here while IntimacyUnlock.value is a double, so the two cannot be compared
     * without converting one of them.
     */
    public static class IntimacyLevel {
        private String describe;//描述
        /**
         * giftDays, level, rewardId and useMode are ints, so a fractional JSON number for any of
         * them fails to parse.
         */
        private int giftDays;//赠送天数
        private int level;//等级
        private int rewardId;//奖励id
        private String rewardType;//奖励类型
        private String title;//标题
        private int useMode;//使用方式
        private String value;//值

        public String getDescribe() {
            return describe;
        }

        public int getGiftDays() {
            return giftDays;
        }

        public int getLevel() {
            return level;
        }

        public int getRewardId() {
            return rewardId;
        }

        public String getRewardType() {
            return rewardType;
        }

        public String getTitle() {
            return title;
        }

        public int getUseMode() {
            return useMode;
        }

        public String getValue() {
            return value;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setGiftDays(int giftDays) {
            this.giftDays = giftDays;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUseMode(int useMode) {
            this.useMode = useMode;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * unlock is an int whose values this class does not interpret; value is a double.
     */
    public static class IntimacyUnlock {
        private String describe;//	描述
        private String highlight;//	高亮
        private int unlock;//	解锁情况
        private double value;//	关系值

        public String getDescribe() {
            return describe;
        }

        public String getHighlight() {
            return highlight;
        }

        public int getUnlock() {
            return unlock;
        }

        public double getValue() {
            return value;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public void setUnlock(int unlock) {
            this.unlock = unlock;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Groups the full level table with two unlock lists kept apart by field name; nothing here
     * chooses between those lists, so the caller picks which one applies.
     */
    public static class IntimacyConfig {
        /**
         * Each list stays null when its key is missing, since none has an initializer.
         */
        private List<IntimacyLevel> intimacyLevel;
        private List<IntimacyUnlock> manIntimacyUnlock;
        private List<IntimacyUnlock> womanIntimacyUnlock;

        public List<IntimacyLevel> getIntimacyLevel() {
            return intimacyLevel;
        }

        public List<IntimacyUnlock> getManIntimacyUnlock() {
            return manIntimacyUnlock;
        }

        public List<IntimacyUnlock> getWomanIntimacyUnlock() {
            return womanIntimacyUnlock;
        }

        public void setIntimacyLevel(List<IntimacyLevel> intimacyLevel) {
            this.intimacyLevel = intimacyLevel;
        }

        public void setManIntimacyUnlock(List<IntimacyUnlock> manIntimacyUnlock) {
            this.manIntimacyUnlock = manIntimacyUnlock;
        }

        public void setWomanIntimacyUnlock(List<IntimacyUnlock> womanIntimacyUnlock) {
            this.womanIntimacyUnlock = womanIntimacyUnlock;
        }
    }

}
