/*
 * Callbacks a voice signature screen implements to render raw map data and a parsed result.
 */
package app.interview;

import com.zy.pelsatec.model.responseBean.VoiceSignSimpleResponse;
import com.zy.gamlib.base.BaseView;

import java.util.Map;

public interface VoiceSignView extends BaseView {
    void showVoiceSignData(Map<String, Object> map);
    void showVoiceSignResult(VoiceSignSimpleResponse responseBean);
}
