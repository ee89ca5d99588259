/*
 * Sends like-related requests for the current user to the "userLike" endpoint and routes each
 * result back to the attached UserLikeView. Every request builds an ArrayMap with the current
 * user's id plus a likeType code, then passes it to NetUtils with a lifecycle owner, a request
 * code and a callback. Successes call a view method or show a toast, and failures show the server
 * message. likeUser handles failure differently: error code 100 opens a dialog offering to remove
 * the target from the blacklist, and confirming it calls deleteBlacklist.
 */
package userlike;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class UserLikePresenter extends BasePresenter<UserLikeView> {

    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * Requests one page of users. beLiked selects likeType 5, otherwise 2; for example
     * beLiked=false with curPage=1 posts likeType 2 for page 1. The parsed response goes whole to
     * showLikeUsers, so paging and empty results are left to the view.
     */
    public void loadLikedUsers(LifecycleOwner lifecycleOwner, boolean beLiked, int curPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("likeType", beLiked ? 5 : 2);
        params.put("curPage", curPage);

        NetUtils.postRechargeData(lifecycleOwner, 17, "userLike", params, GetTargetUsersResponse.class, new ResultCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse data) {
                mvpView.showLikeUsers(data.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                mvpView.showMessage(message);

            }
        });
    }


    /**
     * Sends likeType 1 for targetUserId under request code 19. On success it reports pos back
     * through onUserNotified and then toasts the server's resultInfo; pos is only passed through
     * and never checked against any list.
     */
    public void likeUserAndRefresh(LifecycleOwner lifecycleOwner, long targetUserId, int pos) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);

        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", params, new ResultCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onUserNotified(pos);
                ToastUtil.toastShortMessage(data.getResultInfo());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Sends the same request as likeUserAndRefresh, but with code 18 and onUserLiked as the
     * success hook. The context is cast to LifecycleOwner, so callers must pass a context that
     * implements it or the cast throws ClassCastException. The context is also kept for the
     * blacklist dialog.
     */
    public void likeUser(Context context, long targetUserId, int pos) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);

        NetUtils.requestCommonWithParams((LifecycleOwner) context, 18, "userLike", params, new ResultCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onUserLiked(pos);
                ToastUtil.toastShortMessage(data.getResultInfo());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // 100: target user is on the blacklist
                if (errorCode == 100) {
                    showRemoveBlackListDialog(context, targetUserId);
                } else {
                    mvpView.showMessage(message);
                }
            }
        });
    }

    /**
     * Holds the last dialog built by showRemoveBlackListDialog, so a later failure can check
     * whether that dialog is still on screen.
     */
    public DeleteDialog dialog;

    public void showRemoveBlackListDialog(Context context, long targetUserId) {
        // Returns early while the previous dialog is showing, so repeated failed likes open at
        // most one dialog at a time.
        if (null != dialog && dialog.isShow()) {
            return;
        }
        dialog = new DeleteDialog(context);
        dialog.setTitle("");
        dialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        dialog.setCancelTxt("");
        dialog.setSureTxt("");
        // Confirming runs deleteBlacklist with the same context cast to LifecycleOwner. The
        // original like is not retried afterwards.
        dialog.setCallBack(() -> deleteBlacklist((LifecycleOwner) context, targetUserId));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    /**
     * Sends likeType 4 for targetUserId and only toasts the outcome. The body is parsed as
     * GetTargetUsersResponse but never read, and the view is not notified either way.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);

        NetUtils.postRechargeData(lifecycleOwner, 19, "userLike", params, GetTargetUsersResponse.class, new ResultCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse data) {
                ToastUtil.toastShortMessage("已成功从黑名单中移除");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }
}
