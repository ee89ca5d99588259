/*
 * Searches for users and families by a key, showing a loading state before each request and
 * passing results or errors to SearchView. The user search also reports a searchuser_result_page
 * event through PointReporter, marked success or fail; the family search reports no event. In
 * either search, failure code 1006 is shown as not found, other failures as a message, and server
 * failures go to networkError.
 */
package app.chat;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.SearchResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.utils.PointReporter;

public class SearchPresenter extends BasePresenter<SearchView> {

    @Override
    public void handleApiError(Exception e) {
    }

    public void searchUser(LifecycleOwner owner, String searchKey) {
        // onSuccess and onFailure both call hideLoading again.
        mvpView.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("searchKey", searchKey);
        NetUtils.postRechargeData(owner, 60, "userBase", params,
                SearchResponse.class, new ResultCallback<SearchResponse>() {
                    @Override
                    public void onSuccess(SearchResponse response) {
                        mvpView.hideLoading();
                        // If the response bean is null, no results reach the view, but the event
                        // below is still reported as fail.
                        if (response.getResponseBean() != null) {
                            mvpView.showSearchResults(response.getResponseBean().getUserBases());
                        }

                        ArrayMap<String, Object> mapParams = new ArrayMap<>();
                        // toUserId carries the raw search key as typed.
                        mapParams.put("toUserId", searchKey);

                        // An empty user list also counts as fail, even though the view has just
                        // been given that empty list.
                        if (response.getResponseBean() == null || response.getResponseBean().getUserBases().isEmpty()) {
                            mapParams.put("result", "fail");
                        } else {
                            mapParams.put("result", "success");
                        }

                        PointReporter.INSTANCE.reportEvent("searchuser_result_page", mapParams);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hideLoading();
                        // 处理失败情况
                        if (code == 1006) {
                            mvpView.showUserNotFound();
                        } else {
                            mvpView.showMessage(msg);
                        }

                        // A failed request is always reported as a fail event, after the view has
                        // been updated.
                        ArrayMap<String, Object> mapParams = new ArrayMap<>();
                        mapParams.put("toUserId", searchKey);
                        mapParams.put("result", "fail");
                        PointReporter.INSTANCE.reportEvent("searchuser_result_page", mapParams);
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                        // No search event is reported for a server failure.
                        mvpView.networkError(code, msg);
                    }
                });
    }

    public void searchFamily(LifecycleOwner owner, String searchKey) {
        mvpView.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("searchKey", searchKey);
        // The family search uses a different NetUtils method and request code, and reads getList
        // instead of getUserBases from the response.
        NetUtils.postLiveData(owner, 283, "requestParam", params,
                SearchResponse.class, new ResultCallback<SearchResponse>() {
                    @Override
                    public void onSuccess(SearchResponse response) {
                        mvpView.hideLoading();
                        // A null response bean hides the loading state without showing any
                        // results.
                        if (response.getResponseBean() != null) {
                            mvpView.showFamilyResults(response.getResponseBean().getList());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hideLoading();
                        // 处理失败情况
                        if (code == 1006) {
                            mvpView.showUserNotFound();
                        } else {
                            mvpView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                        mvpView.networkError(code, msg);
                    }
                });
    }
}
