/*
 * Sends two kinds of relationship updates on the telraRel module. Both carry the current user as
 * fromUserId, with the other user, a cpStatus value and a record id. Both use requestSimple with a
 * BaseResponse callback and report success through success().
 */
package app.story;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class LoveStoryStepTwoPresenter extends BasePresenter<LoveStoryStepTwoView> {

  /**
   * On failure the loading indicator is hidden before the message is shown; on success only
   * success() is called.
   */
  public void updateCpStatus(LifecycleOwner lifecycleOwner, String toUserId, int cpStatus, int id) {
    // The order of put calls does not matter, since ArrayMap keeps its entries sorted by key hash.
    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
    arrayMap.put("fromUserId", UserInfo.getInstance().getUserId());
    arrayMap.put("toUserId", toUserId);
    arrayMap.put("cpStatus", cpStatus);
    arrayMap.put("id", id);
    ApiClient.requestSimple(lifecycleOwner, 118,
        "telraRel", arrayMap, new ApiCallback<BaseResponse>() {
          @Override
          public void onFailure(int code, String msg) {
            mView.hideLoading();
            mView.showMessage(msg);
          }

          @Override
          public void onData(BaseResponse bean) {
            mView.success();
          }
        });
  }

  /**
   * imgUrls goes out as the single string passed in. All six fields share the telraRel module, and
   * success calls only success().
   */
  public void submitTelraRel(LifecycleOwner lifecycleOwner, String toUserId, int cpStatus, String imgUrls,
      String content, int id) {
    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
    arrayMap.put("fromUserId", UserInfo.getInstance().getUserId());
    arrayMap.put("toUserId", toUserId);
    arrayMap.put("cpStatus", cpStatus);
    arrayMap.put("imgUrls", imgUrls);
    arrayMap.put("content", content);
    arrayMap.put("id", id);
    ApiClient.requestSimple(lifecycleOwner, 119,
        "telraRel", arrayMap, new ApiCallback<BaseResponse>() {
          @Override
          public void onFailure(int code, String msg) {
            mView.showMessage(msg);
            mView.showTelraRelAdded();
          }

          @Override
          public void onData(BaseResponse bean) {
            mView.success();
          }
        });
  }
}
