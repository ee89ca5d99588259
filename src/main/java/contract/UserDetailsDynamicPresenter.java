package contract;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the moments tab on a user's detail page: loads the user's moments and follow state,
 * likes moments, follows and greets the user. Uses the same requests as app.like.ProfilePresenter
 * and app.moment.MomentPresenter.
 */
public class UserDetailsDynamicPresenter extends BasePresenter<UserDetailsDynamicView> {

    /**
     * 动态列表，按页加载
     */
    public void loadMoments(LifecycleOwner owner, int currentPage, String targetUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("currentPage", currentPage);
        params.put("targetUserId", targetUserId);
        NetUtils.requestInterface(owner, 13, "userMoment", params, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
            @Override
            public void onData(CheckDynamicResponse response) {
                if (mView != null) {
                    mView.onMomentList(response.getResponseBean());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (mView != null) {
                    mView.getDataFail();
                    mView.showMessage(message);
                }
            }
        });
    }

    /**
     * 用户详情，用于关注状态
     */
    public void loadUserDetail(LifecycleOwner owner, String targetUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("targetUserId", targetUserId);
        NetUtils.requestInterface(owner, 137, "userLike", params, UserDetailResponse.class, new ApiCallback<UserDetailResponse>() {
            @Override
            public void onData(UserDetailResponse response) {
                if (mView != null) {
                    mView.onUserDetail(response.getResponseBean());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (mView != null) {
                    mView.onError(code, message);
                }
            }
        });
    }

    /**
     * 点赞动态
     */
    public void like(LifecycleOwner owner, Context context, MomentData moment) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", moment.getMomentId());
        params.put("targetUserId", moment.getUserId());
        NetUtils.requestInterfaceSimple(owner, 40, "userMoment", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                if (mView != null) {
                    mView.onLikeSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * 取消点赞动态
     */
    public void cancelLike(LifecycleOwner owner, String momentId, String targetUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        NetUtils.requestInterfaceSimple(owner, 41, "userMoment", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                if (mView != null) {
                    mView.onCancelLikeSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * 关注
     */
    public void follow(Context context, String targetUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestInterfaceSimple(context, 18, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                if (mView != null) {
                    mView.onFollowSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
                if (mView != null) {
                    mView.onFollowFailed(true);
                }
            }
        });
    }

    /**
     * 取消关注
     */
    public void unfollow(LifecycleOwner owner, String targetUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestInterfaceSimple(owner, 19, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                if (mView != null) {
                    mView.onUnfollowSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
                if (mView != null) {
                    mView.onFollowFailed(false);
                }
            }
        });
    }

    /**
     * 打招呼；isSayHello 为 1 时成功后发出事件 74
     */
    public void sayHello(Context context, String toUserId, int isSayHello) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("isSayHello", isSayHello);
        NetUtils.requestChat(context, 3, "sendIM", params, DeductionResponse.class, new ApiCallback<DeductionResponse>() {
            @Override
            public void onData(DeductionResponse response) {
                if (isSayHello == 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("targetId", toUserId);
                    EventBus.getDefault().post(new EventMessage(74, map));
                    ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (mView == null) {
                    return;
                }
                mView.getDataFail();
                // 9: not enough diamonds; 102001: no free greetings left.
                if (code == 1001) {
                    return;
                }
                if (code == 9) {
                    mView.moneyNotEnough();
                } else if (code == 102001) {
                    mView.showNoFreeDialog(message);
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }
        });
    }

    /**
     * 礼物接收方：与该用户的单聊
     */
    public ChatInfo getGiftReceiver(String userId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        return chatInfo;
    }
}
