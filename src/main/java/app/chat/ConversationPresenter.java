/*
 * Sends the conversation screen's network requests through NetUtils and hands each result to the
 * ConversationView held in mvpView, or writes it to per-user SPUtils storage or the current
 * UserExt. Every request method is asynchronous and independent, and its outcome is handled in a
 * ResultCallback; many failures are ignored or only logged. Beyond requests, it merges banner
 * entries into the pinned-conversation list, rate-limits online-status queries through the shared
 * lastQueryTime field, and marks one conversation online or offline inside a caller's list.
 */
package app.chat;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.helper.ConversationTopHelper;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.DressUpResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.core.Decorate;
import com.zy.gamlib.base.core.UserExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import manager.FamilyManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConversationPresenter extends BasePresenter<ConversationView> {
    
    public static final long MIN_QUERY_INTERVAL = 60 * 1000; // 1分钟，单位为毫秒
    
    // 上次查询时间
    public long lastQueryTime = 0;

    /**
     * Left empty, so API errors reported through this hook have no effect here.
     */
    @Override
    public void handleApiError(Exception error) {

    }

    public void loadFees(LifecycleOwner owner) {
            NetUtils.requestCommonResponse(owner, 112, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                        // The raw data string is passed on unparsed; the view decides how to read
                        // it.
                        mvpView.refreshFeesUI(baseResponse.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    public void setConversationTop(FragmentActivity activity, final ConversationInfo info){
        // Conversations matched by either ChatConfigProvider check are toggled locally with no
        // server call; all others need the server request below to succeed first.
        if (ChatConfigProvider.isWhoSeeMessage(info.getId()) || ChatConfigProvider.isSystemMessage(info.getId())) {
            // The new pinned state is the opposite of the current one, so a pinned conversation
            // becomes unpinned and the reverse.
            if (info.isTop()) {
                ConversationTopHelper.getInstance().setTop(info.getConversationId(), false, true);
            } else {
                ConversationTopHelper.getInstance().setTop(info.getConversationId(), true, true);
            }
            return;
        }
        final ArrayMap<Object, Object> arrayMap = new ArrayMap<>();
        // Sender and receiver ids are nested under the "sendIM" key rather than sent as top-level
        // parameters.
        arrayMap.put("formUserId", UserInfo.getInstance().getUserId());
        arrayMap.put("toUserId", info.getId());
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sendIM", arrayMap);
        NetUtils.requestDataWithMap(activity, 88, params, ChatDetailResponse.class, new ResultCallback<ChatDetailResponse>() {
            @Override
            public void onSuccess(ChatDetailResponse baseResponse) {
                if (info.isTop()) {
                    ConversationTopHelper.getInstance().setTop(info.getConversationId(), false, true);
                } else {
                    ConversationTopHelper.getInstance().setTop(info.getConversationId(), true, true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only code 1001 gets handling: a toast, then the conversation is deleted. Any
                // other failure leaves the pin state unchanged and shows nothing.
                if (code == 1001) {
                    ToastUtil.toastShortMessage("该用户已注销，已自动清除");
                    ConversationManagerKit.getInstance().deleteMarkConversation(info,true,null);
                }
            }
        });
    }


    /**
     * 合并横幅和置顶数据
     * @param top
     * @param banner
     */
    public void mergeBannerTops(List<ConversationTopMsgBean> top, List<BannerBean> banner){
        // Mutates both lists in place, including reversing the caller's banner list. When both
        // lists are present, the method first drops type-4 pins whose conversation id differs from
        // a banner id, checking against each banner in turn, and then inserts the qualifying
        // banners as type-4 pins. Any exception is logged and leaves the lists in whatever partial
        // state they had reached.
        try {
            //判断是否非空
            if (top!=null&&banner!=null) {
                //移除与横幅不对应的类型4置顶数据，再将横幅转为置顶数据插入头部
                Collections.reverse(banner);
                for (BannerBean bannerBean : banner) {
                    Iterator<ConversationTopMsgBean> iterator = top.iterator();
                    while (iterator.hasNext()) {
                        ConversationTopMsgBean topBean = iterator.next();
                        // A banner id is compared as its decimal string, because pins store
                        // conversation ids as strings.
                        if (topBean.getType() == 4 && !topBean.getConversationId().equals(bannerBean.getId()+"")) {
                            iterator.remove(); // 安全移除元素
                        }
                    }
                }
                // The banner list was reversed before this loop, so adding each banner at index 0
                // restores its original order at the head. For example, banners A,B,C become
                // C,B,A, and inserting each in turn at the head yields A,B,C.
                for (BannerBean bannerBean : banner) {
                    // Only banner types 20, 25 and 12 become pins; other types are skipped in this
                    // loop.
                    if(bannerBean.getType()==20||bannerBean.getType()==25||bannerBean.getType()==12) {
                        ConversationTopMsgBean topBean = new ConversationTopMsgBean();
                        topBean.setUserAvatar(bannerBean.getCoverImageUrl2());
                        topBean.setType(4);
                        topBean.setConversationId(bannerBean.getId()+"");
                        topBean.setMsgUserName(bannerBean.getTitle());
                        topBean.setBannerBean(bannerBean);
                        // List.remove drops the first element equal to the new bean, which avoids
                        // a duplicate when it is re-added at the head.
                        top.remove(topBean);
                        top.add(0, topBean);
                    }
                }
            }
            // When there are no banners, all type-4 pins are removed, but only if the list has
            // more than one entry; a single type-4 entry is kept.
            if (top!=null&&top.size()>1&&banner==null) {
                Iterator<ConversationTopMsgBean> iterator = top.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getType() == 4) {
                        iterator.remove();
                    }
                }
            }
        }catch (Exception e){
            LogUtils.e("数组处理异常");
            e.printStackTrace();
        }
    }



    public void fetchCpNickDecorate(Fragment fragment) {
        // If no FamilyManager instance exists, nothing is requested and the stored values stay as
        // they were.
        if (FamilyManager.getInstance() == null) {
            return;
        }
        NetUtils.requestLiveResponse(fragment, 257, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                try {
                    if (StringUtils.isEmpty(baseResponse.getData())) {
                        return;
                    }
                    JSONObject cpNickObj = JsonUtils.getJSONObject(baseResponse.getData(), "cpNickLabel", null);
                    JSONObject decorateObj = JsonUtils.getJSONObject(baseResponse.getData(), "decorate", null);
                    String cpNick = JsonUtils.getString(cpNickObj, "mainUrl");
                    String cpNickName = JsonUtils.getString(cpNickObj, "content");
                    String width = JsonUtils.getString(cpNickObj, "width");
                    String fontColor = JsonUtils.getString(cpNickObj, "fontColor");
                    String headdressUrl = JsonUtils.getString(decorateObj, "headdressUrl");
                    // Values go into the SPUtils file named by the current user id, so each
                    // account keeps its own copy.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nick", cpNick);
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nickName", cpNickName);
                    // If width is missing or not an integer, parseInt throws and the catch
                    // swallows it. At that point cp_nick and cp_nickName have already been saved,
                    // but the three later keys are not written.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_width", Integer.parseInt(width));
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_fontColor", fontColor);
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_headdressUrl", headdressUrl);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    public void queryConversationBanners(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Asks for banners of type 12 under the "appBanner" parameter; a null response bean is not
        // forwarded to the view.
        map.put("type", 12);
        NetUtils.postRechargeData(lifecycleOwner, 93, "appBanner", map, BannerResponse.class, new ResultCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse data) {
                if (data.getResponseBean() != null) {
                    mvpView.getConversationBannerList(data.getResponseBean());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    public void obtainTaskReward(final LifecycleOwner lifecycleOwner, final String taskId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("taskId", taskId);
        NetUtils.requestCommonWithParams(lifecycleOwner, 186, "userTaskObtainRewardVo",
                map, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // The same taskId the caller passed is handed back, so the view knows which task
                // finished.
                mvpView.finishTaskSuccess(taskId);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    public void queryBackUserDialog(final LifecycleOwner lifecycleOwner) {
        final ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("type", 3);
        NetUtils.requestCommonWithMapClass(lifecycleOwner, 161, arrayMap, RechargeResponse.class, new ResultCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse data) {
                mvpView.showBackUserDialog(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server's failure message is shown to the user as is.
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * 查询装扮
     */
    public void queryDressUp(LifecycleOwner lifecycleOwner) {
        // Requests the FAMILY scene with decorate types 2, 3 and 4. A successful result is stored
        // through saveDecorateResources.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("scene", "FAMILY");
        map.put("decorateTypes", new int[]{2,3,4});
        NetUtils.postRechargeData(lifecycleOwner, 182, "requestParam", map, DressUpResponse.class, new ResultCallback<DressUpResponse>() {
            @Override
            public void onSuccess(DressUpResponse data) {
                saveDecorateResources(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(msg);
            }
        });

    }

    /**
     * A null response or a non-zero result code returns early and leaves the stored decorations
     * untouched. An empty or missing list stores the JSON for an empty list. Otherwise, only
     * FAMILY-scene entries are copied into Decorate objects, each tagged with the current user id.
     * Each write also clears the copy field.
     */
    public final void saveDecorateResources(DressUpResponse responseBean) {
        if (responseBean == null) {
            return;
        }
        List<DressUpResponse.Decorate> decorateResources = responseBean.getDecorateResources();
        if (responseBean.getResultCode() != 0) {
            return;
        }
        UserExt userExt = AppRuntimeKt.getCurrentUserExt();
        if (decorateResources == null || decorateResources.isEmpty()) {
            userExt.setDecorateResourcesJson(GsonUtils.toJson(Collections.emptyList()));
            userExt.setDecorateResourcesCopyField(null);
            return;
        }
        List<Decorate> localDecorateResources = new ArrayList<>();
        for (DressUpResponse.Decorate decorateResource : decorateResources) {
            if (decorateResource.getScene().equals("FAMILY")) {
                Decorate decorate = new Decorate();
                decorate.setType(decorateResource.getType());
                decorate.setDecorateId(decorateResource.getDecorateId());
                decorate.setUrl(decorateResource.getStaticResource());
                decorate.setUrl2(decorateResource.getDynamicResource());
                decorate.setFontColor(decorateResource.getFontColor());
                decorate.setName(decorateResource.getName());
                decorate.setUserId(UserInfo.getInstance().getUserId());
                localDecorateResources.add(decorate);
            }
        }
        userExt.setDecorateResourcesJson(GsonUtils.toJson(localDecorateResources));
        userExt.setDecorateResourcesCopyField(null);
    }


    /**
     * 查询在线状态
     * @param lifecycleOwner
     */
    public void queryOnlineList(LifecycleOwner lifecycleOwner){
        // 检查请求间隔
        long currentTime = System.currentTimeMillis();
        // lastQueryTime starts at 0, so the first call always goes through. It is updated before
        // the request is sent, so a failed request still counts toward the interval. For example,
        // with calls at t, t+30s and t+61s, only the second call is skipped.
        long timeSinceLastQuery = currentTime - lastQueryTime;
        
        // 如果距离上次查询时间小于最小间隔，则跳过本次请求
        if (timeSinceLastQuery < MIN_QUERY_INTERVAL) {
            LogUtils.d("queryOnlineList", "请求过于频繁，跳过本次请求");
            return;
        }
        
        // 更新上次查询时间
        lastQueryTime = currentTime;
        
        List<String> uList = new ArrayList<>();
        List<ConversationInfo> uiShowConversationList = ConversationManagerKit.getInstance().getUiShowConversationList();
        // index counts only the ids actually added, so at most the first 100 one-to-one
        // conversations in display order are queried. The loop still walks the remaining
        // conversations but adds nothing more.
        int index=0;
        for (ConversationInfo conversationInfo : uiShowConversationList) {
            if (conversationInfo.isC2C()){
                if (index<100){
                    uList.add(conversationInfo.getUserId());
                    index++;
                }
            }
        }
        ArrayMap<String, Object> MAP = new ArrayMap<>();
        MAP.put("userIdList", uList);
        NetUtils.requestImDataWithParams(lifecycleOwner, 68, "requestParam", MAP, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null && !StringUtils.isEmpty(data.getData())) {
                    // 使用工具类解析JSONArray
                    JSONArray onlineUserArray = JsonUtils.getJSONArray(data.getData(), "onlineUserIdList", null);
                    if (onlineUserArray != null) {
                        List<String> onlineUserIdList = new ArrayList<>();
                        for (int i = 0; i < onlineUserArray.length(); i++) {
                            try {
                                String userId = onlineUserArray.getString(i);
                                // Empty ids are dropped, and an entry that fails to read is logged
                                // and skipped, so one bad element does not discard the whole list.
                                if (!StringUtils.isEmpty(userId)) {
                                    onlineUserIdList.add(userId);
                                }
                            } catch (Exception e) {
                                LogUtils.e("解析在线用户ID失败: " + e.getMessage());
                            }
                        }
                        mvpView.refreshListItem(onlineUserIdList);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("queryOnlineList onFailure");
            }
        });

    }

    public int updateUserStatus(String userId, boolean isOnline,List<ConversationInfo> dataSource) {
        // An empty userId returns -1 before dataSource is touched.
        if (StringUtils.isEmpty(userId)) {
            return -1;
        }
        // Returns the index of the first conversation whose user id matches, so the caller can
        // refresh just that row. Entries with a null user id are skipped.
        for (int i = 0; i < dataSource.size(); i++) {
            ConversationInfo conversationInfo = dataSource.get(i);
            if (conversationInfo.getUserId() != null && conversationInfo.getUserId().equals(userId)) {
                if (isOnline){
                    // Going online resets the logout time to 0; going offline leaves the existing
                    // logout time as it is.
                    conversationInfo.setLogoutTime(0L);
                }
                conversationInfo.setStatusType(isOnline ? 1 : 2); // 1=在线, 2=离线
                return i;
            }
        }
        return -1; // 列表中未找到该用户
    }

}
