/*
 * Receives the page of the story list that LoveStoryListPresenter loaded.
 */
package telrarel;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;

public interface LoveStoryListView extends MvpView{
    void showStoryList(LoveStoryResponse loveStoryResponse);
}
