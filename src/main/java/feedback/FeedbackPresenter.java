package feedback;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamlib.base.BasePresenter;

import java.util.List;

/**
 * Presenter of the report screen (ReportActivity). The report-reason and report-submit requests have
 * no request id in this app, so both calls report failure to the view's error path.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    static final String UNAVAILABLE = "举报功能暂不可用";

    /** Loads the report reasons; familySource picks the family-profile reason set. */
    public void loadReportConfig(LifecycleOwner owner, boolean familySource) {
        if (view != null) {
            view.onError(UNAVAILABLE);
        }
    }

    /** Sends the user's suggestion (the view's description) with the uploaded image urls. */
    public void submitSuggestion(LifecycleOwner owner, String userId, List<String> imageUrls) {
        if (view != null) {
            view.hideLoading();
            view.onError("反馈功能暂不可用");
        }
    }

    /** Sends a report about targetUserId with the chosen reason, the uploaded image urls (or null) and where it came from. */
    public void submitReport(LifecycleOwner owner, String targetUserId, int reportReason, int reportType,
                             List<String> imageUrls, String sceneId, String source) {
        if (view != null) {
            view.hideLoading();
            view.onError(UNAVAILABLE);
        }
    }
}
