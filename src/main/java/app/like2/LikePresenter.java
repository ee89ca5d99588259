/*
 * Presenter for like lists. It fetches a page of users and sends like or unblacklist requests to
 * the userLike interface, each told apart by a likeType code and an interface number. Results go
 * to the attached LikeView or to a short toast. When likeUser fails with code 100, it opens a
 * confirmation dialog, and confirming that dialog chains into removeFromBlacklist for the same
 * target.
 */
package app.like2;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class LikePresenter extends BasePresenter<LikeView> {
    /**
     * Holds the last dialog built by showBlacklistDialog and is null until the first one. It is
     * read only to check whether that dialog is still showing.
     */
    public DeleteDialog deleteDialog;

    public void loadLikeList(LifecycleOwner lifecycleOwner, boolean isMyLikeType, int curPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // The boolean picks the list to fetch: true sends likeType 5 and false sends 2.
        params.put("likeType", isMyLikeType ? 5 : 2);
        // curPage is passed through unchanged, and the server applies the paging.
        params.put("curPage", curPage);
        ApiClient.requestInterface(lifecycleOwner,
                17,
                "userLike",
                params,
                GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onData(GetTargetUsersResponse data) {
                        view.showLikeList(data.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Sends likeType 4 for the target and reports the outcome only as a toast. No view method is
     * called, so the list is not refreshed here.
     */
    public void removeFromBlacklist(LifecycleOwner lifecycleOwner,long targetUserId) {
                ArrayMap<String, Object> param = new ArrayMap<>();
                param.put("userId", UserInfo.getInstance().getUserId());
                param.put("targetUserId", targetUserId);
                param.put("likeType", 4);
                ApiClient.requestInterface(lifecycleOwner,
                        19,
                        "userLike",
                        param,
                        GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
                            @Override
                            public void onData(GetTargetUsersResponse data) {
                                ToastUtil.toastShortMessage("已成功从黑名单中移除");
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtil.toastShortMessage(msg);
                            }
                        });
    }

    /**
     * The context must also be a LifecycleOwner, or the cast throws ClassCastException. position
     * is handed back to onLikeSuccess so the view can update that row.
     */
    public void likeUser(Context context, long targetUserId, int position) {
        ArrayMap<String, Object> parameterMap = new ArrayMap<>();
        parameterMap.put("userId", UserInfo.getInstance().getUserId());
        parameterMap.put("targetUserId", targetUserId);
        parameterMap.put("likeType", 1);
        ApiClient.requestInterfaceSimple((LifecycleOwner) context,
                18,
                "userLike",
                parameterMap,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse data) {
                        view.onLikeSuccess(position);
                        ToastUtil.toastShortMessage(data.getResultInfo());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Code 100 opens the blacklist dialog instead of showing a message.
                        // Confirming that dialog sends the removal request (likeType 4), and the
                        // like itself is not retried afterwards.
                        if (code == 100) {
                            showBlacklistDialog(context, targetUserId);
                        } else {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    public void showBlacklistDialog(Context context, long targetUserId) {
        // Returns early while an earlier dialog is still showing, so repeated failures do not
        // stack dialogs. Once that dialog is dismissed, the next call replaces it with a new one.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // The callback captures this context and target id, so confirming removes exactly the user
        // whose like failed.
        deleteDialog.setCallBack(() -> onBlacklistDialogConfirmed(context, targetUserId));
        // 0xFF000000 is opaque black in ARGB and is used for the navigation bar while the popup is
        // open.
        new XPopup.Builder(context).navigationBarColor(0xFF000000)
                .asCustom(deleteDialog)
                .show();
    }

    private void onBlacklistDialogConfirmed(Context context, long targetUserId) {
        // The same LifecycleOwner cast rule as in likeUser applies to this context.
        removeFromBlacklist(((LifecycleOwner) context), targetUserId);
    }

    /**
     * Uses the same likeType 1 as likeUser but a different interface number and no code 100
     * handling, so every failure just shows its message. On success the row position goes to
     * onLikeListSuccess.
     */
    public void likeUserFromList(LifecycleOwner lifecycleOwner, long targetUserId, int position) {
        ArrayMap<String,Object>params=new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType",1);
        ApiClient.requestInterfaceSimple(lifecycleOwner,
                19,
                "userLike",
                params,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse data) {
                        view.onLikeListSuccess(position);
                        ToastUtil.toastShortMessage(data.getResultInfo());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.showMessage(msg);
                    }
                });
    }
}
