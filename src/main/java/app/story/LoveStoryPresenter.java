/*
 * Loads one page of stories of a given type for the current user. The request is tagged with
 * fromUserId, and it passes the unwrapped response bean to showStories or the failure message to
 * showMessage.
 */
package app.story;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.gamlib.base.BasePresenter;

public class LoveStoryPresenter extends BasePresenter<LoveStoryView> {

  /**
   * Each call is a fresh request; nothing here tracks the current page, so the caller supplies it.
   */
  public void loadStoryList(LifecycleOwner lifecycleOwner, int type, int page) {
    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
    arrayMap.put("type", type);
    arrayMap.put("page", page);
    arrayMap.put("fromUserId", UserInfo.getInstance().getUserId());
    ApiClient.requestInterface(lifecycleOwner, 123, "telraRel", arrayMap, LoveStoryResponse.class, new ApiCallback<LoveStoryResponse>() {
      @Override
      public void onFailure(int code, String msg) {
        mView.showMessage(msg);
      }

      @Override
      public void onData(LoveStoryResponse data) {
        mView.showStories(data.getResponseBean());
      }
    });
  }
}
