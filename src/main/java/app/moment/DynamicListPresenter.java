/*
 * Sends like, blacklist-removal and paged moment-list requests through NetUtils and reports
 * results to the attached DynamicListView. When addLike fails with code 100, it opens a
 * confirmation dialog, and confirming that dialog calls removeFromBlacklist. The dialog field
 * keeps the instance being shown, so a second one is not stacked on top. loadMoments reads the
 * shared page counter and only ever increments it, so whoever holds the public field has to reset
 * it to reload from the start.
 */
package app.moment;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class DynamicListPresenter extends BasePresenter<DynamicListView> {
    /**
     * Next page number to request. It starts at 1 and is incremented after every successful
     * loadMoments response, so setting it back to 1 is the only way to fetch the first page again.
     */
    public int page=1;
    /**
     * Most recently built blacklist dialog; showBlacklistDialog checks it so that only one is open
     * at a time.
     */
    public DeleteDialog dialog;

    public void addLike(final Context context, final String targetId) {
        // Uses the same "addLike" tag that is passed to requestInterfaceSimple below, so the
        // cancel is aimed at earlier like requests still pending.
        NetUtils.cancelRequests("addLike");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetId);
        map.put("likeType", 1);
        NetUtils.requestInterfaceSimple("addLike", 18, "userLike", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse responseData) {
                view.onLikeResult(responseData.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 100 converts targetId to long with CommonUtils.toLong and offers the
                // blacklist dialog; every other code shows the server message on the view.
                if (code==100){
                    showBlacklistDialog(context,CommonUtils.toLong(targetId));
                }else {
                    view.showMessage(message);
                }
            }
        });
    }

    public void removeFromBlacklist(final LifecycleOwner context, final long userIDTo) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", userIDTo);
        params.put("likeType", 4);
        // This request is tied to the LifecycleOwner instead of a tag, and both outcomes only
        // toast; the view is never notified.
        NetUtils.requestInterface(context,19, "userLike", params, GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
            @Override
            public void onData(GetTargetUsersResponse bean) {
                ToastUtil.toastShortMessage("已成功从黑名单中移除");
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    public void showBlacklistDialog(Context context, long userId) {
        // A dialog that is still showing is reused by simply returning, so repeated code-100
        // failures do not stack popups.
        if (dialog != null && dialog.isShow()) {
            return;
        }
        dialog = new DeleteDialog(context);
        dialog.setTitle("温馨提示");
        dialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        dialog.setCancelTxt("否");
        dialog.setSureTxt("是");
        dialog.setCallBack(() -> {
            // The Context is cast to LifecycleOwner when the user confirms, so the Context given
            // here must also be a LifecycleOwner or the cast throws ClassCastException.
            removeFromBlacklist((LifecycleOwner) context, userId);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    public void loadMoments(LifecycleOwner owner, String targetUserId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        // The page is sent as currentPage with a fixed pageSize of 20.
        map.put("currentPage", page);
        map.put("targetUserId", targetUserId);
        map.put("pageSize", 20);
        List<String> momentTypeList = new ArrayList<>();
        momentTypeList.add("1");
        momentTypeList.add("2");
        map.put("momentTypeList", momentTypeList);
        NetUtils.requestInterface(owner, 13, "userMoment", map, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
            @Override
            public void onData(CheckDynamicResponse responseObject) {
                if(responseObject.getResponseBean()!=null) {
                    // isFirstPage is computed inside the callback, before page++ runs. The first
                    // call sends currentPage 1 and passes true, then page becomes 2, so the next
                    // call sends 2 and passes false.
                    view.showMoments(page == 1, responseObject.getResponseBean());
                }
                // The counter advances even when the response bean is null and nothing was shown.
                page++;
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure leaves page unchanged, so the next call asks for the same page again.
                view.showMessage(message);
            }
        });
    }
}
