/*
 * View callbacks for step two: success and relationship added.
 */
package app.story;

import com.zy.gamlib.base.BaseView;

public interface LoveStoryStepTwoView extends BaseView {

  void showTelraRelAdded();

  void success();
}
