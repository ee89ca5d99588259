package feedback;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.ReportResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * Presenter of the report and suggestion screens (ReportActivity, SuggestActivity). The tree names
 * no request id for these three requests: they are requests 142 (report reasons), 143 (report) and
 * 146 (suggestion) here, ids that no request in the tree uses; the API stand-in serves them.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /** Loads the report reasons; familySource picks the family-profile reason set. */
    public void loadReportConfig(LifecycleOwner owner, boolean familySource) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("familySource", familySource ? 1 : 0);
        NetUtils.requestInterface(owner, 142, "userReport", params, ReportResponse.class, new ApiCallback<ReportResponse>() {
            @Override
            public void onData(ReportResponse data) {
                if (view != null) view.onReportConfigLoaded(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(msg);
            }
        });
    }

    /** Sends the user's suggestion (the view's description) with the uploaded image urls. */
    public void submitSuggestion(LifecycleOwner owner, String userId, List<String> imageUrls) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        params.put("content", view.getDescription());
        params.put("imgUrls", imageUrls);
        submit(owner, 146, "userFeedback", params);
    }

    /** Sends a report about targetUserId with the chosen reason, the uploaded image urls (or null) and where it came from. */
    public void submitReport(LifecycleOwner owner, String targetUserId, int reportReason, int reportType,
                             List<String> imageUrls, String sceneId, String source) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", targetUserId);
        params.put("reportReason", reportReason);
        params.put("reportType", reportType);
        params.put("content", view.getDescription());
        params.put("imgUrls", imageUrls);
        params.put("sceneId", sceneId);
        params.put("source", source);
        submit(owner, 143, "userReport", params);
    }

    private void submit(LifecycleOwner owner, int requestId, String key, ArrayMap<String, Object> params) {
        NetUtils.requestInterfaceSimple(owner, requestId, key, params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                if (view == null) return;
                view.hideLoading();
                view.onSubmitSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view == null) return;
                view.hideLoading();
                view.onError(msg);
            }
        });
    }
}
