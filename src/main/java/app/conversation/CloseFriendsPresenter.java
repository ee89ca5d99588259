/*
 * Loads pages of netizen users for a close-friends screen and sends a per-user action request,
 * reporting each result to the attached CloseFriendsView. Paging state lives in pageNum: a refresh
 * resets it to 1, each successful page response advances it by one, and failures or warnings leave
 * it unchanged, so the next load asks for the same page again.
 */
package app.conversation;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class CloseFriendsPresenter extends BasePresenter<CloseFriendsView> {
     /**
      * Next page number to request, starting at 1; only loadNetizens reads or changes it.
      */
     public int pageNum =1;
     public void loadNetizens(LifecycleOwner lifecycle, boolean refresh, int levelType, int onlineStatus){
          // Resetting before the map is built makes a refresh always ask for page 1, whatever page
          // was reached before.
          if(refresh){
              pageNum =1;
          }
          ArrayMap<String,Object> map = new ArrayMap<>();
          map.put("pageNum", pageNum);
          map.put("sortType", levelType);
          map.put("onLine", onlineStatus);
          // The page number and both filter values go in one map passed with the "netizen" key,
          // and the reply is bound to CloseFriendsResponse.
          ApiClient.requestInterface(lifecycle, 50,
                  "netizen", map, CloseFriendsResponse.class, new ApiCallback<CloseFriendsResponse>() {

              @Override
              public void onData(CloseFriendsResponse closeFriendsResponse) {
                  // Advancing only on success means that after a refresh loads page 1, pageNum
                  // becomes 2 and the next non-refresh call fetches page 2.
                  pageNum+=1;
                  view.showNetizens(closeFriendsResponse.getResponseBean().getUserNetizen(), refresh);
              }

              @Override
              public void onFailure(int code, String message) {
                  view.showLoadFailed();
              }

              // Warnings get the base handling first and then show the same failed state as
              // onFailure, without advancing pageNum.
              @Override
              public void onWarning(int code, String message) {
                  super.onWarning(code, message);
                  view.showLoadFailed();
              }
          });
     }

    public void sendTargetUserAction(LifecycleOwner lifecycle, String userId, final int userAction) {
        // Only the user id is sent; userAction stays in the closure and is handed back to the view
        // on success, so the request itself does not carry the action value.
        ApiClient.requestInterfaceSimple(lifecycle, 83, "targetUserId", userId, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse netizenGiftResponse) {
                view.onUserActionSuccess(userAction);
            }

            @Override
            public void onFailure(int code, String message) {
                view.showMessage(message);
            }

        });
    }
}
