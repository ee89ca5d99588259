/*
 * Loads paged call records, removes a user from the blacklist and deletes a call-record room,
 * reporting each result to the CallRecordView held in mvpView. showUnblockDialog asks for
 * confirmation first and only calls unblockUser on confirm. The dialog is kept in a field, so a
 * second request while it is still on screen is ignored. Each request goes through NetUtils with a
 * numeric request code and is tied to the given LifecycleOwner.
 */
package app.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class CallRecordPresenter extends BasePresenter<CallRecordView> {

    /**
     * The dialog shown last, kept so that one still on screen can be detected.
     */
    public DeleteDialog deleteDialog;

    @Override
    public void handleApiError(Exception e) {

    }

    public void loadCallRecords(LifecycleOwner owner, int pageNumber) {
        NetUtils.postImData(owner, 71, "pageNum", pageNumber,
                CallRecordResponse.class, new ResultCallback<CallRecordResponse>() {
                    @Override
                    public void onSuccess(CallRecordResponse response) {
                        mvpView.showCallRecords(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the view receives null instead of data, so showCallRecords
                        // has to treat null as a failed load.
                        mvpView.showCallRecords(null);
                    }
                });
    }


    public void unblockUser(LifecycleOwner owner, long targetUserId, CallRecordResponse.CallRecord callRecord) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The request names the current user as the actor and the target user; likeType is sent as
        // 4.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestCommonWithParams(owner, 19, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // After success the view is told first, then the record's isBlack flag is set to 0
                // so the shown item agrees, and the target's string id is removed from the chat
                // SDK's blacklist.
                mvpView.onBlackRemoved();
                callRecord.setIsBlack(0);
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
            }

            @Override
            public void onFailure(int i, String s) {
                mvpView.showMessage(s);
            }
        });
    }

    public void deleteRecord(LifecycleOwner owner, CallRecordResponse.CallRecord callRecord) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // roomId is added only when it is non-empty; otherwise the request goes out with empty
        // params.
        if (!StringUtils.isEmpty(callRecord.getRoomId())) {
            params.put("roomId", callRecord.getRoomId());
        }
        NetUtils.requestImDataWithParams(owner, 99, "room", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The success message is shown before the view is asked to remove the record from
                // its list.
                mvpView.showMessage("删除成功");
                mvpView.onRecordRemoved(callRecord);
            }

            @Override
            public void onFailure(int i, String s) {
                mvpView.showMessage(s);
            }
        });
    }

    public void showUnblockDialog(Context context, long targetUserId, CallRecordResponse.CallRecord callRecord) {
        // Returns without showing anything if the previous dialog is still showing.
        if (deleteDialog != null && deleteDialog.isShow()) return;
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> {
            // The context is cast to LifecycleOwner, so it must be one, such as an activity, or
            // confirming throws ClassCastException.
            this.unblockUser((LifecycleOwner) context, targetUserId, callRecord);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();

    }
}
