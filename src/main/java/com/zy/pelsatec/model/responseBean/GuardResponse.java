/*
 * Holds a reply with a list of GuardListBean entries, each giving a user id, nickname, avatar URL
 * and two display strings. No field carries an annotation, so Gson reads keys equal to the field
 * names.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class GuardResponse extends BaseResponse<GuardResponse> {
    /**
     * Reads the key loversList; renaming this field changes which key it reads, and it stays null
     * when that key is absent.
     */
    private List<GuardListBean> loversList;

    public List<GuardListBean> getLoversList() {
        return loversList;
    }

    public void setLoversList(List<GuardListBean> loversList) {
        this.loversList = loversList;
    }


    /**
     * Declared static so it can be created on its own during parsing, without an enclosing
     * GuardResponse.
     */
    public static class GuardListBean {
        private String closeNumName;
        private String headImgUrl;
        private String loversDayDesc;
        private String nickName;
        /**
         * A long, so ids past the int range are kept whole.
         */
        private long userId;

        public String getCloseNumName() {
            return closeNumName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getLoversDayDesc() {
            return loversDayDesc;
        }

        public String getNickName() {
            return nickName;
        }

        public long getUserId() {
            return userId;
        }

        public void setCloseNumName(String closeNumName) {
            this.closeNumName = closeNumName;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setLoversDayDesc(String loversDayDesc) {
            this.loversDayDesc = loversDayDesc;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
