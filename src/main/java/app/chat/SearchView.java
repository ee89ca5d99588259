/*
 * Callbacks for SearchPresenter: user results, family results, and a not-found state that the
 * presenter shows for failure code 1006.
 */
package app.chat;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.model.responseBean.UserBasesBean;

import java.util.List;

public interface SearchView extends MvpView {
    void showSearchResults(List<UserBasesBean> users);
    void showFamilyResults(List<Family> list);
    void showUserNotFound();
}
