/*
 * Callbacks through which DynamicListPresenter hands like results and fetched moment pages to the
 * UI.
 */
package app.moment;

import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.gamlib.base.BaseView;

public interface DynamicListView extends BaseView {

    void onLikeResult(String resultInfo);

    void showMoments(boolean isFirstPage, CheckDynamicResponse response);

}
