/*
 * Holds the fields of a WeChat payment order, which PayManager.pay copies into the SDK's PayReq. A
 * nested ActionPayload serves both as share content and as the purchase details carried in
 * extData. Both classes are plain getter and setter beans with no validation, so unset fields stay
 * null, or zero for the ints.
 */
package app.share;

/**
 * A field left null is copied into the SDK request as null. Nothing here checks that the order
 * fields are filled.
 */
public class WxPayRequest {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    /**
     * Kept as text, which is the type PayReq takes. Both setTimeStamp and setTimestamp write this
     * field.
     */
    public String timeStamp;
    public String sign;
    /**
     * Passed unchanged as the PayReq's extData.
     */
    public String extData;

    public WxPayRequest() {

    }

    public String getAppId() {
        return this.appId;
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public String getSign() {
        return this.sign;
    }

    public String getExtData() {
        return this.extData;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    /** Same as {@link #setTimeStamp(String)}. */
    public void setTimestamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /** Same as {@link #setSign(String)}: the order's pay signature. */
    public void setPaySign(String sign) {
        this.sign = sign;
    }

    /**
     * A static nested class, so it can be created without a WxPayRequest. Its first group of
     * fields describes shared content: an image URL, a title, a link and a description, plus
     * sceneType.
     */
    public static class ActionPayload {
        public String imageUrl;
        public String title;
        public String linkUrl;
        public String description;
        /**
         * Stays 0 unless setSceneType is called.
         */
        public int sceneType = 0;

        public ActionPayload() {

        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getTitle() {
            return this.title;
        }

        public String getLinkUrl() {
            return this.linkUrl;
        }

        public String getDescription() {
            return this.description;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSceneType(int sceneType) {
            this.sceneType = sceneType;
        }

        /*
         * Purchase payload: sent as JSON in extData with a WeChat payment and read back from the
         * payment result, so the result can be matched to what was bought. type is the pay type
         * (2 for WeChat); action names the purchase ("buyVip", "giveVip", "buyNoble"); days,
         * diamond and name describe a VIP purchase for the success dialog.
         */
        public int type;
        public String action;
        public String source;
        public String days;
        public String diamond;
        public String name;

        /**
         * setType, setPayType and setActionType all write this same field, so the last call wins.
         * For example, setPayType(2) followed by setActionType(1) leaves 1.
         */
        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPayType(int type) {
            this.type = type;
        }

        public void setActionType(int type) {
            this.type = type;
        }

        public String getAction() {
            return this.action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getSource() {
            return this.source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Filled by setVipExpire; no setter in this class is named setDays.
         */
        public String getDays() {
            return this.days;
        }

        /** The VIP validity bought, shown as the days in the success dialog. */
        public void setVipExpire(String days) {
            this.days = days;
        }

        public String getDiamond() {
            return this.diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
