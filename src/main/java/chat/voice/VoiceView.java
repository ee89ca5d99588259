/*
 * Callbacks through which VoicePresenter reports a sent voice message and loaded templates.
 */
package chat.voice;

import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface VoiceView extends BaseView {

    public void onSuccess();

    public void showVoiceTemplates(List<String> recordData);

}
