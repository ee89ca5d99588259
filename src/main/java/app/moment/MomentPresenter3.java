/*
 * Drives a moment feed screen: it builds request parameters, calls the server through NetUtils and
 * hands results to the HomeFeedView held in view. The three feed loaders share the paging fields
 * page, lastMomentId and lastUserId. Each loader clears page and cursor on reset, and
 * applyMomentResponse advances them after a live response, so the paging state belongs to
 * whichever feed was loaded last. Likes and greetings that fail with code 100 open a dialog whose
 * confirmation unblocks the user through sendUserLike. Chat messages go out through the chat SDK
 * after setCurrentChat names the recipient.
 */
package app.moment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.DynamicUnreadResponse;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;
import app.state.AppInfoHolder;
import dorlatra.DorlaTra;
import helper.ChatJumpUtils;
import analytics.EventTracker;
import event.EventMessage;
import bus.EventDispatcher;

/**
 * The paging fields are public and are read and written by the load methods below and by
 * applyMomentResponse; callers can also move the cursor through setLastMomentId.
 */
public class MomentPresenter3 extends BasePresenter<HomeFeedView> {


    /**
     * 1-based page number sent with feed requests; each loader resets it to 1 on reset, and it is
     * incremented once per live response, even an empty one.
     */
    public int page = 1;
    public int retryCount = 0;
    /**
     * Cursor holding the id of the last moment of the latest live page; empty means the next page
     * is the first, which applyMomentResponse reports to the view as a fresh list.
     */
    public String lastMomentId = "";
    /**
     * Author id of that last moment, sent as targetUserId only by loadTopicMoments; the loaders'
     * resets leave it as is, while setLastMomentId clears it.
     */
    public String lastUserId = "";
    /**
     * Copied from the most recent response bean, cached or live, and read back through
     * getDataDegree2.
     */
    public double dataDegree;
    /**
     * Last dialog built by showBlackListDialog, kept so a second request while it is open is
     * ignored.
     */
    public DeleteDialog blackDialog;


    /**
     * Shared handler for every feed response, and the order of steps matters: showMomentPage reads
     * lastMomentId before it is moved, so the first page after a reset is flagged as first.
     * Example: after a reset page is 1 and lastMomentId is empty; a live page of 10 moments is
     * shown as first, the cursor becomes the 10th moment's id and author, and page becomes 2, so
     * the next request carries that momentId and page 2 and is shown as an append.
     */
    public final void applyMomentResponse(CheckDynamicResponse response, boolean isCache) {
        if (response.getResponseBean() != null) {
            setDataDegree(response.getResponseBean().getDataDegree());
        }
        // A fresh list for the view; it stays empty when the bean or its list is null or empty, so
        // the view is still called.
        ArrayList<MomentData> listAll = new ArrayList<>();
        if (response.getResponseBean() != null && response.getResponseBean().getMomentList() != null &&
                response.getResponseBean().getMomentList().size() > 0) {
            listAll.addAll(response.getResponseBean().getMomentList());
        }
        view.showMomentPage(StringUtils.isEmpty(lastMomentId), listAll);
        // Cached responses leave the cursor alone, and an empty live page leaves it on the last
        // moment already seen.
        if (!isCache && response.getResponseBean() != null && response.getResponseBean().getMomentList() != null &&
                response.getResponseBean().getMomentList().size() > 0) {
            MomentData d = response.getResponseBean().getMomentList().get(response.getResponseBean().getMomentList().size() - 1);
            lastMomentId = d.getMomentId();
            lastUserId = d.getUserId();
        }
        // Passes the raw list, which may be null; the failure paths below call the same method
        // with null.
        view.showTopics(response.getResponseBean() != null ? response.getResponseBean().getMomentList() : null);
        // Counts live pages only.
        if (!isCache) page = page + 1;
    }

    /**
     * Second half of the unblock flow started by showBlackListDialog. The server call comes first,
     * and only its success removes the target from the chat SDK's blacklist, keeping the two in
     * step. A failure shows the server text and leaves the local list untouched.
     */
    public void sendUserLike(LifecycleOwner context, long userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", userId);
        params.put("likeType", 4);//取消拉黑
        NetUtils.requestInterfaceSimple(context, 19, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int e, String code) {
                view.showMessage(code);
            }

            @Override
            public void onData(BaseResponse responseBody) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userId));
            }
        });
    }

    /**
     * Always asks for the first page of type 1 for the current user and hands the bean to
     * showLoveStory; no paging state is kept for it.
     */
    public void loadTelraRel(LifecycleOwner context) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 1);
        map.put("page", 1);
        map.put("fromUserId", UserInfo.getInstance().getUserId());

        NetUtils.requestInterface(context, 123, "telraRel", map, LoveStoryResponse.class, new ApiCallback<LoveStoryResponse>() {
            @Override
            public void onFailure(int e, String code) {
                view.showMessage(code);
            }

            @Override
            public void onData(LoveStoryResponse responseBody) {
                view.showLoveStory(responseBody.getResponseBean());
            }

        });
    }

    /**
     * Returns null for a null or empty id; otherwise returns a chat info with the same fields that
     * setCurrentChat builds, without making it current.
     */
    public ChatInfo buildChatInfo(String id) {
        if (StringUtils.isEmpty(id)) return null;
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName("");
        info.setTopChat(false);
        info.setType(1);
        return info;
    }

    /**
     * Sends both the cursor and the page number, plus the current user's gender (1 for a man, 2
     * otherwise) and lastUserId as targetUserId. A reset clears page and cursor but not
     * lastUserId.
     */
    public void loadTopicMoments(LifecycleOwner context, boolean isReset, String topicId, String orderBy) {
        if (isReset) {
            page = 1;
            lastMomentId = "";
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderBy", orderBy);
        if (!StringUtils.isEmpty(lastMomentId)) params.put("momentId", lastMomentId);
        params.put("page", page);
        if (!StringUtils.isEmpty(topicId)) params.put("topicId", topicId);
        params.put("gender", UserInfo.getInstance().isMan() ? 1 : 2);
        params.put("targetUserId", lastUserId);
        NetUtils.requestInterface(context, 128, "topicMoments", params, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
            // onWarning keeps the base handling and also tells the view, while onFailure only
            // clears the topics with null. Neither touches the paging state, so a retry requests
            // the same page.
            @Override
            public void onWarning(int e, String code) {
                super.onWarning(e, code);
                view.networkError(e, code);
            }

            @Override
            public void onFailure(int e, String code) {
                view.showTopics(null);
            }

            @Override
            public void onData(CheckDynamicResponse responseBody) {
                applyMomentResponse(responseBody, false);
            }
        });
    }

    /**
     * Chooses the paging style from isNew. True sends orderBy "1" with only the momentId cursor,
     * which is left out on the first page; false sends orderBy "0" with only the page number.
     * Example: isNew false after two loaded pages sends page 3 and no momentId. Unlike
     * loadTopicMoments it sends no gender or targetUserId.
     */
    public void loadTopicMomentsByOrder(LifecycleOwner context, boolean isReset, String topicId, boolean isNew) {
        if (isReset) {
            page = 1;
            lastMomentId = "";
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderBy", isNew ? "1" : "0");
        if (isNew) {
            if (!StringUtils.isEmpty(lastMomentId)) params.put("momentId", lastMomentId);
        } else {
            params.put("page", page);
        }
        if (!StringUtils.isEmpty(topicId)) params.put("topicId", topicId);
        NetUtils.requestInterface(context, 128, "topicMoments", params, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
            @Override
            public void onWarning(int e, String code) {
                super.onWarning(e, code);
                view.networkError(e, code);
            }

            @Override
            public void onFailure(int e, String code) {
                view.showTopics(null);
            }

            @Override
            public void onData(CheckDynamicResponse responseBody) {
                applyMomentResponse(responseBody, false);
            }
        });
    }

    /**
     * Same parameters as loadTopicMoments minus gender and targetUserId, but sent through
     * requestDynamic, whose callback can also deliver a response to onSuccess, which is applied as
     * cache.
     */
    public void loadHotMoments(LifecycleOwner context, boolean isReset, String topicId, String orderBy) {
        if (isReset) {
            page = 1;
            lastMomentId = "";
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderBy", orderBy);
        if (!StringUtils.isEmpty(lastMomentId)) params.put("momentId", lastMomentId);
        params.put("page", page);
        if (!StringUtils.isEmpty(topicId)) params.put("topicId", topicId);
        NetUtils.requestDynamic(context, 128, "topicMoments", params, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
            @Override
            public void onWarning(int e, String code) {
                super.onWarning(e, code);
                view.networkError(e, code);
            }

            @Override
            public void onFailure(int e, String code) {
                view.showTopics(null);
            }

            @Override
            public void onData(CheckDynamicResponse responseBody) {
                applyMomentResponse(responseBody, false);

                // Tracking runs after the page is applied and uses the isReset this call was made
                // with. The first page logs moment_list_fetch and later pages log
                // moment_list_more_fetch, both tagged with source hot.
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("source", "hot");
                if (isReset) EventTracker.track("moment_list_fetch", arrayMap);
                else EventTracker.track("moment_list_more_fetch", arrayMap);
            }

            // cached data: shown without advancing the paging state
            @Override
            public void onSuccess(CheckDynamicResponse responseBody) {
                applyMomentResponse(responseBody, true);
            }
        });
    }

    /**
     * Requests the first 6 topics; a failure or a null bean leaves the view untouched.
     */
    public void loadTalkTags(LifecycleOwner context) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        params.put("rows", 6);
        NetUtils.requestInterface(context, 117, "topic", params, TalkTagResponse.class, new ApiCallback<TalkTagResponse>() {
            @Override
            public void onFailure(int e, String code) {
            }

            @Override
            public void onData(TalkTagResponse responseBody) {
                if (responseBody.getResponseBean() != null) {
                    view.showTopicList(responseBody.getResponseBean().getTopics());
                }
            }
        });
    }

    /**
     * 点赞
     */
    public void likeDynamic(Context context, MomentData data) {
        // The request below is sent under the same tag, so this cancel targets an earlier like
        // still queued under it before a new one starts.
        NetUtils.cancelRequests("likeDynamic");
        view.showLoading3();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", data.getMomentId());
        params.put("targetUserId", data.getUserId());
        NetUtils.requestInterfaceSimpleWithTag("likeDynamic", 40, "userMoment", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse responseBody) {
                // A preference flag keyed by moment and current user, as in
                // sp_like_dynamic_<momentId>_<userId>, lets the chat notice go out only on the
                // first successful like of that moment stored on this device. Later likes still
                // succeed but send nothing.
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                    sendDynamicMessage(data.getUserId(), data);
                    SPUtils.getInstance().put("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int e, String code) {
                // Code 100 opens the unblock dialog instead of a message; loading is hidden on
                // every failure.
                if (e == 100) {
                    showBlackListDialog(context, CommonUtils.toLong(data.getUserId()));
                } else {
                    view.showMessage(code);
                }
                view.hideLoading2();
            }
        });
    }

    /**
     * 询问是否将对方移出黑名单
     */
    public void showBlackListDialog(Context context, long userId) {
        // Returns early while the previous dialog is still showing, so repeated failures do not
        // stack dialogs; a closed dialog is replaced.
        if (blackDialog != null && blackDialog.isShow()) return;
        blackDialog = new DeleteDialog(context);
        blackDialog.setTitle("温馨提示");
        blackDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blackDialog.setCancelTxt("否");
        blackDialog.setSureTxt("是");
        // Only the confirm button triggers the unblock request; cancelling does nothing more.
        blackDialog.setCallBack(() -> removeFromBlackList(context, userId));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(blackDialog).show();
    }

    /**
     * Casts the dialog's context, so the context passed to showBlackListDialog must also be a
     * LifecycleOwner.
     */
    private void removeFromBlackList(Context context, long userId) {
        sendUserLike((LifecycleOwner) context, userId);
    }

    /**
     * 取消赞
     */
    public void unlikeDynamic(String momentId, String targetUserId) {
        // Uses its own tag, so a pending unlike is dropped but a pending like is not; the success
        // body is ignored.
        NetUtils.cancelRequests("unLikeDynamic");
        view.hideLoading2();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        NetUtils.requestInterfaceSimpleWithTag("unLikeDynamic", 41, "userMoment", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int e, String code) {
                view.showMessage(code);
            }

            @Override
            public void onData(BaseResponse responseBody) {

            }
        });
    }


    /**
     * Sends a greeting through the chat route and reports the outcome. Every callback below passes
     * toUserId to Integer.parseInt for tracking, so it must be a decimal int string. Each outcome
     * records a moment_heart_click event with result success or fail.
     */
    public void sendSayHello(Context context, String toUserId, int isSayHello, String momentId, String activityId, String source) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", toUserId);
        map.put("isSayHello", isSayHello);


        ApiCallback<DeductionResponse> callBack = new ApiCallback<DeductionResponse>() {
            @Override
            public void onFailure(int e, String code) {
                // Code 1001 skips all user feedback but is still tracked. Code 9 toasts the coin
                // shortage and calls moneyNotEnough, 102001 hands the text to showNoFreeDialog,
                // 100 opens the unblock dialog, and other codes toast the server text.
                if (e != 1001) {
                    if (e == 11) {
                        ToastUtil.toastShortMessage(code);
                    } else if (e == 9) {
                        ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "不足");
                        view.moneyNotEnough();
                    } else if (e == 102001) {
                        view.showNoFreeDialog(code);
                    } else if (100 == e) {
                        showBlackListDialog(context, CommonUtils.toLong(toUserId));
                    } else {
                        ToastUtil.toastShortMessage(code);
                    }
                }
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("toUserId", Integer.parseInt(toUserId));
                arrayMap.put("activityId", activityId);
                arrayMap.put("source", source);
                arrayMap.put("result", "fail");
                arrayMap.put("result_detail", code);
                EventTracker.track("moment_heart_click", arrayMap);
            }

            @Override
            public void onData(DeductionResponse responseBody) {
                // isSayHello 1 only confirms, with a toast worded by gender and showErrorCode(-1);
                // any other value opens the chat with the recipient through sendTextMessage.
                if (isSayHello == 1) {
                    view.showErrorCode(-1);
                    ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                } else {
                    sendTextMessage(toUserId);
                }

                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("toUserId", Integer.parseInt(toUserId));
                arrayMap.put("activityId", activityId);
                arrayMap.put("source", source);
                arrayMap.put("result", "success");
                EventTracker.track("moment_heart_click", arrayMap);
            }

            @Override
            public void onWarning(int e, String code) {
                // After the base warning handling, records a failed event with the same fields as
                // onFailure.
                super.onWarning(e, code);

                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("toUserId", Integer.parseInt(toUserId));
                arrayMap.put("activityId", activityId);
                arrayMap.put("source", source);
                arrayMap.put("result", "fail");
                arrayMap.put("result_detail", code);
                EventTracker.track("moment_heart_click", arrayMap);
            }
        };
        // Sent under the fixed tag FindChildFragment instead of a lifecycle owner.
        NetUtils.requestChat("FindChildFragment", 3, "sendIM", map, DeductionResponse.class, callBack);
    }


    /**
     * Builds the text message and opens the chat from the first activity in ActivityUtils' list;
     * if no activity is open, nothing is opened and the message is not used.
     */
    public final void sendTextMessage(String id) {
        MessageInfo info = MessageInfoUtil.buildDynamicTextMessage();
        if (!ActivityUtils.getActivityList().isEmpty()) {
            ChatJumpUtils.jumpToChat((Activity) ActivityUtils.getActivityList().get(0), id, info);
        }
    }

    public final void sendDynamicMessage(String userId, MomentData data) {
        // Skips moments written by the current user. The moment is serialized to JSON with Gson as
        // the message payload, and the message goes to the userId argument.
        if (!UserInfo.getInstance().getUserId().equals("" + data.getUserId())) {
            MessageInfo info = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(data));
            sendMessageInfo(userId, info);
        }
    }

    public void sendMessageInfo(String userId, MessageInfo info) {
        // sendMessage takes no recipient, so the recipient is set first as the manager's current
        // chat.
        setCurrentChat(userId);
        C2CChatManagerKit.getInstance().sendMessage(info, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Success posts EventMessage(2) on the event bus; errors are only logged.
                EventDispatcher.getInstance().post(new EventMessage(2));
                DorlaTra.logDebug("data=" + data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DorlaTra.logDebug("errCode=" + errCode + errCode);
            }
        });
    }

    public void setCurrentChat(String id) {
        // A null or empty id returns without changing the current chat.
        if (StringUtils.isEmpty(id)) return;
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName("");
        info.setTopChat(false);
        info.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
    }

    /**
     * Also clears lastUserId, so the next loadTopicMoments sends an empty targetUserId until a
     * live page sets both fields again.
     */
    public void setLastMomentId(String lastMomentId) {
        this.lastMomentId = lastMomentId;
        this.lastUserId = "";
    }

    /**
     * Failures are ignored. The unread count is passed to showPageResult as a string, together
     * with the sender head image and the unread flag.
     */
    public void loadUnreadCount(LifecycleOwner owner) {
        NetUtils.requestInterfaceNoParams(owner, 134, DynamicUnreadResponse.class, new ApiCallback<DynamicUnreadResponse>() {
            @Override
            public void onFailure(int e, String code) {
            }

            @Override
            public void onData(DynamicUnreadResponse responseBody) {
                if (responseBody != null && responseBody.getResponseBean() != null) {
                    DynamicUnreadResponse data = responseBody.getResponseBean();
                    view.showPageResult("" + data.getUnReadMsgNum(), data.getFromUserHeadImg(),
                            data.isUnReadMsgFlag());
                }
            }
        });
    }

    public void setDataDegree(double dataDegree) {
        this.dataDegree = dataDegree;
    }

    /**
     * Returns the value last set by applyMomentResponse or setDataDegree.
     */
    public double getDataDegree2() {
        return dataDegree;
    }
}
