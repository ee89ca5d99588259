/*
 * Receives LoveStoryPresenter's results: the whole story, one page of it, or confirmation that a
 * report went through.
 */
package telrarel;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;

public interface LoveStoryView extends MvpView{
    void showStory(LoveStoryResponse loveStoryResponse);

    void onStoryReported();

    void showStoryPage(LoveStoryResponse loveStoryResponse);
}
