/*
 * Pages through one target user's moments and handles likes of that user from the list, reporting
 * to a DynamicCheckView. loadMoments reads the shared pageIndex, which starts at 1, and advances
 * it after each successful response, so a refresh needs pageIndex set back to 1 first. A like that
 * fails with code 100 opens a dialog offering blacklist removal, and confirming it calls
 * deleteBlacklist.
 */
package app.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户动态列表
 */
public class MomentListPresenter extends BasePresenter<DynamicCheckView> {
    /**
     * Next page to request, counting from 1; after pages 1 and 2 load it holds 3.
     */
    public int pageIndex = 1;
    /**
     * Last blacklist dialog built; while it is showing, showRemoveBlackListDialog returns without
     * building another.
     */
    public DeleteDialog blacklistDialog;
    /**
     * 加载动态数据
     */
    public void loadMoments(LifecycleOwner lifecycleOwner, String userId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("currentPage", pageIndex);
        param.put("targetUserId", userId);
        // Each page asks for 20 moments, limited by momentTypeList to the type values "1" and "2".
        param.put("pageSize", 20);
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        param.put("momentTypeList", list);
        NetUtils.postRechargeData(lifecycleOwner, 13, "userMoment", param, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                if (response.getResponseBean() != null) {
                    // pageIndex == 1 tells the view this is the first page, so the list should be
                    // replaced rather than extended.
                    mvpView.showCheckResult(pageIndex == 1, response.getResponseBean());
                }
                // The index advances even when the bean is null, so that page is not requested
                // again.
                pageIndex++;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures leave pageIndex unchanged, so the next call asks for the same page
                // again.
                mvpView.showMessage(msg);
            }
        });
    }


    /**
     * Sends the same like as DynamicDetailPresenter.addLike; here the id for the blacklist dialog
     * is parsed with CommonUtils.parseStringToLong.
     */
    public void addLike(Context context, final String targetUserId) {
        NetUtils.clearRequests("addLike");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestCommonWithParams("addLike", 18, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse loveStoryResponse) {
                mvpView.showAddLikeSuccess(loveStoryResponse.getResultInfo());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(targetUserId));
                } else {
                    mvpView.showMessage(msg);
                }
            }
        });
    }


    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * Sends likeType 4 for the target id and reports the result only through toasts. Unlike
     * DynamicDetailPresenter, it parses the reply as GetTargetUsersResponse and does not touch the
     * IM kit's black list.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        String userId = UserInfo.getInstance().getUserId();
        params.put("userId", userId);
        params.put("targetUserId", id);
        params.put("likeType", 4);
        NetUtils.postRechargeData(lifecycleOwner, 19, "userLike", params, GetTargetUsersResponse.class, new ResultCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse getDynamicDataResponse) {
                ToastUtil.toastShortMessage("已成功从黑名单中移除");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * 显示移除黑名单Dialog
     */
    public void showRemoveBlackListDialog(Context context, long id) {
        // Returns while a previously built dialog is still showing, so repeated failures open at
        // most one.
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        blacklistDialog.setCallBack(() -> {
            // The context is cast to LifecycleOwner here, so the caller's context must implement
            // it.
            deleteBlacklist((LifecycleOwner) context, id);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }
}
