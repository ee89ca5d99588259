/*
 * Single callback receiving one page of stories from the presenter.
 */
package app.story;

import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.BaseView;

public interface LoveStoryView extends BaseView {
  void showStories(LoveStoryResponse data);
}
