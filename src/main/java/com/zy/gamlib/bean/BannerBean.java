/*
 * Models one banner or promo slot. Gson fills id, the two cover image URLs, redirectUrl, title and
 * imageRes from the annotated JSON keys. The remaining fields carry no annotation, and all except
 * taskList and rechargeActConfig have setters. The constructors build a banner either from a local
 * image resource or from a cover URL, redirect and title. The string constants give fixed keys for
 * other code to compare against.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerBean {
    public static final String DAILY_SIGN_IN = "daily_sign_in";
    public static final String VIP_SIGN_IN = "vip_sign_in";
    public final static String LIVE_RECHARGE_BAG_DIALOG = "live_recharge_bag_dialog";
    public static final String RECHARGE_DIALOG = "recharge_dialog";
    public final static String LOVERS_GUARD_DIALOG = "lovers_guard_dialog";
    public final static String LIVE_JOIN_FANS_GROUP = "live_join_fans_group";
    public final static String BUY_VIP_DIALOG = "buy_vip_dialog";
    public final static String FIRST_RECHARGE_GIFT = "first_recharge_gift";
    public final static String USER_BACK_RECHARGE_BAG_DIALOG = "user_back_recharge_bag_dialog";
    public final static String AFFINITY_RELATION_DIALOG = "affinity_relation_dialog";
    public final static String VOICE_PARTY_JUMP = "voice_party_jump";
    public final static String SOCIAL_RECHARGE_BAG_DIALOG = "social_recharge_bag_dialog";
    public final static String SDK_DATA = "sdkData";
    /**
     * 礼物互动的状态
     */
    private Integer giftInteractState;
    @SerializedName("id")
    private int id;
    /**
     * 图片地址
     */
    @SerializedName("coverImageUrl")
    private String coverImageUrl;
    @SerializedName("coverImageUrl2")
    private String coverImageUrl2;
    /**
     * Banner跳转地址
     */
    @SerializedName("redirectUrl")
    private String redirectUrl;
    /**
     * Banner标题
     */
    @SerializedName("title")
    private String title;
    /**
     * Public and defaulting to 0. Because Gson builds the object through the no-argument
     * constructor, the 0 stays when the JSON has no imageRes key, while BannerBean(Integer) can
     * set it to null.
     */
    @SerializedName("imageRes")
    public Integer imageRes = 0;
    private String typeName;
    private int type;
    /**
     * isGif and type are primitives, so they read false and 0 until set.
     */
    private boolean isGif;
    /**
     * taskList and rechargeActConfig have getters but no setters here, so code outside can only
     * read them.
     */
    private List<TaskResponse.OpadTasks> taskList;
    private RechargeResponse rechargeActConfig;

    public BannerBean() {
    }

    /**
     * Builds a banner that shows a local image resource, leaving every URL and the title null and
     * id at 0.
     */
    public BannerBean(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public BannerBean(String coverImageUrl, String redirectUrl, int id, String title) {
        this.coverImageUrl = coverImageUrl;
        this.redirectUrl = redirectUrl;
        this.id = id;
        this.title = title;
    }

    /**
     * Same as the constructor above, but leaves id at 0.
     */
    public BannerBean(String coverImageUrl, String redirectUrl, String title) {
        this.coverImageUrl = coverImageUrl;
        this.redirectUrl = redirectUrl;
        this.title = title;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getCoverImageUrl2() {
        return coverImageUrl2;
    }

    /**
     * Boxed Integer, so this returns null rather than 0 when never set.
     */
    public Integer getGiftInteractState() {
        return giftInteractState;
    }

    public int getId() {
        return id;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public RechargeResponse getRechargeActConfig() {
        return rechargeActConfig;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public List<TaskResponse.OpadTasks> getTaskList() {
        return taskList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setCoverImageUrl2(String coverImageUrl2) {
        this.coverImageUrl2 = coverImageUrl2;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public void setGiftInteractState(Integer giftInteractState) {
        this.giftInteractState = giftInteractState;
    }

    public void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
