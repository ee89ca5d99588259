/*
 * Issues telraRel requests for a story: the first load, further pages, and an add action that also
 * sends the current user as fromUserId. Each request is tied to the given lifecycle owner. Results
 * go to the matching view callback, and failures only show the server message.
 */
package app.story;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.gamlib.base.BasePresenter;

public class LoveStoryDetailPresenter extends BasePresenter<LoveStoryDetailView> {

  /**
   * Differs from loadStory only in the extra page parameter and in handing the unwrapped response
   * bean to showMoreStories instead of showStoryList.
   */
  public void loadStoryPage(LifecycleOwner lifecycleOwner, String id, int page) {
    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
    arrayMap.put("id", id);
    arrayMap.put("page", page);
    ApiClient.requestInterface(lifecycleOwner, 122, "telraRel", arrayMap, LoveStoryResponse.class, new ApiCallback<LoveStoryResponse>() {
      @Override
      public void onFailure(int code, String msg) {
        mView.showMessage(msg);
      }

      @Override
      public void onData(LoveStoryResponse data) {
        mView.showMoreStories(data.getResponseBean());
      }
    });
  }

  public void loadStory(LifecycleOwner lifecycleOwner, String id) {
    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
    arrayMap.put("id", id);
    ApiClient.requestInterface(lifecycleOwner, 120, "telraRel", arrayMap, LoveStoryResponse.class, new ApiCallback<LoveStoryResponse>() {
      @Override
      public void onFailure(int code, String msg) {
        mView.showMessage(msg);
      }

      @Override
      public void onData(LoveStoryResponse data) {
        mView.showStoryList(data.getResponseBean());
      }
    });
  }

  /**
   * The response body is ignored on success; only showStoryAdded is signalled.
   */
  public void addStory(LifecycleOwner lifecycleOwner, String id) {
    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
    arrayMap.put("id", id);
    arrayMap.put("fromUserId", UserInfo.getInstance().getUserId());
    ApiClient.requestInterface(lifecycleOwner, 121, "telraRel", arrayMap, LoveStoryResponse.class, new ApiCallback<LoveStoryResponse>() {
      @Override
      public void onFailure(int code, String msg) {
        mView.showMessage(msg);
      }

      @Override
      public void onData(LoveStoryResponse data) {
        mView.showStoryAdded();
      }
    });
  }

}
