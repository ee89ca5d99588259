package feedback;

import com.zy.gamlib.base.BaseView;
import com.zy.pelsatec.model.responseBean.ReportResponse;

/**
 * View side of the report / suggestion screens, driven by FeedbackPresenter.
 */
public interface FeedbackView extends BaseView {
    /** The report reasons fetched from the server. */
    void onReportConfigLoaded(ReportResponse reportResponse);

    /** The text the user typed as the report / suggestion description. */
    String getDescription();

    /** The report or suggestion was accepted by the server. */
    void onSubmitSuccess();
}
