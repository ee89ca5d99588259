/*
 * Screen callbacks for privacy flags and call settings: the presenter calls showPrivacySettings
 * after a fetch and showCallSettings with the parsed offer data.
 */
package app.settings2;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.PrivacySettingResponse;

import java.util.List;

import org.json.JSONObject;

public interface PrivacySettingView extends MvpView {
    void showPrivacySettings(PrivacySettingResponse data);

    void showCallSettings(JSONObject object, boolean specialOfferStatus, List<JSONObject> callRange, int cost);
}
