/*
 * Response model for one live room and its anchor: stream URLs, viewer and like counts, levels,
 * follow and fan-club status, mic settings, PK settings and gift configuration. Nested
 * GiftExhibit, FreeGift and RankInfo group gift display, free-gift and ranking data. Identity
 * rests on userId and livePushUrl alone, so two snapshots of one broadcast compare equal even when
 * their counters differ.
 */
package com.zy.pelsatec.ui.live.bean;

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.qcloud.tuicore.model.RichUserBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * BaseResponse is parameterized with this class itself, so the envelope's payload has the same
 * type.
 */
public class LiveInfoResponse extends BaseResponse<LiveInfoResponse> {

    public String hot;

    public String userId; // 用户id
    public String liveRecordId;
    public int pkDuration;

    public String id;

    public String nickName; // 主播名

    public String headImgUrl;

    public int viewerNum; // 观看人数

    public int likeNum; // 人气值

    public String livePlayUrl; // 拉流地址

    public String livePushUrl;//推流地址

    public String liveName; // 直播命名

    public String liveCoverUrl; //直播封面地址

    public String declaration; //直播公告

    public int age;

    public int userGender;//性别 0女 1男

    public int state;

    public int wishGiftSetFlag;

    public boolean isLike;

    public int forbidMsg;

    public GiftExhibit giftExhibit;

    public RankInfo rankInfo;

    public String expValue;

    public int expLevel;

    public int startLiveState;//（0可以开播  1房间超管不允许开播 2风控校验不通过）

    public int anchorMicOpen;//主播连麦 0：关闭 1：开启

    public int viewMicOpen;//观众上麦 0：关闭 1：开启

    public String pkgName;//包名

    public int richLevel;//富豪等级

    public int addFlag;// 0未关注 1已关注 2双向关注

    public String location;// 地区: 如海南 上海 东莞

    public String expDescUrl;// 爵位页 等级升级规则入口

    public int charmLevel;//魅力等级

    public int expDistance;//离升级还差多少

    public boolean hideProgram;//是否隐藏节目

    public List<RichUserBean> topRichUsers;//贡献榜前三

    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;

    public FreeGift freeGift;
    public int freeGiftNum;
    public String freeGiftIcon;

    public int fansStatus;

    public int fansLevel;

    public int fansJoinDays;

    public int fansGiftId;

    public boolean neverRecharge;

    public int pkThankDuration;

    public List<DressUp> decorateResources;


    /**
     * Only the value 1 counts as open; 0 and any other value read as closed.
     */
    public boolean isAnchorMicOpen() {
        return anchorMicOpen == 1;
    }

    /**
     * Two responses are equal when userId and livePushUrl both match, with two nulls counting as a
     * match. All other fields are ignored, so snapshots with viewerNum 10 and 250 for the same
     * user and push URL are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass() instead of using instanceof keeps a subclass instance from
        // equalling a plain LiveInfoResponse.
        if (obj == null || getClass() != obj.getClass()) return false;
        LiveInfoResponse that = (LiveInfoResponse) obj;
        return Objects.equals(userId, that.userId) &&
                Objects.equals(livePushUrl, that.livePushUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, keeping the equals/hashCode contract
        // for hash-based collections.
        return Objects.hash(userId, livePushUrl);
    }

    /**
     * Gift exhibit data for the room, read-only here and Serializable, unlike FreeGift.
     */
    public static class GiftExhibit implements Serializable {
        private String giftTitle;
        private String giftStaticImgUrl;
        private String giftBgUrl;
        private int initNum;
        private int usedNum;
        private String clickUrl;

        public String getClickUrl() {
            return clickUrl;
        }

        public String getGiftBgUrl() {
            return giftBgUrl;
        }

        public String getGiftStaticImgUrl() {
            return giftStaticImgUrl;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public int getInitNum() {
            return initNum;
        }

        public int getUsedNum() {
            return usedNum;
        }

    }

    /**
     * Free-gift details; unlike the other nested types it has setters and does not implement
     * Serializable.
     */
    public static class FreeGift {
        private int id;
        /**
         * 礼物标识
         */
        private String serial;

        /**
         * 1表示普通礼物 2表示盲盒礼物
         */
        private int giftType;

        /**
         * 标题
         */
        private String title;

        /**
         * 钻石
         */
        private int diamond;
        /**
         * 图标地址
         */
        private String icon;

        /**
         * 雪碧图地址
         */
        private String staticImgUrl;

        /**
         * 对应md5
         */
        private String md5Key;
        /**
         * 礼物出现位置说明
         */
        private String showPositions;

        /**
         * 动画图url
         */
        private String effectImgUrl;

        public int getDiamond() {
            return diamond;
        }

        public String getEffectImgUrl() {
            return effectImgUrl;
        }

        public int getGiftType() {
            return giftType;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getMd5Key() {
            return md5Key;
        }

        public String getSerial() {
            return serial;
        }

        public String getShowPositions() {
            return showPositions;
        }

        public String getStaticImgUrl() {
            return staticImgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setEffectImgUrl(String effectImgUrl) {
            this.effectImgUrl = effectImgUrl;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMd5Key(String md5Key) {
            this.md5Key = md5Key;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setShowPositions(String showPositions) {
            this.showPositions = showPositions;
        }

        public void setStaticImgUrl(String staticImgUrl) {
            this.staticImgUrl = staticImgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }



    /**
     * Anchor ranking data: the hour, day and week ranks are held as strings and showAnchorRank as
     * an int, all read-only.
     */
    public static class RankInfo implements Serializable {
        private int showAnchorRank;
        private String hourRank;
        private String dayRank;
        private String weekRank;

        public String getDayRank() {
            return dayRank;
        }

        public String getHourRank() {
            return hourRank;
        }

        public int getShowAnchorRank() {
            return showAnchorRank;
        }

        public String getWeekRank() {
            return weekRank;
        }

    }
}
