/*
 * Backs the conversation list screen: it issues server requests for banners, service fees, task
 * rewards, the return-user dialog, family decorations and online status, and either forwards the
 * results to the ConversationView or writes them to per-user storage. It also holds list logic
 * that makes no request: merging banner entries into the pinned top-message list and updating one
 * conversation's online status in place. The only shared state is lastQueryTime, which limits
 * queryOnlineUsers to one accepted call per minute. Pinning an ordinary conversation first asks
 * the server about the target, so a deregistered user is detected and the local conversation
 * deleted.
 */
package app.conversation;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.helper.ImSessionFlow;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.DressUpResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.core.Decorate;
import com.zy.gamlib.base.core.UserExt;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.family.FamilyFeatureAccess;
import logging.AppLogger;

/**
 * 会话列表P
 * 数据逻辑处理， M和V之间的调度者。连接和操控V与M
 */
public class ConversationPresenter extends BasePresenter<ConversationView> {
    /**
     * 上次查询在线状态的时间戳
     */
    public long lastQueryTime = 0L;

    /**
     * 置顶会话
     * 1.需要check目标用户是否已经注销，如果已经注销，要删除本地会话
     * 2.不能给“背后谁看到我”发出去
     *
     * @param activity
     * @param conversationInfo
     */
    public void toggleConversationTop(FragmentActivity activity, ConversationInfo conversationInfo) {
        // Special conversations skip the server check and toggle the pin at once; the flag passed
        // is the inverse of the current isTop, so a pinned one becomes unpinned and vice versa.
        if (ChatConfigProvider.isWhoSeeMessage(conversationInfo.getId()) || ChatConfigProvider.isSystemMessage(conversationInfo.getId())) {
            if (conversationInfo.isTop()) {
                ImSessionFlow.getInstance().pinConversation2(conversationInfo.getConversationId(), false, true);
            } else {
                ImSessionFlow.getInstance().pinConversation2(conversationInfo.getConversationId(), true, true);
            }
        } else {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("targetUserId", conversationInfo.getId());
            // For ordinary users the pin only changes after the server call succeeds; a failure
            // changes nothing locally except in the deleted-user case.
            ApiClient.requestInterface(activity, 137,
                    "userLike", map, ChatDetailResponse.class, new ApiCallback<ChatDetailResponse>() {

                        @Override
                        public void onData(ChatDetailResponse netizenGiftResponse) {
                            if (conversationInfo.isTop()) {
                                ImSessionFlow.getInstance().pinConversation2(conversationInfo.getConversationId(), false, true);
                            } else {
                                ImSessionFlow.getInstance().pinConversation2(conversationInfo.getConversationId(), true, true);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            if (code == 1001) {//目标用户已经被注销, 执行删除会话操作
                                ToastUtil.toastShortMessage("该用户已注销，已自动清除");
                                //删除本地IM中的会话
                                ConversationManagerKit.getInstance().deleteMarkConversation(conversationInfo, true, null);
                            }
                        }
                    });
        }
    }

    /**
     * Top msg list construct
     *
     * @param topMsgBeans
     * @param bannerList
     */
    public void mergeTopBanners(List<ConversationTopMsgBean> topMsgBeans, List<BannerBean> bannerList) {
        // Exceptions are logged and swallowed, so any removals or inserts made before the failure
        // stay in topMsgBeans.
        try {
            if (topMsgBeans != null && bannerList != null) {
                // Reversal matters for the insert loop below: each banner goes in at index 0, so
                // banners [A, B, C] reversed to [C, B, A] end up as A, B, C at the head. The
                // reversal also reorders the list the caller passed in.
                Collections.reverse(bannerList);

                for (BannerBean bannerBean : bannerList) {
                    // For each banner, type-4 entries whose id differs from that banner are
                    // removed; with one banner only its matching entry survives, with two or more
                    // banners of distinct ids every type-4 entry fails at least one banner and is
                    // dropped, and an empty banner list removes nothing.
                    Iterator<ConversationTopMsgBean> iterator = topMsgBeans.iterator();
                    while (iterator.hasNext()) {
                        ConversationTopMsgBean topMsgBean = iterator.next();
                        // 移除ConversationId与banner id不一致的banner类型项
                        if (topMsgBean.getType() == 4 && !topMsgBean.getConversationId().equals("" + bannerBean.getId())) {
                            iterator.remove();
                        }
                    }
                }

                for (BannerBean bannerBean : bannerList) {
                    // Only banner types 20, 25 and 12 become top entries; each is wrapped as a
                    // type-4 entry keyed by the banner id as a string.
                    if (bannerBean.getType() == 20 || bannerBean.getType() == 25 || bannerBean.getType() == 12) {
                        ConversationTopMsgBean topMsgBean = new ConversationTopMsgBean();
                        topMsgBean.setUserAvatar(bannerBean.getCoverImageUrl2());
                        topMsgBean.setType(4);
                        topMsgBean.setConversationId("" + bannerBean.getId());
                        topMsgBean.setMsgUserName(bannerBean.getTitle());
                        topMsgBean.setBannerBean(bannerBean);

                        // Remove-then-insert keeps one copy at the head only as far as
                        // ConversationTopMsgBean's equals treats the fresh bean as the existing
                        // entry.
                        topMsgBeans.remove(topMsgBean);
                        topMsgBeans.add(0, topMsgBean);
                    }
                }
            }

            // 处理 topMsgBeans 中的 Banner 类型
            if (topMsgBeans != null && topMsgBeans.size() > 1 && bannerList == null) {
                Iterator<ConversationTopMsgBean> iterator2 = topMsgBeans.iterator();
                while (iterator2.hasNext()) {
                    ConversationTopMsgBean topMsgBean = iterator2.next();
                    if (topMsgBean.getType() == 4) {
                        iterator2.remove();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.log("数组处理异常");
            e.printStackTrace();
        }
    }
    /**
     * 获取cp昵称信息
     *
     */
    public void loadCpNickInfo(Fragment fragment){
        // Nothing is requested when no family wrap is available.
        if(FamilyFeatureAccess.getFamilyWrap() == null){
            return;
        }
        ApiClient.requestLiveBase(fragment, 257,
                new ApiCallback<BaseResponse>() {

                    @Override
                    public void onData(BaseResponse baseResponse) {
                        try {
                            // Both objects come from the same data string; every value is stored
                            // under the current user's SPUtils file, so each account keeps its own
                            // cp settings.
                            if(!StringUtils.isEmpty(baseResponse.getData())) {
                                JSONObject jsonObject = JsonUtils.getJSONObject(baseResponse.getData(), "cpNickLabel", null);
                                JSONObject decorate = JsonUtils.getJSONObject(baseResponse.getData(), "decorate", null);
                                String cp_nick = JsonUtils.getString(jsonObject, "mainUrl");
                                String content = JsonUtils.getString(jsonObject, "content");
                                String width = JsonUtils.getString(jsonObject, "width");
                                String fontColor = JsonUtils.getString(jsonObject, "fontColor");
                                int type = JsonUtils.getInt(jsonObject, "type", 0);

                                String headdressUrl = JsonUtils.getString(decorate, "headdressUrl");

                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nick", cp_nick);
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nickName", content);
                                // parseInt throws on a missing or non-numeric width; the catch
                                // below swallows it, so cp_nick and cp_nickName stay saved while
                                // the later keys are not written.
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_width", Integer.parseInt(width));
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_fontColor", fontColor);
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_type", type);
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_headdressUrl", headdressUrl);
                            }
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });

    }
    /**
     * 领取任务奖励
     */
    public void obtainTaskReward(LifecycleOwner lifecycleOwner, String taskId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("taskId", taskId);
        // On success the view gets back the same taskId that was sent; on failure it shows the
        // server message.
        ApiClient.requestInterfaceSimple(lifecycleOwner, 186,
                "userTaskObtainRewardVo", map, new ApiCallback<BaseResponse>() {

                    @Override
                    public void onFailure(int code, String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onData(BaseResponse responseInfo) {
                        view.finishTaskSuccess(taskId);
                    }
                });
    }
    /**
     * 回流弹窗
     */
    public void loadBackUserDialog(LifecycleOwner lifecycle) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 3);
        ApiClient.requestInterfaceMapTyped(lifecycle, 161,
                map, RechargeResponse.class, new ApiCallback<RechargeResponse>() {
                    @Override
                    public void onFailure(int code, String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onData(RechargeResponse responseInfo) {
                        // The response bean is handed to the view as is, with no null check.
                        view.showBackUserDialog(responseInfo.getResponseBean());
                    }
                });
    }
    public void loadConversationBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 12);
        ApiClient.requestInterface(owner, 93, "appBanner", params,
                BannerResponse.class, new ApiCallback<BannerResponse>() {
                    @Override
                    public void onData(BannerResponse responseInfo) {
                        // The view is called only for a non-null bean, and failures make no view
                        // call at all.
                        if(responseInfo.getResponseBean()!=null) {
                            view.getConversationBannerList(responseInfo.getResponseBean());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * 加载家族装扮资源信息
     */
    public void loadFamilyDecorates(LifecycleOwner lifecycle) {
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>();
        requestParams.put("scene", "FAMILY");
        // All three decorate types are asked for in one request as an int array; the result is
        // stored rather than shown.
        requestParams.put("decorateTypes", new int[]{2, 3, 4});
        ApiClient.requestInterface(lifecycle, 182, "requestParam",
                requestParams, DressUpResponse.class, new ApiCallback<DressUpResponse>() {
                    @Override
                    public void onFailure(int code, String message) {
                        AppLogger.log(message);
                    }
                    @Override
                    public void onData(DressUpResponse dressUpResponse) {
                        saveDecorateResources(dressUpResponse.getResponseBean());
                    }
                });
    }

    /**
     * 保存装扮资源信息
     *
     * @param dressUpResponse
     */
    public final void saveDecorateResources(DressUpResponse dressUpResponse) {
        // decorateResources is read before the result-code check but used only after it, so a
        // non-zero code leaves the stored user data untouched.
        if (dressUpResponse == null) return;
        List<DressUpResponse.Decorate> decorateResources = dressUpResponse.getDecorateResources();
        if (dressUpResponse.getResultCode() != 0) return;
        UserExt userExt = AppRuntimeKt.getCurrentUserExt();
        // A missing or empty list overwrites the cache with a JSON empty array instead of keeping
        // older decorations.
        if (decorateResources == null || decorateResources.isEmpty()) {
            userExt.setDecorateResourcesJson(GsonUtils.toJson(Collections.emptyList()));
            userExt.setDecorateResourcesCopyField(null);
            return;
        }
        List<Decorate> decorateList = new ArrayList<>();
        for (DressUpResponse.Decorate decorate : decorateResources) {
            // Only FAMILY-scene entries are kept; getScene() has to be non-null because equals is
            // called on it.
            if (decorate.getScene().equals("FAMILY")) {
                Decorate decorateCache = new Decorate();
                decorateCache.setType(decorate.getType());
                decorateCache.setDecorateId(decorate.getDecorateId());
                decorateCache.setUrl(decorate.getStaticResource());
                decorateCache.setFontColor(decorate.getFontColor());
                decorateCache.setName(decorate.getName());
                decorateCache.setUserId(UserInfo.getInstance().getUserId());
                decorateList.add(decorateCache);
            }
        }
        // If no entry is FAMILY the stored JSON is an empty array, the same as the empty-input
        // case; both storage paths also reset the copy field to null.
        userExt.setDecorateResourcesJson(GsonUtils.toJson(decorateList));
        userExt.setDecorateResourcesCopyField(null);
    }

    /**
     * 查询在线列表
     *
     * @param lifecycle
     */
    public void queryOnlineUsers(LifecycleOwner lifecycle) {
        // 频率限制：每分钟只能调用一次
        long currentTime = System.currentTimeMillis();
        // Calls within 60 000 ms of the last accepted call return early; a last call at 10 000 and
        // now at 65 000 gives a gap of 55 000, so this one is skipped.
        if (currentTime - lastQueryTime < 60 * 1000) {
            AppLogger.logWithTag("queryOnlineList", "请求过于频繁，跳过本次请求");
            return;
        }
        // The time is recorded before the request is sent, so a failed request still blocks
        // further calls for a minute.
        lastQueryTime = currentTime;

        List<String> userIdStrings = new ArrayList<>();    //存放所有im会话中用户的id
        List<ConversationInfo> conversationInfos = ConversationManagerKit.getInstance().getUiShowConversationList();

        // Only the first 100 one-to-one conversations in display order are collected; other
        // conversations neither add ids nor count toward the limit.
        int iteratorIndex = 0;
        for (ConversationInfo conversationInfo : conversationInfos) {
            if (conversationInfo.isC2C() && iteratorIndex < 100) {
                userIdStrings.add(conversationInfo.getUserId());
                iteratorIndex++;
            }
        }
        ArrayMap<String, Object> stringObjectArrayMap = new ArrayMap<>();
        stringObjectArrayMap.put("userIdList", userIdStrings);
        // The request is sent even when userIdList is empty, for example when no one-to-one
        // conversation exists.
        ApiClient.requestImBase(lifecycle, 68,
                "requestParam", stringObjectArrayMap, new ApiCallback<BaseResponse>() {

                    @Override
                    public void onData(BaseResponse baseResponse) {
                        // When onlineUserIdList is absent the view is not refreshed at all, while
                        // an empty array still triggers a refresh with an empty list.
                        if (baseResponse != null && !StringUtils.isEmpty(baseResponse.getData())) {
                            JSONArray onlineUserIdList = JsonUtils.getJSONArray(baseResponse.getData(), "onlineUserIdList", null);
                            List<String> onLineUserIds = null;
                            if(null != onlineUserIdList){
                                onLineUserIds = new ArrayList<>();
                                for (int index = 0; index < onlineUserIdList.length(); index++) {
                                    try {
                                        // Each entry is read as a string on its own, so an
                                        // unreadable or empty one is skipped without dropping the
                                        // rest.
                                        String userIdStr = onlineUserIdList.getString(index);
                                        if(!StringUtils.isEmpty(userIdStr)) {
                                            onLineUserIds.add(userIdStr);
                                        }
                                    } catch (Exception e) {
                                        AppLogger.log("解析在线用户ID失败: " + e.getMessage());
                                    }
                                }
                                //后自动刷新列表对应的ItemView
                                view.refreshListItem(onLineUserIds);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        AppLogger.log("queryOnlineList onFailure");
                    }
                });
    }

    /**
     * 更新会话列表中对应用户的在线状态
     *
     * @return 被更新会话的位置，未更新返回-1
     */
    public int updateConversationStatus(String userId, boolean isFriend, List<ConversationInfo> onLineUserIds) {
        // An empty user id returns -1 at once. Otherwise only the first entry with a matching user
        // id is updated, and later duplicates keep their old status.
        if(StringUtils.isEmpty(userId))return -1;

        //遍历会话UI集合
        for (int index = 0; index < onLineUserIds.size(); index++) {
            ConversationInfo conversationInfo = onLineUserIds.get(index);
            if(conversationInfo.getUserId()==null) continue;

            if (conversationInfo.getUserId().equals(userId)) {
                int conversationStatusType = conversationInfo.getStatusType();
                // 如果显示的不是最终的状态（在线/离线）就不更新状态
                if (conversationStatusType == 4
                        || conversationStatusType == 5) {
                    return -1;
                }
                // 更新同一个用户在会话列表中的在线状态, 如果在线，清空退出时间
                if (isFriend) {
                    conversationInfo.setLogoutTime(0L);
                }
                // 更新状态
                conversationInfo.setStatusType(isFriend ? 1 : 2);
                return index;
            }
        }
        return -1;
    }
    /**
     * 加载服务费
     */
    public void loadFees(LifecycleOwner lifecycleOwner) {
        ApiClient.requestInterfaceBase(lifecycleOwner, 112, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                // The raw data string goes straight to the view, and failures are silent.
                view.refreshFeesUI(baseResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
