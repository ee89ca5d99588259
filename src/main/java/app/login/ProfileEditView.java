/*
 * Profile page contract: it supplies nickname, gender code and birthday, and receives the save,
 * invite, token-check and loading callbacks.
 */
package app.login;

import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.gamlib.base.BaseView;

public interface ProfileEditView extends BaseView {
    String getNickName();

    int getGender();

    String getBirthday();

    void onProfileSaved();

    void onInviteRequired(boolean triggerDialog, String toastMsg);

    void onTokenChecked(CheckTokenBean result);

    void dismissLoading();
}
