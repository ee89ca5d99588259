package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Lottery data (request 102 "userPrize") handed on to the lottery web page as JSON.
 */
public class LotteryResponse extends BaseResponse<LotteryResponse> {

    private List<PrizeConfig> prizeConfigList;

    public List<PrizeConfig> getPrizeConfigList() {
        return prizeConfigList;
    }

    public void setPrizeConfigList(List<PrizeConfig> prizeConfigList) {
        this.prizeConfigList = prizeConfigList;
    }

    /**
     * One prize slot. Kept as the server's key/value map so every field goes back to the page
     * unchanged; only "active" is set here.
     */
    public static class PrizeConfig extends HashMap<String, Object> {

        public boolean isActive() {
            return Boolean.TRUE.equals(get("active"));
        }

        public void setActive(boolean active) {
            put("active", active);
        }
    }
}
