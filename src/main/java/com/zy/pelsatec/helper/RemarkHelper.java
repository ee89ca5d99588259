/*
 * Wraps the IM SDK's friendship manager calls for setting a remark and for adding, checking and
 * deleting a friend. Each call is asynchronous: its SDK callback logs the outcome and, when a
 * Handler was given, posts a Message whose what is one of the MSG_ codes below. On failure, obj
 * holds the SDK's error description; on success it holds the remark or is left empty. With a null
 * handler, the outcome is only logged.
 */
package com.zy.pelsatec.helper;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zy.pelsatec.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class RemarkHelper {
    /**
     * Distinct what codes let one Handler tell every operation and outcome apart; each code is set
     * by exactly one callback branch.
     */
    public static final int MSG_CHECK_FRIEND_ERR = 0x1001;
    public static final int MSG_ADD_FRIEND_ERR = 0x1002;
    public static final int MSG_ADD_FRIEND_OK = 0x1003;
    public static final int MSG_REMARK_ERR = 0x1004;
    public static final int MSG_REMARK_OK = 0x1005;
    public static final int MSG_DELETE_FRIEND_ERR = 0x1006;
    public static final int MSG_DELETE_FRIEND_OK = 0x1007;
    public static final int MSG_IS_FRIEND = 0x1008;
    public static final int MSG_NOT_FRIEND = 0x1009;

    /**
     * 设置备注
     */
    public static void setFriendRemark(String userId, String remark, Handler handler) {
        // Only the target id and the new remark are carried into setFriendInfo.
        V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
        friendInfo.setUserID(userId);
        friendInfo.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLogger.logInfo(getTag() + "/modifyRemark err code = " + code + ", desc = " + desc);
                if (handler != null) {
                    Message errorMsg = handler.obtainMessage();
                    errorMsg.what = MSG_REMARK_ERR;
                    errorMsg.obj = desc;
                    handler.sendMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                AppLogger.logInfo(getTag() + "/modifyRemark success");
                if (handler != null) {
                    Message okMsg = Message.obtain();
                    okMsg.what = MSG_REMARK_OK;
                    // obj is the remark that was requested, not a value read back from the SDK.
                    okMsg.obj = remark;
                    handler.sendMessage(okMsg);
                }
            }
        });
    }

    /**
     * 加为好友并设置备注
     */
    public static void addFriend2(String userId, String remark, Handler handler) {
        // The remark is attached to the add request itself, so it is set as part of adding the
        // friend.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setFriendRemark(remark);
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE);//根据需求自己设置
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                // Reports OK whenever the SDK call itself succeeds; the per-user result in
                // v2TIMFriendOperationResult is not inspected.
                if (handler != null) {
                    Message okMsg = Message.obtain();
                    okMsg.what = MSG_ADD_FRIEND_OK;
                    okMsg.obj = remark;
                    handler.sendMessage(okMsg);
                }
                AppLogger.logInfo(getTag() + "/addFriend success ");
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.logInfo(getTag() + "/addFriend err code = " + code + ", desc = " + desc);
                if (handler != null) {
                    Message errorMsg = Message.obtain();
                    errorMsg.what = MSG_ADD_FRIEND_ERR;
                    errorMsg.obj = desc;
                    handler.sendMessage(errorMsg);
                }
            }
        });
    }

    /**
     * 检查好友关系
     */
    public static void checkFriend2(String userId, String remark, Handler handler) {
        // The SDK takes a list, so the single id is wrapped in one.
        List<String> uIds = new ArrayList<>();
        uIds.add(userId);

        // Checks the relation in both directions, so the result type distinguishes one-way from
        // mutual friendship.
        V2TIMManager.getFriendshipManager().checkFriend(uIds, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
                AppLogger.logInfo(getTag() + " /checkFriend success " + GsonUtils.toJson(v2TIMFriendCheckResults));
                Message message = Message.obtain();
                // Scans for the entry whose id equals userId and stops at the first match. Only
                // IN_MY_FRIEND_LIST or BOTH_WAY count as friend, so a user who lists the caller
                // but is not in the caller's own list yields MSG_NOT_FRIEND. If no entry matches,
                // what stays 0, which none of the MSG_ codes uses.
                for (int i = 0; i < v2TIMFriendCheckResults.size(); i++) {
                    String id = v2TIMFriendCheckResults.get(i).getUserID();
                    int result = v2TIMFriendCheckResults.get(i).getResultType();
                    if (id.equals(userId)) {
                        if (result == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST || result == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY) {
                            message.what = MSG_IS_FRIEND;
                        } else {
                            message.what = MSG_NOT_FRIEND;
                        }
                        break;
                    }
                }
                if (handler != null) {
                    // The passed-in remark rides along on both the friend and not-friend outcomes.
                    message.obj = remark;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.logInfo(getTag() + "/modifyRemark err code = " + code + ", desc = " + desc);
                if (handler != null) {
                    Message errorMsg = Message.obtain();
                    errorMsg.what = MSG_CHECK_FRIEND_ERR;
                    errorMsg.obj = desc;
                    handler.sendMessage(errorMsg);
                }
            }
        });
    }

    /**
     * 删除好友
     */
    public static void deleteFriend(String userId, Handler handler) {
        List<String> uIdList = new ArrayList<>();
        uIdList.add(userId);
        V2TIMManager.getFriendshipManager().deleteFromFriendList(uIdList, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                AppLogger.logError(getTag() + "/deleteFriend success ");
                // The success message carries no obj; only the what code is set.
                if (handler != null) {
                    Message okMsg = Message.obtain();
                    okMsg.what = MSG_DELETE_FRIEND_OK;
                    handler.sendMessage(okMsg);
                }
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.logError(getTag() + "/deleteFriend err code = " + code + ", desc = " + desc);
                if (handler != null) {
                    Message errorMsg = Message.obtain();
                    errorMsg.what = MSG_DELETE_FRIEND_ERR;
                    errorMsg.obj = desc;
                    handler.sendMessage(errorMsg);
                }
            }
        });
    }


    public static final String TAG = "l0";

    public static String getTag() {
        return TAG;
    }
}
