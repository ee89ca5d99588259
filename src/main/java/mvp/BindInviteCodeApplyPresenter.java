package mvp;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.Map;

/**
 * Presenter of the invite-code bind application screen. The tree names no request id for the
 * bind-info and bind-apply requests: they are requests 149 and 150 here (the bind records, in
 * invite.BindInvitePresenter, are 151), ids that no request in the tree uses; the API stand-in
 * serves them.
 */
public class BindInviteCodeApplyPresenter extends BasePresenter<ChatMessageHelper> {

    /** Loads today's remaining attempts and the invite page url. */
    public void requestBindInfo(LifecycleOwner owner) {
        NetUtils.requestInterfaceBase(owner, 149, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                if (view != null) view.loadBindInfo(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(msg);
            }
        });
    }

    /** Sends the bind application (invitee id, nickname, gender, date, image urls, remark). */
    public void submitBindApply(LifecycleOwner owner, Map<String, Object> params) {
        NetUtils.requestInterfaceSimple(owner, 150, "inviteBindApply", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                if (view == null) return;
                view.hideLoading();
                view.showSubmitSuccess(data.resultInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.hideLoading();
            }

            /** Follows onFailure with the answer's data, which may carry the attempts left ("cnt"). */
            @Override
            public void onFailureDetail(int code, String msg, String detail) {
                if (view != null) view.showBindError(code, msg, detail);
            }
        });
    }
}
