/*
 * Holds the user's privacy flags in memory, loads them from the server, writes them back, and
 * keeps a SharedPreferences copy; it also loads and saves call settings for the
 * PrivacySettingView. Loading runs fetchPrivacySetting, then applyPrivacySetting, then
 * cacheSettings, then showPrivacySetting. Saving goes through the setters first; submitPrivacyConf
 * then builds the request map from the fields, and uploadPrivacyConf caches them again once the
 * server accepts. The call-setting pair works apart from the flags: fetchCallSetting parses the
 * raw JSON data into the view's arguments, and sendCallSetting flattens a JSONObject into a
 * request body.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.responseBean.PrivacySettingResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrivacySettingPresenter extends BasePresenter<PrivacySettingView> {


    /**
     * Each flag is overwritten by applyPrivacySetting, edited through its setter, and sent back by
     * submitPrivacyConf, so these fields are the single source for what gets submitted.
     */
    public boolean hideLevel = false;
    public boolean hideFans = false;
    public boolean autoSayHi = false;
    public boolean syncSayHi = false;
    public boolean hideLocation = false;
    public boolean autoPlaySignature = false;
    public boolean anonymousOnGiftTv = false;
    public boolean fateTodayPush = false;
    public boolean noDisturb = false;
    public boolean coverVideo = false;
    public boolean hideFamily = false;
    public boolean hideGiftWall = false;

    public boolean hideGuardian = false;

    /**
     * These two start true, unlike the rest, and keep that value until a loaded configuration
     * overwrites them.
     */
    public boolean closeMatchVideo = true;
    public boolean closeHighFace = true;


    public void fetchPrivacySetting(LifecycleOwner owner) {
        NetUtils.requestInterface(owner, 88, "module", "privacySetting",
                PrivacySettingResponse.class, new ApiCallback<PrivacySettingResponse>() {
                    @Override
                    public void onData(PrivacySettingResponse bean) {
                        // Applying before caching matters: cacheSettings reads the fields, so
                        // reversing the order would store the previous values.
                        applyPrivacySetting(bean.getResponseBean());
                        cacheSettings();
                        view.showPrivacySetting(bean.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * A missing privacyConf leaves every field as it was.
     */
    public final void applyPrivacySetting(PrivacySettingResponse response) {
        PrivacySettingResponse.PrivacyConfBean bean = response.getPrivacyConf();
        if (bean == null)
            return;
        this.hideLevel = bean.isHideLevel();
        this.hideFans = bean.isHideFans();
        // autoSayHi holds disableAutoSayHi and syncSayHi holds synAutoSayHi, as on submit.
        this.autoSayHi = bean.isDisableAutoSayHi();
        this.syncSayHi = bean.isSynAutoSayHi();
        this.hideLocation = bean.isHideLocation();
        this.autoPlaySignature = bean.isAutoPlaySignature();
        this.anonymousOnGiftTv = bean.isAnonymousOnGiftTv();
        this.fateTodayPush = bean.isFateTodayPush();
        this.noDisturb = bean.isNoDisturb();
        this.coverVideo = bean.isCoverVideo();
        this.hideFamily = bean.isHideFamily();
        this.hideGiftWall = bean.isHideGiftWall();
        this.hideGuardian = bean.isHideGuardian();
        this.closeMatchVideo = bean.isCloseMatchVideo();
        this.closeHighFace = bean.isCloseHighFace();
    }

    public void submitPrivacyConf(LifecycleOwner owner) {
        Map<String, Object> bodys = new HashMap<>();
        // For users whom UserInfo reports as male, both say-hi keys are sent as false whatever
        // autoSayHi and syncSayHi hold; the other thirteen keys are the same as in the else
        // branch.
        if (UserInfo.getInstance().isMan()) {
            bodys.put("hideLevel", hideLevel);
            bodys.put("hideFans", hideFans);
            bodys.put("disableAutoSayHi", false);
            bodys.put("synAutoSayHi", false);
            bodys.put("hideLocation", hideLocation);
            bodys.put("autoPlaySignature", autoPlaySignature);
            bodys.put("anonymousOnGiftTv", anonymousOnGiftTv);
            bodys.put("fateTodayPush", fateTodayPush);
            bodys.put("noDisturb", noDisturb);
            bodys.put("coverVideo", coverVideo);
            bodys.put("hideFamily", hideFamily);
            bodys.put("hideGiftWall", hideGiftWall);
            bodys.put("hideGuardian", hideGuardian);
            bodys.put("closeMatchVideo", closeMatchVideo);
            bodys.put("closeHighFace", closeHighFace);
        } else {
            bodys.put("hideLevel", hideLevel);
            bodys.put("hideFans", hideFans);
            // Pairing matches the mapping used on load: autoSayHi goes out as disableAutoSayHi
            // and syncSayHi as synAutoSayHi.
            bodys.put("disableAutoSayHi", autoSayHi);
            bodys.put("synAutoSayHi", syncSayHi);
            bodys.put("hideLocation", hideLocation);
            bodys.put("autoPlaySignature", autoPlaySignature);
            bodys.put("anonymousOnGiftTv", anonymousOnGiftTv);
            bodys.put("fateTodayPush", fateTodayPush);
            bodys.put("noDisturb", noDisturb);
            bodys.put("coverVideo", coverVideo);
            bodys.put("hideFamily", hideFamily);
            bodys.put("hideGiftWall", hideGiftWall);
            bodys.put("hideGuardian", hideGuardian);
            bodys.put("closeMatchVideo", closeMatchVideo);
            bodys.put("closeHighFace", closeHighFace);
        }
        // Both branches build the same fifteen keys, so the request shape doesn't depend on the
        // user.
        uploadPrivacyConf(owner, bodys);
    }

    /**
     * On success the current field values, not the map passed in, are cached, so a caller handing
     * in its own map should set the matching fields first.
     */
    public void uploadPrivacyConf(LifecycleOwner owner, Map<String, Object> bodys) {
        NetUtils.requestInterfaceSimple(owner, 62, "privacyConf",
                bodys, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        // Upload errors are shown through the view's showMessage, and nothing is
                        // cached in that case.
                        view.showMessage(error);
                    }

                    @Override
                    public void onData(BaseResponse responseBody) {
                        cacheSettings();
                    }
                });
    }


    /**
     * Only twelve flags are written; hideGuardian, closeMatchVideo and closeHighFace are not
     * stored here.
     */
    public final void cacheSettings() {
        SPUtils.getInstance().put("sp_level_hide", hideLevel);
        SPUtils.getInstance().put("sp_fans_hide", hideFans);
        SPUtils.getInstance().put("sp_auto_say_hi", autoSayHi);
        SPUtils.getInstance().put("sp_sync_say_hi", syncSayHi);
        SPUtils.getInstance().put("sp_location_hide", hideLocation);
        SPUtils.getInstance().put("sp_auto_play_signature", autoPlaySignature);
        SPUtils.getInstance().put("sp_anonymous_in_gift_tv", anonymousOnGiftTv);
        SPUtils.getInstance().put("sp_today_fate", fateTodayPush);
        SPUtils.getInstance().put("sp_matcher_aides", noDisturb);
        SPUtils.getInstance().put("sp_match_video", coverVideo);
        SPUtils.getInstance().put("sp_hide_family", hideFamily);
        SPUtils.getInstance().put("sp_hide_gift_wall", hideGiftWall);
    }

    /**
     * Copies every top-level key of videoOffer into a flat ArrayMap and sends it; a null
     * videoOffer sends an empty body.
     */
    public void sendCallSetting(LifecycleOwner owner, JSONObject videoOffer, boolean isShowToast) {
        ArrayMap<String, Object> body = new ArrayMap<>();
        if (videoOffer != null) {
            Iterator iterator = videoOffer.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                try {
                    body.put(key, videoOffer.get(key));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        NetUtils.requestInterfaceSimple(owner, 80, "callSetting",
                body, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                    }

                    @Override
                    public void onData(BaseResponse responseBody) {
                        // The success toast appears only when the caller asks for it, which lets
                        // silent background saves reuse this method.
                        if (isShowToast) {
                            ToastUtil.toastShortMessage("设置成功");
                        }
                    }
                });
    }

    public void fetchCallSetting(LifecycleOwner owner) {

        NetUtils.requestInterfaceBase(owner, 112, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String error) {
            }

            @Override
            public void onData(BaseResponse baseResponse) {
                // Null or empty data skips the view call entirely, so the screen keeps whatever it
                // showed before.
                if (!StringUtils.isEmpty(baseResponse.getData())) {
                    // A missing videoOfferCallSetting array leaves the list empty rather than
                    // null.
                    JSONArray array = JsonUtils.getJSONArray(baseResponse.getData(), "videoOfferCallSetting", null);
                    List<JSONObject> videoOfferList = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            // optJSONObject yields null for entries that aren't objects, so the
                            // list can contain nulls at those positions.
                            videoOfferList.add(array.optJSONObject(i));
                        }
                    }

                    // callSetting is passed to the view as parsed, alongside the two values
                    // extracted from it.
                    JSONObject callSetting = JsonUtils.getJSONObject(baseResponse.getData(), "callSetting", null);

                    // enableSpecialOffer falls back to false when absent.
                    boolean enableOffer = JsonUtils.getBoolean(callSetting, "enableSpecialOffer", false);
                    int offerCost = JsonUtils.getInt(callSetting, "videoOfferCost");
                    view.showCallSetting(
                            callSetting, enableOffer, videoOfferList, offerCost);
                }
            }
        });
    }

    /**
     * Setters change only in-memory state; nothing is sent or cached until submitPrivacyConf runs.
     */
    public void setHideLevel(boolean hideLevel) {
        this.hideLevel = hideLevel;
    }

    public void setHideFans(boolean hideFans) {
        this.hideFans = hideFans;
    }

    public void setSyncSayHi(boolean syncSayHi) {
        this.syncSayHi = syncSayHi;
    }

    public void setAutoSayHi(boolean autoSayHi) {
        this.autoSayHi = autoSayHi;
    }

    public void setHideLocation(boolean hideLocation) {
        this.hideLocation = hideLocation;
    }

    public void setAutoPlaySignature(boolean autoPlaySignature) {
        this.autoPlaySignature = autoPlaySignature;
    }

    public void setAnonymousOnGiftTv(boolean anonymousOnGiftTv) {
        this.anonymousOnGiftTv = anonymousOnGiftTv;
    }

    public void setFateTodayPush(boolean fateTodayPush) {
        this.fateTodayPush = fateTodayPush;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public void setCoverVideo(boolean coverVideo) {
        this.coverVideo = coverVideo;
    }

    public void setHideFamily(boolean hideFamily) {
        this.hideFamily = hideFamily;
    }

    public void setHideGiftWall(boolean hideGiftWall) {
        this.hideGiftWall = hideGiftWall;
    }

    public void setCloseMatchVideo(boolean closeMatchVideo) {
        this.closeMatchVideo = closeMatchVideo;
    }

    public void setCloseHighFace(boolean closeHighFace) {
        this.closeHighFace = closeHighFace;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setHideGuardian(boolean hideGuardian) {
        this.hideGuardian = hideGuardian;
    }
}
