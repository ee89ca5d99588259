/*
 * Screen contract that a presenter drives with video details, a duration, a check result, a moment
 * list, and the empty, loading and error states.
 */
package app.moment;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface DynamicVideoView extends BaseView {

    void showVideoDetails(VideoDetailsResponse result);

    void showDuration(int duration);

    void showEmpty();

    void showCheckResult(CheckDynamicResponse result, boolean isLastVideo);

    void showMoments(List<MomentData> result);

    void showLoading();

    void hideLoading();

    void showError();
}
