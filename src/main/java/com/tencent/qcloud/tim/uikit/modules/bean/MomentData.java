/*
 * Carries one moment post as a Serializable bean with Gson field names, and turns raw fields into
 * display values. The url field is either a single video link or a comma-separated list of image
 * links, each optionally followed by a size after '#'; getUrl, getVideoUrl and getNewPhotos read
 * it in those forms. Counts and status codes become labels and colors, and createDate becomes text
 * for the post's relative age. Equality and hashing both use momentId.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MomentData implements Serializable {
    /**
     * Kind codes for a moment; nothing in this class compares against them, and momentType itself
     * is a String.
     */
    public static final int IMG = 1;
    public static final int SHARE = 3;
    public static final int SHARE_MEDAL = 4;
    public static final int VIDEO = 2;
    @SerializedName("black")
    private int black;
    @SerializedName("city")
    private String city;
    @SerializedName("commentCnt")
    private int commentCnt;
    @SerializedName("commentType")
    private int commentType;
    @SerializedName("createDate")
    private long createDate;
    @SerializedName("description")
    private String description;
    @SerializedName("distanceKm")
    private String distanceKm;
    @SerializedName("firstSendMsg")
    private int firstSendMsg;
    @SerializedName("giftCnt")
    private int giftCnt;
    @SerializedName("hotDegree")
    private int hotDegree;
    @SerializedName("isBlack")
    private int isBlack;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("likeCnt")
    private int likeCnt;
    @SerializedName("likeFlag")
    private int likeFlag;
    private int liveState;
    @SerializedName("location")
    private String location;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("momentId")
    private String momentId;
    @SerializedName("momentStatus")
    private int momentStatus;
    @SerializedName("momentType")
    private String momentType;
    @SerializedName("online")
    private int online;
    private boolean openState;
    @SerializedName("partyId")
    private long partyId;
    @SerializedName("tags")
    private String tags;
    @SerializedName("topics")
    private List<TopicBean> topics;
    @SerializedName("url")
    private String url;
    @SerializedName("userBase")
    private UserBase userBase;
    @SerializedName("userId")
    private String userId;
    @SerializedName("videoCoverUrl")
    private String videoCoverUrl;
    @SerializedName("viewCnt")
    private int viewCnt;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoCoverUrl() {
        return this.videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

    /**
     * Returns the count as text, 0 included; getCommentCntStr gives the labelled form.
     */
    public String getCommentCnt() {
        return "" + this.commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getLikeCnt() {
        return this.likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public int getLikeFlag() {
        return this.likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getHotDegree() {
        return this.hotDegree;
    }

    public void setHotDegree(int hotDegree) {
        this.hotDegree = hotDegree;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public int getOnline() {
        return this.online;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Never returns null: a missing description reads as an empty string, as does a missing
     * location in getLocation.
     */
    public String getDescription() {
        String description = this.description;
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public int getGiftCnt() {
        return this.giftCnt;
    }

    public void setGiftCnt(int giftCnt) {
        this.giftCnt = giftCnt;
    }

    public String getMomentId() {
        return this.momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public int getIsBlack() {
        return this.isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public UserBase getUserBase() {
        return this.userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public String getLocation() {
        String location = this.location;
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMomentType() {
        return this.momentType;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    public int getFirstSendMsg() {
        return this.firstSendMsg;
    }

    public void setFirstSendMsg(int firstSendMsg) {
        this.firstSendMsg = firstSendMsg;
    }

    public long getPartyId() {
        return this.partyId;
    }

    public boolean isOpenState() {
        return this.openState;
    }

    public void setOpenState(boolean openState) {
        this.openState = openState;
    }

    public int getBlack() {
        return this.black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<TopicBean> getTopics() {
        return this.topics;
    }

    public void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }

    public String getTags() {
        return this.tags;
    }

    public int getLiveState() {
        return this.liveState;
    }

    public boolean isLiving() {
        return this.liveState == 1;
    }

    /**
     * Any positive partyId counts as being in a party; 0 or a negative value does not.
     */
    public boolean isParting() {
        return this.partyId > 0;
    }

    public String getDistanceKm() {
        return this.distanceKm;
    }

    public void setDistanceKm(String distanceKm) {
        this.distanceKm = distanceKm;
    }

    public String getGiftCntStr() {
        return "" + this.giftCnt;
    }

    public String getCommentCntStr() {
        // commentType 1 takes precedence over the count and gives the first label. Otherwise a
        // count of 0 gives the placeholder label, and any other count gives its digits, negative
        // values included.
        return this.commentType == 1 ? "私密" : this.commentCnt == 0 ? "评论" : "" + this.commentCnt;
    }

    public String getLikeCntStr() {
        return this.likeCnt == 0 ? "点赞" : "" + this.likeCnt;
    }

    /**
     * A url containing a comma is split into its pieces, so "a,b" gives [a, b]. Otherwise, empty
     * and null included, the list holds the raw value as its single element and can therefore
     * contain null.
     */
    public List<String> getUrl() {
        List<String> urlList = new ArrayList<>();
        if (!TextUtils.isEmpty(this.url) && this.url.contains(",")) {
            urlList.addAll(Arrays.asList(this.url.split(",")));
        } else {
            urlList.add(this.url);
        }
        return urlList;
    }

    public String getVideoUrl() {
        return this.url;
    }

    public List<ImageBean> getNewPhotos() {
        List<ImageBean> photoList = new ArrayList<>();
        if (TextUtils.isEmpty(this.url)) {
            return photoList;
        }
        // split drops trailing empty strings, so "a,b," yields two photos. Pieces without '#' keep
        // a width and height of 0.
        String[] split = this.url.split(",");
        if (split.length == 0) {
            return photoList;
        }
        for (String photoUrl : split) {
            ImageBean imageBean = new ImageBean();
            imageBean.setUrl(photoUrl);
            // The size is encoded after '#' as "width_height"
            if (photoUrl.contains("#")) {
                // For "a.jpg#300_400" the size part is "300_400", giving width 300 and height 400,
                // while the stored url keeps the "#300_400" suffix. Text after '#' that is not two
                // integers joined by an underscore throws from parseInt or from the array access.
                String[] size = photoUrl.split("#")[1].split("_");
                imageBean.setImg_width(Integer.parseInt(size[0]));
                imageBean.setImg_height(Integer.parseInt(size[1]));
            }
            photoList.add(imageBean);
        }
        return photoList;
    }

    public int getStatusColor() {
        // 0, 1 and 2 each get their own color; any other value, 3 included, falls through to the
        // last color.
        int status = this.momentStatus;
        if (status == 0) {
            return Color.parseColor("#2CA3EE");
        }
        if (status == 1) {
            return Color.parseColor("#888888");
        }
        if (status == 2) {
            return Color.parseColor("#FFA81E");
        }
        return Color.parseColor("#FF4448");
    }

    public String getMomentStatus() {
        // Only 1, 2 and 3 have labels. 0 and any other value give an empty string, although 0
        // still has a color in getStatusColor.
        int status = this.momentStatus;
        if (status == 1) {
            return "已发布";
        }
        if (status != 2) {
            return status != 3 ? "" : "审核不通过";
        }
        return "审核中";
    }

    public String getTimeInterval() {
        return getDatePoor(new Date(), new Date(this.createDate));
    }

    /**
     * diff is the first argument minus the second, so getTimeInterval passes now first. Days take
     * precedence: 90,000,000 ms is 1 day and returns the day form, 5,400,000 ms is 0 days and 1
     * hour, and 1,500,000 ms is 25 minutes. Under a minute yields 0 minutes, and a createDate in
     * the future gives negative numbers.
     */
    public static String getDatePoor(Date endDate, Date nowDate) {
        long diff = endDate.getTime() - nowDate.getTime();
        long days = diff / 86400000L;
        long remainder = diff % 86400000L;
        long hours = remainder / 3600000L;
        long minutes = remainder % 3600000L / 60000L;
        if (days != 0) {
            return days + "天前";
        }
        if (days == 0 && hours != 0) {
            return hours + "小时前";
        }
        if (!(days == 0 && hours == 0)) {
            return days + "天" + hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟前";
    }

    public String getViewCnt() {
        // Above 10000 the count is shown in units of ten thousand with one decimal, so 12345 gives
        // 1.2 followed by the w suffix. Exactly 10000 still prints in full.
        if (this.viewCnt > 10000) {
            return NumberUtils.format(this.viewCnt / 10000.0f, 1) + "w次";
        }
        return this.viewCnt + "次";
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the other object is a MomentData, subclasses included, with the same
        // momentId. hashCode uses the same id and gives 0 for a null id.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentData)) {
            return false;
        }
        return this.momentId.equals(((MomentData) obj).momentId);
    }

    @Override
    public int hashCode() {
        return this.momentId == null ? 0 : this.momentId.hashCode();
    }
}
