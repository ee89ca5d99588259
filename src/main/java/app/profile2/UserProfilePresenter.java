/*
 * Runs the actions of a user profile screen: blocking a user, removing a user from the blacklist,
 * reading a backpack item count and paging the user's videos. Each action sends a NetUtils request
 * whose callback reports to UserProfileView or shows a toast. Blocking can lead into unblocking: a
 * failure with code 100 opens a confirm dialog, and confirming it calls deleteBlacklist. The
 * dialog is kept in blacklistDialog so that a second one is not stacked while the first is
 * showing. Video paging restarts at page 1 on refresh and advances only on success.
 */
package app.profile2;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.BackpackResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.CommonUtils;

import java.util.List;

public class UserProfilePresenter extends BasePresenter<UserProfileView> {

    /**
     * Holds the last dialog built, checked before building another.
     */
    public DeleteDialog blacklistDialog;
    public int page = 1;
    /**
     * Last computed count, reset to 0 before each recount and when the list is missing.
     */
    public int backpackCount;

    /**
     * A later loadUserVideos without refresh requests this page.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Uses likeType 4 with the current user and the target. Success shows a fixed toast and
     * failure toasts the server message; the view is not notified either way.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);

        NetUtils.postRechargeData(lifecycleOwner, 19, "userLike", params,
                GetTargetUsersResponse.class, new ResultCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        ToastUtil.toastShortMessage("已成功从黑名单中移除");
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                });
    }

    /**
     * Sends likeType 1. The context is cast to LifecycleOwner here and again in the dialog
     * callback, so the caller must pass a context that implements it or the cast throws. The id
     * stays a String and is parsed to long only when the dialog opens.
     */
    public void blockUser(Context context, String targetUserId, int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);

        NetUtils.requestCommonWithParams((LifecycleOwner) context, 18, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onUserBlocked(position);
                ToastUtil.toastShortMessage(response.getResultInfo());
            }

            @Override
            public void onFailure(int code, String msg) {
                // The dialog text treats code 100 as the target already being blacklisted, so it
                // offers removal instead of showing the message.
                if (code == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(targetUserId));
                } else {
                    mvpView.showMessage(msg);
                }

            }
        });
    }

    public void loadBackpack(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.postRechargeData(lifecycleOwner, 89,
                "knapsack", params, BackpackResponse.class, new ResultCallback<BackpackResponse>() {
                    @Override
                    public void onSuccess(BackpackResponse result) {
                        // Every link of the chain is null-checked and an empty list is rejected,
                        // so any missing part gives a count of 0.
                        if (result.getResponseBean() != null && result.getResponseBean().getKnapsack() != null && result.getResponseBean().getKnapsack().getUserKnapsackList() != null && result.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {
                            List<BackpackResponse.Backpack> userKnapsackList = result.getResponseBean().getKnapsack().getUserKnapsackList();
                            backpackCount = 0;
                            for (BackpackResponse.Backpack backpack : userKnapsackList) {
                                // Only useMode 2 entries count, and each match overwrites the
                                // count rather than adding to it. For entries (mode 2, 3), (mode
                                // 1, 5), (mode 2, 1), the count shown is 1.
                                if (backpack.getUseMode() == 2) {
                                    backpackCount = backpack.getEnableNum();
                                }
                            }
                        } else {
                            backpackCount = 0;
                        }

                        mvpView.showBackpackCount(backpackCount);
                    }

                    // On failure the stored count and the view are left untouched.
                    @Override
                    public void onFailure(int errCode, String errMsg) {

                    }
                });
    }

    public void loadUserVideos(LifecycleOwner lifecycleOwner, boolean refresh) {
        if (refresh) {
            page = 1;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        NetUtils.postImData(lifecycleOwner, 91, "userInfo", params, UserVideoListBean.class, new ResultCallback<UserVideoListBean>() {
            @Override
            public void onSuccess(UserVideoListBean result) {
                mvpView.showUserVideos(result.getResponseBean(), refresh);
                // Advances only after the view has the page, so a failed load requests the same
                // page again next time.
                page++;
            }

            @Override
            public void onServerFailure(int errCode, String errMsg) {
                super.onServerFailure(errCode, errMsg);
                mvpView.showError();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mvpView.showError();
            }
        });
    }

    public void showRemoveBlackListDialog(Context context, long contactUserId) {
        // Returns early while a dialog is already showing, so repeated code 100 failures open only
        // one.
        if (blacklistDialog != null && blacklistDialog.isShow()) return;

        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("");
        blacklistDialog.setSureTxt("");

        // The confirm action reuses the dialog's context as the lifecycle owner of the removal
        // request.
        blacklistDialog.setCallBack(() -> {
            // 调用移除黑名单的接口
            deleteBlacklist((LifecycleOwner) context, contactUserId);
        });
        // XPopup displays the custom dialog with a black navigation bar.
        new XPopup.Builder(context).navigationBarColor(0xFF000000).asCustom(blacklistDialog).show();
    }

    @Override
    public void handleApiError(Exception e) {
    }
}
