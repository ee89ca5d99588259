/*
 * Keeps the user's privacy flags as public booleans and syncs them three ways: fetchPrivacySetting
 * fills them from the server, the setters change them locally, and uploadPrivacySettings sends
 * them back. After a fetch or a successful upload the flags are written to SharedPreferences
 * through saveLocalPrivacy, so the stored copy follows whatever the fields hold when the reply
 * arrives. Call settings travel separately as raw JSON: saveCallSetting posts a JSON object's
 * keys, and fetchOfferCallSetting parses the offer settings for the view. Views are reached
 * through the static viewFor* accessors, which return the presenter's mvpView.
 */
package app.settings2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.PrivacySettingResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrivacySettingPresenter extends BasePresenter<PrivacySettingView> {
    /**
     * All flags start false except closeMatchVideo and closeHighFace, which start true; they keep
     * these defaults until a fetch or a setter changes them.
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
    public boolean closeMatchVideo = true;
    public boolean closeHighFace = true;

    public void setAnonymousOnGiftTv(boolean anonymousOnGiftTv) {
        this.anonymousOnGiftTv = anonymousOnGiftTv;
    }

    public void setAutoPlaySignature(boolean autoPlaySignature) {
        this.autoPlaySignature = autoPlaySignature;
    }

    public void setAutoSayHi(boolean autoSayHi) {
        this.autoSayHi = autoSayHi;
    }

    public void setCloseHighFace(boolean closeHighFace) {
        this.closeHighFace = closeHighFace;
    }

    public void setCloseMatchVideo(boolean closeMatchVideo) {
        this.closeMatchVideo = closeMatchVideo;
    }

    public void setHideFans(boolean hideFans) {
        this.hideFans = hideFans;
    }

    public void setFateTodayPush(boolean fateTodayPush) {
        this.fateTodayPush = fateTodayPush;
    }

    public boolean isNoDisturb() {
        return this.noDisturb;
    }

    public void setHideFamily(boolean hideFamily) {
        this.hideFamily = hideFamily;
    }

    public void setHideGiftWall(boolean hideGiftWall) {
        this.hideGiftWall = hideGiftWall;
    }

    public void setHideGuardian(boolean hideGuardian) {
        this.hideGuardian = hideGuardian;
    }

    public void setHideLevel(boolean hideLevel) {
        this.hideLevel = hideLevel;
    }

    public void setHideLocation(boolean hideLocation) {
        this.hideLocation = hideLocation;
    }

    public void setCoverVideo(boolean coverVideo) {
        this.coverVideo = coverVideo;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public void setSyncSayHi(boolean syncSayHi) {
        this.syncSayHi = syncSayHi;
    }

    /**
     * Sends request 88 with the pair "module"/"privacySetting"; a failed fetch leaves the fields
     * and the view as they were.
     */
    public void fetchPrivacySetting(LifecycleOwner owner) {
        NetUtils.postRechargeData(owner, 88, "module", "privacySetting", PrivacySettingResponse.class, new ResultCallback<PrivacySettingResponse>() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(PrivacySettingResponse response) {
                // Order matters: the fields are filled first, so saveLocal persists the fetched
                // values, and the view is shown only after both steps.
                applyPrivacyResponse(PrivacySettingPresenter.this, response.getResponseBean());
                saveLocal(PrivacySettingPresenter.this);
                ((PrivacySettingView) PrivacySettingPresenter.viewForSuccess(PrivacySettingPresenter.this)).showPrivacySettings(response.getResponseBean());
            }
        });

    }

    /**
     * Copies each top-level key of jsonObj into the request params and posts them as request 80
     * under "callSetting".
     */
    public void saveCallSetting(LifecycleOwner owner, JSONObject jsonObj, boolean showToast) {
        ArrayMap<String, Object> parems = new ArrayMap<>();
        // A null jsonObj still sends the request, just with no params.
        if (jsonObj != null) {
            Iterator<String> iterator = jsonObj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    // A key that fails to read is logged and left out; the remaining keys are
                    // still sent.
                    parems.put(key, jsonObj.get(key));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Failure is ignored, and nothing is retried or shown.
        NetUtils.requestCommonWithParams(owner, 80, "callSetting", parems, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseResponse result) {
                // The toast appears only when the caller asked for it and the server accepted the
                // request; failures stay silent.
                if (showToast) {
                    ToastUtil.toastShortMessage("设置成功");
                }
            }
        });

    }

    /**
     * Sends every flag through uploadPrivacyConf; the two branches differ only in the say-hi keys.
     */
    public void uploadPrivacySettings(LifecycleOwner owner) {
        Map<String, Object> params = new HashMap<>();
        Boolean disabled = Boolean.FALSE;
        // For men both say-hi keys are sent as false whatever the local autoSayHi and syncSayHi
        // hold. For example, autoSayHi true still uploads disableAutoSayHi false.
        if (UserInfo.getInstance().isMan()) {
            params.put("hideLevel", this.hideLevel);
            params.put("hideFans", this.hideFans);
            params.put("disableAutoSayHi", disabled);
            params.put("synAutoSayHi", disabled);
            params.put("hideLocation", this.hideLocation);
            params.put("autoPlaySignature", this.autoPlaySignature);
            params.put("anonymousOnGiftTv", this.anonymousOnGiftTv);
            params.put("fateTodayPush", this.fateTodayPush);
            params.put("noDisturb", this.noDisturb);
            params.put("coverVideo", this.coverVideo);
            params.put("hideFamily", this.hideFamily);
            params.put("hideGiftWall", this.hideGiftWall);
            params.put("hideGuardian", this.hideGuardian);
            params.put("closeMatchVideo", this.closeMatchVideo);
            params.put("closeHighFace", this.closeHighFace);
        } else {
            params.put("hideLevel", this.hideLevel);
            params.put("hideFans", this.hideFans);
            // Local autoSayHi goes out as "disableAutoSayHi" and syncSayHi as "synAutoSayHi";
            // updatePrivacyFields reads them back the same way, so both ends must change together.
            params.put("disableAutoSayHi", Boolean.valueOf(this.autoSayHi));
            params.put("synAutoSayHi", Boolean.valueOf(this.syncSayHi));
            params.put("hideLocation", this.hideLocation);
            params.put("autoPlaySignature", this.autoPlaySignature);
            params.put("anonymousOnGiftTv", this.anonymousOnGiftTv);
            params.put("fateTodayPush", this.fateTodayPush);
            params.put("noDisturb", this.noDisturb);
            params.put("coverVideo", this.coverVideo);
            params.put("hideFamily", this.hideFamily);
            params.put("hideGiftWall", this.hideGiftWall);
            params.put("hideGuardian", this.hideGuardian);
            params.put("closeMatchVideo", this.closeMatchVideo);
            params.put("closeHighFace", this.closeHighFace);
        }

        // Fields are not persisted here; saveLocal runs only after the server accepts the upload.
        uploadPrivacyConf(owner, params);
    }

    /**
     * Writes the flags to the default preference store under sp_ keys whose names do not always
     * match the field; for example, noDisturb goes to sp_matcher_aides and coverVideo to
     * sp_match_video. A new flag reaches the store only if a line is added here.
     */
    public final void saveLocalPrivacy() {
        SPUtils.getInstance().put("sp_level_hide", this.hideLevel);
        SPUtils.getInstance().put("sp_fans_hide", this.hideFans);
        SPUtils.getInstance().put("sp_auto_say_hi", this.autoSayHi);
        SPUtils.getInstance().put("sp_sync_say_hi", this.syncSayHi);
        SPUtils.getInstance().put("sp_location_hide", this.hideLocation);
        SPUtils.getInstance().put("sp_auto_play_signature", this.autoPlaySignature);
        SPUtils.getInstance().put("sp_anonymous_in_gift_tv", this.anonymousOnGiftTv);
        SPUtils.getInstance().put("sp_today_fate", this.fateTodayPush);
        SPUtils.getInstance().put("sp_matcher_aides", this.noDisturb);
        SPUtils.getInstance().put("sp_match_video", this.coverVideo);
        SPUtils.getInstance().put("sp_hide_family", this.hideFamily);
        SPUtils.getInstance().put("sp_hide_gift_wall", this.hideGiftWall);

    }

    /**
     * Requires a non-null response. A missing privacyConf returns early and leaves every flag
     * unchanged, though the fetch callback still saves and shows them.
     */
    public final void updatePrivacyFields(PrivacySettingResponse data) {
        PrivacySettingResponse.PrivacyConfBean privacyData = data.getPrivacyConf();
        if (privacyData == null) {
            return;
        }
        this.hideLevel = privacyData.isHideLevel();
        this.hideFans = privacyData.isHideFans();
        // Mirrors uploadPrivacySettings: disableAutoSayHi fills autoSayHi, synAutoSayHi fills
        // syncSayHi.
        this.autoSayHi = privacyData.isDisableAutoSayHi();
        this.syncSayHi = privacyData.isSynAutoSayHi();
        this.hideLocation = privacyData.isHideLocation();
        this.autoPlaySignature = privacyData.isAutoPlaySignature();
        this.anonymousOnGiftTv = privacyData.isAnonymousOnGiftTv();
        this.fateTodayPush = privacyData.isFateTodayPush();
        this.noDisturb = privacyData.isNoDisturb();
        this.coverVideo = privacyData.isCoverVideo();
        this.hideFamily = privacyData.isHideFamily();
        this.hideGuardian = privacyData.isHideGuardian();
        this.hideGiftWall = privacyData.isHideGiftWall();
        this.closeMatchVideo = privacyData.isCloseMatchVideo();
        this.closeHighFace = privacyData.isCloseHighFace();

    }

    /**
     * Posts params as request 62 under "privacyConf"; success persists the current fields, and
     * failure shows the server message on the view.
     */
    public void uploadPrivacyConf(LifecycleOwner owner, Map<String, Object> params) {
        NetUtils.requestCommonWithParams(owner, 62, "privacyConf", params, new ResultCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                // Saves the fields as they are now rather than the params map, so edits made while
                // the request was in flight are stored too.
                saveLocal(PrivacySettingPresenter.this);

            }

            @Override
            public void onFailure(int code, String msg) {
                // Called on the base MvpView, so no cast to PrivacySettingView is needed.
                PrivacySettingPresenter.viewForFailure(PrivacySettingPresenter.this).showMessage(msg);
            }
        });

    }

    @Override
    public void handleApiError(Exception e) {
    }

    /**
     * Sends request 112 and passes the view the parsed offer list, the callSetting object, its
     * special-offer flag and its videoOfferCost.
     */
    public void fetchOfferCallSetting(LifecycleOwner owner) {
        NetUtils.requestCommonResponse(owner, 112, new ResultCallback<BaseResponse>() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Empty data skips the view call entirely.
                if (!StringUtils.isEmpty(response.getData())) {
                    JSONArray jsonArray = JsonUtils.getJSONArray(response.getData(), "videoOfferCallSetting", (JSONArray) null);
                    List<JSONObject> objectList = new ArrayList<>();
                    // A missing array gives an empty list, and optJSONObject adds null for
                    // elements that are not objects, so the list may hold nulls.
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            objectList.add(jsonArray.optJSONObject(i));
                        }
                    }
                    // object is null when callSetting is absent; enableSpecialOffer defaults to
                    // false when missing, and the view still receives the object as read.
                    JSONObject object = JsonUtils.getJSONObject(response.getData(), "callSetting", (JSONObject) null);
                    boolean specialOfferStatus = JsonUtils.getBoolean(object, "enableSpecialOffer", false);
                    int cost = JsonUtils.getInt(object, "videoOfferCost");
                    ((PrivacySettingView) PrivacySettingPresenter.viewForCallback(PrivacySettingPresenter.this)).showCallSettings(object, specialOfferStatus, objectList, cost);
                }
            }
        });
    }

    /**
     * Static forwarders used by the anonymous callbacks; each one only delegates to the instance
     * method or returns mvpView.
     */
    public static void applyPrivacyResponse(PrivacySettingPresenter privacySettingPresenter, PrivacySettingResponse data) {
        privacySettingPresenter.updatePrivacyFields(data);
    }

    public static void saveLocal(PrivacySettingPresenter privacySettingPresenter) {
        privacySettingPresenter.saveLocalPrivacy();
    }

    public static MvpView viewForFailure(PrivacySettingPresenter privacySettingPresenter) {
        return privacySettingPresenter.mvpView;
    }

    public static MvpView viewForSuccess(PrivacySettingPresenter privacySettingPresenter) {
        return privacySettingPresenter.mvpView;
    }

    public static MvpView viewForCallback(PrivacySettingPresenter presenter) {
        return presenter.mvpView;
    }
}
