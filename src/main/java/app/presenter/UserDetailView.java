/*
 * Declares callbacks for a user-detail view: detail data alone or with a flag, plain or paired
 * text, notices, action and like outcomes, and moment lists. Several methods, such as
 * moneyNotEnough and onLikeError, also appear in UserActionView.
 */
package app.presenter;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;

public interface UserDetailView extends MvpView {
    void moneyNotEnough();

    void onActionSuccess();

    void onDone();

    void onLikeSent();

    void onRequestDone();

    void setFlag(boolean flag);

    void showDetail(UserDetailResponse response);

    void showDetailWithFlag(UserDetailResponse response,boolean flag);

    void showErrorNotice(String msg);

    void showNoFreeDialog(String message);

    void showNotice(String msg);

    void showText(String text);

    void showPair(String text,String text2);

    void onLikeError(int code,String msg);

    void showMoments(CheckDynamicResponse response);

}
