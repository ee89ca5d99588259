package moment;

import com.zy.gamlib.base.BaseView;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;

/**
 * Screen contract of the moment publish screen: the topic list, the resolved city, and the
 * result of the publish request.
 */
public interface PublishView extends BaseView {
    void onTopicsLoaded(TalkTagResponse topicResponse);

    void showLocation(String location);

    void onPublishSuccess();
}
