/*
 * Callbacks for the publish screen: topic tags, publish success, a location label and the chosen
 * tag name.
 */
package app.moment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;

public interface TalkTagView extends MvpView {
    void showTags(TalkTagResponse talkTagResponse);
    void onPublishSuccess();
    void showLocation(String location);
    String getTagName();
}
