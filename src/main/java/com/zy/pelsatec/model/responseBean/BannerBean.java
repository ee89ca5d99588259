/*
 * Describes one banner entry: its id, title, cover images, redirect target, an optional local
 * image resource and extra payloads such as a recharge config and a task list. Fields with
 * @SerializedName keep their JSON key under Gson even if the field is renamed, while fields
 * without it, such as giftInteractState, isGif, type and typeName, map by their own names. The
 * public string constants are not read anywhere in this class.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerBean {

    public static final String RECHARGE_DIALOG = "recharge_dialog";
    public static final String USER_BACK_RECHARGE_BAG_DIALOG = "user_back_recharge_bag_dialog";
    public static final String LOVERS_GUARD_DIALOG = "lovers_guard_dialog";
    public static final String FIRST_RECHARGE_GIFT = "first_recharge_gift";
    public static final String LIVE_RECHARGE_BAG_DIALOG = "live_recharge_bag_dialog";
    public static final String SOCIAL_RECHARGE_BAG_DIALOG = "social_recharge_bag_dialog";
    public static final String AFFINITY_RELATION_DIALOG = "affinity_relation_dialog";
    public static final String VIP_SIGN_IN = "vip_sign_in";
    public static final String DAILY_SIGN_IN = "daily_sign_in";
    public static final String LIVE_JOIN_FANS_GROUP = "live_join_fans_group";
    public static final String SDK_DATA = "sdkData";
    public static final String BUY_VIP_DIALOG = "buy_vip_dialog";

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("coverImageUrl")
    private String coverImageUrl;
    @SerializedName("coverImageUrl2")
    private String coverImageUrl2;
    @SerializedName("redirectUrl")
    private String redirectUrl;

    /**
     * Starts at 0, and because Gson builds objects through the no-argument constructor when one
     * exists, a response without this key leaves it at 0. The Integer constructor can still set it
     * to null, so callers that unbox it must check for null first.
     */
    @SerializedName("imageRes")
    public Integer imageRes = 0;
    private Integer giftInteractState;
    private RechargeResponse rechargeActConfig;
    private List<TaskResponse.OpadTasks> taskList;

    public BannerBean() {
    }

    /**
     * Leaves id at 0 and imageRes at its default 0, so use the four-argument form when the id
     * matters.
     */
    public BannerBean(String coverImageUrl, String redirectUrl, String title) {
        this.coverImageUrl = coverImageUrl;
        this.redirectUrl = redirectUrl;
        this.title = title;
    }

    public BannerBean(String coverImageUrl, String redirectUrl, int id, String title) {
        this.coverImageUrl = coverImageUrl;
        this.redirectUrl = redirectUrl;
        this.id = id;
        this.title = title;
    }

    /**
     * Builds an entry from a local image resource only, so title, urls and id stay null or 0.
     */
    public BannerBean(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getCoverImageUrl2() {
        return coverImageUrl2;
    }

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

    /**
     * Declared after the methods that use it, which Java allows, and it defaults to false.
     */
    private boolean isGif;
    private int type;
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    private String typeName;
    public String getTypeName() {
        return typeName;
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
