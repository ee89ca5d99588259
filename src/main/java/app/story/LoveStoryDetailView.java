/*
 * Callbacks for the story detail screen: the first list, further pages and a completed add.
 */
package app.story;

import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.BaseView;

public interface LoveStoryDetailView extends BaseView {

  void showStoryList(LoveStoryResponse data);

  void showMoreStories(LoveStoryResponse data);

  void showStoryAdded();
}
