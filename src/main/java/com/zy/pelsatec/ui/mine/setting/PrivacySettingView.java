/*
 * View contract for the privacy screen: showPrivacySetting receives the loaded configuration, and
 * showCallSetting receives call settings already parsed from JSON.
 */
package com.zy.pelsatec.ui.mine.setting;

import com.zy.pelsatec.model.responseBean.PrivacySettingResponse;
import com.zy.gamlib.base.BaseView;

import java.util.List;

import org.json.JSONObject;

public interface PrivacySettingView extends BaseView {


    void showPrivacySetting(PrivacySettingResponse privacySettingResponse);


    void showCallSetting(JSONObject callSetting, boolean enableOffer, List<JSONObject> videoOfferInfoList, int videoOfferCost);
}
