/*
 * Loads moment feeds, topics and love-story data, and sends likes, say-hi requests and blacklist
 * removals, passing each result to the DynamicFeedView held in mvpView. Each request is a
 * key/value map sent through NetUtils with a numeric request code and a group name. The feed
 * loaders share one paging state: pageNum, searchId as a moment-id cursor, and targetUserId.
 * Refresh calls reset that state, while dealResponse or the legacy loader move it forward after a
 * network reply. When a like or say-hi fails with code 100, a dialog is shown, and confirming it
 * calls deleteBlacklist.
 */
package app.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.DynamicUnreadResponse;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MomentPresenter extends BasePresenter<DynamicFeedView>
{
    /**
     * One-based page number sent as "page". A refresh sets it back to 1. dealResponse adds one
     * after each network reply, even an empty one. getFollowDynamicData adds one before its
     * request instead.
     */
    public int pageNum = 1;
    private int tryNum = 0;

    /**
     * Cursor holding the momentId of the last moment in the latest network reply. An empty value
     * means the first page: it is sent as no "momentId" key, and getDynamicDataSuccess is told it
     * is a first load.
     */
    public String searchId = "";
    /**
     * userId of the author of the last moment in the latest network reply. The getDynamicData
     * variants send it with the cursor. setSearchId clears it, and refresh calls leave it
     * unchanged.
     */
    public String targetUserId = "";

    /**
     * Kept so that showRemoveBlackListDialog can tell whether a dialog is still showing and avoid
     * opening a second one.
     */
    public DeleteDialog blackDialog;

    // 获取动态列表
    public void getDynamicData(LifecycleOwner owner)
    {
        // Request code 39 in group "userMoment", paged only by the searchId/targetUserId cursor.
        // Gender is sent as 1 when the current user is a man and 2 otherwise.
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("searchId", searchId);
        map.put("gender", UserInfo.getInstance().isMan() ? 1 : 2);
        map.put("targetUserId", targetUserId);

        NetUtils.postRechargeData(owner, 39, "userMoment", map, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse momentListResponse) {
                if (momentListResponse.getResponseBean() != null)
                {
                    setDataDegree(momentListResponse.getResponseBean().getDataDegree());
                }

                ArrayList<MomentData> momentList;
                if (momentListResponse.getResponseBean() != null && momentListResponse.getResponseBean().getMomentList() != null && momentListResponse.getResponseBean().getMomentList().size() > 0)
                {
                    List<MomentData> responseList = momentListResponse.getResponseBean().getMomentList();
                    // 按用户去重后打乱顺序
                    Set<MomentData> uniqueByUser = new TreeSet<>((first, second) -> first.getUserId().compareTo(second.getUserId()));
                    uniqueByUser.addAll(responseList);
                    momentList = new ArrayList<>(uniqueByUser);
                    Collections.shuffle(momentList);
                }
                else
                {
                    // This loader passes null when there are no moments, whereas dealResponse
                    // passes an empty list.
                    momentList = null;
                }
                // The first-load flag is read before searchId is moved below, so it describes the
                // request just answered, not the next one.
                mvpView.getDynamicDataSuccess(StringUtils.isEmpty(searchId), momentList);

                if (momentListResponse.getResponseBean() != null && momentListResponse.getResponseBean().getMomentList() != null && momentListResponse.getResponseBean().getMomentList().size() > 0)
                {
                    // The cursor comes from the last element of the raw response list, not from
                    // the deduplicated and shuffled list shown to the user.
                    MomentData momentData = momentListResponse.getResponseBean().getMomentList().get(momentListResponse.getResponseBean().getMomentList().size() - 1);
                    searchId = momentData.getMomentId();
                    targetUserId = momentData.getUserId();
                }

                // Loading ends with the raw list, duplicates included, or null. The view can use
                // its size or null-ness to decide whether more pages exist.
                mvpView.finishRefreshAndLoadMore(momentListResponse.getResponseBean() != null ? momentListResponse.getResponseBean().getMomentList() : null);
            }

            @Override
            public void onFailure(int code, String msg)
            {
                // A plain failure only ends the refresh or load-more spinner. A server failure
                // also runs the base handling and reports the code to the view through
                // networkError.
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    /**
     * In hot mode (orderBy "1") paging uses the momentId cursor only. Any other order uses the
     * page number only. Example: a hot refresh with no topic sends just orderBy "1". A later hot
     * load sends orderBy "1" plus momentId set to the last id received.
     */
    public void getHotDynamicData(LifecycleOwner owner, boolean isRefresh, String chooseItem, boolean isHot) {
        // Refresh clears both paging values. Clearing searchId also makes dealResponse report the
        // next result as a first load.
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderBy", isHot ? "1" : "0");
        if (isHot) {
            if (!StringUtils.isEmpty(searchId)) {
                map.put("momentId", searchId);
            }
        } else {
            map.put("page", pageNum);  // 分页页码
        }
        if (!StringUtils.isEmpty(chooseItem)) {
            map.put("topicId", chooseItem);  // 话题ID
        }

        // Request code 128 in group "topicMoments", shared by every topic-feed loader below. The
        // reply goes through dealResponse, which moves the cursor and page forward.
        NetUtils.postRechargeData(owner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse momentListResponse) {
                dealResponse(momentListResponse, false);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    /**
     * Nearby feed (orderBy "2"), paged by page number only. searchId is never sent here, but a
     * refresh still clears it so that dealResponse flags the first page correctly.
     */
    public void getNearbyDynamicData(LifecycleOwner owner, boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderBy", "2");
        map.put("page", pageNum);

        NetUtils.postRechargeData(owner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse momentListResponse) {
                // The analytics event is reported after the list is handed to the view.
                // "moment_list_fetch" marks a refresh and "moment_list_more_fetch" marks a
                // load-more, both with source "nearby".
                dealResponse(momentListResponse, false);

                ArrayMap<String, Object> a = new ArrayMap<>();
                a.put("source", "nearby");
                if(isRefresh) {
                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", a);
                } else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", a);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    /**
     * Sends the caller's orderBy together with both the momentId cursor and the page number. It
     * goes through requestDynamicInfo, which can also return a cached reply through
     * onCacheSuccess.
     */
    public void getHotDynamicDataCache(LifecycleOwner owner, boolean isRefresh, String chooseItem, String orderBy)
    {
        if (isRefresh)
        {
            pageNum = 1;
            searchId = "";
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderBy", orderBy);
        if (!StringUtils.isEmpty(searchId))
        {
            map.put("momentId", searchId);
        }
        map.put("page", pageNum);  // 分页页码
        if (!StringUtils.isEmpty(chooseItem))
        {
            map.put("topicId", chooseItem);  // 话题ID
        }

        NetUtils.requestDynamicInfo(owner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse momentListResponse)
            {
                dealResponse(momentListResponse, false);

                ArrayMap<String, Object> a = new ArrayMap<>();
                a.put("source", "hot");
                if(isRefresh) {
                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", a);
                } else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", a);
                }
            }

            @Override
            public void onCacheSuccess(CheckDynamicResponse momentResponse)
            {
                // A cached reply fills the list but passes isCache true. The cursor and page
                // number therefore stay where they were, and the network reply that follows uses
                // the same paging values.
                dealResponse(momentResponse, true);
            }

            @Override
            public void onFailure(int code, String msg)
            {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }

        });

    }

    /**
     * Same parameters as getHotDynamicData, but sent through the cache-capable requestDynamicInfo.
     * On a server failure this overload only ends loading and does not call networkError.
     */
    public void getHotDynamicDataCache(LifecycleOwner owner, boolean isRefresh, String chooseItem, boolean isHot)
    {
        if (isRefresh)
        {
            pageNum = 1;
            searchId = "";
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderBy", isHot ? "1" : "0");
        if (isHot)
        {
            if (!StringUtils.isEmpty(searchId))
            {
                map.put("momentId", searchId);
            }
        }
        else
        {
            map.put("page", pageNum);  // 分页页码
        }
        if (!StringUtils.isEmpty(chooseItem))
        {
            map.put("topicId", chooseItem);  // 话题ID
        }

        NetUtils.requestDynamicInfo(owner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse momentListResponse)
            {
                dealResponse(momentListResponse, false);

                ArrayMap<String, Object> a = new ArrayMap<>();
                a.put("source", "hot");
                if(isRefresh) {
                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", a);
                } else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", a);
                }
            }

            @Override
            public void onCacheSuccess(CheckDynamicResponse momentResponse)
            {
                dealResponse(momentResponse, true);
            }

            @Override
            public void onFailure(int code, String msg)
            {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.finishRefreshAndLoadMore(null);
            }

        });

    }

    /**
     * Shared success path for the topic-feed loaders. It records dataDegree, shows the moments,
     * moves the cursor, ends loading, and advances the page, in that order.
     */
    private void dealResponse(CheckDynamicResponse momentListResponse, boolean isCache)
    {
        if (momentListResponse.getResponseBean() != null)
        {
            setDataDegree(momentListResponse.getResponseBean().getDataDegree());
        }

        // The view always gets a non-null list here, which is empty when the reply has no moments
        // or no bean.
        ArrayList<MomentData> momentList = new ArrayList();
        if (momentListResponse.getResponseBean() != null && momentListResponse.getResponseBean().getMomentList() != null && momentListResponse.getResponseBean().getMomentList().size() > 0)
        {
            momentList.addAll(momentListResponse.getResponseBean().getMomentList());
        }
        // As in the legacy loader, the first-load flag is taken from searchId before it is
        // updated.
        mvpView.getDynamicDataSuccess(StringUtils.isEmpty(searchId), momentList);

        if (!isCache)
        {
            // Only a non-empty network reply moves the cursor. An empty page leaves searchId and
            // targetUserId as they were.
            if (momentListResponse.getResponseBean() != null && momentListResponse.getResponseBean().getMomentList() != null && momentListResponse.getResponseBean().getMomentList().size() > 0)
            {
                MomentData momentData = momentListResponse.getResponseBean().getMomentList().get(momentListResponse.getResponseBean().getMomentList().size() - 1);
                searchId = momentData.getMomentId();
                targetUserId = momentData.getUserId();
            }
        }

        mvpView.finishRefreshAndLoadMore(momentListResponse.getResponseBean() != null ? momentListResponse.getResponseBean().getMomentList() : null);

        // The page number advances on every network reply, even one with no moments. Example: a
        // refresh sets pageNum to 1, the reply raises it to 2, and the next load-more asks for
        // page 2.
        if (!isCache)
        {
            pageNum++;
        }
    }

    // 图片不足3张时用默认图补齐
    private List<BannerBean> checkImageBean(List<BannerBean> list)
    {
        // Pads the given list in place to three entries with the default drawable and returns the
        // same list. Example: a list of size 1 gets two default beans added. A list of three or
        // more is returned unchanged.
        if (list.size() > 2)
        {
            return list;
        }
        int size = list.size();
        for (int i = 0; i < 3 - size; i++)
        {
            BannerBean bean = new BannerBean();
            bean.setImageRes(R.drawable.cp_defualt);
            list.add(bean);
        }
        return list;
    }

    // 获取CP故事数据
    public void getCpData(LifecycleOwner lifecycleOwner) {
        // Always asks for page 1 of type 1 for the current user. On success the whole response
        // bean goes to the view, and on failure the server message is shown.
        Map<String, Object> mapData = new ArrayMap<>();
        mapData.put("type", 1);
        mapData.put("page", 1);  // page 页码
        mapData.put("fromUserId", UserInfo.getInstance().getUserId());  // 发起本次操作的用户userId

        NetUtils.postRechargeData(lifecycleOwner, 123, "telraRel", mapData, LoveStoryResponse.class, new ResultCallback<LoveStoryResponse>() {
            @Override
            public void onSuccess(LoveStoryResponse loveStoryResponse) {
                mvpView.getCpDataSuccess(loveStoryResponse.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    // 获取话题数据
    public void getTalkData(LifecycleOwner lifecycleOwner) {
        // Fetches the first six topics. Failures and a null bean are ignored, so the view is only
        // called when topics were received.
        Map<String, Object> mapData = new ArrayMap<>();
        mapData.put("page", 1);  // page 页码
        mapData.put("rows", 6);  // rows

        NetUtils.postRechargeData(lifecycleOwner, 117, "topic", mapData, TalkTagResponse.class, new ResultCallback<TalkTagResponse>() {
            @Override
            public void onSuccess(TalkTagResponse talkTagResponse) {
                if (talkTagResponse.getResponseBean() != null) {
                    mvpView.getTalkDataSuccess(talkTagResponse.getResponseBean().getTopics());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    // 搜索 下拉中、上拉加载 查询ID告诉服务器
    public void setSearchId(String id)
    {
        // Clears targetUserId because the cursor now points to a moment chosen by the caller, not
        // to the last item of a reply.
        searchId = id;
        targetUserId = "";
    }

    // 喜欢动态
    public void likeDynamic(Context context, MomentData momentData)
    {
        // Requests tagged "likeDynamic" are cleared before a new one is sent with the same tag.
        // The view is then updated at once, before the server replies.
        NetUtils.clearRequests("likeDynamic");
        mvpView.likeDynamicSuccess();
        Map<String, Object> mapData = new ArrayMap<>();
        mapData.put("userId", UserInfo.getInstance().getUserId());  // 主动方
        mapData.put("momentId", momentData.getMomentId());  // 动态ID
        mapData.put("targetUserId", momentData.getUserId());  // 被动方用户ID
        /**
         * 参 数：
         * momentId:被点赞者状态ID
         * userId:点赞人
         * targetUserId:被点赞人ID
         */

        NetUtils.requestCommonWithParams("likeDynamic", 40, "userMoment", mapData, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The preference key joins the moment id and the liker's id, e.g. moment "m1"
                // liked by "u9". So the chat message is sent at most once per moment per liker,
                // and repeated like/unlike cycles stay silent.
                boolean isReport = SPUtils.getInstance().getBoolean("sp_like_dynamic_" + momentData.getMomentId()+ "_" + UserInfo.getInstance().getUserId());
                if(!isReport) {
                    sendLikeDynamicMessage(momentData.getUserId(), momentData);

                    SPUtils.getInstance().put("sp_like_dynamic_" + momentData.getMomentId()+ "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int code, String msg)
            {
                // Every failure undoes the optimistic like through unLikeDynamicSuccess. Code 100
                // first offers to remove the author from the blacklist, and other codes show the
                // server message.
                if (code == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(momentData.getUserId()));
                } else {
                    mvpView.showMessage(msg);
                }
                mvpView.unLikeDynamicSuccess();
            }
        });
    }

    // 取消喜欢动态
    public void unLikeDynamic(String momentId, String userId)
    {
        // Like likeDynamic, it clears pending requests with its own tag and updates the view
        // before sending. A failure here only shows the message.
        NetUtils.clearRequests("unLikeDynamic");
        mvpView.unLikeDynamicSuccess();
        Map<String, Object> mapData = new ArrayMap<>();
        mapData.put("userId", UserInfo.getInstance().getUserId());  // 主动方
        mapData.put("momentId", momentId);  // 动态ID
        mapData.put("targetUserId", userId);  // 被动方
        /**
         * 参 数：
         * momentId:被点赞者状态ID
         * userId:点赞人
         * targetUserId:被点赞人ID
         */

        NetUtils.requestCommonWithParams("unLikeDynamic", 41, "userMoment", mapData, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {}

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * sayHi功能的创建内容
     */
    public void sayHi(Context context, String userId, int isSayHi, String content, String momentId, String from) {
        // isSayHi 1 only confirms with a toast and sayHiSuccess(-1). Any other value opens a chat
        // with a prebuilt message. All three callbacks report "moment_heart_click". Because they
        // parse userId with Integer.parseInt, userId must be a decimal integer or the callback
        // throws NumberFormatException.
        Map<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());  // 主动方
        map.put("toUserId", userId); // 被动方
        map.put("isSayHello", isSayHi); // 是否是 打招呼
        ResultCallback<DeductionResponse> resultCallback = new ResultCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse deductionResponse) {
                if (isSayHi == 1) {
                    mvpView.sayHiSuccess(-1);
                    if (UserInfo.getInstance().isMan()) {
                        ToastUtil.toastShortMessage("已搭讪");
                    } else {
                        ToastUtil.toastShortMessage("已心动");
                    }
                } else {
                    sendHiMessage(userId);
                }
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("toUserId", Integer.parseInt(userId));
                map.put("activityId", momentId);
                map.put("source", from);
                map.put("result", "success");
                PointReporter.INSTANCE.reportEvent("moment_heart_click", map);
            }

            @Override
            public void onFailure(int code, String msg) {
                // 1001 shows nothing. 11 shows the server text. 9 shows a short balance toast and
                // tells the view. 102001 opens the no-free dialog with the server text. 100 offers
                // blacklist removal. Any other code shows the server text.
                if (code == 1001) {
                    // 不提示
                } else if (code == 11) {
                    ToastUtil.toastShortMessage(msg);
                } else if (code == 9) {
                    // 钻石余额不足
                    ToastUtil.toastShortMessage("钻石不足");
                    mvpView.moneyNotEnough();
                } else if (code == 102001) {
                    mvpView.showNoFreeDialog(msg);
                } else if (100 == code) {
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(userId));
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("toUserId", Integer.parseInt(userId));
                map.put("activityId", momentId);
                map.put("source", from);
                map.put("result", "fail");
                map.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("moment_heart_click", map);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                //服务器出现了异常
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("toUserId", Integer.parseInt(userId));
                map.put("activityId", momentId);
                map.put("source", from);
                map.put("result", "fail");
                map.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("moment_heart_click", map);
            }
        };
        // Sent by tag "FindChildFragment" rather than with a LifecycleOwner, using request code 3
        // in group "sendIM".
        NetUtils.postChatData("FindChildFragment", 3, "sendIM", map, DeductionResponse.class, resultCallback);
    }

    /**
     * Latest dataDegree taken from a feed reply. It is written only through setDataDegree and read
     * by the view through getDataDegree.
     */
    public double dataDegree;

    // 获取显示提示的数据
    public void getUnReadDynamicTipMessage(LifecycleOwner owner) {
        // Request code 134 with no parameters. The unread count is passed on as a string, together
        // with the sender avatar and the unread flag. A failure leaves the view untouched.
        NetUtils.requestCommonData(owner, 134, DynamicUnreadResponse.class, new ResultCallback<DynamicUnreadResponse>() {
            @Override
            public void onSuccess(DynamicUnreadResponse dynamicUnreadResponse) {
                if (dynamicUnreadResponse != null && dynamicUnreadResponse.getResponseBean() != null) {
                    DynamicUnreadResponse response = dynamicUnreadResponse.getResponseBean();
                    mvpView.getUnReadDynamicTipMessageSuccess(response.getUnReadMsgNum() + "", response.getFromUserHeadImg(), response.isUnReadMsgFlag());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    // 获取关注的人发的动态
    public void getFollowDynamicData(LifecycleOwner owner, boolean isRefresh)
    {
        // This loader advances pageNum before sending and does not use dealResponse, so each call
        // moves the page exactly once. Example: a refresh sends page 1, and each later call sends
        // 2, 3 and so on.
        if (isRefresh)
        {
            pageNum = 1;
        }
        else
        {
            pageNum++;
        }

        // The page number itself is the request value under key "pageNum". onSuccess reads the
        // response bean without a null check, so a success reply must carry one.
        NetUtils.postRechargeData(owner, 61, "pageNum", pageNum, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse momentListResponse)
            {
                setDataDegree(momentListResponse.getResponseBean().getDataDegree());

                // The follow list goes to the view unfiltered, with the refresh flag telling it
                // whether to replace or append. The same list then ends loading.
                mvpView.getFollowDataSuccess(isRefresh, momentListResponse.getResponseBean().getMomentList());
                mvpView.finishRefreshAndLoadMore(momentListResponse.getResponseBean().getMomentList());

                ArrayMap<String, Object> a = new ArrayMap<>();
                a.put("source", "follow");
                if(isRefresh) {
                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", a);
                } else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", a);
                }

            }

            @Override
            public void onFailure(int code, String msg)
            {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    public void setDataDegree(double dataDegree)
    {
        this.dataDegree = dataDegree;
    }

    public double getDataDegree()
    {
        return dataDegree;
    }

    // 发送消息
    public void sendMessage(String id, MessageInfo info){
        // The chat target must be set first, so that C2CChatManagerKit sends the message to this
        // id. An empty id skips that step and leaves the previous target. On success,
        // MessageEvent(2) is posted on the default EventBus.
        setCurrentChatInfo(id);
        C2CChatManagerKit.getInstance().sendMessage(info, false,true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(2));
                LogUtils.e("data="+data.toString());

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("errCode="+errCode + errCode);
            }
        });
    }

    /**
     * 通过聊天id，生成聊天必要的内容 ChatInfo对象
     */
    public ChatInfo getCurrentChatInfo(String id){
        // Returns null for an empty id. Otherwise it returns a one-to-one chat (type 1) with an
        // empty name that is not pinned, the same fields that setCurrentChatInfo registers.
        if (StringUtils.isEmpty(id))
        {
            return null;
        }

        ChatInfo currentChat = new ChatInfo();
        currentChat.setId(id);
        currentChat.setChatName("");
        currentChat.setTopChat(false);
        currentChat.setType(1);
        return currentChat;
    }

    /**
     * 通过聊天id，设置聊天必要的内容 ChatInfo对象
     */
    public void setCurrentChatInfo(String id){
        // An empty id returns without touching the current chat in C2CChatManagerKit.
        if (StringUtils.isEmpty(id))
        {
            return;
        }

        ChatInfo currentChat = new ChatInfo();
        currentChat.setId(id);
        currentChat.setChatName("");
        currentChat.setTopChat(false);
        currentChat.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(currentChat);
    }

    /**
     * sayHi后 已发送sayHi消息
     */
    private void sendHiMessage(final String chatId) {
        // Opens the chat with the prebuilt message on the first activity in ActivityUtils' list.
        // If the list is empty, the message is dropped without notice.
        MessageInfo message = MessageInfoUtil.buildDynamicTextMessage();
        if (!ActivityUtils.getActivityList().isEmpty()) {
            ChatActivity.startChatWithMessage( ActivityUtils.getActivityList().get(0), 1, chatId, message);
        }

    }

    /**
     * 给动态发送 点赞消息
     */
    private void sendLikeDynamicMessage(final String chatId, final MomentData momentData) {
        // 自己给自己的动态点的赞 不发送消息
        if (!UserInfo.getInstance().getUserId().equals("" + momentData.getUserId())) {
            // Concatenating the author id with "" turns it into a string, so equals compares text.
            // A like on one's own moment sends no message.
            sendMessage(chatId, MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(momentData)));
        }
    }

    /**
     * 对方已在黑名单中时，提示是否移出黑名单
     */
    public void showRemoveBlackListDialog(Context context, long targetUserId)
    {
        // While a blacklist dialog is showing, further calls return, so repeated failures do not
        // stack dialogs.
        if (blackDialog != null && blackDialog.isShow()) {
            return;
        }
        blackDialog = new DeleteDialog(context);
        blackDialog.setTitle("温馨提示");
        blackDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blackDialog.setCancelTxt("否");
        blackDialog.setSureTxt("是");
        blackDialog.setCallBack(new DeleteDialog.OnSureListener() {
            @Override
            public void onSure() {
                // The context is cast to LifecycleOwner when the user confirms. It must therefore
                // be a lifecycle-aware component, such as an AndroidX activity, or the cast
                // throws.
                deleteBlacklist((LifecycleOwner)context, targetUserId);
            }
        });
        // XPopup hosts the custom dialog with a black navigation bar.
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blackDialog)
                .show();
    }

    /**
    * 删除黑名单
    */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        // Request code 19 in group "userLike" with likeType 4. On success the user is also removed
        // from the IM blacklist, so the server and the chat SDK stay in step.
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetUserId);
        map.put("likeType", 4);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", map, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // 将好友标记为不是黑名单（IM）
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Same paging as the String-orderBy cache loader, but network-only and also sending gender (1
     * man, 2 otherwise) and the targetUserId cursor.
     */
    public void getDynamicData(LifecycleOwner owner, boolean isRefresh, String chooseItem, String orderBy) {
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderBy", orderBy);
        if (!StringUtils.isEmpty(searchId)) {
            map.put("momentId", searchId);
        }
        map.put("page", pageNum);  // 分页页码
        if (!StringUtils.isEmpty(chooseItem)) {
            map.put("topicId", chooseItem);  // 话题ID
        }
        map.put("gender", UserInfo.getInstance().isMan() ? 1 : 2);
        map.put("targetUserId", targetUserId);

        NetUtils.postRechargeData(owner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse momentListResponse) {
                dealResponse(momentListResponse, false);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    /**
     * Errors are handled in each request's own callbacks, so this hook is left empty.
     */
    @Override
    public void handleApiError(Exception e) {}
}
