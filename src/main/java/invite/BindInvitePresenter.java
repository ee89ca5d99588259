package invite;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.InviteBindRecordResponse;

/**
 * Presenter of the invite-bind records list. The tree names no request id for the records: it is
 * request 151 here (beside the bind-apply calls' 149 and 150 in mvp.BindInviteCodeApplyPresenter),
 * an id that no request in the tree uses; the API stand-in serves it.
 */
public class BindInvitePresenter extends BasePresenter<BindInviteView> {

    /** Loads one page of the user's invite-bind records. */
    public void loadBindRecords(LifecycleOwner owner, String userId, int page) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        params.put("currentPage", page);
        NetUtils.requestInterface(owner, 151, "inviteBindApply", params, InviteBindRecordResponse.class,
                new ApiCallback<InviteBindRecordResponse>() {
                    @Override
                    public void onData(InviteBindRecordResponse data) {
                        if (view != null) view.showBindRecords(data.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) view.onError(msg);
                    }
                });
    }
}
