/*
 * Drives a user video screen for UserActionView: paged list loading, liking a user, a prompt to
 * remove a user from the blacklist, and reading the video coupon count. loadVideoList uses page as
 * the next page to request and advances it only after the view has received a successful response.
 * If likeUser fails with code 100, showBlacklistDialog opens a confirm dialog, and its confirm
 * callback ends in removeFromBlacklist. loadKnapsack stores couponNum and hands it to the view.
 * The Context given to likeUser and showBlacklistDialog is cast to LifecycleOwner, so it must
 * implement that interface.
 */
package com.zy.pelsatec.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.BackpackResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.List;

public class UserActionPresenter extends BasePresenter<UserActionView> {
    /**
     * Next page to request. It starts at 1, a refresh resets it, and each successful load raises
     * it by one.
     */
    public int page = 1;
    /**
     * The current prompt is kept so that a second one is not stacked on top while the first is
     * still showing.
     */
    public DeleteDialog deleteDialog;
    /**
     * Count computed by the last successful loadKnapsack. A failed call leaves it unchanged.
     */
    public int couponNum;
    public UserActionPresenter() {
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void loadVideoList(LifecycleOwner lifecycleOwner, final boolean refresh) {
        // The reset happens before the request is built. If two pages have loaded, page is 3, and
        // a refresh sends page 1 instead.
        if (refresh) page = 1;
        ArrayMap<String, Object> jsonObject = new ArrayMap<>();
        jsonObject.put("page", page);
        NetUtils.requestIm(lifecycleOwner, 91, "userInfo", jsonObject, UserVideoListBean.class, new ApiCallback<UserVideoListBean>() {
            @Override
            public void onWarning(int resultCode, String resultInfo) {
                super.onWarning(resultCode, resultInfo);
                // The view treats a warning the same as a failure.
                view.onLoadError();
            }

            @Override
            public void onData(UserVideoListBean baseResponse) {
                view.onVideoListLoaded(baseResponse.getResponseBean(), refresh);
                // The counter moves only after the view has the data. If the view gets page 2,
                // page becomes 3. A failed request leaves page unchanged, so a retry asks for the
                // same page.
                page += 1;
            }

            @Override
            public void onFailure(int code, String msg) {
                view.onLoadError();
            }
        });
    }

    public void likeUser(Context context,String userId, final int position) {
        ArrayMap<String, Object> jsonObject = new ArrayMap<>();
        jsonObject.put("userId", UserInfo.getInstance().getUserId());
        jsonObject.put("targetUserId", userId);
        // The userLike endpoint takes likeType 1 here, while removeFromBlacklist sends likeType 4
        // to the same endpoint.
        jsonObject.put("likeType", 1);
        // The cast throws ClassCastException if the context is not a LifecycleOwner.
        NetUtils.requestInterfaceSimple((LifecycleOwner) context, 18, "userLike", jsonObject, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                view.onLikeSuccess(position);
                ToastUtil.toastShortMessage(baseResponse.getResultInfo());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 100 opens the blacklist removal prompt for this user. The userId string is
                // converted with CommonUtils.toLong. Any other code shows the server message.
                if (code == 100) {
                    showBlacklistDialog(context,CommonUtils.toLong(userId));
                } else {
                    view.showMessage(msg);
                }
            }
        });
    }

    public void showBlacklistDialog(Context context,long targetId) {
        // A prompt that is still open wins. A prompt that was dismissed earlier is replaced by a
        // new one.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // Only the confirm action leads to a request. Cancel does nothing more in this class.
        deleteDialog.setCallBack(() -> onBlacklistRemoveConfirmed(context, targetId));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog).show();
    }

    private void onBlacklistRemoveConfirmed(Context context,long targetId) {
        removeFromBlacklist((LifecycleOwner) context, targetId);
    }

    public void removeFromBlacklist(LifecycleOwner lifecycleOwner, long targetId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetId);
        params.put("likeType", 4);

        NetUtils.requestInterface(lifecycleOwner, 19
                , "userLike", params, GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure message is shown once, with no retry.
                        ToastUtil.toastShortMessage(msg);
                    }

                    @Override
                    public void onData(GetTargetUsersResponse data) {
                        ToastUtil.toastShortMessage("已成功从黑名单中移除");
                    }
                });
    }

    public void loadKnapsack(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> jsonObject = new ArrayMap<>();
        jsonObject.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestInterface(lifecycleOwner, 89,
                "knapsack", jsonObject, BackpackResponse.class, new ApiCallback<BackpackResponse>() {
                    @Override
                    public void onData(BackpackResponse baseResponse) {
                        // A null at any level, or an empty list, falls to the else branch and
                        // reports 0.
                        if (baseResponse.getResponseBean() != null && baseResponse.getResponseBean().getKnapsack() != null
                                && baseResponse.getResponseBean().getKnapsack().getUserKnapsackList() != null
                                && baseResponse.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {

                            List<BackpackResponse.Backpack> knapsackList = baseResponse.getResponseBean().getKnapsack().getUserKnapsackList();
                            // Reset before the loop. The loop keeps the enableNum of the last
                            // entry with useMode 2 rather than adding them up: entries with
                            // useMode 2 and counts 3 then 5 give 5.
                            couponNum = 0;
                            for (BackpackResponse.Backpack backpack : knapsackList) {
                                if (backpack.getUseMode() == 2) {
                                    couponNum = backpack.getEnableNum();
                                }
                            }
                        } else {
                            couponNum = 0;
                        }
                        // The view is told the count on every successful response, including 0.
                        view.onCouponNumLoaded(couponNum);
                    }

                    // Failures are ignored. couponNum keeps its old value and the view is not
                    // called.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
