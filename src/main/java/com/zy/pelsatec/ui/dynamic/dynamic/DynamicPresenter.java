/*
 * Sends moment, like, view-record and blacklist requests through NetUtils and reports the results
 * to the attached DynamicDetailsView held in mvpView. Like and unlike update the view before their
 * request runs. A successful moment like also sends a chat message to the author through
 * C2CChatManagerKit, once per moment and user on this device. Failure code 100 from either like
 * call opens a dialog whose confirm button runs deleteBlacklist. loadMoments pages the feed with
 * state kept across calls: currentPage serves only type 0, while page and lastMomentId are shared
 * by every other type.
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import app.dynamic.DynamicDetailsView;

public class DynamicPresenter extends BasePresenter<DynamicDetailsView> {
    /**
     * Next page for type 0 loads; it goes up by one after each success and is never reset in this
     * class, so starting over means setting it back to 1 from outside.
     */
    public int currentPage = 1;
    /**
     * Id of the last moment in the most recent non-empty non-type-0 page, sent back as a cursor;
     * an empty page leaves it unchanged.
     */
    public String lastMomentId;
    /**
     * Page counter shared by every non-type-0 load; it rises after each success with a non-null
     * bean, even when the list is empty or the request did not send it.
     */
    public int page = 1;
    /**
     * Kept so showRemoveBlackListDialog can tell whether a dialog is already on screen and avoid
     * stacking a second one.
     */
    public DeleteDialog deleteDialog;

    /**
     * Sends likeType 4 to "userLike" for the target, and only after the server accepts it removes
     * the user from the chat kit's blacklist and hides the loading view.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("targetUserId", Long.valueOf(targetUserId));
        arrayMap.put("likeType", 4);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", arrayMap, new ResultCallback<BaseResponse>() {
            public void onSuccess(BaseResponse baseResponse) {
                ((DynamicDetailsView) DynamicPresenter.this.mvpView).hideLoading4();
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
            }

            public void onFailure(int code, String msg) {
                ((DynamicDetailsView) DynamicPresenter.this.mvpView).showMessage(msg);
            }
        });
    }

    public void handleApiError(Exception exc) {
    }

    /**
     * Optimistic like: any pending request tagged "likeDynamic" is cleared and the view is told
     * the like succeeded before the request is even sent, so a failure only surfaces as a message.
     */
    public void likeDynamic(Context context, MomentData momentData) {
        NetUtils.clearRequests("likeDynamic");
        ((DynamicDetailsView) this.mvpView).likeDynamicSuccess();
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", momentData.getMomentId());
        arrayMap.put("targetUserId", momentData.getUserId());
        NetUtils.requestCommonWithParams("likeDynamic", 40, "userMoment", arrayMap, new ResultCallback<BaseResponse>() {
            public void onSuccess(BaseResponse baseResponse) {
                // The preference key combines moment id and current user id, so liking, unliking
                // and liking again the same moment sends at most one chat message per device.
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + momentData.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                    sendLikeDynamicMessage(momentData.getUserId(), momentData);
                    SPUtils.getInstance().put("sp_like_dynamic_" + momentData.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            // Unlike addLike, the server message is shown here even when code 100 also opens the
            // dialog.
            public void onFailure(int code, String msg) {
                ((DynamicDetailsView) DynamicPresenter.this.mvpView).showMessage(msg);
                if (code == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(momentData.getUserId()));
                }
            }
        });
    }

    /**
     * Same optimistic pattern as likeDynamic, with its own tag so an unlike cancels only earlier
     * unlikes; success needs no further action and sends no message.
     */
    public void unLikeDynamic(String momentId, String targetUserId) {
        NetUtils.clearRequests("unLikeDynamic");
        ((DynamicDetailsView) this.mvpView).unLikeDynamicSuccess();
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", momentId);
        arrayMap.put("targetUserId", targetUserId);
        NetUtils.requestCommonWithParams("unLikeDynamic", 41, "userMoment", arrayMap, new ResultCallback<BaseResponse>() {
            public void onSuccess(BaseResponse baseResponse) {
            }

            public void onFailure(int code, String msg) {
                ((DynamicDetailsView) DynamicPresenter.this.mvpView).showMessage(msg);
            }
        });
    }

    /**
     * Not optimistic: the view shows the caller-supplied likeCount only after success, together
     * with a toast of the server's result text.
     */
    public void addLike(Context context, String targetUserId, int likeCount) {
        NetUtils.clearRequests("addLike");
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("targetUserId", targetUserId);
        arrayMap.put("likeType", 1);
        NetUtils.requestCommonWithParams("addLike", 18, "userLike", arrayMap, new ResultCallback<BaseResponse>() {
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtil.toastShortMessage(baseResponse.getResultInfo());
                ((DynamicDetailsView) DynamicPresenter.this.mvpView).showLikeCount(likeCount);
            }

            public void onFailure(int code, String msg) {
                // Code 100 opens the remove-from-blacklist dialog in place of the message; every
                // other code just shows the message.
                if (code == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(targetUserId));
                } else {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).showMessage(msg);
                }
            }
        });
    }

    /**
     * The context must also be a LifecycleOwner, because confirming the dialog casts it to one for
     * deleteBlacklist; a context that is not one throws a ClassCastException at that point.
     */
    public void showRemoveBlackListDialog(Context context, long targetUserId) {
        BasePopupView basePopupView = this.deleteDialog;
        // A new dialog is built only when there is none yet or the previous one is no longer
        // showing, so repeated failures while it is open are ignored.
        if (basePopupView == null || !basePopupView.isShow()) {
            DeleteDialog dialog = new DeleteDialog(context);
            this.deleteDialog = dialog;
            dialog.setTitle("温馨提示");
            this.deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
            this.deleteDialog.setCancelTxt("否");
            this.deleteDialog.setSureTxt("是");
            this.deleteDialog.setCallBack(() -> deleteBlacklist((LifecycleOwner) context, targetUserId));
            new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(this.deleteDialog).show();
        }
    }

    /**
     * Loads a single moment; a null response bean is ignored, and every failure is toasted.
     */
    public void loadMomentDetail(LifecycleOwner lifecycleOwner, String momentId, String targetUserId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", momentId);
        arrayMap.put("targetUserId", targetUserId);
        NetUtils.postRechargeData(lifecycleOwner, 42, "userMoment", arrayMap, VideoDetailsResponse.class, new ResultCallback<VideoDetailsResponse>() {
            public void onSuccess(VideoDetailsResponse videoDetailsResponse) {
                if (videoDetailsResponse.getResponseBean() != null) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).showVideoDetails(videoDetailsResponse.getResponseBean());
                }
            }

            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                // Failure code 1007 additionally switches the view to its empty state.
                if (code == 1007) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).showEmpty();
                }
            }
        });
    }

    /**
     * An empty id leaves the chat kit's current chat unchanged; otherwise a one-to-one chat (type
     * 1) with a blank name and no pinning is installed.
     */
    public void setCurrentChatInfo(String chatId) {
        if (!StringUtils.isEmpty(chatId)) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(chatId);
            chatInfo.setChatName("");
            chatInfo.setTopChat(false);
            chatInfo.setType(1);
            C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
    }

    /**
     * Builds the same type 1 chat description as setCurrentChatInfo but only returns it, without
     * installing it in the chat kit.
     */
    public ChatInfo getCurrentChatInfo(String chatId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(chatId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    /**
     * Points the chat kit at the target before sending, so the message goes to that user; on
     * success a MessageEvent(2) is posted on the default EventBus.
     */
    public void sendMessage(String targetUserId, MessageInfo messageInfo) {
        setCurrentChatInfo(targetUserId);
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, new IUIKitCallBack() {
            public void onSuccess(Object data) {
                EventBus.getDefault().post(new MessageEvent(2));
                LogUtils.e("data=" + data.toString());
            }

            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("errCode=" + errCode + errCode);
            }
        });
    }

    /**
     * Skips the message when the liker is the moment's author; the id is built by concatenation so
     * a non-String user id still compares as text.
     */
    public final void sendLikeDynamicMessage(String targetUserId, MomentData momentData) {
        if (!UserInfo.getInstance().getUserId().equals("" + momentData.getUserId())) {
            sendMessage(targetUserId, MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(momentData)));
        }
    }

    /**
     * Records a view of the moment and ignores both outcomes; a null moment sends nothing.
     */
    public void recordMomentView(LifecycleOwner lifecycleOwner, MomentData momentData) {
        if (momentData != null) {
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put("userId", UserInfo.getInstance().getUserId());
            arrayMap.put("momentId", momentData.getMomentId());
            arrayMap.put("targetUserId", momentData.getUserId());
            NetUtils.requestCommonWithParams(lifecycleOwner, 129, "userMoment", arrayMap, new ResultCallback<BaseResponse>() {
                public void onSuccess(BaseResponse baseResponse) {
                }

                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    // Type 0 pages a user's moments, 3 pages "userMoment" after the last moment id, any other type loads "topicMoments".
    public void loadMoments(LifecycleOwner lifecycleOwner, String targetUserId, int type, String topicId) {
        ArrayMap arrayMap = new ArrayMap();
        // The first-load flag is computed from currentPage before the increment, so for the first
        // page showCheckResult gets true and the next call asks for page 2.
        if (type == 0) {
            arrayMap.put("userId", UserInfo.getInstance().getUserId());
            arrayMap.put("currentPage", Integer.valueOf(this.currentPage));
            arrayMap.put("targetUserId", targetUserId);
            arrayMap.put("pageSize", 20);
            arrayMap.put("momentType", 2);
            NetUtils.postRechargeData(lifecycleOwner, 13, "userMoment", arrayMap, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
                public void onSuccess(CheckDynamicResponse checkDynamicResponse) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).showCheckResult(checkDynamicResponse.getResponseBean(), currentPage == 1);
                    currentPage++;
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(checkDynamicResponse.getResponseBean().getMomentList());
                }

                public void onFailure(int code, String msg) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).showMessage(msg);
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(null);
                }

                public void onServerFailure(int code, String msg) {
                    super.onServerFailure(code, msg);
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(null);
                }
            });
        } else if (type == 3) {
            // Worked example: with page 1 and no lastMomentId, the first request sends page 1 and
            // no momentId; a 20-item reply sets lastMomentId to item 20's id and page to 2, and
            // both go out on the next call.
            arrayMap.put("page", Integer.valueOf(this.page));
            arrayMap.put("momentType", 2);
            if (!StringUtils.isEmpty(this.lastMomentId)) {
                arrayMap.put("momentId", this.lastMomentId);
            }
            NetUtils.postRechargeData(lifecycleOwner, 61, "userMoment", arrayMap, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
                public void onSuccess(CheckDynamicResponse checkDynamicResponse) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).showCheckResult(checkDynamicResponse.getResponseBean(), page == 1);
                    // Only a non-empty list moves the cursor; a null bean or empty list leaves
                    // lastMomentId as it was.
                    if (!(checkDynamicResponse.getResponseBean() == null || checkDynamicResponse.getResponseBean().getMomentList() == null || checkDynamicResponse.getResponseBean().getMomentList().size() <= 0)) {
                        lastMomentId = checkDynamicResponse.getResponseBean().getMomentList().get(checkDynamicResponse.getResponseBean().getMomentList().size() - 1).getMomentId();
                    }
                    // The page advances only after finishRefreshAndLoadMore, and only when the
                    // bean is non-null, so a null bean leaves the view's refresh state untouched.
                    if (checkDynamicResponse.getResponseBean() != null) {
                        ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(checkDynamicResponse.getResponseBean().getMomentList());
                        page++;
                    }
                }

                public void onFailure(int code, String msg) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(null);
                }

                public void onServerFailure(int code, String msg) {
                    super.onServerFailure(code, msg);
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(null);
                }
            });
        } else {
            // Types 2 and 4 page by number with orderBy "0"; every other type uses orderBy "1"
            // with the lastMomentId cursor and sends no page, though page still decides the
            // first-load flag below.
            if (type == 2 || type == 4) {
                arrayMap.put("orderBy", "0");
                arrayMap.put("page", Integer.valueOf(this.page));
            } else {
                arrayMap.put("orderBy", "1");
                if (!StringUtils.isEmpty(this.lastMomentId)) {
                    arrayMap.put("momentId", this.lastMomentId);
                }
            }
            // An empty topicId is left out, so the request is not filtered by topic.
            if (!StringUtils.isEmpty(topicId)) {
                arrayMap.put("topicId", topicId);
            }
            arrayMap.put("momentType", 2);
            NetUtils.postRechargeData(lifecycleOwner, 128, "topicMoments", arrayMap, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
                public void onSuccess(CheckDynamicResponse checkDynamicResponse) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).showCheckResult(checkDynamicResponse.getResponseBean(), page == 1);
                    if (!(checkDynamicResponse.getResponseBean() == null || checkDynamicResponse.getResponseBean().getMomentList() == null || checkDynamicResponse.getResponseBean().getMomentList().size() <= 0)) {
                        lastMomentId = checkDynamicResponse.getResponseBean().getMomentList().get(checkDynamicResponse.getResponseBean().getMomentList().size() - 1).getMomentId();
                    }
                    if (checkDynamicResponse.getResponseBean() != null) {
                        ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(checkDynamicResponse.getResponseBean().getMomentList());
                        page++;
                    }
                }

                // Failures hand null to finishRefreshAndLoadMore so the view can stop its refresh
                // or load-more indicator; page and lastMomentId stay as they were, so the same
                // page is asked for again next time.
                public void onFailure(int code, String msg) {
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(null);
                }

                public void onServerFailure(int code, String msg) {
                    super.onServerFailure(code, msg);
                    ((DynamicDetailsView) DynamicPresenter.this.mvpView).finishRefreshAndLoadMore(null);
                }
            });
        }
    }
}
