/*
 * Callbacks a like list screen implements to render a page and update a row after a like.
 */
package app.like2;

import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BaseView;

public interface LikeView extends BaseView {

    void showLikeList(GetTargetUsersResponse responseBean);

    void onLikeListSuccess(int position);

    void onLikeSuccess(int position);

}
