/*
 * Wraps IM SDK friend operations (check, add, delete, change remark) and reports each outcome to
 * the caller's Handler as a Message. The Message's what is a fixed integer code and its obj is the
 * remark, the error text or null. Each operation wraps the handler in a WeakReference before the
 * asynchronous SDK call, so a result arriving after the handler is gone is dropped. Results go
 * through postResult to dispatchMessage, which builds and sends the Message.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

public class FriendshipHelper {

    /**
     * Log prefix returned by getTag and placed at the start of every log line in the SDK
     * callbacks.
     */
    public static final String TAG = "l0";

    /**
     * Posts 4104 when the check result type is 1 or 3, and 4105 for any other type. Nothing is
     * posted if userId is not among the results. On an error, 4097 is posted with the error
     * description.
     */
    public static void checkFriend2( String userId, final String remark, final Handler handler) {
        // Taken before the SDK call so the anonymous callback holds only a weak reference; a null
        // handler gives a null reference, and then no message is ever posted.
        final WeakReference<Handler> weakHandler = toWeakReference(handler);
        ArrayList userIdList = new ArrayList();
        userIdList.add(userId);
        V2TIMManager.getFriendshipManager().checkFriend(userIdList, 2, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> list) {
                AppLogger.log(getTag() + " /checkFriend success " + GsonUtils.toJson(list));
                Integer messageCode = 0;
                for (int i = 0; i < list.size(); i++) {
                    String userID = list.get(i).getUserID();
                    int resultType = list.get(i).getResultType();
                    if (userID.equals(userId)) {
                        if (resultType == 1 || resultType == 3) {
                            messageCode = 4104;
                        } else {
                            messageCode = 4105;
                        }
                        // Stops at the first entry for userId, so a later entry for the same id
                        // cannot override the chosen code.
                        break;
                    }
                }
                if (messageCode != 0) {
                    postResult(weakHandler, messageCode, remark);
                }
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log(getTag() + "/checkFriend err code = " + code + ", desc = " + desc);
                // The error path posts the SDK description as obj, not the remark the success path
                // sends, so a receiver must read obj according to what.
                postResult(weakHandler, 4097, desc);
            }
        });
    }

    //---------------------------------------------- 添加好友 ----------------------------------------------//
    public static void addFriend2( String userId, final String remark, Handler handler) {
        final WeakReference<Handler> weakHandler = toWeakReference(handler);
        V2TIMFriendAddApplication addApplication = new V2TIMFriendAddApplication(userId);
        addApplication.setFriendRemark(remark);
        // Both the add type and the remark go on the application before it is sent.
        addApplication.setAddType(1);
        V2TIMManager.getFriendshipManager().addFriend(addApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                // Success echoes the requested remark; the SDK operation result itself is not
                // read.
                postResult(weakHandler, 4099, remark);
                AppLogger.log(getTag() + "/addFriend success ");
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log(getTag() + "/addFriend err code = " + code + ", desc = " + desc);
                postResult(weakHandler, 4098, desc);
            }
        });
    }

    //---------------------------------------------- 删除好友 ----------------------------------------------//
    public static void deleteFriend(String userId, Handler handler) {
        final WeakReference<Handler> weakHandler = toWeakReference(handler);
        ArrayList userIdList = new ArrayList();
        userIdList.add(userId);
        // The per-user results in the success list are not inspected, so 4103 with a null obj only
        // means the call as a whole succeeded.
        V2TIMManager.getFriendshipManager().deleteFromFriendList(userIdList, 1, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> list) {
                AppLogger.debug(getTag() + "/deleteFriend success ");
                postResult(weakHandler, 4103, null);
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.debug(getTag() + "/deleteFriend err code = " + code + ", desc = " + desc);
                postResult(weakHandler, 4102, desc);
            }
        });
    }

    //---------------------------------------------- 修改好友备注 ----------------------------------------------//
    public static void modifyRemark(String userId, final String remark, Handler handler) {
        final WeakReference<Handler> weakHandler = toWeakReference(handler);
        V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
        friendInfo.setUserID(userId);
        friendInfo.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLogger.log(getTag() + "/modifyRemark err code = " + code + ", desc = " + desc);
                postResult(weakHandler, 4100, desc);
            }

            @Override
            public void onSuccess() {
                AppLogger.log(getTag() + "/modifyRemark success");
                // Success posts the remark that was sent, while failure posts the SDK error
                // description under 4100.
                postResult(weakHandler, 4101, remark);
            }
        });
    }

    /**
     * Single entry point for posting results; it only delegates to dispatchMessage.
     */
    public static void postResult(WeakReference<Handler> weakReference, int what, Object payload) {
        dispatchMessage(weakReference, what, payload);
    }


    public static void dispatchMessage(WeakReference<Handler> weakReference, int what, Object payload) {
        Handler handler;
        // Returns silently when no handler was given or the handler has been collected. The
        // assignment inside the condition reads the reference once, so the handler cannot vanish
        // between the check and its use.
        if (weakReference == null || (handler = weakReference.get()) == null) {
            return;
        }
        // Message.obtain takes a pooled Message, and sendMessage queues it on the handler's Looper
        // thread, so handleMessage runs there and not on the SDK callback thread.
        Message message = Message.obtain();
        message.what = what;
        message.obj = payload;
        handler.sendMessage(message);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A null handler gives null, which dispatchMessage treats as nobody to notify.
     */
    public static WeakReference<Handler> toWeakReference(Handler handler) {
        return handler == null ? null : new WeakReference<>(handler);
    }
}
