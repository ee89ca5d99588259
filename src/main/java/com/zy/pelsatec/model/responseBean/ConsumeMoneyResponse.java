/*
 * Holds the outcome of a spending call: four text values plus a flag telling whether free calls
 * remain, with setters for only some of them.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class ConsumeMoneyResponse extends BaseResponse<ConsumeMoneyResponse> {
    /*
     *   closeNum 我的密友数
     *   diamond  积分
     *   redContent  红色提示内容 *     redDiamond 红色提示 钻石数量
     */

    private String closeNum, diamond, redContent, redDiamond;

    private boolean haveFreeCallNum;//是否有免费通话次数

    public String getCloseNum() {
        return closeNum;
    }

    public String getDiamond() {
        return diamond;
    }

    /**
     * redContent and redDiamond have only getters, so they keep whatever the response supplied.
     */
    public String getRedContent() {
        return redContent;
    }

    public String getRedDiamond() {
        return redDiamond;
    }

    public boolean isHaveFreeCallNum() {
        return haveFreeCallNum;
    }

    public void setCloseNum(String closeNum) {
        this.closeNum = closeNum;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setHaveFreeCallNum(boolean haveFreeCallNum) {
        this.haveFreeCallNum = haveFreeCallNum;
    }
}
