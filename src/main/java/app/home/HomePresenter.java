/*
 * Backs the home screen: most methods fire one lifecycle-bound request through NetUtils and pass
 * the result to the attached HomeView through mvpView, and many of them drop failures silently.
 * Some results are cached per user with SPUtils: the reward config is refetched at most once per
 * day, and online-user notifications build up into a newest-first list capped at 50.
 * deleteCallRecords chains two requests and deletes only after the first one finds a record page.
 * The family view model is created once and reused, and a warning popup that is still showing
 * blocks any new one.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.family.FamilyRecommendNew;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.model.requestBean.MsgRewardConfig;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.pelsatec.model.responseBean.OnlineNotification;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {
    public static final String TAG = "i";
    /**
     * Most recent warning popup; showWarningPopup checks it so that only one shows at a time.
     */
    public BaseXpopup warningPopup;
    /**
     * Stays null until getFamilyViewModel creates it, so read it through that method.
     */
    public FamilyViewModel familyViewModel;

    /**
     * Posts the banner type to appBanner with request code 93; the view is updated only if both
     * the response bean and its banner list are non-null, and failures are dropped.
     */
    public void loadBanners(LifecycleOwner lifecycleOwner, int type) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("type", type);
        NetUtils.<BannerResponse>postRechargeData(lifecycleOwner, 93, "appBanner", paramsMap, BannerResponse.class, new ResultCallback<BannerResponse>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(BannerResponse data) {
                if (data.getResponseBean() == null || data.getResponseBean().getAppBannerList() == null)
                    return;
                ((HomeView) HomePresenter.this.mvpView).showBanners(data.getResponseBean().getAppBannerList());
            }
        });
    }

    /**
     * Consecutive failure count for loadOnlineUsers, zeroed on every success.
     */
    public int retryCount = 0;

    @NonNull
    public FamilyViewModel getFamilyViewModel(FragmentActivity context) {
        // Scoped to the first activity passed in: later calls return that same model even when
        // given a different activity.
        if (familyViewModel != null) {
            return familyViewModel;
        }
        familyViewModel = (new ViewModelProvider(context)).get(FamilyViewModel.class);
        return familyViewModel;
    }


    /**
     * 获取消息奖励配置，当天已获取过则不再请求
     */
    public void fetchRewardConfig(LifecycleOwner lifecycleOwner) {
        // Both values are read from the SPUtils store named by the current user id, so each
        // account keeps its own cached config and timestamp.
        String string = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_reward_config");
        long j = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("SP_REWARD_CONFIG_TIME");
        // The request is skipped only if a non-empty config was saved today. An empty response
        // stores time 0, which is never today, so that case is requested again on the next call.
        if (!StringUtils.isEmpty(string) && TimeUtils.isToday(j)) {
            LogUtils.e("getRewardConfig = 今日已获取");
        } else {
            NetUtils.<MsgRewardConfig>requestData(lifecycleOwner, 109, MsgRewardConfig.class, new ResultCallback<MsgRewardConfig>() {
                @Override
                public void onFailure(int i, String str) {
                }

                @Override
                public void onSuccess(MsgRewardConfig msgRewardConfig) {
                    if (msgRewardConfig.getResponseBean() == null || msgRewardConfig.getResponseBean().getRewardConfigList().isEmpty()) {
                        // A missing or empty list clears both keys, which forces a new request
                        // next time.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_reward_config", "");
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("SP_REWARD_CONFIG_TIME", 0L);
                    } else {
                        // Saving the JSON list with the current time makes every later call on the
                        // same day skip the request.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_reward_config", GsonUtils.toJson(msgRewardConfig.getResponseBean().getRewardConfigList()));
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("SP_REWARD_CONFIG_TIME", System.currentTimeMillis());
                    }
                    // When getResponseBean() is null, this log line prints null for the list.
                    LogUtils.e("getRewardConfig = " + (msgRewardConfig.getResponseBean() == null ? null : msgRewardConfig.getResponseBean().getRewardConfigList()));
                }
            });
        }
    }

    /**
     * 加载家族推荐数据
     *
     * @param context 上下文FragmentActivity
     */
    public void loadFamilyRecommend(FragmentActivity context) {
        // The recommendation reaches the view only when the result code is 0 and data is present;
        // the superclass handler runs first either way.
        getFamilyViewModel(context).getFamilyRecommend(new ToastResponseObserver<FamilyRecommendNew>(context) {

            @Override
            public void onSuccessful(@NonNull GamResponse<FamilyRecommendNew> t) {
                super.onSuccessful(t);
                if (t.getResultCode() == 0 && t.getData() != null){
                    mvpView.showRecommendFamily(t.getData());
                }
            }
        });
    }

    /**
     * 警告弹窗
     *
     * @param context 上下文
     * @param content 弹窗内容
     */
    public void showWarningPopup(Context context, String content) {
        // Drops the first five characters of any content longer than four: "ABCDEFG" becomes "FG",
        // a five-character string becomes empty, and four or fewer characters pass unchanged.
        if (!TextUtils.isEmpty(content) && content.length() > 4) {
            content = content.substring(5, content.length());
        }
        // While the previous popup is still showing, this call returns and its content is
        // discarded, not queued.
        if (warningPopup != null && warningPopup.isShow()) {
            return;
        }
        warningPopup = new BaseXpopup(context);
        warningPopup.setTitle("警告");
        warningPopup.setEnable(false);
        warningPopup.setConfirmText("我知道了");
        warningPopup.setContent(content);
        warningPopup.startCountDown(3000, "我知道了", false);
        // Touching outside and pressing back are both disabled, so the popup can only be closed
        // from its own controls.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(warningPopup).show();
    }

    @Override
    public void handleApiError(Exception e) {

    }


    /**
     * 查询用户是否在线
     */
    public void checkOnline(LifecycleOwner lifecycleOwner, int userId) {
        // Sends the user id as isOnline with request code 67 and passes the raw data to
        // showOnlineStatus, the same view method loadOnlineStatus feeds; failures are ignored.
        NetUtils.<BaseResponse>requestImDataWithParams(lifecycleOwner, 67, "isOnline", userId, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse stringBaseResponse) {
                mvpView.showOnlineStatus(stringBaseResponse.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 批量删除通话记录
     */
    public void deleteCallRecords(LifecycleOwner lifecycleOwner) {
        // First asks for page 1 of call records (request code 71) only to check that there is
        // something to delete; the page contents are not used.
        NetUtils.<CallRecordResponse>postImData(lifecycleOwner, 71, "pageNum", 1, CallRecordResponse.class, new ResultCallback<CallRecordResponse>() {


            @Override
            public void onSuccess(CallRecordResponse callRecordResponse) {
                // A missing response bean or record page ends here with a toast, and no delete
                // request is sent.
                if (callRecordResponse.getResponseBean() == null || callRecordResponse.getResponseBean().getUserRtcRecordPage() == null) {
                    ToastUtil.toastShortMessage("暂无可删除的通话");
                    return;
                }
                // Request code 99 performs the deletion without parameters from the first
                // response; on success the view is told first, then a MessageEvent with code 53 is
                // posted on the EventDispatcher.
                NetUtils.requestImBaseData(lifecycleOwner, 99, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse stringBaseResponse) {
                        mvpView.showMessage("删除成功");
                        EventDispatcher.getDefault().post(new MessageEvent(53));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * @Description: 匹配嘉宾
     */
    public void loadFlirtMatch(LifecycleOwner lifecycleOwner) {
        NetUtils.<FlirtResponse>requestData(lifecycleOwner, 55, FlirtResponse.class, new ResultCallback<FlirtResponse>() {

            @Override
            public void onSuccess(FlirtResponse flirtResponse) {
                // Any missing level, from the response down to its user list, is reported as no
                // match, so partial data never reaches the view.
                if (flirtResponse == null || flirtResponse.getResponseBean() == null || flirtResponse.getResponseBean().getUserFates() == null) {
                    mvpView.showMessage("匹配不到合适嘉宾，请稍后再试");
                } else {
                    mvpView.showMatchResult(flirtResponse.getResponseBean());
                }
            }

            @Override
            public void onServerFailure(int code, String msg) {
                // Server failures keep the base handling and then show a fixed message, whereas
                // onFailure shows the message the request reported.
                super.onServerFailure(code, msg);
                mvpView.showMessage("服务器请求失败");
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Greets every user picked in the home popup (one batch "sayHello", type 3 as in the other
     * batch greetings); the result is reported as a message.
     */
    public void sendFriendList(LifecycleOwner lifecycleOwner, List<String> userIds) {
        // Ids that do not parse as integers are skipped, so ["12", "abc", "7"] greets 12 and 7; if
        // none remain, no request is sent.
        List<Integer> toUserIds = new ArrayList<>();
        for (String userId : userIds) {
            try {
                toUserIds.add(Integer.parseInt(userId));
            } catch (NumberFormatException ignored) {
                // an id that is not a number cannot be greeted
            }
        }
        if (toUserIds.isEmpty()) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Besides the parsed ids, the request carries an empty voice id list and empty content.
        params.put("toUserIds", toUserIds);
        params.put("userSendVoiceIds", new ArrayList<Integer>());
        params.put("type", 3);
        params.put("content", "");
        NetUtils.<BaseResponse>postChatData(lifecycleOwner, 56, "sayHello", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (mvpView != null) {
                    mvpView.showMessage("搭讪成功");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mvpView != null) {
                    mvpView.showMessage(msg);
                }
            }
        });
    }

    /**
     * @Description: 获取上下线信息
     */
    public void loadOnlineStatus(LifecycleOwner lifecycleOwner) {
        // Sends only request code 68 and feeds the same showOnlineStatus as checkOnline; failures
        // are ignored.
        NetUtils.requestImBaseData(lifecycleOwner, 68, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse stringBaseResponse) {
                mvpView.showOnlineStatus(stringBaseResponse.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * @Description: 获取上线推荐
     */
    public void loadOnlineUsers(LifecycleOwner lifecycleOwner) {
        NetUtils.<OnlineNotification>requestCommonData(lifecycleOwner, 91, OnlineNotification.class, new ResultCallback<OnlineNotification>() {
            @Override
            public void onSuccess(OnlineNotification onlineNotification) {
                // Only a notification whose user data has a non-empty detail set is cached; the
                // refresh still finishes and the retry count resets either way.
                if (onlineNotification != null && onlineNotification.getResponseBean() != null && onlineNotification.getResponseBean().getUserData().getDetailSet().size() > 0) {
                    // Moves an older list stored under the bare key to the key suffixed with the
                    // user id, then blanks the bare key; the moved list replaces anything already
                    // under the per-user key. These keys use the default SPUtils store, not the
                    // per-user store that fetchRewardConfig uses.
                    String old = SPUtils.getInstance().getString("sp_online_list");
                    if (!StringUtils.isEmpty(old)) {
                        SPUtils.getInstance().put("sp_online_list" + UserInfo.getInstance().getUserId(), old);
                        SPUtils.getInstance().put("sp_online_list", "");
                    }
                    String online = SPUtils.getInstance().getString("sp_online_list" + UserInfo.getInstance().getUserId());
                    if (!StringUtils.isEmpty(online)) {
                        List<OnlineNotification.OnlineUserBean> onlineUserList = GsonUtils.fromJson(online, new TypeToken<List<OnlineNotification.OnlineUserBean>>() {
                        }.getType());
                        // The new user goes in at index 0, which keeps the list newest first.
                        onlineUserList.add(0, onlineNotification.getResponseBean().getUserData());
                        // Caps the list by dropping the tail: 50 cached plus one new gives 51, and
                        // subList keeps indices 0 to 49, which discards the oldest entry.
                        if (onlineUserList.size() > 50) {
                            onlineUserList = onlineUserList.subList(0, 50);
                        }
                        SPUtils.getInstance().put("sp_online_list" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(onlineUserList));
                        // Rereads and parses the saved JSON only to log how many entries were
                        // stored.
                        List<OnlineNotification.OnlineUserBean> cache = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_online_list" + UserInfo.getInstance().getUserId()), new TypeToken<List<OnlineNotification.OnlineUserBean>>() {
                        }.getType());
                        LogUtils.e(cache.size());
                    } else {
                        // With no cached list yet, a one-element list is saved.
                        List<OnlineNotification.OnlineUserBean> onlineUserList = new ArrayList<>();
                        onlineUserList.add(onlineNotification.getResponseBean().getUserData());
                        SPUtils.getInstance().put("sp_online_list" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(onlineUserList));
                    }
                }
                mvpView.finishOnlineRefresh();
                retryCount = 0;
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures one to three each call finishOnlineRefresh; from the fourth consecutive
                // failure on, nothing reaches the view until a success zeroes the count.
                if (retryCount < 3) {
                    retryCount += 1;
                    mvpView.finishOnlineRefresh();
                }
            }
        });
    }


}
